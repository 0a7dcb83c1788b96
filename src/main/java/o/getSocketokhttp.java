/*
 * Produces a getTextFontColor whose first value is one hour after the time read from the given
 * getKnowMSR; every other argument is fixed.
 */
package o;

import org.json.JSONObject;

final class getSocketokhttp implements getOwnerType {
   /**
    * The JSON response is ignored, so calls with the same msr time pass equal arguments.
    */
   public final getTextFontColor dispatchDisplayHint(getKnowMSR msr, JSONObject response) {
      return cancel(msr);
   }

   static getTextFontColor cancel(getKnowMSR msr) {
      getTextFontColor.dispatchDisplayHint hint = new getTextFontColor.dispatchDisplayHint(8);
      getTextFontColor.cancel options = new getTextFontColor.cancel(true, false, false);
      long baseTime = msr.dispatchDisplayHint();
      // 3600000 ms is one hour
      return new getTextFontColor(baseTime + 3600000L, hint, options, 0, 3600, 10.0D, 1.2D, 60);
   }
}
