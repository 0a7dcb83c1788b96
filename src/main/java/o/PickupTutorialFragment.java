/*
 * Shows a four-page image tutorial in a pager with a circle indicator and a close button, and
 * supplies the host activity's action buttons. For the fragment's whole life, from onCreate to
 * onDestroy, the layout visibility is switched off; onDestroy switches it back on and clears
 * OrderUtil.isTutorialShowing. The main button's text and action depend on GlobalClass.isLoggedIn:
 * a logged-in user gets the order pop-up, and a guest is sent to SignUpFragment. For guests,
 * onResume also installs a second button that opens SignInFragment, tagged with the ORDER origin.
 */
package o;

import common.BaseActivity;
import androidx.fragment.app.FragmentActivity;

import common.AnalyticsEvents;

import common.AppConfig;

import me.relex.circleindicator.CircleIndicator;
import common.MainButtonCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomViewPager;

public final class PickupTutorialFragment extends BaseFragment {

    private View rlTutorial;
    private CustomViewPager viewPager;
    private View closeButton;
    private CircleIndicator indicator;

    /**
     * Drawable ids for the tutorial pages in display order. The adapter is given this same array
     * reference.
     */
    private int[] tutorialImages = {
            R.drawable.tutorial_01,
            R.drawable.tutorial_02,
            R.drawable.tutorial_03,
            R.drawable.tutorial_04,
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(
                R.layout.pickup_tutorial_fragment, viewGroup, false);
        rlTutorial = rootView.findViewById(R.id.rl_tutorial);
        viewPager = (CustomViewPager) rootView.findViewById(R.id.vp_tutorial);
        closeButton = rootView.findViewById(R.id.btn_close);
        indicator  = (CircleIndicator) rootView.findViewById(R.id.ci_indicator);

        // The adapter is attached to the pager before indicator.setViewPager runs, because the
        // indicator builds its dots from the pager's adapter.
        TutorialImageAdapter adapter = new TutorialImageAdapter(getContext());
        adapter.imageResIds = tutorialImages;

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        closeButton.setOnClickListener(new PickupTutorialCloseClickListener(this));

        indicator.setViewPager(viewPager);


        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is paired with setLayoutVisible(true) in onDestroy. It is not undone in
        // onDestroyView, so the setting holds even while the fragment has no view.
        setLayoutVisible(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This restores the visibility that onCreate turned off.
        setLayoutVisible(true);
        OrderUtil.isTutorialShowing = false; // reset the flag
    }

    @Override
    public final String getMainButtonText() {
        // A logged-in user gets an empty label; a guest gets the sign-in/join text.
        return GlobalClass.isLoggedIn ? "" : getString(R.string.sign_in_join_now);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return new MainButtonCallback() {
            @Override
            public void onButtonClick() {
                FragmentActivity activity = getActivity();
                boolean screenLoggingEnabled = AppConfig.debug;
                // Falls back to GlobalClass.currentActivity when detached. The screen is reported only
                // if some activity is found.
                if (activity == null) activity = GlobalClass.currentActivity;
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_welcome_nologin_joinnowcta", null);
                }

                // Logged in: open the order pop-up and leave the tutorial. Guest: log the join-now
                // click, then open SignUpFragment.
                if (GlobalClass.isLoggedIn) {
                    // Unlike the screen report above, this branch calls getActivity() directly, so
                    // the fragment must still be attached when the button is clicked.
                    OrderUtil.OrderPopUpType orderPopUpType = OrderUtil.OrderPopUpType.ahead;
                    OrderUtil.showOrderPopUp();
                    getActivity().onBackPressed();
                } else {
                    String event = AnalyticsEvents.clickEvent;
                    String title = AnalyticsEvents.joinNowItem;
                    boolean eventLoggingEnabled = AppConfig.debug;
                    // The click is logged under the click event name, with the join-now item
                    // stored under the item_name key.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", title);
                    GlobalClass.getInstance().analytics.logEvent(event, bundle);
                    ((MainActivity)getActivity()).addFragment(new SignUpFragment());
                }
            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a guest gets the secondary sign-in button; for a logged-in user, onResume leaves
        // that button as it is.
        if (!GlobalClass.isLoggedIn) {
            ((MainActivity)getActivity()).setButton2(getString(R.string.home_sign_in), new MainButtonCallback() {
                @Override
                public void onButtonClick() {
                    FragmentActivity activity = getActivity();
                    boolean screenLoggingEnabled = AppConfig.debug;
                    // This uses the same fallback to GlobalClass.currentActivity as the main
                    // button, but reports the login call-to-action screen name.
                    if (activity == null) activity = GlobalClass.currentActivity;
                    if (activity != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_welcome_nologin_logincta", null);
                    }

                    String event = AnalyticsEvents.clickEvent;
                    String title = AnalyticsEvents.logInItem;
                    boolean eventLoggingEnabled = AppConfig.debug;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", title);
                    GlobalClass.getInstance().analytics.logEvent(event, bundle);

                    // pass from order process bundle
                    Bundle bundle1 = new Bundle();
                    // The origin is stored as the enum constant's toString() value, so the sign-in
                    // fragment receives it as a plain string argument.
                    bundle1.putString("fromWhere", GlobalClass.SignSignupFromWhereType.ORDER.toString());
                    Fragment fragment = new SignInFragment();
                    fragment.setArguments(bundle1);

                    ((MainActivity)getActivity()).addFragment(fragment);
                }
            });
        }
    }
}
