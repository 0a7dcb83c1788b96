/*
 * Drives the home screen: it builds a member or guest header, a top pager of feed cards, a
 * two-column grid of more cards, a rewards carousel with a star-balance progress bar, and a fixed
 * guest carousel. onCreateView finds the views, wires the click and scroll handlers and sizes the
 * pagers. onResume checks the network and calls ApiManager.loadHomeFeed. A successful result is
 * stored in homeFeedCard and passed to bindHomeFeed, which hands parts of it to
 * bindWelcomeMessage, bindRewards and bindStarBalance. The click handlers and the binds share
 * rewardsList, rewardsExpanded and currentRewardPage, and every rebind replays the last expand or
 * collapse choice.
 */
package app;

import o.FeedCardPagerAdapter;
import o.ProtobufIntEncoding;
import o.FeedCardAdapter;
import com.nineoldandroids.view.animation.AnimatorProxy;
import o.SettingsFragment;
import o.SignInFragment;
import o.InboxFragment;
import o.PayAddCardFragment;
import o.ProfileFragment;
import o.SignUpFragment;
import common.FeedCardNavigator;
import common.TutorialFragment;
import androidx.core.widget.NestedScrollView;
import o.GridSpacingOffsets;
import androidx.recyclerview.widget.DefaultItemAnimator;
import common.BaseActivity;

import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import androidx.fragment.app.FragmentActivity;
import common.AnalyticsEvents;

import androidx.viewpager.widget.PagerAdapter;
import o.NetworkChecker;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import common.Reflect;

import common.AppConfig;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import me.relex.circleindicator.CircleIndicator;
import androidx.viewpager.widget.ViewPager;
import o.BaseFragment;

import common.MainButtonCallback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

/**
 * Home tab fragment. It casts getActivity() to MainActivity everywhere, so it only works when
 * hosted by that activity. It also supplies the host's main button text and callback through the
 * BaseFragment overrides.
 */
public class HomeFragment extends BaseFragment {


    /**
     * Top feed-card pager. onCreateView sets its height from the screen width so that it fits the
     * card images.
     */
    private ViewPager feedCardPager;
    /**
     * Dot indicator for the rewards. It is bound to hiddenRewardPager rather than to
     * myRewardPager, and it is visible only while collapsed and holding at least one reward.
     */
    CircleIndicator rewardIndicator;
    /**
     * Link to the rewards details page. The expand handler shows it and the collapse handler hides
     * it.
     */
    CustomTextView rewardsDetailText;
    private CustomTextView starBalanceText;
    private View memberSettingButton;
    private View profileButton;
    private View inboxButton;
    private ImageView inboxBadge;
    /**
     * Settings button inside the outside guest toolbar. The guest scroll listener shows that
     * toolbar once the guest title is scrolled away.
     */
    private View outsideGuestSettingButton;
    private View guestSettingButton;
    /**
     * Guest toolbar. bindWelcomeMessage toggles it between VISIBLE and INVISIBLE as the page
     * scrolls.
     */
    private View outsideGuestToolbar;
    private View outsideSignInText;
    private View signInText;
    private View guestTopLayout;
    private View guestToolbar;
    private View rewardLayout;
    /**
     * Carries two scroll listeners of different types: a NestedScrollView listener for the footer
     * from onCreateView, and a View-level listener for the toolbar from bindWelcomeMessage.
     */
    NestedScrollView scrollView;
    private CustomTextView guestTitleText;
    private CustomTextView starBalanceDiffText;
    /**
     * Rewards from the last bind, taken from homeFeedCard.getMyReward(). It may be null. The
     * expand, collapse, previous and next handlers all read it.
     */
    java.util.ArrayList<MyRewardsResult.MyRewardsObject> rewardsList;
    MyRewardPagerAdapter myRewardAdapter;
    /**
     * Placeholders shown in place of the carousel when there are no rewards. The expand handler
     * uses the expanded one and the collapse handler uses the collapsed one.
     */
    View noRewardExpandedView;
    View noRewardCollapsedView;
    View collapseButton;
    private CustomTextView memberTitleText;
    private View memberTopLayout;
    private View memberToolbar;
    private CustomTextView memberToolbarTitle;
    private View outsideMemberToolbar;
    /**
     * Footer view. The footer scroll listener scales and fades it in as the scroll reaches the
     * bottom of the page.
     */
    View footerView;
    private CircleIndicator feedCardIndicator;
    /**
     * Pager used only to drive rewardIndicator. The reward page listener only ever selects item 0,
     * 1 or 2: first, middle or last reward.
     */
    ViewPager hiddenRewardPager;
    /**
     * Visible rewards carousel. Auto-scroll starts in bindRewards only when there is more than one
     * reward, and onPause stops it.
     */
    AutoScrollViewPager myRewardPager;
    private View joinNowButton;
    private View guestBaseLayout;
    private LinearLayout guestInfoLayout;
    private View rewardsProgressBar;
    private View rewardsProgressBackground;
    private View rewardInfoLayout;
    /**
     * Companion pager to feedCardPager that drives feedCardIndicator. It uses the same first,
     * middle, last mapping to items 0, 1 and 2.
     */
    ViewPager hiddenFeedPager;
    private FeedCardAdapter feedCardAdapter;
    FeedCardPagerAdapter feedCardPagerAdapter;
    private StaggeredGridLayoutManager layoutManager;
    private RecyclerView feedCardRecycler;
    /**
     * Read only in onCreateView, so it has to be set before the view is created for the connect
     * card to appear.
     */
    public boolean connectCardEnabled = false;
    /**
     * Index of the reward page being shown. The page listener and the previous and next handlers
     * keep it current, and setRewardsExpanded restores it after swapping the adapter.
     */
    int currentRewardPage = 0;
    private View previousButton;
    View expandButton;
    private View nextButton;
    View redeemRewardButton;
    /**
     * Set in bindWelcomeMessage from button_padding_global_lr. It lowers the scroll threshold at
     * which the member toolbar title appears.
     */
    private int horizontalPadding;
    /**
     * scrollRange minus home_bottom_height. This is the scroll position where the footer starts to
     * grow, recomputed on every global layout.
     */
    int footerStartOffset;
    /**
     * Largest scrollY of the scroll view: content height minus viewport height.
     */
    int scrollRange;
    /**
     * Last expand or collapse choice. It outlives rebinds, and bindHomeFeed replays it by clicking
     * the matching button.
     */
    boolean rewardsExpanded = false;
    int currentScrollY;
    /**
     * Parallel lists, each holding five entries after onCreateView. Index i holds the icons for
     * the 20*(i+1) star milestone.
     */
    private java.util.ArrayList<ImageView> doneIcons = new java.util.ArrayList<>();
    private java.util.ArrayList<ImageView> notDoneIcons = new java.util.ArrayList<>();
    /**
     * Last successful home feed result. onCreateView rebinds it when the view is recreated before
     * a fresh load arrives.
     */
    private HomeFeedCardDashBoardResult.HomeFeedCard homeFeedCard;
    private int screenHeight;
    private LayoutInflater guestItemInflater;
    /**
     * Seconds between automatic reward page turns. bindRewards converts it to milliseconds, so 5
     * becomes 5000.
     */
    private int autoScrollIntervalSeconds = 5;
    private View.OnClickListener settingClickListener;
    private View.OnClickListener signInClickListener;
    /**
     * Measured height of the current header title. It stays 0 until the first layout pass reports
     * it, and the toolbar scroll listeners compare scrollY against it.
     */
    private int titleHeight;

