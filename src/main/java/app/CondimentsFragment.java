/*
 * Shows a drink order item's condiment options as rows and edits their selection state on the cart
 * item's parsed data. onCreateView binds the views, sets up the top bar and title through static
 * methods looked up reflectively and cached in Reflect.methodCache, then calls populateCondiments
 * to build the rows. populateCondiments picks the cart item from the fragment arguments and
 * OrderUtil, then inflates a switch row for each "bool" option and a minus/plus row for each "int"
 * option. Every change is written to orderResult, and the int buttons and the reset button rebuild
 * the whole list afterwards. OrderUtil.maxCondiments caps how many options may be selected.
 */
package app;

import app.AppUtils;
import o.DialogButtonListener;
import internal.CartItem;
import common.BaseActivity;

import common.Reflect;

import o.PopupDialogs;

import o.TitleBar;

import o.BaseFragment;

import common.MainButtonCallback;

import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderItemResult.Option;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomCheckBox;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Offers no main button: getMainButtonText and getMainButtonCallback both return null.
 */
public final class CondimentsFragment extends BaseFragment {

    private TitleBar toolbar;
    private View topBar;

    private LinearLayout optionContainer;
    private View cancelButton;

    AppBarLayout appBarLayout;
    androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    androidx.core.widget.NestedScrollView scrollView;
    private CustomTextView descText;

    private LinearLayout mixSelectedLayout;
    private CustomCheckBox selectCheckBox;
    /**
     * Cart item being edited; its itemResult data holds the condiment list that every listener
     * reads and writes. It is the same object held by OrderUtil.selectedItems or
     * OrderUtil.editingItem, so edits land on that object and are not made on a copy.
     */
    CartItem orderResult;
    /**
     * Index read from the "position" argument; -1 means no entry of OrderUtil.selectedItems was
     * chosen.
     */
    private int position = -1;

