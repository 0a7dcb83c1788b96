package common;

import android.content.Intent;

public final class IntentLauncher implements TargetAction {
    private Intent intent;


    @Override
    public final void perform(final ActionTarget target) {
        // The target is ignored; the stored intent is dispatched as is.
        IntentDispatcher.dispatch(this.intent);
    }


    public IntentLauncher(final Intent intent) {
        this.intent = intent;
    }
}
