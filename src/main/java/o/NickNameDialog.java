/*
 * Shows a full-screen, dimmed dialog with a title, a message, a name input and up to two buttons,
 * configured from public fields that the caller sets before the view is created. onCreateView
 * reads those fields once. Empty or null strings leave the matching view at its layout default or
 * hide the button, and a positive maxLength caps the input. It wires the two click listeners to
 * the buttons and an InputTextWatcher to the name field, which reads nameEdit and inputLayout back
 * from this dialog, then opens the keyboard.
 */
package o;

import common.AppConfig;
import app.AppUtils;
import core.InputLayout;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.DisableEmojiEditText;

public final class NickNameDialog extends BaseDialogFragment {
    private View background;
    private CustomTextView btnLeft;
    private CustomTextView btnRight;
    private CustomTextView messageView;
    public java.lang.String messageText;
    /**
     * Only values above zero install a LengthFilter, so 0 or a negative value means no limit.
     */
    public int maxLength;
    /**
     * Package-visible so InputTextWatcher can read it; it is assigned in onCreateView before the
     * watcher is attached.
     */
    DisableEmojiEditText nameEdit;
    public java.lang.String leftText;
    /**
     * Read by InputTextWatcher together with nameEdit.
     */
    InputLayout inputLayout;
    public java.lang.String defaultText;
    public java.lang.String titleText;
    public java.lang.String rightText;
    private java.lang.String tag = NickNameDialog.class.getSimpleName();
    private CustomTextView titleView;
    public java.lang.String hint;
    public NameConfirmListener rightCallback;
    public LeftButtonListener leftCallback;
    /**
     * Screen width captured in onCreateView and applied to the background view.
     */
    private int width;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout draw its own background over the dimmed
        // screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        // The window fills the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND applies the 0.7 dim set above.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The display width in pixels, such as 1080 on a 1080-pixel-wide screen, becomes the
        // background view's width.
        int sWidth = display.getWidth();
        display.getHeight();
        this.width = sWidth;
        View view = inflater.inflate(R.layout.dialog_nick_name, null);
        this.background = view.findViewById(R.id.cv_bg);
        this.titleView = (CustomTextView) view.findViewById(R.id.tv_title);
        this.messageView = (CustomTextView) view.findViewById(R.id.tv_msg);
        this.btnLeft = (CustomTextView) view.findViewById(R.id.btn_left);
        this.btnRight = (CustomTextView) view.findViewById(R.id.btn_right);
        this.nameEdit = (DisableEmojiEditText) view.findViewById(R.id.et_name);
        this.inputLayout = (InputLayout) view.findViewById(R.id.til_name);
        this.background.getLayoutParams().width = this.width;
        // TextUtils.isEmpty is true for both null and "", so an unset hint keeps the layout's own
        // hint.
        if (!TextUtils.isEmpty(this.hint)) {
            this.inputLayout.setHint(this.hint);
        }
        if (!TextUtils.isEmpty(this.defaultText)) {
            this.nameEdit.append("");
            // The watcher is attached further down, so prefilling the text here does not run its
            // check.
            this.nameEdit.setText(this.defaultText);
        }
        if (!TextUtils.isEmpty(this.titleText)) {
            this.titleView.setText(this.titleText);
        }
        if (!TextUtils.isEmpty(this.messageText)) {
            this.messageView.setText(this.messageText);
        }
        // The left button gets the dismiss listener only when it has text.
        if (!TextUtils.isEmpty(this.leftText)) {
            this.btnLeft.setText(this.leftText);
            this.btnLeft.setOnClickListener(new NickNameDismissClickListener(this));
        } else {
            // A button without text is hidden and gets no click handler.
            this.btnLeft.setVisibility(View.GONE);
        }
        boolean enabled = AppConfig.debug;
        if (this.maxLength > 0) {
            // With maxLength 12, typed or pasted input stops at 12 characters.
            this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
        // Attached only after nameEdit and inputLayout are assigned, because the watcher reads
        // both on each change.
        this.nameEdit.addTextChangedListener(new InputTextWatcher(this));
        if (!TextUtils.isEmpty(this.rightText)) {
            this.btnRight.setText(this.rightText);
            this.btnRight.setOnClickListener(new NickNameConfirmClickListener(this));
        } else {
            this.btnRight.setVisibility(View.GONE);
        }
        // Opens the keyboard on the name field as soon as the view is built.
        AppUtils.showKeyboard(getActivity(), this.nameEdit);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only delegates to the base class, with no extra work on dismissal.
        super.onDismiss(dialog);
    }
}
