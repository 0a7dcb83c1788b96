/*
 * Defines a dialog fragment whose resetLocale passes its activity and English to
 * LocaleUtils.applyLocale.
 */
package app;

import o.BaseDialogFragment;
import o.LocaleUtils;

import java.util.Locale;

public class LocaleDialog extends BaseDialogFragment {
  public void resetLocale() {
    LocaleUtils.applyLocale(getActivity(), Locale.ENGLISH, Boolean.valueOf(false));
  }
}
