/*
 * Handles the save-profile reply. It hides the loading indicator whenever an activity is present.
 * On success it hides the keyboard and reloads the profile; on failure it shows the server
 * message.
 */
package o;

import app.AppUtils;

import common.AppConfig;
import common.BaseActivity;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

final class SaveResultCallback implements ApiCallback
{
    private PersonalInfoFragment fragment;
    
    SaveResultCallback(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        // The loading indicator is hidden before the result is read, so it goes away on both
        // success and failure.
        final Fragment host = this.fragment;
        if (host.getActivity() != null) {
            ((BaseActivity)host.getActivity()).hideLoading();
        }
        // A null reply would throw at the success read on the next line, so the null check further
        // down is always true when it is reached.
        final ApiResult saveProfileResult = (SaveProfileResult)apiResult;
        if (saveProfileResult.success) {
            AppUtils.hideKeyboard(this.fragment.getActivity());
            final String logTag = this.fragment.screenName;
            final boolean active = AppConfig.debug;
            if (saveProfileResult != null) {
                final String currentLogTag = this.fragment.screenName;
                final boolean currentActive = AppConfig.debug;
                PersonalInfoFragment.reloadProfile(this.fragment);
                return;
            }
        }
        else {
            // On failure the keyboard is left as it is and no reload happens.
            this.fragment.showError(saveProfileResult.message);
        }
    }
}
