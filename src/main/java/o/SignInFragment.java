/*
 * Sign-in screen. onCreateView inflates the layout, stores the input views in package-visible
 * fields and attaches the listener classes, each of which keeps a reference to this fragment and
 * reads or writes those fields. Validation and sending happen in SignInClickListener and
 * PasswordEditorActionListener, and SignInResultCallback handles the reply, reading
 * rememberMeCheckBox and fromWhere. Many view and storage actions go through the static
 * callHidden, which looks up a method by name, caches it by integer key and invokes it. onResume
 * and onPause switch the window's soft-input mode while the screen is shown.
 */
package o;

import com.jaldara.revamp.view.CustomCheckBox;

import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import core.InputLayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class SignInFragment extends BaseFragment {

    private CustomTextView rememberMeText;
    private CustomTextView forgotPasswordText;
    private CustomTextView signInButton;
    private CustomTextView joinNowText;
    private TitleBar collapsingToolbar;
    private View toolbar;

    /******************* signin member *****************/

    CustomEditText emailField;
    /**
     * These input views are package-private so the listener and callback classes in this package
     * can read and update them directly.
     */
    InputLayout emailLayout;
    CustomEditText passwordField;
    InputLayout passwordLayout;
    CustomCheckBox rememberMeCheckBox;

    /**
     * Holds the PasswordVisibilityToggle created in onCreateView; the toggle itself and
     * PasswordTextWatcher pass it back with every drawable update.
     */
    CompletionListener passwordToggle;

    /**
     * Read from the arguments and forwarded by SignInResultCallback after a successful sign-in; it
     * stays null when the fragment has no arguments.
     */
    java.lang.String fromWhere;
    private java.lang.String cardCode;
    private java.lang.String cardNumber;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_sign_in, container, false);

        emailLayout = (InputLayout) view.findViewById(com.jaldara.ph.R.id.til_sign_in_email);
        passwordLayout = (InputLayout) view.findViewById(com.jaldara.ph.R.id.til_sign_in_pw);
        emailField = (CustomEditText) view.findViewById(com.jaldara.ph.R.id.et_sign_in_email);
        passwordField = (CustomEditText) view.findViewById(com.jaldara.ph.R.id.et_sign_in_pw);
        forgotPasswordText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_sign_in_forgot_pw);
        rememberMeText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_rmbLogin);
        rememberMeCheckBox = (CustomCheckBox) view.findViewById(com.jaldara.ph.R.id.cb_sign_in_rmbLogin);
        signInButton = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_sign_button);
        joinNowText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_join_now);

        collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_top);
        toolbar = view.findViewById(com.jaldara.ph.R.id.tb_top);
        callHidden(-529524838, 32, 11, (char) 15001, "cancel",
                new Class<?>[]{TitleBar.class, String.class},
                collapsingToolbar, getString(R.string.page_sign_in));
        BaseActivity activity = (BaseActivity) getActivity();
        // The host must be a BaseActivity or this cast throws. The toolbar call fills all six
        // optional slots with null strings, zero ints and null listeners.
        callHidden(227438410, 32, 11, (char) 15001, "OJ_",
                new Class<?>[]{View.class, BaseActivity.class, String.class, int.class, DialogActionListener.class,
                        String.class, int.class, DialogActionListener.class},
                toolbar, activity, null, 0, null, null, 0, null);

        // A missing key defaults to an empty string; without any arguments, all three fields stay
        // null.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere", "");
            cardNumber = getArguments().getString("cardNumber", "");
            cardCode = getArguments().getString("cardCode", "");
        }

        // Errors start cleared and disabled, and PasswordTextWatcher depends on this: it does
        // nothing until passwordLayout has an error enabled.
        emailLayout.setError(null);
        emailLayout.setErrorEnabled(false);
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);
        emailField.addTextChangedListener(new SignInEmailTextWatcher(this));
        AppUtils.disableActionMode(emailField);
        passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));
        AppUtils.disableActionMode(passwordField);
        rememberMeText.setOnClickListener(new RememberMeClickListener(this));
        forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
        signInButton.setOnClickListener(new SignInClickListener(this));
        joinNowText.setOnClickListener(new JoinNowClickListener(this));

        // The toggle must exist before this call, which sets the starting drawable to
        // password_hide, the same drawable the toggle and the watcher use for masked text.
        passwordToggle = new PasswordVisibilityToggle(this);
        callHidden(-529595034, 32, 11, (char) 15001, "getDrawableState",
                new Class<?>[]{CustomEditText.class, int.class, CompletionListener.class},
                passwordField, com.jaldara.ph.R.drawable.password_hide, passwordToggle);
        // The keyboard opens on the email field as soon as the view is built.
        AppUtils.showKeyboard(getActivity(), emailField);

        return view;

    }

    /**
     * Puts back SOFT_INPUT_ADJUST_RESIZE when the screen leaves the foreground; the cast requires
     * a MainActivity host.
     */
    @Override
    public final void onPause() {

        ((MainActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets SOFT_INPUT_ADJUST_NOTHING, so the keyboard does not resize the window while this screen
     * is in front; onPause undoes this.
     */
    @Override
    public final void onResume() {
        ((MainActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onResume();
    }

    /**
     * Reports the screen name SignIn_Home to analytics on each fragment creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to GlobalClass.currentActivity when no activity is attached. If both are null,
        // the screen event is skipped.
        Activity activity = getActivity();
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "SignIn_Home", null);
        }
    }

    /**
     * Both main-button hooks return null for this screen.
     */
    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Resolves a static method of a class provided by ReflectionLoader, caches it under the key and invokes it;
    // failures are rethrown unwrapped.
    static Object callHidden(int key, int classIndex, int classLength, char classSeed, String methodName,
                             Class<?>[] parameterTypes, Object... args) {
        try {
            // The cache is keyed only by the integer, so each key must always go with the same
            // class, name and parameter types. A key reused with a different signature would
            // invoke the first method cached. For example, -529595034 is used from three classes,
            // always with the same three parameter types.
            Object method = Reflect.methodCache.get(key);
            if (method == null) {
                // Resolved on first use for each key; getMethod finds public methods only,
                // including inherited ones.
                method = ((Class<?>) Reflect.loadClass(classIndex, classLength, classSeed))
                        .getMethod(methodName, parameterTypes);
                Reflect.methodCache.put(key, method);
            }
            // Invoked with a null receiver, so the resolved method must be static.
            return ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // InvocationTargetException wraps the called method's own exception, so its cause is
            // what gets rethrown; a lookup failure such as NoSuchMethodException usually has no
            // cause and is rethrown as is.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
