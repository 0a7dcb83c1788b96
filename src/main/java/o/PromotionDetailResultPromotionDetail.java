/*
 * Adapts a list of store records to a RecyclerView, rendering each store's name, address, open
 * status and dimmed background, and reporting taps to a listener. The public keyword field is read
 * on every bind to highlight matches in store names. The highlight colour is computed once in the
 * constructor from a colour resource.
 */
package o;

import app.StoreSearchFilter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.List;

/**
 * Store search list. Position 0 is a header and positions 1..n show storeInfos[position - 1].
 * Filtering goes through a StoreSearchFilter built over the same list.
 */
public final class PromotionDetailResultPromotionDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
  private Context context;
  
  /**
   * Built over this adapter's list and this adapter; getFilter hands out this same instance on
   * every call.
   */
  private StoreSearchFilter filter;
  
  /**
   * Colour string used inside the font tag when highlighting the keyword.
   */
  private java.lang.String highlightColor;
  
  public java.lang.String keyword;
  
  public dispatchDisplayHint listener;
  
  public List<StoreInfoObject> storeInfos;
  
  /**
   * The listener may be null; taps are then ignored.
   */
  public PromotionDetailResultPromotionDetail(Context context, List<StoreInfoObject> storeInfos, dispatchDisplayHint listener) {
    this.context = context;
    this.storeInfos = storeInfos;
    this.listener = listener;
    this.keyword = "";
    this.filter = new StoreSearchFilter(this.storeInfos, this);
    java.lang.String colorHex = java.lang.Integer.toHexString(ContextCompat.getColor(this.context, R.color.txtColorDarkGrey));
    java.lang.String trimmedHex = colorHex;
    // Drop the first hex digit of the colour value
    try {
      trimmedHex = colorHex.substring(1, colorHex.length());
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    this.highlightColor = "#" + trimmedHex;
    setHasStableIds(false);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Matches getItemViewType: 1 gives a store row, anything else the header.
    if (viewType == 1) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_search, parent, false);
      return new ArrayList(view);
    } 
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_header, parent, false);
    return new isWrapperType(view);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Marks the holder non-recyclable, so RecyclerView keeps it out of its reuse pool.
    viewHolder.setIsRecyclable(false);
    if (viewHolder instanceof ArrayList) {
      // Offset by one because the header occupies position 0, which never reaches this branch.
      StoreInfoObject storeInfoObject = this.storeInfos.get(position - 1);
      // A fresh holder is wrapped around the same itemView, looking its child views up again by id
      // rather than casting viewHolder.
      ArrayList holder = new ArrayList(viewHolder.itemView);
      holder.addressText.setText(storeInfoObject.getAddress());
      // Open stores show the prep time range at full opacity, e.g. pickupMin 10 and pickupMax 15
      // give "<prep label> 10-15 <min label>"; closed and any other status dim the row to 0.4
      // alpha.
      if (OrderUtil.getStoreStatus(storeInfoObject) == OrderUtil.StoreStatus.open) {
        holder.statusText.setText(this.context.getString(R.string.store_select_prep_time) + " " + java.lang.String.valueOf(storeInfoObject.getPickupMin()) + "-" + java.lang.String.valueOf(storeInfoObject.getPickupMax()) + " " + this.context.getString(R.string.store_select_min));
        holder.background.setAlpha(1.0F);
      } else {
        if (OrderUtil.getStoreStatus(storeInfoObject) == OrderUtil.StoreStatus.close) {
          holder.statusText.setText(this.context.getString(R.string.store_select_mop_closed));
          holder.background.setAlpha(0.4F);
        } else {
          holder.statusText.setText(this.context.getString(R.string.store_select_mop_not_availavle));
          holder.background.setAlpha(0.4F);
        } 
      } 
      // The status text is hidden whichever branch set it.
      holder.statusText.setVisibility(View.GONE);
      // The click handler captures the store from this bind, so a tap reports that exact record.
      holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              if (PromotionDetailResultPromotionDetail.this.listener != null)
                PromotionDetailResultPromotionDetail.this.listener.onStoreSelected(storeInfoObject); 
            }
          });
      holder.nameText.setTextColor(ContextCompat.getColor(this.context, R.color.black87));
      // Highlight the search keyword inside the store name
      holder.nameText.setText(Html.fromHtml(storeInfoObject.getName().replace(this.keyword, "<font color='" + this.highlightColor + "'>" + this.keyword + "</font>")));
      return;
    } 
    new isWrapperType(viewHolder.itemView).nearbyText.setText(this.context.getString(R.string.store_select_mop_suggestion));
  }
  
  @Override
  public final int getItemCount() {
    // A null list yields no rows at all, not even the header; an empty list yields the header
    // alone.
    return (this.storeInfos == null) ? 0 : (this.storeInfos.size() + 1);
  }
  
  @Override
  public final Filter getFilter() {
    return this.filter;
  }
  
  @Override
  public final int getItemViewType(int position) {
    return (position == 0) ? 0 : 1;
  }
  
  /**
   * Holder for a store row, looking up its background, name, address and status views by id.
   */
  public final class ArrayList extends RecyclerView.ViewHolder {
    private PromotionDetailResultPromotionDetail adapter;
    
    LinearLayout background;
    
    CustomTextView nameText;
    
    CustomTextView statusText;
    
    CustomTextView addressText;
    
    public ArrayList(View view) {
      super(view);
      this.adapter = PromotionDetailResultPromotionDetail.this;
      this.background = (LinearLayout)view.findViewById(R.id.ll_bg);
      this.nameText = (CustomTextView)view.findViewById(R.id.tv_name);
      this.addressText = (CustomTextView)view.findViewById(R.id.tv_address);
      this.statusText = (CustomTextView)view.findViewById(R.id.tv_status);
    }
  }
  
  /**
   * Holder for the header row, which shows the nearby-stores suggestion text.
   */
  public final class isWrapperType extends RecyclerView.ViewHolder {
    CustomTextView nearbyText;
    
    private View separator;
    
    private PromotionDetailResultPromotionDetail adapter;
    
    public isWrapperType(View view) {
      super(view);
      this.adapter = PromotionDetailResultPromotionDetail.this;
      this.nearbyText = (CustomTextView)view.findViewById(R.id.tv_nearby);
      this.separator = view.findViewById(R.id.view_separator);
    }
  }
  
  /**
   * onStoreSelected receives the store that was tapped.
   */
  public static interface dispatchDisplayHint {
    void onResultChanged(boolean flag);
    
    void onStoreSelected(StoreInfoResult.StoreInfoObject store);
  }
}
