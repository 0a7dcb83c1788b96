/*
 * Shows the user's loyalty rewards screen. Each onResume hides the main button, calls loadRewards
 * for the balance and progress views, and separately requests the rewards list. That list is split
 * into activeRewards, inactiveRewards and expiringBenefitIds, and setUpPager binds the active ones
 * to a view pager. Those three fields are shared: the list callback writes them, while the balance
 * callback, setUpPager and the click handlers read them and must cope with null before the first
 * successful response. Several helpers are reached by reflection, looked up once and cached in
 * Reflect.methodCache by an integer key; their exceptions are unwrapped and rethrown unchecked
 * through sneakyThrow.
 */
package app;

import common.BaseActivity;

import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import common.AnalyticsEvents;

import o.NetworkChecker;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import o.TitleBar;
import o.WebViewFragment;
import o.DialogActionListener;
import o.TaskQueueAwaitIdleTask;
import o.RewardsHistoryFragment;
import o.OrderHistoryResultRedeemedItem;

import o.BaseFragment;

import common.MainButtonCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.CustomViewPager;

import java.lang.reflect.Method;

public final class RewardsDetailsFragment extends BaseFragment {
    // view
    private TitleBar collapsingToolbar;
    /**
     * Top bar view. onCreateView passes it, with the activity and a close icon resource, to the
     * reflective toolbar helper.
     */
    private View toolbar;
    /**
     * Customer benefit IDs of active rewards whose isShowReminder is true. It is null until the
     * first successful rewards response and replaced with a new list on each later one. The expire
     * confirm button sends it with its request, and a non-empty list is what makes
     * expireHintsLayout visible.
     */
    java.util.ArrayList<java.lang.String> expiringBenefitIds;
    /**
     * New-reward hint panel. The balance callback shows it when the customer data has its reminder
     * flag set, and the hint's confirm callback hides it.
     */
    LinearLayout hintsLayout;
    /**
     * Expiring-reward hint panel. Both the balance callback and setUpPager show it when
     * expiringBenefitIds is non-empty; a successful expire confirm hides it.
     */
    LinearLayout expireHintsLayout;
    /**
     * Error panel. Every path that shows it hides contentLayout, and the success path does the
     * reverse, so exactly one of the two is visible after a load.
     */
    private LinearLayout errorLayout;
    private CustomTextView errorRetry;
    private LinearLayout contentLayout;
    private ImageView hintsImage;
    private CustomTextView hintsTitle;
    private CustomTextView hintsContent;
    private CustomTextView hintsConfirm;
    private CustomTextView currentRewards;
    private CustomTextView totalRewards;
    private CustomTextView needRewards;
    private CustomTextView needRewardsTag;
    /**
     * Rewards whose status is Approved or Active, compared without regard to case. They feed the
     * pager adapter and the share handler; null until the first successful rewards response.
     */
    java.util.ArrayList<MyRewardsResult.MyRewardsObject> activeRewards;
    private CustomTextView needRewardsPreTag;
    private View barBackground;
    private View bar;
    private CustomTextView viewActivity;
    private ImageView expireHintsImage;
    private CustomTextView expireConfirm;

    private CustomTextView emptyRewards;
    private CustomViewPager viewPager;
    private CustomTextView shareRewards;
    private LinearLayout memberStatusLayout;
    private CustomTextView normalLevel;
    private LinearLayout howWorkLayout;

    /**
     * Pager adapter, replaced with a new instance on each setUpPager call so it always holds the
     * current activeRewards list.
     */
    private TaskQueueAwaitIdleTask adapter;

    /**
     * Rewards with any status other than Approved or Active. The view-activity handler serialises
     * them for the history screen; null until the first successful rewards response.
     */
    java.util.ArrayList<MyRewardsResult.MyRewardsObject> inactiveRewards;

    /**
     * Tap handler for pager items, rebuilt in setUpPager and handed to the adapter there.
     */
    private TaskQueueAwaitIdleTask.OnItemClickListener itemClickListener;

