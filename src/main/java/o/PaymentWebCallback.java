package o;

/**
 * Holds the sheet for the payment web dialog opened after adding a card. It handles no events
 * itself.
 */
final class PaymentWebCallback implements WebDialogListener
{
    private AutoReloadBottomSheet sheet;
    
    PaymentWebCallback(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
}
