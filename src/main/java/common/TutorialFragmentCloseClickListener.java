/*
 * Handles the tutorial's close button. It first calls a static method found through reflection,
 * passing the host activity and true. It then sets the static cancel field, and finally either
 * adds a home fragment or goes back. The Method object is kept in a shared cache under a fixed
 * key, so loadClass and getMethod run only while that key has no entry. The fragment's
 * proceedOnClose flag decides which of the two endings is taken.
 */
package common;

import app.HomeFragment;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class TutorialFragmentCloseClickListener implements View.OnClickListener {
    private TutorialFragment fragment;

    TutorialFragmentCloseClickListener(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            FragmentActivity activity = this.fragment.getActivity();
            try {
                Object[] args = new Object[2];
                args[1] = true;
                args[0] = activity;
                // On a cache hit the class load and method lookup are skipped.
                Object obj = Reflect.methodCache.get(-716045927);
                if (obj == null) {
                    int first = 30 - KeyEvent.keyCodeFromString("");
                    int second = 72 - ExpandableListView.getPackedPositionGroup(0L);
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    obj = ((Class) Reflect.loadClass(first, second, (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 12961))).getMethod("indexOfChild", Context.class, boolean.class);
                    Reflect.methodCache.put(-716045927, obj);
                }
                ((Method) obj).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is thrown when present; reflection errors that have no cause are
                // thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int first = 32 - Gravity.getAbsoluteGravity(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Class) Reflect.loadClass(first, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 11, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15000))).getField("cancel").setBoolean(null, true);
            // When set, a home fragment with connectCardEnabled on is added and the bottom
            // navigation is shown if the activity has one; either way the method returns without
            // the back press.
            if (this.fragment.proceedOnClose) {
                HomeFragment followUpFragment = new HomeFragment();
                followUpFragment.connectCardEnabled = true;
                // This cast, like the one before onBackPressed, fails with ClassCastException if
                // the host is not a MainActivity, and that exception is rethrown unchanged.
                MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                mainActivity.addFragment(followUpFragment);
                if (mainActivity.bottomNavBar != null) {
                    mainActivity.bottomNavBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            ((MainActivity) this.fragment.getActivity()).onBackPressed();
        } catch (Throwable throwable) {
            // Every throwable from the click, checked ones included, leaves the click handler as
            // it was thrown.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