    /**
     * Inflates the layout, binds every view field, sets the title and toolbar through reflective
     * helpers and registers all click listeners. It starts no data load; that happens in onResume.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The outer catch exists because the reflective blocks rethrow Throwable, which
        // onCreateView cannot declare; sneakyThrow passes it on unchanged.
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = layoutInflater.inflate(R.layout.fragment_rewards_details, viewGroup, false);
            this.collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
            this.toolbar = view.findViewById(R.id.tb_top);
            this.errorLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_error);
            this.errorRetry = (CustomTextView) view.findViewById(R.id.tv_rewards_details_error_retry);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_content);
            this.hintsLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_hints);
            this.hintsImage = (ImageView) view.findViewById(R.id.iv_rewards_details_hints_image);
            this.hintsTitle = (CustomTextView) view.findViewById(R.id.tv_rewards_details_hints_title);
            this.hintsContent = (CustomTextView) view.findViewById(R.id.tv_rewards_details_hints_content);
            this.hintsConfirm = (CustomTextView) view.findViewById(R.id.tv_rewards_details_hints_confirm);
            this.currentRewards = (CustomTextView) view.findViewById(R.id.tv_rewards_details_current_rewards);
            this.totalRewards = (CustomTextView) view.findViewById(R.id.tv_rewards_details_total_rewards);
            this.needRewards = (CustomTextView) view.findViewById(R.id.tv_rewards_details_need_rewards);
            this.needRewardsTag = (CustomTextView) view.findViewById(R.id.tv_rewards_details_need_rewards_tag);
            this.needRewardsPreTag = (CustomTextView) view.findViewById(R.id.tv_rewards_details_need_rewards_pre_tag);
            this.barBackground = view.findViewById(R.id.view_rewards_details_bar_bg);
            this.bar = view.findViewById(R.id.view_rewards_details_bar);
            this.viewActivity = (CustomTextView) view.findViewById(R.id.tv_rewards_details_view_activity);
            this.expireHintsLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_expire_hints);
            this.expireHintsImage = (ImageView) view.findViewById(R.id.iv_rewards_details_expire_hints_image);
            this.expireConfirm = (CustomTextView) view.findViewById(R.id.tv_rewards_details_expire_hints_confirm);

            this.emptyRewards = (CustomTextView) view.findViewById(R.id.tv_rewards_details_empty_rewards);
            this.viewPager = (CustomViewPager) view.findViewById(R.id.vp_rewards_details);
            this.shareRewards = (CustomTextView) view.findViewById(R.id.tv_rewards_details_share_rewards);
            this.memberStatusLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_member_status);
            this.normalLevel = (CustomTextView) view.findViewById(R.id.tv_rewards_details_normal_level);
            this.howWorkLayout = (LinearLayout) view.findViewById(R.id.ll_rewards_details_how_work);
            // set page title
            TitleBar titleToolbar = this.collapsingToolbar;
            String title = getString(R.string.page_rewards_details);
            int titleColor = getResources().getColor(R.color.white100);
            try {
                // The array is filled to match the parameter types given to getMethod below:
                // TitleBar, String, int.
                Object[] args = new Object[3];
                args[2] = titleColor;
                args[1] = title;
                args[0] = titleToolbar;
                // hidden static method, resolved once and cached by key
                Object method = Reflect.methodCache.get(390896520);
                // The lookup runs only on a cache miss. Reflect.loadClass is given three computed
                // arguments, getMethod resolves the helper by name and parameter types, and the
                // Method is stored so later calls skip the lookup. invoke is called with a null
                // target because the helper is static.
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.indexOf("", "", 0, 0) + 32,
                            11 - TextUtils.indexOf("", "", 0, 0), (char) (View.getDefaultSize(0, 0) + 15001)))
                            .getMethod("getDrawableState", TitleBar.class, String.class, int.class);
                    Reflect.methodCache.put(390896520, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // invoke wraps anything the helper throws in an InvocationTargetException, so its
                // cause is rethrown to surface the helper's own exception. A lookup failure such
                // as NoSuchMethodException has no cause and is rethrown as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // set up tool bar with close icon
            View topToolbar = this.toolbar;
            // The host activity must be a BaseActivity, or this cast throws a ClassCastException.
            BaseActivity activity = (BaseActivity) getActivity();
            try {
                // Eight slots match the parameter list View, BaseActivity, String, int,
                // DialogActionListener, String, int, DialogActionListener. Only the view, the
                // activity and the close icon resource in slot 3 are set; the rest are null or
                // zero.
                Object[] args = new Object[8];
                args[7] = null;
                args[6] = 0;
                args[5] = null;
                args[4] = null;
                args[3] = R.drawable.icon_close_light;
                args[2] = null;
                args[1] = activity;
                args[0] = topToolbar;
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    int classIndex = View.resolveSizeAndState(0, 0, 0) + 32;
                    int classLength = TextUtils.indexOf("", "", 0, 0) + 11;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) Reflect.loadClass(classIndex, classLength,
                            (char) (15001 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                            .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                    DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                    // Cached under its own key, separate from the title helper, so each helper is
                    // resolved at most once while the cache holds it.
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // on error retry click.
            this.errorRetry.setOnClickListener(new View.OnClickListener() {
                // Retry does the same work as onResume: it reruns the balance load and then asks
                // again for the rewards list.
                @Override
                public final void onClick(View view) {
                    // refresh contents.
                    loadRewards();
                    // Same rewards-list request and handling as in onResume, with false passed as
                    // the first argument.
                    ApiManager.getInstance(getActivity()).getMyRewards(false, new ApiCallback() {
                        @Override
                        public final void onResult(ApiResult result) {
                            // The response can arrive after the fragment has been detached.
                            // getActivity is then null, and returning early avoids touching views
                            // or resources.
                            if (getActivity() == null) {
                                return;
                            }
                            // The cast assumes getMyRewards always delivers a MyRewardsResponse.
                            MyRewardsResponse rewardsResult = (MyRewardsResponse) result;
                            if (rewardsResult.success) {
                                // All three lists are replaced rather than cleared. An adapter
                                // built earlier keeps the old list until setUpPager creates a new
                                // adapter.
                                expiringBenefitIds = new java.util.ArrayList<>();
                                activeRewards = new java.util.ArrayList<>();
                                inactiveRewards = new java.util.ArrayList<>();

                                java.util.ArrayList<MyRewardsResult.MyRewardsObject> data = rewardsResult.result.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each reward must have a non-null status. For example, a
                                    // status of "ACTIVE" or "approved" goes to activeRewards, and
                                    // any other value such as "Used" goes to inactiveRewards.
                                    if (data.get(i).getStatus().equalsIgnoreCase("Approved")
                                            || data.get(i).getStatus().equalsIgnoreCase("Active")) {
                                        activeRewards.add(data.get(i));
                                        // get expiring rewards
                                        if (data.get(i).isShowReminder()) {
                                            // Only active rewards can count as expiring; an
                                            // inactive reward with the reminder flag set is not
                                            // added.
                                            expiringBenefitIds.add(data.get(i).getCustomerBenefitID());
                                        }
                                    } else {
                                        inactiveRewards.add(data.get(i));
                                    }
                                }
                                // setUpPager rebuilds the adapter from the new lists and toggles
                                // the expiring hint, the empty text and the main button. On
                                // failure only the loading dialog is dismissed, and the previous
                                // lists stay in place.
                                setUpPager();
                            } else if (getActivity() != null) {
                                ((BaseActivity) getActivity()).hideLoading();
                            }
                        }
                    });
                }
            });
            // ok button for new reward notification
            this.hintsConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Every confirm tap is logged under the rewards event with the item name in
                    // the "item_name" key, before the network check.
                    String eventName = AnalyticsEvents.EVENT_REWARDS;
                    String itemName = AnalyticsEvents.ITEM_NEW_REWARD_OK;
                    boolean debugMode = AppConfig.debug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);

                    // With no network, no request is sent and the hint stays visible, so the user
                    // can tap again later.
                    if (!NetworkChecker.isConnected(RewardsDetailsFragment.this.getActivity())) {
                        showError(getString(R.string.no_network_msg));
                    } else {
                        // show progress dialog
                        showLoading();
                        // The manager and the callback are packed into an array and handed to
                        // ApiManager.dispatch, together with two integer constants and the
                        // manager's identity hash.
                        Object[] args = new Object[2];
                        ApiManager manager = (ApiManager) (args[0] = ApiManager.getInstance(getActivity()));
                        args[1] = new ApiCallback() {
                            @Override
                            public final void onResult(ApiResult result) {
                                if (getActivity() == null) {
                                    return;
                                }
                                // dismiss waiting dialog
                                if (getActivity() != null) {
                                    ((BaseActivity) getActivity()).hideLoading();
                                }
                                // The hint is hidden whatever the result's success flag is, unlike
                                // the expire confirm callback, which hides its hint only on
                                // success.
                                hintsLayout.setVisibility(ViewGroup.GONE);
                            }
                        };
                        // indirect call through the api manager's dispatcher
                        ApiManager.dispatch(args, -1761342249, 1761342257, System.identityHashCode(manager));
                    }
                }
            });
            // ok button for expire rewards notification
            this.expireConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Same analytics pattern as the new-reward confirm, with the expire item name.
                    String eventName = AnalyticsEvents.EVENT_REWARDS;
                    String itemName = AnalyticsEvents.ITEM_EXPIRE_REWARD_OK;
                    boolean debugMode = AppConfig.debug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);

                    // With no network, an error is shown and no request is made; expireHintsLayout
                    // stays visible.
                    if (!NetworkChecker.isConnected(RewardsDetailsFragment.this.getActivity())) {   //无网络
                        RewardsDetailsFragment
                                .this
                                .showError(RewardsDetailsFragment
                                        .this
                                        .getString(R.string.no_network_msg));
                    } else {
                        // show progress dialog
                        RewardsDetailsFragment
                                .this
                                .showLoading();
                        // Three slots: the manager, the expiring benefit IDs, and the callback.
                        // The button sits in a layout that is only made visible when
                        // expiringBenefitIds is non-empty.
                        Object[] args = new Object[3];
                        ApiManager manager = (ApiManager) (args[0] = ApiManager
                                .getInstance(RewardsDetailsFragment
                                        .this
                                        .getActivity()));
                        args[1] = expiringBenefitIds;
                        args[2] = new ApiCallback() {
                                    @Override
                                    public final void onResult(ApiResult result) {
                                        // dismiss waiting dialog
                                        if (RewardsDetailsFragment
                                                .this
                                                .getActivity() != null) {
                                            ((BaseActivity) RewardsDetailsFragment
                                                    .this
                                                    .getActivity())
                                                    .hideLoading();
                                        }
                                        // The loading dialog is dismissed before this detached
                                        // check. The dismissal has its own null guard, so the
                                        // order does no harm.
                                        if (RewardsDetailsFragment
                                                .this
                                                .getActivity() == null) {
                                            return;
                                        }
                                        // On success the expiring hint is hidden. On failure the
                                        // server message is shown and the hint stays, so the user
                                        // can confirm again.
                                        if (result.success) {
                                            RewardsDetailsFragment
                                                    .this
                                                    .expireHintsLayout
                                                    .setVisibility(
                                                            ViewGroup
                                                                    .GONE);
                                        } else {
                                            RewardsDetailsFragment
                                                    .this
                                                    .showError(
                                                            result
                                                                    .message);
                                        }
                                    }
                                };
                        // indirect call through the api manager's dispatcher
                        ApiManager.dispatch(args, -1986599618, 1986599628, System.identityHashCode(manager));
                    }
                }
            });
            // click to how it works.
            this.howWorkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Logs the tap and then opens BenefitsFragment in place of this screen.
                    String eventName = AnalyticsEvents.EVENT_REWARDS;
                    String itemName = AnalyticsEvents.ITEM_HOW_IT_WORKS;
                    boolean debugMode = AppConfig.debug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                    BenefitsFragment howItWorks = new BenefitsFragment();
                    // Any exception from the MainActivity cast or from replaceFragment is caught
                    // and ignored, so the tap then does nothing visible.
                    try {
                        ((MainActivity) RewardsDetailsFragment
                                .this
                                .getActivity()).replaceFragment(howItWorks);
                    } catch (Exception e) {
                    }
                }
            });

            // set click event for view activity
            this.viewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // send list to redeemed
                    if (inactiveRewards != null) {
                        String eventName = AnalyticsEvents.EVENT_REWARDS;
                        String itemName = AnalyticsEvents.ITEM_VIEW_ACTIVITY;
                        boolean debugMode = AppConfig.debug;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                        Bundle bundle = new Bundle();
                        // The history screen receives the inactive rewards as a JSON string under
                        // the "HistoryList" key. The host must be a MainActivity for the cast
                        // below.
                        String historyList = new com.google.gson.Gson().toJson(inactiveRewards);
                        bundle.putString("HistoryList", historyList);
                        RewardsHistoryFragment history = new RewardsHistoryFragment();
                        history.setArguments(bundle);
                        ((MainActivity) RewardsDetailsFragment
                                .this
                                .getActivity()).replaceFragment(history);
                    }
                }
            });
            // click to share my rewards
            this.shareRewards.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The tap is logged even when there are no active rewards. setUpPager hides
                    // this button once both reward lists exist.
                    String eventName = AnalyticsEvents.EVENT_REWARDS;
                    String itemName = AnalyticsEvents.ITEM_SHARE_REWARDS;
                    boolean debugMode = AppConfig.debug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);

                    if (activeRewards != null && !activeRewards.isEmpty()) {
                        Bundle bundle = new Bundle();
                        String rewardsList = new com.google.gson.Gson().toJson(activeRewards);
                        bundle.putString("HistoryList", rewardsList);
                    }
                }
            });
            // Returned to the fragment manager, which attaches it to the container.
            return view;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged. The throw keyword lets the
            // compiler treat this path as ending, so no return value is needed.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        // The screen name is reported once per fragment creation, not on each resume.
        super.onCreate(bundle);
        // getActivity() may be null here, so GlobalClass.currentActivity is used as a fallback. If
        // both are null, the screen name is not reported.
        Activity activity = getActivity();
        boolean debugMode = AppConfig.debug;
        if (activity == null) activity = GlobalClass.currentActivity;
        if (activity != null) {
            // Reports the screen name with a null class override; the analytics library then uses
            // the activity's own class name.
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Rewards_Rewards Details", null);
        }
    }


    /**
     * Runs each time the screen becomes visible, including on return from a reward, history or
     * benefits screen, so balance and rewards are always fetched again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // hide float menu
        Boolean showFloatMenu = false;
        // The main button is hidden first. setUpPager shows it again only when the fresh list
        // holds at least one active reward.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setMainButtonVisible(showFloatMenu);
        }
        // reload rewards
        loadRewards();
        // The rewards list is requested right after loadRewards starts the balance request. The
        // two responses are handled separately, and each refreshes the pager through setUpPager.
        ApiManager.getInstance(getActivity())
                .getMyRewards(false, new ApiCallback() {
                    @Override
                    public final void onResult(ApiResult result) {
                        if (getActivity() == null) {
                            return;
                        }
                        // The cast assumes getMyRewards always delivers a MyRewardsResponse.
                        MyRewardsResponse rewardsResult =
                                (MyRewardsResponse) result;
                        if (rewardsResult.success) {
                            // The lists are replaced with new ones so that the adapter built next
                            // starts from fresh data.
                            expiringBenefitIds = new java.util.ArrayList<>();
                            activeRewards = new java.util.ArrayList<>();
                            inactiveRewards = new java.util.ArrayList<>();
                            java.util.ArrayList<MyRewardsResult.MyRewardsObject>
                                    data = rewardsResult.result.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // Each reward must have a non-null status. "Approved" and "Active"
                                // in any case go to activeRewards, and everything else goes to
                                // inactiveRewards.
                                if (data.get(i).getStatus().equalsIgnoreCase("Approved")
                                        || data.get(i).getStatus().equalsIgnoreCase("Active")) {
                                    activeRewards.add(data.get(i));
                                    // get expiring rewards
                                    if (data.get(i).isShowReminder()) {
                                        // Only active rewards flagged with isShowReminder are
                                        // collected as expiring.
                                        expiringBenefitIds.add(data.get(i).getCustomerBenefitID());
                                    }
                                } else {
                                    inactiveRewards.add(data.get(i));
                                }
                            }
                            // Rebuilds the pager from the new lists. On failure the loading dialog
                            // is dismissed, and the error panel is left as loadRewards set it.
                            setUpPager();
                        } else if (getActivity() != null) {
                            ((BaseActivity) getActivity()).hideLoading();
                        }
                    }
                });
    }


    /**
     * Must be called only while the fragment is attached; getActivity is dereferenced without a
     * null check.
     */
    @Override
    public final String getMainButtonText() {
        return getActivity()
                .getString(R.string.rewards_details_redeem_rewards);
    }


    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // A new action is created on each call and replaces the inherited mainButtonCallback field.
        mainButtonCallback = new MainButtonCallback() {
            // Logs the FAQ tap, adds a WebViewFragment through the host MainActivity, and then
            // shows the activity's close view if it exists.
            @Override
            public final void onButtonClick() {
                // Firebase Analytics
                String eventName = AnalyticsEvents.EVENT_REWARDS;
                String itemName = AnalyticsEvents.ITEM_FAQ;
                boolean debugMode = AppConfig.debug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);
                WebViewFragment faq = new WebViewFragment();
                MainActivity mainActivity = ((MainActivity) RewardsDetailsFragment.this.getActivity());
                // The host must be a MainActivity, or the cast above throws.
                mainActivity.addFragment(faq);
                // show close view
                View closeView = mainActivity.closeView;
                // closeView may be null, and the visibility change is skipped in that case.
                if (closeView != null) {
                    closeView.setVisibility(View.VISIBLE);
                }
            }
        };
        return mainButtonCallback;
    }

    /**
     * Loads the balance. With no network it shows the error panel, hides the main button and
     * returns without a request; otherwise it shows the loading dialog and asks for customer info.
     * Every branch of the callback that reaches the views dismisses the loading dialog, except the
     * early return after the fragment has been detached.
     */
    final void loadRewards() {
        // judging network connection
        if (!NetworkChecker.isConnected(getActivity())) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
            // Hides the main button because the content it acts on is hidden.
            onLoadFailed();
            return;
        }

        // show progress dialog
        showLoading();
        // get balance for rewards
        ApiManager.getInstance(getActivity())
                .getCustomerInfo(new ApiCallback() {
                    // Runs when the customer-info request finishes and fills the balance views
                    // from its data.
                    @Override
                    public final void onResult(ApiResult result) {
                        // The catch lets Throwable from the reflective blocks leave onResult,
                        // which cannot declare it, by rethrowing it unchanged through sneakyThrow.
                        try {
                            if (getActivity() == null) {
                                return;
                            }
                            // The balance callback's result must be a CustomerInfoResponse, or
                            // this cast throws.
                            CustomerInfoResponse balanceResult = ((CustomerInfoResponse) result);
                            if (balanceResult.success) {
                                if (balanceResult != null) {
                                    GlobalClass application = GlobalClass.getInstance();
                                    // The whole balance result is serialised to JSON and passed,
                                    // with the application as the Context, to a static reflective
                                    // helper taking Context and String.
                                    String balanceJson = new com.google.gson.Gson().toJson(balanceResult.result);
                                    try {
                                        Object[] args = {application, balanceJson};
                                        Object method = Reflect.methodCache.get(840190285);
                                        if (method == null) {
                                            int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 30;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            method = ((Class) Reflect.loadClass(classIndex,
                                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 71,
                                                    (char) (12961 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                                    .getMethod("StreamCorruptedException", Context.class, String.class);
                                            Reflect.methodCache.put(840190285, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                }

                                // set up rewards pager
                                setUpPager();
                                // A non-null balance updates the views, dismisses loading and
                                // swaps the error view for the content.
                                if (balanceResult.result != null) {
                                    // The new-reward hint depends on the reminder flag in the
                                    // customer data, not on any single reward.
                                    if (balanceResult.result
                                            .getData()
                                            .isShowReminder()) {
                                        // show new reward hint
                                        hintsImage
                                                .setImageResource(
                                                        R.drawable.group_8_3);
                                        // The hint icon is tinted with a colour returned as an
                                        // Integer by a no-argument reflective helper and unboxed
                                        // for setColorFilter.
                                        ImageView image = hintsImage;
                                        int hintColor;
                                        try {
                                            Object method = Reflect.methodCache.get(618442190);
                                            if (method == null) {
                                                int classIndex = 32 - Color.green(0);
                                                int classLength = TextUtils.getOffsetAfter("", 0) + 11;
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                method = ((Class) Reflect.loadClass(classIndex, classLength,
                                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15001)))
                                                        .getMethod("isWrapperType", null);
                                                Reflect.methodCache.put(618442190, method);
                                            }
                                            hintColor = (Integer) ((Method) method).invoke(null, null);
                                        } catch (Throwable throwable) {
                                            Throwable cause = throwable.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw throwable;
                                        }
                                        image.setColorFilter(hintColor);

                                        // Title and body text come from fixed resources; nothing
                                        // from the response is shown in the hint.
                                        hintsTitle.setText(
                                                getString(R.string.rewards_details_hints_welcome_title)
                                        );
                                        hintsContent.setText(
                                                getString(R.string.rewards_details_hints_gold_content)
                                        );
                                        hintsLayout
                                                .setVisibility(
                                                        View.VISIBLE);
                                    }
                                    // exist expiring rewards
                                    if (expiringBenefitIds != null && !expiringBenefitIds.isEmpty()) {
                                        expireHintsImage
                                                .setImageResource(
                                                        R.drawable.reward_expire_gold);
                                        expireHintsLayout
                                                .setVisibility(
                                                        View.VISIBLE);
                                    }

                                    // An icon drawable from a no-argument reflective helper. It is
                                    // placed at the end of both the total and the needed points
                                    // labels.
                                    Drawable drawable;
                                    try {
                                        Object method = Reflect.methodCache.get(739993910);
                                        if (method == null) {
                                            method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0', 0) + 33,
                                                    11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (char) (TextUtils.lastIndexOf("", '0') + 15002))).getMethod("OC_", null);
                                            Reflect.methodCache.put(739993910, method);
                                        }
                                        drawable = (Drawable) ((Method) method).invoke(null, null);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                    // Tints the bar background's own drawable with SRC_ATOP, using
                                    // a colour from another no-argument helper.
                                    Drawable drawable1 = barBackground.getBackground();
                                    int barColor;
                                    try {
                                        Object method = Reflect.methodCache.get(-1930501446);
                                        if (method == null) {
                                            method = ((Class) Reflect.loadClass(Drawable.resolveOpacity(0, 0) + 32,
                                                    11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) (View.MeasureSpec.getMode(0) + 15001)))
                                                    .getMethod("dispatchDisplayHint", null);
                                            Reflect.methodCache.put(-1930501446, method);
                                        }
                                        barColor = (Integer) ((Method) method).invoke(null, null);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                    drawable1.setColorFilter(barColor, PorterDuff.Mode.SRC_ATOP);
                                    // gold color for progress bar and labels
                                    int gold = GlobalClass.getInstance().getResources().getColor(R.color.rewardsGold);
                                    View bar = RewardsDetailsFragment.this.bar;
                                    View barBackground = RewardsDetailsFragment.this.barBackground;
                                    // Both point counts are passed as doubles, with the two bar
                                    // views and the gold colour, to a helper with the parameters
                                    // View, View, int, double, double.
                                    double loyaltyPoints = balanceResult.result.getData().getLoyaltyPoints();
                                    double loyaltyPointsForNextReward = balanceResult.result.getData()
                                            .getLoyaltyPointsForNextReward();
                                    try {
                                        Object[] args = new Object[5];
                                        args[4] = loyaltyPointsForNextReward;
                                        args[3] = loyaltyPoints;
                                        args[2] = gold;
                                        args[1] = barBackground;
                                        args[0] = bar;
                                        Object method = Reflect.methodCache.get(1175054525);
                                        if (method == null) {
                                            method = ((Class) Reflect.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 32,
                                                    11 - Color.alpha(0), (char) (15001 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                                    .getMethod("OE_", View.class, View.class, int.class, double.class, double.class);
                                            Reflect.methodCache.put(1175054525, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        Throwable cause = throwable.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw throwable;
                                    }
                                    // The cast binds before the concatenation, so the points are
                                    // cut to an int and a space is added. For example, 1234.9 is
                                    // shown as "1234 ".
                                    currentRewards.setText(((int) balanceResult.result.getData()
                                            .getLoyaltyPoints() + " "));
                                    // The points needed for the next reward are truncated the same
                                    // way and drawn in gold with the icon at the end.
                                    totalRewards.setText((int) balanceResult.result.getData()
                                            .getLoyaltyPointsForNextReward() + " ");


                                    totalRewards.setTextColor(gold);
                                    totalRewards.setCompoundDrawablesWithIntrinsicBounds(
                                            null, null, drawable, null);

                                    needRewards.setCompoundDrawablesWithIntrinsicBounds(
                                            null, null, drawable, null);
                                    // The points still missing. For example, 250.5 remaining is
                                    // shown as "250 ".
                                    needRewards.setText(
                                            (int) balanceResult.result.getData().getRemainLoyaltyPointsForNextReward() + " "
                                    );
                                    needRewardsTag.setText(
                                            getString(R.string.rewards_details_earn_rewards_gold)
                                    );
                                    needRewardsTag.setTextColor(gold);
                                    needRewardsPreTag.setTextColor(gold);
                                    // Gives the member status block a warm black background, with
                                    // the gold level label on top.
                                    memberStatusLayout.setBackgroundColor(getResources().getColor(R.color.warmBlack));
                                    normalLevel.setTextColor(gold);

                                    // The loading dialog is dismissed only after every view is
                                    // filled, and then the error panel is swapped for the content.
                                    if (getActivity() != null) {
                                        ((BaseActivity) getActivity()).hideLoading();
                                    }
                                    errorLayout.setVisibility(View.GONE);
                                    contentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // A successful response with a null result is treated like a
                                    // failure: the error panel is shown and the main button
                                    // hidden.
                                    if (getActivity() != null) {
                                        ((BaseActivity) getActivity()).hideLoading();
                                    }
                                    errorLayout.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.GONE);
                                    onLoadFailed();
                                }
                            } else {
                                // An unsuccessful response gets the same error handling.
                                if (getActivity() != null) {
                                    ((BaseActivity) getActivity()).hideLoading();
                                }
                                errorLayout.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.GONE);
                                onLoadFailed();
                            }
                        } catch (Throwable throwable) {
                            // Passes the throwable on unchanged and unchecked.
                            throw sneakyThrow(throwable);
                        }
                    }

                });
    }


    /**
     * Hides the main button after a failed load. The host must be a MainActivity, or the cast
     * throws.
     */
    final void onLoadFailed() {
        // hide float menu while the content is hidden
        Boolean showFloatMenu = false;
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setMainButtonVisible(showFloatMenu);
        }
    }

    /**
     * Rebuilds the pager for the current activeRewards, shows the expiring hint when any IDs
     * exist, and sets the share button, empty text and main button. It may run with null lists;
     * the visibility changes are skipped until both reward lists exist.
     */
    final void setUpPager() {
        this.itemClickListener = new TaskQueueAwaitIdleTask.OnItemClickListener() {
            @Override
            public final void onItemClick(MyRewardsResult.MyRewardsObject myRewardsObject) {
                // Firebase Analytics
                String itemName = AnalyticsEvents.ITEM_REWARD_DETAIL.replace("%s", myRewardsObject.getTitle());
                String eventName = AnalyticsEvents.EVENT_REWARDS;
                boolean debugMode = AppConfig.debug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventBundle);

                Bundle bundle = new Bundle();
                // The tapped reward goes to the detail screen as JSON under the "MyRewardsObject"
                // key. The host must be a MainActivity.
                String rewardsObject = new com.google.gson.Gson().toJson(myRewardsObject);
                bundle.putString("MyRewardsObject",
                        rewardsObject);
                OrderHistoryResultRedeemedItem redeemedItem = new OrderHistoryResultRedeemedItem();

                redeemedItem.setArguments(bundle);
                ((MainActivity) getActivity())
                        .replaceFragment(redeemedItem);
            }
        };

        RewardsDetailsFragment.this.getContext().getResources().getDimension(R.dimen.button_padding_global_lr);
        // The adapter gets the activeRewards reference as it stands now, which may be null before
        // a rewards response; each later setUpPager call builds a new adapter.
        this.adapter = new TaskQueueAwaitIdleTask(getActivity(), this.activeRewards, this.itemClickListener);
        this.viewPager.setAdapter(this.adapter);
        // setup border padding
        this.viewPager.setPadding(AppUtils.dpToPx(16),
                0,
                AppUtils.dpToPx(16),
                0);
        // With padding on both sides and clipping off, pages are drawn into the padding, so parts
        // of the neighbouring pages show at the edges, separated by the page margin.
        this.viewPager.setClipToPadding(false);
        this.viewPager.setPageMargin(AppUtils.dpToPx(6));
        // exist expiring rewards
        if (expiringBenefitIds != null && !expiringBenefitIds.isEmpty()) {
            expireHintsImage.setImageResource(R.drawable.reward_expire_gold);
            expireHintsLayout.setVisibility(View.VISIBLE);
        }
        // judging whether rewards exist
        if (activeRewards != null && inactiveRewards != null) {
            shareRewards.setVisibility(View.GONE);
            // The main button is shown only for a non-empty list. An empty list leaves it hidden,
            // as onResume or onLoadFailed last set it, and shows the empty text instead.
            if (!activeRewards.isEmpty()) {
                // gone empty rewards hints
                emptyRewards.setVisibility(View.GONE);
                // show float menu
                Boolean showFloatMenu = true;
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setMainButtonVisible(showFloatMenu);
                }
            } else {
                emptyRewards.setVisibility(View.VISIBLE);
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables pass without
        // a throws clause. The cast is unchecked and never fails at runtime.
        throw (T) thrown;
    }

}
