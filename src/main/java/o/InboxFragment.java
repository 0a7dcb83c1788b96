/*
 * Runs an inbox screen: it inflates a layout, binds a paged RecyclerView list, and switches
 * between a list panel and a shared panel used for both the empty and the error state. Pages are
 * requested through ApiManager starting at startId, twenty at a time. Each successful response
 * appends its items and replaces startId with the id the response returns, and a scroll listener
 * asks for the next page once the last row is on screen. needsRefresh and isReady gate every
 * fetch, and an empty page clears isReady for good. Toolbar actions go through invokeHidden, and
 * saveState keeps the adapter's items in savedList, which onResume passes back to the adapter.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.AppUtils;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.Map;


/**
 * Inbox首頁
 */
public final class InboxFragment extends BaseFragment {

    /**
     * Mixed into every decode call: it is XORed with a constant before CipherState.prepare and is
     * also passed to each CipherState.transform step, so changing it changes every decoded string.
     */
    private static long keySeed = 1009064228035774302L;


    // View
    private TitleBar toolbar;
    /**
     * Never touched directly; it is only passed as the target view of the reflective OI_, OH_ and
     * OJ_ calls.
     */
    private View topBar;
    /**
     * errorLayout and contentLayout are always toggled together: the empty and error states show
     * errorLayout and hide contentLayout, and the list state does the reverse.
     */
    private LinearLayout errorLayout;
    private CustomTextView titleView;
    private CustomTextView contentText;
    /**
     * Shown only in the error state, where a click runs a non-lazy fetchList.
     */
    private CustomTextView retryButton;
    private LinearLayout contentLayout;
    RecyclerView recyclerView;

    // Object
    InboxAdapter adapter;
    /**
     * Shared by the scroll listener, which uses it to detect the list end, and by onItemAction,
     * which uses it to scroll back to a row.
     */
    LinearLayoutManager layoutManager;
    private InboxAdapter.ItemActionListener listener;

    // Status
    boolean isReady;
    /**
     * Scroll-triggered paging runs only while this is true, and the listener clears it before
     * fetching, so scrolling starts one page request at a time; responses and the not-ready and
     * offline returns of fetchList set it again.
     */
    private boolean needsRefresh;
    /**
     * Edit mode flag, flipped by toggleMessageRead and pushed to the adapter.
     */
    private boolean toggleState;

    // Index
    java.lang.String startId;
    /**
     * Read from the "msgID" argument; when a non-lazy page contains an item with this id, its
     * detail screen is opened.
     */
    private java.lang.String msgId;
    /**
     * Filled by saveState from the adapter and handed back to the adapter in onResume; it stays
     * null until saveState has run with an adapter present.
     */
    private java.util.ArrayList<com.jaldara.revamp.net.result.InboxListResult.InboxListObject> savedList;


    public InboxFragment() {
        // startId starts as this embedded string, decoded with variant 1 and interned; fetchList
        // does nothing while startId is empty.
        char[] encoded = {'\u34e5', '\uc794', '\u34d5', '\u0c13', '\u6126'};
        Object[] out = new Object[1];
        decode(1, encoded, out);
        startId = ((java.lang.String) out[0]).intern();
        isReady = true;
        needsRefresh = true;
        toggleState = false;
    }

