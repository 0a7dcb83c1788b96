/*
 * Shows menu categories as RecyclerView rows, each with a header and a horizontal strip of item
 * cards that onBindViewHolder inflates and fills by hand. Data comes from drinkList when it is set
 * and from foodList otherwise, both in the count and in binding. Card sizes are computed once in
 * the constructor from the screen width and a padding dimension, then applied to each card.
 * Tapping a card passes this adapter and that card's Menu to MenuClickListener. Tapping a header
 * with two or more items passes the adapter, the category's items and its name to
 * CategoryClickListener.
 */
package o;

import app.AppUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class FeaturedCategoryAdapter extends RecyclerView.Adapter {
   /**
    * Food categories, read only while drinkList is null.
    */
   public ArrayList<FoodResult.FoodData> foodList;
   public OrderItemClickListener itemClickListener;
   private Context context;
   /**
    * Drink categories; when non-null they take precedence over foodList everywhere in this
    * adapter.
    */
   public ArrayList<DrinksResult.DrinkData> drinkList;
   private int horizontalPadding;
   private int imageHeight;
   /**
    * Shared by every card: imageSize and imageHeight are equal, so images are square, and
    * itemWidth adds the horizontal padding.
    */
   private int imageSize;
   private int itemWidth;
   private final LayoutInflater layoutInflater;

   public FeaturedCategoryAdapter(Context context) {
      this.context = context;
      this.horizontalPadding = (int)context.getResources().getDimension(com.jaldara.ph.R.dimen.button_padding_global_lr);
      // Forty percent of the screen width, truncated by the int cast: a width of 1080 gives 432
      // and 1079 gives 431 (431.6 cut down). With a padding of 24, itemWidth would then be 456 or
      // 455.
      this.imageSize = (int)((double)AppUtils.screenWidth * 0.4D);
      this.imageHeight = this.imageSize;
      this.itemWidth = this.imageHeight + this.horizontalPadding;
      // Ids are plain positions (see getItemId), so an id stays tied to a category only while the
      // list is not reordered.
      this.setHasStableIds(true);
      this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getItemCount() {
      int count;
      try {
         if(this.drinkList != null) {
            count = this.drinkList.size();
            return count;
         }

         // When both lists are null, size() throws NullPointerException, which the catch turns
         // into a count of 0, so an adapter with no data shows no rows.
         count = this.foodList.size();
      } catch (Exception e) {
         e.printStackTrace();
         count = 0;
      }

      return count;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // This cast holds because onCreateViewHolder only ever creates ItemViewHolder.
      FeaturedCategoryAdapter.ItemViewHolder viewHolder = (FeaturedCategoryAdapter.ItemViewHolder)holder;
      viewHolder.headerLayout.setVisibility(View.VISIBLE);
      // Raw list holding the category's Drink or Food entries; each card checks its entry's type
      // below.
      ArrayList items = new ArrayList();
      java.lang.String categoryName;
      if(this.drinkList != null) {
         categoryName = this.drinkList.get(position).getName();
         items.addAll(this.drinkList.get(position).getDrinks());
      } else if(this.foodList != null) {
         categoryName = this.foodList.get(position).getName();
         items.addAll(this.foodList.get(position).getFood());
      } else {
         categoryName = "";
      }

      // Holders are recycled, so the previous category's cards must be removed before this
      // category's cards are added.
      viewHolder.itemLayout.removeAllViews();
      int index = 0;

      for(; index < items.size(); ++index) {
         // Inflated without a parent, so sizes are set afterwards through the child views' layout
         // params.
         View itemView = this.layoutInflater.inflate(com.jaldara.ph.R.layout.item_order_item, (ViewGroup)null);
         View errorLayout = itemView.findViewById(com.jaldara.ph.R.id.ll_error_laout);
         Menu menu = (Menu)items.get(index);
         java.lang.String itemType;
         java.lang.String thumbnail;
         java.lang.String itemName;
         // An entry that is neither Drink nor Food still gets a card, with an empty name, type and
         // thumbnail.
         if(menu instanceof DrinksResult.Drink) {
            DrinksResult.Drink drink = (DrinksResult.Drink)menu;
            java.lang.String drinkThumbnail = drink.getThumbnail();
            itemName = drink.getName();
            itemType = OrderUtil.OrderItemType.drink.toString();
            thumbnail = drinkThumbnail;
         } else if(menu instanceof FoodResult.Food) {
            FoodResult.Food food = (FoodResult.Food)menu;
            thumbnail = food.getThumbnail();
            itemName = food.getName();
            itemType = OrderUtil.OrderItemType.food.toString();
         } else {
            itemType = "";
            thumbnail = "";
            itemName = "";
         }

         errorLayout.setVisibility(View.GONE);
         int lastIndex = items.size() - 1;
         View itemRowLayout = itemView.findViewById(com.jaldara.ph.R.id.rl_item_layout);
         CircularImageView imageView = (CircularImageView)itemView.findViewById(com.jaldara.ph.R.id.civ_image);
         TextView nameView = (CustomTextView)itemView.findViewById(com.jaldara.ph.R.id.tv_item_name);
         View imageLayout = itemView.findViewById(com.jaldara.ph.R.id.ll_image_item_layout);
         View lastView = itemView.findViewById(com.jaldara.ph.R.id.view_last);
         itemRowLayout.getLayoutParams().width = this.itemWidth;
         imageLayout.getLayoutParams().width = this.imageSize;
         imageView.getLayoutParams().width = this.imageSize;
         imageView.getLayoutParams().height = this.imageHeight;
         nameView.setText(itemName);
         // Only the final card makes view_last visible; the other cards keep the visibility set in
         // the layout.
         if(index == lastIndex) {
            lastView.setVisibility(View.VISIBLE);
         }

         OrderUtil.loadItemImage(itemType, imageView, this.context, thumbnail);
         // Each card gets its own listener holding its own Menu entry.
         MenuClickListener clickListener = new MenuClickListener(this, menu);
         itemView.setOnClickListener(clickListener);
         viewHolder.itemLayout.addView(itemView);
      }

      viewHolder.categoryHeader.setText(categoryName);
      // The header turns into a "see all" link only at two or more items. Every literal "%s" in
      // order_see_all is swapped for the count, so 5 items put "5" there; replace is used, not
      // String.format.
      if(items.size() >= 2) {
         viewHolder.quantityText.setVisibility(View.VISIBLE);
         java.lang.String seeAllText = this.context.getString(com.jaldara.ph.R.string.order_see_all);
         java.lang.String quantityLabel = seeAllText.replace("%s", java.lang.String.valueOf(items.size()));
         viewHolder.quantityText.setText(quantityLabel);
         viewHolder.headerLayout.setOnClickListener(new CategoryClickListener(this, items, categoryName));
      } else {
         // INVISIBLE keeps the label's space in the layout. Clearing the listener stops a recycled
         // holder from keeping the previous category's header click.
         viewHolder.quantityText.setVisibility(View.INVISIBLE);
         viewHolder.headerLayout.setOnClickListener(null);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Not attached here; the RecyclerView adds the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(com.jaldara.ph.R.layout.item_order_featured, parent, false);
      FeaturedCategoryAdapter.ItemViewHolder holder = new FeaturedCategoryAdapter.ItemViewHolder(view);
      return holder;
   }

   /**
    * Holds the header, the count label and the LinearLayout that onBindViewHolder fills with
    * cards.
    */
   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      private FeaturedCategoryAdapter adapter;
      private final CustomTextView categoryHeader;
      private final View headerLayout;
      private HorizontalScrollView itemScrollView;
      LinearLayout itemLayout;
      private View rowLayout;
      private final CustomTextView quantityText;

      public ItemViewHolder(View view) {
         super(view);
         this.itemScrollView = (HorizontalScrollView)view.findViewById(com.jaldara.ph.R.id.hsc_item_layout);
         this.itemLayout = (LinearLayout)view.findViewById(com.jaldara.ph.R.id.ll_item_layout);
         this.rowLayout = view.findViewById(com.jaldara.ph.R.id.rl_item_layout);
         this.headerLayout = view.findViewById(com.jaldara.ph.R.id.ll_header);
         this.categoryHeader = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_order_cat_header);
         this.quantityText = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_order_item_qty);
         FeaturedCategoryAdapter outer = FeaturedCategoryAdapter.this;
         this.adapter = outer;
      }
   }
}
