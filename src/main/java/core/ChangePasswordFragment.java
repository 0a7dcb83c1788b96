/*
 * Builds the change-password screen and validates its three fields when the activity's main button
 * is pressed. onCreateView inflates the layout, binds the package-private views that the listener
 * classes read, attaches those listeners (CurrentPwTextWatcher, NewPwFocusListener,
 * NewPwTextWatcher, ConfirmPwTextWatcher and one PasswordToggleListener per field), and routes
 * several setup steps through static helpers resolved by reflection and cached in
 * Reflect.methodCache. The handler from getMainButtonCallback runs every check. Only when all of
 * them pass and the network is up does it send a ChangePasswordRequest through ApiManager, with
 * ChangePasswordCallback handling the reply. Views are bound only in onCreateView, so the
 * listeners and the button handler assume it has already run.
 */
package core;

import app.AppUtils;

import o.ApiManager;
import o.CompletionListener;
import o.DialogActionListener;

import common.BaseActivity;

import o.NetworkChecker;

import common.Reflect;

import o.TitleBar;

import o.BaseFragment;

import common.MainButtonCallback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.AbstractCollection;

public final class ChangePasswordFragment extends BaseFragment {
    /**
     * Each input is paired with its InputLayout, and helpers and validators always receive the two
     * together.
     */
    CustomEditText currentPw;

    InputLayout currentPwLayout;

    CustomEditText newPw;

    InputLayout newPwLayout;

    /**
     * Container for the five rule icons; NewPwFocusListener makes it visible only while the
     * new-password field has focus.
     */
    View verifyLayout;

    /**
     * Icons 1 to 5 follow the length, numerical, uppercase, lowercase and special-character
     * statuses from SignUpErrorUtil.validatePassword, and NewPwTextWatcher updates them on each
     * edit.
     */
    ImageView verifyIcon1;

    ImageView verifyIcon2;

    ImageView verifyIcon3;

    ImageView verifyIcon4;

    ImageView verifyIcon5;

    CustomEditText confirmPw;

    InputLayout confirmPwLayout;

    private TitleBar toolbar;

    private View toolbarContainer;

