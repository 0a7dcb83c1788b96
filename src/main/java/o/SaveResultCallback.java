package o;

import app.AppUtils;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

/**
 * After a successful save, dismisses the keyboard and reloads the profile with the success dialog.
 * On failure, shows the server message.
 */
final class SaveResultCallback implements ApiCallback
{
    private PersonalInfoFragment fragment;
    
    SaveResultCallback(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        final Fragment host = this.fragment;
        if (host.getActivity() != null) {
            ((FragmentActivity)host.getActivity()).showProgress();
        }
        final ApiResult saveProfileResult = (SaveProfileResult)apiResult;
        if (saveProfileResult.success) {
            AppUtils.hideKeyboard(this.fragment.getActivity());
            final String logTag = this.fragment.logTag;
            final boolean active = SessionState.active;
            if (saveProfileResult != null) {
                final String currentLogTag = this.fragment.logTag;
                final boolean currentActive = SessionState.active;
                // Reloads with true, so ProfileUpdateCallback shows the success dialog.
                PersonalInfoFragment.reloadProfile(this.fragment);
                return;
            }
        }
        else {
            this.fragment.showMessage(saveProfileResult.message);
        }
    }
}
