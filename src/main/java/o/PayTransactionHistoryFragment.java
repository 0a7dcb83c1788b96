/*
 * Shows the pay transaction history list, with an empty or error panel in its place when there is
 * nothing to show. onCreateView binds the views, sets up the title bar and top bar through methods
 * found by reflection, reads fromWhere and cardNumber from the arguments, builds the RecyclerView
 * with its decorations and then calls loadTransactions. loadTransactions checks the network and
 * asks ApiManager for one card's transactions or for all of them; its callback fills the adapter
 * or shows the empty or error panel. onPause saves the adapter's items and onResume puts them
 * back, while the retry button calls loadTransactions again.
 */
package o;

import app.AppUtils;
import app.PayTransactionHistoryAdapter;
import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class PayTransactionHistoryFragment extends BaseFragment {
   private PayTransactionHistoryAdapter.ItemClickListener adapterListener;
   private RecyclerView recyclerView;
   private LinearLayoutManager layoutManager;
   private PayTransactionHistoryAdapter adapter;
   /**
    * Per instance, so each fragment keeps the values from its own arguments.
    */
   private String cardNumber;
   /**
    * The source screen, read from the arguments: "PAY_MANAGE" selects the per-card request, and
    * any other value, including this empty default, selects the request for all transactions. It
    * is also handed to the adapter through setSource.
    */
   private String fromWhere = "";
   private int pageIndex = 1;
   private View topBar;
   private LinearLayout emptyLayout;
   private CustomTextView emptyTitleText;
   private CustomTextView emptyContentText;
   private CustomTextView retryButton;
   private LinearLayout contentLayout;
   private boolean refreshNeeded = true;
   private TitleBar collapsingToolbar;
   /**
    * Items copied from the adapter in onPause and given back in onResume; the field stays null
    * until the first pause.
    */
   private java.util.ArrayList<EReceiptListItem> savedItems = null;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      try {
         // A boxed zero, passed for both int parameters of the reflective top bar call below.
         java.lang.Integer zero = 0;
         View view = inflater.inflate(R.layout.fragment_pay_transaction_history, group, false);
         this.collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
         this.topBar = view.findViewById(R.id.tb_top);
         this.emptyLayout = (LinearLayout) view.findViewById(R.id.ll_pay_transcation_history_empty);
         this.emptyTitleText = (CustomTextView) view.findViewById(R.id.tv_pay_transcation_history_empty_title);
         this.emptyContentText = (CustomTextView) view.findViewById(R.id.tv_pay_transcation_history_empty_content);
         this.retryButton = (CustomTextView) view.findViewById(R.id.tv_pay_transcation_history_empty_retry);
         this.contentLayout = (LinearLayout) view.findViewById(R.id.ll_pay_transcation_history_content);
         this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_pay_transcation_history);
         TitleBar toolbar = this.collapsingToolbar;
         String title = this.getString(R.string.pay_transaction_history);
         java.lang.Throwable failure;
         // A labeled block: a failure in either reflective call leaves it with break and goes to
         // the rethrow code after it, while the normal path returns from inside the block.
         setup: {
            // The toolbar is set up through reflectively looked-up static methods, cached by key
            try {
               Object[] args = {toolbar, title};
               // The Method is resolved once and then read from Reflect.methodCache under this
               // key, so later views skip both loadClass and getMethod.
               Object method = Reflect.methodCache.get(-529524838);
               if (method == null) {
                  method = ((Class) Reflect.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 32,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                        (char) (15001 - TextUtils.indexOf("", "", 0))))
                        .getMethod("cancel", TitleBar.class, String.class);
                  Reflect.methodCache.put(-529524838, method);
               }
               ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
               // The Throwable is kept and the block is left, so the top bar and list setup after
               // this point do not run.
               failure = e;
               break setup;
            }
            View topBarView = this.topBar;
            BaseActivity activity = (BaseActivity) this.getActivity();
            try {
               // Arguments are in parameter order: the top bar view, the activity, then null for
               // both String and both DialogActionListener slots and zero for both int slots.
               Object[] args = new Object[8];
               args[7] = null;
               args[6] = zero;
               args[5] = null;
               args[4] = null;
               args[3] = zero;
               args[2] = null;
               args[1] = activity;
               args[0] = topBarView;
               Object method = Reflect.methodCache.get(227438410);
               if (method == null) {
                  method = ((Class) Reflect.loadClass(ImageFormat.getBitsPerPixel(0) + 33,
                        11 - TextUtils.getCapsMode("", 0, 0),
                        (char) (15001 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                        DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                  Reflect.methodCache.put(227438410, method);
               }
               ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
               failure = e;
               break setup;
            }
            // With no arguments Bundle, getArguments gives null. The exception is caught and the
            // fields keep their initial values.
            try {
               Bundle arguments = this.getArguments();
               // getString with a default returns "" when the key is missing, so fromWhere and
               // cardNumber stay non-null here; loadTransactions relies on this when it calls
               // equals on fromWhere.
               fromWhere = arguments.getString("fromWhere", "");
               cardNumber = arguments.getString("cardNumber", "");
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.layoutManager = new LinearLayoutManager(this.getActivity());
            // Retry goes through loadTransactions, the same path as the first load, including the
            // network check.
            this.retryButton.setOnClickListener(new PayTransactionHistoryFragmentRetryClickListener(this));
            this.adapterListener = new PayTransactionHistoryFragmentItemClickListener(this);
            // The adapter is created before the decorations because StickyHeaderDecoration is
            // built from it.
            PayTransactionHistoryAdapter historyAdapter = this.adapter = new PayTransactionHistoryAdapter(this.getActivity(), this.adapterListener);
            this.recyclerView.setAdapter(historyAdapter);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.addItemDecoration(new StickyHeaderDecoration(this.adapter));
            RecyclerView historyList = this.recyclerView;
            MarginDividerDecoration.Builder builder = new MarginDividerDecoration.Builder(this.getActivity());
            int color = this.getResources().getColor(R.color.black12);
            builder.color(color);
            // Adds a divider drawn in R.color.black12, on top of the sticky header decoration.
            historyList.addItemDecoration(builder.build());
            // Tells the adapter which screen opened the list; the value is empty when the
            // arguments had no "fromWhere".
            this.adapter.setSource(fromWhere);
            int listHeight = AppUtils.screenHeight;
            // The list height is fixed to AppUtils.screenHeight rather than taken from the
            // layout.
            this.recyclerView.getLayoutParams().height = listHeight;
            // Called only after this.adapter is set, because the request callback writes its items
            // into that adapter.
            this.loadTransactions();
            return view;
         }
         // Reached only through break setup. An exception thrown by the invoked method arrives
         // wrapped in an InvocationTargetException, so its cause is thrown instead; a lookup
         // failure with no cause is thrown as it is.
         java.lang.Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (java.lang.Throwable undeclared) {
         // rethrow lets any checked Throwable leave onCreateView without being declared or
         // wrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      if (this.adapter != null) {
         // Keeps the list the adapter holds now, so onResume can show it again without a new
         // request.
         this.savedItems = this.adapter.getItems();
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      FragmentActivity activity = this.getActivity();
      boolean analyticsEnabled = AppConfig.trackDebug;
      // Falls back to GlobalClass.currentActivity when the fragment has no activity, so the screen
      // can still be logged.
      FragmentActivity screenActivity = activity == null ? GlobalClass.currentActivity : activity;
      if (screenActivity != null) {
         GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "Pay_Account Transaction History", null);
      }
   }

   @Override
   public final String getMainButtonText() {
      // This screen has no main button text.
      return null;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Both checks are needed: savedItems is null until the first onPause, and adapter is null
      // until onCreateView has run.
      if (this.savedItems != null && this.adapter != null) {
         this.adapter.setItems(this.savedItems);
      }

   }

   @Override
   public final MainButtonCallback getMainButtonCallback() {
      // This screen has no main button action.
      return null;
   }

   /**
    * The retry button stays visible so the user can reload.
    */
   private void showErrorState() {
      // The content is hidden and the empty panel is reused with the error texts instead of the
      // empty texts.
      this.contentLayout.setVisibility(View.GONE);
      this.emptyLayout.setVisibility(View.VISIBLE);
      this.emptyTitleText.setText(this.getString(R.string.pay_transaction_history_error));
      this.emptyContentText.setText(this.getString(R.string.pay_transaction_history_error_content));
      this.retryButton.setVisibility(View.VISIBLE);
   }

   /**
    * Package-private so the retry listener can call it. Without a connection it shows the error
    * panel at once and sends no request.
    */
   final void loadTransactions() {
      if (!NetworkChecker.isConnected(this.getActivity())) {
         this.showErrorState();
         this.refreshNeeded = true;
      } else {
         // The callback below hides the loading indicator through BaseActivity.hideLoading when it
         // shows the list, the empty panel or the error panel.
         this.showLoading();
         // Only "PAY_MANAGE" limits the request to cardNumber; any other value, including "", goes
         // to the branch that fetches every transaction.
         if (fromWhere.equals("PAY_MANAGE")) {
            ApiManager.getInstance(this.getActivity()).getCardTransactions(cardNumber, new ApiCallback() {

               @Override
               public final void onResult(ApiResult apiResult) {
                  // Set before the activity check, so it is set even when the reply comes after
                  // the fragment has been detached.
                  PayTransactionHistoryFragment.this.refreshNeeded = true;
                  // With no activity the reply is dropped, since getString, hideLoading and the
                  // BaseActivity cast all need it.
                  if (PayTransactionHistoryFragment.this.getActivity() != null) {
                     // The cast assumes ApiManager passes a TransactionListApiResult to this
                     // callback.
                     TransactionListApiResult listResult = (TransactionListApiResult) apiResult;
                     if (listResult.success) {
                        // A successful reply with an empty data list shows the empty panel and
                        // hides retry, so the user is not offered a reload that would give the
                        // same empty list.
                        if (listResult.result.getData().isEmpty()) {
                           if (PayTransactionHistoryFragment.this.getActivity() != null) {
                              ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                           }

                           PayTransactionHistoryFragment.this.contentLayout.setVisibility(View.GONE);
                           PayTransactionHistoryFragment.this.emptyLayout.setVisibility(View.VISIBLE);
                           PayTransactionHistoryFragment.this.emptyTitleText.setText(PayTransactionHistoryFragment.this.getString(R.string.pay_transaction_history_empty));
                           PayTransactionHistoryFragment.this.emptyContentText.setText(PayTransactionHistoryFragment.this.getString(R.string.pay_transaction_history_empty_content));
                           PayTransactionHistoryFragment.this.retryButton.setVisibility(View.GONE);
                           // Logs the no-transaction screen only for a non-empty fromWhere; in
                           // this branch fromWhere is always "PAY_MANAGE", so it is always logged
                           // here.
                           if (!TextUtils.isEmpty(fromWhere)) {
                              FragmentActivity activity = PayTransactionHistoryFragment.this.getActivity();
                              boolean analyticsEnabled = AppConfig.trackDebug;
                              FragmentActivity screenActivity = activity == null ? GlobalClass.currentActivity : activity;
                              if (screenActivity != null) {
                                 GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "Profile_No Transaction", null);
                              }
                           }
                        } else {
                           if (PayTransactionHistoryFragment.this.adapter != null) {
                              // The old rows are cleared before the adapter and the new list go to
                              // dispatch.
                              PayTransactionHistoryFragment.this.adapter.clearItems();
                              // Hands the adapter and the loaded items to the adapter's static dispatcher
                              Object[] args = new Object[2];
                              PayTransactionHistoryAdapter target = (PayTransactionHistoryAdapter) (args[0] = PayTransactionHistoryFragment.this.adapter);
                              args[1] = listResult.result.getData();
                              PayTransactionHistoryAdapter.dispatch(args, 422282377, -422282375, System.identityHashCode(target));
                              // The content layout replaces the empty panel only after the items
                              // have been handed to the adapter.
                              PayTransactionHistoryFragment.this.contentLayout.setVisibility(View.VISIBLE);
                              PayTransactionHistoryFragment.this.emptyLayout.setVisibility(View.GONE);
                              if (PayTransactionHistoryFragment.this.getActivity() != null) {
                                 ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                              }
                           }

                        }
                     } else {
                        if (PayTransactionHistoryFragment.this.getActivity() != null) {
                           ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                        }

                        // A failed reply uses the same error panel, with retry shown, as a missing
                        // connection.
                        PayTransactionHistoryFragment.this.showErrorState();
                     }
                  }
               }
            });
         } else {
            // Handled like the per-card branch, but the request is not limited to a card number.
            ApiManager.getInstance(this.getActivity()).getTransactions(new ApiCallback() {

               @Override
               public final void onResult(ApiResult apiResult) {
                  PayTransactionHistoryFragment.this.refreshNeeded = true;
                  if (PayTransactionHistoryFragment.this.getActivity() != null) {
                     TransactionListApiResult listResult = (TransactionListApiResult) apiResult;
                     if (listResult.success) {
                        if (listResult.result.getData().isEmpty()) {
                           if (PayTransactionHistoryFragment.this.getActivity() != null) {
                              ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                           }

                           PayTransactionHistoryFragment.this.contentLayout.setVisibility(View.GONE);
                           PayTransactionHistoryFragment.this.emptyLayout.setVisibility(View.VISIBLE);
                           PayTransactionHistoryFragment.this.emptyTitleText.setText(PayTransactionHistoryFragment.this.getString(R.string.pay_transaction_history_empty));
                           PayTransactionHistoryFragment.this.emptyContentText.setText(PayTransactionHistoryFragment.this.getString(R.string.pay_transaction_history_empty_content));
                           PayTransactionHistoryFragment.this.retryButton.setVisibility(View.GONE);
                           // In this branch a non-empty fromWhere means any value other than
                           // "PAY_MANAGE"; for example, "" skips the log.
                           if (!TextUtils.isEmpty(fromWhere)) {
                              FragmentActivity activity = PayTransactionHistoryFragment.this.getActivity();
                              boolean analyticsEnabled = AppConfig.trackDebug;
                              FragmentActivity screenActivity = activity == null ? GlobalClass.currentActivity : activity;
                              if (screenActivity != null) {
                                 GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "Profile_No Transaction", null);
                              }
                           }
                        } else {
                           if (PayTransactionHistoryFragment.this.adapter != null) {
                              PayTransactionHistoryFragment.this.adapter.clearItems();
                              // Hands the adapter and the loaded items to the adapter's static dispatcher
                              Object[] args = new Object[2];
                              PayTransactionHistoryAdapter target = (PayTransactionHistoryAdapter) (args[0] = PayTransactionHistoryFragment.this.adapter);
                              args[1] = listResult.result.getData();
                              PayTransactionHistoryAdapter.dispatch(args, 422282377, -422282375, System.identityHashCode(target));
                              PayTransactionHistoryFragment.this.contentLayout.setVisibility(View.VISIBLE);
                              PayTransactionHistoryFragment.this.emptyLayout.setVisibility(View.GONE);
                              if (PayTransactionHistoryFragment.this.getActivity() != null) {
                                 ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                              }
                           }

                        }
                     } else {
                        if (PayTransactionHistoryFragment.this.getActivity() != null) {
                           ((BaseActivity)PayTransactionHistoryFragment.this.getActivity()).hideLoading();
                        }

                        // Error panel as above; a tap on retry runs loadTransactions and can
                        // choose this branch again.
                        PayTransactionHistoryFragment.this.showErrorState();
                     }
                  }
               }
            });
         }

      }
   }

   /**
    * The unchecked cast to T lets the caller throw any Throwable without declaring it. The
    * RuntimeException return type exists only so callers can write "throw rethrow(...)"; this
    * method always throws.
    */
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
      throw (T) thrown;
   }
}
