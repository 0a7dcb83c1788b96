package o;

import android.view.View;

final class SettingsFragmentLanguageClickListener implements View.OnClickListener {
    private SettingsFragment search;

    SettingsFragmentLanguageClickListener(final SettingsFragment search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {

    }
}
