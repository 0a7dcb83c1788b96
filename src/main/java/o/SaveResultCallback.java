package o;

import androidx.fragment.app.Fragment;

/**
 * After a successful save, dismisses the keyboard and reloads the profile with the success dialog.
 * On failure, shows the server message.
 */
final class SaveResultCallback implements ResultCallback
{
    private SignUpFragment fragment;
    
    SaveResultCallback(final SignUpFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        final Fragment host = this.fragment;
        if (host.getActivity() != null) {
            ((HostActivity)host.getActivity()).showProgress();
        }
        final ApiResult saveProfileResult = (SaveProfileResult)apiResult;
        if (saveProfileResult.success) {
            ViewUtils.dismissKeyboard(this.fragment.getActivity());
            final String logTag = this.fragment.logTag;
            final boolean active = SessionState.active;
            if (saveProfileResult != null) {
                final String currentLogTag = this.fragment.logTag;
                final boolean currentActive = SessionState.active;
                // Reloads with true, so ProfileUpdateCallback shows the success dialog.
                SignUpFragment.reloadProfile(this.fragment);
                return;
            }
        }
        else {
            this.fragment.showMessage(saveProfileResult.message);
        }
    }
}
