/*
 * Shows the user's previous orders. fetchOrders loads an order intro, and bindOrderIntro then
 * either shows the empty view or builds the adapter, list and refresh timer, and starts
 * loadHistory. loadHistory pages order history 10 orders at a time using the last received order
 * number as the cursor, and buildOrderLines flattens every order into one line per unit of each
 * item, together with the item's detail and condiment texts. A scroll listener asks for the next
 * page when the last row shows, guarded by needsReload. A CountDownTimer fetches again while
 * latest orders exist; onResume restarts it, and onPause and onDestroy cancel it. onCreate, the
 * main button and the paging steps go through the static dispatch, and branchCounter and
 * branchSeed are static, so all instances share them.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import app.OrderIntroResponse;


import common.BaseActivity;

import app.AppUtils;
import app.DialogHelper;

import common.Reflect;

import common.AppConfig;

import androidx.core.content.ContextCompat;

import com.jaldara.revamp.GlobalClass;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CustomerInfoResult;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.net.result.OrderIntroResult;
import com.jaldara.revamp.util.OrderUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PreviousOrdersFragment extends BaseFragment {
    // Counters used by the string decoder's branch checks.
    private static int decodeCounter;
    /**
     * Like branchSeed, these counters are only ever set to a value modulo 128, so they stay in
     * 0..127.
     */
    private static int decodeSeed = 1;
    /**
     * No code in this class reassigns decodeBytes, so decodeString always takes its byte path,
     * which is the only input checkIn supplies.
     */
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;
    // Counters used by the opaque branch checks.
    static int branchCounter;
    static int branchSeed = 1;
    /**
     * The entries are stored masked; decodeString unmasks a copy on each call and indexes it by
     * byte value plus offset.
     */
    private static char[] decodeTable = {'\uba4b', '\ubbb7', '\ubbb3', '\ubbb6', '\uba7d', '\uba72',
            '\ubbb5', '\uba44', '\uba71', '\uba45', '\ubbb8', '\uba46', '\uba4e', '\uba4c', '\uba47', '\uba48',
            '\uba42', '\ubbba', '\ubbb1', '\ubbbb', '\ubbb0', '\uba4f', '\ubbb2'};
    /**
     * Unmasked on each call and subtracted from every table entry that is read.
     */
    private static int decodeKey = 486849059;
    /**
     * The server time from the latest history page. It is kept so that a later bindOrderIntro can
     * hand it to the freshly built adapter.
     */
    private String serverTime;
    private RecyclerView orderList;
    private LinearLayoutManager layoutManager;
    private OrderHistoryAdapter.Listener listener;
    private OrderHistoryAdapter adapter;
    private RelativeLayout contentLayout;
    private View emptyView;
    /**
     * Package-visible and read by the callbacks through getRefreshTimer. It is null until an intro
     * with latest orders arrives, and it is reset to null whenever updateRefreshTimer runs.
     */
    CountDownTimer refreshTimer;
    private GridLastRowDecoration decoration;
    /**
     * Every order received across all pages, in arrival order. The order number of the last
     * element is the cursor for the next page.
     */
    private ArrayList<OrderHistoryResult.HistoryDetail> historyDetails = null;
    /**
     * Flattened lines from all pages. It is only created and appended to, never cleared, so the
     * lines of each page add to those of the pages before.
     */
    private ArrayList<OrderLine> orderLines = null;
    private OrderIntroResult.OrderIntro orderIntro;
    /**
     * One minute, used as the refresh timer's full duration.
     */
    private int refreshIntervalMs = 60 * 1000;
    private boolean pageLoading = false;
    private boolean timerRunning = false;
    private boolean hiddenFlag = false;
    private OrderUtil.OrderStatus orderStatus = null;
    /**
     * Set by the first history request before its answer arrives, which makes later binds reuse
     * the lines already loaded instead of starting again.
     */
    private boolean pageLoaded = false;
    /**
     * Set once a page comes back empty. After that loadHistory sends no more requests.
     */
    private boolean hasLoaded = false;
    /**
     * Makes sure the unauthenticated screen is recorded at most once per fragment instance.
     */
    private boolean unauthTracked = false;
    /**
     * True only until the first onResume has called fetchOrders.
     */
    private boolean needsLoad = true;
    /**
     * Gate for the scroll listener. It is cleared before a page is requested and set again when
     * the answer arrives, when the device is offline, or once every page has been received.
     */
    private boolean needsReload = true;
    private FusedLocationProviderClient locationClient;
    /**
     * loadHistory writes the literal 10, the same value as this field.
     */
    private final int pageSize = 10;

    public PreviousOrdersFragment() {
    }

    // Routes a call to one of the helpers below, chosen by the selector arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The switch value mixes all three arguments, so the case depends on the selector pair
        // together with i2. Callers pass fixed pairs, with i2 from System.identityHashCode or
        // System.currentTimeMillis.
        int notI1 = ~i1;
        int notI2 = ~i2;
        int notI = ~i;
        int neither = ~(i | i1);
        switch (i * 371 + i1 * 371 + (~(notI1 | notI2) | ~(notI | i2)) * -370
                + (~(i2 | notI1) | ~(notI2 | notI) | neither) * -370 + neither * 370) {
            case 1:
                return emptyString(args);
            case 2:
                return getAdapterInternal(args);
            // Runs loadHistory directly and returns null.
            case 3: {
                PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
                int step = branchCounter + 85;
                branchSeed = step % 128;
                fragment.loadHistory();
                int next = branchSeed + 69;
                branchCounter = next % 128;
                return null;
            }
            case 4:
                return applyNeedsReload(args);
            // Only moves the counters and returns null.
            case 5: {
                PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
                int step = branchSeed + 5;
                int counter = branchCounter = step % 128;
                int next = counter + 45;
                branchSeed = next % 128;
                return null;
            }
            // Every value other than 1 to 5 falls through to performCreate, so an unmatched
            // selector runs the onCreate body.
            default:
                return performCreate(args);
        }
    }

    /**
     * Expects args to hold the fragment and a Boolean. A null in args[1] throws on unboxing before
     * needsReload changes. Returns the value it stored.
     */
    private static Object applyNeedsReload(Object[] args) {
        PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
        boolean value = (Boolean) args[1];
        int counter = branchCounter;
        int step = counter + 75;
        branchSeed = step % 128;
        int parity = step % 2;
        fragment.needsReload = value;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 27;
        branchSeed = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Stores the time on the fragment and returns it unchanged. The anonymous history callback
     * uses it to write the private field.
     */
    static String storeServerTime(PreviousOrdersFragment fragment, String serverTime) {
        int step = branchSeed + 105;
        int counter = step % 128;
        branchCounter = counter;
        int parity = step % 2;
        fragment.serverTime = serverTime;
        if (parity != 0) {
            int fail = 87 / 0;
        }
        counter += 111;
        branchSeed = counter % 128;
        return serverTime;
    }

    /**
     * Read by the scroll listener before it asks for the next page.
     */
    static boolean shouldReload(PreviousOrdersFragment fragment) {
        int step = branchCounter + 89;
        int seed = branchSeed = step % 128;
        boolean value = fragment.needsReload;
        int next = seed + 115;
        branchCounter = next % 128;
        return value;
    }

    /**
     * Lets the pickup callbacks reach the private-to-package timer. May return null.
     */
    static CountDownTimer getRefreshTimer(PreviousOrdersFragment fragment) {
        int step = branchSeed + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        CountDownTimer timer = fragment.refreshTimer;
        if (parity != 0) {
            throw null;
        }
        return timer;
    }

    /**
     * Setting hasLoaded makes every later loadHistory call return before any request is sent.
     */
    static boolean markAllLoaded(PreviousOrdersFragment fragment) {
        int seed = branchSeed;
        int step = seed + 107;
        branchCounter = step % 128;
        fragment.hasLoaded = true;
        int next = seed + 91;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Static bridge so that the anonymous history callback can run buildOrderLines on the
     * fragment.
     */
    static void appendHistory(PreviousOrdersFragment fragment, ArrayList list) {
        int step = branchSeed + 125;
        branchCounter = step % 128;
        fragment.buildOrderLines(list);
        int next = branchCounter + 21;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Used by the scroll listener, which reads the child count, item count and first visible
     * position through it.
     */
    static LinearLayoutManager getLayoutManager(PreviousOrdersFragment fragment) {
        int counter = branchCounter;
        int step = counter + 45;
        branchSeed = step % 128;
        LinearLayoutManager manager = fragment.layoutManager;
        int next = counter + 95;
        branchSeed = next % 128;
        return manager;
    }

    /**
     * Returns the fragment's current adapter, which is null until setupList has run.
     */
    private static Object getAdapterInternal(Object[] args) {
        PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
        int step = branchSeed + 111;
        int counter = branchCounter = step % 128;
        OrderHistoryAdapter historyAdapter = fragment.adapter;
        int next = counter + 23;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return historyAdapter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = branchCounter + 125;
        branchSeed = step % 128;
        View inflate = layoutInflater.inflate(R.layout.fragment_order_previous, viewGroup, step % 2 == 0);
        // Views are bound before the layout manager is created, and setupList later uses both.
        bindViews(inflate);
        initLayoutManager();
        return inflate;
    }

    /**
     * Body of onCreate: runs the base onCreate, then records the screen view. A detached fragment
     * reports against GlobalClass.currentActivity, and when that is null too nothing is tracked.
     */
    private static Object performCreate(Object[] args) {
        // args[0] is the fragment and args[1] the saved-state bundle, as onCreate packs them.
        PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
        Bundle bundle = (Bundle) args[1];
        int step = branchCounter + 37;
        branchSeed = step % 128;
        // The base onCreate runs before any tracking.
        fragment.superOnCreate(bundle);
        FragmentActivity activity = fragment.getActivity();
        boolean analytics = AppConfig.trackDebug;
        if (activity == null) {
            int next = branchCounter + 13;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                activity = GlobalClass.currentActivity;
                int fail = 54 / 0;
            } else {
                activity = GlobalClass.currentActivity;
            }
        }
        if (activity != null) {
            int next = branchCounter + 101;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Previous", null);
                int fail = 41 / 0;
            } else {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Previous", null);
            }
        }
        return null;
    }

    /**
     * Fills the three view fields from the inflated layout, so the layout must contain
     * ll_empty_order, ll_content and rv_history.
     */
    private void bindViews(View view) {
        int step = branchSeed + 19;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            this.emptyView = view.findViewById(R.id.ll_empty_order);
            this.contentLayout = (RelativeLayout) view.findViewById(R.id.ll_content);
            this.orderList = (RecyclerView) view.findViewById(R.id.rv_history);
            throw null;
        }
        this.emptyView = view.findViewById(R.id.ll_empty_order);
        this.contentLayout = (RelativeLayout) view.findViewById(R.id.ll_content);
        this.orderList = (RecyclerView) view.findViewById(R.id.rv_history);
        int next = branchCounter + 1;
        branchSeed = next % 128;
    }

    private void initLayoutManager() {
        // Created once per view. setupList attaches this manager to the list, and showDirections
        // uses the location client.
        this.layoutManager = new LinearLayoutManager(getActivity());
        FragmentActivity activity = getActivity();
        this.locationClient = new FusedLocationProviderClient(activity);
        int step = branchSeed + 95;
        branchCounter = step % 128;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, char[] chars, byte[] bytes, int[] ints, Object[] out) {
        // A fresh CipherState carries the index and length through the loop. advance moves the
        // index forward.
        CipherState state = new CipherState();
        char[] table = decodeTable;
        if (table != null) {
            int length = table.length;
            char[] unmasked = new char[length];
            // The unmasked values go into a new array, so the static table stays masked between
            // calls.
            for (int i = 0; i < length; i++) {
                int step = decodeSeed + 31;
                decodeCounter = step % 128;
                unmasked[i] = CipherState.unmask(table[i]);
            }
            table = unmasked;
        }
        int key = CipherState.unmask(decodeKey);
        // Byte path. It reads the bytes from last to first, and each byte plus offset must fall
        // between 0 and table.length - 1, or the lookup throws.
        if (decodeBytes) {
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                CipherState.advance(state, state);
            }
            out[0] = new String(result);
            return;
        }
        // The int path subtracts the offset from each value and is used only when decodeChars is
        // false; otherwise the char path below runs.
        if (!decodeChars) {
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            int step = decodeCounter + 49;
            decodeSeed = step % 128;
            while (state.index < state.length) {
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
            return;
        }
        state.length = chars.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            int step = decodeCounter + 57;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
                result[state.index] = (char) (table[chars[state.length >>> state.index] / offset] / key);
            } else {
                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
            }
            CipherState.advance(state, state);
        }
        String decoded = new String(result);
        int step = decodeSeed + 53;
        decodeCounter = step % 128;
        out[0] = decoded;
    }

    /**
     * Shows the loader and requests the order intro. The answer goes to onOrdersLoaded, which
     * hides the loader again.
     */
    public final void fetchOrders() {
        showLoading();
        PreviousOrdersFragment owner = this;
        ApiManager.getInstance(getContext()).getOrderIntro(new ApiCallback() {
            @Override
            public final void onResult(ApiResult result) {
                owner.onOrdersLoaded(result);
            }
        });
        int step = branchCounter + 85;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void onOrdersLoaded(ApiResult result) {
        // A null result skips straight to hiding the loader.
        OrderIntroResponse response = (OrderIntroResponse) result;
        if (response != null) {
            int step = branchCounter + 63;
            branchSeed = step % 128;
            boolean success;
            if (step % 2 == 0) {
                success = response.success;
                int fail = 45 / 0;
            } else {
                success = response.success;
            }
            // Success with data binds it. Success with null data changes nothing but the loader.
            // Failure shows the server message in a popup, and any exception from the popup is
            // only logged.
            if (success) {
                OrderIntroResult.OrderIntro data = response.orderIntroResult.getData();
                if (data != null) {
                    int next = branchSeed + 23;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        bindOrderIntro(data);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    bindOrderIntro(data);
                }
            } else {
                MainActivity activity = (MainActivity) getActivity();
                String message = response.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The loader is hidden on every path, provided the fragment is still attached.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public final void bindOrderIntro(OrderIntroResult.OrderIntro orderIntro) {
        // The intro is stored before the checks, including a null intro.
        this.orderIntro = orderIntro;
        if (orderIntro != null) {
            int step = branchCounter + 79;
            branchSeed = step % 128;
            // Only status 1 together with a null or empty latest-order list shows the empty view.
            // Any other intro builds the list.
            if (orderIntro.getStatus() == 1 && (orderIntro.getLatestOrderList() == null
                    || orderIntro.getLatestOrderList().isEmpty())) {
                String screen = screenName;
                boolean logging = AppConfig.debug;
                // The empty view and the content swap
                // places.
                this.emptyView.setVisibility(View.VISIBLE);
                this.contentLayout.setVisibility(View.GONE);
                // The first time, the unauthenticated screen is recorded and the method returns.
                // Later calls just show the empty view.
                if (!this.unauthTracked) {
                    this.unauthTracked = true;
                    FragmentActivity activity = getActivity();
                    boolean analytics = AppConfig.trackDebug;
                    if (activity == null) {
                        int next = branchCounter + 57;
                        branchSeed = next % 128;
                        activity = GlobalClass.currentActivity;
                    }
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Previous_Unauthenticated", null);
                    }
                    return;
                }
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.contentLayout.setVisibility(View.VISIBLE);
                // setupList builds a new listener and adapter on every bind, and
                // updateRefreshTimer replaces the timer.
                setupList(orderIntro);
                updateRefreshTimer(orderIntro);
                // The first bind starts paging. Later binds, for example after a timer refresh,
                // reuse the lines already loaded.
                if (!this.pageLoaded) {
                    loadHistory();
                    int next = branchCounter + 21;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                // The adapter from setupList is new, so the lines loaded earlier are handed to it
                // here and a refresh keeps every page already received.
                ArrayList<OrderLine> lines = this.orderLines;
                if (lines != null) {
                    OrderHistoryAdapter historyAdapter = this.adapter;
                    if (historyAdapter != null) {
                        historyAdapter.setOrderLines(lines);
                        String time = this.serverTime;
                        if (time != null) {
                            int next = branchSeed + 107;
                            branchCounter = next % 128;
                            Object[] args = new Object[2];
                            OrderHistoryAdapter target = (OrderHistoryAdapter) (args[0] = this.adapter);
                            args[1] = time;
                            // Same adapter call and selector pair that the history callback uses
                            // to pass the server time.
                            OrderHistoryAdapter.dispatchCall(args, -840838345, 840838347, System.identityHashCode(target));
                            return;
                        }
                    }
                }
            }
        } else {
            // A null intro is treated like an empty one: empty view, and the screen is recorded
            // once.
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
            if (!this.unauthTracked) {
                this.unauthTracked = true;
                FragmentActivity activity = getActivity();
                boolean analytics = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                    int step = branchCounter + 113;
                    branchSeed = step % 128;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Previous_Unauthenticated", null);
                }
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean active) {
        int step = branchSeed + 61;
        branchCounter = step % 128;
        super.setUserVisibleHint(active);
        this.hiddenFlag = !active;
        if (active) {
            this.hiddenFlag = false;
            return;
        }
        this.hiddenFlag = true;
        int next = branchCounter + 21;
        branchSeed = next % 128;
    }

    @Override
    public final void onResume() {
        int step = branchCounter + 87;
        branchSeed = step % 128;
        boolean showBar;
        if (step % 2 == 0) {
            super.onResume();
            this.hiddenFlag = true;
            showBar = GlobalClass.orderMode;
        } else {
            super.onResume();
            this.hiddenFlag = false;
            showBar = GlobalClass.orderMode;
        }
        if (showBar) {
            int next = branchCounter + 113;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                View orderBar = ((MainActivity) getActivity()).mopStoreBg;
                throw null;
            }
            View orderBar = ((MainActivity) getActivity()).mopStoreBg;
            if (orderBar != null) {
                orderBar.setVisibility(View.VISIBLE);
            }
        }
        // The first resume fetches. Later resumes restart the existing timer, and
        // CountDownTimer.start counts from the full interval again, so the next reload comes one
        // whole interval later.
        if (this.needsLoad) {
            fetchOrders();
            this.needsLoad = false;
        } else if (this.refreshTimer != null) {
            this.refreshTimer.start();
        }
        int last = branchCounter + 41;
        branchSeed = last % 128;
        if (last % 2 == 0) {
            int fail = 28 / 0;
        }
    }

    @Override
    public final void onPause() {
        int step = branchCounter + 95;
        branchSeed = step % 128;
        super.onPause();
        this.hiddenFlag = true;
        CountDownTimer countDownTimer = this.refreshTimer;
        if (countDownTimer != null) {
            int next = branchCounter + 5;
            branchSeed = next % 128;
            countDownTimer.cancel();
        }
        int last = branchSeed + 41;
        branchCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        int step = branchCounter + 97;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            super.onDestroy();
            throw null;
        }
        super.onDestroy();
        CountDownTimer countDownTimer = this.refreshTimer;
        if (countDownTimer != null) {
            int next = branchSeed + 125;
            branchCounter = next % 128;
            int parity = next % 2;
            countDownTimer.cancel();
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int last = branchSeed + 47;
            branchCounter = last % 128;
        }
    }

    private void loadHistory() {
        int step = branchCounter + 61;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Once an empty page has been seen, nothing more is requested. needsReload is set again so
        // that the scroll listener can still call in and return at once.
        if (this.hasLoaded) {
            this.needsReload = true;
            return;
        }
        // When offline, the error is shown and the gate reopens, so a later scroll to the end
        // tries again.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            this.needsReload = true;
            return;
        }
        showLoading();
        OrderHistoryRequest request = new OrderHistoryRequest();
        request.pageSize = 10;
        // Until an order is received, requests send an empty cursor, and the first sets pageLoaded
        // before any answer arrives. Each later request uses the order number of the last order
        // received.
        if (!this.pageLoaded || this.historyDetails == null) {
            int next = branchSeed + 7;
            branchCounter = next % 128;
            this.pageLoaded = true;
            request.lastOrderNo = "";
        } else {
            ArrayList<OrderHistoryResult.HistoryDetail> details = this.historyDetails;
            // Example: after a first page of orders A to J, the next request sends J's order
            // number.
            request.lastOrderNo = details.get(details.size() - 1).getOrderNo();
        }
        PreviousOrdersFragment owner = this;
        ApiManager.getInstance(getActivity()).getOrderHistory(request, new ApiCallback() {
            @Override
            public final void onResult(ApiResult result) {
                ((Boolean) PreviousOrdersFragment.dispatch(new Object[]{owner, Boolean.valueOf(true)}, 969192519,
                        -969192515, (int) System.currentTimeMillis())).booleanValue();
                // The needsReload reset in the line above runs before this check, so even an
                // answer that arrives after detaching reopens the gate.
                if (owner.getActivity() == null) {
                    return;
                }
                OrderHistoryResponse response = (OrderHistoryResponse) result;
                if (response.success) {
                    // getData().getHistories() must not be null. An empty list means there are no
                    // more pages.
                    if (response.result.getData().getHistories().isEmpty()) {
                        PreviousOrdersFragment.markAllLoaded(owner);
                        Fragment fragment = owner;
                        if (fragment.getActivity() != null) {
                            ((BaseActivity) fragment.getActivity()).hideLoading();
                        }
                        return;
                    }
                    // The adapter is fetched through dispatch twice; it is null if setupList has
                    // not run.
                    if ((OrderHistoryAdapter) PreviousOrdersFragment.dispatch(new Object[]{owner}, -2029119599,
                            2029119601, (int) System.currentTimeMillis()) != null) {
                        Object[] args = new Object[2];
                        OrderHistoryAdapter target = (OrderHistoryAdapter) (args[0] = (OrderHistoryAdapter) PreviousOrdersFragment
                                .dispatch(new Object[]{owner}, -2029119599, 2029119601, (int) System.currentTimeMillis()));
                        args[1] = response.result.getServerTime();
                        OrderHistoryAdapter.dispatchCall(args, -840838345, 840838347, System.identityHashCode(target));
                        // Stored so that a later bindOrderIntro can pass the same time to its new
                        // adapter.
                        PreviousOrdersFragment.storeServerTime(owner, response.result.getServerTime());
                    }
                    // buildOrderLines appends the lines and hides the loader, so this path has no
                    // separate hideLoading.
                    PreviousOrdersFragment.appendHistory(owner, response.result.getData().getHistories());
                    return;
                }
                Fragment fragment = owner;
                if (fragment.getActivity() != null) {
                    ((BaseActivity) fragment.getActivity()).hideLoading();
                }
                owner.showError(response.message);
            }
        });
    }

    /**
     * Builds one OrderLine for each unit of each item of each order and appends it to orderLines.
     * Each order goes into historyDetails after its lines. At the end the adapter gets the whole
     * accumulated list and the loader is hidden.
     */
    private void buildOrderLines(ArrayList<OrderHistoryResult.HistoryDetail> details) {
        int step = branchSeed + 87;
        branchCounter = step % 128;
        int i;
        if (step % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < details.size(); i++) {
            for (int j = 0; j < details.get(i).getItemList().size(); j++) {
                // An item with quantity 2 gives two identical lines, and quantity 0 gives none.
                for (int k = 0; k < details.get(i).getItemList().get(j).getQuantity(); k++) {
                    OrderLine line = new OrderLine();
                    line.item = details.get(i).getItemList().get(j);
                    line.orderNo = details.get(i).getOrderNo();
                    // Only the first line of an order carries its date and days-ago value, which
                    // marks where each order starts.
                    if (j == 0 && k == 0) {
                        line.orderDate = details.get(i).getOrderDate();
                        line.daysAgo = details.get(i).getDaysAgo();
                    }
                    ArrayList<String> lineDetails = new ArrayList<>();
                    // A null or empty size list adds no size text.
                    if (details.get(i).getItemList().get(j).getSizeList() != null) {
                        int sizeStep = branchSeed + 107;
                        branchCounter = sizeStep % 128;
                        if (!details.get(i).getItemList().get(j).getSizeList().isEmpty()) {
                            int listStep = branchSeed + 39;
                            branchCounter = listStep % 128;
                            for (int s = 0; s < details.get(i).getItemList().get(j)
                                    .getSizeList().size(); s++) {
                                lineDetails.add(details.get(i)
                                        .getItemList().get(j).getSizeList().get(s).getSizeName());
                            }
                        }
                    }
                    // Free customisations: for "bool" the text becomes name, ": " and the option
                    // name; for "int" it becomes quantity, unit and name; any other type keeps the
                    // plain name.
                    if (details.get(i).getItemList().get(j).getFreeCustomizations() != null
                            && !details.get(i).getItemList().get(j).getFreeCustomizations()
                            .isEmpty()) {
                        int freeStep = branchSeed + 61;
                        branchCounter = freeStep % 128;
                        for (int c = 0; c < details.get(i).getItemList().get(j)
                                .getFreeCustomizations().size(); c++) {
                            String name = details.get(i)
                                    .getItemList().get(j).getFreeCustomizations().get(c).getName();
                            // If the option or its data type is null, the exception is logged and
                            // the plain name is still added.
                            try {
                                if (details.get(i)
                                        .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                        .getDataType().equals("bool")) {
                                    name = new StringBuilder().append(name).append(": ")
                                            .append(details.get(i)
                                            .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                            .getName()).toString();
                                } else if (details.get(i)
                                        .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                        .getDataType().equals("int")) {
                                    int intStep = branchSeed + 41;
                                    branchCounter = intStep % 128;
                                    int quantity = details.get(i)
                                            .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                            .getQuantity();
                                    // A positive default value replaces the quantity. For example
                                    // quantity 1, default 2, unit "pump" and name "Syrup" give "2
                                    // pump Syrup".
                                    if (details.get(i)
                                            .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                            .getDefaultValue() > 0) {
                                        quantity = details.get(i)
                                                .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                                .getDefaultValue();
                                    }
                                    name = new StringBuilder().append(quantity).append(" ")
                                            .append(details.get(i)
                                            .getItemList().get(j).getFreeCustomizations().get(c).getOption()
                                            .getUnitName()).append(" ").append(name).toString();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            lineDetails.add(name);
                        }
                    }
                    if (details.get(i).getItemList().get(j).getPaidCustomizations() != null
                            && !details.get(i).getItemList().get(j).getPaidCustomizations()
                            .isEmpty()) {
                        // Paid customisations start with a heading string, followed by one text
                        // per category of each customisation.
                        lineDetails.add(getString(R.string.order_item_detail_review_add_in));
                        for (int p = 0; p < details.get(i).getItemList().get(j)
                                .getPaidCustomizations().size(); p++) {
                            for (int g = 0; g
                                    < details.get(i)
                                    .getItemList().get(j).getPaidCustomizations().get(p).getCategories().size(); g++) {
                                String name = details.get(i)
                                        .getItemList().get(j).getPaidCustomizations().get(p).getCategories().get(g)
                                        .getName();
                                try {
                                    if (details.get(i)
                                            .getItemList().get(j).getPaidCustomizations().get(p).getCategories()
                                            .get(g).getOption().getDataType().equals("bool")) {
                                        name = new StringBuilder().append(name).append(": ")
                                                .append(details.get(i)
                                                .getItemList().get(j).getPaidCustomizations().get(p).getCategories()
                                                .get(g).getOption().getName()).toString();
                                    } else if (details.get(i)
                                            .getItemList().get(j).getPaidCustomizations().get(p).getCategories()
                                            .get(g).getOption().getDataType().equals("int")) {
                                        // Paid "int" options use getQuantity alone, without the
                                        // default-value override used for free ones.
                                        int quantity = details.get(i)
                                                .getItemList().get(j).getPaidCustomizations().get(p).getCategories()
                                                .get(g).getOption().getQuantity();
                                        name = new StringBuilder().append(quantity).append(" ")
                                                .append(details.get(i)
                                                .getItemList().get(j).getPaidCustomizations().get(p).getCategories()
                                                .get(g).getOption().getUnitName()).append(" ").append(name).toString();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                lineDetails.add(name);
                            }
                        }
                    }
                    if (details.get(i).getItemList().get(j).isHeat()) {
                        int heatStep = branchCounter + 17;
                        branchSeed = heatStep % 128;
                        if (heatStep % 2 == 0) {
                            lineDetails.add(getString(R.string.order_item_detail_warm_up));
                            throw null;
                        }
                        lineDetails.add(getString(R.string.order_item_detail_warm_up));
                    }
                    if (details.get(i).getItemList().get(j).isCutlery()) {
                        lineDetails.add(getString(R.string.order_item_detail_cutlery));
                    }
                    // Condiments and paid condiments add their names unchanged, after the warm-up
                    // and cutlery flags.
                    if (details.get(i).getItemList().get(j).getCondiments() != null
                            && !details.get(i).getItemList().get(j).getCondiments().isEmpty()) {
                        for (int n = 0; n
                                < details.get(i).getItemList().get(j).getCondiments().size(); n++) {
                            lineDetails.add(details.get(i)
                                    .getItemList().get(j).getCondiments().get(n).getName());
                        }
                    }
                    if (details.get(i).getItemList().get(j).getPaidCondiments() != null) {
                        int paidStep = branchCounter + 29;
                        branchSeed = paidStep % 128;
                        boolean empty;
                        if (paidStep % 2 == 0) {
                            empty = details.get(i).getItemList().get(j)
                                    .getPaidCondiments().isEmpty();
                            int fail = 67 / 0;
                        } else {
                            empty = details.get(i).getItemList().get(j)
                                    .getPaidCondiments().isEmpty();
                        }
                        if (!empty) {
                            for (int n = 0; n < details.get(i).getItemList().get(j)
                                    .getPaidCondiments().size(); n++) {
                                lineDetails.add(details.get(i)
                                        .getItemList().get(j).getPaidCondiments().get(n).getName());
                            }
                        }
                    }
                    // The details list is complete at this point; drink condiments go into a
                    // separate list.
                    line.details = lineDetails;
                    ArrayList<String> condiments = new ArrayList<>();
                    // getDrinkCondiments is called without a null check, so it has to return a
                    // list.
                    if (!details.get(i).getItemList().get(j).getDrinkCondiments().isEmpty()) {
                        condiments.add(getString(R.string.order_item_detail_review_condiments));
                        boolean mixed = false;
                        for (int n = 0; n < details.get(i).getItemList().get(j)
                                .getDrinkCondiments().size(); n++) {
                            OrderHistoryResult.Option option = details.get(i)
                                    .getItemList().get(j).getDrinkCondiments().get(n);
                            // "bool" adds the name. "int" adds quantity, unit and name; for
                            // example 2, "pump" and "Syrup" give "2 pump Syrup".
                            if (option.getDataType().equalsIgnoreCase("bool")) {
                                int boolStep = branchSeed + 45;
                                branchCounter = boolStep % 128;
                                if (boolStep % 2 != 0) {
                                    condiments.add(option.getName());
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                condiments.add(option.getName());
                            } else if (option.getDataType().equalsIgnoreCase("int")) {
                                condiments.add(new StringBuilder().append(option.getQty()).append(" ")
                                        .append(option.getUnit()).append(" ").append(option.getName()).toString());
                                int intStep = branchSeed + 5;
                                branchCounter = intStep % 128;
                            }
                            // The mix flag belongs to the item, so it gives the same answer on
                            // every pass. The mix text is added once, after all the condiments.
                            if (details.get(i).getItemList().get(j).isMixSelectedCondiment()) {
                                mixed = true;
                            }
                        }
                        if (mixed) {
                            condiments.add(getString(R.string.order_history_mix_condiments));
                        }
                    }
                    line.condiments = condiments;
                    // Created on the first line built.
                    if (this.orderLines == null) {
                        this.orderLines = new ArrayList<>();
                    }
                    this.orderLines.add(line);
                }
            }
            // Orders are appended after their lines, so the last element is the newest order
            // received, which loadHistory uses as its cursor.
            if (this.historyDetails == null) {
                this.historyDetails = new ArrayList<>();
            }
            this.historyDetails.add(details.get(i));
        }
        // The adapter always gets the whole list, not just the new page.
        OrderHistoryAdapter historyAdapter = this.adapter;
        if (historyAdapter != null) {
            historyAdapter.setOrderLines(this.orderLines);
        }
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    private void setupList(OrderIntroResult.OrderIntro orderIntro) {
        // A new listener and adapter on each call, so the clicks always go to this fragment with
        // the current intro.
        this.listener = new OrderListener(this);
        this.adapter = new OrderHistoryAdapter(getActivity(), this.listener);
        // The latest-order list has to be non-null here; isEmpty is called on it directly.
        if (!orderIntro.getLatestOrderList().isEmpty()) {
            this.adapter.showLatestOrders();
            int step = branchCounter + 77;
            branchSeed = step % 128;
        }
        Object[] args = new Object[2];
        OrderHistoryAdapter target = (OrderHistoryAdapter) (args[0] = this.adapter);
        args[1] = orderIntro;
        // Hands the intro to the adapter through its dispatchCall.
        OrderHistoryAdapter.dispatchCall(args, 1686855363, -1686855363, System.identityHashCode(target));
        // The first name is looked up but not used here; any exception from the lookup still
        // propagates.
        getFirstName();
        String screen = screenName;
        boolean logging = AppConfig.debug;
        int screenHeight = AppUtils.screenHeight;
        int dimension = (int) getContext().getResources().getDimension(R.dimen.top_bar_height);
        // The list's height is the screen height minus the top bar. For example 1920 - 168 gives
        // 1752.
        this.orderList.getLayoutParams().height = screenHeight - dimension;
        RecyclerView recyclerView = this.orderList;
        PreviousOrdersFragment owner = this;
        RecyclerView.OnScrollListener scrollCallback = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls count. The next page is requested when the visible
                // children plus the first visible position reach the item count, for example 6 + 4
                // >= 10, and needsReload is true. The gate is cleared first so that further scroll
                // events do not repeat the request.
                if (dy > 0) {
                    int childCount = PreviousOrdersFragment.getLayoutManager(owner).getChildCount();
                    int itemCount = PreviousOrdersFragment.getLayoutManager(owner).getItemCount();
                    if (childCount + PreviousOrdersFragment.getLayoutManager(owner).findFirstVisibleItemPosition()
                            >= itemCount && PreviousOrdersFragment.shouldReload(owner)) {
                        ((Boolean) PreviousOrdersFragment.dispatch(new Object[]{owner, Boolean.valueOf(false)},
                                969192519, -969192515, (int) System.currentTimeMillis())).booleanValue();
                        PreviousOrdersFragment.dispatch(new Object[]{owner}, 2043138767, -2043138764,
                                (int) System.currentTimeMillis());
                    }
                }
            }
        };
        // Earlier listeners are removed so that repeated binds do not stack listeners and send
        // duplicate page requests.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollCallback);
        // The bottom space starts as the bottom bar height and grows by the order bar height in
        // order mode.
        int bottomSpace = (int) getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        if (GlobalClass.orderMode) {
            int step = branchCounter + 17;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                bottomSpace >>= (int) getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
            } else {
                bottomSpace += (int) getContext().getResources().getDimension(R.dimen.order_bottom_bar_height);
            }
        }
        GridLastRowDecoration spaceDecoration = this.decoration = new GridLastRowDecoration(bottomSpace, 1);
        // Every old decoration is removed before the new ones are added, so repeated binds do not
        // stack spacing or dividers.
        while (this.orderList.getItemDecorationCount() > 0) {
            this.orderList.removeItemDecorationAt(0);
        }
        this.orderList.addItemDecoration(spaceDecoration);
        // With no item animator, replacing lines on refresh does not animate.
        this.orderList.setItemAnimator(null);
        this.orderList.setHasFixedSize(true);
        this.orderList.setLayoutManager(this.layoutManager);
        RecyclerView dividerTarget = this.orderList;
        MarginDividerDecoration.Builder builder = new MarginDividerDecoration.Builder(getActivity());
        builder.color(getResources().getColor(R.color.black12));
        int dividerHeight = (int) getContext().getResources().getDimension(R.dimen.list_divider_height);
        builder.size(dividerHeight);
        dividerTarget.addItemDecoration(builder.build());
        // The adapter is attached last, after the layout manager and decorations are in place.
        this.orderList.setAdapter(this.adapter);
    }

    /**
     * Cancels and drops any existing timer. A new one is started only when the intro lists latest
     * orders. Its onFinish calls fetchOrders, which binds again and starts the next timer, so the
     * list refreshes each minute while latest orders exist.
     */
    private void updateRefreshTimer(OrderIntroResult.OrderIntro orderIntro) {
        int step = branchSeed + 107;
        branchCounter = step % 128;
        CountDownTimer countDownTimer;
        if (step % 2 != 0) {
            countDownTimer = this.refreshTimer;
            int fail = 90 / 0;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.refreshTimer = null;
                this.timerRunning = false;
            }
        } else {
            countDownTimer = this.refreshTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.refreshTimer = null;
                this.timerRunning = false;
            }
        }
        // The latest-order list has to be non-null here.
        if (!orderIntro.getLatestOrderList().isEmpty()) {
            this.refreshTimer = new OrderRefreshTimer(this, (long) this.refreshIntervalMs);
            this.refreshTimer.start();
            int next = branchCounter + 67;
            branchSeed = next % 128;
        }
        int last = branchCounter + 89;
        branchSeed = last % 128;
    }

    /**
     * Finds a static getDrawableState(Context) method on a class loaded by Reflect.loadClass and
     * calls it with the activity. It returns the customer's first name, or "" when the call
     * returns null.
     */
    private String getFirstName() {
        try {
            int step = branchSeed + 97;
            branchCounter = step % 128;
            java.lang.Throwable error;
            lookup: {
                if (step % 2 != 0) {
                    FragmentActivity activity = getActivity();
                    try {
                        Object[] args = {activity};
                        // The Method is cached in Reflect.methodCache under a fixed key, so the
                        // class is loaded only on the first call.
                        Object method = Reflect.methodCache.get(-855443727);
                        if (method == null) {
                            int first = View.resolveSizeAndState(0, 0, 0) + 30;
                            int second = Color.alpha(0) + 72;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Reflect.loadClass(first, second,
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12961)))
                                    .getMethod("getDrawableState", Context.class);
                            Reflect.methodCache.put(-855443727, method);
                        }
                        CustomerInfoResult result = (CustomerInfoResult) ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        error = t;
                        break lookup;
                    }
                    throw null;
                }
                FragmentActivity activity = getActivity();
                CustomerInfoResult result;
                try {
                    Object[] args = {activity};
                    Object method = Reflect.methodCache.get(-855443727);
                    if (method == null) {
                        int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) Reflect.loadClass(first,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 71,
                                (char) (12961 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("getDrawableState", Context.class);
                        Reflect.methodCache.put(-855443727, method);
                    }
                    result = (CustomerInfoResult) ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    error = t;
                    break lookup;
                }
                // A non-null result must carry data, or getFirstName() throws here.
                String firstName = result != null ? result.getData().getFirstName() : "";
                int next = branchCounter + 23;
                branchSeed = next % 128;
                return firstName;
            }
            // A reflective call wraps the real exception, so its cause is thrown when there is
            // one, and otherwise the error itself.
            java.lang.Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (java.lang.Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows the loader, then opens directions from the device's last known location to the given
     * coordinates.
     */
    public final void showDirections(String latitude, String longitude) {
        int step = branchCounter + 39;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            showLoading();
            ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION");
            throw null;
        }
        showLoading();
        // checkSelfPermission returns 0 when a permission is granted. With neither fine nor coarse
        // location granted, the loader is hidden and the method stops without asking.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            ((BaseActivity) getActivity()).hideLoading();
            return;
        }
        PreviousOrdersFragment owner = this;
        this.locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                // A null last location only hides the loader; no directions open.
                Location location = (Location) result;
                Fragment fragment = owner;
                if (fragment.getActivity() != null) {
                    ((BaseActivity) fragment.getActivity()).hideLoading();
                }
                if (location == null) {
                    return;
                }
                // The current position is stored in OrderUtil before it opens directions.
                OrderUtil.currentLng = location.getLongitude();
                OrderUtil.currentLat = location.getLatitude();
                // The coordinates arrive as strings; a value that is not a number makes
                // parseDouble throw.
                OrderUtil.openDirections(owner.getActivity(), Double.parseDouble(latitude),
                        Double.parseDouble(longitude));
            }
        });
        int next = branchSeed + 67;
        branchCounter = next % 128;
    }

    /**
     * Adds every item of the first loaded order whose number matches. historyDetails has to be
     * non-null, which means a history page has arrived. If no order matches, nothing happens.
     */
    public final void reorder(String orderNo) {
        int step = branchSeed + 107;
        branchCounter = step % 128;
        for (int i = 0; i < this.historyDetails.size(); i++) {
            int next = branchCounter + 69;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                orderNo.equals(this.historyDetails.get(i).getOrderNo());
                ((Object) null).hashCode();
                throw null;
            }
            if (orderNo.equals(this.historyDetails.get(i).getOrderNo())) {
                String screen = this.screenName;
                this.historyDetails.get(i).getOrderNo();
                boolean logging = AppConfig.debug;
                ArrayList items = this.historyDetails.get(i).getItemList();
                PreviousOrdersFragment owner = this;
                OrderUtil.addOrderItems(items, (MainActivity) getActivity(), false, new CartCallback() {
                    @Override
                    public final void onResult(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            owner.showError(message);
                            return;
                        }
                        // An answer that arrives after the screen has closed shows nothing.
                        if (owner.getActivity() == null) {
                            return;
                        }
                        int size = items.size();
                        int k = 0;
                        // With two or more items, the first image is the first item's. The second
                        // image is the second item's, unless the first item's quantity is above 1,
                        // in which case the first item is shown twice. The total is the sum of all
                        // quantities; for example quantities 2 and 1 give two images of the first
                        // item and a total of 3.
                        if (size >= 2) {
                            String thumbnail = ((OrderHistoryResult.Item) items.get(0)).getThumbnail();
                            String type = ((OrderHistoryResult.Item) items.get(0)).getType();
                            String secondThumbnail = ((OrderHistoryResult.Item) items.get(1)).getThumbnail();
                            String secondType = ((OrderHistoryResult.Item) items.get(1)).getType();
                            if (((OrderHistoryResult.Item) items.get(0)).getQuantity() > 1) {
                                secondThumbnail = ((OrderHistoryResult.Item) items.get(0)).getThumbnail();
                                secondType = ((OrderHistoryResult.Item) items.get(0)).getType();
                            }
                            int total = 0;
                            for (; k < items.size(); k++) {
                                total += ((OrderHistoryResult.Item) items.get(k)).getQuantity();
                            }
                            OrderUtil.showMoreItemsAdded((MainActivity) owner.getActivity(), thumbnail, type,
                                    secondThumbnail, secondType, total);
                            return;
                        }
                        // A single item with quantity above 1 shows the more-items message with
                        // that quantity; otherwise the item-added message with its name. An empty
                        // order shows nothing.
                        if (items.size() == 1) {
                            String thumbnail = ((OrderHistoryResult.Item) items.get(0)).getThumbnail();
                            String type = ((OrderHistoryResult.Item) items.get(0)).getType();
                            String secondThumbnail = ((OrderHistoryResult.Item) items.get(0)).getThumbnail();
                            String secondType = ((OrderHistoryResult.Item) items.get(0)).getType();
                            if (((OrderHistoryResult.Item) items.get(0)).getQuantity() > 1) {
                                OrderUtil.showMoreItemsAdded((MainActivity) owner.getActivity(), thumbnail, type,
                                        secondThumbnail, secondType,
                                        ((OrderHistoryResult.Item) items.get(0)).getQuantity());
                                return;
                            }
                            String name = ((OrderHistoryResult.Item) items.get(0)).getName();
                            OrderUtil.showItemAdded((MainActivity) owner.getActivity(), thumbnail, type, name);
                        }
                    }
                });
                int last = branchSeed + 21;
                branchCounter = last % 128;
                return;
            }
        }
    }

    /**
     * Starts check-in for a pickup selection. It needs fine or coarse location permission; without
     * either it shows the location-disabled dialog and sends no request.
     */
    public final void checkIn(PickupPointSelection entry, CheckInListener checkInListener, CompletionCallback completion) {
        int step = branchSeed + 97;
        branchCounter = step % 128;
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            int next = branchSeed + 35;
            branchCounter = next % 128;
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                int deny = branchCounter + 21;
                branchSeed = deny % 128;
                if (deny % 2 == 0) {
                    DialogHelper.showLocationDisabledDialog(getActivity(), null);
                    int fail = 11 / 0;
                    return;
                }
                DialogHelper.showLocationDisabledDialog(getActivity(), null);
                return;
            }
        }
        // The request carries the selection, an optional label, and both callbacks.
        CheckInRequest request = new CheckInRequest();
        request.entry = entry;
        // Matching here ignores case, where OrderListener uses exact matches. Methods other than
        // Curbside and Outdoor leave the label unset.
        if (entry.order.getSelectedPickUpMethod()
                .equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Curbside.name())) {
            // TextUtils.getTrimmedLength("") is 0, so the offset is 127.
            int offset = TextUtils.getTrimmedLength("") + 127;
            byte[] encoded = {-106, -107, -126, -127, -119, -108, -112, -113, -109, -114, -122, -118, -112, -110, -111,
                    -112, -113, -114, -124, -118, -121, -117, -116, -122, -127, -125, -119, -124, -115, -116, -117, -118,
                    -121, -120, -126, -124, -119, -125, -125, -120, -121, -124, -122, -122, -123, -124, -125, -126,
                    -126, -127};
            Object[] out = new Object[1];
            // decodeString puts the text into out[0], and the text is interned before it is
            // stored.
            decodeString(offset, null, encoded, null, out);
            request.label = ((String) out[0]).intern();
        } else if (entry.order.getSelectedPickUpMethod()
                .equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
            // TextUtils.indexOf("", "") is 0, so the offset is again 127.
            int offset = TextUtils.indexOf("", "") + 127;
            byte[] encoded = {-106, -107, -126, -127, -119, -109, -114, -115, -116, -112, -127, -116, -111, -121, -105,
                    -105, -113, -126, -117, -105, -122, -118, -112, -110, -111, -112, -113, -114, -124, -118, -121, -117,
                    -116, -122, -127, -125, -119, -124, -115, -116, -117, -118, -121, -120, -126, -124, -119, -125,
                    -125, -120, -121, -124, -122, -122, -123, -124, -125, -126, -126, -127};
            Object[] out = new Object[1];
            decodeString(offset, null, encoded, null, out);
            request.label = ((String) out[0]).intern();
            int next = branchCounter + 69;
            branchSeed = next % 128;
        }
        // The callbacks are passed to MainActivity.checkIn inside the request.
        request.listener = checkInListener;
        request.completion = completion;
        ((MainActivity) getActivity()).checkIn(request);
        int last = branchSeed + 11;
        branchCounter = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object emptyString(Object[] args) {
        // Apart from moving the counters, it ignores the fragment and returns the empty string.
        PreviousOrdersFragment fragment = (PreviousOrdersFragment) args[0];
        int step = branchSeed + 81;
        int counter = branchCounter = step % 128;
        int next = counter + 97;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "";
    }

    @Override
    public final String getMainButtonText() {
        // Resolved through dispatch with this fragment as the only argument.
        return (String) dispatch(new Object[]{this}, -1800971702, 1800971703, System.identityHashCode(this));
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Resolved through dispatch and cast to MainButtonCallback.
        return (MainButtonCallback) dispatch(new Object[]{this}, 1225586205, -1225586200, System.identityHashCode(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The onCreate work runs through dispatch with the fragment and the bundle.
        dispatch(new Object[]{this, bundle}, 31888137, -31888137, System.identityHashCode(this));
    }

    static void requestNextPage(PreviousOrdersFragment fragment) {
        // Same selector pair as the second call in the scroll listener.
        dispatch(new Object[]{fragment}, 2043138767, -2043138764, (int) System.currentTimeMillis());
    }

    static OrderHistoryAdapter getAdapter(PreviousOrdersFragment fragment) {
        // Same selector pair used twice in the history callback to fetch the adapter.
        return (OrderHistoryAdapter) dispatch(new Object[]{fragment}, -2029119599, 2029119601,
                (int) System.currentTimeMillis());
    }

    static boolean setNeedsReload(PreviousOrdersFragment fragment, boolean value) {
        // Same selector pair as the needsReload updates in loadHistory and the scroll listener.
        // The result is unboxed, so a null return would throw.
        return (Boolean) dispatch(new Object[]{fragment, Boolean.valueOf(value)}, 969192519, -969192515,
                (int) System.currentTimeMillis());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        // Lets the static performCreate reach Fragment's own onCreate.
        super.onCreate(bundle);
    }
}
