package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class SettingsFragmentDeleteAccountClickListener implements View.OnClickListener {
    private SettingsFragment search;

    SettingsFragmentDeleteAccountClickListener(final SettingsFragment search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) search.getActivity()).addFragment(new DeleteAccountFragment());
    }
}
