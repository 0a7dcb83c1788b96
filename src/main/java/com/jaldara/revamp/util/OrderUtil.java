/*
 * Holds the ordering flow's shared state in static fields and offers static helpers that read and
 * change it from any screen. The shared state includes the cart in selectedItems, the chosen
 * store, pickup choices and the bookkeeping used while restoring history. Menu data arrives as
 * result objects, is flattened or converted, and is handed to list, search and detail fragments as
 * Bundle arguments, usually as Gson JSON strings. Item details fetched through ApiManager become
 * CartItem entries, either one at a time through orderItem into editingItem, or in bulk from order
 * history through addOrderItems, processItem and restoreHistoryItems, which rebuild the selection
 * flags on freshly fetched detail data. From those flags the same cart is priced by
 * calculateTotalPrice, drawn as option rows, counted by getOrderSummary and serialised by
 * buildOrderJson, so every screen works on one shared cart.
 */
package com.jaldara.revamp.util;

import o.ItemDetailResponse;


import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import o.PopupDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.activity.MainActivityCircleHideRunnable;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.net.result.DrinksCategoryResult;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodCategoryResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.net.result.OrderProgressResult;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import o.CartCallback;
import internal.CartItem;
import o.DialogButtonListener;
import internal.DrinkDetailRequest;
import internal.FoodDetailRequest;
import o.CardUtils;
import o.OrderListFragment;
import o.DrinkFoodItem;
import internal.OrderDetailFragment;
import o.OrderItemDetailFragment;
import o.OrderMenuFragment;
import o.OrderSearchFragment;
import o.PickupTutorialFragment;
import internal.OrderMenuState;
import internal.OrderPageState;
import internal.OrderSession;
import internal.OrderSummary;
import app.PaymentMethodItem;
import app.OrderIntroResponse;
import common.AnimationEndListener;
import internal.SelectedOption;

public final class OrderUtil {

