package o;

import android.graphics.ImageFormat;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Opens the reload amount picker with the current index preselected.
 */
final class AmountClickListener implements View.OnClickListener {

    final OrderPaymentFragment fragment;

    AmountClickListener(OrderPaymentFragment base) {
        this.fragment = base;
    }

    @Override
    public void onClick(View v) {
        try {
            CustomEditText edit = fragment.amountEdit;
            CustomTextInputLayout layout = fragment.amountLayout;
            // The target method is resolved reflectively and cached by key.
            try {
                // Passes the amount field and its layout to the same cached reflective helper used
                // by hideNotEnoughBalance before the picker opens.
                Object[] args = {edit, layout};
                Object method = MethodCache.methods.get(132376968);
                if(method == null) {
                    method = ((Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 33,
                            11 - View.MeasureSpec.getSize(0), (char) (View.resolveSizeAndState(0, 0, 0) + 15001)))
                            .getMethod("getDrawableState", CustomEditText.class, CustomTextInputLayout.class);
                    MethodCache.methods.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Items mirror amountOptions by index, followed by one custom entry.
            // AmountOptionClickListener relies on that order.
            ArrayList<String> items = new ArrayList<>();
            for(int i = 0; i < fragment.amountOptions.length; i++) {
                items.add(CardUtil.formatPrice(fragment.amountOptions[i],
                        fragment.getContext()).replace("---", ""));
            }
            items.add(fragment.getString(R.string.custom_amount));

            DialogUtil.showAmountPicker((BaseActivity)fragment.getActivity(), null, items,
                    fragment.selectedAmountIndex, new AmountOptionClickListener(this, items));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
