/*
 * Shows a swipeable set of four tutorial images and passes page changes and close clicks to two
 * listener objects that keep a reference back to this fragment. Creating the view logs a
 * screen-view event and binds the image adapter to the pager and the pager to a hidden page
 * indicator. On resume a static cancel field on a class loaded through reflection is cleared, and
 * on destroy it is set. Resume also gives the host activity a callback that does nothing. The
 * listeners read proceedOnClose and write currentPage.
 */
package common;

import androidx.fragment.app.FragmentActivity;
import me.relex.circleindicator.CircleIndicator;
import com.jaldara.revamp.GlobalClass;

import androidx.viewpager.widget.ViewPager;
import o.BaseFragment;
import o.TutorialImageAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jaldara.ph.R;

public final class TutorialFragment extends BaseFragment {
    private View tutorialLayout;
    private CircleIndicator pageIndicator;
    private ViewPager tutorialPager;
    private View leftButton;
    /**
     * Read by the close listener: when true, closing adds a home fragment instead of going back.
     */
    public boolean proceedOnClose = false;
    /**
     * Written by the page-change listener with each selected index.
     */
    int currentPage = 0;
    /**
     * Four drawables, so valid pages are 0 to 3, the same indices the page-change listener logs
     * events for.
     */
    private int[] tutorialImages = {R.drawable.home_tutorial_01, R.drawable.home_tutorial_02, R.drawable.home_tutorial_03, R.drawable.home_tutorial_04};

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_signup_success, viewGroup, false);
        this.tutorialLayout = view.findViewById(R.id.rl_tutorial);
        this.tutorialPager = (ViewPager) view.findViewById(R.id.vp_tutorial);
        this.pageIndicator = (CircleIndicator) view.findViewById(R.id.ci_indicator);
        this.leftButton = view.findViewById(R.id.btn_left);
        // Falls back to the globally tracked activity when this fragment has none, and logs no
        // screen view if both are null.
        FragmentActivity activity = getActivity();
        boolean enabled = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "new_tutorial", null);
        }
        TutorialImageAdapter adapter = new TutorialImageAdapter(getContext());
        adapter.imageResIds = this.tutorialImages;
        // The indicator stays hidden even though it is bound to the pager below.
        this.pageIndicator.setVisibility(View.GONE);
        this.tutorialPager.setAdapter(adapter);
        this.tutorialPager.addOnPageChangeListener(new TutorialFragmentPageChangeListener(this));
        this.leftButton.setVisibility(View.VISIBLE);
        this.leftButton.setOnClickListener(new TutorialFragmentCloseClickListener(this));
        this.pageIndicator.setViewPager(this.tutorialPager);
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sets the static cancel field to true when the fragment is destroyed; any failure in the
        // reflective lookup or set is rethrown as it was thrown.
        try {
            ((Class<?>) Reflect.loadClass(32 - TextUtils.indexOf("", ""), 10 - TextUtils.indexOf("", '0', 0), (char) (15001 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getField("cancel").setBoolean(null, true);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The label returned is the empty string; the result of the resource lookup is not passed on.
     */
    @Override
    public final String getMainButtonText() {
        getString(R.string.btn_continue);
        return "";
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Each call builds a new callback whose click handler does nothing.
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The base layout stops fitting the system windows while this fragment is resumed and fits
        // them again in onPause.
        setLayoutVisible(false);
        // Clears the static cancel field that onDestroy and the close listener set to true, then
        // gives the host a callback that does nothing; the cast requires the host to be a
        // BaseActivity.
        try {
            ((Class<?>) Reflect.loadClass(31 - (byte) KeyEvent.getModifierMetaStateMask(), 11 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (15001 - View.resolveSize(0, 0)))).getField("cancel").setBoolean(null, false);
            ((BaseActivity) getActivity()).activityCallback = new ActivityCallback() {
                @Override
                public final void onTriggered() {
                }
            };
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        setLayoutVisible(true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the return type
        // only lets callers write throw, and nothing is ever returned.
        throw (T) thrown;
    }
}
