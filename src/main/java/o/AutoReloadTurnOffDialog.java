/*
 * Shows a full-screen bottom sheet that asks the user to confirm turning off auto reload for the
 * card in the public card field. onCreateView styles the dialog window, inflates the sheet layout
 * and wires four click listeners. Each listener gets this dialog so it can reach the card, the
 * host activity and the dialog it dismisses. onCreate reports the screen name to the app's
 * analytics whenever an activity can be found.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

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

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.view.CustomTextView;

public final class AutoReloadTurnOffDialog extends BaseDialogFragment {

    private String tag;
    private String message;

    private int dialogWidth;
    private int dialogHeight;

    private View rootLayout;
    private View leftButton;
    private View outsideView;

    private CustomTextView titleText;
    private CustomTextView confirmButton;
    private CustomTextView cancelText;

    /**
     * Must be set before the confirm button is tapped, because TurnOffClickListener reads its
     * currency and card number without a null check.
     */
    public CardListResult.CardObject card;

    public AutoReloadTurnOffDialog() {
        tag = getClass().getSimpleName();
        message = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own backgrounds show,
        // over the 0.7 dim applied behind the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.dimAmount = 0.7f;
        // The window covers the whole screen and the sheet is pinned to the
        // bottom by gravity.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        // Removes the title area so the inflated layout fills the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Needs an attached activity here, so the view must not be created before the fragment is
        // attached.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        dialogWidth = screenWidth;
        // Height is 80% of the screen, truncated: a 2000 px screen gives 1600, and 2001 px gives
        // 1600.8, stored as 1600.
        dialogHeight = (int) (screenHeight * 0.8);

        View v = inflater.inflate(R.layout.bottom_sheet_auto_reload_turn_off, null);
        rootLayout = v.findViewById(R.id.rl_bg);
        titleText = (CustomTextView) v.findViewById(R.id.tv_title);
        leftButton = v.findViewById(R.id.btn_left);
        outsideView = v.findViewById(R.id.view_out_side);
        confirmButton = (CustomTextView) v.findViewById(R.id.tv_button);
        cancelText = (CustomTextView) v.findViewById(R.id.tv_cancel);

        // The root layout is forced to the full screen width by writing its layout params before
        // the view is returned.
        rootLayout.getLayoutParams().width = dialogWidth;

        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        outsideView.setOnClickListener(new AutoReloadTurnOffOutsideClickListener(this));
        confirmButton.setOnClickListener(new TurnOffClickListener(this));
        cancelText.setOnClickListener(new AutoReloadTurnOffCancelClickListener(this));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean debug = AppConfig.debug;
        // Fall back to the app's current activity when the fragment is not attached yet.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity,
                    "Pay_Auto Reload Disable popup", null);
        }
    }

}
