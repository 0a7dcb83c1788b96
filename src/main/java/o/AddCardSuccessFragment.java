/*
 * Shows the screen that follows a successful card add and sends the user onward from it.
 * onCreateView inflates the layout and reports an analytics screen name picked from screenName. It
 * also wires btnLeft through BackClickListener and tvBack to ContinueClickListener, so both
 * buttons end in the same handler. That handler reads returnHome and screenName when a button is
 * pressed, so both fields must be set before then. onResume clears a static cancel flag on a class
 * resolved at runtime, and onDestroy sets the flag again.
 */
package o;

import common.ActivityCallback;
import common.BaseActivity;

import common.AppConfig;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;
import common.MainButtonCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;

public final class AddCardSuccessFragment extends BaseFragment {
    /**
     * When true, continuing goes to the home tab and logs an event; when false, the continue
     * handler presses back twice instead.
     */
    boolean returnHome = true;
    java.lang.String screenName;
    View tvBack;
    private View btnLeft;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_pay_add_card_success, viewGroup, false);
        this.btnLeft = view.findViewById(R.id.btn_left);
        this.tvBack = view.findViewById(R.id.tv_back);
        // A screenName equal to PayAddCardFragment's class name reports "Success Add Card".
        // Any other value, including null or empty, reports "success_addSBCard".
        if (!TextUtils.isEmpty((CharSequence) this.screenName)) {
            if (this.screenName.equals(PayAddCardFragment.class.getName())) {
                FragmentActivity activity = this.getActivity();
                boolean debug = AppConfig.debug;
                // Falls back to GlobalClass.currentActivity when the fragment has no activity;
                // with neither available, no screen is reported.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Success Add Card", null);
                }
            } else {
                FragmentActivity activity = this.getActivity();
                boolean debug = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "success_addSBCard", null);
                }
            }
        } else {
            FragmentActivity activity = this.getActivity();
            boolean debug = AppConfig.debug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "success_addSBCard", null);
            }
        }
        // btnLeft forwards its click to tvBack, so both buttons run the same continue logic.
        this.btnLeft.setOnClickListener(new BackClickListener(this));
        this.tvBack.setOnClickListener(new ContinueClickListener(this));
        return view;
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            this.setLayoutVisible(false);
            // Resolves a class at runtime and clears its static "cancel" flag
            int first = View.combineMeasuredStates(0, 0) + 32;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class inputEvent = (Class)Reflect.loadClass(first, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char)(15001 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
            // The field is static, so null is passed as the receiver; a missing field or an access
            // failure lands in the catch below.
            inputEvent.getField("cancel").setBoolean(null, false);
            ((BaseActivity)this.getActivity()).activityCallback = new ActivityCallback(){

                // The callback does nothing, so whatever BaseActivity triggers through it is
                // ignored while this screen is resumed; the cast above requires the host to be a
                // BaseActivity.
                @Override
                public final void onTriggered() {
                }

            };
        } catch (java.lang.Throwable throwable) {
            // Any failure, including checked reflection exceptions and a failed cast, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // Resolves the same class at runtime and sets its static "cancel" flag again
            Class motionEvent = (Class)Reflect.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 32, ExpandableListView.getPackedPositionType(0L) + 11, (char)(15000 - TextUtils.indexOf("", '0', 0)));
            // Runs after super.onDestroy, so if the reflection fails, the exception surfaces only
            // after the base teardown has finished.
            motionEvent.getField("cancel").setBoolean(null, true);
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final java.lang.String getMainButtonText() {
        // Returns null for both the text and the callback, so this screen supplies no main button
        // of its own.
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(t) so the
        // compiler sees that path end; the method itself never returns normally.
        throw (T) thrown;
    }
}