    /**
     * Vertical padding in pixels for each bool row's label; it must be read before the first
     * populateCondiments call, because the bool rows use it.
     */
    private int buttonPadding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The layout is inflated without being attached, because the returned root is attached
            // by the fragment framework.
            View root = layoutInflater.inflate(com.jaldara.ph.R.layout.item_order_item_detail_drink_condiment, viewGroup, false);
            this.toolbar = (TitleBar) root.findViewById(com.jaldara.ph.R.id.ctb_sign_in);
            this.topBar = root.findViewById(com.jaldara.ph.R.id.tb_top);
            this.optionContainer = (LinearLayout) root.findViewById(com.jaldara.ph.R.id.ll_option);
            this.cancelButton = root.findViewById(com.jaldara.ph.R.id.btn_reset);
            this.appBarLayout = (AppBarLayout) root.findViewById(com.jaldara.ph.R.id.abl_top);
            this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) root.findViewById(com.jaldara.ph.R.id.cdl_content);
            this.scrollView = (androidx.core.widget.NestedScrollView) root.findViewById(com.jaldara.ph.R.id.nsv_top);
            this.descText = (CustomTextView) root.findViewById(com.jaldara.ph.R.id.tv_desc);
            this.mixSelectedLayout = (LinearLayout) root.findViewById(com.jaldara.ph.R.id.ll_mix_selected);
            this.selectCheckBox = (CustomCheckBox) root.findViewById(com.jaldara.ph.R.id.cb_select);
            java.lang.String title = getString(com.jaldara.ph.R.string.order_item_condiments_title);
            View view = this.topBar;
            BaseActivity activity = (BaseActivity) getActivity();
            // Set up the top bar through a reflectively resolved, cached method.
            try {
                // Arguments follow the parameter types passed to getMethod below: the top bar, the
                // activity, then null and zero values for the remaining slots.
                Object[] bridgeAccessSetTypes = new Object[]{view, activity, null, 0, null, null, 0, null};
                // The method is resolved once and stored in Reflect.methodCache under a fixed key,
                // so later views reuse the cached Method and skip the lookup.
                Object bridgeAccessSetType = Reflect.methodCache.get(227438410);
                Method bridgeMethod;

                if (bridgeAccessSetType == null) {
                    int classKey = 32 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    bridgeMethod = ((Class) Reflect.loadClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11, (char) (TextUtils.indexOf("", "") + 15001))).getMethod("OJ_",
                            View.class, BaseActivity.class, java.lang.String.class, int.class, o.Action.class, java.lang.String.class, int.class, o.Action.class);

                    Reflect.methodCache.put(227438410, bridgeMethod);
                } else {
                    bridgeMethod = (Method) bridgeAccessSetType;
                }

                // The receiver is null, so the resolved method must be static or invoke fails.
                bridgeMethod.invoke(null, bridgeAccessSetTypes);
            } catch (java.lang.Throwable e) {
                // invoke wraps the target's exception in InvocationTargetException, so rethrowing
                // the cause surfaces the real exception; lookup failures have no cause and are
                // rethrown as they are.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TitleBar ctb = this.toolbar;
            // Set the title bar text through a reflectively resolved, cached method.
            try {
                // Same cached lookup-and-invoke pattern, here passing the title bar and the
                // condiments title string.
                Object[] bridgeAccessSetTypes2 = new Object[]{ctb, title};
                Object bridgeAccessSetTyp2 = Reflect.methodCache.get(-529524838);
                Method bridgeMethod2;

                if (bridgeAccessSetTyp2 == null) {
                    bridgeMethod2 = (Method) ((Class) Reflect.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 32,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15001)))
                            .getMethod("cancel", TitleBar.class, java.lang.String.class);

                    Reflect.methodCache.put(-529524838, bridgeMethod2);
                } else {
                    bridgeMethod2 = (Method) bridgeAccessSetTyp2;
                }
                bridgeMethod2.invoke(null, bridgeAccessSetTypes2);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getDimension returns a float in pixels, which is truncated to int here.
            this.buttonPadding = (int) getContext().getResources().getDimension(com.jaldara.ph.R.dimen.button_padding_global_lr);
            // First build of the rows; at this point the fragment arguments decide which cart item
            // is shown.
            populateCondiments();
            // Reset restores the condiments from the original order item JSON.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    try {
                        java.lang.String originalJson = CondimentsFragment.this.orderResult.json;
                        // Parsing orderResult.json gives a new OrderItemResult, so the edited
                        // itemResult stays unchanged until setDrinkCondiments replaces its list.
                        OrderItemResult orderItemResult = new com.google.gson.Gson().fromJson(originalJson, OrderItemResult.class);
                        // The condiments are serialized and parsed back through a TypeToken to get
                        // an ArrayList<Option> typed for setDrinkCondiments.
                        java.lang.String condimentsJson = new com.google.gson.Gson().toJson(orderItemResult.getData().getDrinkCondiments());
                        ArrayList<Option> condiments = new com.google.gson.Gson().fromJson(condimentsJson,
                                new com.google.gson.reflect.TypeToken<ArrayList<Option>>() {}.getType());
                        // Replacing the whole list discards every switch and count change stored
                        // on the item's edited data.
                        CondimentsFragment.this.orderResult.itemResult.getData().setDrinkCondiments(condiments);
                        androidx.core.widget.NestedScrollView layout = CondimentsFragment.this.scrollView;
                        androidx.coordinatorlayout.widget.CoordinatorLayout layout1 = CondimentsFragment.this.coordinatorLayout;
                        AppBarLayout layout2 = CondimentsFragment.this.appBarLayout;
                        try {
                            // Passes the scroll view, coordinator and app bar to a cached static
                            // method before the rows are rebuilt.
                            Object[] bridgeAccessSetTypes3 = new Object[]{layout, layout1, layout2};
                            Object bridgeAccessSetType3 = Reflect.methodCache.get(-715749091);
                            if (bridgeAccessSetType3 == null) {
                                bridgeAccessSetType3 = ((Class) Reflect.loadClass(32 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                                        (char) (15000 - TextUtils.indexOf("", '0'))))
                                        .getMethod("dispatchDisplayHint", androidx.core.widget.NestedScrollView.class,
                                                androidx.coordinatorlayout.widget.CoordinatorLayout.class, AppBarLayout.class);
                                Reflect.methodCache.put(-715749091, bridgeAccessSetType3);
                            }
                            ((Method) bridgeAccessSetType3).invoke(null, bridgeAccessSetTypes3);
                        } catch (java.lang.Throwable e) {
                            java.lang.Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Rebuilds from the restored list; populateCondiments clears
                        // optionContainer first, so the old rows do not remain next to the new
                        // ones.
                        CondimentsFragment.this.populateCondiments();
                    } catch (java.lang.Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };
            cancelButton.setOnClickListener(onClickListener);
            // The %s placeholder is replaced by OrderUtil.maxCondiments; for example, a max of 3
            // puts "3" where %s was.
            descText.setText(getResources().getString(com.jaldara.ph.R.string.order_item_condiments_select_desc).replace("%s", new java.lang.StringBuilder().append(OrderUtil.maxCondiments).toString()));
            return root;
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Rebuilds every option row from the item's current condiment list. The minus, plus and reset
     * handlers call it again after changing the data, so the labels, fades and listeners are
     * recreated from the new values.
     */
    final void populateCondiments() {
        // A position of 0 or more picks an entry of OrderUtil.selectedItems. The default -1 picks
        // currentItem. Without arguments, orderResult keeps its earlier value and must already be
        // set.
        if (getArguments() != null) {
            this.position = getArguments().getInt("position", -1);
            int savedPosition = this.position;
            if (savedPosition >= 0) {
                this.orderResult = OrderUtil.selectedItems.get(savedPosition);
            } else {
                this.orderResult = OrderUtil.editingItem;
            }
        }
        // The mix option row is shown at this point only when the flag is already set; otherwise
        // an int count above zero or a switch-on attempt shows it later.
        if (this.orderResult.itemResult.getData().isMixSelectedCondiment()) {
            this.mixSelectedLayout.setVisibility(View.VISIBLE);
            this.selectCheckBox.setChecked(this.orderResult.itemResult.getData().isMixSelectedCondiment());
        }
        // Clearing first makes repeated calls replace the rows; without it they would be appended
        // to the old rows.
        this.optionContainer.removeAllViews();
        final CondimentsFragment fragment = this;
        // setOnCheckedChangeListener replaces any earlier listener, so repeated rebuilds do not
        // stack listeners on the checkbox.
        this.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                fragment.orderResult.itemResult.getData().setMixSelectedCondiment(isChecked);
            }
        });
        // The listeners below fetch each option again by index from orderResult and do not keep
        // this reference, so they see a list swapped in by reset.
        final ArrayList<Option> drinkCondiments = this.orderResult.itemResult.getData().getDrinkCondiments();
        // An empty list adds no rows and leaves the container empty.
        int childValue = drinkCondiments.size();
        if (childValue > 0) {
            // Per-row label texts; both are reset to null at the end of each pass, so one row's
            // range does not carry into the next row.
            java.lang.String selectedRange = null;
            java.lang.String hint = null;
            for (int i = 0; i < childValue; i++) {
                java.lang.String dataType = drinkCondiments.get(i).getDataType();
                final Option option = drinkCondiments.get(i);
                View view;
                // The comparison ignores case, so "BOOL" and "bool" both give a switch row; a type
                // that is neither bool nor int gets no row.
                if (dataType.equalsIgnoreCase("bool")) {
                    view = LayoutInflater.from(getContext()).inflate(com.jaldara.ph.R.layout.item_order_item_detail_food, null);
                    final androidx.appcompat.widget.SwitchCompat sCHeck = (androidx.appcompat.widget.SwitchCompat) view.findViewById(com.jaldara.ph.R.id.sc_select);
                    final CustomTextView optionText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_food_option);

                    // Copied to a final local so the switch listener can capture this row's index.
                    final int index = i;
                    optionText.setText(option.getName());
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned
                    // by getDimension.
                    optionText.setTextSize(0, getResources().getDimension(com.jaldara.ph.R.dimen.text_size_small));
                    optionText.setTextColor(getResources().getColor(com.jaldara.ph.R.color.black58));

                    int padding = this.buttonPadding;
                    optionText.setPadding(0, padding, 0, padding);
                    // The saved state is set before the listener is attached, so restoring it does
                    // not run the limit check.
                    sCHeck.setChecked(option.isCustomSelected());
                    final CondimentsFragment checkFragment = this;
                    sCHeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // The count is taken before this change is stored, so turning a switch
                            // on is refused once the count reaches the max. For example, with a
                            // max of 2 and two options already selected, a third switch flips back
                            // off and the message shows.
                            int selectedCount = OrderUtil.countSelectedOptions(checkFragment.orderResult.itemResult.getData().getDrinkCondiments());
                            if (isChecked) {
                                // The mix option row appears on every switch-on attempt, including
                                // one that is refused below.
                                checkFragment.mixSelectedLayout.setVisibility(View.VISIBLE);
                                if (selectedCount >= OrderUtil.maxCondiments) {
                                    // setChecked(false) fires this listener again with isChecked
                                    // false, and that nested call stores false for the option
                                    // before the return below.
                                    sCHeck.setChecked(false);
                                    java.lang.String message = checkFragment.getString(com.jaldara.ph.R.string.order_item_condiments_max_msg).replace("%s", new java.lang.StringBuilder().append(OrderUtil.maxCondiments).toString());
                                    java.lang.String buttonText = checkFragment.getString(com.jaldara.ph.R.string.rewards_details_got_it);
                                    PopupDialogs.showMessage(checkFragment.getActivity(), message, buttonText, null);
                                    return;
                                }
                            }
                            // Turning a switch off is never blocked; only switching on is checked
                            // against the limit.
                            checkFragment.orderResult.itemResult.getData().getDrinkCondiments().get(index).setCustomSelected(isChecked);
                        }
                    });
                } else {
                    view = null;
                    if (dataType.equalsIgnoreCase("int")) {
                        view = LayoutInflater.from(getContext()).inflate(com.jaldara.ph.R.layout.item_order_item_detail_add_in_int, null);
                        CustomTextView nameText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_select_item);
                        CustomTextView rangeText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_select_option);
                        CustomTextView hintText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_hints);
                        View minusView = view.findViewById(com.jaldara.ph.R.id.btn_minus);
                        View addView = view.findViewById(com.jaldara.ph.R.id.btn_add);
                        View hintsLayout = view.findViewById(com.jaldara.ph.R.id.ll_hints);
                        ImageView minusImg = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_minus);
                        ImageView addImg = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_add);
                        // The label is the count, a space and the unit name, and is built only for
                        // a count above zero; for example, 2 and "shot" give "2 shot". Otherwise
                        // selectedRange stays null and the label stays hidden.
                        if (option.getCurrentDataRnage() > 0) {
                            selectedRange = new java.lang.StringBuilder().append(option.getCurrentDataRnage()).append(" ").append(option.getUnitName()).toString();
                        }
                        java.lang.String selectedRange2 = selectedRange;
                        // The hints row is hidden when hint is null or empty.
                        if (TextUtils.isEmpty(hint)) {
                            hintsLayout.setVisibility(View.GONE);
                        } else {
                            hintsLayout.setVisibility(View.VISIBLE);
                            hintText.setText(hint);
                        }
                        nameText.setText(option.getName());
                        // A count above zero shows the mix option row and attaches a checkbox
                        // listener that writes the same mix flag.
                        if (option.getCurrentDataRnage() > 0) {
                            this.mixSelectedLayout.setVisibility(View.VISIBLE);
                            this.selectCheckBox.setChecked(this.orderResult.itemResult.getData().isMixSelectedCondiment());
                            final CondimentsFragment mixFragment = this;
                            this.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    mixFragment.orderResult.itemResult.getData().setMixSelectedCondiment(isChecked);
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(selectedRange2)) {
                            rangeText.setVisibility(View.VISIBLE);
                            rangeText.setText(selectedRange2);
                        }
                        // The count at build time is captured by both buttons. This works because
                        // every tap rebuilds the rows, which captures the new count.
                        final int currentDataRnage = option.getCurrentDataRnage();
                        if (option.getCurrentDataRnage() == 0) {
                            // The button keeps its space but takes no taps, so the
                            // value cannot be lowered below zero from this row.
                            minusView.setVisibility(View.INVISIBLE);
                        }
                        try {
                            // The maximum comes from getDataRagneTo. If the value is not a number,
                            // the catch below skips the listeners and the fade, and the row is
                            // still added.
                            final int maxRange = java.lang.Integer.parseInt(option.getDataRagneTo());
                            // At the maximum, the plus icon is faded using OrderUtil.defaultRatio;
                            // below it, fadeView gets 1.0f.
                            if (option.getCurrentDataRnage() == maxRange) {
                                AppUtils.fadeView(addImg, OrderUtil.defaultRatio);
                            } else {
                                AppUtils.fadeView(addImg, 1.0f);
                            }
                            final CondimentsFragment rangeFragment = this;
                            final int optionIndex = i;
                            minusView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    int range = currentDataRnage;
                                    // Lowers the captured count by one, then rebuilds so the
                                    // label, the fade and the minus visibility follow the new
                                    // count.
                                    rangeFragment.orderResult.itemResult.getData().getDrinkCondiments().get(optionIndex).setCurrentDataRnage(range - 1);
                                    rangeFragment.populateCondiments();
                                }
                            });
                            addView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    Option selected = rangeFragment.orderResult.itemResult.getData().getDrinkCondiments().get(optionIndex);
                                    // The limit applies only when this option is at zero, meaning
                                    // the tap would add a newly selected option. Raising an option
                                    // that is already above zero skips this check, even when the
                                    // selected count is at the max.
                                    if (OrderUtil.countSelectedOptions(rangeFragment.orderResult.itemResult.getData().getDrinkCondiments()) >= OrderUtil.maxCondiments && selected.getCurrentDataRnage() <= 0) {
                                        java.lang.String message = rangeFragment.getString(com.jaldara.ph.R.string.order_item_condiments_max_msg).replace("%s", new java.lang.StringBuilder().append(OrderUtil.maxCondiments).toString());
                                        java.lang.String buttonText = rangeFragment.getString(com.jaldara.ph.R.string.rewards_details_got_it);
                                        PopupDialogs.showMessage(rangeFragment.getActivity(), message, buttonText, null);
                                        return;
                                    }
                                    int range = currentDataRnage;
                                    // Stops at maxRange: with a maximum of 3 and a count of 3, the
                                    // tap changes nothing and no rebuild happens.
                                    if (range < maxRange) {
                                        rangeFragment.mixSelectedLayout.setVisibility(View.VISIBLE);
                                        Option current = rangeFragment.orderResult.itemResult.getData().getDrinkCondiments().get(optionIndex);
                                        range++;
                                        current.setCurrentDataRnage(range);
                                        rangeFragment.populateCondiments();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A row with an unknown data type leaves view null, and nothing is added to the
                // container.
                if (view != null) {
                    this.optionContainer.addView(view);
                }
                // Cleared so the next row starts without a hint or range label.
                hint = null;
                selectedRange = null;
            }
        }
    }

    public final void onResume() {
        super.onResume();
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
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The unchecked cast to T lets a checked exception leave the method without a throws
        // clause. Callers write throw rethrow(...) so the compiler sees the branch end there,
        // although this method never returns.
        throw (T) thrown;
    }
}
