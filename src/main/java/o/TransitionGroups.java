/*
 * Decides whether a ViewGroup acts as a transition group, deferring to the framework on API 21 and
 * later.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class TransitionGroups
{
    // Before API 21 the tag, a background or a transition name mark the group.
    public static boolean isTransitionGroup(final ViewGroup viewGroup) {
        final int sdkInt = Build.VERSION.SDK_INT;
        boolean result = true;
        if (sdkInt >= 21) {
            return viewGroup.isTransitionGroup();
        }
        final Boolean tag = (Boolean)viewGroup.getTag(com.jaldara.ph.R.id.tag_transition_group);
        // An explicit true tag wins; a missing or false tag falls back to the background and
        // transition-name test, so no tag, no background and no name gives false.
        if (tag == null || ((boolean)tag ^ true)) {
            if (viewGroup.getBackground() == null && TransitionNames.getTransitionName(viewGroup) == null) {
                result = false;
            }
            return result;
        }
        return true;
    }
}
