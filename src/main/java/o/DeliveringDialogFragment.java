/*
 * Builds the view for a transparent, full-screen dialog with a 0.7 dim behind it and a tap-outside
 * cancel. Its message depends on the pick-up method, and its right-hand button gets a separate
 * dismiss listener. pickUpMethod must be set before the view is created, since it is compared
 * without a null check. Values other than the Curbside and Outdoor names leave the message text as
 * the layout supplies it.
 */
package o;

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

import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

public final class DeliveringDialogFragment extends BaseDialogFragment {
    private CustomTextView confirmButton;
    private CustomTextView messageText;
    public String pickUpMethod;
    private int screenWidth;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A transparent window background means only the inflated layout draws over the dimmed
        // screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
        // setLayout repeats the MATCH_PARENT size on the window after the attributes are applied.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        this.screenWidth = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        // Inflating with a null parent means the layout root's own size attributes are not
        // resolved against a container.
        View inflate = layoutInflater.inflate(com.jaldara.ph.R.layout.dialog_delvering, null);
        this.confirmButton = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.btn_right);
        this.messageText = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.tv_msg);
        // The listener receives this fragment so it can act on the dialog it belongs to.
        this.confirmButton.setOnClickListener(new DeliveringDialogDismissClickListener(this));
        // The comparison is against enum constant names, so pickUpMethod must hold the exact
        // string, e.g. "Curbside" and not "curbside".
        if (this.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
            this.messageText.setText(getString(com.jaldara.ph.R.string.delivering_to_curbside_msg));
        } else if (this.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
            this.messageText.setText(getString(com.jaldara.ph.R.string.delivering_to_outdoor_msg));
        }
        return inflate;
    }
}
