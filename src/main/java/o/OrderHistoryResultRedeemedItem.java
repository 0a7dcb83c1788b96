/*
 * Shows the details of one reward. The fragment parses a reward from JSON in its arguments and
 * inflates a details layout. It then sets up the title bar and top bar through static methods it
 * finds by reflection, and fills in the name, description, expiry date and icon. Each reflective
 * lookup is cached in Reflect.methodCache under a fixed int key, so only the first call pays for
 * loading the class and finding the method. The icon's circular background is applied only when
 * Glide reports the image ready.
 */
package o;

import common.MainButtonCallback;

import common.BaseActivity;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import common.Reflect;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.RewardDisplayItem;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

/**
 * this class is my rewards detail
 */
public final class OrderHistoryResultRedeemedItem extends BaseFragment {

    private TitleBar collapsingToolbar;
    RelativeLayout iconLayout;
    private ImageView iconImage;
    private View topBar;
    private CustomTextView nameText;
    private CustomTextView descText;
    private CustomTextView expireDateText;
    /**
     * Parsed from the arguments in onCreateView; it stays null when there are no arguments, and
     * then none of the text or icon views are filled.
     */
    RewardDisplayItem rewardItem;

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_rewards_item_details, container, false);
        collapsingToolbar = (TitleBar) rootView.findViewById(R.id.ctb_sign_in);
        topBar = rootView.findViewById(R.id.tb_top);
        iconLayout = (RelativeLayout) rootView.findViewById(R.id.rl_iv);
        iconImage = (ImageView) rootView.findViewById(R.id.iv_icon);
        nameText = (CustomTextView) rootView.findViewById(R.id.tv_name);
        descText = (CustomTextView) rootView.findViewById(R.id.tv_desc);
        expireDateText = (CustomTextView) rootView.findViewById(R.id.tv_expire_date);
        Bundle args = getArguments();
        if(args!=null){
            // The argument holds the reward as a JSON string; if the key is absent, getString
            // gives null and Gson returns null, so rewardItem stays null.
            rewardItem = new Gson().fromJson(args.getString("MyRewardsObject"), RewardDisplayItem.class);
        }

        // Toolbar setup, invoked reflectively through a cached Method
        java.lang.String title = getString(R.string.rewards_details_title);
        // The title and its color are resolved before the reflective call, which receives the
        // toolbar, the title and the color as its three arguments.
        int color = getResources().getColor(R.color.white100);
        try {
            // A hit for this fixed key skips the class load and the getMethod lookup below.
            Object method = Reflect.methodCache.get(390896520);
            if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // On a miss, Reflect.loadClass is given three computed arguments to get the class,
                // and its static method taking (TitleBar, String, int) is looked up; the result is
                // stored so later views reuse it.
                method = ((Class) Reflect.loadClass(32 - KeyEvent.keyCodeFromString(""),
                        11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (15002 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod("getDrawableState", TitleBar.class, java.lang.String.class, int.class);
                Reflect.methodCache.put(390896520, method);
            }
            ((Method) method).invoke(null, new Object[]{collapsingToolbar, title, color});
        } catch (java.lang.Throwable throwable) {
            // Method.invoke wraps an exception from the invoked method in an
            // InvocationTargetException, so the cause is unwrapped to surface the real one; a
            // failure with no cause, such as one from the lookup itself, is rethrown as is.
            java.lang.Throwable cause = throwable.getCause();
            // The outer throw is never reached because rethrow always throws; it only gives the
            // statement a visible exit, and lets checked exceptions leave without a throws clause.
            throw rethrow(cause != null ? cause : throwable);
        }

        // Top bar setup, invoked reflectively through a cached Method
        BaseActivity activity = (BaseActivity) getActivity();
        try {
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                // This uses the same lookup-and-cache pattern as the title bar, under its own key,
                // for a static method with eight parameters.
                method = ((Class) Reflect.loadClass(KeyEvent.keyCodeFromString("") + 32,
                        View.getDefaultSize(0, 0) + 11,
                        (char) (15001 - ExpandableListView.getPackedPositionType(0L))))
                        .getMethod("", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, new Object[]{topBar, activity, null,
                    R.drawable.icon_left_arrow_white_2, null, null, 0, null});
        } catch (java.lang.Throwable throwable) {
            java.lang.Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }

        if(rewardItem!=null){
            nameText.setText(rewardItem.getTitle());
            descText.setText(rewardItem.getDesc());
            // The text stays empty when the reward has no expiry date (null or empty), so the line
            // shows blank text instead of a template with a missing value.
            java.lang.String expireDateStr = "";
            if(!TextUtils.isEmpty(rewardItem.getExpiryDate())){
                expireDateStr = java.lang.String.format(getString(R.string.rewards_details_reward_expore_date), rewardItem.getExpiryDate());
            }
            expireDateText.setText(expireDateStr);

            // Glide loads the icon into iconImage asynchronously, so the background work waits for
            // the listener's success callback instead of running here.
            Glide.with(getActivity()).load(rewardItem.getIcon())
                    .listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's default handling, and
                            // the icon layout keeps the background and visibility it was inflated
                            // with.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return applyBackground();
                        }

                        // The gold circle is set first and replaced by the red one when
                        // rewardStyle is 2, so any other style, for example 1, ends gold; the
                        // layout is then shown.
                        private boolean applyBackground() {
                            try {
                                // Exceptions here, such as a null activity after the fragment has
                                // detached, are caught and logged instead of ending the load
                                // callback.
                                iconLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_circle_gold));
                                if(rewardItem != null && rewardItem.getRewardStyle() == 2){
                                    iconLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_circle_red));
                                }
                                iconLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide still put the loaded drawable into
                            // iconImage.
                            return false;
                        }
                    }).into(iconImage);
        }
        return rootView;
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to the type parameter T is unchecked and erased, so the throwable leaves
        // unchanged whatever its type, while callers see only an unchecked signature.
        throw (T) thrown;
    }
}
