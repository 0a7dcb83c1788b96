/*
 * On completion, tries to cancel the held state and, only if that succeeds, calls
 * StateController.access$1100 with the state's enclosing controller.
 */
package o;

public final class StateCancelListener implements CompletionListener {
    private final StateController.State state;

    @Override
    public final void onComplete(CompletionResult result) {
        StateController.State state = this.state;
        if (state.tryCancel()) {
            StateController.access$1100(state.this$0);
        }
    }

    public StateCancelListener(StateController.State state) {
        this.state = state;
    }
}
