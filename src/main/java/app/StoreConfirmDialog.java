/*
 * Shows a full-screen dialog confirming the pickup store in OrderUtil.storeInfo, with its name,
 * address, available pickup methods and a static map with one marker. onCreateView builds the
 * layout and wires the confirm and change-store listeners. onResume requests the GoogleMap, whose
 * ready callback stores it and calls setUpMap. The MapView lifecycle is forwarded from the
 * matching fragment callbacks. Any dismissal, whether by button, back press or outside touch,
 * reaches the optional dismissListener through onDismiss.
 */
package app;

import com.jaldara.revamp.GlobalClass;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.GoogleMap;
import o.BaseDialogFragment;
import o.MainThreadChecker;
import common.AppConfig;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

public final class StoreConfirmDialog extends BaseDialogFragment {

    private View background;

    private CustomTextView changeStoreText;

    private CustomTextView nameText;
    private CustomTextView addressText;
    private CustomTextView confirmText;
    private java.lang.String tag = getClass().getSimpleName();

    private LinearLayout pickupMethodLayout;
    private LinearLayout onlyInStoreLayout;

    private LayoutInflater inflater;
    /**
     * Package-private so StoreMapReadyCallback and setUpMap can reach them; googleMap stays null
     * until the map is ready.
     */
    MapView mapView;
    GoogleMap googleMap;

    /**
     * Told when the user taps change store; may be null.
     */
    public StoreChangeListener listener;
    public DialogDismissListener dismissListener;
    private Bundle mapState;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so no title bar is drawn above the layout.
        setStyle(1, R.style.Widget_MapDialog);
        OrderUtil.popupFlag = true;

