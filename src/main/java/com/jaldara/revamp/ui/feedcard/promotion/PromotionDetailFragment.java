/*
 * Shows one promotion in two passes. onCreateView binds the views, sets up the two title bars and
 * wires the terms row. Each onResume reparses the arguments and fills name, image, period, details
 * and the redirect button from the feed-card JSON. For a logged-in user with a promotion id it
 * then fetches the full detail through ApiManager. handleResult stores that detail, maps its
 * numeric display style to DisplayStyle and binds again, building a stamp grid, an animated arc or
 * a paged meter inside llDisplayStyleLayout. progressRunnable drives the arc on the global
 * handler, and onPause cancels it.
 */
package com.jaldara.revamp.ui.feedcard.promotion;

import o.PromotionDetailResponse;


import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import o.NetworkChecker;

import me.relex.circleindicator.CircleIndicator;
import androidx.viewpager.widget.ViewPager;
import app.AppUtils;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.net.result.PromotionDetailResult;
import com.jaldara.revamp.net.result.RegisterOptionResult;
import com.jaldara.revamp.util.PromotionUtil;
import com.jaldara.revamp.view.ArcProgress;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import common.AppConfig;
import common.BaseActivity;
import o.BaseFragment;
import o.CipherState;
import o.TitleBar;
import common.FeedCardNavigator;
import o.WebViewFragment;
import o.PromotionMeterAdapter;
import app.RewardsDetailsFragment;
import o.DialogActionListener;

public final class PromotionDetailFragment extends BaseFragment {

    // string cipher key
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Target percentage for the arc animation. Only the progress branch of bindPromotion sets it,
     * and progressRunnable stops once the arc reaches it.
     */
    private int progressValue;
    /**
     * Read from the arguments on every resume. If it is null or empty, no network fetch is made.
     */
    private String promotionId;
    private ImageView ivTnc;
    private TitleBar ctbSignIn;
    private View tbTop;
    private CustomTextView tvName;
    private CustomTextView tvDesc;
    private ImageView ivImage;
    private CustomTextView tvMore;
    private LinearLayout llDisplayStyleLayout;
    private View viewEmpty;
    /**
     * Stays null until a successful response arrives in handleResult. While it is null,
     * bindPromotion shows viewEmpty and builds no style section.
     */
    private PromotionDetailResult.PromotionDetail promotionDetail;
    /**
     * Set only by handleResult for display codes 1 to 4. Any other code leaves the previous value,
     * and while the value is null no style branch in bindPromotion matches.
     */
    private DisplayStyle displayStyle = null;
    private CustomTextView tvContent;
    /**
     * Parsed from the "feedCardDetail" argument JSON on each resume, and read again at click time
     * by the terms and redirect listeners.
     */
    private HomeFeedCardResult.FeedCardDetailItem feedCardDetail;
    private View rlRewardRedeem;
    private CustomTextView tvRewardCount;

    private View llTnc;
    /**
     * Assigned only in the progress branch. progressRunnable dereferences it, and that runnable is
     * posted only from the same branch, after the assignment.
     */
    private ArcProgress arcProgress;
    private View tvNonLoginDesc;

