/*
 * Shows a full-screen dimmed dialog with a left and a right button. Each button runs its optional
 * callback and then dismisses the dialog. onCreate, onCreateView and the right button each report
 * a screen name to analytics through GlobalClass. When the fragment has no activity, they fall
 * back to GlobalClass.currentActivity. onCreateView reads the display width before inflating and
 * uses it as the width of the card view.
 */
package o;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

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
import com.jaldara.revamp.view.CustomTextView;

public final class StoreLocationDialogFragment extends BaseDialogFragment {
    private View backgroundView;

    /**
     * Both callbacks are optional; a null callback means the button only dismisses.
     */
    public DialogActionListener leftCallback;
    public DialogActionListener rightCallback;

    /**
     * Display width in pixels, captured in onCreateView; a 1080-pixel-wide display gives a card
     * width of 1080.
     */
    private int screenWidth;
    private CustomTextView rightButton;
    private CustomTextView leftButton;
    private String simpleName = getClass().getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // Fall back to the tracked activity when this fragment is not attached
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }

        if (activity != null) {
            String screenName = "Store_Access Location popup";
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout and the dim visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Together with FLAG_DIM_BEHIND below, this darkens the content behind the dialog by 70
        // percent.
        lp.dimAmount = 0.7f;
        // The window spans the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Tapping outside cancels the dialog, which dismisses it without running either callback.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Unlike the analytics lookups, this assumes the fragment is attached to an activity.
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        int width = display.getWidth();
        display.getHeight();
        screenWidth = width;

        View v = inflater.inflate(R.layout.dialog_store_location, null);

        backgroundView = v.findViewById(R.id.cv_bg);
        leftButton = (CustomTextView) v.findViewById(R.id.btn_left);
        rightButton = (CustomTextView) v.findViewById(R.id.btn_right);

        // cv_bg is a child inside the layout, so it has layout params even though the root was
        // inflated without a parent. Setting the width here takes effect at the first layout.
        backgroundView.getLayoutParams().width = screenWidth;

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftCallback != null) {
                    leftCallback.onAction();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                getDialog().dismiss();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightCallback != null) {
                    rightCallback.onAction();
                }
                // This logs after the callback, using the same activity fallback as onCreate.
                FragmentActivity activity = getActivity();
                boolean analyticsEnabled = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }

                if (activity != null) {
                    String screenName = "MOP_popup_uselocation_yes";
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
                }

                getDialog().dismiss();
            }
        });

        // This screen view is logged each time the view is created, including after recreation.
        FragmentActivity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }

        if (activity != null) {
            String screenName = "screen_view_MOP_popup_uselocation";
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, screenName, null);
        }

        return v;
    }

    /**
     * This only delegates; no callback runs on dismissal.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
