/*
 * Shows the reward history list. onCreateView inflates the layout and sets up the title and top
 * bar through static methods looked up by reflection. It wires a RecyclerView with
 * RewardsHistoryAdapter, sticky headers and dividers. When connected, it requests the history and
 * hands the result to HistoryLoadCallback, which reads noActivityLayout, contentLayout, adapter
 * and isLoaded directly. onPause copies the adapter's items into savedHistory, and onResume puts
 * them back into the adapter.
 */
package o;

import common.BaseActivity;

import app.AppUtils;
import app.RewardsHistoryAdapter;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.RewardHistoryResult.RewardHistory;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class RewardsHistoryFragment extends BaseFragment {
    private TitleBar ctbSignIn;
    private View topBar;
    /**
     * Package-private because HistoryLoadCallback sets its visibility directly.
     */
    LinearLayout noActivityLayout;
    RelativeLayout contentLayout;
    private RecyclerView recyclerView;
    /**
     * Package-private for HistoryLoadCallback; it is created in onCreateView, so it is null until
     * the view exists.
     */
    RewardsHistoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RewardsHistoryAdapter.OnHistoryClickListener clickCallback;
    private ArrayList<RewardHistory> savedHistory = null;
    private int loadState = 1;
    /**
     * Set true both when no request is made and by HistoryLoadCallback when a result arrives.
     */
    boolean isLoaded = true;

    @Override
    public String getMainButtonText() {
        return null;
    }

    @Override
    public MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rewards_history, container, false);
        ctbSignIn = (TitleBar) view.findViewById(R.id.ctb_sign_in);
        topBar = view.findViewById(R.id.tb_top);
        noActivityLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_history_no_activity);
        contentLayout = (RelativeLayout) view.findViewById(R.id.ll_rewards_history_content);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_rewards_history);
        String title = getString(R.string.page_rewards_history);
        int titleColor = getResources().getColor(R.color.white100);
        // The sign-in button is set up through a method resolved at runtime and cached by id
        try {
            // The Method is resolved once by name and parameter types, then cached in
            // Reflect.methodCache under a fixed key so that later views reuse it.
            Object method = Reflect.methodCache.get(390896520);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0', 0),
                        11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 15001)))
                        .getMethod("getDrawableState", TitleBar.class, String.class, int.class);
                Reflect.methodCache.put(390896520, method);
            }
            ((Method) method).invoke(null, ctbSignIn, title, titleColor);
        } catch (java.lang.Throwable t) {
            // rethrowCause unwraps the exception from Method.invoke so that the invoked method's
            // own exception propagates.
            throw rethrowCause(t);
        }
        BaseActivity activity = (BaseActivity) getActivity();
        // The top bar is set up the same way
        try {
            // Same lookup-and-cache scheme as above under its own key; the call passes the bar,
            // the activity and the left-arrow drawable, with null or 0 for the remaining
            // arguments.
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                int classId = 31 - TextUtils.lastIndexOf("", '0', 0);
                int keyId = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class<?>) Reflect.loadClass(classId, keyId,
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15001)))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, topBar, activity, null, R.drawable.icon_left_arrow_white_2,
                    null, null, 0, null);
        } catch (java.lang.Throwable t) {
            throw rethrowCause(t);
        }

        layoutManager = new LinearLayoutManager(getActivity());

        // The content layout starts visible and the empty layout hidden; HistoryLoadCallback swaps
        // them when the result is empty or failed.
        noActivityLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        clickCallback = new RewardHistoryClickCallback(this);
        adapter = new RewardsHistoryAdapter(getActivity(), clickCallback);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
        MarginDividerDecoration.Builder dividerBuilder = new MarginDividerDecoration.Builder(getActivity());
        dividerBuilder.color(getResources().getColor(R.color.warmBlack));
        recyclerView.addItemDecoration(dividerBuilder.build());
        // Height is fixed to the screen height minus the top bar height, for example 1920 - 168 =
        // 1752 px, instead of following the parent layout.
        recyclerView.getLayoutParams().height = AppUtils.screenHeight -
                (int) getContext().getResources().getDimension(R.dimen.top_bar_height);
        // When no request is sent, isLoaded is set and the visible but empty content layout stays.
        // showLoading runs only on the request path, so no loading indicator is left to hide.
        if (loadState == -1) {
            isLoaded = true;
        } else if (!NetworkChecker.isConnected(getActivity())) {
            isLoaded = true;
        } else {
            showLoading();
            // HistoryLoadCallback hides the loading indicator in every outcome except a null
            // adapter or a fragment with no activity.
            ApiManager.getInstance(getActivity()).requestRewardHistory(new HistoryLoadCallback(this));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to GlobalClass.currentActivity when the fragment has no activity yet. If both
        // are null, no screen name is logged.
        FragmentActivity activity = getActivity();
        boolean logging = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Rewards_Rewards History", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when onCreateView has not yet created the adapter, which leaves savedHistory
        // unchanged.
        if (adapter != null) {
            // Fetches the adapter's current items through its shared static entry point
            savedHistory = (ArrayList) RewardsHistoryAdapter.dispatchCall(new Object[]{adapter},
                    868532091, -868532090, System.identityHashCode(adapter));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: savedHistory is null before the first pause, and adapter is null
        // before the view exists.
        if (savedHistory != null && adapter != null) {
            adapter.setHistoryItems(savedHistory);
        }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself, without declaring it.
    private static java.lang.RuntimeException rethrowCause(java.lang.Throwable thrown) {
        // The cause is preferred because Method.invoke wraps the target's exception in
        // InvocationTargetException; a failure without a cause is rethrown as is.
        java.lang.Throwable cause = thrown.getCause();
        return RewardsHistoryFragment.<java.lang.RuntimeException>sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * The cast to T is erased, so the throw rethrows any Throwable, checked or not, while the
     * caller sees only a RuntimeException return type that it never receives.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
