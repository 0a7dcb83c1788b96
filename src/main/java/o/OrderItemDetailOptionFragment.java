/*
 * Shows the options of one customization category of an order item as a tappable list and marks
 * the current choice. onCreateView reads the position, indices, type and size from the arguments,
 * picks the item from OrderUtil, builds one row per option and attaches listeners that share its
 * package-private fields. Those listeners flip each option's customSelected flag, write the list
 * back into the item and navigate back. Paid categories are saved through savePaidOptions; free
 * ones are written directly on orderItemResult. The rows are cleared and rebuilt from the data
 * each time the view is created.
 */
package o;

import o.TitleBar;
import o.DialogButtonListener;
import app.AppUtils;
import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import common.MainButtonCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class OrderItemDetailOptionFragment extends BaseFragment {

    private TitleBar collapsingToolbar;
    private View toolbar;
    private View resetButton;
    private CustomTextView resetText;
    private LinearLayout optionContainer;
    private View noneButton;
    private CustomTextView remarkText;
    private CustomTextView resetTextSecondary;

    private int position;
    /**
     * Set in onCreateView and read by the click listeners in this package, which change this same
     * item object; payListIndex is used only for paid categories, catIndex for both.
     */
    OrderItemResult orderItemResult;
    OrderUtil.OptionType optionType;
    int payListIndex;
    int catIndex;
    private String optionName;
    private String sizeType;


    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle sisi) {
        View layoutView = layoutInflater.inflate(R.layout.fragment_order_item_detail_option,viewGroup, false);
        collapsingToolbar = (TitleBar) layoutView.findViewById(R.id.ctb_sign_in);
        toolbar = layoutView.findViewById(R.id.tb_top);

        resetButton = layoutView.findViewById(R.id.btn_reset);
        resetText = (CustomTextView) layoutView.findViewById(R.id.tv_reset);

        optionContainer = (LinearLayout) layoutView.findViewById(R.id.ll_option);
        noneButton = layoutView.findViewById(R.id.btn_none);
        remarkText = (CustomTextView) layoutView.findViewById(R.id.tv_remark);

        resetTextSecondary = (CustomTextView) layoutView.findViewById(R.id.tv_reset);

        // Without arguments nothing is loaded: no rows are built and neither button gets a
        // listener.
        if(getArguments() != null) {
            // A missing index reads as -1. A position of -1 means the item being edited is
            // OrderUtil.editingItem, not an entry of OrderUtil.selectedItems.
            position = getArguments().getInt("position",-1);
            payListIndex = getArguments().getInt("payListIndex",-1);
            catIndex = getArguments().getInt("catIndex",-1);
            // optionType is read back as a Serializable; a missing or different value matches
            // neither branch below, so no rows are built, though the reset and None buttons still
            // get listeners.
            optionType = (OrderUtil.OptionType) getArguments().getSerializable("optionTypeEnum");
            optionName = getArguments().getString("optionName","");
            sizeType = getArguments().getString("sizeTypeStr","");

            String title = optionName;
            View toolbarView = this.toolbar;
            BaseActivity activity = (BaseActivity) getActivity();

            // The toolbar helpers are looked up by reflection and cached
            try {
                // The array must match, in order, the eight parameter types passed to getMethod
                // below; the null and zero entries fill the String, int and Action slots.
                Object[] args = {toolbarView, activity, null, 0, null, null, 0, null};
                // The resolved Method is cached in Reflect.methodCache under a fixed key, so the
                // class load and lookup below run only on a cache miss.
                Object toolbarMethod = Reflect.methodCache.get(227438410);
                if (toolbarMethod == null) {
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32;
                    int length = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    toolbarMethod = ((Class) Reflect.loadClass(offset, length,
                            (char) (15001 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                            .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                    Action.class, String.class, int.class, Action.class);
                    Reflect.methodCache.put(227438410, toolbarMethod);
                }
                ((Method) toolbarMethod).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                // Method.invoke wraps an exception raised inside the called method in
                // InvocationTargetException, so its cause is rethrown to surface the original;
                // failures without a cause propagate unchanged.
                java.lang.Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }

            TitleBar titleBar = this.collapsingToolbar;
            try {
                // Same cached-reflection pattern as the toolbar call: a static two-argument method
                // receives the title bar and the option name as title.
                Object[] args = {titleBar, title};
                Object titleMethod = Reflect.methodCache.get(-529524838);
                if (titleMethod == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    titleMethod = ((Class) Reflect.loadClass(
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 31,
                            Color.argb(0, 0, 0, 0) + 11,
                            (char) (15001 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getMethod("cancel", TitleBar.class, String.class);
                    Reflect.methodCache.put(-529524838, titleMethod);
                }
                ((Method) titleMethod).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }

            String screenName = this.screenName;
            boolean logEnabled = AppConfig.debug;
            // Clearing first keeps getChildAt(i) aligned with option index i, which the marking
            // steps below depend on.
            optionContainer.removeAllViews();

            // savePaidOptions later uses the same position rule to locate the item it writes to.
            if (position >= 0) {
                orderItemResult = OrderUtil.selectedItems.get(position).itemResult;
            } else {
                orderItemResult = OrderUtil.editingItem.itemResult;
            }

            // reset
            resetText.setText(getString(R.string.order_item_detail_option_reset).replace("%s",optionName));

            // Free categories are reached by catIndex alone; paid ones, in the else branch, by
            // payListIndex and then catIndex.
            if (optionType == OrderUtil.OptionType.freeCustomizations) {
                String remark = orderItemResult.getData().getFreeCustomizations().get(catIndex).getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    remarkText.setText(remark);
                    remarkText.setVisibility(View.VISIBLE);
                }
                ArrayList<OrderItemResult.Option> optionList = orderItemResult.getData().getFreeCustomizations().get(catIndex).getOptions();
                final ArrayList<OrderItemResult.Option> optionList_oldValue = orderItemResult.getData().getFreeCustomizations().get(catIndex).getOptions();
                // Both trackers stay -1 when no option matches; because the loop overwrites them,
                // the last matching option wins.
                int checkCustomSelected = -1;
                int checkDefault = -1;
                for (int i=0;i<optionList.size();++i) {
                    View viewOption = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_option_select,null);
                    TextView tv_option_item = (TextView) viewOption.findViewById(R.id.tv_option_item);
                    CustomTextView tv_price = (CustomTextView) viewOption.findViewById(R.id.tv_price);
                    View view_bottom = viewOption.findViewById(R.id.view_bottom);
                    OrderItemResult.Option option = optionList.get(i);
                    final String sizeType = this.sizeType;
                    String text = option.getName();
                    // For an option with per-size defaults, the entry whose size type equals this
                    // screen's sizeType, ignoring case, turns the label into two lines: the name
                    // in black, then the value plus unit in grey. With several matches the last
                    // one wins; with none the plain name stays.
                    if (option.isHasDefault()) {
                        ArrayList<OrderItemResult.DefaultList> defaultLists = option.getDefaultList();
                        if (defaultLists != null) {
                            for (int j=0;j<defaultLists.size();++j) {
                                OrderItemResult.DefaultList defaultList = defaultLists.get(j);
                                if (sizeType.equalsIgnoreCase(defaultList.getSizeType())) {
                                    text = AppUtils.wrapWithColor(option.getName(), "" + getResources().getColor(R.color.txtColorBlack)) + "<br></br>" + AppUtils.wrapWithColor(defaultList.getValue() + " " + option.getUnitName(), "" + getResources().getColor(R.color.txtColorGrey));
                                }
                            }
                        }
                    }
                    // The label is HTML, so the color wrappers and the line break above render as
                    // spans.
                    tv_option_item.setText(Html.fromHtml(text),
                            TextView.BufferType.SPANNABLE);
                    String price = "";
                    // Only a positive unit price is shown, with two decimals: 1.5 becomes "1.50"
                    // and replaces %s in the price string; zero or less leaves the price view as
                    // inflated.
                    if (optionList.get(i).getUnitPrice() > 0) {
                        price = String.format("%.2f", optionList.get(i).getUnitPrice());
                    }

                    if (!TextUtils.isEmpty(price)) {
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText(getString(R.string.order_item_detail_free_Customizations_price).replace("%s",price));
                    }

                    boolean isDefault = optionList.get(i).isDefault();
                    if (optionList.get(i).isCustomSelected()) {
                        checkCustomSelected = i;
                    }
                    if (optionList.get(i).isDefault()) {
                        checkDefault = i;
                    }

                    // Each row's listener keeps the option list, the row index and whether that
                    // option is a default.
                    viewOption.setOnClickListener(new SelectOptionClickListener(this, isDefault, optionList_oldValue, i));

                    // The separator under the last row is hidden.
                    if (i == (optionList.size()-1)) {
                        view_bottom.setVisibility(View.GONE);
                    }
                    optionContainer.addView(viewOption);
                }

                // A custom selection outranks the default. For example, with option 0 as default
                // and option 2 custom-selected, row 2 is marked; with no custom selection row 0 is
                // marked; with neither, no row is marked.
                if (checkCustomSelected >= 0 || checkDefault >= 0) {
                    View viewOption;
                    if (checkCustomSelected >= 0) {
                        viewOption = optionContainer.getChildAt(checkCustomSelected);
                    } else {
                        viewOption = optionContainer.getChildAt(checkDefault);
                    }
                    TextView tv_option_item = (CustomTextView) viewOption.findViewById(R.id.tv_option_item);
                    ImageView iv_click = (ImageView) viewOption.findViewById(R.id.iv_click);

                    tv_option_item.setTextColor(getResources().getColor(R.color.black87));
                    // Replacing the text with its toString() drops the HTML spans, so the whole
                    // label, default line included, takes the black87 color set just above.
                    String s = tv_option_item.getText().toString();
                    tv_option_item.setText(s);
                    iv_click.setVisibility(View.VISIBLE);
                }

            } else if (optionType == OrderUtil.OptionType.paidCustomizations) {
                // Paid categories have no default rows; when no option is custom-selected, the
                // None button is marked instead.
                ArrayList<OrderItemResult.Option> optionList = orderItemResult.getData().getPaidCustomizations().get(payListIndex).getCategories().get(catIndex).getOptions();
                final ArrayList<OrderItemResult.Option> optionList_oldValue = orderItemResult.getData().getPaidCustomizations().get(payListIndex).getCategories().get(catIndex).getOptions();
                int checkCustomSelected = -1;
                for (int i=0;i<optionList.size();++i) {
                    View viewOption = LayoutInflater.from(getContext()).inflate(R.layout.item_order_item_detail_option_select,null);
                    TextView tv_option_item = (TextView) viewOption.findViewById(R.id.tv_option_item);
                    View view_bottom = viewOption.findViewById(R.id.view_bottom);
                    tv_option_item.setText(optionList.get(i).getName());

                    boolean isDefault = optionList.get(i).isDefault();
                    if (optionList.get(i).isCustomSelected()) {
                        checkCustomSelected = i;
                    }

                    // SingleOptionClickListener saves through savePaidOptions, unlike the
                    // free-list listener.
                    viewOption.setOnClickListener(new SingleOptionClickListener(this, isDefault, optionList_oldValue, i));

                    if (i == (optionList.size()-1)) {
                        view_bottom.setVisibility(View.GONE);
                    }

                    optionContainer.addView(viewOption);
                }

                // The None button is made visible only for paid categories.
                noneButton.setVisibility(View.VISIBLE);
                View viewOption = null;
                TextView tv_option_item = null;
                ImageView iv_click = null;

                if (checkCustomSelected >= 0) {
                    viewOption = optionContainer.getChildAt(checkCustomSelected);
                    tv_option_item = (TextView) viewOption.findViewById(R.id.tv_option_item);
                    iv_click = (ImageView) viewOption.findViewById(R.id.iv_click);
                } else {
                    viewOption = noneButton;
                    tv_option_item = (TextView) viewOption.findViewById(R.id.tv_option_item);
                    iv_click = (ImageView) viewOption.findViewById(R.id.iv_click);
                }
                tv_option_item.setTextColor(getResources().getColor(R.color.black87));
                iv_click.setVisibility(View.VISIBLE);
            }

            // Both buttons clear every custom selection in the category and navigate back; only
            // the reset button also logs an analytics event.
            resetButton.setOnClickListener(new ClearSelectionClickListener(this));
            noneButton.setOnClickListener(new ResetClickListener(this));
        }

        return layoutView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Writes the list into the paid category of the item chosen by position (a selectedItems
     * entry, or editingItem when negative), then navigates back; callers rely on this to end the
     * screen.
     */
    void savePaidOptions(ArrayList<OrderItemResult.Option> optionList) {
        if (position >= 0) {
            OrderUtil.selectedItems.get(position).itemResult.getData().getPaidCustomizations().get(payListIndex).getCategories().get(catIndex).setOptions(optionList);
        } else {
            OrderUtil.editingItem.itemResult.getData().getPaidCustomizations().get(payListIndex).getCategories().get(catIndex).setOptions(optionList);
        }
        getActivity().onBackPressed();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        // The cast to T is erased, so the throwable propagates unchanged, checked or not; callers
        // write throw sneakyThrow(...) only so the compiler treats the branch as ending.
        throw (T) throwable;
    }

}
