package o;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class SuccessCallback implements ResponseListener {
    private TransferDialogFragment fragment;

    SuccessCallback(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        // Fragment is detached, so all UI work is skipped, including hideProgress.
        if (fragment.getActivity() == null) {
            return;
        }
        // A null response passes the cast and only hides progress; any other response type throws
        // ClassCastException.
        CardListResponse genericResult = (CardListResponse) response;
        if (genericResult != null) {
            if (genericResult.success) {
                CardUtils.handleCardListResponse(response);
                // The card list is stored before the passcode dialog closes and the success event
                // and message are shown.
                PasscodeManager.dismiss();
                ((MainActivity) fragment.getActivity()).postEvent(new CardsUpdatedEvent());
                ((MainActivity) fragment.getActivity()).showMessage(fragment.getString(R.string.pay_transfer_success));
                if (fragment.resultListener != null) {
                    fragment.resultListener.onTransferSuccess();
                }
            } else {
                try {
                    DialogUtils.showMessage(((BaseActivity) fragment.getActivity()), genericResult.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ((BaseActivity) fragment.getActivity()).hideProgress();
    }
}