        FragmentActivity atyName = getActivity();
        final boolean isGuest = AppConfig.debug;
        // Without a host activity the app-wide current activity is used; if both are null the
        // screen event is skipped.
        if (atyName == null) atyName = GlobalClass.currentActivity;
        if (atyName != null)
            GlobalClass.getInstance().analytics.setCurrentScreen(atyName, "Order_Store Confirmation Popup", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // A dim amount of 0 combined with the FLAG_DIM_BEHIND added below keeps the dim flag set
        // but darkens nothing.
        params.dimAmount = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back press and touches outside the content both cancel the dialog, which also runs
        // onDismiss.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final View rootView = inflater.inflate(R.layout.dialog_order_shop_confirm, null);
        background = rootView.findViewById(R.id.cv_bg);
        mapView = (MapView) rootView.findViewById(R.id.view_map);
        nameText = (CustomTextView) rootView.findViewById(R.id.tv_name);
        addressText = (CustomTextView) rootView.findViewById(R.id.tv_address);
        confirmText = (CustomTextView) rootView.findViewById(R.id.tv_confrim);
        changeStoreText = (CustomTextView) rootView.findViewById(R.id.tv_change_store);

        pickupMethodLayout = (LinearLayout) rootView.findViewById(R.id.ll_pickup_method);
        onlyInStoreLayout = (LinearLayout) rootView.findViewById(R.id.ll_only_instore);

        // Must be set before the addPickupMethodRow calls, which add nothing while inflater is
        // null.
        this.inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (OrderUtil.storeInfo != null) {
            nameText.setText(OrderUtil.storeInfo.getName());
            addressText.setText(OrderUtil.storeInfo.getAddress());
        }

        confirmText.setOnClickListener(new ConfirmClickListener(this));

        changeStoreText.setOnClickListener(new ChangeStoreClickListener(this));

        // MapView needs onCreate before its other lifecycle calls or getMapAsync.
        mapView.onCreate(mapState);

        // Pickup rows appear only when at least one method besides in-store can be purchased;
        // otherwise only the in-store-only notice shows.
        if (OrderUtil.storeInfo.isEnableOutdoorPurchase() || OrderUtil.storeInfo.isEnableCurbsidePurchase() || OrderUtil.storeInfo.isEnableDriveThruPurchase()) {
            onlyInStoreLayout.setVisibility(View.GONE);

            // Rows are added in this order, with in-store first and always at full opacity. Each
            // other method shows only when its display flag is set and is dimmed when purchase is
            // off; for example, outdoor displayed but not purchasable gives a half-transparent
            // row.
            addPickupMethodRow(pickupMethodLayout,
                    true,
                    true,
                    R.drawable.icon_in_store_gray,
                    getString(R.string.store_pickup_method_in_store));

            addPickupMethodRow(pickupMethodLayout,
                    OrderUtil.storeInfo.isEnableOutdoorPurchase(),
                    OrderUtil.storeInfo.isEnableOutdoorDisplay(),
                    R.drawable.icon_outdoor_gray,
                    getString(R.string.store_pickup_method_outdoor));

            addPickupMethodRow(pickupMethodLayout,
                    OrderUtil.storeInfo.isEnableCurbsidePurchase(),
                    OrderUtil.storeInfo.isEnableCurbsideDisplay(),
                    R.drawable.icon_curbside_gray,
                    getString(R.string.store_pickup_method_curbside));

            addPickupMethodRow(pickupMethodLayout,
                    OrderUtil.storeInfo.isEnableDriveThruPurchase(),
                    OrderUtil.storeInfo.isEnableDriveThruDisplay(),
                    R.drawable.icon_drive_thru_gray,
                    getString(R.string.store_pickup_method_drive_thru));
        } else {
            pickupMethodLayout.setVisibility(View.GONE);
            onlyInStoreLayout.setVisibility(View.VISIBLE);
        }

        FragmentActivity atyName = getActivity();
        final boolean isGuest = AppConfig.debug;
        if (atyName == null) atyName = GlobalClass.currentActivity;
        if (atyName != null)
            GlobalClass.getInstance().analytics.setCurrentScreen(atyName, "screen_view_MOP_popup_pickupstore", null);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the map again, so setUpMap runs again, and its clear() keeps the
        // marker from being added twice.
        mapView.onResume();
        MapView storeMapView = mapView;
        StoreMapReadyCallback callback = new StoreMapReadyCallback(this);
        // getMapAsync must run on the main thread, so a call from elsewhere fails fast here.
        if (!MainThreadChecker.isMainThread()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        storeMapView.getMapAsync(callback);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Ends the MapView lifecycle started in onCreateView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    private void addPickupMethodRow(LinearLayout pickupMethodLayout,
                                    boolean enableImage,
                                    boolean enable,
                                    int resImage,
                                    java.lang.String message) {

        // Nothing is added while inflater is unset. The enable flag decides whether a row is added
        // at all; enableImage only controls the 0.5 alpha dimming of the icon and label.
        if (inflater == null) return;

        if (enable) {
            // Inflated with no parent and then appended, so rows stack in call order.
            View lineView = inflater.inflate(R.layout.view_pickup_method, null);

            ImageView ivMethod = (ImageView) lineView.findViewById(R.id.iv_method);

            ivMethod.setBackgroundResource(resImage);

            if (!enableImage) {
                ivMethod.setAlpha(0.5f);
            }

            CustomTextView tvMethod = (CustomTextView) lineView.findViewById(R.id.tv_method);
            tvMethod.setText(message);

            if (!enableImage) {
                tvMethod.setAlpha(0.5f);
            }

            pickupMethodLayout.addView(lineView);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Read once into a local so the null check and the call use the same reference.
        DialogDismissListener currentListener = dismissListener;
        if (currentListener != null) {
            currentListener.onDialogDismissed();
        }
    }

    // Disables the map controls, clears it and places the selected store's marker.
    static void setUpMap(StoreConfirmDialog handler) {
        // Expects googleMap to be set already, as StoreMapReadyCallback does before calling; the
        // settings below turn the map into a non-interactive preview.
        if (handler.mapView != null) {
            UiSettings settings = handler.googleMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings = handler.googleMap.getUiSettings();
            settings.setCompassEnabled(false);
            settings = handler.googleMap.getUiSettings();
            settings.setMyLocationButtonEnabled(false);
            settings = handler.googleMap.getUiSettings();
            settings.setMapToolbarEnabled(false);
            settings = handler.googleMap.getUiSettings();
            settings.setScrollGesturesEnabled(false);
            settings = handler.googleMap.getUiSettings();
            settings.setZoomGesturesEnabled(false);

            // Marker taps are consumed by the listener, so tapping the pin does nothing.
            handler.googleMap.setOnMarkerClickListener(new StoreMarkerClickListener(handler));

            GoogleMap googleMap = handler.googleMap;
            if (googleMap != null) {
                // Clearing first removes markers from earlier runs, so each call leaves at most
                // one store marker.
                googleMap.clear();

                if (OrderUtil.storeInfo != null) {
                    LatLng latlngStore = new LatLng(OrderUtil.storeInfo.getLatitude().doubleValue(), OrderUtil.storeInfo.getLongitude().doubleValue());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_annotation));
                    markerOptions.position(latlngStore);
                    handler.googleMap.addMarker(markerOptions);
                    // newLatLng centers on the store without changing zoom.
                    CameraUpdate imageCamera = CameraUpdateFactory.newLatLng(latlngStore);
                    handler.googleMap.moveCamera(imageCamera);
                }
            }
        }
    }
}
