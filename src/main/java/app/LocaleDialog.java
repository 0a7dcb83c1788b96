package app;

import o.BaseDialogFragment;

import java.util.Locale;

public class LocaleDialog extends BaseDialogFragment {
  public void resetLocale() {
    // Always switches to English, whatever the current locale, with false as the flag.
    LocaleHelper.setLocale(getActivity(), Locale.ENGLISH, Boolean.valueOf(false));
  }
}
