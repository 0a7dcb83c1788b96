/*
 * Opens the amount picker of the order payment screen when the amount field is clicked. It first
 * passes the fragment's amount field and its layout to a static method found by reflection. It
 * then lists each preset in amountOptions as formatted by CardUtils.formatBalance, adds a
 * custom-amount entry, and shows the list in a text dialog with the fragment's selectedAmountIndex
 * marked. OrderPaymentAmountOptionClickListener handles the choice and receives this listener and
 * the same list.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.graphics.ImageFormat;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class OrderPaymentAmountClickListener implements View.OnClickListener {

    /**
     * Owner of the amount field, the preset amounts and the current selection. All of them are
     * read again on every click.
     */
    final OrderPaymentFragment fragment;

    OrderPaymentAmountClickListener(OrderPaymentFragment base) {
        this.fragment = base;
    }

    @Override
    public void onClick(View v) {
        try {
            CustomEditText edit = fragment.amountEdit;
            InputLayout layout = fragment.amountLayout;
            // The target method is resolved reflectively and cached by key.
            try {
                Object[] args = {edit, layout};
                Object method = Reflect.methodCache.get(132376968);
                if(method == null) {
                    method = ((Class) Reflect.loadClass(ImageFormat.getBitsPerPixel(0) + 33,
                            11 - View.MeasureSpec.getSize(0), (char) (View.resolveSizeAndState(0, 0, 0) + 15001)))
                            .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException, so the cause is rethrown to expose the real error. A
                // throwable without a cause, such as a failed lookup, is rethrown as it is.
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Items mirror amountOptions by index, followed by one custom entry.
            // OrderPaymentAmountOptionClickListener relies on that order.
            ArrayList<String> items = new ArrayList<>();
            for(int i = 0; i < fragment.amountOptions.length; i++) {
                // Each preset is formatted for the fragment's context, and every "---" is removed
                // from the text before it becomes a dialog row.
                items.add(CardUtils.formatBalance(fragment.amountOptions[i],
                        fragment.getContext()).replace("---", ""));
            }
            // The custom entry's index equals amountOptions.length. For example, with three
            // presets the rows are 0 to 2 and the custom entry is 3.
            items.add(fragment.getString(R.string.custom_amount));

            DialogHelper.showTextDialog((BaseActivity)fragment.getActivity(), null, items,
                    fragment.selectedAmountIndex, new OrderPaymentAmountOptionClickListener(this, items));
        } catch (java.lang.Throwable throwable) {
            // Lets the checked throwables of the reflective step leave onClick, which cannot
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