    private String fromWhere;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);

        currentPw = (CustomEditText) rootView.findViewById(R.id.et_current_pw);
        currentPwLayout = (InputLayout) rootView.findViewById(R.id.til_current_pw);
        newPw = (CustomEditText) rootView.findViewById(R.id.et_new_pw);
        newPwLayout = (InputLayout) rootView.findViewById(R.id.til_new_pw);
        confirmPw = (CustomEditText) rootView.findViewById(R.id.et_confirm_pw);
        confirmPwLayout = (InputLayout) rootView.findViewById(R.id.til_confirm_pw);

        verifyLayout = rootView.findViewById(R.id.ll_signup_verify_password_layout);
        verifyIcon1 = (ImageView) rootView.findViewById(R.id.iv_verify1);
        verifyIcon2 = (ImageView) rootView.findViewById(R.id.iv_verify2);
        verifyIcon3 = (ImageView) rootView.findViewById(R.id.iv_verify3);
        verifyIcon4 = (ImageView) rootView.findViewById(R.id.iv_verify4);
        verifyIcon5 = (ImageView) rootView.findViewById(R.id.iv_verify5);

        toolbar = (TitleBar) rootView.findViewById(R.id.ctb_top);
        toolbarContainer = rootView.findViewById(R.id.tb_top);
        final String title = getString(R.string.manage_account_change_password);
        TitleBar toolbar = this.toolbar;

        // Helpers are resolved reflectively and their methods cached by key
        try {
            Object[] args = {toolbar, title};
            // The Method is looked up once per cache key and reused afterwards. The loadClass
            // arguments are computed from platform calls, and invoke with a null receiver means
            // the target is a static method.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                int first = View.getDefaultSize(0, 0) + 32;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) Reflect.loadClass(first,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                        (char) (15001 - TextUtils.getOffsetAfter("", 0))))
                        .getMethod("cancel", TitleBar.class, String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the cause is rethrown to surface the helper's own
            // exception. Lookup failures that have no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // The unchecked cast throws ClassCastException unless the hosting activity is a
        // BaseActivity.
        final BaseActivity activity = (BaseActivity) getActivity();
        try {
            // Passes the toolbar container and the activity to a second static helper, leaving the
            // remaining string, int and DialogActionListener slots as null or zero.
            Object[] args = {toolbarContainer, activity, null, 0, null, null, 0, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(Drawable.resolveOpacity(0, 0) + 32,
                        KeyEvent.getDeadChar(0, 0) + 11, (char) (TextUtils.lastIndexOf("", '0') + 15002)))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                        DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // fromWhere stays null when the fragment has no arguments, and becomes an empty string
        // when the arguments lack the key.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere", "");
        }
        currentPw.addTextChangedListener(new CurrentPwTextWatcher(this));

        // Each password field gets its own PasswordToggleListener, which is handed to a static
        // helper together with the password_hide drawable. All three calls share cache key
        // -529595034, so only the first one does the reflective lookup.
        PasswordToggleListener currentPwToggle = new PasswordToggleListener(this, currentPw);
        try {
            Object[] args = {currentPw, R.drawable.password_hide, currentPwToggle};
            Object method = Reflect.methodCache.get(-529595034);
            if (method == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) Reflect.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 32,
                        10 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.indexOf("", "") + 15001)))
                        .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                Reflect.methodCache.put(-529595034, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        AppUtils.disableActionMode(currentPw);

        // Focus controls whether the rule checklist is visible, and each edit refreshes its icons.
        newPw.setOnFocusChangeListener(new NewPwFocusListener(this));
        newPw.addTextChangedListener(new NewPwTextWatcher(this));
        PasswordToggleListener newPwToggle = new PasswordToggleListener(this, newPw);
        try {
            Object[] args = {newPw, R.drawable.password_hide, newPwToggle};
            Object method = Reflect.methodCache.get(-529595034);
            if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) Reflect.loadClass(32 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        KeyEvent.normalizeMetaState(0) + 11, (char) (15001 - Color.red(0))))
                        .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                Reflect.methodCache.put(-529595034, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        AppUtils.disableActionMode(newPw);

        confirmPw.addTextChangedListener(new ConfirmPwTextWatcher(this));
        PasswordToggleListener confirmPwToggle = new PasswordToggleListener(this, confirmPw);
        try {
            Object[] args = {confirmPw, R.drawable.password_hide, confirmPwToggle};
            Object method = Reflect.methodCache.get(-529595034);
            if (method == null) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) Reflect.loadClass((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 31,
                        (ViewConfiguration.getTapTimeout() >> 16) + 11,
                        (char) (15001 - (ViewConfiguration.getScrollBarSize() >> 8))))
                        .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                Reflect.methodCache.put(-529595034, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        AppUtils.disableActionMode(confirmPw);

        // Opens the keyboard on the current-password field once the view is built.
        AppUtils.showKeyboard(getActivity(), currentPw);

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final String getMainButtonText() {
        // The fragment must be attached here, because getActivity() is dereferenced without a null
        // check.
        return getActivity().getString(R.string.btn_submit);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Each call builds a new handler and also stores it in the inherited mainButtonCallback field,
        // replacing any earlier one.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // Every check below runs even after an earlier one fails, so errors show on all
                // fields at once. firstInvalidView keeps the earliest failing field in screen
                // order: current, then new, then confirm.
                boolean valid = !TextUtils.isEmpty(currentPw.getText().toString());
                CustomEditText firstInvalidView = null;
                if (!valid) {
                    final CustomEditText field = currentPw;
                    final InputLayout layout = currentPwLayout;
                    final String message = getActivity().getString(R.string.update_pw_current_pw);
                    BaseActivity activity = (BaseActivity) getActivity();
                    try {
                        // An empty current password gets its message through the static helper
                        // under key 1025490551. NewPwTextWatcher's empty-field check uses the same
                        // key.
                        Object[] args = {field, layout, message, null, activity};
                        Object method = Reflect.methodCache.get(1025490551);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(
                                    32 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    11 - TextUtils.getOffsetAfter("", 0),
                                    (char) (15000 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("cancel", CustomEditText.class, InputLayout.class, String.class,
                                    String.class, Context.class);
                            Reflect.methodCache.put(1025490551, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    valid = false;
                    firstInvalidView = currentPw;
                }
                // validatePassword returns a collection of statuses, and the new password counts
                // as valid only when that collection contains OK.
                AbstractCollection<SignUpErrorUtil.PasswordStatus> resultEnum = SignUpErrorUtil.validatePassword(newPw.getText().toString(), newPw, newPwLayout);
                if (!resultEnum.contains(SignUpErrorUtil.PasswordStatus.OK)) {
                    valid = false;
                    if (firstInvalidView == null) {
                        firstInvalidView = newPw;
                    }
                }

                // The empty-field message is shown in addition to whatever validatePassword
                // reported. For example, with the current password filled and the new one empty,
                // firstInvalidView ends up as newPw.
                if (TextUtils.isEmpty(newPw.getText().toString())) {
                    final CustomEditText field = newPw;
                    final InputLayout layout = newPwLayout;
                    final String message = getActivity().getString(R.string.update_pw_new_pw);
                    BaseActivity activity = (BaseActivity) getActivity();
                    try {
                        Object[] args = {field, layout, message, null, activity};
                        Object method = Reflect.methodCache.get(1025490551);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) Reflect.loadClass(
                                    32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 15002)))
                                    .getMethod("cancel", CustomEditText.class, InputLayout.class, String.class,
                                    String.class, Context.class);
                            Reflect.methodCache.put(1025490551, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    valid = false;
                    if (firstInvalidView == null) {
                        firstInvalidView = newPw;
                    }
                }

                // The confirm field is checked against the current text of the new-password field.
                // It becomes firstInvalidView only if both earlier fields passed.
                if (!SignUpErrorUtil.validateConfirmPassword(confirmPw.getText().toString(), confirmPw, confirmPwLayout, newPw.getText().toString(), getContext())) {
                    valid = false;
                    if (firstInvalidView == null) {
                        firstInvalidView = confirmPw;
                    }
                }

                if (valid) {
                    // With no connection, an error is shown and nothing is sent; the return also
                    // skips the keyboard step at the end.
                    if (!NetworkChecker.isConnected(getActivity())) {
                        showError(getString(R.string.no_network_msg));
                        return;
                    } else {
                        ChangePasswordRequest request = new ChangePasswordRequest();
                        request.currentPassword = currentPw.getText().toString();
                        // The new password is taken from the confirm field, which has just passed
                        // validateConfirmPassword against newPw.
                        request.newPassword = confirmPw.getText().toString();

                        // Loading is shown before the request so that ChangePasswordCallback's
                        // hideLoading can dismiss it when the reply arrives. That callback does
                        // nothing at all if the fragment has detached by then.
                        showLoading();

                        ApiManager.getInstance(getActivity())
                                .changePassword(request, new ChangePasswordCallback(ChangePasswordFragment.this));
                        return;
                    }
                }

                // This is reached only when validation failed; it puts the keyboard on the
                // earliest failing field.
                if (firstInvalidView != null) {
                    AppUtils.showKeyboard(getActivity(), firstInvalidView);
                }
            }
        };
        return mainButtonCallback;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
