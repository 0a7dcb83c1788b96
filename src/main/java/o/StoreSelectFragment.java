/*
 * Shows stores both as map markers and as a list, and lets the user pick one. onCreateView reads
 * the stores from the "List" argument, or fetches them from ApiManager when there is none. It
 * sorts them with filterStores into available, closed and disabled groups and gives them to the
 * adapter. onResume chooses selectedStore and requests the map, whose ready callback draws the
 * markers and calls moveToSelectedStore. That method copies the pick into OrderUtil.currentStore,
 * highlights it in the list and centres the camera on it; it also runs after marker clicks and
 * after the fetch reply. The package-private fields are shared with the listener classes that the
 * views and the map are given.
 */
package o;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.GoogleMap;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.location.Criteria;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Map and list screen for picking a store. Stores arrive as JSON in the "List" argument and are
 * split into three groups that are drawn as markers. The current pick is held in selectedStore and
 * copied to OrderUtil.currentStore.
 */
public final class StoreSelectFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener {
    private ImageView ivBack;
    private RelativeLayout rlSearch;
    MapView mapView;
    private CustomTextView tvChooseStore;
    private ImageView ivPositioning;
    private ImageView ivDirect;
    private boolean showNearBy;
    /**
     * The current pick. It starts from the "TargetObject" argument and is replaced in onResume and
     * by marker clicks; while it is null, moveToSelectedStore does nothing.
     */
    com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject selectedStore = null;
    private com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject targetStore = null;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StoreListAdapter adapter;
    /**
     * Deserialized from the "List" argument or set from the back-end reply, and also the list the
     * adapter shows.
     */
    List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList = null;
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeListCopy = null;
    private LinearLayout llNearBy;
    private CustomTextView tvNearby;
    /**
     * Rebuilt by filterStores; only these stores can get the highlighted pin or be chosen by
     * onMarkerClick.
     */
    List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> availableStores = new ArrayList<>();
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> closedStores = new ArrayList<>();
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> disabledStores = new ArrayList<>();
    private StoreListAdapter.OnStoreClickListener storeCallback;
    private boolean nearByEnabled;
    // Set when a location lookup should start once the map is ready
    boolean permissionRequested = false;
    /**
     * The GPS status callback calls getLastLocation on this client and passes the result to
     * locationListener.
     */
    FusedLocationProviderClient mapLocationHelper;
    OnSuccessListener<Location> locationListener;
    Criteria criteria;
    /**
     * Null until StoreSelectFragmentMapReadyCallback sets it; drawStoreMarkers returns early while
     * it is null.
     */
    GoogleMap map;
    private Marker marker;
    private Bundle savedState;