    /**
     * the getter method of order number
     * @return order number
     */
    public static String getOrderNo() {
        return orderNo;
    }
    /**
     * the setter method of order number
     * @param orderNo: order number
     */
    public static void setOrderNo(String orderNo) {
        OrderUtil.orderNo = orderNo;
    }
    /**
     * to set store info of the order/payment
     * @param activity: MainActivity
     * @param storeInfoObject: selected store
     */
    public static void selectStore(MainActivity activity, StoreInfoResult.StoreInfoObject storeInfoObject) {
        // Keeps the static copy, which detail requests and getOrderSummary read for the branch
        // code, in step with the store the activity displays.
        OrderUtil.storeInfo = storeInfoObject;
        activity.setStoreInfo(storeInfoObject);
    }
    /**
     * to get store status
     * @param storeInfoObject: StoreInfoObject
     * @return StoreStatus
     */
    public static StoreStatus getStoreStatus(StoreInfoResult.StoreInfoObject storeInfoObject) {
        // The checks run in a fixed order. If either ordering flag is off, the result is disable
        // before opening hours are looked at, so a closed store with ordering switched off reads
        // as disable, not close. Only a store with both flags on is judged open or close by
        // isOpen.
        if(!storeInfoObject.isEnableMOP()) {
            return StoreStatus.disable;
        } else if(!storeInfoObject.isEnableMOPPurchase()){
            return StoreStatus.disable;
        } else if(!storeInfoObject.isOpen()) {
            return StoreStatus.close;
        } else {
            return StoreStatus.open;
        }
    }
    /**
     * To load item image
     * @param type: drink or food
     * @param imageView: ImageView for the image
     * @param context: instance of the caller
     * @param imageUrl: image url
     */
    public static void loadItemImage(String type, ImageView imageView, Context context, String imageUrl) {
        // A null target makes this a no-op. type is compared case-insensitively with the enum
        // names "drink" and "food", so it must not be null. Those two types get a matching default
        // icon as both placeholder and error image. Any other type loads with neither, so a failed
        // load leaves the view empty.
        if (imageView == null) return;
        if (type.equalsIgnoreCase(OrderItemType.drink.toString())) {

            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.image_default_icon_s_drink)
                    .error(R.drawable.image_default_icon_s_drink)
                    .centerCrop()
                    .into(imageView);
        } else if (type.equalsIgnoreCase(OrderItemType.food.toString())) {

            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.image_default_icon_s_food)
                    .error(R.drawable.image_default_icon_s_food)
                    .centerCrop()
                    .into(imageView);
        } else {

            Glide.with(context)
                    .load(imageUrl)
                    .into(imageView);
        }
    }
    /**
     * To load item image and fetch data to view
     * @param type: drink or food
     * @param imageView: ImageView for the image
     * @param context: instance of the caller
     * @param imageUrl: image url
     * @param imageLayout: view for the image
     */
    public static void loadItemImageAndShow(String type, ImageView imageView, Context context, String imageUrl, View imageLayout) {

        // With a URL the image is requested twice. The first request, through loadItemImage, fills
        // imageView with the cropped picture and its placeholders. The second goes into a
        // SimpleTarget only to learn the drawable's intrinsic size, which decides the height of
        // imageLayout.
        if (!TextUtils.isEmpty(imageUrl)) {
            OrderUtil.loadItemImage(type, imageView, context, imageUrl);

            Glide.with(context)
                    .load(imageUrl)
                    .into(new SimpleTarget<GlideDrawable>() {

                        @Override
                        public final void onResourceReady(GlideDrawable obj, GlideAnimation<? super GlideDrawable> transition) {

                            Drawable drawable = obj;

                            try {
                                int drawableWidth = drawable.getIntrinsicWidth();
                                int drawableHeight = drawable.getIntrinsicHeight();

                                int layoutHeight = imageView.getLayoutParams().height;
                                boolean isDebug = AppConfig.debug;
                                drawable.getMinimumHeight();

                                // scale the layout height to the screen width keeping the image ratio
                                int newHeight = (int) (AppUtils.screenWidth * ((double) drawableHeight / drawableWidth));

                                // The replacement params are RelativeLayout ones, so imageLayout
                                // is expected to sit inside a RelativeLayout. Example: a screen
                                // width of 1080 and a 600×400 drawable give 1080 × 400 / 600 = 720
                                // px. Any exception thrown here, such as imageView having no
                                // layout params yet, is printed, and the layout keeps its old size
                                // and visibility.
                                imageLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight));
                                imageLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
        } else {

            // Without a URL no request is made. Drink and food show their default icon and reveal
            // imageLayout; any other type leaves both the view and the layout's visibility as they
            // were.
            if (type.equalsIgnoreCase(OrderItemType.drink.toString())) {
                imageView.setImageResource(R.drawable.image_default_icon_s_drink);
                imageLayout.setVisibility(View.VISIBLE);
            } else if (type.equalsIgnoreCase(OrderItemType.food.toString())) {
                imageView.setImageResource(R.drawable.image_default_icon_s_food);
                imageLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * To filter menu items by region type
     * @param items: the menu items
     * @return filtered items if match
     */
    public static ArrayList<OrderMenuResult.Item> filterItemsByRegion(ArrayList<OrderMenuResult.Item> items) {

        // Builds a new list and never changes items. Region codes are checked against the private
        // regionType: HongKong keeps codes 1 and 3, Macau keeps codes 2 and 3. Example: items with
        // codes [1, 2, 3] give the first and third under HongKong, and the second and third under
        // Macau.
        ArrayList<OrderMenuResult.Item> filteredItems = new ArrayList<OrderMenuResult.Item>();

        if (regionType == RegionType.HongKong) {
            for (int i = 0; i < items.size(); i++) {
                int itemRegion = items.get(i).getRegion();
                if (itemRegion == 1 || itemRegion == 3) {
                    filteredItems.add(items.get(i));
                }
            }
        } else if (regionType == RegionType.Macau) {
            for (int i = 0; i < items.size(); i++) {
                int itemRegion = items.get(i).getRegion();
                if (itemRegion == 2 || itemRegion == 3) {
                    filteredItems.add(items.get(i));
                }
            }
        }
        return filteredItems;
    }
    /**
     * To open order fragment
     * @param activity: MainActivity
     * @param isGoPreviousTap: flag to go previous page
     * @param isResetOrder: flag to reset the cart
     * @param isBottomBarOrderClickIn: flag from bottom bar
     */
    public static void openOrderFragment(MainActivity activity, boolean isGoPreviousTap, boolean isResetOrder, boolean isBottomBarOrderClickIn) {

        // Both static isShown flags are cleared before the new menu fragment is shown, so the
        // order page state and the order menu state both start as not shown for it.
        OrderPageState.isShown = false;
        OrderMenuState.isShown = false;

        // A reset assigns a new list instead of clearing the old one, so any code still holding
        // the old selectedItems reference keeps its entries. resetOrder empties the list in place
        // before it calls this method.
        if (isResetOrder) selectedItems = new ArrayList<CartItem>();
        Fragment OrderMenuFrag = new OrderMenuFragment();

        Bundle OrderMenuBndl = new Bundle();
        OrderMenuBndl.putBoolean("IsGoPreviousTap", isGoPreviousTap);
        OrderMenuBndl.putBoolean("isBottomBarOrderClickIn", isBottomBarOrderClickIn);

        if (!TextUtils.isEmpty(null))
            OrderMenuBndl.putString("orderNo", null);

        OrderMenuFrag.setArguments(OrderMenuBndl);

        // The menu is shown with showTabFragment, while the list, search and detail screens in
        // this class are pushed with addFragment.
        activity.showTabFragment(OrderMenuFrag);

        // mopStoreBg is read from the activity and may be null; only a view that exists is made
        // visible.
        View orderCartBar = activity.mopStoreBg;
        if (orderCartBar != null)
            orderCartBar.setVisibility(View.VISIBLE);
    }

    /**
     * to open menu list fragment
     * @param activity: MainActivity
     * @param orderMenuCategory: OrderMenuCategory
     * @param drinkCategories: ArrayList<DrinksCategory>
     * @param foodCategories: ArrayList<FoodCategory>
     */
    public static void openMenuList(MainActivity activity, OrderMenuCategoryResult.OrderMenuCategory orderMenuCategory,
                                    ArrayList<DrinksCategoryResult.DrinksCategory> drinkCategories, ArrayList<FoodCategoryResult.FoodCategory> foodCategories) {

        // Two input shapes are accepted, and orderMenuCategory wins when it is given. If it is
        // null and either category list is also null, the search fragment opens with an empty
        // argument bundle.
        Bundle args = new Bundle();

        if (orderMenuCategory != null) {
            ArrayList<OrderMenuResult.Item> allItems = new ArrayList<OrderMenuResult.Item>();

            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryDrink> drinkCategoryList = orderMenuCategory.getDrinks();
            for (int i = 0; i < drinkCategoryList.size(); i++) {
                // Groups whose id equals drinkGroupId ("dg_0") are skipped, and so are food groups
                // equal to foodGroupId below, so their items never reach the search list.
                // getGroupId must not return null, or equals throws. Example: groups "dg_0",
                // "dg_1" and "dg_2" contribute only the items of the last two.
                if (!drinkCategoryList.get(i).getGroupId().equals(drinkGroupId)) {

                    ArrayList<OrderMenuResult.Drink> drinkList = drinkCategoryList.get(i).getCats();

                    for (int j = 0; j < drinkList.size(); j++) {
                        allItems.addAll(drinkList.get(j).getItems());
                    }
                }
            }

            ArrayList<OrderMenuCategoryResult.OrderMenuCategoryFood> foodCategoryList = orderMenuCategory.getFoods();
            for (int i = 0; i < foodCategoryList.size(); i++) {
                if (!foodCategoryList.get(i).getGroupId().equals(foodGroupId)) {

                    ArrayList<OrderMenuResult.Food> foodList = foodCategoryList.get(i).getCats();

                    for (int j = 0; j < foodList.size(); j++) {
                        allItems.addAll(foodList.get(j).getItems());
                    }
                }
            }

            // Items from orderMenuCategory go out as a Gson JSON string under "orderItemList". The
            // Menu lists in the other branch go out as a Serializable under "menuList", so the
            // receiving fragment has to read whichever key was set.
            args.putString("orderItemList", new Gson().toJson(allItems));
        } else if (foodCategories != null && drinkCategories != null) {
            ArrayList<Menu> allItems = new ArrayList<Menu>();

            for (int i = 0; i < drinkCategories.size(); i++) {
                ArrayList<DrinksResult.DrinkData> drinkCatList = drinkCategories.get(i).getDrinkCats();

                for (int j = 0; j < drinkCatList.size(); j++) {
                    allItems.addAll(drinkCatList.get(j).getDrinks());
                }
            }

            for (int i = 0; i < foodCategories.size(); i++) {
                ArrayList<FoodResult.FoodData> foodCatList = foodCategories.get(i).getFoodCats();

                for (int j = 0; j < foodCatList.size(); j++) {
                    allItems.addAll(foodCatList.get(j).getFood());
                }
            }

            args.putSerializable("menuList", allItems);
        }

        Fragment OrderMenuListFrg = new OrderSearchFragment();

        OrderMenuListFrg.setArguments(args);
        try {
            // Errors while adding the fragment are printed and swallowed, so the caller gets no
            // sign that the search screen failed to open.
            activity.addFragment(OrderMenuListFrg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * to open drink or food list fragment
     * @param activity: MainActivity
     * @param topBarname: string of topBar name
     * @param itemList: ArrayList<Menu>
     */
    public static void openDrinkFoodList(MainActivity activity, String topBarname, ArrayList<Menu> itemList) {

        // Each Menu is converted with toMenuInfo. The fragment receives the converted list as JSON
        // under "DrinkFoodItemList" and the unconverted list as a Serializable under "menuList",
        // both in the same order, so index i refers to the same item in each.
        ArrayList<DrinkFoodItem> orderItemList = new ArrayList<DrinkFoodItem>();
        for (int i = 0; i < itemList.size(); i++) {
            orderItemList.add(toMenuInfo(itemList.get(i)));
        }

        Fragment DrinkFoodListFrag = new OrderListFragment();

        Bundle DrinkFoodListBdl = new Bundle();
        DrinkFoodListBdl.putString("TopBarName", topBarname);
        DrinkFoodListBdl.putString("DrinkFoodItemList", new Gson().toJson(orderItemList));
        DrinkFoodListBdl.putSerializable("menuList", itemList);
        DrinkFoodListFrag.setArguments(DrinkFoodListBdl);

        activity.addFragment(DrinkFoodListFrag);
    }
    /**
     * to convert a menu item to menu info
     * @param  menu: menu item
     * @return DrinkFoodItem
     */
    public static DrinkFoodItem toMenuInfo(Menu menu) {

        // Every field starts as an empty string, so a Menu that is neither DrinksResult.Drink nor
        // FoodResult.Food gives an item whose fields are all empty, type included. Getter values
        // are copied unchanged, so a null from a getter passes straight through.
        String image = "";
        String name = "";
        String type = "";
        String summary = "";
        String description = "";
        String thumbnail = "";

        if (menu instanceof DrinksResult.Drink) {
            DrinksResult.Drink menuDrink = (DrinksResult.Drink) menu;
            image = menuDrink.getImage();
            name = menuDrink.getName();
            type = OrderItemType.drink.toString();
            summary = menuDrink.getSummary();
            description = menuDrink.getDescription();
            thumbnail = menuDrink.getThumbnail();
        } else if (menu instanceof FoodResult.Food) {
            FoodResult.Food menuFood = (FoodResult.Food) menu;
            image = menuFood.getImage();
            name = menuFood.getName();
            type = OrderItemType.food.toString();
            summary = menuFood.getSummary();
            description = menuFood.getDescription();
            thumbnail = menuFood.getThumbnail();
        }
        DrinkFoodItem menuInfo = new DrinkFoodItem();
        menuInfo.image = image;
        menuInfo.name = name;
        menuInfo.type = type;
        menuInfo.summary = summary;
        menuInfo.description = description;
        menuInfo.thumbnail = thumbnail;

        return menuInfo;
    }
    /**
     * to open item list fragment
     * @param activity: MainActivity
     * @param topBarname: string of topBar name
     * @param itemList: ArrayList<OrderMenuResult.Item>
     * @param catId: string of category id
     */
    public static void openItemList(MainActivity activity, String topBarname, ArrayList<OrderMenuResult.Item> itemList, String catId) {

        // The items reach OrderListFragment as a Gson JSON string under "ItemList". What the
        // fragment reads is therefore built from that string, not the caller's itemList object,
        // and catId travels next to it under "CatId".
        Fragment subListFrg = new OrderListFragment();

        Bundle subListFragBdl = new Bundle();
        subListFragBdl.putString("TopBarName", topBarname);
        subListFragBdl.putString("ItemList", new Gson().toJson(itemList));
        subListFragBdl.putString("CatId", catId);
        subListFrg.setArguments(subListFragBdl);

        activity.addFragment(subListFrg);
    }
    /**
     * To update item status
     * @param context: caller context
     * @param item: Item
     * @param holderRl: holderLayout for the status message
     * @param imageItemObj: imageItemObject
     * @param txtStatus: CustomTextView for display an alert message
     */
    public static void updateItemStatus(Context context, OrderMenuResult.Item item, View holderRl, View imageItemObj, CustomTextView txtStatus) {

        // Only statuses 2 and 3 set a message and dim the image to 0.25. Every other status hides
        // holderRl with INVISIBLE, which keeps its space, and fades the image back to full
        // opacity. This means calling it again on the same views for an available item undoes an
        // earlier dimming.
        String statusString = "";
        float alpha = 1.0f;

        // 2: not available, 3: out of stock
        if (item.getStatus() == 2) {
            statusString = context.getString(R.string.order_select_item_not_avaliable);
            alpha = 0.25f;
        } else if (item.getStatus() == 3) {
            statusString = context.getString(R.string.order_select_item_out_of_stock);
            alpha = 0.25f;
        }

        if (!TextUtils.isEmpty(statusString)) {
            holderRl.setVisibility(View.VISIBLE);
            txtStatus.setText(statusString);
        } else {

            holderRl.setVisibility(View.INVISIBLE);
        }
        AppUtils.fadeView(imageItemObj, alpha);
    }
    /**
     * open google map to show the direction
     * @param activity: Activity
     * @param destinationLatitude: double
     * @param destinationLongitude: double
     */
    public static void openDirections(final Activity activity, double destinationLatitude, double destinationLongitude) {

        // The start point is the static currentLat and currentLng, which stay 0 until something
        // assigns them, so an unknown location sends 0,0 as the start. ACTION_VIEW leaves the
        // choice of app to the system, and startActivity throws ActivityNotFoundException when
        // nothing can handle the URL.
        String navigationUrl = "http://maps.google.com/maps?f=d&hl=en&saddr=" + currentLat +"," + currentLng + "&daddr=" + destinationLatitude + "," + destinationLongitude;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(navigationUrl));
        activity.startActivity(intent);

    }
    /**
     * To order an item
     * @param item: Item
     * @param activity: MainActivity
     */
    public static void orderItem(final OrderMenuResult.Item item, final MainActivity activity) {

        // 1: available
        if (item.getStatus() != 1)
            return;

        // Only status 1 gets this far; other statuses return silently. With no store selected, the
        // branch code sent is an empty string.
        String storeId = storeInfo != null ? storeInfo.getBranchCode() : "";
        // The loading indicator shown here is hidden first thing in the callback, before the
        // response is checked, so it goes away whatever the result.
        activity.showLoading(activity);

        if (item.getType().equalsIgnoreCase(OrderItemType.drink.toString())) {

            // Drink requests carry the menu item's temperature, food requests do not. customId is
            // -1 here, unlike the numbered ids addOrderItems gives to history lines.
            DrinkDetailRequest request = new DrinkDetailRequest();
            request.branchCode = storeId;
            request.temperature = item.getTemperature();
            request.customId = -1;
            request.itemId = item.getId();

            ApiManager.getInstance(activity)
                    .getDrinkDetail(request, new ApiCallback() {
                        // isSocialGift is never changed in this callback, so the detail fragment
                        // opened from this path always gets false under "isSocialGift".
                        private boolean isSocialGift = false;

                        @Override
                        public final void onResult(ApiResult apiResponse) {

                            if (activity == null) return;
                            activity.hideLoading();
                            ItemDetailResponse adapterCallback = (ItemDetailResponse) apiResponse;

                            // A null response stops here after the indicator is hidden. A reply
                            // with success false shows its message through PopupDialogs.showError,
                            // and a successful reply without a result does nothing more.
                            if (adapterCallback == null) return;
                            if (adapterCallback.success) {

                                if (adapterCallback.result != null) {
                                    OrderItemResult response = adapterCallback.result;

                                    // The new entry keeps both the parsed response and its JSON.
                                    // Type, id and temperature come from the menu item, not from
                                    // the response. The entry goes to the detail screen through
                                    // the static editingItem, because the fragment's bundle
                                    // carries only the gift flag, and it is not added to
                                    // selectedItems here.
                                    CartItem cartItem = new CartItem();
                                    cartItem.name = response.getData().getName();
                                    cartItem.temperature = item.getTemperature();
                                    cartItem.itemResult = response;
                                    cartItem.json = new Gson().toJson(response);
                                    cartItem.type = item.getType();
                                    cartItem.id = item.getId();
                                    cartItem.mixSelectedCondiment = false;

                                    editingItem = cartItem;

                                    Fragment orderItemDetailFrag = new OrderItemDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isSocialGift", isSocialGift);
                                    orderItemDetailFrag.setArguments(bundle);
                                    activity.addFragment(orderItemDetailFrag);
                                }
                            } else {
                                if (activity != null) {
                                    try {
                                        PopupDialogs.showError(activity, adapterCallback.message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                    });
        } else if (item.getType().equalsIgnoreCase(OrderItemType.food.toString())) {

            FoodDetailRequest request = new FoodDetailRequest();
            request.branchCode = storeId;
            request.customId = -1;
            request.itemId = item.getId();

            ApiManager.getInstance(activity)
                    .getFoodDetail(request, new ApiCallback() {
                        // Works like the drink callback above. The food request has no temperature
                        // field, yet the entry still copies item.getTemperature().
                        private boolean isSocialGift = false;

                        @Override
                        public final void onResult(ApiResult apiResponse) {

                            if (activity == null) return;
                            activity.hideLoading();

                            ItemDetailResponse adapterCallback = (ItemDetailResponse) apiResponse;

                            if (adapterCallback == null) return;
                            if (adapterCallback.success) {

                                if (adapterCallback.result != null) {
                                    OrderItemResult response = adapterCallback.result;

                                    CartItem cartItem = new CartItem();
                                    cartItem.name = response.getData().getName();
                                    cartItem.temperature = item.getTemperature();
                                    cartItem.itemResult = response;
                                    cartItem.json = new Gson().toJson(response);
                                    cartItem.type = item.getType();
                                    cartItem.id = item.getId();
                                    cartItem.mixSelectedCondiment = false;

                                    editingItem = cartItem;

                                    Fragment orderItemDetailFrag = new OrderItemDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isSocialGift", isSocialGift);
                                    orderItemDetailFrag.setArguments(bundle);
                                    activity.addFragment(orderItemDetailFrag);

                                }
                            } else {
                                if (activity != null) {
                                    try {
                                        PopupDialogs.showError(activity, adapterCallback.message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                    });
        }
    }
    /**
     * to get options display name
     * @param option: Option
     * @param type: string sizeType
     * @return string display Name with unit name
     */
    public static String getOptionDisplayName(OrderItemResult.Option option, String type) {
        // Starts from the bare name, and only options with defaults get a suffix. The list is
        // scanned without a break, so when several entries match the size type the last one wins.
        // Example: name "Syrup", unit "pump", entries Tall 2 and Grande 3, and type "grande" give
        // "Syrup (3 pump)". With no match the result is just "Syrup".
        String displayName = option.getName();
        if (option.isHasDefault()) {
            ArrayList<OrderItemResult.DefaultList> defaultList = option.getDefaultList();
            if (defaultList != null) {
                for (int i = 0; i < defaultList.size(); i++) {
                    if (type.equalsIgnoreCase(defaultList.get(i).getSizeType())) {
                        displayName = option.getName() + " (" + defaultList.get(i).getValue() + " " + option.getUnitName() + ")";
                    }
                }
            }
        }
        return displayName;
    }
    /**
     * to get options unit value
     * @param option: Option
     * @param type: string sizeType
     * @return int unit value
     */
    public static int getOptionValue(OrderItemResult.Option option, String type) {
        // Returns 0 when the option has no defaults, the list is null or no entry matches type. As
        // in getOptionDisplayName, the last matching entry wins. Example: entries Tall 2 and
        // Grande 3 with type "TALL" give 2, because the size type is compared case-insensitively.
        int value = 0;
        if (option.isHasDefault()) {
            ArrayList<OrderItemResult.DefaultList> defaultList = option.getDefaultList();
            if (defaultList != null) {
                for (int i = 0; i < defaultList.size(); i++) {
                    if (type.equalsIgnoreCase(defaultList.get(i).getSizeType())) {
                        value = defaultList.get(i).getValue();
                    }
                }
            }
        }
        return value;
    }
    /**
     * to add every selected options as a row in item order detail
     * @param context: caller context
     * @param str: string of the row
     * @param container: LinearLayout to add the row view
     * @param isTextOnly: show price or not
     * @param price: price
     */
    public static void addOptionRow(Context context, String str, LinearLayout container, boolean isTextOnly, String price) {

        boolean isDebug = AppConfig.debug;


        // The row is inflated with a null parent, so layout_ attributes on its root in the XML are
        // dropped and the container's default params apply once it is added. Text-only rows turn
        // the text black87 and remove the price area with GONE. Other rows show price exactly as
        // given, even an empty string.
        View optionRow = LayoutInflater.from(context).inflate(R.layout.item_order_option_text_view, null);

        TextView txtStr = (TextView) optionRow.findViewById(R.id.tv_str);
        View rlPrice = optionRow.findViewById(R.id.rl_price);
        CustomTextView txtPrice = (CustomTextView) optionRow.findViewById(R.id.tv_price);

        txtStr.setText(str);

        if (isTextOnly) {
            txtStr.setTextColor(context.getResources().getColor(R.color.black87));
            rlPrice.setVisibility(View.GONE);
        } else {
            txtPrice.setText(price);
            rlPrice.setVisibility(View.VISIBLE);
        }

        container.addView(optionRow);
    }

    /**
     * check if the item slot is full
     * @param activity: MainActivity
     * @param numOfItem: number of item to add
     * @return boolean
     */
    public static boolean checkMaxItems(MainActivity activity, int numOfItem) {

        // The limit is the literal 15 cart entries. A full cart
        // rejects even numOfItem 0. Example: with 12 entries, adding 4 (16) is refused and adding
        // 3 (15) is allowed.
        if (selectedItems.size() >= 15) {

            boolean isProd = AppConfig.debug;

            // The analytics screen name falls back to GlobalClass.currentActivity when activity is
            // null.
            final MainActivity finalActivity = activity != null ? activity : (MainActivity) GlobalClass.currentActivity;
            if (finalActivity != null) {
                GlobalClass.getInstance().analytics
                        .setCurrentScreen(finalActivity, "Order_max item popup", null);
            }

            PopupDialogs.showMessage(activity, activity.getString(R.string.order_view_main_over_item_msg),
                    activity.getString(R.string.btn_ok), null);
            // Both refusals log the same analytics screen and show the same message. Nothing is
            // added to the cart here in either case, and the caller decides what to do with false.
            return false;
        } else if ((numOfItem + selectedItems.size()) > 15) {

            boolean isProd = AppConfig.debug;

            final MainActivity finalActivity = activity != null ? activity : (MainActivity) GlobalClass.currentActivity;
            if (finalActivity != null) {
                GlobalClass.getInstance().analytics
                        .setCurrentScreen(finalActivity, "Order_max item popup", null);
            }

            PopupDialogs.showMessage(activity, activity.getString(R.string.order_view_main_over_item_msg),
                    activity.getString(R.string.btn_ok), null);
            return false;
        }
        // True only means the cart can take numOfItem more entries; the caller still has to add
        // them.
        return true;
    }
    /**
     * to get preparing delivery time text
     * @param context: caller context
     * @param maxPrepTime: max preparing time
     * @param minPrepTime: min preparing time
     * @return string of prepare time text
     */
    public static String getPrepTimeText(Context context, int maxPrepTime, int minPrepTime) {

        // The arguments arrive max first, but the text puts min first. Example: maxPrepTime 15 and
        // minPrepTime 10 give the prep-time label, then " 10-15 ", then the minutes label.
        String text = context.getString(R.string.store_select_prep_time) + " " +
                String.valueOf(minPrepTime) + "-" + String.valueOf(maxPrepTime) + " " +
                context.getString(R.string.store_select_min);

        return text;
    }
    /**
     * to get directions icon according to direction type
     * @param directionImage: ImageView
     * @param context: caller context
     */
    public static void setDirectionIcon(ImageView directionImage, Context context) {
        // A missing context or view makes this a no-op. The icon follows the static directionType,
        // which starts as walking, and each of the three enum values maps to one white icon.
        if (context == null || directionImage == null) return;

        if (directionType == DirectionType.driving)
            directionImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_directions_car_white));
        else if (directionType == DirectionType.transit)
            directionImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_directions_transit_white));
        else if (directionType == DirectionType.walking) {
            directionImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_directions_walk_white));
        }
    }

    /**
     * to parse free customization and show on the page
     * @param context: caller context
     * @param containerLl: LinearLayout container
     * @param dataResponse: OrderItemDetailResult
     * @param type: string of size type
     */
    public static void showFreeCustomizations(Context context, LinearLayout containerLl, OrderItemResult.OrderItemDetailResult dataResponse, String type) {

        // In each free customization group, the first option decides the row style: an "int" first
        // option makes a quantity row, anything else makes a choice row. A group with no options
        // falls into the choice branch and adds nothing.
        if (dataResponse.getFreeCustomizations().size() > 0) {

            for (int i = 0; i < dataResponse.getFreeCustomizations().size(); i++) {

                ArrayList<OrderItemResult.Option> options = dataResponse.getFreeCustomizations().get(i).getOptions();

                if (options.size() > 0 && options.get(0).getDataType().equalsIgnoreCase("int")) {

                    OrderItemResult.Option option = options.get(0);


                    int value;
                    String content;
                    // A free range of -1 means the amount was never changed, so the default for
                    // the size is looked up through getOptionValue. Example: range -1, a Grande
                    // default of 2, unit "pump", group "Syrup" and type "grande" give "2 pump
                    // Syrup".
                    if (option.getCurrentDataRnageFree() == -1) {
                        content = getOptionValue(option, type) + " " + option.getUnitName() + " " + dataResponse.getFreeCustomizations().get(i).getName();
                        value = getOptionValue(option, type);
                    } else {
                        content = option.getCurrentDataRnageFree() + " " + option.getUnitName()
                                + " " + dataResponse.getFreeCustomizations().get(i).getName();
                        value = option.getCurrentDataRnageFree();
                    }

                    // A zero amount is shown only when the option is the default; otherwise the
                    // row is dropped. Quantity rows here never carry a price.
                    if (value == 0 && !option.isDefault()) content = "";

                    boolean isDebug = AppConfig.debug;
                    if (!TextUtils.isEmpty(content)) addOptionRow(context, content, containerLl, false, "");

                } else {

                    String content = "";
                    String price = "";
                    boolean isSelected = false;

                    for (int j = 0; j < options.size(); j++) {

                        // content is overwritten on every selected option, so when several are
                        // selected the last one names the row. Default options are looked at only
                        // when none is selected. The price stays empty for options whose unit
                        // price is 0.
                        if (options.get(j).isCustomSelected()) {
                            content = dataResponse.getFreeCustomizations().get(i).getName() + ": " + OrderUtil.getOptionDisplayName(options.get(j), type);
                            if (options.get(j).getUnitPrice() != 0) {
                                price = CardUtils.formatBalance(options.get(j).getUnitPrice(), context);
                            }
                            isSelected = true;
                        }

                    }

                    if (!isSelected) {
                        for (int j = 0; j < options.size(); j++) {
                            if (options.get(j).isDefault()) {
                                content = dataResponse.getFreeCustomizations().get(i).getName() + ": " + OrderUtil.getOptionDisplayName(options.get(j), type);

                                if (options.get(j).getUnitPrice() != 0) {
                                    price = CardUtils.formatBalance(options.get(j).getUnitPrice(), context);
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(content)) addOptionRow(context, content, containerLl, false, price);
                }
            }
        }
    }
    /**
     * to parse paid customization and show on the page
     * @param context: caller context
     * @param containerLl: LinearLayout container
     * @param dataResponse: OrderItemDetailResult
     * @param temCustomizedPrice: TextView to show the customized price
     * @return customized price
     */
    public static double showPaidCustomizations(Context context, LinearLayout containerLl, OrderItemResult.OrderItemDetailResult dataResponse, TextView temCustomizedPrice) {

        // Nothing is listed or priced unless isPayEdited is set; restoreHistoryItems sets it when
        // a history line had paid categories. Categories marked not-shown add neither rows nor
        // price.
        double customizedPrice = 0;

        if (dataResponse.isPayEdited()) {

            boolean isDebug = AppConfig.debug;

            if (dataResponse.getPaidCustomizations().size() > 0) {

                boolean isDebugEnabled = AppConfig.debug;

                for (int i = 0; i < dataResponse.getPaidCustomizations().size(); i++) {
                    ArrayList<OrderItemResult.Category> cates = dataResponse.getPaidCustomizations().get(i).getCategories();

                    for (int j = 0; j < cates.size(); j++) {

                        if (!cates.get(j).isNotShowCategory()) {

                            ArrayList<OrderItemResult.Option> options = cates.get(j).getOptions();

                            for (int k = 0; k < options.size(); k++) {

                                String content = "";
                                String price = "";

                                // Quantity options with a positive range are listed whatever their
                                // display flag, but only options with a displayed price count
                                // toward the total. A fixed-price category charges the unit price
                                // once; any other category charges range × unit. Example: unit 5
                                // and range 3 give 15, or 5 when the category is fixed.
                                if (options.get(k).getCurrentDataRnage() > 0) {

                                    double unitPrice = options.get(k).getUnitPrice();

                                    if (options.get(k).isDisplayPrice()) {
                                        if (cates.get(j).isFixedPrice()) {
                                            price = CardUtils.formatBalance(unitPrice, context);
                                            customizedPrice += unitPrice;
                                        } else {
                                            price = CardUtils.formatBalance(options.get(k).getCurrentDataRnage() * unitPrice, context);
                                            customizedPrice += (options.get(k).getCurrentDataRnage() * unitPrice);
                                        }

                                        content = options.get(k).getCurrentDataRnage() + " " + options.get(k).getUnitName() + " " + cates.get(j).getName();

                                    } else {
                                        content = options.get(k).getCurrentDataRnage() + " " + options.get(k).getUnitName() + " " + cates.get(j).getName();
                                    }

                                    addOptionRow(context, content, containerLl, false, price);
                                } else {

                                    // Options without a range count only when custom-selected.
                                    // Each adds its unit price once, and only when its price is
                                    // displayed.
                                    double unitPrice = options.get(k).getUnitPrice();

                                    if (options.get(k).isCustomSelected()) {

                                        if (options.get(k).isDisplayPrice()) {

                                            customizedPrice += unitPrice;
                                            price = CardUtils.formatBalance(unitPrice, context);

                                            content = cates.get(j).getName() + ": " + options.get(k).getName();
                                        } else {

                                            content = cates.get(j).getName() + ": " + options.get(k).getName();
                                        }

                                        addOptionRow(context, content, containerLl, false, price);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        // The price view is only ever made visible here. With a zero total its visibility and text
        // stay as the caller left them, while the sum is still returned.
        if (customizedPrice > 0) {

            temCustomizedPrice.setVisibility(View.VISIBLE);
            temCustomizedPrice.setText(CardUtils.formatBalance(customizedPrice, context));
        }
        return customizedPrice;
    }
    /**
     * to show condiments
     * @param context: caller context
     * @param containerLl: LinearLayout container
     * @param condiments: ArrayList<Option>
     * @param handleAll: whether to add the mix condiments row
     * @return isCondimentsVisible
     */
    public static boolean showCondiments(Context context, LinearLayout containerLl, ArrayList<OrderItemResult.Option> condiments, boolean handleAll) {

        // The container is cleared first, so each call redraws the whole list. "bool" condiments
        // appear when selected and "int" ones when their range is positive, in list order; any
        // other data type is skipped.
        containerLl.removeAllViews();
        boolean isCondimentsVisible = false;

        if (condiments.size() > 0) {

            for (int i = 0; i < condiments.size(); i++) {

                OrderItemResult.Option condiment = condiments.get(i);

                String content = "";

                if (condiment.getDataType().equalsIgnoreCase("bool")) {

                    if (condiment.isCustomSelected()) {

                        content = condiments.get(i).getName();
                        addOptionRow(context, content, containerLl, false, "");
                        isCondimentsVisible = true;
                    }

                } else if (condiment.getDataType().equalsIgnoreCase("int")) {

                    if (condiment.getCurrentDataRnage() > 0) {

                        content = condiment.getCurrentDataRnage() + " " + condiment.getUnitName() + " " + condiments.get(i).getName();
                        addOptionRow(context, content, containerLl, false, "");
                        isCondimentsVisible = true;
                    }
                }
            }

            // With handleAll and a non-empty list, the mix row is added even when no condiment row
            // was, but the return value still reports only real condiment rows. Example: two
            // unselected condiments with handleAll give one visible row and false. An empty list
            // adds nothing and returns false.
            if (handleAll) {
                addOptionRow(context, context.getString(R.string.order_history_mix_condiments), containerLl, false, "");
                return isCondimentsVisible;
            }
        }

        return isCondimentsVisible;
    }
    /**
     * to calculate the total price in the page
     * @return total price
     */
    public static double calculateTotalPrice() {
        // Sums the static cart entry by entry. A drink's price comes entirely from its options:
        // the edited size if sizeEdited is set, else the default size; then selected free options
        // that have a price; then, when payEdited is set, the paid options. The sum is multiplied
        // by the entry's quantity.
        double totalPrice = 0;

        for (int i = 0; i < selectedItems.size(); i++) {
            OrderItemResult.OrderItemDetailResult itemDetailResult = selectedItems.get(i).itemResult.getData();
            if (selectedItems.get(i).type.equalsIgnoreCase(OrderItemType.drink.toString())) {

                ArrayList<OrderItemResult.Size> sizeList = itemDetailResult.getSizeList();

                double customizedPrice = 0;

                for (int j = 0; j < sizeList.size(); j++) {
                    if (itemDetailResult.isSizeEdited()) {
                        if (sizeList.get(j).isCustomSelected()) {
                            customizedPrice += sizeList.get(j).getUnitPrice();
                        }
                    } else {
                        if (sizeList.get(j).isDefault()) {
                            customizedPrice += sizeList.get(j).getUnitPrice();
                        }
                    }
                }

                if (!itemDetailResult.getFreeCustomizations().isEmpty()) {
                    for (int j = 0; j < itemDetailResult.getFreeCustomizations().size(); j++) {
                        if (!itemDetailResult.getFreeCustomizations().get(j).getOptions().isEmpty()) {

                            ArrayList<OrderItemResult.Option> options = itemDetailResult.getFreeCustomizations().get(j).getOptions();
                            for (int k = 0; k < options.size(); k++) {
                                if (options.get(k).isCustomSelected()) {
                                    if (options.get(k).getUnitPrice() != 0) {
                                        customizedPrice += options.get(k).getUnitPrice();
                                    }
                                }
                            }
                        }
                    }
                }

                if (itemDetailResult.isPayEdited()) {
                    if (itemDetailResult.getPaidCustomizations().size() > 0) {

                        for (int j = 0; j < itemDetailResult.getPaidCustomizations().size(); j++) {
                            ArrayList<OrderItemResult.Category> cates = itemDetailResult.getPaidCustomizations().get(j).getCategories();

                            for (int k = 0; k < cates.size(); k++) {

                                ArrayList<OrderItemResult.Option> options = cates.get(k).getOptions();

                                for (int m = 0; m < options.size(); m++) {

                                    double unitPrice = 0;

                                    // Unlike showPaidCustomizations, every paid option counts
                                    // here, whatever its display flag or category visibility. A
                                    // positive range is multiplied in unless the category has a
                                    // fixed price. Example: size 30 plus 2 × 5 for a non-fixed
                                    // option at range 2, with quantity 1, gives 40.
                                    if (options.get(m).getCurrentDataRnage() > 0) {
                                        unitPrice = options.get(m).getUnitPrice();

                                        if (!cates.get(k).isFixedPrice()) {
                                            unitPrice = unitPrice * options.get(m).getCurrentDataRnage();
                                        }

                                        customizedPrice += unitPrice;

                                    } else if (options.get(m).isCustomSelected()) {

                                        unitPrice = options.get(m).getUnitPrice();

                                        customizedPrice += unitPrice;
                                    }
                                }
                            }
                        }
                    }
                }

                totalPrice += (selectedItems.get(i).quantity * customizedPrice);

            } else if (selectedItems.get(i).type.equalsIgnoreCase(OrderItemType.food.toString())) {
                // Food uses the item's own unit price times quantity. Each selected paid condiment
                // then adds its unit price once for the entry. Example: quantity 1, unit price 20
                // and one selected condiment at 3 give 23.
                totalPrice += (selectedItems.get(i).quantity * itemDetailResult.getUnitPrice());
                if (itemDetailResult.getPaidCondiments().size() > 0) {
                    for (int j = 0; j < itemDetailResult.getPaidCondiments().size(); j++) {

                        if (itemDetailResult.getPaidCondiments().get(j).isSelected()) {
                            totalPrice += (itemDetailResult.getPaidCondiments().get(j).getUnitPrice());
                        }
                    }
                }
            }

        }

        return totalPrice;
    }
    /**
     * to build order json
     * @param selectedItemList: ArrayList<CartItem>
     * @return JsonArray
     */
    public static JsonArray buildOrderJson(ArrayList<CartItem> selectedItemList) {

        // Produces one JSON object per cart entry, in cart order; an entry of neither type still
        // adds an empty object. A drink carries temperature (only when non-empty), type, id,
        // quantity, bottle and mix flags, sizeType, customizations and, if the list exists,
        // condiments. Food carries type, id, optional heat and cutlery flags, quantity and
        // condiments.
        JsonArray items = new JsonArray();

        for (int i = 0; i < selectedItemList.size(); i++) {

            JsonObject itemObj = new JsonObject();

            if (selectedItemList.get(i).type.equalsIgnoreCase(OrderItemType.drink.toString())) {
                OrderItemResult.OrderItemDetailResult detailData = selectedItemList.get(i).itemResult.getData();

                if (!TextUtils.isEmpty(selectedItemList.get(i).temperature))
                    itemObj.addProperty("temperature", selectedItemList.get(i).temperature);
                itemObj.addProperty("type", selectedItemList.get(i).type);
                itemObj.addProperty("id", selectedItemList.get(i).id);
                itemObj.addProperty("quantity", selectedItemList.get(i).quantity);
                itemObj.addProperty("isBottle", detailData.isBottle());
                itemObj.addProperty("isMixSelectedCondiment", detailData.isMixSelectedCondiment());

                String sizeType = "";
                // With several sizes, the edited choice or the default is used, and the last match
                // wins. A single size is used whatever its flags, and an empty size list sends an
                // empty sizeType. The chosen size also picks the default quantities for free
                // options below.
                if (detailData.sizeList.size() > 1) {
                    for (int j = 0; j < detailData.sizeList.size(); j++) {
                        if (detailData.isSizeEdited()) {
                            if (detailData.sizeList.get(j).isCustomSelected()) {
                                sizeType = detailData.sizeList.get(j).getSizeType();
                            }
                        } else {
                            if (detailData.sizeList.get(j).isDefault()) {
                                sizeType = detailData.sizeList.get(j).getSizeType();
                            }
                        }
                    }
                } else if (detailData.sizeList.size() == 1) {
                    sizeType = detailData.sizeList.get(0).getSizeType();
                }
                itemObj.addProperty("sizeType", sizeType);

                JsonArray customizations = new JsonArray();

                if (detailData.getFreeCustomizations().size() > 0) {

                    for (int j = 0; j < detailData.getFreeCustomizations().size(); j++) {

                        ArrayList<OrderItemResult.Option> options = detailData.getFreeCustomizations().get(j).getOptions();

                        if (options.size() > 0) {

                            // For a quantity-style group only the first option is sent. Its value
                            // is the free range, or the size default when the range is -1.
                            if (options.get(0).getDataType().equalsIgnoreCase("int")) {

                                int value = 0;

                                if (options.get(0).getCurrentDataRnageFree() == -1) {

                                    value = OrderUtil.getOptionValue(options.get(0), sizeType);
                                } else {

                                    value = options.get(0).getCurrentDataRnageFree();
                                }

                                // A display-only option is always sent as 1. The option goes out
                                // when its value is non-zero or it is the default, so a default at
                                // 0 goes out with quantity 0. Its "id" is the option's category
                                // id.
                                if (options.get(0).isDisplayOnly()) value = 1;

                                if (value != 0 || options.get(0).isDefault()) {

                                    JsonObject customizationsObj = new JsonObject();
                                    customizationsObj.addProperty("id", options.get(0).getCategoryId());
                                    customizationsObj.addProperty("optionId", options.get(0).getId());
                                    customizationsObj.addProperty("quantity", value);

                                    customizations.add(customizationsObj);
                                }
                            } else {

                                // Choice groups send every selected option with quantity 1. Only
                                // when none is selected do all default options go out instead.
                                boolean isSelected = false;

                                for (int k = 0; k < options.size(); k++) {
                                    if (options.get(k).isCustomSelected()) {
                                        JsonObject customizationsObj = new JsonObject();
                                        customizationsObj.addProperty("id", options.get(k).getCategoryId());
                                        customizationsObj.addProperty("optionId", options.get(k).getId());
                                        customizationsObj.addProperty("quantity", 1);

                                        customizations.add(customizationsObj);

                                        isSelected = true;
                                    }
                                }

                                if (!isSelected) {
                                    for (int k = 0; k < options.size(); k++) {

                                        if (options.get(k).isDefault()) {

                                            JsonObject customizationsObj = new JsonObject();
                                            customizationsObj.addProperty("id", options.get(k).getCategoryId());
                                            customizationsObj.addProperty("optionId", options.get(k).getId());
                                            customizationsObj.addProperty("quantity", 1);

                                            customizations.add(customizationsObj);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

                // Paid entries use the category's own id. A single-option category sends its range
                // when positive and, for a "bool" option, a selection as quantity 1.
                if (detailData.isPayEdited()) {

                    if (detailData.getPaidCustomizations().size() > 0) {

                        for (int j = 0; j < detailData.getPaidCustomizations().size(); j++) {

                            ArrayList<OrderItemResult.Category> cates = detailData.getPaidCustomizations().get(j).getCategories();

                            for (int k = 0; k < cates.size(); k++) {

                                ArrayList<OrderItemResult.Option> options = cates.get(k).getOptions();

                                if (options.size() == 1) {

                                    if (options.get(0).getCurrentDataRnage() > 0) {

                                        JsonObject customizationsObj = new JsonObject();
                                        customizationsObj.addProperty("id", cates.get(k).getId());
                                        customizationsObj.addProperty("optionId", options.get(0).getId());
                                        customizationsObj.addProperty("quantity", options.get(0).getCurrentDataRnage());

                                        customizations.add(customizationsObj);
                                    }

                                    if (options.get(0).getDataType().equals("bool")) {

                                        if (options.get(0).isCustomSelected()) {

                                            JsonObject customizationsObj = new JsonObject();
                                            customizationsObj.addProperty("id", cates.get(k).getId());
                                            customizationsObj.addProperty("optionId", options.get(0).getId());
                                            customizationsObj.addProperty("quantity", 1);

                                            customizations.add(customizationsObj);
                                        }
                                    }
                                }

                                if (options.size() > 1) {

                                    // With several options, the first is sent with its range when
                                    // it is an "int" with a positive range. Then every selected
                                    // option is sent with quantity 1, the first option included if
                                    // it is selected.
                                    if (options.get(0).getCurrentDataRnage() > 0 && options.get(0).getDataType().equalsIgnoreCase("int")) {

                                        JsonObject customizationsObj = new JsonObject();
                                        customizationsObj.addProperty("id", cates.get(k).getId());
                                        customizationsObj.addProperty("optionId", options.get(0).getId());
                                        customizationsObj.addProperty("quantity", options.get(0).getCurrentDataRnage());

                                        customizations.add(customizationsObj);
                                    }

                                    for (int m = 0; m < options.size(); m++) {
                                        if (options.get(m).isCustomSelected()) {

                                            JsonObject customizationsObj = new JsonObject();
                                            customizationsObj.addProperty("id", cates.get(k).getId());
                                            customizationsObj.addProperty("optionId", options.get(m).getId());
                                            customizationsObj.addProperty("quantity", 1);

                                            customizations.add(customizationsObj);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                itemObj.add("customizations", customizations);

                // Drink condiments send "bool" selections as quantity 1 and "int" ones with their
                // positive range. Without a condiment list, the "condiments" key is left out
                // entirely.
                JsonArray condiments = new JsonArray();

                ArrayList<OrderItemResult.Option> option = selectedItemList.get(i).itemResult.getData().getDrinkCondiments();

                if (option != null) {

                    for (int m = 0; m < option.size(); m++) {

                        if (option.get(m).isCustomSelected() && option.get(m).getDataType().equalsIgnoreCase("bool")) {

                            JsonObject condimentsObj = new JsonObject();
                            condimentsObj.addProperty("id", option.get(m).getId());
                            condimentsObj.addProperty("quantity", 1);

                            condiments.add(condimentsObj);
                        }

                        if (option.get(m).getCurrentDataRnage() > 0 && option.get(m).getDataType().equalsIgnoreCase("int")) {

                            JsonObject condimentsObj = new JsonObject();
                            condimentsObj.addProperty("id", option.get(m).getId());
                            condimentsObj.addProperty("quantity", option.get(m).getCurrentDataRnage());

                            condiments.add(condimentsObj);
                        }
                    }

                    itemObj.add("condiments", condiments);
                }
            } else if (selectedItemList.get(i).type.equalsIgnoreCase(OrderItemType.food.toString())) {

                itemObj.addProperty("type", selectedItemList.get(i).type);
                itemObj.addProperty("id", selectedItemList.get(i).id);
                // Heat and cutlery keys appear only when the item supports them, so an item
                // without those features sends neither flag.
                if (selectedItemList.get(i).itemResult.getData().isHeatable())
                    itemObj.addProperty("isHeat", selectedItemList.get(i).itemResult.getData().isWarmUp());
                if (selectedItemList.get(i).itemResult.getData().isHasCutlery())
                    itemObj.addProperty("isCutlery", selectedItemList.get(i).itemResult.getData().isSetCutlery());
                itemObj.addProperty("quantity", selectedItemList.get(i).quantity);

                // Free and paid condiments share one "condiments" array that holds only ids, free
                // ones first.
                JsonArray condiments = new JsonArray();
                ArrayList<OrderItemResult.Condiment> condimentasc = selectedItemList.get(i).itemResult.getData().getCondiments();

                for (int k = 0; k < condimentasc.size(); k++) {

                    if (condimentasc.get(k).isSelected()) {

                        JsonObject conObj = new JsonObject();
                        conObj.addProperty("id", condimentasc.get(k).getId());

                        condiments.add(conObj);
                    }
                }

                ArrayList<OrderItemResult.Condiment> paidCondiments = selectedItemList.get(i).itemResult.getData().getPaidCondiments();

                for (int k = 0; k < paidCondiments.size(); k++) {

                    if (paidCondiments.get(k).isSelected()) {

                        JsonObject conObj = new JsonObject();
                        conObj.addProperty("id", paidCondiments.get(k).getId());

                        condiments.add(conObj);
                    }
                }

                itemObj.add("condiments", condiments);
            }

            items.add(itemObj);
        }

        return items;
    }
    /**
     * to get customer order summary
     * @return customerOrderSum
     */
    public static OrderSummary getOrderSummary() {

        // Returns an empty summary, its fields left at the OrderSummary defaults, when no store is
        // selected or the cart is empty. Otherwise quantities are summed into four buckets and
        // stored as decimal strings. Example: two cup-drink entries of quantity 1 and a bottle of
        // quantity 2 give cupDrinkCount "2", bottleDrinkCount "2" and "0" for both food counts.
        OrderSummary customerOrderSum = new OrderSummary();

        if (storeInfo != null && (selectedItems != null && !selectedItems.isEmpty())) {

            customerOrderSum.branchCode = storeInfo.getBranchCode();

            int noPackageFoodNum = 0;
            int packageFoodNum = 0;
            int cupDrinkNum = 0;
            int bottleDrinkNum = 0;


            for (int i = 0; i < selectedItems.size(); i++) {

                if (selectedItems.get(i).type.equalsIgnoreCase(OrderItemType.drink.toString())) {
                    OrderItemResult.OrderItemDetailResult detailData = selectedItems.get(i).itemResult.getData();
                    if (detailData.isBottle()) {
                        bottleDrinkNum += selectedItems.get(i).quantity;
                    } else {
                        cupDrinkNum += selectedItems.get(i).quantity;
                    }

                } else if (selectedItems.get(i).type.equalsIgnoreCase(OrderItemType.food.toString())) {
                    OrderItemResult.OrderItemDetailResult detailData = selectedItems.get(i).itemResult.getData();
                    if (!detailData.isPackaged()) {
                        noPackageFoodNum += selectedItems.get(i).quantity;
                    } else {
                        packageFoodNum += selectedItems.get(i).quantity;
                    }
                }
            }

            customerOrderSum.bottleDrinkCount = Integer.toString(bottleDrinkNum);
            customerOrderSum.packagedFoodCount = Integer.toString(packageFoodNum);
            customerOrderSum.cupDrinkCount = Integer.toString(cupDrinkNum);
            customerOrderSum.unpackagedFoodCount = Integer.toString(noPackageFoodNum);

        }
        return customerOrderSum;
    }
    /**
     * to add order items
     * @param items: ArrayList<Item>
     * @param activity: MainActivity
     * @param isBypassCheckOrderCount: flag of check max item
     * @param adapterCallback: CartCallback
     */
    public static void addOrderItems(final ArrayList<OrderHistoryResult.Item> items, final MainActivity activity, boolean isBypassCheckOrderCount, final CartCallback adapterCallback) {

        // Quantities are summed before any request, so the cart limit applies to units, not
        // history lines; bypassing skips that check. Example: lines of quantity 2 and 3 ask
        // checkMaxItems for 5 more entries.
        if (items == null) return;

        int totalQuantity = 0;

        for (int i = 0; i < items.size(); i++) {
            totalQuantity += items.get(i).getQuantity();
        }

        if (!isBypassCheckOrderCount && !OrderUtil.checkMaxItems(activity, totalQuantity)) return;

        if (items.size() > 0) {

            // With currentItemIndex at -1, every line is requested at once below, and
            // restoreHistoryItems counts the replies through pageIndex.
            currentItemIndex = -1;

            for (int i = 0; i < items.size(); i++) {

                // Each line gets a distinct customId: 301 for the first, 302 for the next, and so
                // on. The id goes out with the detail request and restoreHistoryItems compares it
                // with the response's customId, which is how a reply finds its line. Earlier ids
                // on the lines are overwritten.
                items.get(i).setCustomId(301 + i);
            }

            pageIndex = 0;
            // pageIndex and pendingToken are reset so an earlier restore's count and error message
            // do not carry over.
            pendingToken = "";

            String storeId = OrderUtil.storeInfo != null ? OrderUtil.storeInfo.getBranchCode() : "";

            // Shown once here and hidden by restoreHistoryItems when the last reply has been
            // counted.
            activity.showLoading(activity);

            if (currentItemIndex == -1) {

                for (int i = 0; i < items.size(); i++) {

                    processItem(items.get(i), storeId, items, activity, adapterCallback);
                }
            } else {

                OrderHistoryResult.Item item = items.get(currentItemIndex);

                processItem(item, storeId, items, activity, adapterCallback);
            }
        }
    }
    private static void processItem(final OrderHistoryResult.Item item, String storeId, final ArrayList<OrderHistoryResult.Item> items, final MainActivity activity, final CartCallback adapterCallback) {

        // Drink requests also carry the line's temperature, food requests do not. A line of any
        // other type sends no request.
        String type = item.getType();

        if (type.equalsIgnoreCase(OrderItemType.drink.toString())) {

            DrinkDetailRequest request = new DrinkDetailRequest();
            request.branchCode = storeId;
            request.temperature = item.getTemperature();
            request.customId = item.getCustomId();
            request.itemId = item.getId();

            ApiManager.getInstance(activity)
                    .getDrinkDetail(request, new ApiCallback() {

                        @Override
                        public final void onResult(ApiResult apiResponse) {
                            OrderUtil.restoreHistoryItems(items, apiResponse, activity, adapterCallback);
                        }
                    });
        } else if (type.equalsIgnoreCase(OrderItemType.food.toString())) {

            FoodDetailRequest request = new FoodDetailRequest();
            request.branchCode = storeId;
            request.customId = item.getCustomId();
            request.itemId = item.getId();

            ApiManager.getInstance(activity)
                    .getFoodDetail(request, new ApiCallback() {

                        @Override
                        public final void onResult(ApiResult apiResponse) {
                            OrderUtil.restoreHistoryItems(items, apiResponse, activity, adapterCallback);

                        }
                    });
        }
    }
    private static void restoreHistoryItems(final ArrayList<OrderHistoryResult.Item> items, ApiResult apiResponse,
                                            final MainActivity activity, final CartCallback adapterCallback) {
        // Runs once per reply. A failed reply stores its message in pendingToken, replacing any
        // earlier one, and rebuilds nothing. A successful reply is matched to its line by
        // customId, and the freshly fetched detail data is marked with the choices that line had
        // made.
        ItemDetailResponse adapterCallback1 = (ItemDetailResponse) apiResponse;

        if (adapterCallback1 != null) {

            if (adapterCallback1.success) {

                for (int i = 0; i < items.size(); i++) {
                    if (adapterCallback1.customId == items.get(i).getCustomId()) {

                        OrderItemResult response = adapterCallback1.result;
                        OrderHistoryResult.Item item = items.get(i);

                        if (item == null || response == null) continue;

                        ArrayList<OrderHistoryResult.FreeCustomization> freeCustomizationstas = new ArrayList<OrderHistoryResult.FreeCustomization>();
                        ArrayList<OrderHistoryResult.PaidCustomization> paidCustomizationstas = new ArrayList<OrderHistoryResult.PaidCustomization>();
                        ArrayList<OrderHistoryResult.Size> sizests = new ArrayList<OrderHistoryResult.Size>();
                        ArrayList<OrderHistoryResult.Condiment> condiments = new ArrayList<OrderHistoryResult.Condiment>();
                        ArrayList<OrderHistoryResult.Condiment> paidCondiments = new ArrayList<OrderHistoryResult.Condiment>();
                        ArrayList<OrderHistoryResult.Option> drinkCondiments = new ArrayList<OrderHistoryResult.Option>();
                        String temperature = "";
                        String type = "";
                        String id = "-1";
                        int qty = 0;
                        boolean isMixSelectedCondiment = false;
                        boolean isHeat = false;
                        boolean isCutlery = false;

                        if (item != null) {
                            temperature = item.getTemperature();
                            type = item.getType();
                            id = item.getId();
                            qty = item.getQuantity();
                            freeCustomizationstas = item.getFreeCustomizations();
                            paidCustomizationstas = item.getPaidCustomizations();
                            sizests = item.getSizeList();
                            isHeat = item.isHeat();
                            isCutlery = item.isCutlery();
                            condiments = item.getCondiments();
                            drinkCondiments = item.getDrinkCondiments();
                            paidCondiments = item.getPaidCondiments();
                            isMixSelectedCondiment = item.isMixSelectedCondiment();
                        }

                        // Each entry stands for one unit, and the line's quantity becomes the
                        // number of copies added at the end. The JSON is taken before the
                        // selection flags are restored below, so cartItem.json holds the detail
                        // data exactly as fetched.
                        CartItem cartItem = new CartItem();
                        cartItem.name = response.getData().getName();
                        cartItem.temperature = temperature;
                        cartItem.json = new Gson().toJson(response);
                        cartItem.type = type;
                        cartItem.id = id;
                        cartItem.quantity = 1;
                        cartItem.mixSelectedCondiment = isMixSelectedCondiment;


                        if (type.equalsIgnoreCase(OrderItemType.drink.toString())) {

                            OrderItemResult.OrderItemDetailResult dataResponse = response.getData();

                            // Free options and every paid category option from the history line
                            // are pooled into one list and compared by id below. Any paid category
                            // present marks the item as pay-edited, so pricing and the order JSON
                            // include paid options.
                            ArrayList<OrderHistoryResult.Option> options = new ArrayList<OrderHistoryResult.Option>();

                            if (freeCustomizationstas != null) {

                                for (int k = 0; k < freeCustomizationstas.size(); k++) {

                                    options.add(freeCustomizationstas.get(k).getOption());
                                }
                            }

                            if (paidCustomizationstas != null) {

                                for (int k = 0; k < paidCustomizationstas.size(); k++) {

                                    ArrayList<OrderHistoryResult.Category> category = paidCustomizationstas.get(k).getCategories();

                                    if (category.size() > 0) {

                                        dataResponse.setPayEdited(true);

                                        for (int m = 0; m < category.size(); m++) {

                                            options.add(category.get(m).getOption());
                                        }
                                    }
                                }
                            }

                            if (sizests != null && sizests.size() > 0) {

                                // Only the first history size is used. A match that is the default
                                // is left alone, because an unedited item already falls back to
                                // its default. Any other match is marked selected and sizeEdited
                                // is set. Example: a history "Venti" against a "Grande" default
                                // selects Venti.
                                String sizeType = sizests.get(0).getSizeType();

                                ArrayList<OrderItemResult.Size> sizeList = dataResponse.getSizeList();

                                for (int m = 0; m < sizeList.size(); m++) {
                                    if (sizeList.get(m).getSizeType().equals(sizeType) && !sizeList.get(m).isDefault()) {
                                        sizeList.get(m).setCustomSelected(true);
                                        dataResponse.setSizeEdited(true);
                                    }
                                }
                            }

                            ArrayList<OrderItemResult.FreeCustomizations> freeCustomizations = dataResponse.getFreeCustomizations();
                            if (freeCustomizations != null) {
                                for (int m = 0; m < freeCustomizations.size(); m++) {

                                    ArrayList<OrderItemResult.Option> optionss = freeCustomizations.get(m).getOptions();

                                    if (optionss.size() > 0) {

                                        // For quantity groups, the history quantity goes into the
                                        // first option's free range unless it is display-only. For
                                        // choice groups, each option found in history is marked,
                                        // except defaults, which are counted without marking.
                                        if (optionss.get(0).getDataType().equalsIgnoreCase("int")) {

                                            String optionId = optionss.get(0).getId();
                                            for (int j = 0; j < options.size(); j++) {

                                                if (optionId.equals(options.get(j).getId()) && !optionss.get(0).isDisplayOnly()) {

                                                    int value = options.get(j).getQuantity();

                                                    optionss.get(0).setCurrentDataRnageFree(value);
                                                }
                                            }
                                        } else {
                                            for (int j = 0; j < optionss.size(); j++) {
                                                String optionId = optionss.get(j).getId();
                                                boolean isSelected = false;
                                                for (int k = 0; k < options.size(); k++) {
                                                    if (optionId.equals(options.get(k).getId())) {
                                                        isSelected = true;
                                                    }
                                                }

                                                if (isSelected && !optionss.get(j).isDefault()) {
                                                    optionss.get(j).setCustomSelected(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            ArrayList<OrderItemResult.PaidCustomizations> paidCustomizations = dataResponse.getPaidCustomizations();
                            if (paidCustomizations != null) {

                                for (int m = 0; m < paidCustomizations.size(); m++) {

                                    ArrayList<OrderItemResult.Category> cates = paidCustomizations.get(m).getCategories();

                                    for (int j = 0; j < cates.size(); j++) {
                                        ArrayList<OrderItemResult.Option> optionss = cates.get(j).getOptions();
                                        int size = optionss.size();
                                        // For paid categories, a single "bool" option is marked
                                        // selected if its id is in history. A single option of any
                                        // other type takes the history quantity as its range, and
                                        // multi-option categories mark every option found.
                                        if (size == 1) {

                                            String optionId = optionss.get(0).getId();

                                            if (optionss.get(0).getDataType().equals("bool")) {
                                                for (int k = 0; k < optionss.size(); k++) {
                                                    boolean isSelected = false;
                                                    for (int n = 0; n < options.size(); n++) {
                                                        if (optionId.equals(options.get(n).getId())) {
                                                            isSelected = true;
                                                        }
                                                    }

                                                    if (isSelected) {
                                                        optionss.get(k).setCustomSelected(true);
                                                    }
                                                }
                                            } else {
                                                for (int n = 0; n < options.size(); n++) {
                                                    if (optionId.equals(options.get(n).getId())) {
                                                        int value = options.get(n).getQuantity();
                                                        optionss.get(0).setCurrentDataRnage(value);
                                                    }
                                                }
                                            }
                                        } else {
                                            for (int k = 0; k < optionss.size(); k++) {
                                                String optionId = optionss.get(k).getId();
                                                boolean isSelected = false;
                                                for (int n = 0; n < options.size(); n++) {
                                                    if (optionId.equals(options.get(n).getId())) {
                                                        isSelected = true;
                                                    }
                                                }

                                                if (isSelected) {
                                                    optionss.get(k).setCustomSelected(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                            // Drink condiments are matched by id, and only the first match counts.
                            // "bool" ones are marked selected and "int" ones take the history qty
                            // as their range.
                            ArrayList<OrderItemResult.Option> drinkCondimentsList = dataResponse.getDrinkCondiments();
                            if (drinkCondimentsList != null) {
                                for (int j = 0; j < drinkCondimentsList.size(); j++) {
                                    for (int k = 0; k < drinkCondiments.size(); k++) {
                                        if (drinkCondimentsList.get(j).getId().equals(drinkCondiments.get(k).getId())) {
                                            if (drinkCondimentsList.get(j).getDataType().equalsIgnoreCase("bool")) {
                                                drinkCondimentsList.get(j).setCustomSelected(true);
                                            } else if (drinkCondimentsList.get(j).getDataType().equalsIgnoreCase("int")) {
                                                drinkCondimentsList.get(j).setCurrentDataRnage(drinkCondiments.get(k).getQty());
                                            }

                                            break;
                                        }
                                    }
                                }
                            }

                            // The mix flag is only ever set to true here and never cleared.
                            if (isMixSelectedCondiment) response.getData().setMixSelectedCondiment(isMixSelectedCondiment);

                            cartItem.itemResult = response;

                        } else if (type.equalsIgnoreCase(OrderItemType.food.toString())) {

                            // Food copies the heat and cutlery choices from history. Each
                            // condiment's flag is set from whether its id appears in the history
                            // list, with ids compared case-insensitively, so condiments missing
                            // from history are explicitly deselected.
                            if (isHeat) {
                                response.getData().setWarmUp(true);
                            } else {
                                response.getData().setWarmUp(false);
                            }

                            if (isCutlery) {
                                response.getData().setSetCutlery(true);
                            } else {
                                response.getData().setSetCutlery(false);
                            }

                            ArrayList<OrderItemResult.Condiment> selectedCondiments = response.getData().getCondiments();

                            if (selectedCondiments != null) {

                                for (int k = 0; k < selectedCondiments.size(); k++) {
                                    boolean isSelected = false;
                                    for (int j = 0; j < condiments.size(); j++) {
                                        if (selectedCondiments.get(k).getId().equalsIgnoreCase(condiments.get(j).getId())) {
                                            isSelected = true;
                                        }
                                    }

                                    if (isSelected) {
                                        selectedCondiments.get(k).setSelected(true);
                                    } else {
                                        selectedCondiments.get(k).setSelected(false);
                                    }
                                }

                                response.getData().setCondiments(selectedCondiments);
                            }

                            ArrayList<OrderItemResult.Condiment> selectedPaidCondiments = response.getData().getPaidCondiments();

                            if (selectedPaidCondiments != null) {
                                for (int k = 0; k < selectedPaidCondiments.size(); k++) {
                                    boolean isSelected = false;
                                    for (int j = 0; j < paidCondiments.size(); j++) {
                                        if (selectedPaidCondiments.get(k).getId().equalsIgnoreCase(paidCondiments.get(j).getId())) {
                                            isSelected = true;
                                        }
                                    }

                                    if (isSelected) {
                                        selectedPaidCondiments.get(k).setSelected(true);
                                    } else {
                                        selectedPaidCondiments.get(k).setSelected(false);
                                    }
                                }

                                response.getData().setPaidCondiments(selectedPaidCondiments);
                            }

                            cartItem.itemResult = response;
                        } else {

                            cartItem.itemResult = response;
                        }
                        // add a deep copy of the cart item for each unit of quantity
                        for (int m = 0; m < qty; m++) {

                            // Sharing one object across units would tie them together; with
                            // separate objects an edit to one unit leaves the others alone. A
                            // quantity of 0 adds nothing.
                            String itemStr = new Gson().toJson(cartItem);
                            CartItem finalCartItem = new Gson().fromJson(itemStr, CartItem.class);
                            selectedItems.add(finalCartItem);
                        }
                    }
                }
            } else {

                pendingToken = adapterCallback1.message;
            }
        }


        // Replies are counted, not matched. Every reply except the last bumps pageIndex, and the
        // one that arrives when pageIndex equals items.size() - 1 hides loading and reports
        // pendingToken, which is empty unless a reply failed. Example: with three lines, the first
        // two replies raise pageIndex to 1 and 2, and the third finishes.
        if (currentItemIndex == -1) {
            if (pageIndex < items.size() - 1) {
                pageIndex++;
                return;
            }
            boolean isDebug = AppConfig.debug;
            activity.hideLoading();
            if (adapterCallback != null) adapterCallback.onResult(pendingToken);
        } else {
            activity.hideLoading();
            if (adapterCallback != null) adapterCallback.onResult(pendingToken);

        }
    }
    /**
     * to show one item added alert
     * @param activity: MainActivity
     * @param url: imageUrl
     * @param type: string type (Food/Drink)
     * @param name: string name
     */
    public static void showItemAdded(MainActivity activity, String url, String type, String name) {

        // String.replace fills every "%s" in the template with the name, which is not format-style
        // substitution. The circle animation gets a single URL; when it ends, the overlay view is
        // hidden and any exception there is printed.
        String notification = activity.getString(R.string.order_item_detail_one_item_added).replace("%s", name);

        activity.showSnackBar(notification);

        activity.showCircleAnimation(url, null, type, new AnimationEndListener() {

            @Override
            public final void onAnimationEnd() {
                try {
                    View resetRoot = activity.overlayView;
                    if (resetRoot != null) {
                        resetRoot.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * to show more items added alert
     * @param activity: MainActivity
     * @param firstUrl: first imageUrl to be shown
     * @param firstType: string type (Food/Drink)
     * @param secondUrl: second imageUrl to be shown
     * @param secondType: string type (Food/Drink)
     * @param count: the count
     */
    public static void showMoreItemsAdded(MainActivity activity, String firstUrl, String firstType, String secondUrl, String secondType, int count) {

        // Works like showItemAdded, but the count fills every "%s". Both circles are filled
        // through loadItemImage, so each type chooses its own placeholder.
        String notification = activity.getString(R.string.order_item_detail_more_item_added).replace("%s", String.valueOf(count));

        activity.showSnackBar(notification);

        AnimationEndListener callback = new AnimationEndListener() {

            @Override
            public final void onAnimationEnd() {
                try {
                    View resetRoot = activity.overlayView;
                    if (resetRoot != null) {
                        resetRoot.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        OrderUtil.loadItemImage(firstType, activity.circleFront, activity, firstUrl);
        OrderUtil.loadItemImage(secondType, activity.circleBack, activity, secondUrl);

        // The circle layout is padded by the activity's bottom padding and both circles and their
        // bases are shown; then the bottom tab switches to ORDER and the badge is refreshed.
        int paddingBottom = activity.getBottomPadding();

        activity.circleLayout.setPadding(0, 0, 0, paddingBottom);
        activity.circleLayout.setVisibility(View.VISIBLE);
        activity.circleFrontBase.setVisibility(View.VISIBLE);
        activity.circleFront.setVisibility(View.VISIBLE);
        activity.circleBackBase.setVisibility(View.VISIBLE);
        activity.circleBack.setVisibility(View.VISIBLE);

        activity.setBottomTab(GlobalClass.MainBottomBarType.ORDER);

        activity.updateItemBadge();

        // After 1000 ms, MainActivityCircleHideRunnable is posted on the shared GlobalClass
        // handler with the callback that hides the overlay.
        GlobalClass.getInstance().handler.postDelayed(new MainActivityCircleHideRunnable(activity, callback), 1000L);
    }
    /**
     * to get selected options of a drink
     * @param items: CartItem
     * @return ArrayList<SelectedOption>, null for non-drink items
     */
    private static ArrayList<SelectedOption> getSelectedOptionVisibilities(CartItem items) {

        // Returns null, not an empty list, for any non-drink entry; showOrderAlert turns that into
        // an empty string. The list is compared as JSON text with the server's customizations, so
        // both its contents and its field order matter.
        ArrayList<SelectedOption> visibilities = null;

        if (items.type.equalsIgnoreCase(OrderItemType.drink.toString())) {
            OrderItemResult.OrderItemDetailResult detailData = items.itemResult.getData();
            visibilities = new ArrayList<SelectedOption>();

            if (detailData.getFreeCustomizations().size() > 0) {

                for (int i = 0; i < detailData.getFreeCustomizations().size(); i++) {

                    ArrayList<OrderItemResult.Option> options = detailData.getFreeCustomizations().get(i).getOptions();

                    boolean isSelected = false;

                    for (int j = 0; j < options.size(); j++) {

                        if (options.get(j).isCustomSelected()) {
                            SelectedOption visibility = new SelectedOption();
                            // Free entries use the group's own id as id. Selected options are
                            // listed first, and defaults only when none is selected.
                            visibility.id = detailData.getFreeCustomizations().get(i).getId();
                            visibility.optionId = options.get(j).getId();
                            visibility.quantity = 1;
                            visibilities.add(visibility);
                            isSelected = true;
                        }

                    }

                    if (!isSelected) {
                        for (int j = 0; j < options.size(); j++) {
                            if (options.get(j).isDefault()) {
                                SelectedOption visibility = new SelectedOption();
                                visibility.id = detailData.getFreeCustomizations().get(i).getId();
                                visibility.optionId = options.get(j).getId();
                                visibility.quantity = 1;
                                visibilities.add(visibility);
                            }
                        }
                    }
                }
            }

            // Paid customizations are included only when they were edited, as in buildOrderJson.
            // The flag checked is isPayEdited.
            if (detailData.isPayEdited()) {
                if (detailData.getPaidCustomizations().size() > 0) {

                    for (int i = 0; i < detailData.getPaidCustomizations().size(); i++) {
                        ArrayList<OrderItemResult.Category> cates = detailData.getPaidCustomizations().get(i).getCategories();

                        for (int j = 0; j < cates.size(); j++) {

                            ArrayList<OrderItemResult.Option> options = cates.get(j).getOptions();

                            // A paid single-option category appears only with a positive range,
                            // using that range as quantity. Multi-option categories list every
                            // selected option with quantity 1.
                            if (options.size() == 1) {

                                if (options.get(0).getCurrentDataRnage() > 0) {

                                    SelectedOption visibility = new SelectedOption();
                                    visibility.id = cates.get(j).getId();
                                    visibility.optionId = options.get(0).getId();
                                    visibility.quantity = options.get(0).getCurrentDataRnage();
                                    visibilities.add(visibility);

                                }
                            }

                            if (options.size() > 1) {
                                for (int k = 0; k < options.size(); k++) {

                                    if (options.get(k).isCustomSelected()) {
                                        SelectedOption visibility = new SelectedOption();

                                        visibility.id = cates.get(j).getId();
                                        visibility.optionId = options.get(k).getId();
                                        visibility.quantity = 1;
                                        visibilities.add(visibility);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return visibilities;
    }

    /**
     * restoring Customizations
     * @param selectedOption: ArrayList<PaidCustomizations> the selected customizations
     * @param paidCustomizationstm: ArrayList<PaidCustomizations>  merged customizations
     */
    public static void restoreCustomizations(ArrayList<OrderItemResult.PaidCustomizations> selectedOption, ArrayList<OrderItemResult.PaidCustomizations> paidCustomizationstm) {

        // Works in place on paidCustomizationstm. Each group finds the first selected group with
        // the same id, and each category finds the first selected category with the same id.
        // Quantity categories take the first selected option's range, so a matching selected
        // category needs at least one option. Choice categories copy each option's selected flag
        // by id and leave unmatched options as they were.
        for (int i = 0; i < paidCustomizationstm.size(); i++) {

            for (int j = 0; j < selectedOption.size(); j++) {

                if (paidCustomizationstm.get(i).getId().equals(selectedOption.get(j).getId())) {

                    ArrayList<OrderItemResult.Category> cates = paidCustomizationstm.get(i).getCategories();

                    ArrayList<OrderItemResult.Category> selectedCates = selectedOption.get(j).getCategories();

                    for (int k = 0; k < cates.size(); k++) {

                        String cateId = cates.get(k).getId();

                        for (int m = 0; m < selectedCates.size(); m++) {

                            if (cateId.equals(selectedCates.get(m).getId())) {

                                ArrayList<OrderItemResult.Option> options = cates.get(k).getOptions();
                                ArrayList<OrderItemResult.Option> selectedOptions = selectedCates.get(m).getOptions();

                                if (options.size() > 0) {
                                    if (options.get(0).getDataType().equalsIgnoreCase("int")) {
                                        options.get(0).setCurrentDataRnage(selectedOptions.get(0).getCurrentDataRnage());
                                    } else if (options.get(0).getDataType().equalsIgnoreCase("bool")) {
                                        for (int n = 0; n < options.size(); n++) {
                                            String optionId = options.get(n).getId();
                                            for (int p = 0; p < selectedOptions.size(); p++) {
                                                if (optionId.equals(selectedOptions.get(p).getId())) {
                                                    options.get(n).setCustomSelected(selectedOptions.get(p).isCustomSelected());
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            }
                        }
                    }

                    break;
                }
            }
        }
    }

    /**
     * to sync condiments with the selected ones
     * @param selectedCondiments: ArrayList<Condiment> the selected condiment
     * @param condiments: ArrayList<Condiment> all condiments
     */
    public static void syncCondiments(ArrayList<OrderItemResult.Condiment> selectedCondiments, ArrayList<OrderItemResult.Condiment> condiments) {

        // A null selection list leaves condiments unchanged. For each matching id, the selected
        // flag and the name are copied; there is no break, so a later duplicate id in
        // selectedCondiments decides.
        if (selectedCondiments != null) {

            for (int i = 0; i < condiments.size(); i++) {

                for (int j = 0; j < selectedCondiments.size(); j++) {

                    if (condiments.get(i).getId().equals(selectedCondiments.get(j).getId())) {

                        boolean isSelected = selectedCondiments.get(j).isSelected();
                        condiments.get(i).setSelected(isSelected);

                        condiments.get(i).setName(selectedCondiments.get(j).getName());
                    }
                }
            }
        }
    }

    /**
     * to show order alerts
     * @param activity: MainActivity
     * @param httpStatusCode: httpStatusCode
     * @param type: alert message
     * @param items: ArrayList<InvalidMenuItem>
     * @param dialogCallback: DialogButtonListener of the confirm dialog
     */
    public static void showOrderAlert(MainActivity activity, int httpStatusCode, String type, ArrayList<OrderProgressResult.InvalidMenuItem> items, DialogButtonListener dialogCallback) {
        // Code 904 logs an analytics screen and offers cancel or confirm with type as the message;
        // dialogCallback is attached only to confirm. Code 905 builds a stock message from the
        // cart, and any other code shows type as an error.
        if (httpStatusCode == 904) {
            boolean isProd = AppConfig.debug;
            final MainActivity finalActivity = activity == null ? (MainActivity) GlobalClass.currentActivity : activity;
            if (finalActivity != null) {
                GlobalClass.getInstance().analytics
                        .setCurrentScreen(finalActivity, "Order_Overtime popup", null);
            }
            PopupDialogs.showTwoButtonsWithMessage(activity, activity.getString(R.string.order_item_confirm_alert_item_disable_title), type,
                    activity.getString(R.string.btn_cancel), null, activity.getString(R.string.btn_confirm), dialogCallback);
        } else if (httpStatusCode == 905) {
            String title = activity.getString(R.string.order_item_confirm_alert_item_disable_title);

            // With null items, the 905 dialog opens with an empty message. Otherwise every cart
            // entry is checked against every invalid item. Drinks match on temperature, id, type
            // and the exact JSON of their selected options; food matches on id and type.
            String itemNotAvalibleMsg = "";
            if (items != null) {
                String optionString = "";
                String temperature = "";
                String id = "";

                for (int i = 0; i < OrderUtil.selectedItems.size(); i++) {
                    id = OrderUtil.selectedItems.get(i).id;
                    String itemType = OrderUtil.selectedItems.get(i).type;
                    temperature = OrderUtil.selectedItems.get(i).temperature;
                    optionString = OrderUtil.getSelectedOptionVisibilities(OrderUtil.selectedItems.get(i)) != null ? new Gson().toJson(OrderUtil.getSelectedOptionVisibilities(OrderUtil.selectedItems.get(i))) : "";

                    if (OrderUtil.selectedItems.get(i).type.equalsIgnoreCase(OrderUtil.OrderItemType.drink.toString())) {
                        for (int j = 0; j < items.size(); j++) {
                            String optionStringFromServer = "";
                            if (items.get(j).getCustomizations() != null) {
                                optionStringFromServer = new Gson().toJson(items.get(j).getCustomizations());
                            }

                            if (temperature.equals(items.get(j).getTemperature()) && id.equals(items.get(j).getId()) && optionString.equals(optionStringFromServer)
                                    && items.get(j).getType().equalsIgnoreCase(OrderUtil.OrderItemType.drink.toString())) {

                                int availableQty = items.get(j).getAvailableStock();
                                String unit = OrderUtil.selectedItems.get(i).itemResult.getData().getUnit();
                                String itemName = OrderUtil.selectedItems.get(i).name;

                                // reflective call of a hidden helper, its result is unused
                                try {
                                    Object[] args = {activity};
                                    // Looks up a static method that takes a Context in
                                    // Reflect.methodCache under a fixed key, loading and caching
                                    // it on first use, then calls it with the activity. An
                                    // InvocationTargetException is unwrapped, so the method's own
                                    // exception escapes through rethrow unchecked.
                                    Object method = Reflect.methodCache.get(1204995636);
                                    if (method == null) {
                                        int classKey = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class<?>) Reflect.loadClass(classKey,
                                                73 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                                (char) (12962 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                .getMethod("cancel", Context.class);
                                        Reflect.methodCache.put(1204995636, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(e);
                                }

                                // Under Locale.TAIWAN the quantity and unit are joined without a
                                // space, elsewhere with one. Example: 3 and unit "pcs" put "3pcs"
                                // or "3 pcs" in place of "%s".
                                String availableStockText = Locale.TAIWAN.equals(activity.getResources().getConfiguration().locale)
                                        ? activity.getString(R.string.order_item_detail_available_stock).replace("%s", availableQty + unit) :
                                        activity.getString(R.string.order_item_detail_available_stock).replace("%s", availableQty + " " + unit);

                                String appendStr = itemName + ": " + availableStockText;

                                // The first line goes in without a separator and later ones after
                                // a newline. A line whose item name already appears in the
                                // message, by substring test, is skipped, so several entries of
                                // one item show once.
                                if (TextUtils.isEmpty(itemNotAvalibleMsg)) {
                                    itemNotAvalibleMsg = itemNotAvalibleMsg + appendStr;
                                } else {
                                    if (!itemNotAvalibleMsg.contains(itemName)) {
                                        itemNotAvalibleMsg = itemNotAvalibleMsg + "\n" + appendStr;
                                    }
                                }
                            }
                        }
                    } else if (OrderUtil.selectedItems.get(i).type.equalsIgnoreCase(OrderUtil.OrderItemType.food.toString())) {
                        for (int j = 0; j < items.size(); j++) {

                            if (TextUtils.equals(id, items.get(j).getId()) && items.get(j).getType().equalsIgnoreCase(OrderUtil.OrderItemType.food.toString())) {

                                int availableQty = items.get(j).getAvailableStock();
                                String unit = OrderUtil.selectedItems.get(i).itemResult.getData().getUnit();
                                String itemName = OrderUtil.selectedItems.get(i).name;

                                // reflective call of a hidden helper, its result is unused
                                try {
                                    Object[] args = {activity};
                                    // Same cached lookup and rethrow as the drink branch, under
                                    // the same key, so whichever branch runs first stores the
                                    // method that both use.
                                    Object method = Reflect.methodCache.get(1204995636);
                                    if (method == null) {
                                        method = ((Class<?>) Reflect.loadClass(30
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                72 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (char) (KeyEvent.getDeadChar(0, 0) + 12961)))
                                                .getMethod("cancel", Context.class);
                                        Reflect.methodCache.put(1204995636, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(e);
                                }

                                String availableStockText = Locale.TAIWAN.equals(activity.getResources().getConfiguration().locale)
                                        ? activity.getString(R.string.order_item_detail_available_stock).replace("%s", availableQty + unit) :
                                        activity.getString(R.string.order_item_detail_available_stock).replace("%s", availableQty + " " + unit);

                                String appendStr = itemName + ": " + availableStockText;

                                if (TextUtils.isEmpty(itemNotAvalibleMsg)) {
                                    itemNotAvalibleMsg = itemNotAvalibleMsg + appendStr;
                                } else {
                                    if (!itemNotAvalibleMsg.contains(itemName)) {
                                        itemNotAvalibleMsg = itemNotAvalibleMsg + "\n" + appendStr;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            PopupDialogs.showWithMessage(activity, title, itemNotAvalibleMsg, activity.getResources().getString(R.string.btn_ok),
                    null);
        } else {
            // Errors while showing the generic error dialog are printed and swallowed.
            try {
                PopupDialogs.showError(activity, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openOrderDetail(MainActivity activity, String mOrderNo) {

        // The order number goes to OrderDetailFragment under "orderNo"; a null is passed through
        // unchanged.
        Fragment OrderDetailFragment = new OrderDetailFragment();

        Bundle OrderDetailBundle = new Bundle();
        OrderDetailBundle.putString("orderNo", mOrderNo);
        OrderDetailFragment.setArguments(OrderDetailBundle);

        activity.addFragment(OrderDetailFragment);
    }
    /**
     * Opens the pickup tutorial once; the tutorial clears the flag when it closes.
     */
    public static void showOrderIntro(MainActivity activity) {
        // The flag blocks a second tutorial while one is up; nothing in this class clears it.
        if (isTutorialShowing) return;
        isTutorialShowing = true;
        activity.addFragment(new PickupTutorialFragment());
    }
    /**
     * Shows the order intro of the back end (order ahead, or the orders on their way) as a pop-up
     * over the current screen.
     */
    public static void showOrderPopUp() {
        // The activity is read from GlobalClass.currentActivity and cast to MainActivity, so the
        // current activity must be one. A failed reply shows its message, and a successful reply
        // with null data shows nothing.
        final MainActivity activity = (MainActivity) GlobalClass.currentActivity;
        ApiManager.getInstance(activity).getOrderIntro(new ApiCallback() {
            @Override
            public final void onResult(ApiResult apiResponse) {
                OrderIntroResponse response = (OrderIntroResponse) apiResponse;
                if (!response.success) {
                    PopupDialogs.showError(activity, response.message);
                } else if (response.orderIntroResult.getData() != null) {
                    PopupDialogs.showWithMessage(activity, response.orderIntroResult.getData().getTitle(),
                            response.orderIntroResult.getData().getSubtitle(), activity.getString(R.string.btn_ok), null);
                }
            }
        });
    }
    /**
     * The order mode sent with an order: at the next pickup time, or at the pickup time chosen.
     */
    public static String getOrderMode() {
        // Any non-null pickUpTime, even an empty one, gives "Scheduled".
        return pickUpTime == null ? "ASAP" : "Scheduled";
    }
    /**
     * to reset all orders
     * @param activity: MainActivity
     */
    public static void resetOrder(MainActivity activity) {

        // Clears the cached order and payment data, empties the cart in place so every holder of
        // the list sees it empty, and restores HongKong as the region.
        OrderSession.clearOrderCache();
        OrderSession.clearPaymentCache();

        OrderUtil.selectedItems.clear();
        OrderUtil.regionType = OrderUtil.RegionType.HongKong;

        OrderUtil.isCartLoaded = false;

        // reflective call of a hidden helper with (activity, false)
        try {
            // Same cached reflective lookup and rethrow as in showOrderAlert, here for a static
            // method taking a Context and a boolean, called with the activity and false.
            Object[] args = new Object[2];
            args[1] = false;
            args[0] = activity;
            Object method = Reflect.methodCache.get(1211019334);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(TextUtils.getCapsMode("", 0, 0) + 30,
                        Gravity.getAbsoluteGravity(0, 0) + 72,
                        (char) (12961 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                        .getMethod("getCallokhttp", Context.class, boolean.class);
                Reflect.methodCache.put(1211019334, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // Reopens the menu as a reset: the go-back flag is true, the reset flag is true and the
        // bottom-bar flag is false. The reset also replaces the already emptied cart list with a
        // new one.
        OrderUtil.openOrderFragment(activity, true, true, false);
    }

    /**
     * Flatten a list of Menus containing OrderMenuResult items into a single list.
     */
    public static ArrayList<OrderMenuResult.Item> flattenMenuItems(ArrayList<Menu> menuList) {
        // Only OrderMenuResult.Drink and Food contribute items; other Menu types add nothing.
        // getItems must not return null, because addAll throws on null.
        ArrayList<OrderMenuResult.Item> allItems = new ArrayList<OrderMenuResult.Item>();
        for (int i = 0; i < menuList.size(); i++) {
            Menu menu = menuList.get(i);
            ArrayList<OrderMenuResult.Item> items = new ArrayList<OrderMenuResult.Item>();
            if (menu instanceof OrderMenuResult.Drink) {
                items = ((OrderMenuResult.Drink) menu).getItems();
            } else if (menu instanceof OrderMenuResult.Food) {
                items = ((OrderMenuResult.Food) menu).getItems();
            }
            allItems.addAll(items);
        }
        return allItems;
    }

    /**
     * Count how many options are currently selected/set in the given list.
     * For 'bool' type options checks isCustomSelected(), for 'int' type options
     * checks getCurrentDataRnage() > 0.
     *
     * @param options list of Option from which selected items are counted
     * @return number of selected options
     */
    public static int countSelectedOptions(ArrayList<OrderItemResult.Option> options) {
        int selectedCount = 0;
        // Example: one selected "bool", one "int" at range 0 and one "int" at range 2 count as 2.
        // Other data types never count.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getDataType().equalsIgnoreCase("bool")) {
                if (options.get(i).isCustomSelected()) {
                    selectedCount++;
                }
            } else if (options.get(i).getDataType().equalsIgnoreCase("int")) {
                if (options.get(i).getCurrentDataRnage() > 0) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    /**
     * Retain only the options in the first list whose IDs exist in the second
     * list's JSON representation.
     *
     * @param target      list to filter (mutated in place)
     * @param source      list whose IDs are used as the whitelist
     * @return the filtered target list
     */
    public static ArrayList<OrderItemResult.Option> retainSelectedOptions(
            ArrayList<OrderItemResult.Option> target, ArrayList<OrderItemResult.Option> source) {
        // The test is a substring search in the whole JSON text of source, not an id comparison.
        // An id that appears anywhere in that text, even inside a longer id or a name, is kept.
        // Example: a source id "12" keeps a target id "1". Walking backwards means a removal never
        // shifts the indexes still to be visited. A null target comes back null.
        String sourceJson = new Gson().toJson(source);
        if (target != null) {
            for (int n = target.size() - 1; n >= 0; n--) {
                if (!sourceJson.contains(target.get(n).getId())) {
                    target.remove(n);
                }
            }
        }
        return target;
    }

    /**
     * Build a list of payment methods.
     * Merges starbucks cards, credit cards and ewallet, and optionally appends "Add card" options.
     *
     * @param context              caller context
     * @param creditCards          credit card list
     * @param cards                starbucks card list
     * @param isSocialGift         skip starbucks cards and the add starbucks card option
     * @param isCampaignAutopayAccount hide credit cards, ewallet and add-card options
     * @return ArrayList<PaymentMethodItem> payment method items
     */
    public static ArrayList<PaymentMethodItem> buildPaymentMethodList(
            Context context,
            ArrayList<CreditCardListResult.CreditCard> creditCards,
            ArrayList<CardListResult.CardObject> cards,
            boolean isSocialGift, boolean isCampaignAutopayAccount) {

        // Entries are added in a fixed order: activated cards, then credit cards, the e-wallet,
        // and finally the two add-card entries. cardsEmpty relies on payments being empty before
        // the card loop, which it is at this point.
        ArrayList<PaymentMethodItem> payments = new ArrayList<PaymentMethodItem>();
        boolean cardsEmpty = false;
        boolean creditCardListEmpty = false;

        if (!isSocialGift) {
            if (cards != null && cards.size() > 0) {
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.get(i).isActivate()) {
                        PaymentMethodItem payment = new PaymentMethodItem();
                        payment.type = GlobalClass.PaymentMethodType.StarbucksCard;
                        payment.name = CardUtils.displayName(cards.get(i));
                        payment.card = cards.get(i);
                        payments.add(payment);
                    }
                }
                // An account whose cards are all inactive counts as having none and is offered the
                // add-card entry. With isSocialGift the cards are skipped and cardsEmpty stays
                // false.
                if (payments.size() == 0) cardsEmpty = true;
            } else {
                cardsEmpty = true;
            }
        }

        // creditCards must not be null. With isCampaignAutopayAccount the credit-card entries are
        // built but not added, yet a non-empty list still keeps creditCardListEmpty false.
        // Example: no gift, no autopay, one inactive card and no credit cards give the e-wallet,
        // add-card and add-credit-card entries.
        if (creditCards.size() > 0) {
            for (int i = 0; i < creditCards.size(); i++) {
                PaymentMethodItem payment = new PaymentMethodItem();
                payment.type = GlobalClass.PaymentMethodType.CreditCard;
                payment.name = creditCards.get(i).getNickname();
                payment.id = creditCards.get(i).getId();
                payment.iconRes = CardUtils.cardIconRes(creditCards.get(i).getScheme());
                if (!isCampaignAutopayAccount) payments.add(payment);
            }
        } else {
            creditCardListEmpty = true;
        }

        PaymentMethodItem payment = new PaymentMethodItem();
        payment.type = GlobalClass.PaymentMethodType.Ewallet;
        payment.name = context.getString(R.string.pay_reload_ewallet);
        payment.iconRes = R.drawable.icon_wallet;
        if (!isCampaignAutopayAccount) payments.add(payment);

        if (cardsEmpty && !isSocialGift && !isCampaignAutopayAccount) {
            payment = new PaymentMethodItem();
            payment.type = GlobalClass.PaymentMethodType.AddStarbucksCard;
            payment.name = context.getString(R.string.order_add_sbcard);
            payments.add(payment);
        }

        if (creditCardListEmpty && !isCampaignAutopayAccount) {
            payment = new PaymentMethodItem();
            payment.type = GlobalClass.PaymentMethodType.AddCreditCard;
            payment.name = context.getString(R.string.order_add_credit_card);
            payments.add(payment);
        }

        return payments;
    }

    public static void noOp() {}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged. Callers
        // let T be inferred as RuntimeException, so checked exceptions pass without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * toString gives the lowercase names "drink" and "food", which every type check in this class
     * compares case-insensitively with item types.
     */
    public enum OrderItemType {
        drink,
        food
    }

    /**
     * Produced by getStoreStatus from the store's ordering flags and opening state.
     */
    public enum StoreStatus {
        open,
        close,
        disable
    }

    /**
     * Picks which region codes filterItemsByRegion keeps.
     */
    public enum RegionType {
        HongKong,
        Macau
    }

    /**
     * Picks the icon set by setDirectionIcon.
     */
    public enum DirectionType {
        driving,
        transit,
        walking
    }

    public enum OrderPaymentStatus {
        OrderOk,
        Reload,
        ReloadAndSubmit
    }

    public enum OrderStatus {
        ordered,
        soon,
        ready,
        delivering
    }

    public enum OrderPickupStatus {
        Checkin,
        Dispatch,
        Delivered,
        NoShow
    }

    public enum OrderPickUpMethod {
        InStore,
        Outdoor,
        Curbside,
        DriveThru
    }

    public enum OrderPopUpType {
        ahead,
        tutorialsed
    }

    public enum DrinkSizeType {
        Short,
        Tall,
        Grande,
        Venti,
        Other
    }

    public enum OptionType {
        size,
        freeCustomizations,
        paidCustomizations
    }

    // FIELDS - STATIC
    public static String TAG = "OrderUtil";

    public static boolean isFirstLoad = true;
    public static float defaultRatio = 0.25f;
    public static boolean popupFlag;

    public static int pageNumber = 0;

    public static String drinkCategoryId = "d_0";

    public static String foodCategoryId = "f_0";
    /**
     * Groups with these ids are left out of the search list that openMenuList builds.
     */
    public static String drinkGroupId = "dg_0";
    public static String foodGroupId = "fg_0";
    /**
     * The cart shared by every screen. History restores add one entry per unit, and checkMaxItems
     * caps it at 15 entries. openOrderFragment with a reset replaces the list, while resetOrder
     * clears it in place.
     */
    public static ArrayList<CartItem> selectedItems = new ArrayList<CartItem>();
    public static int maxPickupMinutes = 25;

    public static boolean isAdding;

    /**
     * Set by selectStore. Its branch code goes into detail requests and the order summary; while
     * it is null, requests send an empty branch code and getOrderSummary returns an empty summary.
     */
    public static StoreInfoResult.StoreInfoObject storeInfo = null;
    public static StoreInfoResult.StoreInfoObject currentStore = null;
    public static StoreInfoResult.StoreInfoObject lastStore = null;
    public static StoreInfoResult.StoreInfoObject.OutdoorPickupPoints outdoorPickupPoint = null;

    // set Orderutil's region type as Hong Kong in default
    private static RegionType regionType = RegionType.HongKong;

    /**
     * Read by setDirectionIcon.
     */
    public static DirectionType directionType = DirectionType.walking;
    public static boolean isOrderEdited = false;
    // One-shot, set when the item detail screen is left by its back button while showing a new item:
    // the next order screen to resume opens the order menu and clears it.
    public static boolean backToOrderMenu;

    public static ArrayList<String> selectedBenefitIds = new ArrayList<String>();
    /**
     * The entry built by orderItem for the detail screen, kept outside selectedItems.
     */
    public static CartItem editingItem = null;

    // for user's current location
    public static double currentLng = 0;
    /**
     * Start point used by openDirections; 0 until assigned.
     */
    public static double currentLat = 0;

    private static String orderNo;
    public static boolean isLoading = false;
    public static boolean isMenuLoaded = false;

    /**
     * -1 makes addOrderItems request every history line at once; it is set to -1 on each call.
     */
    private static int currentItemIndex = -1;

    /**
     * Counts the replies restoreHistoryItems has seen; addOrderItems resets it to 0.
     */
    private static int pageIndex;
    /**
     * Holds the last failure message of a history restore, or an empty string, and is passed to
     * the CartCallback when the restore ends.
     */
    private static String pendingToken;
    /**
     * Set back to false by resetOrder.
     */
    public static boolean isCartLoaded = false;

    public static OrderPickUpMethod pickUpMethod = OrderPickUpMethod.InStore;
    // Sent with an order by OrderPaymentFragment and OrderPaymentBottomSheet; no screen sets them,
    // so they go out empty.
    public static String pickUpDate;
    /**
     * getOrderMode reports "ASAP" while this is null.
     */
    public static String pickUpTime;
    public static String remark;
    public static String pickUpInfo;
    /**
     * Set while the menu shows a filter of its own; MenuAdapter filters by region only when it is
     * null. No screen sets it.
     */
    public static String filterState;

    /**
     * The most condiments one drink takes, as the update data gives it.
     */
    public static int maxCondiments;
    public static boolean forceBottomBarPadding;
    /**
     * Set by showOrderIntro to keep a second tutorial from opening.
     */
    public static boolean isTutorialShowing;
    public static boolean needCutlery;

}
