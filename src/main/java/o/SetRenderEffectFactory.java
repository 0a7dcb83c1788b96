/*
 * Builds a new setRenderEffect on each getDrawableState() call from five getPresets providers,
 * passing the executor, formatStyle, paddingStart, delayChildPressedState and property values in
 * that order.
 */
package o;

import java.util.concurrent.Executor;

public final class SetRenderEffectFactory implements isDone<setRenderEffect> {
    private final getPresets<Executor> executorProvider;
    private final getPresets<FormatStyle> formatStyleProvider;
    private final getPresets<getPaddingStart> paddingStartProvider;
    private final getPresets<shouldDelayChildPressedState> delayChildPressedStateProvider;
    private final getPresets<setProperty> propertyProvider;

    public SetRenderEffectFactory(getPresets<Executor> executorProvider, getPresets<FormatStyle> formatStyleProvider, getPresets<getPaddingStart> paddingStartProvider, getPresets<shouldDelayChildPressedState> delayChildPressedStateProvider, getPresets<setProperty> propertyProvider) {
        this.executorProvider = executorProvider;
        this.formatStyleProvider = formatStyleProvider;
        this.paddingStartProvider = paddingStartProvider;
        this.delayChildPressedStateProvider = delayChildPressedStateProvider;
        this.propertyProvider = propertyProvider;
    }

    @Override
    public final Object getDrawableState() {
        // The arguments follow setRenderEffect's parameter order, in which paddingStart comes
        // before delayChildPressedState, the reverse of redactHeader; each provider is queried
        // anew on every call.
        return new setRenderEffect(this.executorProvider.getDrawableState(), this.formatStyleProvider.getDrawableState(), this.paddingStartProvider.getDrawableState(), this.delayChildPressedStateProvider.getDrawableState(), this.propertyProvider.getDrawableState());
    }
}