    // Sorts the stores into available, closed and disabled ones
    private void filterStores(List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeInfoObjectList) {

        // Cleared first because this runs again when the fetched list arrives; without the clears,
        // each run would append duplicates.
        availableStores.clear();
        closedStores.clear();
        disabledStores.clear();
        for (int i = 0; i < storeInfoObjectList.size(); i++) {
            // Disable is checked before close, and any other status counts as available; for
            // example, statuses [open, close, disable] put one store in each list.
            if (OrderUtil.getStoreStatus(storeInfoObjectList.get(i)) == OrderUtil.StoreStatus.disable) {
                disabledStores.add(storeInfoObjectList.get(i));
            } else if (OrderUtil.getStoreStatus(storeInfoObjectList.get(i)) == OrderUtil.StoreStatus.close) {
                closedStores.add(storeInfoObjectList.get(i));
            } else {
                availableStores.add(storeInfoObjectList.get(i));
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view;
        view = layoutInflater.inflate(R.layout.fragment_store_select, container, false);

        this.ivBack = view.findViewById(R.id.iv_back);
        this.rlSearch = view.findViewById(R.id.rl_search);
        this.mapView = view.findViewById(R.id.view_map);
        this.tvChooseStore = view.findViewById(R.id.tv_choose_store);
        this.ivPositioning = view.findViewById(R.id.iv_positioning);
        this.ivDirect = view.findViewById(R.id.iv_direct);
        this.recyclerView = view.findViewById(R.id.rv_list);
        this.llNearBy = view.findViewById(R.id.ll_near_by);
        this.tvNearby = view.findViewById(R.id.tv_nearby);
        this.ivBack.setOnClickListener(new StoreSelectFragmentBackClickListener(this));

        this.rlSearch.setOnClickListener(new StoreSelectFragmentSearchClickListener(this));

        this.tvChooseStore.setOnClickListener(new StoreSelectFragmentChooseStoreClickListener(this));

        this.ivPositioning.setOnClickListener(new StoreSelectFragmentPositioningClickListener(this));

        this.ivDirect.setOnClickListener(new StoreSelectFragmentDirectionsClickListener(this));

        // The GPS status callback later uses this client to fetch the last known location.
        this.mapLocationHelper = new FusedLocationProviderClient(getActivity());
        this.locationListener = new StoreSelectFragmentLastLocationListener(this);


        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);

        // No item animator, so the many notifyDataSetChanged calls redraw rows without change
        // animations.
        this.recyclerView.setItemAnimator(null);

        // MapView needs its lifecycle forwarded by hand: onCreate here, then onResume, onPause and
        // onDestroy in the matching fragment callbacks.
        this.mapView.onCreate(bundle);

        this.criteria = new Criteria();

        this.storeCallback = new StoreSelectFragmentStoreClickListener(this);
        this.adapter = new StoreListAdapter(getActivity(), this.storeCallback);

        this.recyclerView.setAdapter(this.adapter);

        Bundle bundle1 = this.getArguments();
        if (bundle1 != null) {
            // Gson needs the TypeToken subclass to learn the element type. A missing "List" key
            // gives a null string, which Gson turns into null, so the screen falls through to the
            // fetch below.
            this.storeList = (new Gson()).fromJson(bundle1.getString("List"), (new StoreSelectFragmentStoreListType(this)).getType());
            this.showNearBy = bundle1.getBoolean("ShowNearBy", false);
            // This becomes the initial pick, but onResume replaces it whenever OrderUtil holds a
            // store or any store is available.
            this.selectedStore = (new Gson()).fromJson(bundle1.getString("TargetObject"), com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class);
        }

        if (this.storeList != null) {
            this.storeListCopy = new ArrayList<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject>();
            ((ArrayList) this.storeListCopy).addAll(this.storeList);
            // The nearby option only takes effect when a list was passed in; otherwise
            // nearByEnabled stays false.
            this.nearByEnabled = this.showNearBy;
            targetStore = selectedStore;
            selectedStore = targetStore;
        }

        if (this.storeList != null) {
            this.filterStores(this.storeList);
        } else if (this.storeListCopy != null) {
            this.filterStores(this.storeListCopy);
        } else {
            // Opened without a "List" (the order screens do so): the stores come from the back end
            ApiManager.getInstance(getActivity()).getStoreList(result -> {
                // The reply may arrive after the fragment is detached; in that case, or on
                // failure, nothing is changed.
                if (getActivity() == null || !result.success) {
                    return;
                }
                this.storeList = ((StoreInfoWrapper) result).storeInfo.getData();
                this.filterStores(this.storeList);
                this.adapter.stores = this.storeList;
                this.adapter.notifyDataSetChanged();
                // The map is ready before the reply: its markers are drawn now, and the camera moves
                // to the pick that onResume would have made (the first available store at the least)
                if (this.selectedStore == null && !this.availableStores.isEmpty()) {
                    this.selectedStore = this.availableStores.get(0);
                }
                // drawStoreMarkers checks map itself, but moveToSelectedStore does not, hence the
                // guard below.
                this.drawStoreMarkers();
                if (this.map != null) {
                    this.moveToSelectedStore();
                }
            });
        }

        // Without the nearby option the bar keeps its space but is hidden; with it, the adapter
        // shows its header row and the label gets a click listener.
        if (!this.nearByEnabled) {
            this.llNearBy.setVisibility(View.INVISIBLE);
        } else {
            if (this.adapter != null) {
                this.adapter.showHeader = true;
                this.adapter.notifyDataSetChanged();
            }

            this.tvNearby.setOnClickListener(new StoreSelectFragmentNearbyClickListener(this));
        }

        this.adapter.showDistance = false;
        this.adapter.notifyDataSetChanged();

        this.adapter.showDetails = true;

        // The adapter gets storeList when present, otherwise storeListCopy, which is null in the
        // fetch case until the reply sets adapter.stores.
        if (this.storeList != null) {
            this.adapter.stores = this.storeList;
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.stores = this.storeListCopy;
            this.adapter.notifyDataSetChanged();
        }

        return view;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Order of precedence for the pick: OrderUtil.currentStore, then OrderUtil.storeInfo, then
        // the first available store; if none applies, the argument's pick stays.
        if (OrderUtil.currentStore != null) {
            selectedStore = OrderUtil.currentStore;
        } else if (OrderUtil.storeInfo != null) {
            selectedStore = OrderUtil.storeInfo;
        } else if (!this.availableStores.isEmpty()) {
            selectedStore = this.availableStores.get(0);
        }

        this.mapView.onResume();
        MapView mapModel = this.mapView;

        // The map is requested on every resume, so onMapReady redraws the markers and recentres on
        // the pick made just above.
        OnMapReadyCallback callback = new StoreSelectFragmentMapReadyCallback(this);

        // getMapAsync must run on the main thread; on any other thread this throws instead of
        // calling it.
        if (MainThreadChecker.isMainThread()) {
            mapModel.getMapAsync(callback);
        } else {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Logs two screen views. Falls back to GlobalClass.currentActivity when the fragment is not
        // attached, and skips logging if both are null.
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        boolean debugEnabled = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Select Store Map View", null);
        }
        FragmentActivity screenActivity = getActivity();
        boolean screenDebugEnabled = AppConfig.debug;
        if (screenActivity == null) {
            screenActivity = GlobalClass.currentActivity;
        }
        if (screenActivity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "screen_view_MOP_selectstore", null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public final void onDestroy() {
        // mapView is null when no view was ever created, so the guard lets an early destroy pass.
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        super.onDestroy();
        // Clears the static pick so the next instance starts from OrderUtil.storeInfo.
        OrderUtil.currentStore = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the pick as JSON under "savedObject"; nothing is written when there is no pick.
        if (selectedStore != null)
            bundle.putString("savedObject", new Gson().toJson(selectedStore));
    }

    // Replaces the marker of the user's own position
    final void updateMyLocationMarker() {
        // A position of exactly 0.0, 0.0 counts as unknown, so no self marker is drawn; map must
        // already be set, which drawStoreMarkers ensures before calling this.
        if (OrderUtil.currentLat != 0.0 || OrderUtil.currentLng != 0.0) {
            if (this.marker != null) {
                // Removes the old marker first so at most one self marker exists.
                this.marker.remove();
            }
            this.marker = null;
            MarkerOptions marker = new MarkerOptions();
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_self));
            marker.position(new com.google.android.gms.maps.model.LatLng(OrderUtil.currentLat, OrderUtil.currentLng));
            this.marker = map.addMarker(marker);

        }
    }

    /**
     * Clears the map and adds one marker per store, with an icon per group: the annotation icon
     * for the selected available store, the plain pin for other available ones, the disabled pin
     * for closed ones and the gray pin for disabled ones. The self marker is added again at the
     * end because map.clear() removes it too.
     */
    final void drawStoreMarkers() {
        if (map == null) {
            return;
        } else {
            map.clear();
        }

        for (int i = 0; i < this.availableStores.size(); i++) {
            MarkerOptions marker = new MarkerOptions();
            try {
                // A null selectedStore or store id throws here; the catch falls back to the plain
                // pin so the loop still marks every store.
                if ((this.availableStores.get(i)).getId().equals(this.selectedStore.getId())) {
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_annotation));
                } else {
                    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_location));

                }
            } catch (Exception e) {
                e.printStackTrace();
                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_location));
            }
            marker.position(toLatLng(this.availableStores.get(i)));

            this.map.addMarker(marker);
        }

        for (int i = 0; i < this.closedStores.size(); i++) {
            final MarkerOptions marker = new MarkerOptions();
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_location_disable));
            marker.position(toLatLng(this.closedStores.get(i)));
            this.map.addMarker(marker);
        }

        for (int i = 0; i < this.disabledStores.size(); i++) {
            MarkerOptions marker = new MarkerOptions();
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_location_gray));
            marker.position(toLatLng(this.disabledStores.get(i)));
            this.map.addMarker(marker);
        }

        this.updateMyLocationMarker();

    }

    /**
     * Makes selectedStore the order's store, marks it in the list, centres the camera on it at the
     * current zoom, and redraws the markers so the highlighted pin follows the pick. map must be
     * non-null here.
     */
    final void moveToSelectedStore() {
        if (selectedStore == null)
            return;
        OrderUtil.currentStore = selectedStore;
        adapter.selectedStoreId = selectedStore.getId();
        adapter.notifyDataSetChanged();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(StoreSelectFragment.toLatLng(selectedStore));

        map.moveCamera(cameraUpdate);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        drawStoreMarkers();

        // A failure here only skips the list scroll; the camera and the markers are already
        // updated.
        try {
            int position = adapter.findPosition((selectedStore).getId());
            layoutManager.scrollToPositionWithOffset(position, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first available store whose coordinates equal the marker position exactly. Markers
     * for closed and disabled stores match nothing and change nothing. Returning true consumes the
     * click, so the map skips its default camera move and info window.
     */
    @Override
    public final boolean onMarkerClick(Marker clickedMarker) {

        for (int i = 0; i < this.availableStores.size(); i++) {
            if (availableStores.get(i).getLatitude() == clickedMarker.getPosition().latitude)
                if (availableStores.get(i).getLongitude() == clickedMarker.getPosition().longitude) {
                    selectedStore = availableStores.get((i));
                    this.moveToSelectedStore();
                    break;
                }
        }

        return true;
    }

    private static com.google.android.gms.maps.model.LatLng toLatLng(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store) {
        // A null store maps to a fixed fallback position instead of throwing.
        return store == null ? new com.google.android.gms.maps.model.LatLng(22.3071903, 22.3071903) : new com.google.android.gms.maps.model.LatLng(store.getLatitude(), store.getLongitude());
    }
}
