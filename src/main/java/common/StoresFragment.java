/*
 * The full list from the back end lives in stores, and the filtered and sorted subset lives in
 * shownStores. showStores rebuilds the filter label, the list rows and the map markers from both
 * lists. It runs whenever an input arrives: the store list, the user's position, the map, a filter
 * change, or a return to the top of the back stack. Because each input triggers it, the order in
 * which the asynchronous results land does not matter. Row i, markers.get(i) and
 * shownStores.get(i) all stand for the same store, so taps on a marker and on a row resolve
 * through that shared index.
 */
package common;

import app.DialogHelper;
import app.StoreDetailsFragment;
import app.StoreListAdapter;
import app.StoreListItem;

import o.ApiCallback;
import o.ApiManager;
import o.ApiResult;
import o.BaseFragment;
import o.FilterListener;
import o.LocationResultCallback;
import o.StoreInfoWrapper;
import o.StoreSearchFragment;
import o.StoreUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.StoreDistanceComparator;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Stores tab: the stores of the back end on a map and in a list, nearest first once the user's
 * position is known, narrowed by the store filters. Search, filter and details open from here.
 */
public final class StoresFragment extends BaseFragment implements StoreListAdapter.OnStoreActionListener, OnMapReadyCallback {
    /**
     * A MapView works only if the fragment forwards its lifecycle calls, which onCreateView,
     * onResume, onPause and onDestroyView do.
     */
    MapView mapView;
    /**
     * Stays null until onMapReady, and showStores skips all map work until then.
     */
    GoogleMap map;
    RecyclerView storeList;
    CustomTextView filterView;
    StoreListAdapter adapter;
    /**
     * Starts empty, so any showStores call before the fetch returns shows no stores.
     */
    List<StoreInfoResult.StoreInfoObject> stores = new ArrayList<>();
    /**
     * Recreated on every showStores, in the same order as the adapter rows and the markers.
     */
    List<StoreInfoResult.StoreInfoObject> shownStores = new ArrayList<>();
    /**
     * Rebuilt on every showStores after map.clear, so its indices always match shownStores.
     */
    List<Marker> markers = new ArrayList<>();
    // The search screen is added on top of this one, so this one is not resumed when it closes: the
    // store picked there is shown once this screen is on top again.
    private final FragmentManager.OnBackStackChangedListener backToTop = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // isAdded guards getParentFragmentManager, which throws once the fragment is detached.
            // The redraw happens only when this fragment is again the container's current content.
            if (isAdded() && getParentFragmentManager().findFragmentById(R.id.rl_fragment_container) == StoresFragment.this) {
                showStores();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores, container, false);
        mapView = view.findViewById(R.id.view_map);
        storeList = view.findViewById(R.id.rv_list);
        filterView = view.findViewById(R.id.tv_filter);

        adapter = new StoreListAdapter(getActivity(), this);
        storeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeList.setAdapter(adapter);
        // MapView.onCreate must run before any other call on the view; the saved state restores
        // the map's own state.
        mapView.onCreate(savedInstanceState);
        // Registered once per created view and removed in onDestroyView, so repeated view creation
        // never stacks listeners.
        getParentFragmentManager().addOnBackStackChangedListener(backToTop);

