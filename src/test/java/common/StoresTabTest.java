/*
 * Drives the Stores tab of the main activity under Robolectric. Setup clicks the fourth bottom
 * tab, finds the StoresFragment among the activity's fragments and waits for its store list to
 * fill from the back end. The tests then read the RecyclerView rows, the map's markers, the filter
 * dialog, the search adapter and StoreUtils helpers. StoreUtils and OrderUtil hold static state
 * that tests change: filters, current coordinates, the selected store and the direction type.
 * reset restores all of it and stops the back end. Several paths are expected to throw, and
 * stoppedIn checks which class each one passed through.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.StoreDetailsFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.StoreDistanceComparator;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.StoreSearchAdapter;
import o.StoreSearchFragment;
import o.StoreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Stores tab as MainActivity opens it, against the stub back end's three stores
 * (Ayala Avenue, High Street, Katipunan in the back end's order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoresTabTest {
    private MainActivity activity;
    /**
     * Set in setup. If several StoresFragments are present, the last one found wins.
     */
    private StoresFragment stores;

    @Before
    public void openStoresTab() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        // Index 3 is the fourth tab. The 300 ms idle lets the tab switch and any delayed posts run
        // before the fragments are read.
        activity.bottomNavBar.tabViews.get(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoresFragment) {
                stores = (StoresFragment) fragment;
            }
        }
        assertNotNull("the Stores tab shows its screen", stores);
        // Polls at most 500 times, with a looper idle and a 10 ms sleep each round (about 5 s in
        // all), for the stores to load. If they never load, the loop just ends and later asserts
        // fail.
        for (int i = 0; i < 500 && stores.stores.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void reset() {
        // Static fields outlive the test instance, so every value a test may change is put back
        // here or it would leak into the next test.
        AppHost.stopBackend();
        StoreUtils.filters = new boolean[]{false, false, false, false};
        StoreUtils.currentLat = 0;
        StoreUtils.currentLng = 0;
        StoreUtils.selectedStore = null;
        OrderUtil.directionType = OrderUtil.DirectionType.walking;
    }

    /**
     * Matches frames by exact class name at any depth of the trace. A frame from an inner or
     * anonymous class such as StoresFragment$1 does not count as StoresFragment.
     */
    private static boolean stoppedIn(Throwable stop, Class<?> step) {
        return AppHost.stoppedAtHiddenString(stop) && Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(step.getName()));
    }

    private List<String> rows() {
        RecyclerView list = stores.storeList;
        // findViewByPosition only returns rows that a layout pass has bound. The list is laid out
        // at 1080 by 3000 pixels, and every adapter position must fit in that height or the loop
        // below hits null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void storesListedAndSortedNearestFirstOnceTheLocationArrivesWhichStopsAtTheHiddenDistance() {
        // Before any location arrives, the rows keep the back end's order.
        assertEquals(Arrays.asList("Ayala Avenue", "High Street", "Katipunan"), rows());

        // The fix reaches the tab through the app's one location source; sorting by distance
        // stops at the hidden distance method.
        Location here = new Location("gps");
        here.setLatitude(14.6401);
        here.setLongitude(121.0790);
        // Reads GlobalClass's private locationCallback field by reflection and calls it directly,
        // as the location provider would.
        LocationCallback source = ReflectionHelpers.getField(GlobalClass.getInstance(), "locationCallback");
        // Only ArrayIndexOutOfBoundsException is caught, so any other exception escapes and fails
        // the test.
        ArrayIndexOutOfBoundsException stop = null;
        try {
            source.onLocationResult(LocationResult.create(Arrays.asList(here)));
        } catch (ArrayIndexOutOfBoundsException e) {
            stop = e;
        }
        // The exception must pass through both the comparator and the fragment that sorts with it.
        assertTrue(stoppedIn(stop, StoreDistanceComparator.class));
        assertTrue(stoppedIn(stop, StoresFragment.class));
        // The latitude reached StoreUtils during the callback even though the sort threw.
        assertEquals(14.6401, StoreUtils.currentLat, 0);
    }

    @Test
    public void aFixOnTheWalkingPathReachesTheCallerAndEndsTheUpdatesThatPathStarted() {
        GlobalClass app = GlobalClass.getInstance();
        List<LocationCallback> listening = new ArrayList<>();
        // Replaces GlobalClass's provider with one that only records callbacks.
        // requestLocationUpdates adds to listening and removeLocationUpdates removes from it, so
        // the size of listening counts the open requests.
        ReflectionHelpers.setField(app, "locationProvider", new FusedLocationProviderClient(app) {
            @Override
            public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
                listening.add(callback);
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> removeLocationUpdates(LocationCallback callback) {
                listening.remove(callback);
                return Tasks.forResult(null);
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // An array lets the lambda write the result. Only index 0, the latitude, is used.
        double[] fix = new double[2];
        app.getLocation(OrderUtil.DirectionType.walking, (latitude, longitude) -> fix[0] = latitude);
        // The walking request registered exactly one callback.
        assertEquals(1, listening.size());

        Location here = new Location("gps");
        here.setLatitude(14.6401);
        here.setLongitude(121.0790);
        // Delivers the location to the recorded callback, as the provider would.
        listening.get(0).onLocationResult(LocationResult.create(Arrays.asList(here)));

        assertEquals(14.6401, fix[0], 0);
        // An empty list means the callback called removeLocationUpdates with itself.
        assertTrue("the provider's updates are removed once the fix is handed on", listening.isEmpty());
    }

    @Test
    public void mapShowsOneMarkerPerStoreAndATappedMarkerSelectsItsRow() {
        // Idles so the map's markers are added before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Marker> markers = stores.map.getMarkers();
        assertEquals(3, markers.size());
        // Marker 1 sits at latitude 14.5509, the same latitude as stores.get(1), High Street, in
        // the directions test below.
        assertEquals(14.5509, markers.get(1).getPosition().latitude, 0);

        stores.map.clickMarker(markers.get(1));

        // Tapping marker 1 selects row 1, the row of that store.
        assertEquals(1, stores.adapter.selectedPosition);
        // rows() lays the list out so row 1's view is bound before its background is read. The
        // selected row is shaded black12.
        rows();
        assertEquals(activity.getColor(R.color.black12),
                ((android.graphics.drawable.ColorDrawable) stores.storeList.getLayoutManager().findViewByPosition(1).findViewById(R.id.ll_content).getBackground()).getColor());
    }

    @Test
    public void aStorePickedOnTheSearchScreenIsSelectedOnTheTabOnceTheSearchCloses() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The search screen over the tab, on the back stack; held before its view, which stops at a
        // hidden step.
        StoreSearchFragment search = new StoreSearchFragment();
        // Adds the search fragment capped at CREATED, so its view is never built. commitNow makes
        // it present at once.
        activity.getSupportFragmentManager().beginTransaction().add(search, null).setMaxLifecycle(search, Lifecycle.State.CREATED).commitNow();
        // A second transaction whose only job is to put an entry named StoreSearchFragment on the
        // back stack, so the pick has something to pop back to the tab.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(search, Lifecycle.State.CREATED).addToBackStack("StoreSearchFragment").commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Index 2 is Katipunan in the back end's order.
        StoreInfoResult.StoreInfoObject katipunan = stores.stores.get(2);

        // The search's own pick: it keeps the store and goes back to the tab.
        Constructor<?> pick = Class.forName("o.StoreSearchFragmentStoreClickListener").getDeclaredConstructor(StoreSearchFragment.class);
        pick.setAccessible(true);
        ((StoreSearchAdapter.OnStoreSearchListener) pick.newInstance(search)).onRecentStoreClick(katipunan);
        // Runs the queued back-stack pop, then idles so the tab applies the kept store.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // Row 2 is selected, and the map camera has moved to Katipunan's latitude.
        assertEquals(2, stores.adapter.selectedPosition);
        assertEquals(katipunan.getLatitude(), stores.map.getCameraTarget().latitude, 0);
    }

    @Test
    public void filterDriveThruKeepsOnlyDriveThruStoresAndCountsTheFilterOnlyWhenApplied() {
        // Cancel after ticking drive-thru applies nothing: all three rows stay and the label has
        // no count.
        filter(R.id.iv_cancel);
        assertEquals(3, rows().size());
        assertEquals("Filter", stores.filterView.getText().toString());

        // The same tick, now applied, leaves only High Street. The label counts one active filter
        // and the map keeps a single marker.
        filter(R.id.tv_apply);

        assertEquals(Arrays.asList("High Street"), rows());
        assertEquals("Filter (1)", stores.filterView.getText().toString());
        assertEquals(1, stores.map.getMarkers().size());
    }

    /**
     * Opens the filter dialog from the tab, ticks the drive-thru row and closes the dialog with
     * the given button. The dialog is found by its fragment tag "dialog".
     */
    private void filter(int closeButton) {
        activity.findViewById(R.id.tv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        filter.getDialog().findViewById(R.id.rl_drive).performClick();
        filter.getDialog().findViewById(closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keywordSearchOpensAtTheHiddenRecentSearchesThenMatchesNameOrAddressOrShowsEmpty() throws Exception {
        Throwable stop = null;
        try {
            // Opening search throws inside StoreSearchFragment, so the adapter below is built by
            // hand over the tab's stores.
            activity.findViewById(R.id.rl_search).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(stoppedIn(stop, StoreSearchFragment.class));

        // The search list as the screen builds it over the stores of the tab.
        List<Boolean> listShown = new ArrayList<>();
        // Built with an empty recent list. The listener records each visibility reply, which
        // search() uses to tell when results were published.
        StoreSearchAdapter adapter = new StoreSearchAdapter(activity, new ArrayList<>(), stores.stores, new StoreSearchAdapter.OnStoreSearchListener() {
            public void onSearchVisibilityChanged(boolean isOpen) {
                listShown.add(isOpen);
            }

            public void onRecentStoreClick(StoreInfoResult.StoreInfoObject store) {
            }

            public void onSuggestionClick(StoreInfoResult.StoreInfoObject store) {
            }
        });
        // "katip" matches one store, Katipunan, and the list is reported open.
        search(adapter, "katip", listShown);
        assertEquals(1, adapter.filteredStores.size());
        assertEquals("Katipunan", adapter.filteredStores.get(0).getName());
        assertTrue(listShown.get(0));
        // The framework filters on a worker thread and publishes later on the main thread (the host's Filter
        // does both at once): until a further keyword's results are published, the list keeps the shown match.
        adapter.filter.performFiltering("global city");
        assertEquals("Katipunan", adapter.filteredStores.get(0).getName());
        // High Street's name does not contain "global city", so this match comes from another
        // field, the address the test name points to.
        search(adapter, "global city", listShown);
        assertEquals("High Street", adapter.filteredStores.get(0).getName());
        // No store matches "cebu": filteredStores is empty and the third reply is false.
        // getItemCount still returns 1, so the list shows one row that is not a store.
        search(adapter, "cebu", listShown);
        assertEquals(0, adapter.filteredStores.size());
        assertFalse(listShown.get(2));
        assertEquals(1, adapter.getItemCount());
    }

    /**
     * Starts filtering and waits at most about 5 s, 500 rounds of idle plus a 10 ms sleep, until
     * the listener adds a reply. It then checks that the adapter kept the keyword as its query.
     */
    private static void search(StoreSearchAdapter adapter, String keyword, List<Boolean> replies) throws InterruptedException {
        int before = replies.size();
        adapter.getFilter().filter(keyword);
        for (int i = 0; i < 500 && replies.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(keyword, adapter.query);
    }

    @Test
    public void storeDetailsStopAtTheHiddenTitleAndTheStoresPickupMethodsFollowItsFlags() {
        // Lays the rows out so row 0's info button exists.
        rows();
        Throwable stop = null;
        try {
            // Tapping Ayala Avenue's info button opens the details screen, which throws inside
            // StoreDetailsFragment.
            stores.storeList.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_info).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(stoppedIn(stop, StoreDetailsFragment.class));

        // What the details screen shows below its title: Ayala Avenue takes orders in store, at
        // the curb and outdoors; Katipunan has no mobile order and is in store only.
        LinearLayout section = new LinearLayout(activity);
        GridLayout methods = new GridLayout(activity);
        // Each call refills methods for the given store: three children for Ayala Avenue with
        // Curbside second, then one for Katipunan. So earlier children are not kept.
        StoreUtils.showPickupMethods(section, methods, activity, stores.stores.get(0));
        assertEquals(3, methods.getChildCount());
        assertEquals("Curbside", ((TextView) methods.getChildAt(1).findViewById(R.id.tv_method1)).getText().toString());
        StoreUtils.showPickupMethods(section, methods, activity, stores.stores.get(2));
        assertEquals(1, methods.getChildCount());
    }

    @Test
    public void directionsTypeIsPickedAndTheMapsRouteRunsFromTheUserToTheStore() {
        List<String> picked = new ArrayList<>();
        // The callback records OrderUtil.directionType as it stands when called, so the list shows
        // the type that was set before the callback ran.
        app.DialogHelper.showDirectionTypeDialog(activity, () -> picked.add(OrderUtil.directionType.name()));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment types = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Tapping the driving row sets the type to driving and calls back once.
        types.getDialog().findViewById(R.id.rl_driving_layout).performClick();
        assertEquals(Arrays.asList("driving"), picked);

        // The route starts from StoreUtils' current coordinates, set here directly. The
        // destination is store 1 at 14.5509,121.0503, so the maps URL reads saddr=14.6401,121.079
        // and daddr=14.5509,121.0503.
        StoreUtils.currentLat = 14.6401;
        StoreUtils.currentLng = 121.079;
        StoreInfoResult.StoreInfoObject store = stores.stores.get(1);
        StoreUtils.openDirectionsToCoords(activity, store.getLatitude(), store.getLongitude());
        // Robolectric records the started intent: a view action on the maps URL.
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=14.6401,121.079&daddr=14.5509,121.0503", route.getDataString());
    }
}
