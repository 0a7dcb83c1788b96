/*
 * Builds a StateListAnimator that moves a view's elevation between zero and a given value,
 * depending on its enabled, liftable and lifted states. Its duration comes from an app integer
 * resource.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.jaldara.ph.R;

public final class ElevationHelper {
    // android.R.attr.stateListAnimator
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {16843848};

    ElevationHelper() {
    }

    public static void applyElevationAnimator(View view, float f) {
        int integer = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        StateListAnimator stateListAnimator = new StateListAnimator();
        // 16842766 is android.R.attr.enabled
        int[] states = new int[]{16842766, R.attr.state_liftable, -R.attr.state_lifted};
        ObjectAnimator floatDurationLong = ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration((long) integer);

        // StateListAnimator uses the first state set that matches, so order matters. Enabled,
        // liftable and not lifted gives 0; any other enabled state gives f; the empty set catches
        // disabled views.
        stateListAnimator.addState(states, floatDurationLong);
        stateListAnimator.addState(new int[]{16842766}, ObjectAnimator.ofFloat(view, "elevation", new float[]{f}).setDuration((long) integer));
        // The fallback uses duration 0, so a disabled view drops to zero elevation at once with no
        // animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }
}
