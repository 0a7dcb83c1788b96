/*
 * Shows a full-screen, dimmed dialog that lists the selected order items whose data status is not
 * 1, with a title and message chosen by how many of the selection are affected. onCreateView sets
 * up the window, records the display size, binds the views and then calls setupViews. setupViews
 * sizes the root layout, wires both buttons, fills the list and sets the title. Items come from
 * the shared static OrderUtil.selectedItems, so that list must be filled before the view is
 * created. Each button runs its optional callback, logs a click event and dismisses, and analytics
 * gets a screen name at most once per instance.
 */
package o;

import internal.CartItem;
import androidx.recyclerview.widget.DefaultItemAnimator;
import common.AnalyticsEvents;

import androidx.recyclerview.widget.RecyclerView;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class UnavailableItemsDialog extends BaseDialogFragment
{
    private CustomTextView leftButton;
    private CustomTextView rightButton;
    /**
     * Created in setupViews only when at least one unavailable item exists; otherwise it stays
     * null and the list shows nothing.
     */
    private TlsVersion adapter;
    private CustomTextView titleView;
    private CustomTextView messageView;
    private View cardBackground;
    /**
     * Run by the right button when non-null; public so the host can assign it directly.
     */
    public DialogActionListener cancelCallback;
    /**
     * Run by the left button before the dialog is dismissed; skipped when null.
     */
    private DialogActionListener confirmCallback;
    private RecyclerView recyclerView;
    private View baseLayout;
    /**
     * Display size in pixels captured in onCreateView; setupViews copies it onto the base layout,
     * so it must be set first.
     */
    private int screenWidth;
    private int screenHeight;
    private String TAG;
    /**
     * Keeps the analytics screen name from being sent more than once per dialog instance, even if
     * setupViews runs again.
     */
    private boolean screenLogged;
    
    public UnavailableItemsDialog() {
        this.TAG = this.getClass().getSimpleName();
        this.screenLogged = false;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Full-screen window (gravity FILL) with a dimmed background
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.FILL;
        this.getDialog().getWindow().setAttributes(attributes);
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND enables dimming behind the window. Without it, dimAmount 0.7 has no effect.
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Tapping the dimmed area dismisses the dialog without running either button callback,
        // since onDismiss only defers to the superclass.
        this.getDialog().setCanceledOnTouchOutside(true);
        // requestFeature must run before the window's content is set; a DialogFragment attaches
        // the view returned here only after this method returns.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final Display defaultDisplay = this.getActivity().getWindowManager().getDefaultDisplay();
        final int width = defaultDisplay.getWidth();
        final int height = defaultDisplay.getHeight();
        this.screenWidth = width;
        this.screenHeight = height;
        final View inflate = layoutInflater.inflate(R.layout.dialog_recycle_list, null);
        this.cardBackground = inflate.findViewById(R.id.cv_bg);
        this.titleView = (CustomTextView)inflate.findViewById(R.id.tv_title);
        this.messageView = (CustomTextView)inflate.findViewById(R.id.tv_msg);
        this.leftButton = (CustomTextView)inflate.findViewById(R.id.btn_left);
        this.rightButton = (CustomTextView)inflate.findViewById(R.id.btn_right);
        this.recyclerView = (RecyclerView)inflate.findViewById(R.id.rv_unavailable_item);
        this.baseLayout = inflate.findViewById(R.id.rl_base);
        // Must follow the findViewById calls and the size capture, because setupViews dereferences
        // every field assigned above.
        this.setupViews();
        return inflate;
    }
    
    @Override
    public final void setupViews() {
        super.setupViews();
        // Stretches the base layout to the full display size recorded in onCreateView.
        this.baseLayout.getLayoutParams().width = this.screenWidth;
        this.baseLayout.getLayoutParams().height = this.screenHeight;
        final UnavailableItemsDialog dialogFragment = this;
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The left button runs confirmCallback, dismisses, and then logs a click event
                // tagged with the left-button item name.
                if (dialogFragment.confirmCallback != null) {
                    dialogFragment.confirmCallback.onAction();
                }
                dialogFragment.getDialog().dismiss();
                final String eventName = AnalyticsEvents.clickEvent;
                final String itemName = AnalyticsEvents.leftButtonItemName;
                final boolean loggingEnabled = AppConfig.trackDebug;
                final Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
            }
        });
        final UnavailableItemsDialog dialogFragment2 = this;
        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (dialogFragment2.cancelCallback != null) {
                    dialogFragment2.cancelCallback.onAction();
                }
                // Unlike the left button, this one logs the click before dismissing.
                final String eventName = AnalyticsEvents.clickEvent;
                final String itemName = AnalyticsEvents.rightButtonItemName;
                final boolean loggingEnabled = AppConfig.trackDebug;
                final Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                dialogFragment2.getDialog().dismiss();
            }
        });
        // Collect the order items whose status is not 1
        final ArrayList<CartItem> list = new ArrayList<CartItem>();
        // Reads the shared static selection; each entry needs a non-null itemResult and data for
        // the status check to run.
        for (int i = 0; i < OrderUtil.selectedItems.size(); ++i) {
            if (OrderUtil.selectedItems.get(i).itemResult.getData().getStatus() != 1) {
                list.add(OrderUtil.selectedItems.get(i));
            }
        }
        // With no unavailable items the adapter is never created, so the RecyclerView has no
        // adapter at all.
        if (list.size() > 0) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
            this.adapter = new TlsVersion(this.getActivity());
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.recyclerView.setAdapter(this.adapter);
            // The filtered list is handed to the adapter after it is attached, and
            // notifyDataSetChanged makes the RecyclerView render it.
            this.adapter.items = list;
            this.adapter.notifyDataSetChanged();
        }
        String s;
        // Branch order matters: 1 unavailable out of 1 selected matches this "all" case, not the
        // single-item one, and an empty selection also lands here because 0 equals 0.
        if (list.size() == OrderUtil.selectedItems.size()) {
            s = this.getString(R.string.order_unavailable_dialog_title_all);
            this.messageView.setText(this.getString(R.string.order_unavailable_dialog_msg_all));
            // When every item is unavailable, only the left button remains visible.
            this.rightButton.setVisibility(View.GONE);
            if (!this.screenLogged) {
                this.screenLogged = true;
                Activity activity = this.getActivity();
                final boolean loggingEnabled = AppConfig.trackDebug;
                // Falls back to GlobalClass.currentActivity when the fragment has no activity; if
                // both are null the screen name is not sent, yet screenLogged is already true.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_All items unavailable popup", null);
                }
            }
        }
        else if (list.size() == 1) {
            s = this.getString(R.string.order_unavailable_dialog_title_one);
            if (!this.screenLogged) {
                this.screenLogged = true;
                Activity activity2 = this.getActivity();
                final boolean loggingEnabled2 = AppConfig.trackDebug;
                if (activity2 == null) {
                    activity2 = GlobalClass.currentActivity;
                }
                if (activity2 != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity2, "Order_Single item unavailable popup", null);
                }
            }
        }
        else {
            // Reached only for two or more unavailable items that are fewer than the selection;
            // for example, 3 unavailable of 5 selected turns %s into "3".
            s = this.getString(R.string.order_unavailable_dialog_title).replace("%s", "" + list.size());
            if (!this.screenLogged) {
                this.screenLogged = true;
                // Exactly two unavailable items get their own screen name; three or more share the
                // multiple-items name.
                if (list.size() == 2) {
                    Activity activity3 = this.getActivity();
                    final boolean loggingEnabled3 = AppConfig.trackDebug;
                    if (activity3 == null) {
                        activity3 = GlobalClass.currentActivity;
                    }
                    if (activity3 != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity3, "Order_2 items unavailable popup", null);
                    }
                }
                else {
                    Activity activity4 = this.getActivity();
                    final boolean loggingEnabled4 = AppConfig.trackDebug;
                    if (activity4 == null) {
                        activity4 = GlobalClass.currentActivity;
                    }
                    if (activity4 != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity4, "Order_Multiple items unavailable popup", null);
                    }
                }
            }
        }
        // The title is set once here because each branch above only picks the string.
        this.titleView.setText(s);
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Nothing extra happens on dismiss; callbacks run only from the button listeners.
        super.onDismiss(dialogInterface);
    }
}