    //region startup
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_promotion_detail, container, false);
        // Must run before loadTopBar, which reads tbTop, ctbSignIn and llTnc.
        bindViews(view);
        loadTopBar();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When logged out, the activity's second button opens the sign-in screen through
        // SignInCallback, and the non-login hint is shown.
        if (!GlobalClass.isLoggedIn) {
            ((MainActivity) getActivity()).setButton2(getString(R.string.home_sign_in), new SignInCallback(this));
            tvNonLoginDesc.setVisibility(View.VISIBLE);
        } else {
            tvNonLoginDesc.setVisibility(View.GONE);
        }

        // Arguments are handled here rather than in onCreateView, so each return to the foreground
        // rebinds the feed-card data and, if allowed, refetches the detail.
        if (getArguments() != null) {
            promotionId = getArguments().getString("promotionId");
            // A missing key gives a null JSON string, and Gson returns null for it. feedCardDetail
            // then stays null and every feed-card section is skipped.
            feedCardDetail = new Gson().fromJson(getArguments().getString("feedCardDetail"),
                HomeFeedCardResult.FeedCardDetailItem.class);
            loadPromotion();

            // Published only after loadPromotion has started, and only when arguments exist.
            PromotionUtil.currentPromotionId = promotionId;
        }
    }

    @Override
    public void onPause() {
        // Stops any pending arc step so it does not keep ticking while the fragment is paused. The
        // next bind in the progress style posts it again.
        GlobalClass.getInstance().handler.removeCallbacks(progressRunnable);
        super.onPause();
    }

    private void bindViews(View view) {
        ctbSignIn = view.findViewById(R.id.ctb_sign_in);
        tbTop = view.findViewById(R.id.tb_top);
        tvDesc = (CustomTextView) view.findViewById(R.id.tv_desc);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        llTnc = view.findViewById(R.id.ll_tnc);
        llDisplayStyleLayout = (LinearLayout) view.findViewById(R.id.ll_display_style_layout);
        tvContent = (CustomTextView) view.findViewById(R.id.tv_content);
        ivTnc = (ImageView) view.findViewById(R.id.iv_tnc);
        tvName = (CustomTextView) view.findViewById(R.id.tv_name);
        tvMore = (CustomTextView) view.findViewById(R.id.tv_more);
        tvNonLoginDesc = view.findViewById(R.id.tv_non_login_desc);
        viewEmpty = view.findViewById(R.id.view_empty);
        rlRewardRedeem = view.findViewById(R.id.rl_reward_redeem);
        tvRewardCount = (CustomTextView) view.findViewById(R.id.tv_reward_count);
    }

    /**
     * Gives the sign-in label to logged-out users only. Logged-in users get null.
     */
    @Override
    public final String getMainButtonText() {
        if (!GlobalClass.isLoggedIn) {
            return getString(R.string.sign_in_join_now);
        }
        return null;
    }

    /**
     * The same close action is returned whether or not the user is logged in.
     */
    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return new CloseCallback(this);
    }

    //endregion

    //region button actions

    private void loadTopBar() {
        // Every Throwable from the setup, checked or not, leaves through rethrow without being
        // wrapped.
        try {
            View topBar = tbTop;
            BaseActivity activity = (BaseActivity) getActivity();
            // top bar setup is invoked reflectively
            try {
                // Argument order matches the eight-parameter signature requested below: the view,
                // the activity, a null String, the close icon resource, a null listener, a null
                // String, 0 and a null listener.
                Object[] args = {topBar, activity, null, R.drawable.icon_close_brown, null, null, 0, null};
                // Resolved Method objects are cached in Reflect.methodCache under a fixed integer
                // key. The first call looks up the class and method, and later calls reuse the
                // stored Method.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // The class is obtained through Reflect.loadClass from three arguments
                    // computed from platform values, and "OJ_" is then looked up by its exact
                    // parameter types, so a change to that signature makes getMethod throw.
                    method = ((Class<?>) Reflect.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 32,
                            12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 15002)))
                            .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                    DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The Method is invoked with a null receiver, so the target is static. An
                // exception raised inside the target arrives wrapped with the real exception as
                // its cause, and unwrapping it lets callers see that original. Failures that have
                // no cause, such as a missing method, are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TitleBar signInBar = ctbSignIn;
            String title = getString(R.string.promotion_top_bar);
            try {
                // Second static call, "cancel"(TitleBar, String), which hands the sign-in title
                // bar its promotion title text.
                Object[] args = {signInBar, title};
                Object method = Reflect.methodCache.get(-529524838);
                if (method == null) {
                    // Cached under its own key, so this lookup runs once, the same way as the
                    // lookup above.
                    method = ((Class<?>) Reflect.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 32,
                            KeyEvent.normalizeMetaState(0) + 11, (char) (15001 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("cancel", TitleBar.class, String.class);
                    Reflect.methodCache.put(-529524838, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The terms row does nothing unless the feed card has non-empty terms text. That text
            // goes to a WebViewFragment as HTML, and the fragment is added on top of this one.
            llTnc.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    String label = screenName;
                    boolean debug = AppConfig.debug;

                    // feedCardDetail is read at click time, so the terms shown are those parsed on
                    // the latest resume.
                    if (feedCardDetail != null && !TextUtils.isEmpty(feedCardDetail.getTermsConditions())) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        Bundle bun = new Bundle();
                        bun.putString("title", getString(R.string.promotion_tnc));
                        bun.putString("htmlText", feedCardDetail.getTermsConditions());
                        bun.putBoolean("isWebViewGoBack", false);
                        webViewFragment.setArguments(bun);
                        ((MainActivity) getActivity()).addFragment(webViewFragment);
                    }
                }
            });

        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing "throw" here only lets the compiler accept
            // that the method ends.
            throw rethrow(thrown);
        }
    }

    private void loadPromotion() {
        // The first bind uses only the local feed-card data and passes isFirst as true, so the
        // image is loaded here.
        if (feedCardDetail != null) {
            bindPromotion(true);
        }

        // Only logged-in users with a non-empty id trigger the fetch. A logged-out user sees the
        // feed-card data and the empty style area.
        if (!TextUtils.isEmpty(promotionId) && GlobalClass.isLoggedIn) {
            // When offline, the method returns before showLoading, so no loading indicator is left
            // on screen.
            if (!NetworkChecker.isConnected(getActivity())) {
                showError(getString(R.string.no_network_msg));
                return;
            }
            // The loading indicator stays up until handleResult hides it through the activity,
            // which happens on every result path, including a null result.
            showLoading();
            ApiManager.getInstance(getActivity()).getPromotionDetail(promotionId,
                new ApiCallback() {
                @Override
                public final void onResult(final ApiResult result) {
                    handleResult(result);
                }
            });
        }
    }

    /**
     * isFirst is true only for the bind made from feed-card data, so the later bind after the
     * network result does not reload the image.
     */
    private void bindPromotion(boolean isFirst) {
        if (feedCardDetail != null) {
            if (isFirst) {
                // Loaded as a bitmap into ivImage.
                Glide.with(getActivity())
                    .load(feedCardDetail.getImage())
                    .asBitmap().into(ivImage);
            }
            tvName.setText(feedCardDetail.getTitle());

            // tvDesc is set to GONE first. If reading or formatting a date throws, the stack trace
            // is printed and the details text below is still set.
            try {
                tvDesc.setVisibility(View.GONE);
                //datetime
                String startDate = feedCardDetail.getStartDate();
                Object[] startPattern = new Object[1];
                // The date pattern is decoded into startPattern[0] and interned before it is
                // passed to AppUtils.formatTimestamp. The length argument is computed from a
                // platform value.
                decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 10,
                    new int[]{-93439943, 1872467574, -2129658711, 18957537, -1450406940, 142848037}, startPattern);
                String startDateFormat = AppUtils.formatTimestamp(startDate, ((String) startPattern[0]).intern());

                String endDateFormat;
                // Without an end date, the second placeholder of the period string receives an
                // empty string.
                if (!TextUtils.isEmpty(feedCardDetail.getEndDate())) {
                    String endDate = feedCardDetail.getEndDate();
                    Object[] endPattern = new Object[1];
                    // Same decode as the start pattern, using the same data array.
                    decodeString(10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        new int[]{-93439943, 1872467574, -2129658711, 18957537, -1450406940, 142848037}, endPattern);
                    endDateFormat = AppUtils.formatTimestamp(endDate, ((String) endPattern[0]).intern());
                } else {
                    endDateFormat = "";
                }
                tvDesc.setText(String.format(getString(R.string.promotion_period), startDateFormat, endDateFormat));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvContent.setText(feedCardDetail.getDetails());
        }

        //reward
        rlRewardRedeem.setVisibility(View.GONE);

        //button
        if ((feedCardDetail != null) && feedCardDetail.getRedirectType() == 0) {
            // A redirect type of 0 hides the button, and any other type shows it with the card's
            // button name. When feedCardDetail is null, the button keeps its previous state.
            tvMore.setVisibility(View.GONE);
        } else if(feedCardDetail != null) {
            tvMore.setText(feedCardDetail.getButtonName());
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The card is checked again at click time because the field is reassigned on
                    // each resume.
                    if (feedCardDetail == null) {
                        return;
                    }
                    FeedCardNavigator.handleRedirect(feedCardDetail, (MainActivity) getActivity());
                }
            });
        }

        // removeAllViews runs before the rebuild, so repeated binds on each resume do not stack
        // duplicate style views.
        if (promotionDetail != null) {
            llDisplayStyleLayout.removeAllViews();
            String label = screenName;
            boolean debug = AppConfig.debug;
            //build UI for different display style
            if (displayStyle == DisplayStyle.stamp) {
                // Stamp grid with four square cells per row. For example, a screen width of 1080
                // and padding of 40 give space = (1080 - 80) / 4 = 250 px per cell, and each icon
                // is 250 minus the 10 dp margin.
                int margin = AppUtils.dpToPx(10);
                //screen padding (both sides)
                int padding = (int) getActivity().getResources().getDimension(R.dimen.button_padding_global_lr);
                //each stamp show 4 units per row
                int space = (AppUtils.screenWidth - 2 * padding) / 4;
                //arrange layout
                int totalRows;
                // Rows are the ceiling of stamps divided by 4. For example, 10 stamps give 10 / 4
                // + 1 = 3 rows, and 8 stamps give exactly 2.
                int totalStamps = promotionDetail.getDestinationPurchases();
                if (totalStamps % 4 == 0) {
                    totalRows = totalStamps / 4;
                } else {
                    totalRows = totalStamps / 4 + 1;
                }

                // Each row is a horizontal layout one cell tall. createStampView returns null past
                // the target, so with 10 stamps the third row holds only levels 9 and 10.
                for (int row = 0; row < totalRows; row++) {
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, space));
                    for (int stamp = 0; stamp < 4; stamp++) {
                        // Levels are numbered from 1: row 1, column 2 gives 4 * 1 + 2 + 1 = 7.
                        View itemView = createStampView((4 * row) + (stamp + 1), space, space - margin);
                        if (itemView != null) {
                            layout.addView(itemView);
                        }
                    }
                    llDisplayStyleLayout.addView(layout);
                }
            } else if (displayStyle == DisplayStyle.progress) {
                // Inflated with a null parent, so the root's XML layout parameters are not applied
                // when it is added to llDisplayStyleLayout.
                View containerView = getActivity().getLayoutInflater().inflate(R.layout.item_promotion_progress, null);
                arcProgress = (ArcProgress) containerView.findViewById(R.id.ap_progress);
                ImageView ivCup = (ImageView) containerView.findViewById(R.id.iv_reward);
                TextView tvMoreToGo = (TextView) containerView.findViewById(R.id.tv_more_to_go);
                TextView tvRewardDesc = (TextView) containerView.findViewById(R.id.tv_reward_desc);

                arcProgress.setUnfinishedStrokeColor(getResources().getColor(R.color.black12));
                arcProgress.setFinishedStrokeColor(getResources().getColor(R.color.rewardsGold));
                int currentPurchases = promotionDetail.getCurrentPurchases();
                int destinationPurchases = promotionDetail.getDestinationPurchases();
                // The percentage is truncated toward zero: 3 of 8 gives 37.5, which becomes 37. A
                // target of 0 divides in double arithmetic, giving NaN (cast to 0) for 0/0 and
                // Infinity (cast to Integer.MAX_VALUE) otherwise.
                progressValue = (int) (((double) currentPurchases/destinationPurchases) * 100);

                label = screenName;
                debug = AppConfig.debug;
                label = screenName;
                debug = AppConfig.debug;
                label = screenName;
                debug = AppConfig.debug;
                label = screenName;
                debug = AppConfig.debug;
                // The caption is the raw count, for example "3/8".
                arcProgress.setBottomText(currentPurchases + "/" + destinationPurchases,
                    getResources().getColor(R.color.txtColorGrey));
                Glide.with(getActivity())
                    .load(promotionDetail.getCupImage())
                    .into(ivCup);

                arcProgress.setStrokeWidth(20);
                arcProgress.setBottomTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_normal));
                // The placeholder is replaced literally instead of through String.format, so only
                // the exact "%s" tokens change.
                tvMoreToGo.setText(getString(R.string.promotion_more_to_go).replace("%s", promotionDetail.getPurchasesNeeded() + ""));
                tvRewardDesc.setText(getString(R.string.promotion_get_reward).replace("%s", String.valueOf(destinationPurchases)));

                llDisplayStyleLayout.addView(containerView);

                // Removing before posting keeps repeated binds from running two animation chains
                // at once. At one step per 50 ms, a target of 37 takes about 1.85 s to reach.
                GlobalClass.getInstance().handler.removeCallbacks(progressRunnable);
                GlobalClass.getInstance().handler.postDelayed(progressRunnable, 50L);
            } else if (displayStyle == DisplayStyle.meter) {
                // Meter style fits six cells per row. Rows are the ceiling of stamps divided by 6,
                // so 14 stamps give 14 / 6 + 1 = 3, and that count goes to PromotionMeterAdapter.
                int totalStamps = promotionDetail.getDestinationPurchases();

                //arrange layout
                int totalRows;
                if (totalStamps % 6 == 0) {
                    totalRows = totalStamps / 6;
                } else {
                    totalRows = totalStamps / 6 + 1;
                }

                //screen padding (both sides)
                int padding = (int) getResources().getDimension(R.dimen.button_padding_global_lr);
                //each stamp show 6 units per row
                int space = (AppUtils.screenWidth - 2 * padding)/6;
                // Also inflated without a parent, so the XML root parameters are dropped here too.
                View containerView = getActivity().getLayoutInflater().inflate(R.layout.item_promotion_meter_view_pager, null);
                CircleIndicator indicator = (CircleIndicator) containerView.findViewById(R.id.circle_indicator);
                ViewPager viewPager = (ViewPager) containerView.findViewById(R.id.vp_meter);
                TextView tvCount = (CustomTextView) containerView.findViewById(R.id.tv_count);
                View rlRewardRedeemBase2 = containerView.findViewById(R.id.rl_reward_redeem_base);
                TextView tvRewardDesc2 = (CustomTextView) containerView.findViewById(R.id.tv_reward_desc);

                // The reward count is the number of reward details. A null reward leaves it at 0,
                // and the reward badge stays hidden.
                int reward = 0;
                if (promotionDetail.getReward() != null) {
                    reward = promotionDetail.getReward().getDetails().size();
                }

                label = screenName;
                debug = AppConfig.debug;
                // rlRewardRedeem was hidden earlier in this bind, so it becomes visible only in
                // meter style with at least one reward.
                if (reward > 0) {
                    rlRewardRedeemBase2.setVisibility(View.VISIBLE);
                    rlRewardRedeem.setVisibility(View.VISIBLE);
                    tvRewardCount.setText(String.valueOf(reward));
                    rlRewardRedeem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View v) {
                            // The click passes the activity and a null list to a reflective static
                            // check that returns Boolean. A false result stays on this screen, and
                            // a true result replaces the screen with RewardsDetailsFragment.
                            try {
                                MainActivity activity = (MainActivity) getActivity();
                                boolean allowed;
                                // redeem check is invoked reflectively
                                try {
                                    Object[] args = {activity, null};
                                    // Resolved once and cached under its own key, in the same way
                                    // as the title bar calls.
                                    Object method = Reflect.methodCache.get(1041862377);
                                    if (method == null) {
                                        method = ((Class<?>) Reflect.loadClass(
                                                32 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                Gravity.getAbsoluteGravity(0, 0) + 11,
                                                (char) (15001 - Color.alpha(0))))
                                                .getMethod("cancel", MainActivity.class, ArrayList.class);
                                        Reflect.methodCache.put(1041862377, method);
                                    }
                                    // The returned Boolean is unboxed, so a null return would
                                    // throw NullPointerException, and that exception would pass
                                    // through rethrow.
                                    allowed = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (!allowed) {
                                    return;
                                }
                                ((MainActivity) getActivity()).replaceFragment(new RewardsDetailsFragment());
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    });
                    // The reward count goes into the description by literal "%s" replacement.
                    tvRewardDesc2.setText(getString(R.string.promotion_reward_desc).replace("%s", String.valueOf(reward)));
                }

                tvCount.setText(promotionDetail.getCurrentPurchases() + "/" + totalStamps);
                // The pager spans the full screen width and is one cell tall. For example, (1080 -
                // 80) / 6 = 166 px.
                viewPager.getLayoutParams().width = AppUtils.screenWidth;
                viewPager.getLayoutParams().height = space;
                viewPager.setAdapter(new PromotionMeterAdapter(getActivity(), totalRows, totalStamps, promotionDetail));
                indicator.setViewPager(viewPager);

                llDisplayStyleLayout.addView(containerView);
                viewEmpty.setVisibility(View.GONE);
            } else if (displayStyle == DisplayStyle.optIn) {
                // Opt-in builds no view. The joined message is shown through showError instead.
                showError(getString(R.string.promotion_joined_msg));
            }
            // The empty view is hidden for every style once the detail exists, including when
            // displayStyle is still null.
            viewEmpty.setVisibility(View.GONE);
        } else {
            // Reached before the fetch completes, when logged out, when offline or after a failed
            // response.
            viewEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null for levels past the target, which leaves the row's trailing slots empty. A
     * stamp is lit when current purchases have reached its level: with 5 purchases, level 3 is lit
     * and level 7 is unlit.
     */
    private View createStampView(int currLevel, int width, int height) {
        if (currLevel > promotionDetail.getDestinationPurchases()) {
            return null;
        }

        //get sub view ids
        boolean currPoint = promotionDetail.getCurrentPurchases() >= currLevel;
        String label = screenName;
        boolean debug = AppConfig.debug;
        View stampView = getActivity().getLayoutInflater().inflate(R.layout.item_promotion_stamp, null);
        View stampLayout = (RelativeLayout) stampView.findViewById(R.id.rl_stamp_view);
        CustomTextView tvIndex = (CustomTextView) stampView.findViewById(R.id.tv_index);
        // The cast requires rl_stamp_view's parent in the stamp layout to be a RelativeLayout. The
        // cell is made square at width by width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) stampLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        ImageView ivLogo = (ImageView) stampLayout.findViewById(R.id.iv_logo);

        //get icon
        String iconUrl = null;
        boolean createIconUrl = true;
        // Defaults to an empty list so a null goals list falls through to the promotion-wide star
        // images.
        ArrayList<PromotionDetailResult.PromotionGoal> goals = new ArrayList<>();
        if (promotionDetail.getGoals() != null) {
            goals = promotionDetail.getGoals();
        }

        // A goal matches when its own purchase count equals this level. If several goals match,
        // the last one wins, and if none match, the generic star image is used.
        if (goals.size() > 0) {
            for (int i = 0; i < goals.size(); i++) {
                if (goals.get(i).getCurrentPurchases() == currLevel) {
                    if (currPoint) {
                        iconUrl = goals.get(i).getLightOnStarImage();
                    } else {
                        iconUrl = goals.get(i).getLightOffStarImage();
                    }
                    createIconUrl = false;
                }
            }

            if (createIconUrl) {
                iconUrl = getStarImage(currPoint);
            }
        } else {
            iconUrl = getStarImage(currPoint);
        }
        Glide.with(getActivity()).load(iconUrl).into(ivLogo);
        // The icon is a square of height px, which is the cell size minus the margin, so it sits
        // inside the cell.
        ivLogo.getLayoutParams().width = height;
        ivLogo.getLayoutParams().height = height;

        //build view
        if (!currPoint) {
            // Only unlit stamps get their level number. Lit stamps keep the layout's default text.
            tvIndex.setText(String.valueOf(currLevel));
        }

        // a goal supplies its own icon, so the index is hidden
        if (!createIconUrl) {
            tvIndex.setVisibility(View.INVISIBLE);
        }

        return stampView;
    }

    /**
     * Picks the promotion-wide lit or unlit star, used when no goal supplies an image for a level.
     */
    private String getStarImage(boolean currPoint) {
        if (currPoint) {
            return promotionDetail.getLightOnStarImage();
        } else {
            return promotionDetail.getLightOffStarImage();
        }
    }

    /**
     * Casts the result to PromotionDetailResponse, so any other result type throws
     * ClassCastException. A null result skips straight to hiding the loader.
     */
    private void handleResult(final ApiResult result) {
        if (result != null) {
            final PromotionDetailResponse response = (PromotionDetailResponse) result;
            if (response.success) {
                // A null context means the fragment has detached, so the detail is dropped instead
                // of binding into views that are gone.
                if (getContext() != null) {
                    promotionDetail = response.result.getData();
                    // Maps the codes 1 to progress, 2 to stamp, 3 to meter and 4 to opt-in.
                    if (promotionDetail.getDisplayStyle() == 1) {
                        displayStyle = DisplayStyle.progress;
                    } else if (promotionDetail.getDisplayStyle() == 2) {
                        displayStyle = DisplayStyle.stamp;
                    } else if (promotionDetail.getDisplayStyle() == 3) {
                        displayStyle = DisplayStyle.meter;
                    } else if (promotionDetail.getDisplayStyle() == 4) {
                        displayStyle = DisplayStyle.optIn;
                    }

                    // isFirst is false, so the feed-card texts are set again but the image is not
                    // reloaded.
                    bindPromotion(false);
                }
            } else {
                // A failed response shows the server's message, and the loader is still hidden
                // below.
                showError(response.message);
            }
        }

        // Runs on every path, so the indicator raised by showLoading is always cleared while an
        // activity exists.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
    //endregion

    // decodes an encrypted string into out[0]
    private static void decodeString(int length, int[] data, Object[] out) {
        // Decoding runs block by block. Each pair of ints forms a 64-bit block, which gives four
        // chars after sixteen keyed rounds and two final key mixes.
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        // cipherKey's length sets the number of round keys. The round-key values come from a
        // second unmasked copy below.
        int[] key = cipherKey;
        if (key != null) {
            int size = key.length;
            int[] decoded = new int[size];
            for (int i = 0; i < size; i++) {
                decoded[i] = CipherState.unmask(key[i]);
            }
            key = decoded;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
            int size = source.length;
            int[] decoded = new int[size];
            for (int i = 0; i < size; i++) {
                decoded[i] = CipherState.unmask(source[i]);
            }
            source = decoded;
        }
        // roundKeys is a working copy that permuteKeys changes in place across blocks.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        // Each pass reads data[index] and data[index + 1] and writes chars[index * 2] through
        // chars[index * 2 + 3]. The data array therefore needs an even length, and
        // CipherState.advance is what moves index on.
        while (state.index < data.length) {
            // Each int is split into its high and low 16 bits, then rejoined into left and right
            // 32-bit halves.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // permuteKeys runs before the rounds and again after output. The same array then
            // carries into the next block, so blocks must be decoded in order.
            CipherState.permuteKeys(roundKeys);
            // In each round, left is mixed with that round's key and passed through roundValue and
            // AreaCode.b, and then the halves trade places.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                int mixed = RegisterOptionResult.AreaCode.b(state, CipherState.roundValue(state.left), state,
                        state);
                state.left = state.right;
                state.right = mixed;
            }
            // The swap cancels the last round's exchange, then keys 16 and 17 are mixed into the
            // halves.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            // The unsigned shift keeps the high 16 bits intact when each half is split back into
            // two chars.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permuteKeys(roundKeys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            CipherState.advance(state, state);
        }
        // Keeps only the first length chars. A length greater than data.length * 2 throws
        // IndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
    }

    /**
     * The unchecked cast to T lets any Throwable, including a checked one, be thrown without a
     * throws clause. The RuntimeException return type exists so that callers can write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * handleResult produces these values from the server's numeric display codes, and
     * bindPromotion chooses a layout branch by comparing against them.
     */
    public enum DisplayStyle {
        stamp, progress, meter, optIn
    }

    //region progress animation
    private Runnable progressRunnable = new Runnable() {
        // Advances the arc by one unit every 50 ms until it reaches progressValue. If the arc
        // already shows that value or more, the first run only clears any pending posts.
        @Override
        public final void run() {
            if (arcProgress.getProgress() < progressValue) {
                arcProgress.setProgress(arcProgress.getProgress() + 1);
                GlobalClass.getInstance().handler.postDelayed(this, 50L);
            } else {
                GlobalClass.getInstance().handler.removeCallbacks(this);
            }
        }
    };
    //endregion
}
