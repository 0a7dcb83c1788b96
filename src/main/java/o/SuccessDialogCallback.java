package o;

import app.RewardsDetailsFragment;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * When the success dialog closes, it switches to RewardsDetailsFragment and shows the activity's success
 * view if it exists. The host must be a MainActivity.
 */
final class SuccessDialogCallback implements PopupDelegate
{
    private ProfileUpdateCallback callback;
    
    SuccessDialogCallback(final ProfileUpdateCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onDismiss() {
        final MainActivity mainActivity = (MainActivity)this.callback.fragment.getActivity();
        mainActivity.addFragment(new RewardsDetailsFragment());
        final View successView = mainActivity.successView;
        if (successView != null) {
            successView.setVisibility(0);
        }
    }
}
