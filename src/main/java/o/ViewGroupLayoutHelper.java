/*
 * Turns layout suppression on and off for a ViewGroup by swapping in a shared, animation-free
 * LayoutTransition. When turning suppression off, it reflectively clears ViewGroup's
 * mLayoutSuppressed flag. The group's own transition is stored in a view tag while suppression is
 * on and restored when it ends. The reflective field and method are looked up once and cached in
 * static fields, with flags recording that the lookup happened.
 */
package o;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewGroupLayoutHelper
{
    /**
     * The cached mLayoutSuppressed field. It stays null when the lookup failed, and fieldLookedUp
     * stops later retries.
     */
    private static Field layoutSuppressedField;
    private static boolean fieldLookedUp;
    /**
     * The cached LayoutTransition.cancel method. It stays null when the lookup failed, and
     * methodLookedUp stops later retries.
     */
    private static Method cancelMethod;
    private static boolean methodLookedUp;
    /**
     * One transition instance is shared by every suppressed group and created on first use.
     */
    private static LayoutTransition sharedTransition;
    
    static void setLayoutSuppressed(final ViewGroup viewGroup, final boolean suppress) {
        if (ViewGroupLayoutHelper.sharedTransition == null) {
            // A transition that always reports a layout change keeps the group from laying out
            ViewGroupLayoutHelper.sharedTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            // The animator is cleared for each of the five transition types, 0 through 4, so the
            // shared transition never animates.
            ViewGroupLayoutHelper.sharedTransition.setAnimator(2, null);
            ViewGroupLayoutHelper.sharedTransition.setAnimator(0, null);
            ViewGroupLayoutHelper.sharedTransition.setAnimator(1, null);
            ViewGroupLayoutHelper.sharedTransition.setAnimator(3, null);
            ViewGroupLayoutHelper.sharedTransition.setAnimator(4, null);
        }
        if (suppress) {
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null) {
                // A running transition is cancelled before being replaced.
                if (layoutTransition.isRunning()) {
                    cancelRunningTransition(layoutTransition);
                }
                // The shared transition is never saved, so a second suppress call cannot overwrite
                // the group's real transition in the tag.
                if (layoutTransition != ViewGroupLayoutHelper.sharedTransition) {
                    viewGroup.setTag(com.jaldara.ph.R.id.transition_layout_save, (Object)layoutTransition);
                }
            }
            viewGroup.setLayoutTransition(ViewGroupLayoutHelper.sharedTransition);
        }
        else {
            // The shared transition is removed before the suppressed flag is checked and reset.
            viewGroup.setLayoutTransition((LayoutTransition)null);
            if (!ViewGroupLayoutHelper.fieldLookedUp) {
                try {
                    (ViewGroupLayoutHelper.layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed")).setAccessible(true);
                }
                catch (java.lang.NoSuchFieldException ignored) {}
                ViewGroupLayoutHelper.fieldLookedUp = true;
            }
            if (ViewGroupLayoutHelper.layoutSuppressedField != null) {
                boolean suppressed;
                try {
                    // If the field cannot be read, the group is treated as not suppressed.
                    suppressed = ViewGroupLayoutHelper.layoutSuppressedField.getBoolean(viewGroup);
                }
                catch (IllegalAccessException ignored) {
                    suppressed = false;
                }
                if (suppressed) {
                    try {
                        ViewGroupLayoutHelper.layoutSuppressedField.setBoolean(viewGroup, false);
                    }
                    catch (IllegalAccessException ignored) {}
                }
                // Clearing the flag does not re-run the layout that was skipped, so a new layout
                // is requested.
                if (suppressed) {
                    viewGroup.requestLayout();
                }
            }
            // The saved transition is restored and its tag cleared, so a later suppress call
            // starts fresh.
            final LayoutTransition savedTransition = (LayoutTransition)viewGroup.getTag(com.jaldara.ph.R.id.transition_layout_save);
            if (savedTransition != null) {
                viewGroup.setTag(com.jaldara.ph.R.id.transition_layout_save, (Object)null);
                viewGroup.setLayoutTransition(savedTransition);
            }
        }
    }
    
    /**
     * Cancels a running transition through LayoutTransition's declared no-argument cancel method.
     * If the method cannot be found or the call fails, the transition is left running.
     */
    private static void cancelRunningTransition(final LayoutTransition layoutTransition) {
        if (!ViewGroupLayoutHelper.methodLookedUp) {
            try {
                (ViewGroupLayoutHelper.cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel", (Class<?>[])new Class[0])).setAccessible(true);
            }
            catch (java.lang.NoSuchMethodException ignored) {}
            ViewGroupLayoutHelper.methodLookedUp = true;
        }
        if (ViewGroupLayoutHelper.cancelMethod != null) {
            try {
                ViewGroupLayoutHelper.cancelMethod.invoke(layoutTransition, new Object[0]);
            }
            catch (IllegalAccessException ignored) {}
            catch (InvocationTargetException ignored) {}
        }
    }
}
