/*
 * Shows a full-screen, blurred, four-digit passcode keypad and runs the flow chosen by the "Type"
 * argument: create, turn off, change or verify. Digit and back presses move one cursor index,
 * enteredCount, across the index-aligned dot and text slots. When the fourth digit lands, the
 * digits are joined and passed to onCodeComplete. The stored passcode, the remaining attempts and
 * the tokens are read and written through reflective static calls cached in Reflect.methodCache.
 * Wrong codes use up attempts: one left shows a warning popup, and none left calls
 * verifyWithServer. PassCodeResultCallback feeds forgot-passcode responses back into onCodeResult,
 * and onDismiss reports passCodeVerified to the listener when one is set.
 */
package o;

import app.DialogUtils;
import app.AppUtils;
import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.blurView.BlurDialogFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PassCodeDialogFragment extends BlurDialogFragment implements View.OnClickListener {

    private ImageView cancelButton;
    private CustomTextView statusText;

    private LinearLayout entryLayout;

    private ImageView dot1;
    private CustomTextView code1Text;
    private ImageView dot2;
    private CustomTextView code2Text;
    private ImageView dot3;
    private CustomTextView code3Text;
    private ImageView dot4;
    private CustomTextView code4Text;

    private CustomTextView attemptsRemainingText;

    private CustomTextView doNotMatchText;
    private CustomTextView forgotPasscodeText;

    private ImageView keyboard0;
    private ImageView keyboard1;
    private ImageView keyboard2;
    private ImageView keyboard3;
    private ImageView keyboard4;
    private ImageView keyboard5;
    private ImageView keyboard6;
    private ImageView keyboard7;
    private ImageView keyboard8;
    private ImageView keyboard9;

    private ImageView backKey;

    /**
     * Index-aligned with codeTexts: slot i shows either its dot or its digit text. Both lists are
     * rebuilt every time setUpPasscode runs.
     */
    private ArrayList<ImageView> dotViews;
    private ArrayList<CustomTextView> codeTexts;

    /**
     * Used when there is no arguments Bundle. If arguments exist but hold no "Type",
     * getSerializable returns null, and no mode-specific branch in setUpPasscode matches.
     */
    private GlobalClass.PassCodeType passCodeType = GlobalClass.PassCodeType.PASS_CODE_CREATE;
    /**
     * Position of the slot holding the latest digit, not a count: -1 means empty, and 3 means all
     * four slots are filled.
     */
    private int enteredCount = -1;
    /**
     * First of the two create-mode entries. An empty string means the first entry is still
     * awaited, which onCodeComplete tests with TextUtils.isEmpty.
     */
    private String firstEntry = "";

    // Used to keep track whether the passcode was typed correctly so
    // that onDismiss can trigger the correct callback
    //
    private boolean passCodeVerified = false;

    // The listener you want to notify
    //
    public Callback listener;

    /**
     * Kept on the fragment so that the forgot-passcode confirm listener can dismiss the very
     * dialog it belongs to.
     */
    private ForgotPasscodeDialog confirmDialog;


    // Blur settings, taken from the BlurDialogFragment defaults
    //
    private int blurRadius = BlurDialogFragment.radius;
    private float downScaleFactor = BlurDialogFragment.downScaleFactor;
    private boolean dimmingEnabled = BlurDialogFragment.dimming;
    private boolean debugEnabled = BlurDialogFragment.debug;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title and a transparent window background, so that only the
        // inflated layout is drawn over the blurred screen.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent, so the layout's root layout params are not applied here;
        // onStart later stretches the window instead.
        View dialogView = inflater.inflate(R.layout.dialog_passcode, null);

        bindViews(dialogView);
        setUpPasscode();

        dialog.setContentView(dialogView);

        // Views are bound and set up again once the content view is set
        bindViews(dialogView);
        // Running setUpPasscode again re-reads the arguments, rebuilds both slot lists and resets
        // the dots. Re-registering the same click listener just replaces it.
        setUpPasscode();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Done in onStart because the dialog window exists only after onCreateDialog.
            // MATCH_PARENT in both directions makes the keypad cover the whole screen.
            window.setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        WindowManager mWindowManager = getActivity().getWindowManager();
        Display mDisplay = mWindowManager.getDefaultDisplay();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean isActionBarBlurred() {
        return true;
    }

    @Override
    public boolean isDebugEnable() {
        return debugEnabled;
    }

    @Override
    public boolean isDimmingEnable() {
        return dimmingEnabled;
    }

    @Override
    public float getDownScaleFactor() {
        return downScaleFactor;
    }

    @Override
    public int getBlurRadius() {
        return blurRadius;
    }

    /**
     * Caches every view from the inflated layout by id. setUpPasscode and the key handlers
     * dereference these fields directly, so each id must exist in dialog_passcode.
     */
    private void bindViews(View view) {
        cancelButton = view.findViewById(R.id.iv_pass_code_cancel);
        statusText = view.findViewById(R.id.tv_pass_code_status);

        entryLayout = view.findViewById(R.id.ll_pass_code_entry);

        dot1 = view.findViewById(R.id.iv_pass_code_dot_one);
        code1Text = view.findViewById(R.id.tv_pass_code_code_one);
        dot2 =  view.findViewById(R.id.iv_pass_code_dot_two);
        code2Text = view.findViewById(R.id.tv_pass_code_code_two);
        dot3 = view.findViewById(R.id.iv_pass_code_dot_three);
        code3Text = view.findViewById(R.id.tv_pass_code_code_three);
        dot4 = view.findViewById(R.id.iv_pass_code_dot_four);
        code4Text = view.findViewById(R.id.tv_pass_code_code_four);
        attemptsRemainingText = view.findViewById(R.id.tv_pass_code_attept_remaining);

        doNotMatchText = view.findViewById(R.id.tv_pass_code_do_not_match);

        forgotPasscodeText = view.findViewById(R.id.tv_pass_code_forgot_passcode);

        keyboard0 = view.findViewById(R.id.iv_pass_code_keyboard_0);
        keyboard1 =  view.findViewById(R.id.iv_pass_code_keyboard_1);
        keyboard2 = view.findViewById(R.id.iv_pass_code_keyboard_2);
        keyboard3 = view.findViewById(R.id.iv_pass_code_keyboard_3);
        keyboard4 = view.findViewById(R.id.iv_pass_code_keyboard_4);
        keyboard5 = view.findViewById(R.id.iv_pass_code_keyboard_5);
        keyboard6 = view.findViewById(R.id.iv_pass_code_keyboard_6);
        keyboard7 = view.findViewById(R.id.iv_pass_code_keyboard_7);
        keyboard8 = view.findViewById(R.id.iv_pass_code_keyboard_8);
        keyboard9 = view.findViewById(R.id.iv_pass_code_keyboard_9);

        backKey = view.findViewById(R.id.iv_pass_code_keyboard_back);
    }

    /**
     * Configures the texts for the current mode, builds the slot lists, wires all clicks to
     * onClick and clears the entry. It must run after bindViews, since it uses the bound views.
     */
    private void setUpPasscode() {
        Bundle args = getArguments();
        if (args != null) {
            passCodeType = (GlobalClass.PassCodeType) args.getSerializable("Type");
        }

        // Both messages start hidden. The attempts line may be shown again just below, and the
        // mismatch line only appears after a failed create confirmation.
        attemptsRemainingText.setVisibility(View.GONE);
        doNotMatchText.setVisibility(View.GONE);

        if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_CREATE) {
            forgotPasscodeText.setVisibility(View.GONE);
            statusText.setText(getString(R.string.pass_code_set_passcode));
        } else if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_OFF
                || passCodeType == GlobalClass.PassCodeType.PASS_CODE_CHANGE
                || passCodeType == GlobalClass.PassCodeType.PASS_CODE_VERIFY) {

            forgotPasscodeText.setText(Html.fromHtml(getString(R.string.pass_code_forgot_passcode)));
            forgotPasscodeText.setVisibility(View.VISIBLE);

            if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_VERIFY) {
                statusText.setText(getString(R.string.pass_code_enter_passcode));
            } else {
                statusText.setText(getString(R.string.pass_code_enter_current_passcode));
            }

            // Shows the attempts line only when some attempts are already used. For example, if
            // maxAttempts() were 5 and 3 remained, the line shows; at a full 5 it stays hidden.
            if (getAttemptsRemaining(getActivity()) != maxAttempts()) {
                updateAttemptsRemaining();
            }
        }

        // List order is slot order: index 0 to 3 maps to slots one to four, which onDigitPressed
        // and the code concatenation rely on.
        dotViews = new ArrayList<>();
        dotViews.add(dot1);
        dotViews.add(dot2);
        dotViews.add(dot3);
        dotViews.add(dot4);

        codeTexts = new ArrayList<>();
        codeTexts.add(code1Text);
        codeTexts.add(code2Text);
        codeTexts.add(code3Text);
        codeTexts.add(code4Text);

        // Every key uses this fragment as listener, and onClick tells them apart by view id.
        keyboard0.setOnClickListener(this);
        keyboard1.setOnClickListener(this);
        keyboard2.setOnClickListener(this);
        keyboard3.setOnClickListener(this);
        keyboard4.setOnClickListener(this);
        keyboard5.setOnClickListener(this);
        keyboard6.setOnClickListener(this);
        keyboard7.setOnClickListener(this);
        keyboard8.setOnClickListener(this);
        keyboard9.setOnClickListener(this);
        backKey.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        forgotPasscodeText.setOnClickListener(this);

        // Starts with four grey dots and enteredCount at -1, so the first digit goes into slot 0.
        resetDots();
    }

    @Override
    public void onClick(View v) {
        // Routes each press by view id. The back key is passed to onDigitPressed as the sentinel
        // -1, which no real digit can take.
        switch (v.getId()) {
            case R.id.iv_pass_code_cancel:
                // Dismissing goes through onDismiss, so the listener receives onResult with the
                // current passCodeVerified, which is false unless a verify succeeded.
                getDialog().dismiss();
                break;
            case R.id.iv_pass_code_keyboard_1:
                onDigitPressed(1);
                break;
            case R.id.iv_pass_code_keyboard_2:
                onDigitPressed(2);
                break;
            case R.id.iv_pass_code_keyboard_3:
                onDigitPressed(3);
                break;
            case R.id.iv_pass_code_keyboard_4:
                onDigitPressed(4);
                break;
            case R.id.iv_pass_code_keyboard_5:
                onDigitPressed(5);
                break;
            case R.id.iv_pass_code_keyboard_6:
                onDigitPressed(6);
                break;
            case R.id.iv_pass_code_keyboard_7:
                onDigitPressed(7);
                break;
            case R.id.iv_pass_code_keyboard_8:
                onDigitPressed(8);
                break;
            case R.id.iv_pass_code_keyboard_9:
                onDigitPressed(9);
                break;
            case R.id.iv_pass_code_keyboard_0:
                onDigitPressed(0);
                break;
            case R.id.iv_pass_code_keyboard_back:
                onDigitPressed(-1);
                break;

            case R.id.tv_pass_code_forgot_passcode:

                // Captured so the anonymous listeners below can reach this fragment's fields and
                // activity.
                final PassCodeDialogFragment fragment = this;

                BaseActivity activity = (BaseActivity) getActivity();
                String title = getString(R.string.pass_code_forgot_passcode_title);
                getString(R.string.pass_code_forgot_passcode_title);
                String hints = getString(R.string.pass_code_forgot_passcode_hints);
                getString(R.string.pass_code_forgot_passcode_hints);

                // Opens the forgot-passcode dialog. Its confirm listener receives a string from
                // that dialog and sends it with the user id in a request whose answer comes back
                // through PassCodeResultCallback.
                confirmDialog = DialogUtils.showForgotPasscodeDialog(activity,
                        title,
                        hints,
                        getString(R.string.btn_cancel),
                        new DialogButtonListener() {
                            // Cancel adds no action of its own here.
                            @Override
                            public void onClick() {
                            }
                        },
                        getString(R.string.btn_confirm),
                        new DialogConfirmListener() {
                            @Override
                            public void onConfirm(String subscription) {
                                // Logs the confirm tap as an analytics event, with the item name
                                // under the "item_name" key.
                                String eventName = AnalyticsEvents.forgotPassCode;
                                String itemName = AnalyticsEvents.forgotPassCodeConfirm;
                                boolean loggingEnabled = AppConfig.debug;
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", itemName);
                                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

                                // The forgot dialog is closed and the keyboard hidden before the
                                // request starts, so only the loading indicator remains on screen.
                                if (fragment.confirmDialog != null) {
                                    fragment.confirmDialog.dismiss();
                                }

                                AppUtils.hideKeyboard(fragment.getActivity());

                                // The fragment may have lost its activity by the time the confirm
                                // tap arrives; without one, nothing is sent.
                                if (fragment.getActivity() != null) {
                                    if (NetworkChecker.isConnected(fragment.getActivity())) {
                                        ((BaseActivity) fragment.getActivity()).showLoading(fragment.getActivity());

                                        // The result is delivered to PassCodeResultCallback, which
                                        // hides the loading indicator shown above and calls
                                        // onCodeResult.
                                        ApiManager.dispatch(new Object[]{
                                                ApiManager.getInstance(fragment.getActivity()),
                                                11, GlobalClass.userId, subscription, new PassCodeResultCallback(fragment)}, -1623343662, 1623343663, 11);
                                    } else {
                                        // Offline, only an error popup is shown. A failure while
                                        // showing it is printed and swallowed, so the tap cannot
                                        // crash the app.
                                        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                                        String message = fragment.getString(R.string.no_network_msg);
                                        try {
                                            PopupDialogs.showError(baseActivity, message);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Besides restoring four grey dots, it clears every digit text, because the final code is read
     * back from those texts, and it sets the cursor back to -1.
     */
    private void resetDots() {
        for (int i = 0; i < dotViews.size(); i++) {
            codeTexts.get(i).setVisibility(View.GONE);
            codeTexts.get(i).setText("");

            dotViews.get(i).setVisibility(View.VISIBLE);
            dotViews.get(i).getBackground().setColorFilter(getResources().getColor(R.color.black38), PorterDuff.Mode.SRC_ATOP);
        }

        enteredCount = -1;
    }

    /**
     * Moves the cursor first, then redraws every slot. Slots before the cursor become green dots,
     * the cursor slot shows its digit, and later slots become grey dots. For example, from -1,
     * pressing 7 sets enteredCount to 0 and slot 0 shows "7".
     */
    private void onDigitPressed(int digit) {
        if (digit == -1) {
            // Back at -1 does nothing. Back from 2 to 1 shows slot 1's earlier digit again,
            // because its text was never cleared, and turns slot 2 back into a grey dot.
            if (enteredCount >= 0) {
                enteredCount--;
            }
        } else {
            // Capped at 3. If all four slots are already full, a new digit replaces the fourth one
            // and completion runs again.
            if (enteredCount < 3) {
                enteredCount++;
            }
        }

        for (int i = 0; i < dotViews.size(); i++) {
            if (i < enteredCount) {
                codeTexts.get(i).setVisibility(View.GONE);
                dotViews.get(i).setVisibility(View.VISIBLE);
                dotViews.get(i).getBackground().setColorFilter(getResources().getColor(R.color.apronGreen), PorterDuff.Mode.SRC_ATOP);
            } else if (i == enteredCount) {
                dotViews.get(i).setVisibility(View.GONE);
                codeTexts.get(i).setVisibility(View.VISIBLE);

                // On back, the cursor slot keeps the digit it already had instead of taking the
                // sentinel.
                if (digit != -1) {
                    codeTexts.get(i).setText(java.lang.Integer.toString(digit));
                }
            } else if (i > enteredCount) {
                if (enteredCount < dotViews.size()) {
                    codeTexts.get(i).setVisibility(View.GONE);
                    dotViews.get(i).setVisibility(View.VISIBLE);
                    dotViews.get(i).getBackground().setColorFilter(getResources().getColor(R.color.black38), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }

        // Reached when the fourth slot is filled. Joining the slot texts in order gives the code;
        // for example, presses 1, 2, 3, 4 give "1234".
        if (enteredCount == 3) {
            String code = "";

            for (int i = 0; i < codeTexts.size(); i++) {
                code = code + codeTexts.get(i).getText().toString();
            }

            onCodeComplete(code, false);
        }
    }

    /**
     * forceMatch treats the code as correct whatever it is; onCodeResult passes null with true
     * after a successful reset. A null code with forceMatch false counts as a wrong entry outside
     * create mode.
     */
    void onCodeComplete(String enteredCode, boolean forceMatch) {
        doNotMatchText.setVisibility(View.GONE);

        if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_CREATE) {
            // In create mode, a null code from a failed forgot-passcode reply is simply ignored.
            if (enteredCode == null) return;

            if (TextUtils.isEmpty(firstEntry)) {
                // First entry
                firstEntry = enteredCode;
                statusText.setText(getString(R.string.pass_code_confirm_passcode));
                resetDots();
            } else {
                // Second entry

                if (firstEntry.equals(enteredCode)) {
                    // Successfully entered the same code:
                    // save it and restore the full number of attempts

                    savePassCode(getActivity(), firstEntry);
                    setAttemptsRemaining(getActivity(), maxAttempts());

                    getDialog().dismiss();
                } else {
                    // Not successful, do not match

                    // do the shaking
                    View target = entryLayout;
                    // The shake runs on the whole entry row to show that the two entries differ.
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    target.setAnimation(animation);
                    animation.start();

                    // create passcode flow, first entry doesn't match second
                    firstEntry = "";

                    statusText.setText(getString(R.string.pass_code_set_passcode));
                    doNotMatchText.setVisibility(View.VISIBLE);
                    resetDots();
                }
            }
        } else {
            boolean codeMatch = false;

            // compare with the saved passcode

            if (enteredCode != null) {
                // The stored value is compared with String.equals, so a non-String or null result
                // never counts as a match.
                Object passCode = getSavedPassCode(getActivity());
                if (enteredCode.equals(passCode)) {
                    codeMatch = true;
                }
            }

            if (!codeMatch && !forceMatch) {

                // If the code is wrong, one attempt is used up
                int passCodeCount = Math.max(getAttemptsRemaining(getActivity()) - 1, 0);
                setAttemptsRemaining(getActivity(), passCodeCount);

                View target = entryLayout;
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                target.setAnimation(animation);
                animation.start();

                resetDots();

                // update message displayed; with no attempts left the passcode is checked with the server
                updateAttemptsRemaining();
                // With 2 left, a wrong code leaves 1 and shows the warning popup. The next wrong
                // code leaves 0 and starts the server check.
                int count = getAttemptsRemaining(getActivity());

                if (count == 1) {
                    showOneAttemptRemainDialog();
                } else if (getAttemptsRemaining(getActivity()) <= 0) {
                    verifyWithServer();
                }
            } else {
                // If the code matched

                setAttemptsRemaining(getActivity(), maxAttempts());

                if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_OFF) {
                    // Turning the passcode off stores an empty string as the passcode.
                    savePassCode(getActivity(), "");
                    getDialog().dismiss();
                } else if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_CHANGE) {
                    forgotPasscodeText.setVisibility(View.GONE);
                    attemptsRemainingText.setVisibility(View.GONE);

                    // change passcode
                    passCodeType = GlobalClass.PassCodeType.PASS_CODE_CREATE;
                    firstEntry = "";

                    statusText.setText(getString(R.string.pass_code_set_passcode));
                    resetDots();
                } else if (passCodeType == GlobalClass.PassCodeType.PASS_CODE_VERIFY) {
                    // Verify mode alone sets passCodeVerified, so onDismiss reports true only
                    // here.
                    passCodeVerified = true;
                    getDialog().dismiss();
                }
            }
        }
    }

    /**
     * Warns that only one attempt is left. Cancel logs the tap and closes the passcode dialog,
     * while OK only logs it, leaving the keypad open for the last try.
     */
    private void showOneAttemptRemainDialog() {
        if (getActivity() == null) return;

        final PassCodeDialogFragment fragment = this;

        PopupDialogs.showTwoButtonsWithMessage((BaseActivity) getActivity(),
                getString(R.string.pass_code_1_attempt_remain_title),
                getString(R.string.pass_code_1_attempt_remain_content),
                getString(R.string.btn_cancel),
                new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        String eventName = AnalyticsEvents.passCodeAttempt;
                        String itemName = AnalyticsEvents.passCodeAttemptCancel;
                        boolean loggingEnabled = AppConfig.debug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

                        fragment.getDialog().dismiss();
                    }
                }, getString(R.string.btn_ok),
                new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        String eventName = AnalyticsEvents.passCodeAttempt;
                        String itemName = AnalyticsEvents.passCodeAttemptOk;
                        boolean loggingEnabled = AppConfig.debug;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                    }
                });
    }

    private void updateAttemptsRemaining() {
        // Fills the string resource's format placeholder with the current remaining count as text.
        attemptsRemainingText.setText(String.format(getString(R.string.pass_code_attempt_remaining), String.valueOf(getAttemptsRemaining(getActivity()))));
        attemptsRemainingText.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once attempts reach 0. It needs a network connection and the host activity, and shows
     * the loading indicator until the callback hides it.
     */
    private void verifyWithServer() {
        if (getActivity() == null) return;

        if (NetworkChecker.isConnected(getActivity())) {

            ((BaseActivity) getActivity()).showLoading(getActivity());

            // Resets the shared ApiManager instance before the request below is dispatched.
            ApiManager.getInstance(getActivity()).reset();

            final PassCodeDialogFragment fragment = this;

            ApiCallback callback = new ApiCallback() {
                @Override
                public void onResult(ApiResult response) {
                    // The response can arrive after the fragment has detached; then nothing is
                    // touched.
                    if (fragment.getActivity() == null) return;

                    ((BaseActivity) fragment.getActivity()).hideLoading();

                    // A null response returns after the loading indicator is already hidden.
                    SignInResponse verificationData = (SignInResponse) response;
                    if (verificationData == null) return;

                    // When the server reports failure, its own message is shown and the stored
                    // passcode is kept.
                    if (!verificationData.success) {
                        BaseActivity activity = (BaseActivity) fragment.getActivity();
                        String message = verificationData.message;
                        try {
                            PopupDialogs.showError(activity, message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return;
                    }

                    invokeCached(-1429795306, 32, 11, (char) 15001, "getDrawableState", new Class<?>[0]);
                    TokenRefresher.isWrapperType(verificationData);

                    // On success, the stored passcode is cleared and the dialog closed. onDismiss
                    // then reports onResult, and onCancel is sent separately just below.
                    savePassCode(fragment.getActivity(), "");
                    fragment.getDialog().dismiss();

                    if (fragment.listener != null) {
                        fragment.listener.onCancel();
                    }

                    // Verify mode expects the host to be MainActivity: it switches to the HOME tab
                    // and shows the sign-out message there.
                    if (fragment.passCodeType == GlobalClass.PassCodeType.PASS_CODE_VERIFY) {
                        ((MainActivity) fragment.getActivity()).selectTab(GlobalClass.MainBottomBarType.HOME);
                        MainActivity activity = (MainActivity) fragment.getActivity();
                        String message = fragment.getString(R.string.sign_out_msg);
                        try {
                            PopupDialogs.showError(activity, message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            };

            // The request carries two empty strings and the callback defined above.
            ApiManager.dispatch(new Object[]{
                    ApiManager.getInstance(getActivity()),
                    12, "", "", callback}, -1623343662, 1623343663, 12);
        } else {
            BaseActivity activity = (BaseActivity) getActivity();
            String message = getString(R.string.no_network_msg);
            try {
                PopupDialogs.showError(activity, message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handles the forgot-passcode reply delivered by PassCodeResultCallback. Tokens are stored and
     * set as the global session before the forced match completes the current mode.
     */
    void onCodeResult(ApiResult response) {
        SignInResponse resetData = (SignInResponse) response;
        if (resetData == null) return;

        if (!resetData.success) {
            // A failed reply goes through the wrong-code path: outside create mode it uses an
            // attempt, shakes, and may start the server check, while in create mode it returns at
            // once.
            onCodeComplete(null, false);
            return;
        }

        // The stored flag decides whether the new tokens are saved
        boolean persistTokens = (Boolean) invokeStore(-1070041077, "StreamCorruptedException",
                new Class<?>[]{Context.class}, getActivity());
        // The reflective call must return a non-null Boolean, since the cast unboxes it. When
        // true, the access token and token type are stored; otherwise another store call runs with
        // true.
        if (persistTokens) {
            invokeStore(-1876928205, "getDrawableState", new Class<?>[]{Context.class, String.class},
                    getActivity(), resetData.data.getAccessToken());
            invokeStore(-2013599498, "cancel", new Class<?>[]{Context.class, String.class},
                    getActivity(), resetData.data.getTokenType());
        } else {
            invokeStore(-1557685737, "setMaxEms", new Class<?>[]{Context.class, boolean.class},
                    getActivity(), true);
        }

        // The global session fields are set whichever branch ran above, so later requests use the
        // new tokens.
        GlobalClass.accessToken = resetData.data.getAccessToken();
        GlobalClass.tokenType = resetData.data.getTokenType();
        GlobalClass.isLoggedIn = true;

        invokeStore(2050161166, "setDevice_id", new Class<?>[]{Context.class, String.class},
                getActivity(), resetData.data.getRefreshToken());
        // Attempts are restored before the forced match, which restores them once more in its
        // match branch.
        setAttemptsRemaining(getActivity(), maxAttempts());

        // The forced match then ends the flow: off clears the passcode, change switches to create,
        // and verify marks the code verified and dismisses.
        onCodeComplete(null, true);
    }

    private static int getAttemptsRemaining(Context context) {
        // Unboxes the reflective result, so the underlying call must return a non-null Integer.
        return (java.lang.Integer) invokeStore(844630283, "EnumMap", new Class<?>[]{Context.class}, context);
    }

    private static void setAttemptsRemaining(Context context, int count) {
        // Each of these helpers wraps exactly one reflective store call, with its own fixed cache
        // key and parameter types.
        invokeStore(1810436756, "getDrawableState", new Class<?>[]{Context.class, int.class}, context, count);
    }

    private static void savePassCode(Context context, String passCode) {
        invokeStore(29448781, "EnumMap", new Class<?>[]{Context.class, String.class}, context, passCode);
    }

    private static Object getSavedPassCode(Context context) {
        return invokeStore(1065084361, "setContentScrimResource", new Class<?>[]{Context.class}, context);
    }

    // Maximum number of attempts, read from a field of a class resolved through ReflectionCache
    private static int maxAttempts() {
        // Any lookup or access failure is rethrown unchecked through sneakyThrow.
        try {
            return ((Class<?>) Reflect.loadClass(32, 11, (char) 15001)).getField("EnumMap").getInt(null);
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fixes the class-resolution arguments, so every store helper calls static methods on the same
     * resolved class.
     */
    private static Object invokeStore(int cacheKey, String methodName, Class<?>[] parameterTypes, Object... args) {
        return invokeCached(cacheKey, 30, 72, (char) 12961, methodName, parameterTypes, args);
    }

    // Invokes a static method of a class resolved through ReflectionCache, caching the method under cacheKey.
    // The cause of a failed invocation is rethrown unchanged.
    private static Object invokeCached(int cacheKey, int classIndex, int classLength, char classSeed,
                                       String methodName, Class<?>[] parameterTypes, Object... args) {
        // Looks the method up in the shared cache first, and resolves and stores it only on a
        // miss, so later calls with the same key skip reflection lookup.
        try {
            Object method = Reflect.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) Reflect.loadClass(classIndex, classLength, classSeed))
                        .getMethod(methodName, parameterTypes);
                Reflect.methodCache.put(cacheKey, method);
            }
            // A null receiver means the target must be a static method.
            return ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Lookup failures have no cause, so they are rethrown as they are.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked throwables pass without a
     * throws clause. The declared return type lets callers write "throw sneakyThrow(e)", but the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * After a successful server reset, onCancel comes from the request callback, and onResult
     * still arrives through onDismiss.
     */
    public interface Callback {
        /**
         * Called after the passcode was reset following the server check
         */
        void onCancel();

        /**
         * Called when the dialog is dismissed
         */
        void onResult(boolean verified);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears passCodeVerified before the base class handles the dismissal. Cancel,
        // create, off and change all report false.
        if(listener != null) {
            listener.onResult(passCodeVerified);
        }

        super.onDismiss(dialog);
    }
}
