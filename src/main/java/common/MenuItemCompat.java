/*
 * Sets menu item attributes in a way that works across API levels. An item that is a
 * MenuItemWrapper gets the support setter; any other item gets the platform setter, but only on
 * API 26 or later. Below API 26 a plain MenuItem is left unchanged, so these calls do nothing
 * there rather than fail.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

public final class MenuItemCompat {
   /**
    * Only a wrapper item can take the provider; any other item is returned as given, with no
    * provider set and no version check.
    */
   public static MenuItem setActionProviderCompat(MenuItem item, ActionProviderWrapper provider) {
      MenuItem result;
      if(item instanceof MenuItemWrapper) {
         // The returned item comes from the wrapper's setter, not from the reference that was
         // passed in.
         result = ((MenuItemWrapper)item).setSupportActionProvider(provider);
      } else {
         result = item;
      }

      return result;
   }

   public static void setContentDescriptionCompat(MenuItem item, CharSequence description) {
      // The wrapper check comes first, so a support item uses its own setter even on API 26 and
      // above.
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setSupportContentDescription(description);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setContentDescription(description);
      }

   }

   public static void setTooltipTextCompat(MenuItem item, CharSequence tooltip) {
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setSupportTooltipText(tooltip);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setTooltipText(tooltip);
      }

   }

   /**
    * Modifiers are passed on unchanged; below API 26 a plain item gets neither the shortcut nor
    * the modifiers.
    */
   public static void setNumericShortcutCompat(MenuItem item, char shortcut, int modifiers) {
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setNumericShortcut(shortcut, modifiers);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setNumericShortcut(shortcut, modifiers);
      }

   }

   public static void setAlphabeticShortcutCompat(MenuItem item, char shortcut, int modifiers) {
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setAlphabeticShortcut(shortcut, modifiers);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setAlphabeticShortcut(shortcut, modifiers);
      }

   }

   public static void setIconTintListCompat(MenuItem item, ColorStateList tint) {
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setIconTintList(tint);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setIconTintList(tint);
      }

   }

   public static void setIconTintModeCompat(MenuItem item, PorterDuff.Mode mode) {
      if(item instanceof MenuItemWrapper) {
         ((MenuItemWrapper)item).setIconTintMode(mode);
      } else if(Build.VERSION.SDK_INT >= 26) {
         item.setIconTintMode(mode);
      }

   }
}