    /**
     * Builds the two listeners shared by several buttons. getActivity() is only called when a
     * click happens, not at construction.
     */
    public HomeFragment() {
        this.settingClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ((MainActivity) getActivity()).addFragment(new SettingsFragment());
                // Logs HOME_CLICK with the settings item name after the settings fragment is
                // added.
                String event = AnalyticsEvents.HOME_CLICK;
                String itemName = AnalyticsEvents.ITEM_SETTINGS;
                boolean analyticsLogging = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(event, bundle);
            }
        };
        this.signInClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Tags the sign-in with the HOME origin under the "fromWhere" key before the
                // fragment is shown.
                Bundle bundle = new Bundle();
                bundle.putString("fromWhere", GlobalClass.SignSignupFromWhereType.HOME.toString());
                Fragment signInFragment = new SignInFragment();
                signInFragment.setArguments(bundle);
                String event = AnalyticsEvents.HOME_CLICK;
                String itemName = AnalyticsEvents.ITEM_SIGN_IN;
                boolean analyticsLogging = AppConfig.trackDebug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                // In this handler the analytics event is logged before navigation, the reverse of
                // the settings handler.
                GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                ((MainActivity) getActivity()).addFragment(signInFragment);
            }
        };
    }

    /**
     * Inflates fragment_home_v1, looks up every view, attaches the handlers, sizes the guest
     * cards, reward pager and feed pagers from the screen width, and binds any cached
     * homeFeedCard. It returns the root view, and any exception, checked or not, leaves unchecked
     * through sneakyThrow.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            View root = layoutInflater.inflate(R.layout.fragment_home_v1, viewGroup, false);
            this.scrollView = (NestedScrollView) root.findViewById(R.id.nsv_top);
            this.memberTitleText = (CustomTextView) root.findViewById(R.id.tv_title1);
            this.memberTopLayout = root.findViewById(R.id.ll_member_top);
            this.memberToolbar = root.findViewById(R.id.tb_member_top);
            this.outsideMemberToolbar = root.findViewById(R.id.tb_outside_member_top);
            // The member title, settings, profile, inbox and badge views are looked up inside
            // outsideMemberToolbar, not in the root.
            this.memberToolbarTitle = (CustomTextView) this.outsideMemberToolbar.findViewById(R.id.tv_title);
            this.memberSettingButton = this.outsideMemberToolbar.findViewById(R.id.btn_member_setting);
            this.profileButton = this.outsideMemberToolbar.findViewById(R.id.btn_profile);
            this.inboxButton = this.outsideMemberToolbar.findViewById(R.id.btn_inbox);
            this.inboxBadge = (ImageView) this.outsideMemberToolbar.findViewById(R.id.iv_inbox_badge);
            this.guestTopLayout = root.findViewById(R.id.ll_guest_top);
            this.guestToolbar = root.findViewById(R.id.tb_guest_top);
            this.outsideGuestToolbar = root.findViewById(R.id.tb_outside_guest_top);
            View view = this.outsideGuestToolbar;
            this.outsideGuestSettingButton = view.findViewById(R.id.btn_guest_setting);
            // The same btn_guest_setting and tv_sign_in ids exist under both the outside guest
            // toolbar and guestTopLayout, so each is looked up per parent and both copies get the
            // shared listeners.
            this.guestSettingButton = this.guestTopLayout.findViewById(R.id.btn_guest_setting);
            this.outsideSignInText = view.findViewById(R.id.tv_sign_in);
            this.signInText = this.guestTopLayout.findViewById(R.id.tv_sign_in);
            this.guestTitleText = (CustomTextView) root.findViewById(R.id.tv_guest_title1);
            this.feedCardIndicator = (CircleIndicator) root.findViewById(R.id.ci_indicator);
            this.footerView = root.findViewById(R.id.rl_footer_view);
            this.feedCardRecycler = (RecyclerView) root.findViewById(R.id.rv_feedcard_2);
            this.feedCardPager = (ViewPager) root.findViewById(R.id.vp_feedcard_1);
            this.rewardInfoLayout = root.findViewById(R.id.ll_reward_info);
            this.starBalanceDiffText = (CustomTextView) root.findViewById(R.id.tv_star_balance_diff);
            this.starBalanceText = (CustomTextView) root.findViewById(R.id.tv_star_balance);
            this.rewardsProgressBackground = root.findViewById(R.id.view_rewards_details_bar_bg);
            this.rewardsProgressBar = root.findViewById(R.id.view_rewards_details_bar);
            this.guestBaseLayout = root.findViewById(R.id.ll_guest_base);
            this.guestInfoLayout = (LinearLayout) root.findViewById(R.id.ll_guest_info);
            this.joinNowButton = root.findViewById(R.id.btn_join_now);
            this.noRewardExpandedView = root.findViewById(R.id.view_no_reward_expanded);
            this.noRewardCollapsedView = root.findViewById(R.id.view_no_reward_collapsed);
            this.rewardsDetailText = (CustomTextView) root.findViewById(R.id.tv_rewards_detail);
            this.collapseButton = root.findViewById(R.id.btn_collapse);
            this.expandButton = root.findViewById(R.id.btn_expand);
            this.myRewardPager = (AutoScrollViewPager) root.findViewById(R.id.vp_my_reward);
            this.rewardIndicator = (CircleIndicator) root.findViewById(R.id.ci_reward_indicator);
            this.redeemRewardButton = root.findViewById(R.id.btn_redeem_reward);
            this.previousButton = root.findViewById(R.id.btn_previous);
            this.nextButton = root.findViewById(R.id.btn_next);
            this.hiddenRewardPager = (ViewPager) root.findViewById(R.id.vp_hidden_reward);
            this.hiddenFeedPager = (ViewPager) root.findViewById(R.id.vp_hidden_1);
            this.rewardLayout = root.findViewById(R.id.view_reward_layout);
            // Milestone views for 20, 40, 60, 80 and 100 stars. The order they are added to steps
            // sets the index that bindStarBalance uses.
            View step20 = root.findViewById(R.id.view_20);
            View step40 = root.findViewById(R.id.view_40);
            View step60 = root.findViewById(R.id.view_60);
            View step80 = root.findViewById(R.id.view_80);
            View step100 = root.findViewById(R.id.view_100);
            java.util.ArrayList steps = new java.util.ArrayList();
            steps.add(step20);
            steps.add(step40);
            steps.add(step60);
            steps.add(step80);
            steps.add(step100);
            // Recreated here so that a second onCreateView does not append to icons from an old
            // view. Without this, the bindStarBalance loop would run over ten entries.
            this.doneIcons = new java.util.ArrayList<>();
            this.notDoneIcons = new java.util.ArrayList<>();
            // Each milestone view holds an iv_non_done and an iv_done image. Both lists get one
            // entry per milestone, in the same order.
            for (int i = 0; i < steps.size(); i++) {
                ImageView notDoneIcon = (ImageView) ((View) steps.get(i)).findViewById(R.id.iv_non_done);
                ImageView doneIcon = (ImageView) ((View) steps.get(i)).findViewById(R.id.iv_done);
                this.doneIcons.add(doneIcon);
                this.notDoneIcons.add(notDoneIcon);
            }
            // The member header shows until the first bind decides between member and guest.
            this.memberTopLayout.setVisibility(View.VISIBLE);
            this.guestTopLayout.setVisibility(View.GONE);
            // The Join Now button stays hidden until bindRewards finds a guest session.
            this.joinNowButton.setVisibility(View.GONE);
            // One listener serves all three settings buttons: member, guest header and outside
            // guest toolbar.
            this.memberSettingButton.setOnClickListener(this.settingClickListener);
            this.guestSettingButton.setOnClickListener(this.settingClickListener);
            this.outsideGuestSettingButton.setOnClickListener(this.settingClickListener);
            this.signInText.setOnClickListener(this.signInClickListener);
            this.outsideSignInText.setOnClickListener(this.signInClickListener);
            // Inbox and profile open their fragments without logging analytics.
            this.inboxButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ((MainActivity) getActivity()).addFragment(new InboxFragment());
                }
            });
            this.profileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ((MainActivity) getActivity()).addFragment(new ProfileFragment());
                }
            });
            // Logs the join-now click, then opens sign-up.
            this.joinNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String event = AnalyticsEvents.HOME_CLICK;
                    String itemName = AnalyticsEvents.ITEM_JOIN_NOW;
                    boolean analyticsLogging = AppConfig.trackDebug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                    ((MainActivity) getActivity()).addFragment(new SignUpFragment());
                }
            });
            // The flag is set before the branch, so the choice survives a later rebind even when
            // there are no rewards now. With rewards, every reward is marked expanded and Redeem
            // is shown; otherwise the no-reward placeholders swap. Both paths hide the dot
            // indicator.
            this.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    rewardsExpanded = true;
                    if (rewardsList != null && rewardsList.size() > 0) {
                        setRewardsExpanded(true);
                        redeemRewardButton.setVisibility(View.VISIBLE);
                        rewardIndicator.setVisibility(View.GONE);
                    } else {
                        noRewardExpandedView.setVisibility(View.VISIBLE);
                        noRewardCollapsedView.setVisibility(View.GONE);
                        redeemRewardButton.setVisibility(View.GONE);
                        rewardIndicator.setVisibility(View.GONE);
                    }
                    rewardsDetailText.setVisibility(View.VISIBLE);
                    expandButton.setVisibility(View.GONE);
                    collapseButton.setVisibility(View.VISIBLE);
                }
            });
            // Mirror of the expand handler. The dot indicator reappears only when rewards exist,
            // and Redeem is hidden in both cases.
            this.collapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    rewardsExpanded = false;
                    if (rewardsList != null && rewardsList.size() > 0) {
                        setRewardsExpanded(false);
                        redeemRewardButton.setVisibility(View.GONE);
                        rewardIndicator.setVisibility(View.VISIBLE);
                    } else {
                        noRewardExpandedView.setVisibility(View.GONE);
                        noRewardCollapsedView.setVisibility(View.VISIBLE);
                        redeemRewardButton.setVisibility(View.GONE);
                        rewardIndicator.setVisibility(View.GONE);
                    }
                    rewardsDetailText.setVisibility(View.GONE);
                    expandButton.setVisibility(View.VISIBLE);
                    collapseButton.setVisibility(View.GONE);
                }
            });
            // Guarded by getActivity() so that a click after detach does nothing instead of
            // casting null.
            this.rewardsDetailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (getActivity() != null) {
                        String event = AnalyticsEvents.REWARDS_CLICK;
                        String itemName = AnalyticsEvents.ITEM_REWARDS_DETAIL;
                        boolean analyticsLogging = AppConfig.trackDebug;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                        ((MainActivity) getActivity()).addFragment(new RewardsDetailsFragment());
                    }
                }
            });
            // Logs the redeem click, then switches the bottom bar to the PAY tab instead of adding
            // a fragment.
            this.redeemRewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String event = AnalyticsEvents.REDEEM_CLICK;
                    String itemName = AnalyticsEvents.ITEM_REDEEM_REWARD;
                    boolean analyticsLogging = AppConfig.trackDebug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                    ((MainActivity) getActivity()).selectTab(GlobalClass.MainBottomBarType.PAY);
                }
            });
            // Never removed, so it recomputes the footer bounds after every layout pass, for
            // example when the cards load and the content grows. The isAdded check avoids calling
            // getContext() after detach.
            this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    if (!isAdded()) {
                        return;
                    }
                    // Example: content 3000 px tall in an 1800 px viewport gives scrollRange 1200.
                    // With a home_bottom_height of 200, footerStartOffset is 1000.
                    scrollRange = scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight();
                    int bottomHeight = (int) getContext().getResources().getDimension(R.dimen.home_bottom_height);
                    footerStartOffset = scrollRange - bottomHeight;
                    String logTag = HomeFragment.this.screenName;
                    int offset = footerStartOffset;
                    boolean debugLogging = AppConfig.debug;
                }
            });
            // Steps back one reward and wraps around. With 3 rewards on page 0 it goes to -1 and
            // then to 2. A null list or a single reward always lands on 0.
            this.previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (rewardsList == null || rewardsList.size() == 1) {
                        currentRewardPage = 0;
                    } else {
                        currentRewardPage--;
                        if (currentRewardPage < 0) {
                            currentRewardPage = rewardsList.size() - 1;
                        }
                    }
                    myRewardPager.setCurrentItem(currentRewardPage);
                }
            });
            // Steps forward and wraps around. With 3 rewards on page 2 it goes to 3, which is not
            // below the size, so it becomes 0.
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (rewardsList == null || rewardsList.size() == 1) {
                        currentRewardPage = 0;
                    } else {
                        currentRewardPage++;
                        if (currentRewardPage >= rewardsList.size()) {
                            currentRewardPage = 0;
                        }
                    }
                    myRewardPager.setCurrentItem(currentRewardPage);
                }
            });
            // f is how far scrollY has moved through the footer band. With footerStartOffset 1000
            // and scrollRange 1200, scrollY 1100 gives 100/200 = 0.5 for scale and alpha, and 1200
            // gives 1.0. When f is 0 or below nothing is set, so the footer keeps whatever value
            // it was given last.
            this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(NestedScrollView scrolledView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    String logTag = HomeFragment.this.screenName;
                    boolean debugLogging = AppConfig.debug;
                    currentScrollY = scrollY;
                    float f = (float) (scrollY - footerStartOffset) / (scrollRange - footerStartOffset);
                    if (f > 0.0f) {
                        View scaleXView = footerView;
                        // When the proxy is in use, scale and alpha are stored on the proxy
                        // instead of the view.
                        if (AnimatorProxy.NEEDS_PROXY) {
                            AnimatorProxy.wrap(scaleXView).setScaleX(f);
                        } else {
                            scaleXView.setScaleX(f);
                        }
                        View scaleYView = footerView;
                        if (AnimatorProxy.NEEDS_PROXY) {
                            AnimatorProxy.wrap(scaleYView).setScaleY(f);
                        } else {
                            scaleYView.setScaleY(f);
                        }
                        View alphaView = footerView;
                        if (AnimatorProxy.NEEDS_PROXY) {
                            AnimatorProxy.wrap(alphaView).setAlpha(f);
                        } else {
                            alphaView.setAlpha(f);
                        }
                    }
                    String logTagCopy = HomeFragment.this.screenName;
                    boolean debugLoggingCopy = AppConfig.debug;
                }
            });
            String logTag = this.screenName;
            boolean debugLogging = AppConfig.debug;
            String logTagCopy = this.screenName;
            boolean debugLoggingCopy = AppConfig.debug;
            // 0 is the value of View.VISIBLE, and onDestroy passes 8, the value of View.GONE, to
            // hide the same card.
            if (this.connectCardEnabled) {
                ((MainActivity) getActivity()).showConnectCard(0, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        String event = AnalyticsEvents.CONNECT_CARD_CLICK;
                        String itemName = AnalyticsEvents.ITEM_CONNECT_CARD;
                        boolean analyticsLogging = AppConfig.trackDebug;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                        PayAddCardFragment connectCardFragment = new PayAddCardFragment();
                        // Records the home fragment's class name as the source before opening the
                        // add-card screen.
                        connectCardFragment.sourceClassName = HomeFragment.class.getName();
                        ((MainActivity) getActivity()).addFragment(connectCardFragment);
                    }
                });
            }
            // Parallel arrays for the four guest cards. The loop below reads index 0 to 3 from
            // both.
            int[] guestImages = {R.drawable.rewards_carousel_1, R.drawable.rewards_carousel_2, R.drawable.rewards_carousel_3, R.drawable.rewards_carousel_4};
            int[] guestTexts = {R.string.home_guest_1, R.string.home_guest_2, R.string.home_guest_3, R.string.home_guest_4};
            this.guestItemInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Guest cards are 65% of the screen width, so 1080 px gives 702.
            int cardWidth = (int) (AppUtils.screenWidth * 0.65);
            int baseWidth = (int) (AppUtils.screenWidth * 0.65);
            // The card height multiplies by one integer field before dividing by another, so
            // integer truncation happens only once, at the end.
            int classIndex = 32 - View.combineMeasuredStates(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            // Width-to-height ratio constants come from a class resolved at runtime.
            int cardHeight = baseWidth * ((Class) Reflect.loadClass(classIndex,
                    11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) (15001 - (KeyEvent.getMaxKeyCode() >> 16)))).getField("dispatchDisplayHint").getInt(null)
                    / ((Class) Reflect.loadClass(TextUtils.indexOf("", "", 0) + 32,
                    10 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (15001 - KeyEvent.normalizeMetaState(0))))
                    .getField("getDrawableState").getInt(null);
            String logTagAgain = this.screenName;
            boolean debugLoggingAgain = AppConfig.debug;
            String logTagOnceMore = this.screenName;
            boolean debugLoggingOnceMore = AppConfig.debug;
            // Each item is inflated without a parent. Only the inner image and container get
            // explicit sizes: the image gets width and height, the container gets width only.
            for (int index = 0; index < 4; index++) {
                View guestItem = this.guestItemInflater.inflate(R.layout.item_feed_guest, null);
                CardView imageCard = (CardView) guestItem.findViewById(R.id.cv_image);
                ImageView background = (ImageView) guestItem.findViewById(R.id.iv_bg);
                TextView title = (CustomTextView) guestItem.findViewById(R.id.tv_title);
                View guestContainer = (LinearLayout) guestItem.findViewById(R.id.ll_guest);
                background.getLayoutParams().width = cardWidth;
                background.getLayoutParams().height = cardHeight;
                guestContainer.getLayoutParams().width = cardWidth;
                background.setImageResource(guestImages[index]);
                title.setText(guestTexts[index]);
                // Items are appended in array order, so the guest carousel always shows four
                // cards.
                this.guestInfoLayout.addView(guestItem);
            }
            this.myRewardAdapter = new MyRewardPagerAdapter(getActivity());
            int padding = (int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr);
            int buttonSize = (int) getContext().getResources().getDimension(R.dimen.home_next_previous_btn_size);
            // Reward width is the screen width minus the side padding twice and the previous and
            // next buttons twice. For example, 1080 - 2*48 - 2*96 = 792.
            int rewardWidth = AppUtils.screenWidth - (padding << 1) - (buttonSize << 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int rewardHeight = rewardWidth * ((Class) Reflect.loadClass(
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31,
                    12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (char) (15049 - AndroidCharacter.getMirror('0')))).getField("isWrapperType").getInt(null)
                    / ((Class) Reflect.loadClass(32 - Color.alpha(0), TextUtils.getCapsMode("", 0, 0) + 11,
                    (char) (15001 - TextUtils.getOffsetBefore("", 0)))).getField("ParameterHandlerBody").getInt(null);
            this.myRewardPager.setAdapter(this.myRewardAdapter);
            ViewPager rewardPager = this.myRewardPager;
            // Keeps currentRewardPage equal to the shown page and moves the hidden pager. With 5
            // rewards, position 0 maps to 0, positions 1 to 3 map to 1, and position 4 maps to 2.
            // With a single reward, position 0 takes the first branch.
            ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    currentRewardPage = position;
                    String logTag = HomeFragment.this.screenName;
                    boolean debugLogging = AppConfig.debug;
                    if (position == 0) {
                        hiddenRewardPager.setCurrentItem(0);
                    } else if (position == myRewardAdapter.rewards.size() - 1) {
                        hiddenRewardPager.setCurrentItem(2);
                    } else {
                        hiddenRewardPager.setCurrentItem(1);
                    }
                }
            };
            rewardPager.addOnPageChangeListener(pageListener);
            // Pixel size of the global side padding. It is used as the grid spacing for the card
            // grid.
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.button_padding_global_lr);
            FeedCardPagerAdapter pagerAdapter = this.feedCardPagerAdapter = new FeedCardPagerAdapter(getActivity());
            int feedPadding = (int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr);
            // Image height is the padded width multiplied by one runtime field and divided by
            // another, the same ratio used for the pager height below.
            int scaledWidth = (AppUtils.screenWidth - (feedPadding << 1)) * ((Class) Reflect.loadClass(32
                    - TextUtils.getOffsetAfter("", 0), 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (15001 - ExpandableListView.getPackedPositionType(0L)))).getField("StreamCorruptedException")
                    .getInt(null);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            pagerAdapter.imageHeight = scaledWidth / ((Class) Reflect.loadClass((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 31, 11 - (android.os.Process.myPid() >> 22),
                    (char) (android.os.Process.getGidForName("") + 15002))).getField("getCallokhttp").getInt(null);
            FeedCardPagerAdapter feedAdapter = this.feedCardPagerAdapter;
            // Card width is the screen width minus the side padding on both sides. It matches the
            // width used for the pager height.
            feedAdapter.cardWidth = AppUtils.screenWidth - (((int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr)) << 1);
            // The pager is given the card's height so that the cards are not cropped or padded
            // vertically.
            ViewGroup.LayoutParams layoutParams = this.feedCardPager.getLayoutParams();
            layoutParams.height = (AppUtils.screenWidth - (((int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr)) << 1))
                    * ((Class) Reflect.loadClass(32 - View.getDefaultSize(0, 0),
                    11 - (android.os.Process.myTid() >> 22), (char) (15001 - View.getDefaultSize(0, 0))))
                    .getField("StreamCorruptedException").getInt(null)
                    / ((Class) Reflect.loadClass(View.MeasureSpec.getSize(0) + 32, 11 - View.resolveSize(0, 0),
                    (char) (15001 - View.MeasureSpec.getSize(0)))).getField("getCallokhttp").getInt(null);
            this.feedCardPager.setAdapter(this.feedCardPagerAdapter);
            // Same first, middle, last mapping onto items 0, 1 and 2 as the rewards pager. Scroll
            // events are ignored.
            this.feedCardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    if (position == 0) {
                        hiddenFeedPager.setCurrentItem(0);
                    } else if (position == feedCardPagerAdapter.feedCards.size() - 1) {
                        hiddenFeedPager.setCurrentItem(2);
                    } else {
                        hiddenFeedPager.setCurrentItem(1);
                    }
                }

                @Override
                public final void onPageScrolled(int position, float offset, int offsetPixels) {}

                @Override
                public final void onPageScrollStateChanged(int state) {}
            });
            // A two-column vertical staggered grid, so cards with different heights pack into
            // columns.
            this.feedCardRecycler.setHasFixedSize(true);
            this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.feedCardRecycler.setLayoutManager(this.layoutManager);
            this.feedCardRecycler.setItemAnimator(new DefaultItemAnimator());
            this.feedCardAdapter = new FeedCardAdapter(getActivity());
            // Three paddings (left, middle and right) are taken from the width before splitting it
            // between two columns. With 1080 and 48 this gives (1080 - 144) / 2 = 468.
            this.feedCardAdapter.imageSize = (AppUtils.screenWidth - ((int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr)) * 3) / 2;
            this.feedCardRecycler.addItemDecoration(new GridSpacingOffsets(dimensionPixelSize, false));
            this.feedCardRecycler.addItemDecoration(new CardItemDecoration());
            this.feedCardRecycler.setAdapter(this.feedCardAdapter);
            // Rebinds the cached result when the view is recreated, so content shows before the
            // onResume reload finishes.
            HomeFeedCardDashBoardResult.HomeFeedCard feedCard = this.homeFeedCard;
            if (feedCard != null) {
                bindHomeFeed(feedCard);
            }
            return root;
        } catch (java.lang.Throwable t) {
            // Rethrows any failure, including checked reflection exceptions, without declaring
            // them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Logged-in users see the pay label and guests see Join Now. GlobalClass.isLoggedIn is read on
     * each call.
     */
    @Override
    public final String getMainButtonText() {
        return GlobalClass.isLoggedIn ? getString(R.string.unauthenticated_pay_title1) : getString(R.string.home_join_now);
    }

    /**
     * Hides the connect card on destroy whether or not connectCardEnabled showed it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).showConnectCard(8, null);
    }

    /**
     * Builds a fresh callback on each call and stores it in the inherited mainButtonCallback field
     * before returning it.
     */
    @Override
    public final MainButtonCallback getMainButtonCallback() {
        this.mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // A logged-in user is sent to the PAY tab and the click is logged as a pay action;
                // the early return skips the guest path.
                if (GlobalClass.isLoggedIn) {
                    ((MainActivity) HomeFragment.this.getActivity()).selectTab(GlobalClass.MainBottomBarType.PAY);
                    String event = AnalyticsEvents.PAY_CLICK;
                    String itemName = AnalyticsEvents.ITEM_PAY;
                    boolean analyticsLogging = AppConfig.trackDebug;
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                    return;
                }
                // A guest is logged as a join-now action and shown sign-up.
                String event = AnalyticsEvents.HOME_CLICK;
                String itemName = AnalyticsEvents.ITEM_JOIN_NOW_ACTION;
                boolean analyticsLogging = AppConfig.trackDebug;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                ((MainActivity) HomeFragment.this.getActivity()).addFragment(new SignUpFragment());
            }
        };
        return this.mainButtonCallback;
    }

    /**
     * Hides the shared layout on every resume and onPause shows it again. Without a network it
     * shows an error and skips loading; otherwise it shows the loader and requests the home feed.
     */
    @Override
    public void onResume() {
        super.onResume();
        setLayoutVisible(false);
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            return;
        }
        showLoading();
        ApiManager.getInstance(getActivity()).loadHomeFeed(new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                // The response can arrive after the fragment is detached. In that case nothing is
                // touched, not even the loader.
                if (HomeFragment.this.getActivity() == null) {
                    return;
                }
                Fragment fragment = HomeFragment.this;
                if (fragment.getActivity() != null) {
                    ((BaseActivity) fragment.getActivity()).hideLoading();
                }
                // The response is cast to ProtobufIntEncoding. On success, result.result.getData()
                // is the home feed; otherwise result.message is shown.
                ProtobufIntEncoding result = (ProtobufIntEncoding) response;
                if (result.success) {
                    // The result is stored before binding, so a later onCreateView can rebind it
                    // without a new request.
                    bindHomeFeed(HomeFragment.this.homeFeedCard = result.result.getData());
                    return;
                }
                showError(result.message);
            }
        });
    }

    /**
     * Applies one home feed result: welcome text and header, inbox badge, top pager cards, grid
     * cards and rewards. It finishes by replaying the expand or collapse state. Each call replaces
     * the adapters' data and listeners.
     */
    private void bindHomeFeed(HomeFeedCardDashBoardResult.HomeFeedCard homeFeedCard) {
        try {
            bindWelcomeMessage(homeFeedCard.getMessage(), homeFeedCard.getMessageType());
            // The badge shows only when the unread count is above zero; zero or negative hides it.
            if (homeFeedCard.getUnreadMsgCount() <= 0) {
                this.inboxBadge.setVisibility(View.GONE);
            } else {
                this.inboxBadge.setVisibility(View.VISIBLE);
            }
            // The list reference is replaced, not copied, and the listener set afterwards handles
            // all later clicks.
            this.feedCardPagerAdapter.feedCards = homeFeedCard.getFeedCardsLayout1();
            this.feedCardPagerAdapter.notifyDataSetChanged();
            this.feedCardPagerAdapter.listener = new FeedCardPagerAdapter.OnCardClickListener() {
                @Override
                public final void onCardClick(HomeFeedCardResult.FeedCard feedCard) {
                    // Analytics is logged only when the card has a button name. Navigation happens
                    // in every case.
                    if (!TextUtils.isEmpty(feedCard.getButtonName())) {
                        String event = AnalyticsEvents.HOME_CLICK;
                        String buttonName = feedCard.getButtonName();
                        boolean analyticsLogging = AppConfig.trackDebug;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_name", buttonName);
                        GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                    }
                    FeedCardNavigator.handleCardClick((MainActivity) getActivity(), feedCard);
                }
            };
            ViewPager hiddenPager = this.hiddenFeedPager;
            Context context = getContext();
            // Number of top feed cards. It is passed with the context to the factory that builds
            // the hidden pager's adapter.
            int size = homeFeedCard.getFeedCardsLayout1().size();
            PagerAdapter hiddenAdapter;
            // The page-count adapter factory is resolved at runtime and cached.
            try {
                // Arguments are filled from the end, but the final order is context then size,
                // matching the (Context, int) lookup.
                Object[] args = new Object[2];
                args[1] = size;
                args[0] = context;
                // First use loads and caches the Method under this key, and later binds reuse it.
                // bindRewards uses the same key, so whichever call resolves first serves both.
                Object method = Reflect.methodCache.get(-1590881844);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.indexOf("", "") + 32, 11 - View.resolveSize(0, 0),
                            (char) (15001 - (android.os.Process.myTid() >> 22))))
                            .getMethod("cancel", Context.class, int.class);
                    Reflect.methodCache.put(-1590881844, method);
                }
                hiddenAdapter = (PagerAdapter) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hiddenPager.setAdapter(hiddenAdapter);
            // The dots follow the hidden pager, which the feed pager listener moves between items
            // 0, 1 and 2.
            this.feedCardIndicator.setViewPager(this.hiddenFeedPager);
            // The indicator is hidden when there are no top feed cards, and shown again after a
            // later non-empty result.
            if (homeFeedCard.getFeedCardsLayout1().size() == 0) {
                this.feedCardIndicator.setVisibility(View.GONE);
            } else {
                this.feedCardIndicator.setVisibility(View.VISIBLE);
            }
            // Grid cards are swapped in and redrawn, and the click listener is replaced after the
            // notify.
            this.feedCardAdapter.cards = homeFeedCard.getFeedCardsLayout2();
            this.feedCardAdapter.notifyDataSetChanged();
            this.feedCardAdapter.listener = new FeedCardAdapter.OnCardClickListener() {
                @Override
                public final void onCardClick(HomeFeedCardResult.FeedCard feedCard) {
                    // Grid cards navigate first and then log the title when it is not empty, the
                    // opposite order from the top pager.
                    FeedCardNavigator.handleCardClick((MainActivity) getActivity(), feedCard);
                    if (!TextUtils.isEmpty(feedCard.getTitle())) {
                        String event = AnalyticsEvents.HOME_CLICK;
                        String title = feedCard.getTitle();
                        boolean analyticsLogging = AppConfig.trackDebug;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_name", title);
                        GlobalClass.getInstance().analytics.logEvent(event, eventBundle);
                    }
                }
            };
            // Stored before bindRewards and before the replay below, because the expand and
            // collapse handlers read rewardsList.
            this.rewardsList = homeFeedCard.getMyReward();
            bindRewards(homeFeedCard.getRewardInfo(), homeFeedCard.getMyReward());
            // Replays the last choice through the buttons' own handlers, so every visibility rule
            // is applied again. A first bind always collapses.
            if (this.rewardsExpanded) {
                this.expandButton.callOnClick();
            } else {
                this.collapseButton.callOnClick();
            }
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Three outcomes. A guest gets Join Now and the guest carousel. A member with null rewardInfo
     * only switches to the reward layout and fills nothing. A member with rewardInfo gets the
     * carousel, the points left and the star balance.
     */
    private void bindRewards(HomeFeedCardDashBoardResult.RewardInfo rewardInfo, java.util.ArrayList<MyRewardsResult.MyRewardsObject> rewards) {
        try {
            if (GlobalClass.isLoggedIn) {
                this.joinNowButton.setVisibility(View.GONE);
                this.rewardInfoLayout.setVisibility(View.VISIBLE);
                this.guestBaseLayout.setVisibility(View.GONE);
                if (rewardInfo != null) {
                    // A null or empty rewards list hides the carousel and its frame. The points
                    // and balance below are still filled.
                    if (rewards == null || rewards.size() <= 0) {
                        this.rewardLayout.setVisibility(View.GONE);
                        this.myRewardPager.setVisibility(View.GONE);
                    } else {
                        // The no-reward placeholders are cleared here, and the replay in
                        // bindHomeFeed then sets the rest of the expand or collapse state.
                        this.noRewardExpandedView.setVisibility(View.GONE);
                        this.noRewardCollapsedView.setVisibility(View.GONE);
                        this.rewardLayout.setVisibility(View.VISIBLE);
                        this.myRewardPager.setVisibility(View.VISIBLE);
                        this.myRewardAdapter.rewards = rewards;
                        this.myRewardAdapter.notifyDataSetChanged();
                        // A single reward never auto-scrolls. With 3 rewards,
                        // autoScrollIntervalSeconds 5 gives a 5000 ms interval.
                        if (rewards.size() > 1) {
                            this.myRewardPager.setInterval(this.autoScrollIntervalSeconds * 1000);
                            this.myRewardPager.startAutoScroll();
                        }
                        ViewPager hiddenPager = this.hiddenRewardPager;
                        Context context = getContext();
                        int size = rewards.size();
                        PagerAdapter hiddenAdapter;
                        // The page-count adapter factory is resolved at runtime and cached.
                        try {
                            Object[] args = new Object[2];
                            args[1] = size;
                            args[0] = context;
                            // Same cache key as the feed pager factory in bindHomeFeed, so both
                            // hidden pagers use the same cached Method.
                            Object method = Reflect.methodCache.get(-1590881844);
                            if (method == null) {
                                method = ((Class) Reflect.loadClass(TextUtils.indexOf("", '0') + 33,
                                        11 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (15001 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                        .getMethod("cancel", Context.class, int.class);
                                Reflect.methodCache.put(-1590881844, method);
                            }
                            hiddenAdapter = (PagerAdapter) ((Method) method).invoke(null, args);
                        } catch (java.lang.Throwable e) {
                            java.lang.Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        hiddenPager.setAdapter(hiddenAdapter);
                        this.rewardIndicator.setViewPager(this.hiddenRewardPager);
                    }
                    // The remaining points are cast to int before display, so any fraction is
                    // dropped.
                    this.starBalanceDiffText.setText(new java.lang.StringBuilder().append((int) rewardInfo.getRemainLoyaltyPointsForNextReward()).toString());
                    bindStarBalance((int) rewardInfo.getLoyaltyPoints());
                    return;
                }
                return;
            }
            this.joinNowButton.setVisibility(View.VISIBLE);
            this.guestBaseLayout.setVisibility(View.VISIBLE);
            this.rewardInfoLayout.setVisibility(View.GONE);
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the star count, marks finished 20-star milestones and animates the bar toward d out of
     * 120. Below 20, d = i / 2, so 10 gives 5. At 100 or more, d = 120. Otherwise d = i - 10 + f
     * with f chosen by band: 4 for 20 to 30, 5 for 31 to 40, 8 for 41 to 60, 13 for 61 to 70, 12
     * for 71 to 80 and 16 for 81 to 99. For example, 50 gives 48 and 90 gives 96.
     */
    private void bindStarBalance(int i) {
        try {
            this.starBalanceText.setText(String.valueOf(i));
            double d;
            // Note the jump at the boundary: 19 stars gives 9.5, but 20 gives 20 - 10 + 4 = 14.
            if (i < 20) {
                d = i / 2.0d;
            } else if (i >= 100) {
                d = 120.0d;
            } else {
                float f;
                if (i < 20 || i > 30) {
                    f = (i < 31 || i > 40) ? (i < 41 || i > 60) ? (i < 61 || i > 70) ? (i < 71 || i > 80) ? 16.0f : 12.0f : 13.0f : 8.0f : 5.0f;
                } else {
                    f = 4.0f;
                }
                d = (double) (((float) (i - 10)) + f);
            }
            String logTag = this.screenName;
            boolean debugLogging = AppConfig.debug;
            // Integer division counts finished milestones: 45 stars gives 2, so the first two
            // icons show done. Any value of 100 or more marks all five.
            int completedSteps = i / 20;
            String logTagCopy = this.screenName;
            boolean debugLoggingCopy = AppConfig.debug;
            for (int step = 0; step < this.notDoneIcons.size(); step++) {
                // Milestone icons are indexed in the 20, 40, 60, 80, 100 order built in
                // onCreateView, so index step covers 20*(step+1) stars. Hidden icons use INVISIBLE
                // rather than GONE, so each slot keeps its space and the row does not shift.
                if (step + 1 <= completedSteps) {
                    this.doneIcons.get(step).setVisibility(View.VISIBLE);
                    this.notDoneIcons.get(step).setVisibility(View.INVISIBLE);
                } else {
                    this.doneIcons.get(step).setVisibility(View.INVISIBLE);
                    this.notDoneIcons.get(step).setVisibility(View.VISIBLE);
                }
            }
            // The green tint color is passed to the animation, and the white color tints the bar's
            // background.
            int color = GlobalClass.getInstance().getResources().getColor(R.color.dot_green);
            int backgroundColor = GlobalClass.getInstance().getResources().getColor(R.color.white100);
            // SRC_ATOP keeps the background drawable's shape and replaces its color.
            this.rewardsProgressBackground.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
            View progressBar = this.rewardsProgressBar;
            View progressBackground = this.rewardsProgressBackground;
            // The progress bar animation is resolved at runtime and cached.
            try {
                // Argument order: bar view, background view, color, target d, and maximum 120.0.
                // This matches the (View, View, int, double, double) lookup below.
                Object[] args = new Object[5];
                args[4] = 120.0;
                args[3] = d;
                args[2] = color;
                args[1] = progressBackground;
                args[0] = progressBar;
                // The first call resolves and caches the Method under this key, and later calls
                // reuse it.
                Object method = Reflect.methodCache.get(1175054525);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(31 - android.os.Process.getGidForName(""),
                            11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (15049 - AndroidCharacter.getMirror('0'))))
                            .getMethod("OE_", View.class, View.class, int.class, double.class, double.class);
                    Reflect.methodCache.put(1175054525, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides the keyboard and shows the shared layout again, the reverse of onResume's
     * setLayoutVisible(false).
     */
    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(getActivity());
        setLayoutVisible(true);
        if (this.myRewardPager != null) {
            // Stops the reward carousel while the fragment is paused. It restarts only when rewards
            // are bound again.
            this.myRewardPager.stopAutoScroll();
        }
    }

    /**
     * Formats the message for its type through a runtime-resolved method and falls back to the raw
     * string when that returns null. A member gets the member header, the tutorial check and the
     * toolbar title on scroll; a guest gets the guest header and the outside guest toolbar on
     * scroll.
     */
    private void bindWelcomeMessage(String message, int messageType) {
        try {
            this.screenHeight = AppUtils.screenHeight;
            this.horizontalPadding = (int) getActivity().getResources().getDimension(R.dimen.button_padding_global_lr);
            FragmentActivity hostActivity = getActivity();
            CharSequence formattedMessage;
            // The message formatter is resolved at runtime and cached.
            try {
                // Arguments are activity, message and type, matching the (Context, String, int)
                // lookup.
                Object[] args = new Object[3];
                args[2] = messageType;
                args[1] = message;
                args[0] = hostActivity;
                Object method = Reflect.methodCache.get(107978185);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.indexOf("", '0') + 33,
                            Gravity.getAbsoluteGravity(0, 0) + 11,
                            (char) ((android.os.Process.myPid() >> 22) + 15001)))
                            .getMethod("OG_", Context.class, String.class, int.class);
                    Reflect.methodCache.put(107978185, method);
                }
                formattedMessage = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // memberTitleText is filled even for guests. The member branch below sets it again
            // along with the toolbar title.
            if (formattedMessage != null) {
                this.memberTitleText.setText(formattedMessage);
            } else {
                this.memberTitleText.setText(message);
            }
            if (GlobalClass.isLoggedIn) {
                FragmentActivity activity = getActivity();
                boolean analyticsLogging = AppConfig.trackDebug;
                // When the fragment has no activity, the screen view is logged against
                // GlobalClass.currentActivity. If both are null, nothing is logged.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "screen_view_home_loggedin", null);
                }
                FragmentActivity checkedActivity = getActivity();
                boolean completed;
                // The check is resolved at runtime and cached.
                try {
                    // A single activity argument. The invoked method returns a Boolean that is
                    // unboxed into completed.
                    Object[] args = {checkedActivity};
                    Object method = Reflect.methodCache.get(1411905004);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) Reflect.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                + 29, 73 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (12960 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("nScriptGroupCreate", Context.class);
                        Reflect.methodCache.put(1411905004, method);
                    }
                    completed = (Boolean) ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This runs on every member bind, so each successful load checks again and adds
                // TutorialFragment while the check returns false.
                if (!completed) {
                    ((MainActivity) getActivity()).addFragment(new TutorialFragment());
                }
                this.memberTopLayout.setVisibility(View.VISIBLE);
                this.guestTopLayout.setVisibility(View.GONE);
                // The toolbar title and the large title always show the same text.
                if (formattedMessage != null) {
                    this.memberToolbarTitle.setText(formattedMessage);
                    this.memberTitleText.setText(formattedMessage);
                } else {
                    this.memberToolbarTitle.setText(message);
                    this.memberTitleText.setText(message);
                }
                this.outsideMemberToolbar.setVisibility(View.VISIBLE);
                String logTag = this.screenName;
                boolean debugLogging = AppConfig.debug;
                // Measures the title once it is laid out, then removes itself, so titleHeight
                // holds that first measurement.
                this.memberTitleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        if (!isAdded()) {
                            return;
                        }
                        titleHeight = memberTitleText.getMeasuredHeight();
                        memberTitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                String logTagCopy = this.screenName;
                boolean debugLoggingCopy = AppConfig.debug;
                // Example: titleHeight 120 and padding 48 show the toolbar title once scrollY
                // passes 72. Before measurement, titleHeight is 0, so any scrollY of 0 or more
                // shows it.
                this.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if (scrollY > titleHeight - horizontalPadding) {
                            memberToolbarTitle.setVisibility(View.VISIBLE);
                        } else {
                            memberToolbarTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                return;
            }
            // Guest branch: logs the unauthenticated screen and swaps in the guest header.
            FragmentActivity activity = getActivity();
            boolean analyticsLogging = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Home_Unauthenticated", null);
            }
            this.memberTopLayout.setVisibility(View.GONE);
            this.guestTopLayout.setVisibility(View.VISIBLE);
            if (formattedMessage != null) {
                this.guestTitleText.setText(formattedMessage);
            } else {
                this.guestTitleText.setText(message);
            }
            // Unlike the member listener, this one stays attached and updates titleHeight on every
            // layout pass.
            this.guestTitleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    if (!isAdded()) {
                        return;
                    }
                    titleHeight = guestTitleText.getMeasuredHeight();
                }
            });
            // The outside guest toolbar appears only after the title is fully scrolled away. With
            // titleHeight 150, it appears at scrollY 151.
            this.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > titleHeight) {
                        outsideGuestToolbar.setVisibility(View.VISIBLE);
                    } else {
                        outsideGuestToolbar.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the expanded flag on every reward and resets the adapter on the pager so that every
     * page is rebuilt with the new state. setCurrentItem then returns the pager to
     * currentRewardPage. A null or empty list does nothing.
     */
    private void setRewardsExpanded(boolean expanded) {
        if (rewardsList != null && rewardsList.size() > 0) {
            for (int i = 0; i < rewardsList.size(); i++) {
                rewardsList.get(i).setExpanded(expanded);
            }
            myRewardAdapter.rewards = rewardsList;
            myRewardAdapter.notifyDataSetChanged();
            myRewardPager.setAdapter(myRewardAdapter);
            myRewardPager.setCurrentItem(currentRewardPage);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased and never checked, so the original exception propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
