package o;

import android.view.View;

/**
 * The retry button reloads with the current static fromWhere and cardNumber.
 */
final class PayTransactionHistoryFragment$2 implements View.OnClickListener {
   private PayTransactionHistoryFragment fragment;

   PayTransactionHistoryFragment$2(PayTransactionHistoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.loadTransactions();
   }
}
