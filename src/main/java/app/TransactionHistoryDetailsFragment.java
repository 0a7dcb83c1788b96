/*
 * Shows one e-receipt as a detail screen. onCreateView inflates the layout and looks up its views.
 * It then runs two static helpers, reached by reflection, to set up the title bar and the top
 * toolbar. Next it reads the receipt as JSON from the "Object" argument and fills in the store,
 * order data, totals, item rows and payment row; the rows come from separate layouts and are
 * appended to the item and payment containers. formatAmount renders every amount, and onCreate
 * reports a screen name built from the "Title" argument to analytics.
 */
package app;

import o.DialogActionListener;
import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import o.TitleBar;

import o.BaseFragment;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem;
import com.jaldara.revamp.net.result.EReceiptListResult.OrderItem;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class TransactionHistoryDetailsFragment extends BaseFragment {
    private TitleBar collapsingToolbar;
    private View topToolbar;

    private CustomTextView storeNameView;
    private CustomTextView storeAddressView;
    private CustomTextView orderNumberView;
    private CustomTextView dateTimeView;
    private CustomTextView cardNumberView;
    private LinearLayout starUsedLayout;
    private CustomTextView earnedStarView;
    private LinearLayout starEarnedLayout;
    private CustomTextView starEarnedView;
    private LinearLayout itemListLayout;
    private CustomTextView totalQtyView;
    private CustomTextView taxView;
    private LinearLayout totalLayout;
    private CustomTextView paymentTotalView;
    private LinearLayout paymentLayout;
    private View purchaseView;

    private EReceiptListItem receipt;
    private LayoutInflater layoutInflater;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The boxed zero fills the int parameters in the reflective argument arrays, and
        // Method.invoke unboxes it.
        Integer zero = 0;
        // With attachToRoot false, the fragment framework adds the returned view to the container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_pay_transaction_history_details, viewGroup, false);
        this.collapsingToolbar = (TitleBar) rootView.findViewById(R.id.ctb_sign_in);
        this.topToolbar = rootView.findViewById(R.id.tb_top);
        this.purchaseView = rootView.findViewById(R.id.view_purchase);
        // The receipt fields live inside the purchase sub-view, so they are looked up from it
        // rather than from the root.
        this.storeNameView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_store_name);
        this.storeAddressView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_store_address);
        this.orderNumberView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_order_no);
        this.dateTimeView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_date_time);
        this.cardNumberView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_card_number);
        this.starUsedLayout = (LinearLayout) this.purchaseView.findViewById(R.id.ll_star_used);
        this.earnedStarView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_earned_star);
        this.starEarnedLayout = (LinearLayout) this.purchaseView.findViewById(R.id.ll_star_earned);
        this.starEarnedView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_star_earned);
        this.itemListLayout = (LinearLayout) this.purchaseView.findViewById(R.id.ll_item_list);
        this.totalQtyView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_total_qty);
        this.taxView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_tax);
        this.totalLayout = (LinearLayout) this.purchaseView.findViewById(R.id.ll_total);
        this.paymentTotalView = (CustomTextView) this.purchaseView.findViewById(R.id.tv_payment_total_amount);
        this.paymentLayout = (LinearLayout) this.purchaseView.findViewById(R.id.ll_payment);
        this.paymentLayout.setVisibility(View.GONE);
        // The title bar setup helper is looked up reflectively and cached by key.
        try {
            Object[] args = {this.collapsingToolbar, ""};
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                // Only on a cache miss is the declaring class resolved, through Reflect.loadClass
                // with three values computed at run time. The Method found is stored, so later
                // views skip this lookup.
                int classKey = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexValue = TypedValue.complexToFloat(0);
                method = ((Class<?>) Reflect.loadClass(classKey, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12, (char) ((complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1) + 15001))).getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception in an InvocationTargetException. Its
            // cause is rethrown unchecked, so the caller sees the original exception; any other
            // failure is rethrown as is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The toolbar setup helper is looked up the same way.
        View topToolbar = this.topToolbar;
        // The host activity must be a BaseActivity, or this cast throws ClassCastException before
        // the helper runs.
        BaseActivity activity = (BaseActivity) getActivity();
        try {
            // The eight values follow the parameter types given to getMethod below, in order: the
            // toolbar, the activity, then null or zero for each string, int and listener slot.
            Object[] args = {topToolbar, activity, null, zero, null, null, zero, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                // Resolved the same way on the first call only, under its own cache key.
                int classKey = ExpandableListView.getPackedPositionGroup(0L) + 32;
                int nameKey = Drawable.resolveOpacity(0, 0) + 11;
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class<?>) Reflect.loadClass(classKey, nameKey, (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 15000))).getMethod("", View.class, BaseActivity.class, String.class, int.class, DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Kept in a field because both the row-building code and addSubItemView need it; each
        // inflation is skipped when it is null.
        this.layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The receipt arrives as a JSON string. When the key is missing, getString yields null
            // and Gson returns null for it, so receipt becomes null and the block below is
            // skipped.
            this.receipt = new Gson().fromJson(arguments.getString("Object"), EReceiptListItem.class);
        }
        if (this.receipt != null) {
            this.collapsingToolbar.setTitle(this.receipt.getTxnTypeName());
            // Any exception while filling, for example a receipt without detail, is caught and
            // printed. Views filled before the failure keep their values, and the rest stay as
            // inflated.
            try {
                this.purchaseView.setVisibility(View.VISIBLE);
                // A missing store and an empty store name both show "-".
                if (this.receipt.getDetail().getStore() == null) {
                    this.storeNameView.setText("-");
                } else {
                    this.storeNameView.setText(TextUtils.isEmpty(this.receipt.getDetail().getStore().getName()) ? "-" : this.receipt.getDetail().getStore().getName());
                }
                this.orderNumberView.setText(this.receipt.getDetail().getOrderNumber());
                this.dateTimeView.setText(this.receipt.getDetail().getDateTime());
                // Appending to a StringBuilder turns the numeric values into text.
                this.starEarnedView.setText(new StringBuilder().append(this.receipt.getDetail().getEarnedForStar()).toString());
                this.totalQtyView.setText(new StringBuilder().append(this.receipt.getDetail().getTotalQty()).toString());
                this.taxView.setVisibility(View.GONE);
                this.taxView.setText(new StringBuilder().append(this.receipt.getDetail().getTaxtotal()).toString());
                this.paymentTotalView.setText(formatAmount("", this.receipt.getDetail().getTotalAmount()));
                if (this.receipt.getDetail().getItems() != null && !this.receipt.getDetail().getItems().isEmpty()) {
                    // For each item, rows are appended in this order: the item row, one sub-row
                    // per child order item, then a discount row. For example, an item with two
                    // children and a discount of 20 adds four rows.
                    for (int i = 0; i < this.receipt.getDetail().getItems().size(); i++) {
                        String qty = String.valueOf(this.receipt.getDetail().getItems().get(i).getQty());
                        String itemName = this.receipt.getDetail().getItems().get(i).getItemName();
                        String unitPrice = formatAmount("", this.receipt.getDetail().getItems().get(i).getUnitPrice());
                        String amount = formatAmount("", this.receipt.getDetail().getItems().get(i).getAmount());
                        if (this.layoutInflater != null) {
                            View itemView = this.layoutInflater.inflate(R.layout.item_transaction_main, (ViewGroup) null);
                            TextView qtyView = (CustomTextView) itemView.findViewById(R.id.tv_qty);
                            TextView nameView = (CustomTextView) itemView.findViewById(R.id.tv_name);
                            TextView unitPriceView = (CustomTextView) itemView.findViewById(R.id.tv_unit_price);
                            TextView amountView = (CustomTextView) itemView.findViewById(R.id.tv_amount);
                            qtyView.setText(qty);
                            nameView.setText(itemName);
                            unitPriceView.setText(unitPrice);
                            amountView.setText(amount);
                            this.itemListLayout.addView(itemView);
                        }
                        // A null or empty child list adds no sub-rows.
                        if (this.receipt.getDetail().getItems().get(i).getItems() != null && !this.receipt.getDetail().getItems().get(i).getItems().isEmpty()) {
                            for (int i2 = 0; i2 < this.receipt.getDetail().getItems().get(i).getItems().size(); i2++) {
                                OrderItem orderItem = this.receipt.getDetail().getItems().get(i).getItems().get(i2);
                                addSubItemView(new StringBuilder().append(orderItem.getQty()).toString(), orderItem.getItemName(), formatAmount("", orderItem.getUnitPrice()));
                            }
                        }
                        // A discount row is added only for a non-zero discounted amount. It shows
                        // quantity "1" and the formatted amount with a leading "-".
                        if (this.receipt.getDetail().getItems().get(i).getDiscountedAmount() != 0.0f) {
                            addSubItemView("1", this.receipt.getDetail().getItems().get(i).getDiscountedName(), new StringBuilder("-").append(formatAmount("", this.receipt.getDetail().getItems().get(i).getDiscountedAmount())).toString());
                        }
                    }
                }
                // Only a single payment entry is shown; an empty name or an empty formatted amount
                // falls back to "-".
                if (this.receipt.getPayment() != null) {
                    String name = this.receipt.getPayment().getName();
                    String paymentAmount = formatAmount("", this.receipt.getPayment().getAmount());
                    if (this.layoutInflater != null) {
                        View paymentView = this.layoutInflater.inflate(R.layout.item_transaction_payment, (ViewGroup) null);
                        TextView paymentNameView = (CustomTextView) paymentView.findViewById(R.id.tv_payment_name);
                        TextView paymentAmountView = (CustomTextView) paymentView.findViewById(R.id.tv_payment_amount);
                        paymentNameView.setText(TextUtils.isEmpty(name) ? "-" : name);
                        paymentAmountView.setText(TextUtils.isEmpty(paymentAmount) ? "-" : paymentAmount);
                        this.paymentLayout.addView(paymentView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rootView;
    }

    /**
     * Appends one sub-row with the given quantity, name and price text to the item list, and does
     * nothing when no inflater is available.
     */
    private void addSubItemView(String qty, String name, String unitPrice) {
        if (this.layoutInflater != null) {
            View subItemView = this.layoutInflater.inflate(R.layout.item_transaction_sub, (ViewGroup) null);
            TextView qtyView = (CustomTextView) subItemView.findViewById(R.id.tv_qty);
            TextView nameView = (CustomTextView) subItemView.findViewById(R.id.tv_name);
            ((CustomTextView) subItemView.findViewById(R.id.tv_unit_price)).setText(unitPrice);
            qtyView.setText(qty);
            nameView.setText(name);
            this.itemListLayout.addView(subItemView);
        }
    }

    public static String formatAmount(String prefix, float f) {
        // A prefix equal to "null" in any letter case is dropped. A null prefix itself throws
        // NullPointerException.
        String safePrefix = prefix.equalsIgnoreCase("null") ? "" : prefix;
        // Negative amounts put the sign before the prefix and format only the magnitude. For
        // example, formatAmount("P", -12.5f) gives "-P" followed by the formatted 12.5, while
        // 12.5f gives "P" followed by the same text.
        if (f < 0.0f) {
            return new StringBuilder("-").append(safePrefix).append(String.format("", new Object[]{Float.valueOf(Math.abs(f))})).toString();
        }
        return new StringBuilder().append(safePrefix).append(String.format("", new Object[]{Float.valueOf(f)})).toString();
    }

    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The screen name ends with the "Title" argument, or with nothing when that key is
            // absent. If the fragment has no arguments at all, the resulting NullPointerException
            // is caught below and no screen is reported.
            String screenName = "Pay_Transaction Detail Page_" + this.getArguments().getString("Title", "");
            FragmentActivity activity = getActivity();
            boolean analyticsEnabled = AppConfig.trackDebug;
            // Before the fragment is attached, getActivity returns null, so the globally tracked
            // current activity is used instead; with neither, nothing is reported.
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