        view.findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives the full, unfiltered list as JSON under "List".
                bundle.putString("List", new Gson().toJson(stores));
                StoreSearchFragment fragment = new StoreSearchFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).addFragment(fragment);
            }
        });
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onFilterChanged recomputes the list and the label; dismissing the dialog
                // leaves everything as it was.
                DialogHelper.showFilterDialog(getActivity(), new FilterListener() {
                    @Override
                    public void onFilterChanged() {
                        showStores();
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
            }
        });

        // The position comes from the app's one location source; the list is sorted again once it
        // is known.
        GlobalClass.getInstance().getLocation(OrderUtil.directionType, new LocationResultCallback() {
            @Override
            public void onLocation(double latitude, double longitude) {
                // The location can arrive after the fragment has left its activity; getActivity is
                // null then and the update is dropped.
                if (getActivity() == null) {
                    return;
                }
                // The position is kept in StoreUtils' static fields, which showStores reads for
                // sorting.
                StoreUtils.currentLat = latitude;
                StoreUtils.currentLng = longitude;
                showStores();
            }
        });
        ApiManager.getInstance(getActivity()).getStoreList(new ApiCallback() {
            @Override
            public void onResult(ApiResult result) {
                if (getActivity() == null) {
                    return;
                }
                // On failure the message is shown and the previous store list is left untouched.
                if (!result.success) {
                    showError(result.message);
                    return;
                }
                // This call's result is expected to be a StoreInfoWrapper; any other type throws
                // ClassCastException.
                stores = ((StoreInfoWrapper) result).storeInfo.getData();
                showStores();
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
        // Called on every resume, so onMapReady runs again each time, reinstalling the marker
        // listener and redrawing.
        mapView.getMapAsync(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the listener cannot fire for a destroyed
        // view.
        getParentFragmentManager().removeOnBackStackChangedListener(backToTop);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // indexOf relies on markers being in row order; a marker from an older draw is not
                // found and gives -1.
                int index = markers.indexOf(marker);
                if (index != -1) {
                    adapter.selectedPosition = index;
                    adapter.notifyDataSetChanged();
                    storeList.scrollToPosition(index);
                }
                // Returning false lets the map keep its default marker behaviour of moving the
                // camera and showing the info window.
                return false;
            }
        });
        showStores();
    }

    /**
     * Lists the stores that pass the filters, nearest first when the position is known, and puts
     * one marker on the map for each. A store picked on the search screen is selected.
     */
    final void showStores() {
        // filterView is null until onCreateView has run.
        if (filterView != null) {
            int count = StoreUtils.countFilters();
            // With two active filters the label is store_filter_on formatted with "2"; with none
            // it is the plain store_filter text.
            filterView.setText(count == 0 ? getString(R.string.store_filter) : String.format(getString(R.string.store_filter_on), String.valueOf(count)));
        }
        shownStores = new ArrayList<>();
        for (StoreInfoResult.StoreInfoObject store : stores) {
            if (StoreUtils.matchesFilters(store)) {
                shownStores.add(store);
            }
        }
        // A position of exactly 0,0 counts as unknown, which keeps the back end's order.
        if (StoreUtils.currentLat != 0.0d || StoreUtils.currentLng != 0.0d) {
            Collections.sort(shownStores, new StoreDistanceComparator(StoreUtils.currentLat, StoreUtils.currentLng));
        }
        List<StoreListItem> items = new ArrayList<>();
        for (StoreInfoResult.StoreInfoObject store : shownStores) {
            StoreListItem item = new StoreListItem();
            item.info = store;
            items.add(item);
        }
        if (adapter != null) {
            adapter.stores = items;
            // The selection is found again by id among the new rows, because filtering or sorting
            // can move the store; the result is -1 when nothing is picked.
            adapter.selectedPosition = StoreUtils.selectedStore == null ? -1 : adapter.indexOfStore(StoreUtils.selectedStore.getId());
            adapter.notifyDataSetChanged();
        }
        if (map != null) {
            // clear removes every marker, so the new list replaces the old one completely.
            map.clear();
            markers = new ArrayList<>();
            for (StoreInfoResult.StoreInfoObject store : shownStores) {
                markers.add(map.addMarker(new MarkerOptions().position(StoreUtils.toLatLng(store.getLatitude(), store.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_annotation))));
            }
            if (adapter != null && adapter.selectedPosition != -1) {
                // adapter.selectedPosition indexes shownStores directly, since both lists share
                // one order.
                StoreInfoResult.StoreInfoObject store = shownStores.get(adapter.selectedPosition);
                map.moveCamera(CameraUpdateFactory.newLatLng(StoreUtils.toLatLng(store.getLatitude(), store.getLongitude())));
            }
        }
    }

    @Override
    public final void onStoreSelected(String storeId) {
        // Turns the row's store id back into its position in shownStores.
        int index = adapter.indexOfStore(storeId);
        // The choice is kept in StoreUtils' static field, which showStores and the search screen
        // also read.
        StoreUtils.selectedStore = shownStores.get(index);
        adapter.notifyDataSetChanged();
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(StoreUtils.toLatLng(StoreUtils.selectedStore.getLatitude(), StoreUtils.selectedStore.getLongitude())));
        }
    }

    @Override
    public final void onStoreInfoClicked(StoreInfoResult.StoreInfoObject store) {
        // The details screen receives the store as JSON under "Object".
        Bundle bundle = new Bundle();
        bundle.putString("Object", new Gson().toJson(store));
        StoreDetailsFragment fragment = new StoreDetailsFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).addFragment(fragment);
    }

    @Override
    public final String getMainButtonText() {
        // This tab shows no main button text and supplies no main button callback.
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }
}
