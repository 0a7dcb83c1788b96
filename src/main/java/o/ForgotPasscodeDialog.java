/*
 * Builds a full-screen, dimmed dialog with a title, one passcode field and optional cancel and
 * submit buttons. Callers set it up through public fields, which must be set before the view is
 * created because onCreateView reads them only once. The layout's card is stretched to the display
 * width, and the field gets a PasswordToggleListener plus an initial drawable through a static
 * method resolved by reflection. The text, editor-action and click listeners each receive the
 * dialog itself, so they can read its field, input layout, hint and callbacks. Pressing Done on
 * the keyboard reaches submitCallback through SubmitActionListener.
 */
package o;

import java.lang.Throwable;

import app.AppUtils;

import common.Reflect;

import core.InputLayout;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class ForgotPasscodeDialog extends BaseDialogFragment {
    public String hint;
    public String submitText;
    /**
     * Package-private so the listener classes in this package can read and change the field
     * directly.
     */
    CustomEditText passcodeEditText;
    private String tag = getClass().getSimpleName();
    public String title;
    private int screenWidth;
    private CustomTextView titleView;

    public DialogButtonListener cancelCallback;

    public String cancelText;

    /**
     * May be null; SubmitActionListener checks it before calling, so Done with text and no
     * callback does nothing further.
     */
    public DialogConfirmListener submitCallback;

    private CustomTextView submitButton;

    private CustomTextView cancelButton;

    /**
     * Passed to the reflected drawable method here and again by PasswordToggleListener on every
     * toggle, so each call hands over the same listener instance.
     */
    CompletionListener completionListener;

    private View cardView;

    /**
     * Read by SubmitActionListener, which passes it along when the field is empty.
     */
    InputLayout inputLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The background is fully transparent, so only the card from the layout is visible over the
        // dimmed screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes are edited in place but only take effect when written back with
        // setAttributes below.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.7f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        // requestFeature has to run before the dialog gets its content, which happens only after
        // this method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager window = getActivity().getWindowManager();
        Display display = window.getDefaultDisplay();
        // The default display's width in pixels is kept in screenWidth and used below to size the
        // card.
        int displayWidth = display.getWidth();
        display.getHeight();
        screenWidth = displayWidth;

        View mView = inflater.inflate(R.layout.dialog_forgot_passcode, null);

        cardView = mView.findViewById(R.id.cv_bg);
        titleView = (CustomTextView) mView.findViewById(R.id.tv_title);
        cancelButton = (CustomTextView) mView.findViewById(R.id.btn_left);
        submitButton = (CustomTextView) mView.findViewById(R.id.btn_right);
        passcodeEditText = (CustomEditText) mView.findViewById(R.id.et_name);
        inputLayout = (InputLayout) mView.findViewById(R.id.til_name);

        // The card is forced to the full display width, for example 1080 pixels on a display 1080
        // pixels wide, whatever the layout declared.
        cardView.getLayoutParams().width = screenWidth;

        // A null or empty hint or title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(hint)) {
            inputLayout.setHint(hint);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // When cancelText is null or empty, the cancel button is hidden and never gets a click
        // listener.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(new ForgotPasscodeCancelClickListener(this));
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // Must exist before the reflective call below, which receives it as its third argument.
        completionListener = new PasswordToggleListener(this);

        // The password drawable is set through a method that is looked up at runtime and cached
        CustomEditText editText = passcodeEditText;
        try {
            // PasswordToggleListener uses the same cache key, so whichever runs first stores the
            // Method and later lookups reuse it.
            Object method = Reflect.methodCache.get(-529595034);
            if (method == null) {
                method = ((Class) Reflect.loadClass(TextUtils.getOffsetBefore("", 0) + 32,
                        10 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 15001)))
                        .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                Reflect.methodCache.put(-529595034, method);
            }
            ((Method) method).invoke(null, editText, R.drawable.password_hide, completionListener);
        } catch (Throwable e) {
            // Exceptions thrown inside the invoked method arrive wrapped, so the cause is rethrown
            // to surface the original; lookup failures without a cause are rethrown unchanged.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        passcodeEditText.addTextChangedListener(new ForgotPasscodeTextWatcher(this));
        passcodeEditText.setOnEditorActionListener(new SubmitActionListener(this));
        // Same rule as for cancel: without submitText the submit button is hidden and has no click
        // listener.
        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
            submitButton.setOnClickListener(new ForgotPasscodeSubmitClickListener(this));
        } else {
            submitButton.setVisibility(View.GONE);
        }

        // The keyboard is opened for the passcode field as soon as the view is built.
        AppUtils.showKeyboard(getActivity(), passcodeEditText);

        return mView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not,
        // leaves the method undeclared; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
