package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * When the success dialog closes, it switches to RewardsFragment and shows the activity's success
 * view if it exists. The host must be a MainActivity.
 */
final class SuccessDialogCallback implements MessageDialogCallback
{
    private ProfileUpdateCallback callback;
    
    SuccessDialogCallback(final ProfileUpdateCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onDismiss() {
        final MainActivity mainActivity = (MainActivity)this.callback.fragment.getActivity();
        mainActivity.showFragment(new RewardsFragment());
        final View successView = mainActivity.successView;
        if (successView != null) {
            successView.setVisibility(0);
        }
    }
}
