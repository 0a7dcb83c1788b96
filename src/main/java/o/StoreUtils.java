/*
 * Holds the store-locator state in static fields: the current coordinates, the filter and
 * pickup-filter flag arrays and the selected store, plus the checks that read that state.
 * isWithinRange, matchesFilters and matchesPickupMethods each test one StoreInfoObject against
 * these shared fields, so the fields must be set before stores are tested. The two direction
 * methods put the current coordinates into a maps URL. Recent searches are read and written
 * through static methods resolved by reflection and cached in Reflect.methodCache, with any
 * failure rethrown unchecked.
 */
package o;

import common.Reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject;
import com.jaldara.revamp.util.OrderUtil.OrderPickUpMethod;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;

public final class StoreUtils {
    /**
     * Together with currentLng, a value of exactly 0.0 in both is treated by isWithinRange as "no
     * location yet", and every store then passes.
     */
    public static double currentLat;
    public static double currentLng;
    /**
     * Index 0 requires an open store, 1 a 24-hour store, 2 drive-thru and 3 reserve;
     * matchesFilters reads them in that order.
     */
    public static boolean[] filters = new boolean[]{false, false, false, false};
    public static long firstDelay = 20;
    /**
     * Indices 0 to 3 test the in-store, outdoor, curbside and drive-thru display flags, 4 to 6
     * test open, 24-hour and reserve, and 7 tests MOP purchase, as read by matchesPickupMethods.
     */
    public static boolean[] pickupFilters = new boolean[]{false, false, false, false, false, false, false, false};
    public static long secondDelay = 30;
    public static StoreInfoObject selectedStore;
    public static boolean showAll = true;

    /**
     * Clears the given array in place, so a caller holding the same array reference sees the
     * change.
     */
    public static void resetFlags(boolean[] flags) {
        for (int i = 0; i < flags.length; i++) {
            flags[i] = false;
        }
    }

