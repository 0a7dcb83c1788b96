/*
 * Handles activity pause and resume for the canExtendToken subclass, passing each time value to
 * three helpers that each receive this node. A main-looper handler is created on first use.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class LinkedTreeMapNode extends canExtendToken {
    private Handler handler;
    protected final ReflectionAccessFilterHelperAccessChecker2 accessChecker = new ReflectionAccessFilterHelperAccessChecker2(this);
    protected final getTextColors textColors = new getTextColors(this);
    protected final ClassCastException exceptionHelper = new ClassCastException(this);

    LinkedTreeMapNode(StandardAndroidSocketAdapterCompanion standardAndroidSocketAdapterCompanion) {
        super(standardAndroidSocketAdapterCompanion);
    }

    /**
     * The handler is created before anything else runs, then the pause time is logged and passed
     * to exceptionHelper. textColors also gets it, but only when the setAdapter flag is on.
     */
    static void onActivityPaused(LinkedTreeMapNode node, long time) {
        node.checkThread();
        node.dispatchDisplayHint();
        node.printStackTrace.getLogger().getCallokhttp().getDrawableState("Activity paused, time", Long.valueOf(time));
        node.exceptionHelper.getDrawableState(time);
        if (node.printStackTrace.setAdapter().indexOfChild()) {
            node.textColors.isWrapperType(time);
        }
    }

    static void onActivityResumed(LinkedTreeMapNode node, long time) {
        node.checkThread();
        node.dispatchDisplayHint();
        node.printStackTrace.getLogger().getCallokhttp().getDrawableState("Activity resumed, time", Long.valueOf(time));
        // textColors is resumed when either the adapter flag or the layout flag is on.
        if (node.printStackTrace.setAdapter().indexOfChild()
                || node.printStackTrace.isLayoutRequested().indexOfElementdefault.cancel()) {
            node.textColors.cancel(time);
        }
        node.exceptionHelper.cancel();
        ReflectionAccessFilterHelperAccessChecker2 accessChecker = node.accessChecker;
        accessChecker.dispatchDisplayHint.checkThread();
        // If the accessChecker owner's printStackTrace.isWrapperType() is false, the resume ends
        // here. Otherwise the checker receives the current clock time with false.
        if (!accessChecker.dispatchDisplayHint.printStackTrace.isWrapperType()) {
            return;
        }
        accessChecker.ArrayList(accessChecker.dispatchDisplayHint.printStackTrace.getClock().cancel(), false);
    }

    /**
     * Must run on the thread checkThread expects; the handler is built once and kept for later
     * calls.
     */
    final void dispatchDisplayHint() {
        checkThread();
        if (this.handler == null) {
            this.handler = new getScrollIndicators(Looper.getMainLooper());
        }
    }

    /**
     * Returns null until dispatchDisplayHint has run on the node.
     */
    static Handler getHandler(LinkedTreeMapNode linkedTreeMapNode) {
        return linkedTreeMapNode.handler;
    }

    @Override // o.canExtendToken
    protected final boolean isWrapperType() {
        return false;
    }
}
