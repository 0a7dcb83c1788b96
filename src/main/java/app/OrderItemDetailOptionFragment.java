/*
 * Shows one free-customization option of an order item as a quantity stepper row with minus and
 * add buttons, plus a reset button. onCreateView binds the views and reads the fragment arguments.
 * It also sets up the top bar and title through static helper methods found by reflection, and
 * picks the item to edit from OrderUtil's shared static state. onResume takes a snapshot of the
 * free customizations on its first call for a cart entry, then calls refreshOptions on every
 * resume to rebuild the row from the option's stored value. Reset, minus and in-range add clicks
 * store a new value in that option and call refreshOptions again.
 */
package app;

import app.AppUtils;
import o.DialogButtonListener;
import internal.CartItem;
import common.AppConfig;

import common.BaseActivity;

import common.Reflect;

import o.TitleBar;

import o.BaseFragment;

import common.MainButtonCallback;

import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class OrderItemDetailOptionFragment extends BaseFragment {

    private OrderUtil.OptionType optionType;
    private int position;
    private int payListIndex;
    /**
     * Index into the item's free-customization list; only the first option of that entry is read
     * and edited.
     */
    int catIndex;

    private TitleBar collapsingToolbar;

    private View topBar;
    private View resetButton;
    private CustomTextView resetText;

    private LinearLayout optionContainer;
    private View noneButton;
    private java.lang.String sizeTypeStr;
    private View viewPadding;
    /**
     * Item being edited, taken from OrderUtil.editingItem or OrderUtil.selectedItems; click
     * handlers write into its itemResult.
     */
    CartItem cardList;
    private java.lang.String optionName;
    /**
     * Set from cardList.itemResult in onCreateView; refreshOptions reads from it while the click
     * handlers write through cardList.itemResult.
     */
    private com.jaldara.revamp.net.result.OrderItemResult orderItem;
    private CustomTextView remarkText;
    private CustomTextView resetLabel;

    /**
     * JSON of the whole free-customization list, taken on the first resume when position is a
     * valid cart index.
     */
    private java.lang.String freeCustomizationsJson;
    /**
     * Option value read on that same first resume.
     */
    private int currentDataRange;

    /**
     * Makes the snapshot in onResume happen only once per fragment instance.
     */
    private boolean firstResume = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_item_detail_option, container, false);
        collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_sign_in);
        topBar = view.findViewById(R.id.tb_top);
        resetButton = view.findViewById(R.id.btn_reset);
        resetText = (CustomTextView) view.findViewById(R.id.tv_reset);
        optionContainer = (LinearLayout) view.findViewById(R.id.ll_option);
        noneButton = view.findViewById(R.id.btn_none);
        remarkText = (CustomTextView) view.findViewById(R.id.tv_remark);
        resetLabel = (CustomTextView) view.findViewById(R.id.tv_reset);
        viewPadding = view.findViewById(R.id.view_padding);
        // Without arguments none of the state below is set up and the bare layout is returned.
        if (getArguments() == null) {
            return view;
        }

        // A missing argument reads as -1. A position of -1 selects OrderUtil.editingItem instead
        // of a cart entry.
        position = getArguments().getInt("position", -1);
        payListIndex = getArguments().getInt("payListIndex", -1);
        catIndex = getArguments().getInt("catIndex", -1);
        optionType = (OrderUtil.OptionType) getArguments().getSerializable("optionTypeEnum");
        // The uppercased name is used as the toolbar title and inside the reset label.
        optionName = getArguments().getString("optionName", "").toUpperCase();

        sizeTypeStr = getArguments().getString("sizeTypeStr", "");

        BaseActivity activity = (BaseActivity) getActivity();
        // Sets up the top bar through a helper whose class is resolved at runtime.
        try {
            // The array must match, in order, the eight parameter types given to getMethod below.
            Object[] args = {topBar, activity, null, 0, null, null, 0, null};
            // The Method is cached in Reflect.methodCache under a fixed key, so the class lookup
            // runs only on a cache miss.
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) Reflect.loadClass((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 32,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                        (char) (TextUtils.lastIndexOf("", '0') + 15002)))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                o.Action.class, java.lang.String.class, int.class,
                                o.Action.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable t) {
            // Method.invoke wraps the helper's own exception in InvocationTargetException. Taking
            // its cause rethrows the original, and a throwable without a cause is rethrown
            // unchanged.
            java.lang.Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        // Sets the toolbar title through the same runtime-resolved helper.
        try {
            Object[] args = {collapsingToolbar, optionName};
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", ""),
                        TextUtils.indexOf("", "", 0, 0) + 11,
                        (char) (15000 - android.os.Process.getGidForName(""))))
                        .getMethod("cancel", TitleBar.class, java.lang.String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable t) {
            java.lang.Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        // The padding view is always hidden in this screen.
        viewPadding.setVisibility(View.GONE);

        // A position of -1 edits OrderUtil.editingItem. Any other value must be a valid index into
        // OrderUtil.selectedItems.
        if (position == -1) {
            cardList = OrderUtil.editingItem;
        } else {
            cardList = OrderUtil.selectedItems.get(position);
        }
        optionContainer.removeAllViews();
        orderItem = cardList.itemResult;
        // Every literal %s in the reset string is replaced by optionName using a plain string
        // replace, not formatting.
        resetText.setText(getString(R.string.order_item_detail_option_reset).replace("%s", optionName));
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing -1 clears the chosen value, so refreshOptions falls back to
                // OrderUtil.getOptionValue for the size type.
                cardList.itemResult.getData().getFreeCustomizations().get(catIndex).getOptions().get(0).setCurrentDataRnageFree(-1);
                refreshOptions();
            }
        });

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            if (getArguments() != null) {
                // Reads the argument again into a local. The snapshot is skipped for editingItem
                // (-1) and for positions past the end of selectedItems.
                int position = getArguments().getInt("position", -1);
                if (position >= 0 && OrderUtil.selectedItems.size() > position) {
                    java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.FreeCustomizations> f = cardList.itemResult.getData().getFreeCustomizations();
                    // Serializes the whole free-customization list, not only catIndex, while it is
                    // still unchanged by this screen.
                    freeCustomizationsJson = new Gson().toJson(f);
                    currentDataRange = orderItem.getData().getFreeCustomizations().get(catIndex).getOptions().get(0).getCurrentDataRnageFree();
                    boolean active = AppConfig.debug;
                }
            }
        } else {
            boolean active = AppConfig.debug;
        }
        // The row is rebuilt on every resume, so changes made elsewhere while paused show up.
        refreshOptions();
    }

    /**
     * Rebuilds the single stepper row from the first option of the catIndex customization. It
     * derives the quantity, sets the label and icon states from the range bounds, and installs
     * listeners bound to this quantity.
     */
    final void refreshOptions() {
        // Clears the old row first, so the container holds exactly one row after each rebuild.
        optionContainer.removeAllViews();
        java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Option> options = orderItem.getData().getFreeCustomizations().get(catIndex).getOptions();

        orderItem.getData().getFreeCustomizations().get(catIndex).getOptions();

        // Inflated without a parent; it is attached to optionContainer at the end.
        View menu = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_add_in_int, null);
        TextView itemText = (TextView) menu.findViewById(R.id.tv_select_item);
        TextView optionText = (TextView) menu.findViewById(R.id.tv_select_option);
        View minus = menu.findViewById(R.id.btn_minus);
        View add = menu.findViewById(R.id.btn_add);
        ImageView minusIcon = (ImageView) menu.findViewById(R.id.iv_minus);
        final ImageView addIcon = (ImageView) menu.findViewById(R.id.iv_add);
        itemText.setText(orderItem.getData().getFreeCustomizations().get(catIndex).getName());
        // Final, so each listener captures the quantity of its own rebuild; every click therefore
        // computes from the value shown.
        final int quantity;
        java.lang.String optionTextStr;
        final com.jaldara.revamp.net.result.OrderItemResult.Option option = options.get(0);
        // -1 means no stored value, so the default for sizeTypeStr is used. A stored 3 with unit
        // name "shot" shows "3 shot".
        if (option.getCurrentDataRnageFree() == -1) {
            optionTextStr = OrderUtil.getOptionValue(option, sizeTypeStr) + " " + option.getUnitName();
            quantity = OrderUtil.getOptionValue(option, sizeTypeStr);
        } else {
            optionTextStr = option.getCurrentDataRnageFree() + " " + option.getUnitName();
            quantity = option.getCurrentDataRnageFree();
        }

        // A zero quantity on a non-default option hides minus and leaves the label empty.
        if (quantity == 0 && !option.isDefault()) {
            minus.setVisibility(View.INVISIBLE);
            optionTextStr = "";
        }

        // The label is only made visible when there is text; otherwise it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(optionTextStr)) {
            optionText.setVisibility(View.VISIBLE);
            optionText.setText(optionTextStr);
        }

        // Hide the minus button when the quantity equals dataRangeFrom
        if (quantity == java.lang.Integer.parseInt(option.getDataRagneFrom())) {
            // This compares quantity with the lower bound. parseInt here
            // sits outside the try, so a non-numeric bound throws out of this method.
            minus.setVisibility(View.INVISIBLE);
        }

        try {
            // Parsed inside the try. A non-numeric upper bound skips the icon fading and both
            // listeners, but the row is still added.
            final int dataRangeTo = java.lang.Integer.parseInt(option.getDataRagneTo());
            // Dim the add icon when the quantity equals dataRangeTo
            if (quantity == dataRangeTo) {
                // At the upper bound the add icon is dimmed to OrderUtil.defaultRatio; otherwise
                // it is fully opaque.
                AppUtils.fadeView(addIcon, OrderUtil.defaultRatio);
            } else {
                AppUtils.fadeView(addIcon, 1.0f);
            }
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores one less with no bound check here; the minus button is hidden at
                    // dataRangeFrom and at a zero non-default quantity.
                    cardList.itemResult.getData().getFreeCustomizations().get(catIndex).getOptions().get(0).setCurrentDataRnageFree(quantity - 1);

                    refreshOptions();

                }
            });
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add button stays clickable at the bound. With a bound of 5, quantity 4
                    // stores 5, and at 5 the click changes nothing.
                    if (quantity < dataRangeTo) {
                        cardList.itemResult.getData().getFreeCustomizations().get(catIndex).getOptions().get(0).setCurrentDataRnageFree(quantity + 1);

                        refreshOptions();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The row is added even when parsing the upper bound failed.
        optionContainer.addView(menu);
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // Because of type erasure, the cast to T is not checked at runtime. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)" so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
