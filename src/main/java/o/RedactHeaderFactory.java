/*
 * Builds a new redactHeader each time getDrawableState() is called, taking one value from each of
 * four getPresets providers in the order executor, delayChildPressedState, paddingStart, property.
 */
package o;

import java.util.concurrent.Executor;

public final class RedactHeaderFactory implements isDone<redactHeader> {
    private final getPresets<Executor> executorProvider;
    private final getPresets<shouldDelayChildPressedState> delayChildPressedStateProvider;
    private final getPresets<getPaddingStart> paddingStartProvider;
    private final getPresets<setProperty> propertyProvider;

    public RedactHeaderFactory(getPresets<Executor> executorProvider, getPresets<shouldDelayChildPressedState> delayChildPressedStateProvider, getPresets<getPaddingStart> paddingStartProvider, getPresets<setProperty> propertyProvider) {
        this.executorProvider = executorProvider;
        this.delayChildPressedStateProvider = delayChildPressedStateProvider;
        this.paddingStartProvider = paddingStartProvider;
        this.propertyProvider = propertyProvider;
    }

    @Override
    public final Object getDrawableState() {
        // Values are fetched per call, not at construction, so each redactHeader receives whatever
        // the providers return at that moment.
        return new redactHeader(this.executorProvider.getDrawableState(), this.delayChildPressedStateProvider.getDrawableState(), this.paddingStartProvider.getDrawableState(), this.propertyProvider.getDrawableState());
    }
}