    /**
     * The four coordinates go to a cached reflective method, and the store passes when its Float
     * result is at most 1500. A NaN result also passes, because !(NaN > 1500) is true.
     */
    public static boolean isWithinRange(StoreInfoObject store) {
        if (currentLng == 0.0d && currentLat == 0.0d) {
            return true;
        }
        double currentLatitude = currentLat;
        double currentLongitude = currentLng;
        double storeLatitude = store.getLatitude().doubleValue();
        double storeLongitude = store.getLongitude().doubleValue();
        float distance;
        try {
            Object[] args = {currentLatitude, currentLongitude, storeLatitude, storeLongitude};
            // The Method is resolved once under this key and then reused; on later calls the
            // lookup below is skipped.
            Object method = Reflect.methodCache.get(56102530);
            if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class<?>) Reflect.loadClass(TextUtils.indexOf("", "", 0, 0) + 32,
                        11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (MotionEvent.axisFromString("") + 15002)))
                        .getMethod("isWrapperType", double.class, double.class, double.class, double.class);
                Reflect.methodCache.put(56102530, method);
            }
            distance = (Float) ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Reflection wraps a failure of the called method in an exception whose cause is the
            // real error, so that cause is thrown when present and the caught throwable otherwise.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        return !(distance > 1500.0F);
    }

    /**
     * Counts the true entries; for example {true, false, true, false} gives 2.
     */
    public static int countFilters() {
        int ret = 0;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i]) {
                ret++;
            }
        }
        return ret;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array change which
     * stores pass matchesFilters.
     */
    public static void setFilters(boolean[] newFilters) {
        filters = newFilters;
    }

    /**
     * Stores the array reference in the same way as setFilters, so the caller's array and the
     * static field stay shared.
     */
    public static void setPickupFilters(boolean[] newFilters) {
        pickupFilters = newFilters;
    }

    /**
     * Each enabled flag must hold, and with no flags set every store passes. For example, with
     * filters {true, false, true, false}, an open store without drive-thru fails at the third
     * check.
     */
    public static boolean matchesFilters(StoreInfoObject store) {
        if (filters[0] && !store.isOpen()) {
            return false;
        }
        if (filters[1] && !store.is24Hours()) {
            return false;
        }
        if (filters[2] && !store.isDriveThru()) {
            return false;
        }
        if (filters[3] && !store.isReserve()) {
            return false;
        }
        return true;
    }

    // The last enabled pickup filter decides the result.
    public static boolean matchesPickupMethods(StoreInfoObject store) {
        // Starts true so that a store passes when no pickup filter is enabled. With flags 0 and 4
        // set, a closed store that has in-store display is rejected, because flag 4 overwrites the
        // earlier result.
        boolean storePass = true;
        if (pickupFilters[0]) {
            storePass = store.isEnableInstoreDisplay();
        }
        if (pickupFilters[1]) {
            storePass = store.isEnableOutdoorDisplay();
        }
        if (pickupFilters[2]) {
            storePass = store.isEnableCurbsideDisplay();
        }
        if (pickupFilters[3]) {
            storePass = store.isEnableDriveThruDisplay();
        }
        if (pickupFilters[4]) {
            storePass = store.isOpen();
        }
        if (pickupFilters[5]) {
            storePass = store.is24Hours();
        }
        if (pickupFilters[6]) {
            storePass = store.isReserve();
        }
        if (pickupFilters[7]) {
            storePass = store.isEnableMOPPurchase();
        }
        return storePass;
    }

    /**
     * Unboxes both values, so a null argument throws NullPointerException.
     */
    public static LatLng toLatLng(Double lat, Double lng) {
        return new LatLng(lat.doubleValue(), lng.doubleValue());
    }

    /**
     * The start point is the raw current coordinates, which is "0.0,0.0" before a location is set.
     * The two strings are URL-encoded and joined with a comma as the destination. startActivity
     * throws ActivityNotFoundException when no app handles the VIEW intent.
     */
    public static void openDirectionsToAddress(Activity activity, String s1, String s2) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?f=d&hl=en&saddr=" + currentLat + "," + currentLng + "&daddr=" + Uri.encode(s1) + "," + Uri.encode(s2))));
    }

    public static void addRecentSearch(String tag, Context context) {
        AbstractList<String> recentSearches;
        try {
            Object[] args = {context};
            // Uses the same cache key as getRecentSearches, so whichever method runs first
            // resolves the loader and the other reuses it.
            Object method = Reflect.methodCache.get(1577590163);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(MotionEvent.axisFromString("") + 31,
                        72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 12962)))
                        .getMethod("LatLngBounds", Context.class);
                Reflect.methodCache.put(1577590163, method);
            }
            recentSearches = (AbstractList<String>) ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        if (recentSearches != null) {
            int i = 0;
            // Removes only the first entry equal to the tag and then inserts the tag at the front,
            // keeping the most recent search first with no repeat of it. For example, [a, b, c]
            // plus b gives [b, a, c].
            while (i < recentSearches.size()) {
                if (recentSearches.get(i).equals(tag)) {
                    recentSearches.remove(i);
                    break;
                }
                i++;
            }
            recentSearches.add(0, tag);
        } else {
            // No stored list yet, so a new one holding just this tag is created.
            recentSearches = new ArrayList<>();
            recentSearches.add(tag);
        }
        try {
            // Writes the whole updated list back through a second reflective method that takes the
            // Context and the list.
            Object[] args = {context, recentSearches};
            Object method = Reflect.methodCache.get(2009391757);
            if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class<?>) Reflect.loadClass(ExpandableListView.getPackedPositionChild(0L) + 31,
                        72 - Color.green(0),
                        (char) (12961 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                        .getMethod("getDrawableState", Context.class, ArrayList.class);
                Reflect.methodCache.put(2009391757, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Never returns null: a missing stored list becomes a new empty ArrayList that is not stored
     * back.
     */
    public static ArrayList<String> getRecentSearches(Context context) {
        ArrayList<String> recentSearches;
        try {
            Object[] args = {context};
            Object method = Reflect.methodCache.get(1577590163);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(30 - View.MeasureSpec.getSize(0),
                        Color.green(0) + 72,
                        (char) (12961 - Color.green(0))))
                        .getMethod("LatLngBounds", Context.class);
                Reflect.methodCache.put(1577590163, method);
            }
            recentSearches = (ArrayList<String>) ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        if (recentSearches != null) {
            return recentSearches;
        }
        return new ArrayList();
    }

    /**
     * Builds the same directions URL as openDirectionsToAddress, but the destination is the
     * numeric coordinates, which need no encoding.
     */
    public static void openDirectionsToCoords(Activity activity, double lat, double lng) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?f=d&hl=en&saddr=" + currentLat + "," + currentLng + "&daddr=" + lat + "," + lng)));
    }

    /**
     * In-store is always listed. Curbside, outdoor and drive-thru are listed only when both their
     * purchase flag and their display flag are enabled, and they appear in that order.
     */
    public static void showPickupMethods(LinearLayout linearLayoutPickupMethods, GridLayout gridLayoutPickupMethods, Context context, StoreInfoObject storeInfo) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null) {
            // When no inflater is available, the views are left as they were.
            linearLayoutPickupMethods.setVisibility(View.VISIBLE);
            ArrayList<PickupMethodItem> pickupMethodItems = new ArrayList();
            boolean curbside = storeInfo.isEnableCurbsidePurchase() && storeInfo.isEnableCurbsideDisplay();
            boolean outdoor = storeInfo.isEnableOutdoorPurchase() && storeInfo.isEnableOutdoorDisplay();
            boolean driveThru = storeInfo.isEnableDriveThruPurchase() && storeInfo.isEnableDriveThruDisplay();
            addPickupMethod(pickupMethodItems, OrderPickUpMethod.InStore, R.drawable.icon_in_store_gray, R.string.store_pickup_method_in_store);
            if (curbside) {
                addPickupMethod(pickupMethodItems, OrderPickUpMethod.Curbside, R.drawable.icon_curbside_gray, R.string.store_pickup_method_curbside);
            }
            if (outdoor) {
                addPickupMethod(pickupMethodItems, OrderPickUpMethod.Outdoor, R.drawable.icon_outdoor_gray, R.string.store_pickup_method_outdoor);
            }
            if (driveThru) {
                addPickupMethod(pickupMethodItems, OrderPickUpMethod.DriveThru, R.drawable.icon_drive_thru_gray, R.string.store_pickup_method_drive_thru);
            }
            // Clears the grid first so that repeated calls for the same or another store do not
            // pile up old rows.
            gridLayoutPickupMethods.removeAllViews();
            int i = 0;
            while (i < pickupMethodItems.size()) {
                // Inflating with a null parent leaves the view without grid layout params, so they
                // are set explicitly below.
                View parentLinearLayout = li.inflate(R.layout.view_store_detail_pickup_method, null);
                ((ImageView) parentLinearLayout.findViewById(R.id.iv_method1)).setBackgroundResource(pickupMethodItems.get(i).iconRes);
                ((CustomTextView) parentLinearLayout.findViewById(R.id.tv_method1)).setText(context.getString(pickupMethodItems.get(i).textRes));
                // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places each cell
                // automatically. The weight of 1.0 on both axes shares extra space evenly among
                // the cells.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(java.lang.Integer.MIN_VALUE, GridLayout.FILL, 1.0f), GridLayout.spec(java.lang.Integer.MIN_VALUE, GridLayout.FILL, 1.0f));
                params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                params.width = GridLayout.LayoutParams.WRAP_CONTENT;
                parentLinearLayout.setLayoutParams(params);
                gridLayoutPickupMethods.addView(parentLinearLayout);
                i++;
            }
        }
    }

    /**
     * Appends to the given list and returns that same list; the callers ignore the return value.
     */
    private static ArrayList<PickupMethodItem> addPickupMethod(ArrayList<PickupMethodItem> pickupMethodItems, OrderPickUpMethod method, int iconRes, int textRes) {
        PickupMethodItem item = new PickupMethodItem();
        item.pickUpMethod = method;
        item.iconRes = iconRes;
        item.textRes = textRes;
        pickupMethodItems.add(item);
        return pickupMethodItems;
    }

    /**
     * One pickup method row of a store: the method with its icon and label.
     */
    static final class PickupMethodItem {
        OrderPickUpMethod pickUpMethod;
        /**
         * Drawable resource set as the ImageView background in showPickupMethods.
         */
        int iconRes;
        /**
         * String resource resolved with context.getString for the row label.
         */
        int textRes;
    }

    // Throws the given throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any java.lang.Throwable, checked or not, leaves without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...) to
        // end the branch.
        throw (T) thrown;
    }
}
