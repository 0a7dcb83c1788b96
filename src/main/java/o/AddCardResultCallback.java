/*
 * Receives an add-card outcome: a result Bundle, a cancellation or an error.
 */
package o;

import android.os.Bundle;

public interface AddCardResultCallback {
   void onAddCardResult(Bundle result);

   void onCancel();

   void onError();
}
