/*
 * Callback that, when invoked, posts a new rsnAllocationResize1D wrapping itself to the handler
 * obtained from the stage's getDrawableState field.
 */
package o;

final class StageDispatcher implements prepareForDrop.getDrawableState {
    final failedStage stage;

    StageDispatcher(failedStage stage) {
        this.stage = stage;
    }

    @Override
    public final void getDrawableState() {
        checkInstantiable.getHandler(this.stage.getDrawableState).post(new rsnAllocationResize1D(this));
    }
}
