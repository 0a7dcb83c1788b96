/*
 * Fragment shown when paying without signing in. It inflates a layout and sets up its top bar and
 * sign-in button through static methods found by reflection. The button from getMainButtonCallback
 * opens SignUpFragment, while onResume installs a main button on MainActivity that opens
 * SignInFragment. Both pass showPage on as fromWhere, and both first log an analytics event when
 * showPage starts with the PAY type's name. showPage is assigned only in onResume.
 */
package o;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

public final class UnauthenticatedPayFragment extends BaseFragment {
    private String showPage;
    private TitleBar signInButton;
    private View topBar;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Boxed zero used for both int parameters of the toolbar setup call.
        java.lang.Integer zero = 0;
        View inflate = layoutInflater.inflate(R.layout.fragment_unauthenticated, viewGroup, false);
        signInButton = (TitleBar) inflate.findViewById(R.id.ctb_sign_in);
        topBar = inflate.findViewById(R.id.tb_top);
        String string = getString(R.string.unauthenticated_pay_main);
        View top = topBar;
        FragmentActivity activity = getActivity();
        // The toolbar and button setup methods are resolved reflectively and cached by key.
        try {
            // Argument order matches the parameter types in getMethod below: view, activity,
            // string, int, listener, string, int, listener.
            Object[] toolbarArgs = {top, activity, null, zero, null, null, zero, null};
            // Reflect.methodCache holds a resolved Method under a fixed int key, so the class load
            // and lookup are skipped while the cache still has an entry for that key.
            Object setupToolbar = Reflect.methodCache.get(2104707305);
            if (setupToolbar == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The class comes from Reflect.loadClass with three computed arguments. The method
                // must be static, because it is invoked with a null receiver.
                setupToolbar = ((Class) Reflect.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 32,
                        59 - AndroidCharacter.getMirror('0'), (char) (TextUtils.getOffsetAfter("", 0) + 15001)))
                        .getMethod("OK_", View.class, FragmentActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(2104707305, setupToolbar);
            }
            ((Method) setupToolbar).invoke(null, toolbarArgs);

            // The sign-in TitleBar and the main string go to a second static method, which is
            // resolved and cached the same way.
            Object[] buttonArgs = {signInButton, string};
            Object setupButton = Reflect.methodCache.get(-529524838);
            if (setupButton == null) {
                int first = 80 - AndroidCharacter.getMirror('0');
                int second = (android.os.Process.myPid() >> 22) + 11;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                setupButton = ((Class) Reflect.loadClass(first, second,
                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15001)))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, setupButton);
            }
            ((Method) setupButton).invoke(null, buttonArgs);
            // The inflated view is returned only after both reflective calls succeed.
            return inflate;
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps failures from the called method in InvocationTargetException.
            // Its cause is rethrown when present so the real exception surfaces; other failures
            // are rethrown as they are.
            java.lang.Throwable cause = e.getCause();
            // rethrow never returns normally; the leading throw just lets this branch end without
            // a return value.
            throw rethrow(cause != null ? cause : e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // Falls back to GlobalClass.currentActivity when the fragment has no activity, and skips
        // the screen report if neither exists.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Unauth_Scan", null);
        }
    }

    @Override
    public final String getMainButtonText() {
        return getString(R.string.sign_in_join_now);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        final UnauthenticatedPayFragment self = this;
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // The event is logged only for PAY-originated pages; navigation to sign-up happens
                // either way.
                if (self.showPage.startsWith(GlobalClass.SignSignupFromWhereType.PAY.toString())) {
                    String eventName = AnalyticsEvents.ACTION_EVENT;
                    String itemName = AnalyticsEvents.ACTION_ITEM;
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                }
                Bundle bundle2 = new Bundle();
                // showPage is passed on unchanged as the fromWhere argument.
                bundle2.putString("fromWhere", self.showPage);
                Fragment fragment = new SignUpFragment();
                fragment.setArguments(bundle2);
                ((MainActivity) self.getActivity()).addFragment(fragment);
            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no arguments, showPage keeps its previous value; with arguments but no showPage
        // key, it becomes an empty string.
        if (getArguments() != null) {
            showPage = getArguments().getString("showPage", "");
        }
        GlobalClass.SignSignupFromWhereType signSignupFromWhereType = GlobalClass.SignSignupFromWhereType.PAY;
        final UnauthenticatedPayFragment self = this;
        ((MainActivity) getActivity()).setMainButton(getString(R.string.home_sign_in), new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // Same check as the join-now button, but this logs the toolbar sign-in event and
                // opens SignInFragment.
                if (self.showPage.startsWith(GlobalClass.SignSignupFromWhereType.PAY.toString())) {
                    String eventName = AnalyticsEvents.TOOLBAR_SIGN_IN_EVENT;
                    String itemName = AnalyticsEvents.TOOLBAR_SIGN_IN_ITEM;
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", itemName);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("fromWhere", self.showPage);
                Fragment fragment = new SignInFragment();
                fragment.setArguments(bundle2);
                ((MainActivity) self.getActivity()).addFragment(fragment);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
