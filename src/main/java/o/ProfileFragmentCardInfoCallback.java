/*
 * Handles the card-info response for ProfileFragment. On success it copies the card number and
 * balance onto the fragment, or hides the unused-card row when there is no result; on failure it
 * shows the response message. In each case the loading indicator is hidden if the fragment still
 * has an activity.
 */
package o;

import android.view.View;

import common.BaseActivity;

final class ProfileFragmentCardInfoCallback implements ApiCallback {
    private ProfileFragment profileFragment = null;

    ProfileFragmentCardInfoCallback(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onResult(ApiResult response) {
        // The cast assumes the API passes a CardInfoResponse; a null response skips the field
        // updates but still hides the loading indicator.
        CardInfoResponse cardInfoResponse = (CardInfoResponse) response;
        if (cardInfoResponse != null) {
            if (cardInfoResponse.success) {
                // A successful call with no result hides the unused card row.
                if (cardInfoResponse.result != null) {
                    this.profileFragment.cardNumber = cardInfoResponse.result.getData().getCardNumber();
                    this.profileFragment.cardBalance = cardInfoResponse.result.getData().getBalance();
                } else {
                    this.profileFragment.llUnusedSbCard.setVisibility(View.GONE);
                }
            } else {
                // On failure cardNumber and cardBalance stay at their previous values, which start
                // as "" and 0.0.
                this.profileFragment.showError(cardInfoResponse.message);
            }
        }
        // The response can arrive after the fragment is detached, and getActivity is null then, so
        // the check prevents a NullPointerException.
        if (this.profileFragment.getActivity() != null) {
            ((BaseActivity) this.profileFragment.getActivity()).hideLoading();
        }
    }
}
