package o;

import android.view.View;

/**
 * Click handler attached to the language field; onClick has an empty body, so tapping the field
 * has no effect.
 */
final class SettingsFragmentLanguageClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    SettingsFragmentLanguageClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
