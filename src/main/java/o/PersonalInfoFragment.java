/*
 * Runs the profile screen where a member edits personal details, reusing the sign-up layout with
 * the sign-up parts hidden. onResume clears two flags and starts two requests side by side: the
 * register options (months, provinces, salutations) and the customer profile through loadProfile.
 * markOptionsLoaded and markProfileLoaded set those flags, and fillForm fills the fields only when
 * both are set, so either reply may arrive first. The main button checks the first and last names
 * and saves through saveForm. The window is FLAG_SECURE from onResume to onPause.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;
import common.BaseActivity;

import com.jaldara.revamp.view.CustomCheckBox;

import app.AppUtils;

import androidx.core.widget.NestedScrollView;
import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import core.InputLayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CustomerInfoResult;
import com.jaldara.revamp.net.result.RegisterOptionResult.City;
import com.jaldara.revamp.net.result.RegisterOptionResult.Month;
import com.jaldara.revamp.net.result.RegisterOptionResult.Province;
import com.jaldara.revamp.net.result.RegisterOptionResult.Salutation;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * showLoading, showError, screenName and mainButtonCallback come from the BaseFragment side.
 */
public final class PersonalInfoFragment extends BaseFragment {
    /**
     * saveForm scrolls this view to bring the first invalid name field into view.
     */
    NestedScrollView scrollView;
    /**
     * Shows the member's email. onCreateView relabels it as username, and fillForm fills it.
     */
    CustomEditText emailEditText;
    private InputLayout emailLayout;
    CustomEditText firstNameEditText;
    InputLayout firstNameLayout;
    CustomEditText lastNameEditText;
    InputLayout lastNameLayout;
    LinearLayout birthdayContainer;
    InputLayout birthdayLayout;
    /**
     * Shows the birthday text built by fillForm, which also disables the field.
     */
    CustomEditText birthdayEditText;
    /**
     * Its trimmed text is sent as mobile by saveForm and is filled from the profile's phone.
     */
    CustomEditText phoneEditText;
    InputLayout phoneLayout;
    private CustomEditText pincodeEditText;
    private InputLayout pincodeLayout;
    private LinearLayout addressLayout;
    /**
     * onCreateView gives it a top padding of 25 pixels.
     */
    CustomTextView areaCodeTextView;
    /**
     * Shows the matched province's name. Clicks go to AreaClickListener.
     */
    CustomEditText areaEditText;
    InputLayout areaLayout;
    /**
     * Shows the matched city's name. Clicks go to DistrictClickListener.
     */
    CustomEditText districtEditText;
    InputLayout districtLayout;
    CustomEditText postalCodeEditText;
    private InputLayout postalCodeLayout;
    /**
     * Shows the matched salutation's name. Clicks go to PrefixClickListener.
     */
    CustomEditText prefixEditText;
    private View changePasswordLayout;
    private View manageAccountLayout;
    CustomTextView birthNoticeTextView;
    private CustomTextView birthdayReminderTextView;
    /**
     * Mirrors the profile's optOut flag, and its state is sent back as optOut on save.
     */
    CustomCheckBox receiveCheckBox;
    /**
     * Read from resources in onCreateView. fillForm reuses it for the birthday and notice texts.
     */
    int darkGreyColor;
    private InputLayout prefixLayout;
    private View cardLayout;
    private View emailContainer;
    private View bottomView;
    private View joinNowTextView;
    private View tncLayout;
    private View backgroundLayout;
    private View receiveLayout;
    private RelativeLayout personalPhoneLayout;
    private RelativeLayout phoneContainer;
    private View linkLayout;
    private TitleBar topBar;
    private View toolbar;
    private int tempIndex;
    private int tempChildIndex;
    /**
     * Index into provinces of the member's province, or -1 while none has matched. fillForm sets
     * it together with provinceSelection.
     */
    int provinceIndex;
    /**
     * Replaced wholesale by a successful options reply. It starts empty, so fillForm's loop finds
     * nothing before then.
     */
    ArrayList<Province> provinces;
    ArrayList<Month> months;
    /**
     * Index into cities, the city list of the matched province, or -1 when no city matched.
     */
    int cityIndex;
    ArrayList<City> cities;
    /**
     * Index into salutations. saveForm sends a salutation id only when this is 0 or more.
     */
    int salutationIndex;
    ArrayList<Salutation> salutations;
    /**
     * Set by markProfileLoaded and cleared in onResume. fillForm needs it together with
     * pendingFill.
     */
    boolean dataLoaded;
    /**
     * Set by markOptionsLoaded once the options reply arrives, whether it succeeded or not, and
     * cleared in onResume.
     */
    boolean pendingFill;
    int provinceSelection;
    private int tempIndex2;
    int districtIndex;
    int prefixIndex;

