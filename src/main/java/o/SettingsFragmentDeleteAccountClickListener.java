package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * Handles a tap on the delete-account row by pushing a new DeleteAccountFragment onto the host,
 * which must be a MainActivity or the cast throws.
 */
final class SettingsFragmentDeleteAccountClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    SettingsFragmentDeleteAccountClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.getActivity()).addFragment(new DeleteAccountFragment());
    }
}
