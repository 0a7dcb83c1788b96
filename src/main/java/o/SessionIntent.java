/*
 * Pairs a VIEW Intent with an extras Bundle. Builder starts a VIEW intent that carries the session
 * extra and holds optional menu items, toolbar items and session extras, with the title shown by
 * default.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class SessionIntent {
   public final Intent intent;
   public final Bundle extras;

   public SessionIntent(Intent intent, Bundle extras) {
      this.intent = intent;
      this.extras = extras;
   }

   public static final class Builder {
      public final Intent intent = new Intent("android.intent.action.VIEW");
      public ArrayList<Bundle> menuItems = null;
      public Bundle sessionExtras = null;
      public ArrayList<Bundle> toolbarItems = null;
      public boolean showTitle = true;

      public Builder() {
         Bundle bundle = new Bundle();
         // Always carry the session key, even without a session binder.
         BundleUtil.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
         // putExtras copies the bundle's entries into the intent.
         this.intent.putExtras(bundle);
      }
   }
}