    /**
     * Each index starts at -1, meaning nothing is selected, and each list starts empty rather than
     * null.
     */
    public PersonalInfoFragment() {
        this.provinces = new ArrayList<>();
        this.tempIndex = -1;
        this.tempChildIndex = -1;
        this.provinceIndex = -1;
        this.cityIndex = -1;
        this.months = new ArrayList<>();
        this.cities = new ArrayList<>();
        this.salutations = new ArrayList<>();
        this.salutationIndex = -1;
        this.dataLoaded = false;
        this.pendingFill = false;
        this.provinceSelection = -1;
        this.tempIndex2 = -1;
        this.districtIndex = -1;
        this.prefixIndex = -1;
    }

    /**
     * Always returns true. fillForm reads the flag that this sets.
     */
    static boolean markOptionsLoaded(final PersonalInfoFragment signUpFragment) {
        signUpFragment.pendingFill = true;
        return true;
    }

    /**
     * Fetches the profile again, passing true to ProfileUpdateCallback, whereas onResume passes
     * false.
     */
    static void reloadProfile(final PersonalInfoFragment signUpFragment) {
        signUpFragment.loadProfile(true);
    }

    static boolean markProfileLoaded(final PersonalInfoFragment signUpFragment) {
        signUpFragment.dataLoaded = true;
        return true;
    }

