/*
 * Handles a tap on a transaction row. Every tap logs the analytics event with the row's
 * transaction type name. Only in-store purchase and mobile order rows open a detail screen, which
 * receives the row serialized with Gson under the argument key "Object" and is added through
 * MainActivity.
 */
package o;

import app.TransactionHistoryDetailsFragment;
import app.PayTransactionHistoryAdapter;
import common.AnalyticsEvents;

import common.AppConfig;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem;

final class PayTransactionHistoryFragmentItemClickListener implements PayTransactionHistoryAdapter.ItemClickListener {
   private PayTransactionHistoryFragment fragment;

   PayTransactionHistoryFragmentItemClickListener(PayTransactionHistoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(EReceiptListItem item) {
      String eventName = AnalyticsEvents.transactionItemClick;
      String txnTypeName = item.getTxnTypeName();
      boolean analyticsEnabled = AppConfig.trackDebug;
      Bundle params = new Bundle();
      params.putString("item_name", txnTypeName);
      GlobalClass.getInstance().analytics.logEvent(eventName, params);
      // The row's numeric type is compared with enum ordinals, so reordering
      // GlobalClass.EReceiptType changes which rows open details.
      if (item.getTxnType() == GlobalClass.EReceiptType.IN_STORE_PURCHASE.ordinal() || item.getTxnType() == GlobalClass.EReceiptType.MOBILE_ORDER.ordinal()) {
         Bundle arguments = new Bundle();
         arguments.putString("Object", (new Gson()).toJson(item));
         Fragment detailFragment = new TransactionHistoryDetailsFragment();
         detailFragment.setArguments(arguments);

         // If the host is not a MainActivity, the ClassCastException is printed and no detail
         // screen opens.
         try {
            ((MainActivity)this.fragment.getActivity()).addFragment(detailFragment);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
