/*
 * Handles the credit-card list fetched when the sheet resumes. It hides the loading indicator and
 * shows the server message on failure. On success it refreshes the sheet's card lists, keeps only
 * fully verified cards as candidates, and selects the first of them.
 */
package o;

import common.BaseActivity;

import com.jaldara.revamp.activity.MainActivity;

final class CreditCardsCallback implements ApiCallback
{
    private AutoReloadBottomSheet sheet;
    
    CreditCardsCallback(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        // A sheet no longer attached to an activity is left untouched; the result is dropped.
        if (this.sheet.getActivity() == null) {
            return;
        }
        ((BaseActivity)this.sheet.getActivity()).hideLoading();
        // A null result only hides the loading indicator; nothing else changes.
        final CreditCardListResponse result = (CreditCardListResponse)apiResult;
        if (result != null) {
            if (!result.success) {
                final MainActivity mainActivity = (MainActivity)this.sheet.getActivity();
                final java.lang.String message = result.message;
                try {
                    PopupDialogs.showError(mainActivity, message);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else if (result.result != null) {
                // The card list from the server, even an empty one, replaces the previous allCards.
                if (result.result.getData().getCreditCards() != null) {
                    this.sheet.allCards = result.result.getData().getCreditCards();
                }
                // Cleared before filtering, so repeated fetches never duplicate entries; if the
                // server sent no list, the previous allCards are filtered again.
                this.sheet.fullyVerifiedCards.clear();
                for (int i = 0; i < this.sheet.allCards.size(); ++i) {
                    if (this.sheet.allCards.get(i).isFullyVerify()) {
                        this.sheet.fullyVerifiedCards.add(this.sheet.allCards.get(i));
                    }
                }
                // With no verified card, the sheet goes back to the no-card state.
                if (this.sheet.fullyVerifiedCards.size() != 0) {
                    this.sheet.updateCardSelection(this.sheet.fullyVerifiedCards.get(0));
                } else {
                    this.sheet.updateCardSelection(null);
                }
            }
        }
    }
}
