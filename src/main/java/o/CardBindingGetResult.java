/*
 * When tabView's settings report true, the CgetHeaders argument's dispatchDisplayHint has a
 * drawable state and its ArrayList() is false, the callback calls isWrapperType(0L) on it.
 */
package o;

public final class CardBindingGetResult implements rsnElementGetSubElements
{
    private createTabView tabView;
    
    @Override
    public final void getDrawableState(final Object o) {
        final CgetHeaders cgetHeaders = (CgetHeaders)o;
        if (this.tabView.settings.cancel() && cgetHeaders.dispatchDisplayHint.getDrawableState() != null && !cgetHeaders.ArrayList()) {
            cgetHeaders.isWrapperType(0L);
        }
    }
    
    public CardBindingGetResult(final createTabView tabView) {
        this.tabView = tabView;
    }
}