    @Override
    public final String getMainButtonText() {
        // Needs the fragment to be attached, because getActivity() is used without a null check.
        return this.getActivity().getString(R.string.profile_update_credit_card);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        final boolean loggedIn = AppConfig.debug;
        // Falls back to GlobalClass.currentActivity when the fragment has no activity yet. With
        // neither, the screen is not reported to analytics.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Profile_Personal", null);
        }
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        final PersonalInfoFragment signUpFragment = this;
        // Replaces mainButtonCallback on every call. The action logs the analytics event and then submits
        // the form through saveForm.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                final String eventName = AnalyticsEvents.Personal;
                final String itemName = AnalyticsEvents.currentItemName;
                final boolean loggedIn = AppConfig.debug;
                final Bundle bundle = new Bundle();
                // The event carries only item_name, taken from AnalyticsEvents.currentItemName
                // when the button is clicked.
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                PersonalInfoFragment.saveForm(signUpFragment);
            }
        };
        return mainButtonCallback;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            final PersonalInfoFragment signUpFragment = this;
            final java.lang.Integer zero = 0;
            // Inflates the sign-up layout. The profile screen then hides what it does not use.
            final View inflate = layoutInflater.inflate(R.layout.fragment_sign_up, viewGroup, false);
            signUpFragment.topBar = (TitleBar) inflate.findViewById(R.id.ctb_top);
            signUpFragment.toolbar = inflate.findViewById(R.id.tb_top);
            signUpFragment.scrollView = (NestedScrollView) inflate.findViewById(R.id.nsv_scroll);
            signUpFragment.emailEditText = (CustomEditText) inflate.findViewById(R.id.et_manage_account_email);
            signUpFragment.emailLayout = (InputLayout) inflate.findViewById(R.id.til_manage_account_email);
            signUpFragment.firstNameEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_first_name);
            signUpFragment.firstNameLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_first_name);
            signUpFragment.lastNameEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_last_name);
            signUpFragment.lastNameLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_last_name);
            signUpFragment.birthdayContainer = (LinearLayout) inflate.findViewById(R.id.ll_sign_up_birthday);
            signUpFragment.birthdayContainer = (LinearLayout) inflate.findViewById(R.id.ll_sign_up_birthday);
            signUpFragment.birthdayLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_birthday_datetime);
            signUpFragment.birthdayEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_birthday_txt);
            signUpFragment.phoneEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_phone_personal);
            signUpFragment.phoneLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_phone_personal);
            signUpFragment.pincodeEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_pincode);
            signUpFragment.pincodeLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_pincode);
            signUpFragment.addressLayout = (LinearLayout) inflate.findViewById(R.id.ll_sign_up_address);
            signUpFragment.areaCodeTextView = (CustomTextView) inflate.findViewById(R.id.tv_sign_up_area_code_personal);
            signUpFragment.areaEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_area);
            signUpFragment.areaLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_area);
            signUpFragment.districtEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_district);
            signUpFragment.districtLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_district);
            signUpFragment.postalCodeEditText = (CustomEditText) inflate.findViewById(R.id.et_postal_code);
            signUpFragment.postalCodeLayout = (InputLayout) inflate.findViewById(R.id.til_postal_code);
            signUpFragment.birthNoticeTextView = (CustomTextView) inflate.findViewById(R.id.tv_sign_up_birth_cannot_change);
            signUpFragment.birthdayReminderTextView = (CustomTextView) inflate.findViewById(R.id.tv_sign_up_birthday_reminder);
            signUpFragment.receiveLayout = inflate.findViewById(R.id.ll_sign_up_receive);
            signUpFragment.receiveCheckBox = (CustomCheckBox) inflate.findViewById(R.id.cb_sign_up_receive);
            signUpFragment.tncLayout = inflate.findViewById(R.id.ll_sign_up_tnc_layout);
            signUpFragment.backgroundLayout = inflate.findViewById(R.id.ll_bg);
            signUpFragment.joinNowTextView = inflate.findViewById(R.id.tv_join_now);
            signUpFragment.emailContainer = inflate.findViewById(R.id.ll_signup_email_layout);
            signUpFragment.cardLayout = inflate.findViewById(R.id.ll_signup_card_layout);
            signUpFragment.bottomView = inflate.findViewById(R.id.view_bottom);
            signUpFragment.prefixEditText = (CustomEditText) inflate.findViewById(R.id.et_sign_up_prefix);
            signUpFragment.prefixLayout = (InputLayout) inflate.findViewById(R.id.til_sign_up_prefix);
            signUpFragment.manageAccountLayout = inflate.findViewById(R.id.ll_manage_account);
            signUpFragment.changePasswordLayout = inflate.findViewById(R.id.ll_change_password);
            signUpFragment.personalPhoneLayout = (RelativeLayout) inflate.findViewById(R.id.rl_phone_personal);
            signUpFragment.phoneContainer = (RelativeLayout) inflate.findViewById(R.id.rl_phone);
            signUpFragment.linkLayout = inflate.findViewById(R.id.ll_sign_up_link_layout);
            final TitleBar topBarView = signUpFragment.topBar;
            final String title = signUpFragment.getString(R.string.profile_personal);
            java.lang.Throwable failure;
            // The labelled block holds the whole setup. A failed reflective call stores its
            // throwable in failure and breaks out, and the code after the block rethrows it. Only
            // a complete run reaches return inflate.
            setup: {
                try {
                    final Object[] args = {topBarView, title};
                    // Method objects are cached in Reflect.methodCache by key, so the class
                    // lookup runs only on first use. A key must always map to the same signature,
                    // because other classes read key -1216590528 too.
                    Object method = Reflect.methodCache.get(-529524838);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(31 - TextUtils.indexOf("", '0', 0),
                                10 - TextUtils.indexOf("", '0', 0), (char) (15049 - AndroidCharacter.getMirror('0'))))
                                .getMethod("cancel", TitleBar.class, String.class);
                        Reflect.methodCache.put(-529524838, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    // Leaving here skips all later setup, so no listeners are attached to the
                    // view.
                    failure = t;
                    break setup;
                }
                final View toolbarView = signUpFragment.toolbar;
                final FragmentActivity hostActivity = signUpFragment.getActivity();
                try {
                    // Slot order must match the getMethod parameter list (View, FragmentActivity,
                    // String, int, ProfileArgs, String, int, ProfileArgs). The int slots get boxed
                    // zero because null cannot be unboxed to int.
                    final Object[] args = new Object[8];
                    args[7] = null;
                    args[6] = zero;
                    args[5] = null;
                    args[4] = null;
                    args[3] = zero;
                    args[2] = null;
                    args[1] = hostActivity;
                    args[0] = toolbarView;
                    Object method = Reflect.methodCache.get(227438410);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", ""),
                                11 - (KeyEvent.getMaxKeyCode() >> 16), (char) (15001 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("OJ_", View.class, FragmentActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                        Reflect.methodCache.put(227438410, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                // Hides the sign-up parts (email entry, card section, join-now text, phone row,
                // birthday picker, link area) and shows the profile parts (birth notice, manage
                // account, change password).
                signUpFragment.emailContainer.setVisibility(View.GONE);
                signUpFragment.cardLayout.setVisibility(View.GONE);
                signUpFragment.joinNowTextView.setVisibility(View.GONE);
                signUpFragment.phoneContainer.setVisibility(View.GONE);
                signUpFragment.birthdayContainer.setVisibility(View.GONE);
                signUpFragment.linkLayout.setVisibility(View.GONE);
                signUpFragment.birthNoticeTextView.setVisibility(View.VISIBLE);
                signUpFragment.birthdayReminderTextView.setVisibility(View.GONE);
                signUpFragment.bottomView.setVisibility(View.VISIBLE);
                signUpFragment.manageAccountLayout.setVisibility(View.VISIBLE);
                signUpFragment.changePasswordLayout.setVisibility(View.VISIBLE);
                // Cached so fillForm can colour the birthday texts without reading resources
                // again.
                signUpFragment.darkGreyColor = signUpFragment.getResources().getColor(R.color.txtColorDarkGrey);
                signUpFragment.emailEditText.setTextColor(signUpFragment.darkGreyColor);
                // The email field is relabelled as username and drawn in dark grey.
                signUpFragment.emailLayout.setHint(signUpFragment.getString(R.string.profile_username));
                final CustomEditText editText = signUpFragment.emailEditText;
                final InputLayout inputLayout = signUpFragment.emailLayout;
                try {
                    final Object[] args = {editText, inputLayout};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final int first = 33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        final int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                        final float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) Reflect.loadClass(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15000)))
                                .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    failure = t;
                    break setup;
                }
                signUpFragment.emailEditText.setBackground((Drawable) null);
                signUpFragment.receiveLayout.setOnClickListener(new OptOutClickListener(signUpFragment));
                AppUtils.disableActionMode(signUpFragment.phoneEditText);
                signUpFragment.tncLayout.setVisibility(View.GONE);
                // Clicking the change-password row is handled by EmailClickListener.
                signUpFragment.changePasswordLayout.setOnClickListener(new EmailClickListener(signUpFragment));
                signUpFragment.prefixEditText.setOnClickListener(new PrefixClickListener(signUpFragment));
                signUpFragment.firstNameEditText.addTextChangedListener(new FirstNameTextWatcher(signUpFragment));
                signUpFragment.lastNameEditText.addTextChangedListener(new LastNameTextWatcher(signUpFragment));
                signUpFragment.phoneEditText.addTextChangedListener(new PhoneTextWatcher(signUpFragment));
                signUpFragment.areaCodeTextView.setPadding(0, 25, 0, 0);
                signUpFragment.areaEditText.setOnClickListener(new AreaClickListener(signUpFragment));
                signUpFragment.districtEditText.setOnClickListener(new DistrictClickListener(signUpFragment));
                return inflate;
            }
            // Reached only through a break from setup. An exception from an invoked method arrives
            // wrapped, so its cause is rethrown when there is one.
            final java.lang.Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (java.lang.Throwable undeclared) {
            // Lets checked throwables leave onCreateView, which cannot declare them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needs a MainActivity host. The cast sits outside the try, so any other host throws
        // before the flag is set.
        final Activity activity = (MainActivity) this.getActivity();
        try {
            // FLAG_SECURE blocks screenshots and screen recording of the profile while it is
            // resumed, and onPause clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // When offline, only the error is shown. Neither request starts, and the flags keep their
        // previous values.
        if (!NetworkChecker.isConnected(this.getActivity())) {
            this.showError(this.getString(R.string.no_network_msg));
            return;
        }
        // Both flags are cleared before the two requests start, so fillForm waits for the replies
        // to this resume.
        this.dataLoaded = false;
        this.pendingFill = false;
        this.showLoading();
        // The dispatch arguments are the shared client and the options callback.
        final Object[] args = new Object[2];
        final ApiManager apiClient = (ApiManager) (args[0] = ApiManager.getInstance(this.getActivity()));
        final PersonalInfoFragment signUpFragment = this;
        args[1] = new ApiCallback() {
            @Override
            public final void onResult(final ApiResult apiResult) {
                // A reply that arrives after the fragment is detached is dropped, and pendingFill
                // stays false.
                if (signUpFragment.getActivity() == null) {
                    return;
                }
                final RegisterOptionsResponse registerOptionsResponse = (RegisterOptionsResponse) apiResult;
                if (registerOptionsResponse != null) {
                    if (registerOptionsResponse.success) {
                        // On success all three option lists are replaced. On failure they keep
                        // their previous contents and the error is shown.
                        signUpFragment.months = registerOptionsResponse.result.getData().getMonths();
                        signUpFragment.provinces = registerOptionsResponse.result.getData().getProvince();
                        signUpFragment.salutations = registerOptionsResponse.result.getData().getSalutation();
                    } else {
                        signUpFragment.showError(registerOptionsResponse.message);
                    }
                }
                // pendingFill is set whatever the outcome, including a null reply, so a failed
                // options call does not stop the profile from being filled.
                PersonalInfoFragment.markOptionsLoaded(signUpFragment);
                PersonalInfoFragment.fillForm(signUpFragment);
            }
        };
        ApiManager.dispatch(args, 1147748294, -1147748292, System.identityHashCode(apiClient));
        // The profile request starts without waiting for the options, because fillForm can cope
        // with either reply finishing first.
        this.loadProfile(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        final Activity activity = (MainActivity) this.getActivity();
        try {
            // Mirrors onResume. Only the window flag is cleared, and replies still in flight are
            // not cancelled.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading indicator and requests the customer info, passing b on to
     * ProfileUpdateCallback. When offline it shows the network error instead.
     */
    final void loadProfile(final boolean b) {
        final String logTag = this.screenName;
        final boolean active = AppConfig.debug;
        if (!NetworkChecker.isConnected(this.getActivity())) {
            this.showError(this.getString(R.string.no_network_msg));
            return;
        }
        this.showLoading();
        ApiManager.getInstance(this.getActivity()).getCustomerInfo(new ProfileUpdateCallback(this, b));
    }

    static void saveForm(final PersonalInfoFragment signUpFragment) {
        final boolean firstNameValid = SignUpErrorUtil.validateRequired(signUpFragment.firstNameEditText.getText().toString(),
                signUpFragment.firstNameEditText, signUpFragment.firstNameLayout,
                signUpFragment.getString(R.string.signup_first_name_en), signUpFragment.getContext());
        // n ends as 1 only when both names pass. b records the first-name result and is copied
        // into n only if the last name also passes. For example, with a valid first name and an
        // invalid last name, b is 1, n stays 0, and invalidField is the last-name field.
        int n = 0;
        CustomEditText invalidField;
        int b;
        if (!firstNameValid) {
            invalidField = signUpFragment.firstNameEditText;
            b = 0;
        } else {
            b = 1;
            invalidField = null;
        }
        if (!SignUpErrorUtil.validateRequired(signUpFragment.lastNameEditText.getText().toString(),
                signUpFragment.lastNameEditText, signUpFragment.lastNameLayout,
                signUpFragment.getString(R.string.signup_last_name_en), signUpFragment.getContext())) {
            // When both names fail, the first-name field is kept, so focus goes to the higher
            // field.
            if (invalidField == null) {
                invalidField = signUpFragment.lastNameEditText;
            }
        } else {
            n = b;
        }
        if (n != 0) {
            final ProfileRequestModel profileRequestModel = new ProfileRequestModel();
            // Phone, names, salutation and opt-out are sent. The address and birthday fields are
            // not read here.
            profileRequestModel.mobile = signUpFragment.phoneEditText.getText().toString().trim();
            profileRequestModel.firstName = signUpFragment.firstNameEditText.getText().toString().trim();
            profileRequestModel.lastName = signUpFragment.lastNameEditText.getText().toString().trim();
            final int salutationIndex = signUpFragment.salutationIndex;
            // With salutationIndex -1, meaning fillForm found no match, salutation is left unset
            // in the request.
            if (salutationIndex >= 0) {
                profileRequestModel.salutation = signUpFragment.salutations.get(salutationIndex).getId();
            }
            profileRequestModel.optOut = signUpFragment.receiveCheckBox.isChecked();
            // The network check comes after validation, so name errors still show while offline.
            if (!NetworkChecker.isConnected(signUpFragment.getActivity())) {
                signUpFragment.showError(signUpFragment.getString(R.string.no_network_msg));
                return;
            }
            final String logTag = signUpFragment.screenName;
            final boolean active = AppConfig.debug;
            signUpFragment.showLoading();
            ApiManager.getInstance(signUpFragment.getActivity()).saveProfile(profileRequestModel,
                    new SaveResultCallback(signUpFragment));
            return;
        }
        if (invalidField != null) {
            // Brings the invalid field into view and opens the keyboard on it.
            AppUtils.scrollToView(signUpFragment.scrollView, invalidField);
            AppUtils.showKeyboard(signUpFragment.getActivity(), invalidField);
            return;
        }
        try {
            signUpFragment.scrollView.postDelayed(new ScrollDownRunnable(signUpFragment), 300L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Runs once both the register options and the profile have arrived.
    static void fillForm(final PersonalInfoFragment signUpFragment) {
        try {
            // A call made while either flag is false does nothing. A later call with both flags
            // still set fills the form again.
            if (signUpFragment.pendingFill && signUpFragment.dataLoaded) {
                if (signUpFragment.getActivity() != null) {
                    ((BaseActivity) signUpFragment.getActivity()).hideLoading();
                }
                // The loading indicator is hidden even when the fragment is no longer added, but
                // the fields are changed only while it is added.
                if (signUpFragment.isAdded()) {
                    final FragmentActivity activity = signUpFragment.getActivity();
                    final CustomerInfoResult result;
                    try {
                        final Object[] args = {activity};
                        Object method = Reflect.methodCache.get(-855443727);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(ExpandableListView.getPackedPositionType(0L) + 30,
                                    Drawable.resolveOpacity(0, 0) + 72, (char) (12961 - TextUtils.indexOf("", "", 0))))
                                    .getMethod("getDrawableState", Context.class);
                            Reflect.methodCache.put(-855443727, method);
                        }
                        // The profile comes from a static method that takes the activity as a
                        // Context, not from a reply parameter. Its result is cast to
                        // CustomerInfoResult.
                        result = (CustomerInfoResult) ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        final java.lang.Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    final CustomerInfoResult.MemberObject data = result.getData();
                    // Without data, every field keeps its current text.
                    if (data != null) {
                        signUpFragment.firstNameEditText.setText(data.getFirstName());
                        signUpFragment.lastNameEditText.setText(data.getLastName());
                        signUpFragment.phoneEditText.setText(data.getPhone());
                        if (signUpFragment.provinces != null) {
                            // Compares the member's province id with each option. The loop runs to
                            // the end, so if ids repeat, the last match wins.
                            for (int i = 0; i < signUpFragment.provinces.size(); ++i) {
                                if (!TextUtils.isEmpty(data.getProvince())
                                        && data.getProvince().equals(signUpFragment.provinces.get(i).getId())) {
                                    signUpFragment.provinceIndex = i;
                                    signUpFragment.provinceSelection = i;
                                    signUpFragment.areaEditText.setText(signUpFragment.provinces.get(i).getName());
                                    // Replacing cities with the matched province's list makes
                                    // cityIndex an index into that list.
                                    signUpFragment.cities = signUpFragment.provinces.get(i).getCity();
                                    for (int j = 0; j < signUpFragment.cities.size(); ++j) {
                                        // A null city writes a single space into the district
                                        // field. An unmatched city leaves the district text and
                                        // cityIndex unchanged.
                                        if (data.getCity() == null) {
                                            signUpFragment.districtEditText.setText(" ");
                                        } else if (data.getCity().equals(signUpFragment.cities.get(j).getId())) {
                                            signUpFragment.cityIndex = j;
                                            signUpFragment.districtIndex = j;
                                            signUpFragment.districtEditText.setText(signUpFragment.cities.get(j).getName());
                                        }
                                    }
                                }
                            }
                        }
                        // The birthday picker row stays hidden, and the birthday is shown through
                        // birthdayLayout with its field disabled.
                        signUpFragment.birthdayContainer.setVisibility(View.GONE);
                        signUpFragment.birthdayLayout.setVisibility(View.VISIBLE);
                        signUpFragment.birthdayLayout.setHint(signUpFragment.getString(R.string.profile_birth_datetime));
                        signUpFragment.birthdayEditText.setTextColor(signUpFragment.darkGreyColor);
                        signUpFragment.birthdayEditText.setBackground((Drawable) null);
                        signUpFragment.birthdayEditText.setEnabled(false);
                        // dobMonth is 1-based: "3" reads months.get(2), giving "<month name> <day>
                        // " with a trailing space. A missing or non-numeric month, or a value
                        // outside 1..months.size(), leaves the birthday field empty.
                        try {
                            signUpFragment.birthdayEditText.setText(signUpFragment.months.get(java.lang.Integer.parseInt(data.getDobMonth()) - 1).getName() + " " + data.getDobDay() + " ");
                        } catch (NumberFormatException | IndexOutOfBoundsException ex) {
                            signUpFragment.birthdayEditText.setText("");
                        }
                        signUpFragment.birthNoticeTextView.setTextColor(signUpFragment.darkGreyColor);
                        signUpFragment.postalCodeEditText.setText(data.getZipCode());
                        if (signUpFragment.salutations != null) {
                            for (int k = 0; k < signUpFragment.salutations.size(); ++k) {
                                // A null salutation clears the prefix field. Ids are compared
                                // ignoring case, so "MR" matches "mr". An unmatched salutation
                                // leaves the prefix text and salutationIndex unchanged.
                                if (data.getSalutation() != null) {
                                    if (data.getSalutation().equalsIgnoreCase(signUpFragment.salutations.get(k).getId())) {
                                        signUpFragment.salutationIndex = k;
                                        signUpFragment.prefixIndex = k;
                                        signUpFragment.prefixEditText.setText(signUpFragment.salutations.get(k).getName());
                                    }
                                } else {
                                    signUpFragment.prefixEditText.setText("");
                                }
                            }
                        }
                        // The checkbox is set both ways, so a box left ticked from an earlier fill
                        // is cleared when the profile says false.
                        if (data.getOptOut()) {
                            signUpFragment.receiveCheckBox.setChecked(true);
                        } else {
                            signUpFragment.receiveCheckBox.setChecked(false);
                        }
                        signUpFragment.emailEditText.setText(data.getEmail());
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Lets the checked throwables of the reflective lookup leave fillForm without being
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that does not
     * declare it. The return type exists only so callers can write throw sneakyThrow(...), and the
     * method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
