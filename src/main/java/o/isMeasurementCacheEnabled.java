/*
 * Chooses one of several objects from the owner's logger using a 1-based code and two flags, then
 * hands it a message and up to three list items through the method that matches the item count.
 * The two flags only matter for codes 2 and 5.
 */
package o;

import java.util.List;

final class isMeasurementCacheEnabled implements getBlurRadius {
    final getParentForAccessibility owner;

    isMeasurementCacheEnabled(getParentForAccessibility owner) {
        this.owner = owner;
    }

    @Override
    public final void cancel(int i, String str, List list, boolean z, boolean z2) {
        setCompatElevation elevation;
        // Subtracting one makes the code 1-based, so code 1 hits case 0; code 3 has no case of its
        // own and, like any value other than 1, 2, 4 or 5, falls to the default.
        switch (i - 1) {
            case 0:
                elevation = this.owner.printStackTrace.getLogger().isWrapperType();
                break;
            case 1:
                // z takes precedence over z2: z2 picks between the remaining two choices only when
                // z is false.
                if (z) {
                    elevation = this.owner.printStackTrace.getLogger().ArrayList();
                    break;
                } else if (!z2) {
                    elevation = this.owner.printStackTrace.getLogger().getDrawableState();
                    break;
                } else {
                    elevation = this.owner.printStackTrace.getLogger().dispatchDisplayHint();
                    break;
                }
            case 3:
                elevation = this.owner.printStackTrace.getLogger().getCallokhttp();
                break;
            case 4:
                if (z) {
                    elevation = this.owner.printStackTrace.getLogger().setContentScrimResource();
                    break;
                } else if (!z2) {
                    elevation = this.owner.printStackTrace.getLogger().setMaxEms();
                    break;
                } else {
                    elevation = this.owner.printStackTrace.getLogger().indexOfChild();
                    break;
                }
            default:
                elevation = this.owner.printStackTrace.getLogger().ParameterHandlerBody();
                break;
        }
        // Pass the message with as many arguments as the list holds (up to three)
        switch (list.size()) {
            case 1:
                elevation.getDrawableState(str, list.get(0));
                return;
            case 2:
                elevation.cancel(str, list.get(0), list.get(1));
                return;
            case 3:
                elevation.dispatchDisplayHint(str, list.get(0), list.get(1), list.get(2));
                return;
            // An empty list, or one with four or more items, passes only the message and none of
            // the items.
            default:
                elevation.getDrawableState(str);
                return;
        }
    }
}
