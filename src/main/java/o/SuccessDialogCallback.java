package o;

import app.HomeFragment;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * When the success dialog closes, it switches to HomeFragment and shows the activity's bottom bar
 * if it exists. The host must be a MainActivity.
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
        mainActivity.showTabFragment(new HomeFragment());
        final View successView = mainActivity.bottomNavBar;
        if (successView != null) {
            successView.setVisibility(View.VISIBLE);
        }
    }
}
