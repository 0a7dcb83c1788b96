/*
 * Builds the add-ins screen for one cart item. It inflates the layout and sets up the toolbars
 * through static helpers that are looked up by reflection. It then fills a container with one
 * block for each paid customization group and one row for each shown category. refreshList takes
 * the item chosen by the "position" argument, or OrderUtil.editingItem, and reruns after each
 * in-place change, so the rows and their listeners are rebuilt from the model. Boolean categories
 * open OrderItemDetailOptionFragment with the group and category indices; integer categories
 * change the first option's count through minus and plus buttons.
 */
package o;

import o.TitleBar;
import o.DialogButtonListener;
import internal.CartItem;
import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderItemResult.Category;
import com.jaldara.revamp.net.result.OrderItemResult.FreeShot;
import com.jaldara.revamp.net.result.OrderItemResult.Option;
import com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AddInsFragment extends BaseFragment {
    /**
     * Package-visible because AddInsSaveListener reads its json and replaces its paid
     * customizations on reset.
     */
    CartItem orderItem;
    /**
     * This view and the scroll view and app bar below are package-visible so the reset listener
     * can pass all three to its scroll helper.
     */
    androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    androidx.core.widget.NestedScrollView scrollView;
    AppBarLayout appBarLayout;
    private TitleBar toolbarLayout;
    private View resetButton;
    private View topToolbar;
    private LinearLayout optionsContainer;
    /**
     * Index into OrderUtil.selectedItems, or -1 when the screen edits OrderUtil.editingItem
     * instead. It is passed on to the options screen so that screen edits the same item.
     */
    private int selectedPosition = -1;

    @Nullable
    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.item_order_item_detail_add_in, viewGroup, false);
        this.toolbarLayout = inflate.findViewById(R.id.ctb_sign_in);
        this.topToolbar = inflate.findViewById(R.id.tb_top);
        this.optionsContainer = inflate.findViewById(R.id.ll_add_in_option);
        this.resetButton = inflate.findViewById(R.id.btn_reset);
        this.appBarLayout = inflate.findViewById(R.id.abl_top);
        this.coordinatorLayout = inflate.findViewById(R.id.cdl_content);
        this.scrollView = inflate.findViewById(R.id.nsv_top);
        String string = getString(R.string.order_item_detail_add_in);
        View view = this.topToolbar;
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // The toolbar helpers are resolved reflectively and cached by key.
        try {
            // Both helpers are static methods on the class returned by Reflect.loadClass with the
            // same arguments. Each Method is found once with getMethod and then kept in
            // Reflect.methodCache under its fixed key, so later screens skip the lookup.
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001)).getMethod("OJ_", View.class,
                        BaseActivity.class, String.class, int.class, Action.class, String.class, int.class,
                        Action.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, view, baseActivity, null, 0, null, null, 0, null);
        } catch (java.lang.Throwable t) {
            // Method.invoke wraps an exception thrown by the helper in an
            // InvocationTargetException, so the cause is rethrown to surface the helper's own
            // exception. Lookup failures such as a missing method have no cause and are rethrown
            // as they are.
            java.lang.Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        try {
            // The second helper, cancel, receives the title bar and the add-in title string taken
            // from resources above.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001)).getMethod("cancel",
                        TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, this.toolbarLayout, string);
        } catch (java.lang.Throwable t) {
            java.lang.Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        // This must run after optionsContainer is found, because refreshList fills it.
        refreshList();
        this.resetButton.setOnClickListener(new AddInsSaveListener(this));
        return inflate;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // getActivity can be null when the fragment is not attached, so the screen name is logged
        // against GlobalClass.currentActivity instead; if both are null nothing is logged.
        Activity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Add-ins", null);
        }
    }

    // Rebuilds the add-in category and option rows from the current order item.
    final void refreshList() {
        // A non-negative position selects from OrderUtil.selectedItems, and -1 or a missing key
        // selects OrderUtil.editingItem. Without arguments, orderItem keeps whatever it already
        // held.
        if (getArguments() != null) {
            this.selectedPosition = getArguments().getInt("position", -1);
            if (this.selectedPosition >= 0) {
                this.orderItem = OrderUtil.selectedItems.get(this.selectedPosition);
            } else {
                this.orderItem = OrderUtil.editingItem;
            }
        }
        // Clearing first lets refreshList be called again after each change without duplicating
        // rows.
        this.optionsContainer.removeAllViews();
        // The group index i and category index i3 are captured by the listeners below to find the
        // same option again in the live model.
        ArrayList<PaidCustomizations> paidCustomizations = this.orderItem.itemResult.getData().getPaidCustomizations();
        for (int i = 0; i < paidCustomizations.size(); i++) {
            String name = paidCustomizations.get(i).getName();
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_add_in_cat, null);
            CustomTextView customTextView = inflate.findViewById(R.id.tv_cat_name);
            LinearLayout linearLayout = inflate.findViewById(R.id.ll_option);
            LinearLayout linearLayout2 = inflate.findViewById(R.id.ll_cat_hints);
            CustomTextView customTextView2 = inflate.findViewById(R.id.tv_cat_hints);
            FreeShot freeShot = paidCustomizations.get(i).getFreeShot();
            // A null FreeShot gives an empty string, so the hint row is hidden; it is shown only
            // for a non-empty description.
            String string = freeShot != null ? freeShot.getDescription() : "";
            if (!TextUtils.isEmpty(string)) {
                linearLayout2.setVisibility(View.VISIBLE);
                customTextView2.setText(string);
            } else {
                linearLayout2.setVisibility(View.GONE);
            }
            View viewFindViewById = inflate.findViewById(R.id.view_separator);
            customTextView.setText(name);
            linearLayout.removeAllViews();
            List<Category> categories = paidCustomizations.get(i).getCategories();
            for (int i3 = 0; i3 < categories.size(); i3++) {
                View view = null;
                // Categories flagged as not shown get no row at all.
                if (!categories.get(i3).isNotShowCategory()) {
                    List<Option> options = categories.get(i3).getOptions();
                    String name2 = categories.get(i3).getName();
                    FreeShot freeShot2 = categories.get(i3).getFreeShot();
                    String str = this.screenName;
                    boolean categoryFlag = AppConfig.debug;
                    // Only the first option's data type picks the row layout: "bool" or "int",
                    // ignoring case. Categories with no options, or with any other type, leave
                    // view null and add nothing.
                    if (options.size() > 0) {
                        final String dataType = options.get(0).getDataType();
                        if (dataType.equalsIgnoreCase("bool")) {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_add_in_bool, null);
                            CustomTextView customTextView3 = view.findViewById(R.id.tv_select_item);
                            CustomTextView customTextView4 = view.findViewById(R.id.tv_select_option);
                            customTextView3.setText(name2);
                            String str2 = "";
                            // If several options are selected, the last one in the list sets the
                            // label; if none is, the label keeps its inflated state.
                            for (int i4 = 0; i4 < options.size(); i4++) {
                                if (options.get(i4).isCustomSelected()) {
                                    str2 = options.get(i4).getName();
                                }
                            }
                            if (!TextUtils.isEmpty(str2)) {
                                customTextView4.setVisibility(View.VISIBLE);
                                customTextView4.setText(str2);
                            }
                            // Final copies are needed so the anonymous listener can capture the
                            // loop indices.
                            final int i5 = i;
                            final int i6 = i3;
                            final String str3 = name2;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view2) {
                                    Activity activity = AddInsFragment.this.getActivity();
                                    boolean analyticsEnabled = AppConfig.trackDebug;
                                    if (activity == null) {
                                        activity = GlobalClass.currentActivity;
                                    }
                                    if (activity != null) {
                                        GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Add-ins Options", null);
                                    }
                                    Fragment optionsFragment = new OrderItemDetailOptionFragment();
                                    Bundle bundle = new Bundle();
                                    // Passing selectedPosition on makes the options screen edit
                                    // the same item, with -1 again meaning editingItem.
                                    bundle.putInt("position", AddInsFragment.this.selectedPosition);
                                    bundle.putInt("payListIndex", i5);
                                    bundle.putInt("catIndex", i6);
                                    bundle.putSerializable("optionTypeEnum", OrderUtil.OptionType.paidCustomizations);
                                    bundle.putString("optionName", str3);
                                    optionsFragment.setArguments(bundle);
                                    ((MainActivity) AddInsFragment.this.getActivity()).addFragment(optionsFragment);
                                }
                            });
                        } else if (dataType.equalsIgnoreCase("int")) {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_add_in_int, null);
                            final CustomTextView customTextView5 = view.findViewById(R.id.tv_select_item);
                            CustomTextView customTextView6 = view.findViewById(R.id.tv_select_option);
                            CustomTextView customTextView7 = view.findViewById(R.id.tv_hints);
                            View viewFindViewById2 = view.findViewById(R.id.btn_minus);
                            final View viewFindViewById3 = view.findViewById(R.id.btn_add);
                            View viewFindViewById4 = view.findViewById(R.id.ll_hints);
                            ImageView imageView = view.findViewById(R.id.iv_minus);
                            ImageView imageView2 = view.findViewById(R.id.iv_add);
                            String description = freeShot2 != null ? freeShot2.getDescription() : "";
                            if (!TextUtils.isEmpty(description)) {
                                viewFindViewById4.setVisibility(View.VISIBLE);
                                customTextView7.setText(description);
                            } else {
                                viewFindViewById4.setVisibility(View.GONE);
                            }
                            customTextView5.setText(name2);
                            Option option = categories.get(i3).getOptions().get(0);
                            // For example, a count of 2 with unit name U gives "2 U"; a count of 0
                            // gives an empty string, so the label is not made visible.
                            String string2 = option.getCurrentDataRnage() > 0 ? option.getCurrentDataRnage() + " " + option.getUnitName() : "";
                            if (!TextUtils.isEmpty(string2)) {
                                customTextView6.setVisibility(View.VISIBLE);
                                customTextView6.setText(string2);
                            }
                            // The count is captured when the row is built. This holds because
                            // every button press writes the new count and calls refreshList, which
                            // builds new handlers from the updated value.
                            final int currentDataRnage = option.getCurrentDataRnage();
                            if (option.getCurrentDataRnage() == 0) {
                                // INVISIBLE hides minus at zero but keeps its space,
                                // so the other controls keep their place.
                                viewFindViewById2.setVisibility(View.INVISIBLE);
                            }
                            try {
                                // The upper bound comes from a string. If parseInt fails, the
                                // catch below only logs, so neither button gets a listener and the
                                // plus icon keeps its inflated opacity.
                                final int i7 = java.lang.Integer.parseInt(option.getDataRagneTo());
                                // With an upper bound of "5", a count of 5 fades the plus icon to
                                // OrderUtil.defaultRatio, while a count of 4 keeps it at full
                                // opacity.
                                if (option.getCurrentDataRnage() == i7) {
                                    AppUtils.fadeView(imageView2, OrderUtil.defaultRatio);
                                } else {
                                    AppUtils.fadeView(imageView2, 1.0f);
                                }
                                final int i8 = i;
                                final int i9 = i3;
                                viewFindViewById2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view2) {
                                        // For example, a count of 3 becomes 2 and the rows are
                                        // rebuilt. This handler does no bound check itself; at 0
                                        // the minus button is made invisible when the row is
                                        // built.
                                        AddInsFragment.this.orderItem.itemResult.getData().getPaidCustomizations().get(i8).getCategories().get(i9).getOptions().get(0).setCurrentDataRnage(currentDataRnage - 1);
                                        AddInsFragment.this.refreshList();
                                    }
                                });
                                final int i10 = i;
                                final int i11 = i3;
                                viewFindViewById3.setOnClickListener(new View.OnClickListener() {
                                    // The instance initializer copies the captured count, bound
                                    // and indices into fields read by onClick.
                                    private AddInsFragment owner;
                                    private int max;
                                    private int value;
                                    private int payIdx;
                                    private int catIdx;
                                    {
                                        this.owner = AddInsFragment.this;
                                        this.value = currentDataRnage;
                                        this.max = i7;
                                        this.payIdx = i10;
                                        this.catIdx = i11;
                                    }

                                    @Override
                                    public final void onClick(View view) {
                                        // With max 5, a count of 4 is set to 5 and the rows are
                                        // rebuilt with the plus icon faded; at 5 a tap changes
                                        // nothing.
                                        if (this.value < this.max) {
                                            this.owner.orderItem.itemResult.getData()
                                                    .getPaidCustomizations().get(this.payIdx).getCategories().get(this.catIdx)
                                                    .getOptions().get(0).setCurrentDataRnage(value + 1);
                                            this.owner.refreshList();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // view is still null when no layout matched, so nothing is added for that
                    // category.
                    if (view != null) {
                        linearLayout.addView(view);
                    }
                }
            }
            // The separator is hidden only under the last group, so no divider trails the list.
            if (i == paidCustomizations.size() - 1) {
                viewFindViewById.setVisibility(View.GONE);
            }
            this.optionsContainer.addView(inflate);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
