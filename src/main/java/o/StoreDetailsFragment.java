/*
 * Fragment that shows one store's details. It rebuilds the store object from JSON in its arguments
 * and fills in address, phone, distance, feature icons, announcements, opening hours and pickup
 * methods. It also wires the directions and phone icons to AddressClickListener and
 * PhoneClickListener, which read storeInfo back from this fragment. Three helpers are looked up by
 * reflection once, cached in Reflect.methodCache under fixed integer keys, and invoked as static
 * methods. onCreate and onDestroy switch setLayoutVisible on and off around the fragment's life,
 * and onCreate reports the screen name to analytics.
 */
package o;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class StoreDetailsFragment extends BaseFragment {
    private TitleBar signInButton;
    private View topBar;
    private CustomTextView addressText;
    private CustomTextView distanceText;
    private ImageView directIcon;
    private View detailsView;
    private LinearLayout iconsLayout;
    private LinearLayout mobileOrderLayout;
    private LinearLayout nitroLayout;
    private LinearLayout openNowLayout;
    private LinearLayout open24hrLayout;
    private LinearLayout reserveLayout;
    private LinearLayout freeWifiLayout;
    private CustomTextView phoneText;
    private ImageView phoneIcon;
    private LinearLayout hoursLayout;
    private CustomTextView specAnnTitleText;
    private CustomTextView specAnnDescText;
    private GridLayout pickupMethodGrid;
    private LinearLayout pickupOptionLayout;
    private LayoutInflater itemInflater;
    private String label;
    /**
     * Package-visible so the click listeners can read it. It is set from the arguments in
     * onCreateView and stays null when there are none.
     */
    StoreInfoResult.StoreInfoObject storeInfo;

    public StoreDetailsFragment() {
        this.label = "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_store_details, container, false);
        signInButton = root.findViewById(R.id.ctb_sign_in);
        this.topBar = root.findViewById(R.id.tb_top);
        addressText = root.findViewById(R.id.tv_address);
        this.distanceText = root.findViewById(R.id.tv_distance);
        this.directIcon = root.findViewById(R.id.iv_direct);
        this.detailsView = root.findViewById(R.id.v_store_details);
        iconsLayout = root.findViewById(R.id.ll_store_details_icon);
        this.mobileOrderLayout = root.findViewById(R.id.ll_store_details_icon_mobile_order);
        this.nitroLayout = root.findViewById(R.id.ll_store_details_icon_nitro_cold_brew);
        this.openNowLayout = root.findViewById(R.id.ll_store_details_icon_open_now);
        this.open24hrLayout = root.findViewById(R.id.ll_store_details_icon_open_24hr);
        this.reserveLayout = root.findViewById(R.id.ll_store_details_icon_sb_reserve);
        this.freeWifiLayout = root.findViewById(R.id.ll_store_details_icon_free_wifi);
        this.phoneText = root.findViewById(R.id.tv_phone);
        this.phoneIcon = root.findViewById(R.id.iv_phone);
        hoursLayout = root.findViewById(R.id.ll_hour);
        this.specAnnTitleText = root.findViewById(R.id.tv_spec_ann_title);
        this.specAnnDescText = root.findViewById(R.id.tv_spec_ann_desc);
        pickupMethodGrid = root.findViewById(R.id.gl_pickup_method);
        pickupOptionLayout = root.findViewById(R.id.ll_pickup_option);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The rest of the method reads storeInfo without a check, so the arguments are
            // expected to hold the store as JSON under the key "Object".
            storeInfo = new Gson().fromJson(arguments.getString("Object"), StoreInfoResult.StoreInfoObject.class);
        }
        final TitleBar button = this.signInButton;
        final String storeName = this.storeInfo.getName();
        // Passes the button and the store name to a reflectively resolved, cached method
        try {
            final Object[] args = {button, storeName};
            Object method = Reflect.methodCache.get(-529524838);
            // The lookup runs only when the key is missing from the cache. After the first lookup,
            // later views reuse the stored Method and skip the class load.
            if (method == null) {
                final int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 32;
                final int length = 11 - (android.os.Process.myPid() >> 22);
                final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) Reflect.loadClass(offset, length,
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15001)))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so the cause is rethrown to surface the original. A
            // throwable with no cause, such as a lookup failure, is rethrown as is.
            final java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        final View bar = this.topBar;
        final FragmentActivity activity = this.getActivity();
        // Passes the top bar and the host activity to a reflectively resolved, cached method
        try {
            // The method takes eight parameters. Only the view and the activity are supplied here;
            // the remaining strings, listeners and ints are passed as null and 0.
            final Object[] args = {bar, activity, null, 0, null, null, 0, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        View.MeasureSpec.getSize(0) + 11,
                        (char) (15001 - ExpandableListView.getPackedPositionType(0L))))
                        .getMethod("OJ_", View.class, FragmentActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            final java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The inflater for hour rows comes from the fragment's context, not from the inflater
        // passed to onCreateView. The hours loop below is skipped if it is null.
        this.itemInflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addressText.setText(this.storeInfo.getAddress());
        phoneText.setText(this.storeInfo.getPhone());
        this.directIcon.setOnClickListener(new AddressClickListener(this));
        phoneIcon.setOnClickListener(new PhoneClickListener(this));
        // Both coordinates at exactly 0.0 are treated as an unknown current location and hide the
        // distance. A position of 0.0, 121.0 still counts as known.
        if (OrderUtil.currentLat == 0.0 && OrderUtil.currentLng == 0.0) {
            this.distanceText.setVisibility(View.GONE);
        } else {
            this.distanceText.setVisibility(View.VISIBLE);
            final double latitude = OrderUtil.currentLat;
            final double longitude = OrderUtil.currentLng;
            final double storeLatitude = this.storeInfo.getLatitude().doubleValue();
            final double storeLongitude = this.storeInfo.getLongitude().doubleValue();
            CharSequence distance;
            // Formats the distance through a reflectively resolved, cached method
            try {
                // Arguments go in the order current latitude, current longitude, store latitude,
                // store longitude, matching the four double parameters. The returned CharSequence
                // becomes the distance text.
                final Object[] args = {latitude, longitude, storeLatitude, storeLongitude};
                Object method = Reflect.methodCache.get(-1274147730);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - Color.green(0),
                            10 - TextUtils.indexOf("", '0', 0),
                            (char) (15001 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                            .getMethod("dispatchDisplayHint", double.class, double.class, double.class,
                                    double.class);
                    Reflect.methodCache.put(-1274147730, method);
                }
                distance = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                final java.lang.Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            this.distanceText.setText(distance);
        }
        // The details block and icon row are made visible when at least one of the six feature
        // flags is set. Nothing here hides them, so with no flags they keep the visibility from
        // the layout.
        if (this.storeInfo.isEnableMOP() || this.storeInfo.isNitroColdBrew() || this.storeInfo.isOpen() || this.storeInfo.is24Hours() || this.storeInfo.isReserve() || this.storeInfo.isFreeWifi()) {
            this.detailsView.setVisibility(View.VISIBLE);
            iconsLayout.setVisibility(View.VISIBLE);
        }
        // Each feature icon is shown independently of the others, so any combination of the six
        // can appear.
        if (this.storeInfo.isEnableMOP()) {
            this.mobileOrderLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeInfo.isNitroColdBrew()) {
            this.nitroLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeInfo.isOpen()) {
            this.openNowLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeInfo.is24Hours()) {
            this.open24hrLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeInfo.isReserve()) {
            this.reserveLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeInfo.isFreeWifi()) {
            this.freeWifiLayout.setVisibility(View.VISIBLE);
        }
        // An announcement title or description that is null or empty leaves its text view
        // untouched.
        if (!TextUtils.isEmpty(this.storeInfo.getSpecAnnTitle())) {
            this.specAnnTitleText.setVisibility(View.VISIBLE);
            this.specAnnTitleText.setText(this.storeInfo.getSpecAnnTitle());
        }
        if (!TextUtils.isEmpty(this.storeInfo.getSpecAnnDescription())) {
            this.specAnnDescText.setVisibility(View.VISIBLE);
            this.specAnnDescText.setText(this.storeInfo.getSpecAnnDescription());
        }
        if (this.itemInflater != null) {
            // One row is inflated per opening-hours entry and appended in list order, with the
            // entry's title as the date and its description as the time. Inflating with a null
            // parent drops the row's layout params, so addView gives it default ones.
            for (int i = 0; i < this.storeInfo.getOpenHours().size(); ++i) {
                final View hourItem = this.itemInflater.inflate(R.layout.item_store_opening_hour, null);
                final CustomTextView dateText = hourItem.findViewById(R.id.tv_date);
                final CustomTextView timeText = hourItem.findViewById(R.id.tv_time);
                dateText.setText(this.storeInfo.getOpenHours().get(i).getTitle());
                timeText.setText(this.storeInfo.getOpenHours().get(i).getDescription());
                hoursLayout.addView(hourItem);
            }
        }
        // StoreUtils fills the pickup section from the same storeInfo, using the option layout and
        // the grid looked up above.
        StoreUtils.showPickupMethods(pickupOptionLayout, pickupMethodGrid, this.getContext(), this.storeInfo);
        return  root;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Paired with setLayoutVisible(false) in onDestroy.
        this.setLayoutVisible(true);
        Activity activity = this.getActivity();
        final boolean verbose = AppConfig.debug;
        // getActivity can be null when the fragment is not attached. GlobalClass.currentActivity
        // is used instead, and the screen name is sent only when one of the two is available.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Store Details Page", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.setLayoutVisible(false);
    }

    @Override
    public String getMainButtonText() {
        return null;
    }

    @Override
    public MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final java.lang.Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, leaves unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...) so the
        // compiler sees the branch end; the method never returns.
        throw (T) thrown;
    }
}