    @Override
    public java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_inbox_main, container, false);
        // Must run before setupViews, which dereferences every field bound here.
        bindViews(rootView);
        setupViews();
        return rootView;
    }

    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.ctb_sign_in);
        topBar = view.findViewById(R.id.tb_top);
        errorLayout = view.findViewById(R.id.ll_error);
        titleView = view.findViewById(R.id.tv_error_title);
        contentText = view.findViewById(R.id.tv_error_content);
        retryButton = view.findViewById(R.id.tv_error_retry);
        contentLayout = view.findViewById(R.id.ll_content);
        recyclerView = view.findViewById(R.id.rv_list);
    }


    private void setupViews() {
        // Passes the toolbar and the inbox title string to the OJ_-style static helper resolved by
        // name "cancel".
        invokeHidden(-529524838, "cancel", new Class<?>[]{TitleBar.class, java.lang.String.class},
                toolbar, getString(R.string.inbox_title));
        BaseActivity activity = (BaseActivity) getActivity();
        DialogActionListener editCallback = new DialogActionListener() {
            @Override
            public void onAction() {
                toggleMessageRead();
            }
        };
        // Registers editCallback on the top bar through the loaded class, so tapping the edit
        // control runs toggleMessageRead.
        invokeHidden(227438410, "OJ_", new Class<?>[]{View.class, BaseActivity.class, java.lang.String.class, int.class,
                        DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class},
                this.topBar, activity, null, R.drawable.icon_close_brown, null, getString(R.string.inbox_edit), 0,
                editCallback);
        // Without arguments msgId stays null; with arguments but no "msgID" key it becomes "", and
        // both are skipped later by the TextUtils.isEmpty check.
        if (this.getArguments() != null) {
            msgId = this.getArguments().getString("msgID", "");
        }

        retryButton.setOnClickListener(view -> {
            fetchList(false);
        });


        layoutManager = new LinearLayoutManager(getActivity());
        // onItemSelected opens the detail screen; onItemAction sends a remove request and then
        // re-attaches the same adapter so every row is rebound.
        listener = new InboxAdapter.ItemActionListener() {
            @Override
            public void onItemSelected(java.lang.String inboxId) {
                openDetail(inboxId);
            }

            @Override
            public void onItemAction(java.lang.String inboxId, int position) {
                fetchInbox(inboxId);
                if (InboxFragment.this.recyclerView != null) {
                    InboxFragment.this.recyclerView.setAdapter(null);
                    InboxFragment.this.recyclerView.setAdapter(adapter);
                    // With no items left the empty panel replaces the list; a position equal to
                    // the item count lies past the end, so the last index is used instead: 5 items
                    // and position 5 scroll to index 4.
                    if (adapter.getItems().isEmpty()) {
                        showEmptyState();
                    } else if (position == adapter.getItems().size())
                        InboxFragment.this.layoutManager.scrollToPositionWithOffset(adapter.getItems().size() - 1, 0);
                    else InboxFragment.this.layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        };
        adapter = new InboxAdapter(getActivity(), listener);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        MarginDividerDecoration.Builder dividerBuilder = new MarginDividerDecoration.Builder(getActivity());
        int dividerColor = getResources().getColor(R.color.naturalGrey);
        dividerBuilder.color(dividerColor);
        // The divider thickness reuses the global button padding dimension, converted to whole
        // pixels by the int cast.
        int dividerSize = (int) InboxFragment.this.getContext().getResources().getDimension(R.dimen.button_padding_global);
        dividerBuilder.size(dividerSize);
        recyclerView.addItemDecoration(dividerBuilder.build());


        int layoutHeight = AppUtils.screenHeight;
        int topBarHeight = (int) getContext().getResources().getDimension(R.dimen.tab_layout_height);
        // Fixes the list height to the screen height minus the tab layout height, e.g. 1920 - 168
        // = 1752 pixels.
        recyclerView.getLayoutParams().height = layoutHeight - topBarHeight;

        RecyclerView listView = recyclerView;
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    int childCount = layoutManager.getChildCount();
                    int itemCount = layoutManager.getItemCount();
                    int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // True once the last adapter item is laid out: 20 items, first visible index
                    // 12 and 8 attached children give 20 >= 20, so the next page is requested.
                    if (childCount + findFirstVisibleItemPosition >= itemCount && needsRefresh) {
                        needsRefresh = false;
                        fetchList(true);
                    }
                }
            }
        };
        listView.addOnScrollListener(scrollListener);

        // The list panel is shown before the first, non-lazy fetch so a later empty or error
        // response can replace it.
        showListState();
        fetchList(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to GlobalClass.currentActivity when the fragment has no activity yet; the
        // screen name is logged only if one is found.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Inbox_Home", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after saveState has stored items; the stored list and the adapter go to
        // InboxAdapter.dispatch.
        if (adapter != null && savedList != null) {
            InboxAdapter.dispatch(new Object[]{adapter, savedList}, 1241794631, -1241794631,
                    System.identityHashCode(adapter));
            try {
                // Reads the static field waitUntilNotified of the class loaded through Reflect and
                // compares it with the same embedded string used for startId.
                Object hiddenValue = ((Class<?>) Reflect.loadClass(32, 11, (char) 15001))
                        .getField("waitUntilNotified").get(null);
                char[] encoded = {'\u34e5', '\uc794', '\u34d5', '\u0c13', '\u6126'};
                Object[] out = new Object[1];
                decode(1, encoded, out);
                // Only a value different from that decoded string is forwarded to the second
                // InboxAdapter.dispatch call.
                if (!hiddenValue.equals(((java.lang.String) out[0]).intern())) {
                    Object[] args = new Object[2];
                    args[0] = adapter;
                    args[1] = ((Class<?>) Reflect.loadClass(32, 11, (char) 15001))
                            .getField("waitUntilNotified").get(null);
                    InboxAdapter.dispatch(args, -504774914, 504774915, System.identityHashCode(args[0]));
                }
            } catch (java.lang.Throwable e) {
                // Any reflective failure, including a missing field, is rethrown as is through
                // sneakyThrow.
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * 顯示沒有訊息狀態
     */
    private void showEmptyState() {
        // Same activity fallback as onCreate, then the empty-inbox screen name is logged.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Inbox_Home_No Message", null);
        }
        invokeHidden(-216864350, "OI_", new Class<?>[]{View.class, boolean.class}, this.topBar, false);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.inbox_empty_title));
        contentText.setText(getString(R.string.inbox_empty_content));
        // Retry stays hidden here, which is the only difference in behaviour from showErrorState
        // besides texts and screen name.
        retryButton.setVisibility(View.GONE);
    }

    /**
     * 顯示錯誤狀態
     */
    private void showErrorState() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Inbox_Home_Error State", null);
        }
        // Hides the top bar controls through OI_ with false, like the empty state.
        invokeHidden(-216864350, "OI_", new Class<?>[]{View.class, boolean.class}, this.topBar, false);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.inbox_error_title));
        contentText.setText(getString(R.string.inbox_error_content));
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * 顯示列表狀態
     */
    private void showListState() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Inbox_Details Page", null);
        }

        // Returns early when the list is already visible, so later pages do not re-run OI_ and
        // OH_; the screen name is still logged on every call because that happens first.
        if (contentLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        invokeHidden(-216864350, "OI_", new Class<?>[]{View.class, boolean.class}, this.topBar, true);
        // Resets the top bar label to the edit text each time the list panel comes back.
        invokeHidden(-681061549, "OH_", new Class<?>[]{View.class, java.lang.String.class}, this.topBar,
                getString(R.string.inbox_edit));
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void toggleMessageRead() {
        if (adapter != null) {
            java.lang.String analyticsName;
            java.lang.String analyticsItemName;
            java.lang.String message;
            // The assignment flips toggleState and tests the new value: going from false to true
            // logs the edit item and relabels the button with the done text, and the next tap
            // reverses both.
            if (toggleState = !toggleState) {
                analyticsName = AnalyticsEvents.buttonClickEvent;
                analyticsItemName = AnalyticsEvents.editItem;
                message = getString(R.string.inbox_done);
            } else {
                analyticsName = AnalyticsEvents.buttonClickEvent;
                analyticsItemName = AnalyticsEvents.doneItem;
                message = getString(R.string.inbox_edit);
            }
            Bundle bundle = new Bundle();
            bundle.putString("item_name", analyticsItemName);
            GlobalClass.getInstance().analytics.logEvent(analyticsName, bundle);
            invokeHidden(-681061549, "OH_", new Class<?>[]{View.class, java.lang.String.class}, this.topBar, message);
            // The adapter receives the new mode after the label changes; without an adapter
            // nothing is logged or toggled.
            adapter.setEditMode(toggleState);
        }
    }

    // Fetch Section
    private void fetchList(boolean isLazyLoading) {
        // isReady is cleared after an empty page, so every later call returns here, only re-arming
        // needsRefresh.
        if (!isReady) {
            needsRefresh = true;
            return;
        }
        // Offline requests show the error panel with retry and re-arm needsRefresh so scrolling
        // can try again.
        if (!NetworkChecker.isConnected(getActivity())) {
            showErrorState();
            needsRefresh = true;
            return;
        }

        // This return leaves needsRefresh untouched, so a lazy call that reaches it keeps scroll
        // paging switched off.
        if (TextUtils.isEmpty(startId)) {
            return;
        }

        showLoading();
        InboxListRequest request = new InboxListRequest();
        request.startId = startId;
        // Pages hold at most 20 items.
        request.pageSize = 20;
        ApiManager.getInstance(getActivity()).getInboxList(request, new ApiCallback() {
            private static char[] encodedChars = {'\u121b'};

            // Decodes an embedded string from the character table.
            private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
                CipherState cursor = new CipherState();
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                if (source != null) {
                    int count = source.length;
                    char[] unmasked = new char[count];
                    for (int i = 0; i < count; i++) {
                        unmasked[i] = CipherState.unmask(source[i]);
                    }
                    source = unmasked;
                }
                char[] chars = new char[length];
                // Throws IndexOutOfBoundsException if start plus length runs past the table.
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] chained = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        if (flags[cursor.position] == 1) {
                            chained[cursor.position] = CipherState.link(chars[cursor.position], previous);
                        } else {
                            chained[cursor.position] = CipherState.link(chars[cursor.position], previous);
                        }
                        previous = chained[cursor.position];
                        CipherState.advance(cursor, cursor);
                    }
                    chars = chained;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: length 5 with rotation 2 turns "abcde" into
                    // "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < length) {
                        // params[2] is the same value as shift.
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        cursor.position++;
                    }
                }
                out[0] = new java.lang.String(chars);
            }

            @Override
            public void onResult(ApiResult result) {
                // Re-armed before the activity check so scroll paging can resume even if the
                // response arrives after detachment.
                needsRefresh = true;
                if (InboxFragment.this.getActivity() == null) {
                    return;
                }
                InboxListResponse response = (InboxListResponse) result;
                Fragment fragment = InboxFragment.this;
                if (fragment.getActivity() != null) {
                    ((BaseActivity) fragment.getActivity()).hideLoading();
                }
                if (response.success) {
                    // An empty page ends paging for this fragment; the empty panel appears only
                    // when the request's startId matches the decoded one-char string.
                    if (response.result.getData().getInboxlist().isEmpty()) {
                        byte[] flags = {0};
                        int[] params = {0, 1, 0, 1};
                        Object[] out = new Object[1];
                        decode(flags, false, params, out);
                        if (request.startId.equals(((java.lang.String) out[0]).intern())) {
                            showEmptyState();
                        }
                        isReady = false;
                        return;
                    }

                    showListState();
                    java.util.ArrayList<com.jaldara.revamp.net.result.InboxListResult.InboxListObject> list = response.result.getData().getInboxlist();
                    // The next request continues from the id returned by this page.
                    startId = response.result.getData().getStartId();
                    if (adapter != null) {
                        // Only a non-lazy load checks for the pending message; each matching item
                        // opens its detail screen and removes "msgID" from the arguments, while
                        // the msgId field keeps its value.
                        if (!isLazyLoading &&
                                !TextUtils.isEmpty(msgId)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (msgId.equals(java.lang.String.valueOf(list.get(i).getMsgID()))) {
                                    openDetail(msgId);
                                    InboxFragment.this.getArguments().remove("msgID");
                                }
                            }
                        }
                        // Items are appended only when an adapter exists; otherwise the successful
                        // page is dropped.
                        adapter.addItems(list);
                        return;
                    }

                } else {
                    // Failure switches to the error panel with retry; loading was already hidden
                    // above.
                    showErrorState();
                }
            }
        });
    }

    private void fetchInbox(java.lang.String inboxId) {
        // Offline removal shows a message and sends nothing.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            return;
        }

        Map<java.lang.String, java.lang.String> params = new java.util.HashMap<>();
        // The removal request maps the inbox id to itself.
        params.put(inboxId, inboxId);
        ApiManager.getInstance(getActivity()).removeInbox(params);
    }

    // Navigation Section
    private void openDetail(java.lang.String inboxId) {
        Bundle bundle = new Bundle();
        // The detail fragment receives the id under the key "id".
        bundle.putString("id", inboxId);
        Fragment detailFragment = new InboxDetailsFragment();
        detailFragment.setArguments(bundle);
        // The cast assumes the host activity is a MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addFragment(detailFragment);
        }
    }

    // Decodes an embedded string with the key seed.
    private static void decode(int variant, char[] chars, Object[] out) {
        // The first four prepared chars act as a repeating key: each later char is XORed with
        // decoded[index % 4] and transformed with its offset from 4 and keySeed.
        CipherState state = new CipherState();
        char[] decoded = CipherState.prepare(keySeed ^ 0x55a8ff8ed6a1a0e5L, chars, variant);
        state.index = 4;
        while (state.index < decoded.length) {
            state.offset = state.index - 4;
            decoded[state.index] = CipherState.transform(decoded[state.index] ^ decoded[state.index % 4],
                    state.offset, keySeed);
            CipherState.advance(state, state);
        }
        // The four key chars are dropped, so a prepared array of length 5 yields a one-char
        // string.
        out[0] = new java.lang.String(decoded, 4, decoded.length - 4);
    }

    // Calls a static method of a class loaded at runtime, caching the method lookup.
    private static void invokeHidden(int cacheKey, java.lang.String methodName, Class<?>[] parameterTypes,
                                     Object... args) {
        try {
            // cacheKey is the lookup key in Reflect.methodCache; the first call resolves the
            // public method by name and parameter types on the loaded class and stores it.
            Object method = Reflect.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(32, 11, (char) 15001)).getMethod(methodName, parameterTypes);
                Reflect.methodCache.put(cacheKey, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Reflection wraps exceptions thrown by the target, so getCause unwraps them and
            // callers see the target's own exception.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Selects the routine from key and salt; seed does not change the choice.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        // Routines 1 to 4 act on the fragment in args[0]; any other selector falls through to
        // saveState.
        int notSalt = ~salt;
        int mixed = ~(notSalt | seed);
        int selector = key * -244 + salt * 246 + (~(~seed | notSalt) | ~(notSalt | key)) * -245 + mixed * -245
                + (key | mixed) * 245;
        switch (selector) {
            case 1:
                return callShowListState(args);
            case 2:
                return callShowErrorState(args);
            case 3:
                // Returns needsRefresh boxed as a Boolean.
                return ((InboxFragment) args[0]).needsRefresh;
            case 4:
                return getPendingMsgId(args);
            default:
                return saveState(args);
        }
    }

    /**
     * Runs the fragment's super.onPause first, then keeps whatever the adapter's getItems returns
     * so onResume can restore it.
     */
    private static Object saveState(Object[] args) {
        InboxFragment inboxFragment = (InboxFragment) args[0];
        inboxFragment.callSuperOnPause();
        InboxAdapter inboxAdapter = inboxFragment.adapter;
        if (inboxAdapter != null) {
            inboxFragment.savedList = inboxAdapter.getItems();
        }
        return null;
    }

    private static Object callShowErrorState(Object[] args) {
        InboxFragment inboxFragment = (InboxFragment) args[0];
        inboxFragment.showErrorState();
        return null;
    }

    private static Object getPendingMsgId(Object[] args) {
        InboxFragment inboxFragment = (InboxFragment) args[0];
        return inboxFragment.msgId;
    }

    private static Object callShowListState(Object[] args) {
        InboxFragment inboxFragment = (InboxFragment) args[0];
        inboxFragment.showListState();
        return null;
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves without
     * being declared; the return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static routines reach the base onPause, which they cannot call with super.
     */
    private void callSuperOnPause() {
        super.onPause();
    }

    @Override
    public void onPause() {
        dispatch(new Object[]{this}, -397824004, 397824004, System.identityHashCode(this));
    }
}
