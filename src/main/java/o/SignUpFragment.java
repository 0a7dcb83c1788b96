/*
 * Drives the account sign-up form. onCreateView binds every view and applies the launch arguments:
 * an email from a verification link, which is then locked, an email token, and a prefilled card
 * number and code. It also wires the listeners and several static helpers looked up through
 * Reflect and cached in Reflect.methodCache. onResume fetches registration options and replaces
 * the months, area codes, provinces and salutations lists that the pickers index into.
 * submitSignUp checks every field and then sends a SignUpRequest, scrolls to the first bad field,
 * or posts a scroll to the bottom.
 */
package o;

import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import core.InputLayout;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.RegisterOptionResult.AreaCode;
import com.jaldara.revamp.net.result.RegisterOptionResult.Card;
import com.jaldara.revamp.net.result.RegisterOptionResult.City;
import com.jaldara.revamp.net.result.RegisterOptionResult.Month;
import com.jaldara.revamp.net.result.RegisterOptionResult.Province;
import com.jaldara.revamp.net.result.RegisterOptionResult.Salutation;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomCheckBox;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.CustomViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class SignUpFragment extends BaseFragment {
    private LinearLayout pincodeLayout;
    private CustomEditText postalCodeEditText;
    CustomEditText prefixEditText;
    LinearLayout cardDetailLayout;
    private View termsLayout;
    ImageView verifyIcon3;
    ImageView verifyIcon2;
    private CustomViewPager mViewPager;
    InputLayout firstNameLayout;
    InputLayout dayLayout;
    private View cardTermView;
    CustomEditText cardNumberEditText;
    CustomEditText lastNameEditText;
    private String cardCode;
    ImageView verifyIcon5;
    CustomCheckBox receiveCheckBox;
    private View backgroundView;
    ImageView expandIcon;
    ImageView verifyIcon4;
    CustomEditText emailEditText;
    NestedScrollView scrollView;
    ImageView verifyIcon1;
    View passwordVerifyLayout;
    InputLayout districtLayout;
    InputLayout cardNumberLayout;
    InputLayout lastNameLayout;
    CustomEditText dayEditText;
    InputLayout areaLayout;
    CustomEditText passwordEditText;
    private String cardNumber;
    private View receiveLayout;
    private InputLayout confirmEmailLayout;
    InputLayout cardCodeLayout;
    private CustomTextView cardCodeDesc;
    CustomEditText phoneEditText;
    private CustomTextView emailDesc;
    CheckBox termsCheckBox;
    CustomEditText firstNameEditText;
    private CustomTextView cardNoDesc;
    CustomEditText districtEditText;
    CustomTextView areaCodeText;
    InputLayout confirmPasswordLayout;
    ImageView collapseIcon;
    CustomEditText cardCodeEditText;
    View termsErrorLayout;
    /**
     * Read from the arguments in onCreateView and copied unchanged into the sign-up request. It
     * stays null when the fragment has no arguments.
     */
    String emailToken;
    InputLayout passwordLayout;
    private CustomTextView privacyText;
    InputLayout emailLayout;
    CustomEditText areaEditText;
    CustomEditText confirmPasswordEditText;
    private TitleBar collapsingToolbar;
    InputLayout monthLayout;
    /**
     * Read from the launch arguments, and an empty string when the key is absent.
     */
    String fromWhere;
    private LinearLayout cardTopLayout;
    InputLayout phoneLayout;
    private View topToolbar;
    private View joinNowView;
    private CustomTextView termsTextView;
    private com.jaldara.revamp.view.DisableEmojiEditText cardNickNameEditText;
    private View rewardTermView;
    private InputLayout postalCodeLayout;
    CustomEditText monthEditText;
    /**
     * Set only from the arguments, where it becomes the locked email text. It is an empty string
     * when the key is missing.
     */
    private String emailFromVerLink;
    /**
     * Makes onCreateView show the keyboard on the email field only the first time this instance
     * builds its view. A later rebuild of the same instance skips it.
     */
    private boolean firstLaunch = true;
    /**
     * onResume replaces provinces, months, areaCodes and salutations with the server's lists
     * rather than merging into them. Until that reply arrives they are empty.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    ArrayList<Month> months = new ArrayList<>();
    private ArrayList<AreaCode> areaCodes = new ArrayList<>();
    /**
     * onResume does not fill cities, so it stays empty here.
     */
    ArrayList<City> cities = new ArrayList<>();
    ArrayList<Salutation> salutations = new ArrayList<>();
    private ArrayList<Card> cards = new ArrayList<>();
    /**
     * Each picker index below starts at -1, which means nothing has been picked.
     */
    int provinceIndex = -1;
    int cityIndex = -1;
    int areaCodeIndex = -1;
    int cardIndex = -1;
    /**
     * onResume preselects the first salutation only while this is negative and then sets it to 0,
     * so later resumes leave the salutation alone.
     */
    int salutationSelectedIndex = -1;
    /**
     * submitSignUp treats -1 as a missing month even when the field has text. Otherwise the value
     * is used as a position in months.
     */
    int monthIndex = -1;
    /**
     * The value is zero-based, and the request sends dayIndex + 1 as text.
     */
    int dayIndex = -1;
    int birthYearIndex = -1;
    int expiryIndex = -1;
    int salutationIndex = -1;

    /**
     * The labeled block setup holds all of the setup. Each reflective call that fails stores its
     * throwable in failure and breaks out of the block. The normal path returns rootView from
     * inside the block, so the code after the block runs only after a failure.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);
            collapsingToolbar = rootView.findViewById(R.id.ctb_top);
            topToolbar = rootView.findViewById(R.id.tb_top);
            scrollView = rootView.findViewById(R.id.nsv_scroll);
            emailEditText = rootView.findViewById(R.id.et_sign_up_email);
            emailLayout = rootView.findViewById(R.id.til_sign_up_email);
            confirmEmailLayout = rootView.findViewById(R.id.til_sign_up_confirm_email);
            passwordEditText = rootView.findViewById(R.id.et_sign_up_pwd);
            passwordLayout = rootView.findViewById(R.id.til_sign_up_pwd);
            confirmPasswordEditText = rootView.findViewById(R.id.et_sign_up_confirm_pwd);
            confirmPasswordLayout = rootView.findViewById(R.id.til_sign_up_confirm_pwd);
            mViewPager = rootView.findViewById(R.id.vp_card);
            cardNumberEditText = rootView.findViewById(R.id.et_sign_up_card_no);
            cardNumberLayout = rootView.findViewById(R.id.til_sign_up_card_no);
            cardCodeEditText = rootView.findViewById(R.id.et_sign_up_card_code);
            cardCodeLayout = rootView.findViewById(R.id.til_sign_up_card_code);
            firstNameEditText = rootView.findViewById(R.id.et_sign_up_first_name);
            firstNameLayout = rootView.findViewById(R.id.til_sign_up_first_name);
            lastNameEditText = rootView.findViewById(R.id.et_sign_up_last_name);
            lastNameLayout = rootView.findViewById(R.id.til_sign_up_last_name);
            monthEditText = rootView.findViewById(R.id.et_sign_up_month);
            monthLayout = rootView.findViewById(R.id.til_sign_up_month);
            dayEditText = rootView.findViewById(R.id.et_sign_up_day);
            dayLayout = rootView.findViewById(R.id.til_sign_up_day);
            areaCodeText = rootView.findViewById(R.id.tv_sign_up_area_code);
            phoneEditText = rootView.findViewById(R.id.et_sign_up_phone);
            phoneLayout = rootView.findViewById(R.id.til_sign_up_phone);
            pincodeLayout = rootView.findViewById(R.id.ll_sign_up_pincode);
            areaEditText = rootView.findViewById(R.id.et_sign_up_area);
            areaLayout = rootView.findViewById(R.id.til_sign_up_area);
            districtEditText = rootView.findViewById(R.id.et_sign_up_district);
            districtLayout = rootView.findViewById(R.id.til_sign_up_district);
            postalCodeEditText = rootView.findViewById(R.id.et_postal_code);
            postalCodeLayout = rootView.findViewById(R.id.til_postal_code);
            prefixEditText = rootView.findViewById(R.id.et_sign_up_prefix);
            cardNickNameEditText = rootView.findViewById(R.id.et_sign_up_card_nick_name);
            termsErrorLayout = rootView.findViewById(R.id.ll_sign_up_tnc_error);
            termsTextView = rootView.findViewById(R.id.tv_application_term);
            termsLayout = rootView.findViewById(R.id.ll_sign_up_tnc);
            termsCheckBox = rootView.findViewById(R.id.cb_sign_up_tnc);
            rewardTermView = rootView.findViewById(R.id.tv_reward_term);
            cardTermView = rootView.findViewById(R.id.tv_card_term);
            receiveLayout = rootView.findViewById(R.id.ll_sign_up_receive);
            receiveCheckBox = rootView.findViewById(R.id.cb_sign_up_receive);
            privacyText = rootView.findViewById(R.id.tv_sign_up_privacy);
            passwordVerifyLayout = rootView.findViewById(R.id.ll_signup_verify_password_layout);
            verifyIcon1 = rootView.findViewById(R.id.iv_verify1);
            verifyIcon2 = rootView.findViewById(R.id.iv_verify2);
            verifyIcon3 = rootView.findViewById(R.id.iv_verify3);
            verifyIcon4 = rootView.findViewById(R.id.iv_verify4);
            verifyIcon5 = rootView.findViewById(R.id.iv_verify5);
            emailDesc = rootView.findViewById(R.id.tv_sign_up_email_desc);
            cardNoDesc = rootView.findViewById(R.id.tv_sign_up_card_no_desc);
            cardCodeDesc = rootView.findViewById(R.id.tv_sign_up_card_code_desc);
            cardDetailLayout = rootView.findViewById(R.id.ll_signup_card_detail_layout);
            cardTopLayout = rootView.findViewById(R.id.ll_sb_card_top);
            backgroundView = rootView.findViewById(R.id.ll_bg);
            joinNowView = rootView.findViewById(R.id.tv_join_now);
            expandIcon = rootView.findViewById(R.id.iv_expand);
            collapseIcon = rootView.findViewById(R.id.iv_collapse);
            // Any arguments bundle locks the email field, even one without emailFromVerLink. In
            // that case the field is set to an empty string and disabled.
            if (getArguments() != null) {
                fromWhere = getArguments().getString("fromWhere", "");
                emailFromVerLink = getArguments().getString("emailFromVerLink", "");
                emailToken = getArguments().getString("emailToken", "");
                emailEditText.setText(emailFromVerLink);
                emailEditText.setEnabled(false);
                // black58 colors the locked text, while setEnabled(false) and setFocusable(false)
                // keep the field from being edited.
                emailEditText.setTextColor(getResources().getColor(R.color.black58));
                emailEditText.setFocusable(false);
            }
            TitleBar toolbarLayout = collapsingToolbar;
            String title = getString(R.string.page_sign_up);
            java.lang.Throwable failure;
            setup: {
                // Helper methods are resolved reflectively once and cached by key
                try {
                    Object[] args = {toolbarLayout, title};
                    // The helper under key -529524838 is a static cancel(TitleBar, String). It
                    // receives the collapsing title bar and the page_sign_up title.
                    Object method = Reflect.methodCache.get(-529524838);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(31 - android.os.Process.getGidForName(""),
                                Color.argb(0, 0, 0, 0) + 11, (char) (TextUtils.indexOf("", "") + 15001)))
                                .getMethod("cancel", TitleBar.class, String.class);
                        Reflect.methodCache.put(-529524838, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                View toolbar = topToolbar;
                // The host must be a BaseActivity. The cast fails for any other activity, and the
                // failure surfaces through this block's rethrow.
                BaseActivity activity = (BaseActivity) getActivity();
                try {
                    // The slots follow the looked-up signature (View, BaseActivity, String, int,
                    // DialogActionListener, String, int, DialogActionListener). They hold the top
                    // toolbar, the activity, the icon_close_brown id as the first int and 0 as the
                    // second int, and every String and listener slot is null.
                    Object[] args = new Object[8];
                    args[7] = null;
                    args[6] = 0;
                    args[5] = null;
                    args[4] = null;
                    args[3] = R.drawable.icon_close_brown;
                    args[2] = null;
                    args[1] = activity;
                    args[0] = toolbar;
                    Object method = Reflect.methodCache.get(227438410);
                    if (method == null) {
                        int first = 32 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) Reflect.loadClass(first,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 15002)))
                                .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class,
                                DialogActionListener.class);
                        Reflect.methodCache.put(227438410, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                // The card values are read again from the same arguments. Only non-empty ones
                // overwrite the card fields, so an absent key leaves the field as it is.
                if (getArguments() != null) {
                    cardNumber = getArguments().getString("cardNumber", "");
                    cardCode = getArguments().getString("cardCode", "");
                    if (!TextUtils.isEmpty(cardNumber)) {
                        cardNumberEditText.setText(cardNumber);
                    }
                    if (!TextUtils.isEmpty(cardCode)) {
                        cardCodeEditText.setText(cardCode);
                    }
                }
                if (firstLaunch) {
                    AppUtils.showKeyboard(getActivity(), emailEditText);
                    firstLaunch = false;
                }
                scrollView.setNestedScrollingEnabled(false);
                pincodeLayout.setVisibility(View.GONE);
                cardTopLayout.setOnClickListener(new ViewToggleListener(this));
                // When both card fields are empty, the card header's click listener runs once at
                // start. When either field was prefilled from the arguments, it does not.
                if (TextUtils.isEmpty(cardNumberEditText.getText().toString())
                        && TextUtils.isEmpty(cardCodeEditText.getText().toString())) {
                    cardTopLayout.callOnClick();
                }
                termsCheckBox.setOnCheckedChangeListener(new CheckedVisibilityListener(this));
                termsLayout.setOnClickListener(new AgreementCheckboxListener(this));
                termsTextView.setOnClickListener(new TermsClickListener(this));
                privacyText.setOnClickListener(new PrivacyClickListener(this));
                rewardTermView.setOnClickListener(new SignUpTermsClickListener(this));
                cardTermView.setOnClickListener(new CardTermsClickListener(this));
                receiveLayout.setOnClickListener(new CheckboxToggleListener(this));
                // The confirm-email row is hidden, and submitSignUp never checks it.
                confirmEmailLayout.setVisibility(View.GONE);
                passwordEditText.setOnFocusChangeListener(new FocusVisibilityListener(this));
                passwordEditText.addTextChangedListener(new SignUpPasswordTextWatcher(this));
                CustomEditText password = passwordEditText;
                // Each password field gets its own SignUpPasswordVisibilityToggle bound to that field,
                // wired through the same helper with the password_hide drawable.
                SignUpPasswordVisibilityToggle passwordToggle = new SignUpPasswordVisibilityToggle(this, password);
                try {
                    Object[] args = new Object[3];
                    args[2] = passwordToggle;
                    args[1] = R.drawable.password_hide;
                    args[0] = password;
                    // Key -529595034 caches getDrawableState(CustomEditText, int,
                    // DrawableClickListener). Its args are the field, the password_hide drawable
                    // id and the toggle, so invoke accepts the toggle only if it is a
                    // DrawableClickListener.
                    Object method = Reflect.methodCache.get(-529595034);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(Gravity.getAbsoluteGravity(0, 0) + 32,
                                11 - View.combineMeasuredStates(0, 0),
                                (char) (15001 - View.combineMeasuredStates(0, 0))))
                                .getMethod("getDrawableState", CustomEditText.class, int.class,
                                DrawableClickListener.class);
                        Reflect.methodCache.put(-529595034, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                // The confirm-password field gets a text watcher and a visibility toggle, but
                // unlike the password field it gets no focus listener.
                confirmPasswordEditText.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
                CustomEditText confirmPassword = confirmPasswordEditText;
                SignUpPasswordVisibilityToggle confirmPasswordToggle = new SignUpPasswordVisibilityToggle(this, confirmPassword);
                try {
                    Object[] args = new Object[3];
                    args[2] = confirmPasswordToggle;
                    args[1] = R.drawable.password_hide;
                    args[0] = confirmPassword;
                    // This uses the same key as the password field, so the lookup normally finds
                    // the Method stored just before and the loadClass branch is skipped.
                    Object method = Reflect.methodCache.get(-529595034);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                (char) (15001 - TextUtils.indexOf("", "", 0))))
                                .getMethod("getDrawableState", CustomEditText.class, int.class,
                                DrawableClickListener.class);
                        Reflect.methodCache.put(-529595034, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                cardNumberEditText.addTextChangedListener(new ProxyTextWatcherOne(this));
                cardCodeEditText.addTextChangedListener(new ProxyTextWatcherTwo(this));
                prefixEditText.setOnClickListener(new SalutationPickerListener(this));
                firstNameEditText.addTextChangedListener(new ProxyTextWatcherThree(this));
                lastNameEditText.addTextChangedListener(new SignUpLastNameTextWatcher(this));
                phoneEditText.addTextChangedListener(new SignUpPhoneTextWatcher(this));
                // Sets the starting top padding of the area-code label to 25 pixels, the value
                // PhoneTextWatcher applies to the personal-info screen's area-code label after
                // phone edits.
                areaCodeText.setPadding(0,25,0,0);
                monthEditText.setOnClickListener(new MonthClickListener(this));
                dayEditText.setOnClickListener(new DayClickListener(this));
                areaEditText.setOnClickListener(new ProvinceClickListener(this));
                districtEditText.setOnClickListener(new CityClickListener(this));
                joinNowView.setOnClickListener(new SignUpSubmitClickListener(this));
                // This is the only normal exit from the method.
                return rootView;
            }
            // Only a break setup leads here, and each one sets failure first. The
            // InvocationTargetException from Method.invoke is unwrapped so that the helper's own
            // exception propagates.
            java.lang.Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (java.lang.Throwable thrown) {
            // Any throwable, checked or not, leaves onCreateView unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to GlobalClass.currentActivity while the fragment is not yet attached. The
        // screen name is logged only if some activity is found.
        FragmentActivity activity = getActivity();
        boolean debugMode = AppConfig.debug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Account Creation_Home", null);
        }
    }

    /**
     * Runs on every resume, so the registration options are fetched again each time the screen
     * comes back to the front. Without a connection it shows no_network_msg, sends nothing, and
     * leaves the lists as they were.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            return;
        }
        // The loading indicator shown here is hidden in the callback once a non-null reply
        // arrives.
        showLoading();
        Object[] args = new Object[2];
        // args[0] is the ApiManager and args[1] is the callback. ApiManager.dispatch receives them
        // along with two fixed integers and the client's identity hash, and the callback's
        // onResult handles the reply.
        ApiManager client = (ApiManager) (args[0] = ApiManager.getInstance(getActivity()));
        SignUpFragment signUpFragment = this;
        args[1] = new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                // Drops the reply before touching any view if the fragment has lost its activity
                // by then.
                if (signUpFragment.getActivity() == null) {
                    return;
                }
                RegisterOptionsResponse optionResponse = (RegisterOptionsResponse) response;
                if (optionResponse != null) {
                    Fragment fragment = signUpFragment;
                    if (fragment.getActivity() != null) {
                        ((BaseActivity) fragment.getActivity()).hideLoading();
                    }
                    if (optionResponse.success) {
                        // The lists are replaced by the server's lists, so pickers opened
                        // afterwards index into the new data.
                        signUpFragment.months = optionResponse.result.getData().getMonths();
                        signUpFragment.areaCodes = optionResponse.result.getData().getArea_codes();
                        signUpFragment.provinces = optionResponse.result.getData().getProvince();
                        signUpFragment.salutations = optionResponse.result.getData().getSalutation();
                        // When nothing is picked yet, the first salutation is preselected and both
                        // salutation indices are set to 0, so a submit without a pick sends that
                        // salutation's id.
                        if (signUpFragment.salutations != null && signUpFragment.salutations.size() > 0
                                && signUpFragment.salutationSelectedIndex < 0) {
                            signUpFragment.prefixEditText.setText(signUpFragment.salutations.get(0).getName());
                            signUpFragment.salutationIndex = 0;
                            signUpFragment.salutationSelectedIndex = 0;
                            return;
                        }
                    } else {
                        // On failure the lists keep their previous contents and the server message
                        // is shown.
                        signUpFragment.showError(optionResponse.message);
                    }
                }
            }
        };
        ApiManager.dispatch(args, 1147748294, -1147748292, System.identityHashCode(client));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, including the
        // keyboard that onCreateView shows on first launch.
        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * A static entry point that validates the given fragment's form and then submits it. Each
     * empty required field goes through one shared static helper that takes the field, its layout,
     * a label, an error text and a Context. A failure in any reflective call breaks out of the
     * validation block to the rethrow below it.
     */
    static void submitSignUp(SignUpFragment fragment) {
        try {
            // Empty text fields use empty_error, while the empty month and day fields use
            // date_error.
            String emptyError = fragment.getResources().getString(R.string.empty_error);
            String dateError = fragment.getResources().getString(R.string.date_error);
            boolean emailEmpty = TextUtils.isEmpty(fragment.emailEditText.getText().toString().trim());
            // One key serves all six empty-field branches, so only the first branch that finds the
            // cache empty performs the lookup.
            java.lang.Integer errorMethodKey = -1157400088;
            java.lang.Throwable failure;
            // Every field is checked even after one fails, so all errors show at once.
            // firstInvalid keeps the earliest failing field in form order, and valid drops to 0
            // once any field fails.
            validation: {
                CustomEditText firstInvalid;
                int valid;
                // An empty email is reported through the helper but, like the other empty fields,
                // it never becomes firstInvalid.
                if (emailEmpty) {
                    TextView emailView = fragment.emailEditText;
                    InputLayout emailLayout = fragment.emailLayout;
                    // The field's hint text serves as its label, so the email field must have a
                    // hint set or toString throws.
                    String hint = emailView.getHint().toString();
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {emailView, emailLayout, hint, emptyError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(31 - TextUtils.indexOf("", '0'),
                                    10 - ImageFormat.getBitsPerPixel(0),
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15001)))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    valid = 0;
                    firstInvalid = null;
                } else if (!SignUpErrorUtil.validateEmail(fragment.emailEditText.getText().toString(),
                        fragment.emailEditText, fragment.emailLayout, fragment.getContext())) {
                    // Email is first in form order, so a non-empty email that validateEmail
                    // rejects becomes firstInvalid without any check.
                    firstInvalid = fragment.emailEditText;
                    valid = 0;
                } else {
                    // valid is set to 1 only here, and every later check can only lower it to 0.
                    // For example, a good email with a bad card number ends with valid 0 and
                    // firstInvalid on the card number field.
                    valid = 1;
                    firstInvalid = null;
                }
                // An empty password goes to the shared empty-field helper with the signup_pw
                // label. A non-empty one is checked by validatePassword, whose returned statuses
                // must contain PasswordStatus.OK.
                if (TextUtils.isEmpty(fragment.passwordEditText.getText().toString().trim())) {
                    CustomEditText password = fragment.passwordEditText;
                    InputLayout passwordLayout = fragment.passwordLayout;
                    // getActivity() is dereferenced here, so a submit while the fragment is
                    // detached throws.
                    String label = fragment.getActivity().getString(R.string.signup_pw);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {password, passwordLayout, label, emptyError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflect.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 31,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                                    (char) (15001 - View.MeasureSpec.getSize(0))))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    // An empty password marks the form invalid but does not become firstInvalid.
                    // The same holds for the empty name, month and day branches. If only such
                    // fields fail, the delayed ScrollToBottomRunnable runs instead of scrolling to a
                    // field.
                    valid = 0;
                } else if (!TextUtils.isEmpty(fragment.passwordEditText.getText().toString().trim())
                        && !SignUpErrorUtil.validatePassword(fragment.passwordEditText.getText().toString().trim(),
                        fragment.passwordEditText, fragment.passwordLayout)
                        .contains(SignUpErrorUtil.PasswordStatus.OK)) {
                    CustomEditText password = fragment.passwordEditText;
                    InputLayout passwordLayout = fragment.passwordLayout;
                    String label = fragment.getActivity().getString(R.string.signup_pw);
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    try {
                        // This branch runs only when validatePassword's result lacks
                        // PasswordStatus.OK. It uses a separate cached helper, passes null in the
                        // message slot, and passes the activity as the Context.
                        Object[] args = {password, passwordLayout, label, null, activity};
                        // Key 1025490551 holds a different helper, a static cancel with the same
                        // five parameter types as the empty-field helper.
                        Object method = Reflect.methodCache.get(1025490551);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) Reflect.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 32,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                    (char) (View.combineMeasuredStates(0, 0) + 15001)))
                                    .getMethod("cancel", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(1025490551, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    // Password comes after email, so it becomes firstInvalid only when the email
                    // was not already marked.
                    if (firstInvalid == null) {
                        firstInvalid = fragment.passwordEditText;
                    }
                    valid = 0;
                }
                // Card number and card code are optional. They are checked only when non-empty,
                // and an empty card field never fails.
                if (!TextUtils.isEmpty(fragment.cardNumberEditText.getText().toString().trim())
                        && !SignUpErrorUtil.validateCardNumber(fragment.cardNumberEditText.getText().toString(),
                        fragment.cardNumberEditText, fragment.cardNumberLayout, (BaseActivity) fragment.getActivity())) {
                    if (firstInvalid == null) {
                        firstInvalid = fragment.cardNumberEditText;
                    }
                    valid = 0;
                }
                if (!TextUtils.isEmpty(fragment.cardCodeEditText.getText().toString().trim())
                        && !SignUpErrorUtil.validateCardSecurityCode(fragment.cardCodeEditText.getText().toString(),
                        fragment.cardCodeEditText, fragment.cardCodeLayout, (BaseActivity) fragment.getActivity())) {
                    if (firstInvalid == null) {
                        firstInvalid = fragment.cardCodeEditText;
                    }
                    valid = 0;
                }
                // First and last names are required. Empty text goes through the shared helper
                // with a label from signup_first_name_en or signup_last_name_en, while non-empty
                // text goes through validateRequired.
                if (TextUtils.isEmpty(fragment.firstNameEditText.getText().toString().trim())) {
                    CustomEditText firstName = fragment.firstNameEditText;
                    InputLayout firstNameLayout = fragment.firstNameLayout;
                    String label = fragment.getActivity().getString(R.string.signup_first_name_en);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {firstName, firstNameLayout, label, emptyError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0') + 33,
                                    TextUtils.indexOf("", '0') + 12,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15001)))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    valid = 0;
                } else if (!SignUpErrorUtil.validateRequired(fragment.firstNameEditText.getText().toString(),
                        fragment.firstNameEditText, fragment.firstNameLayout,
                        fragment.getString(R.string.signup_first_name_en), fragment.getContext())) {
                    if (firstInvalid == null) {
                        firstInvalid = fragment.firstNameEditText;
                    }
                    valid = 0;
                }
                if (TextUtils.isEmpty(fragment.lastNameEditText.getText().toString().trim())) {
                    CustomEditText lastName = fragment.lastNameEditText;
                    InputLayout lastNameLayout = fragment.lastNameLayout;
                    String label = fragment.getActivity().getString(R.string.signup_last_name_en);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {lastName, lastNameLayout, label, emptyError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                    (char) (TextUtils.getTrimmedLength("") + 15001)))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    valid = 0;
                } else if (!SignUpErrorUtil.validateRequired(fragment.lastNameEditText.getText().toString(),
                        fragment.lastNameEditText, fragment.lastNameLayout,
                        fragment.getString(R.string.signup_last_name_en), fragment.getContext())) {
                    if (firstInvalid == null) {
                        firstInvalid = fragment.lastNameEditText;
                    }
                    valid = 0;
                }
                // The month is checked like the names, but with date_error as the empty message
                // and validateSelection instead of validateRequired.
                if (TextUtils.isEmpty(fragment.monthEditText.getText().toString().trim())) {
                    CustomEditText month = fragment.monthEditText;
                    InputLayout monthLayout = fragment.monthLayout;
                    String label = fragment.getActivity().getString(R.string.signup_birth_month);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {month, monthLayout, label, dateError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            int first = (ViewConfiguration.getTouchSlop() >> 8) + 32;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflect.loadClass(first,
                                    12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15001)))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    valid = 0;
                } else if (!SignUpErrorUtil.validateSelection(fragment.monthEditText.getText().toString(),
                        fragment.monthEditText, fragment.monthLayout,
                        fragment.getString(R.string.signup_birth_month), fragment.getContext())
                        || fragment.monthIndex == -1) {
                    // The month counts as invalid whenever monthIndex is -1, whatever the field
                    // shows.
                    if (firstInvalid == null) {
                        firstInvalid = fragment.monthEditText;
                    }
                    valid = 0;
                }
                if (TextUtils.isEmpty(fragment.dayEditText.getText().toString().trim())) {
                    CustomEditText day = fragment.dayEditText;
                    InputLayout dayLayout = fragment.dayLayout;
                    String label = fragment.getActivity().getString(R.string.signup_birth_day);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {day, dayLayout, label, dateError, context};
                        Object method = Reflect.methodCache.get(errorMethodKey);
                        if (method == null) {
                            int first = 32 - Drawable.resolveOpacity(0, 0);
                            int second = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) Reflect.loadClass(first, second,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15000)))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                            Reflect.methodCache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        failure = t;
                        break validation;
                    }
                    valid = 0;
                } else if (!SignUpErrorUtil.validateSelection(fragment.dayEditText.getText().toString(),
                        fragment.dayEditText, fragment.dayLayout,
                        fragment.getString(R.string.signup_birth_day), fragment.getContext()) || fragment.dayIndex == -1) {
                    // The day follows the same rule: text in the field with dayIndex -1 fails.
                    if (firstInvalid == null) {
                        firstInvalid = fragment.dayEditText;
                    }
                    valid = 0;
                }
                // An unchecked terms box shows its error and blocks the request even when every
                // field passed. Control then goes on to the scroll steps below.
                if (!fragment.termsCheckBox.isChecked()) {
                    fragment.termsErrorLayout.setVisibility(View.VISIBLE);
                } else if (valid != 0) {
                    SignUpRequest request = new SignUpRequest();
                    request.email = fragment.emailEditText.getText().toString().trim();
                    request.password = fragment.passwordEditText.getText().toString().trim();
                    request.firstName = fragment.firstNameEditText.getText().toString().trim();
                    request.lastName = fragment.lastNameEditText.getText().toString().trim();
                    // valid 1 implies the month check passed, and that check fails for monthIndex
                    // -1, so this index is a picked position in months.
                    request.birthMonthId = fragment.months.get(fragment.monthIndex).getId();
                    // Day positions are zero-based: dayIndex 14 sends "15".
                    request.birthDay = String.valueOf(fragment.dayIndex + 1);
                    // Card values are sent trimmed and may be empty, since the card fields are
                    // optional.
                    request.cardCode = fragment.cardCodeEditText.getText().toString().trim();
                    request.cardNumber = fragment.cardNumberEditText.getText().toString().trim();
                    // emailToken is null when the fragment was created without arguments.
                    request.emailToken = fragment.emailToken;
                    int salutationIndex = fragment.salutationIndex;
                    // The salutation is optional. An index of -1 leaves salutationId unset.
                    // onResume sets the index to 0 when the server returns at least one
                    // salutation and none was picked yet.
                    if (salutationIndex >= 0) {
                        request.salutationId = fragment.salutations.get(salutationIndex).getId();
                    }
                    request.receivePromotions = fragment.receiveCheckBox.isChecked();
                    // The network check comes after validation, so field errors still show while
                    // offline.
                    if (!NetworkChecker.isConnected(fragment.getActivity())) {
                        fragment.showError(fragment.getString(R.string.no_network_msg));
                        return;
                    }
                    // Loading is shown before the request, and SignUpCallback receives the reply.
                    fragment.showLoading();
                    ApiManager.getInstance(fragment.getActivity()).signUp(request, new SignUpCallback(fragment));
                    return;
                }
                // Reached when the terms are unchecked or some field failed. The earliest
                // non-empty failing field is scrolled into view and given the keyboard.
                if (firstInvalid != null) {
                    AppUtils.scrollToView(fragment.scrollView, firstInvalid);
                    AppUtils.showKeyboard(fragment.getActivity(), firstInvalid);
                    return;
                }
                try {
                    // Otherwise, when only empty fields failed or only the terms are unchecked,
                    // ScrollToBottomRunnable is posted to run 300 ms later. An Exception while
                    // posting is printed and the method returns.
                    fragment.scrollView.postDelayed(new ScrollToBottomRunnable(fragment), 300L);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Only a break validation leads here, and each one sets failure first. The helper's
            // own exception is taken out of Method.invoke's wrapper.
            java.lang.Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This screen supplies no main button text and no main button callback; both getters return
     * null.
     */
    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is and the method
        // never returns.
        throw (T) thrown;
    }
}
