/*
 * Forwards each change of an ObservableState to the thumb by passing the state's current value to
 * update.
 */
package o;

final class ThumbChangeListener implements ObservableState.Listener {
    private ThumbController thumb;

    ThumbChangeListener(ThumbController thumb) {
        this.thumb = thumb;
    }

    @Override
    public final void onChanged(ObservableState state) {
        thumb.update(state.value.get());
    }
}
