/*
 * Reloads the list when the retry button on the error panel is tapped, by calling the fragment's
 * loadTransactions again.
 */
package o;

import android.view.View;

final class PayTransactionHistoryFragmentRetryClickListener implements View.OnClickListener {
   private PayTransactionHistoryFragment fragment;

   PayTransactionHistoryFragmentRetryClickListener(PayTransactionHistoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.loadTransactions();
   }
}
