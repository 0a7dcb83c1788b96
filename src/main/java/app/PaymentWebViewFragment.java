/*
 * Shows the card-adding payment gateway in a full-screen dialog that hosts a WebView. onCreateView
 * inflates the layout, builds the toolbar through a toolbar method found by reflection, configures
 * the WebView and loads url. PaymentWebViewClient then calls onCardAdded or onCardAddFailed back
 * on this fragment. While the dialog is resumed, the host window carries FLAG_SECURE. The host
 * activity must be a MainActivity, which is also a BaseActivity.
 */
package app;

import o.CardAddedEvent;
import common.BaseActivity;
import o.DialogActionListener;
import o.PaymentCallback;
import o.PaymentResultCallback;
import o.PopupDialogs;

import common.Reflect;

import common.AppConfig;

import o.BaseDialogFragment;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomWebView;

import java.lang.reflect.Method;

/**
 * Dialog that shows the payment gateway page for adding a card.
 */
public final class PaymentWebViewFragment extends BaseDialogFragment {

    /**
     * PaymentWebViewClient reads this while processing each finished page.
     */
    public String tag = getClass().getSimpleName();
    private CustomWebView webView;
    private View toolbar;
    private int dialogWidth;
    private int dialogHeight;
    public PaymentResultCallback listener;
    public PaymentCallback callback;
    /**
     * Must be non-null when a success result arrives, because String.replace throws on a null
     * replacement.
     */
    public String cardNumber;

    /**
     * Must be set before onCreateView runs. If it is null or empty, no page is loaded.
     */
    public String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Runs inside onCreateView, before the dialog's content is set, because requestFeature is
        // only allowed then.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager wm = getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        dialogWidth = width;
        // The height is 80% of the display, so a 1920-pixel display gives 1536.
        dialogHeight = (int) (height * 0.8);

        View rootview = inflater.inflate(R.layout.fragment_payment_webview, null);
        webView = (CustomWebView) rootview.findViewById(R.id.wv_web);
        toolbar = rootview.findViewById(R.id.tb_top);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity toolbarView = (BaseActivity) getActivity();
        String title = getString(R.string.pay_auto_reload_add_method);
        PaymentCloseListener closeListener = new PaymentCloseListener(this);
        try {
            // The order of these arguments matches the parameter types passed to getMethod below.
            Object[] args = new Object[]{toolbar, toolbarView, title, R.drawable.icon_close_brown, closeListener,
                    null, 0, null};
            // The toolbar setup method is resolved at runtime and cached
            Object method = Reflect.methodCache.get(227438410);
            // The method is looked up once and then reused from the cache under the same key.
            if (method == null) {
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001))
                        .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A reflective invoke wraps the target's exception, so the cause is rethrown when
            // present so that callers see the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Wide viewport and zoom let the gateway page scale inside the dialog, and form data is
        // not saved.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSaveFormData(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowContentAccess(true);
        // This setter exists only from API 16, hence the version guard.
        if (Build.VERSION.SDK_INT >= 16)
            settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDefaultTextEncodingName("utf-8");
        // This client reports the gateway result back through onCardAdded and onCardAddFailed.
        webView.setWebViewClient(new PaymentWebViewClient(this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window is set to full screen each time the fragment starts. getDialog can
            // return null when the fragment is not shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity activity = (MainActivity) getActivity();
        try {
            // FLAG_SECURE keeps the window out of screenshots while the gateway is visible, and
            // onPause clears it again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity activity = (MainActivity) getActivity();
        try {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean verbose = AppConfig.debug;
        if (activity == null) {
            // Falls back to the globally tracked activity when the fragment has no activity yet.
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Payment Gateway", null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    void onCardAdded(String returnCode, String message, String serverTime) {
        PaymentResultCallback resultListener = listener;
        // Puts the card number in place of %s in the success message.
        String text = getString(R.string.setting_page_credit_card_add_success).replace("%s", cardNumber);
        ((MainActivity) getActivity()).showSnackBar(text);
        ((MainActivity) getActivity()).onCardAdded(new CardAddedEvent());
        GlobalClass.CreditStatus status = GlobalClass.CreditStatus.SUCCESS;
        // Dismissing before clearing the callback ends the flow, so a later page cannot report
        // success twice through the same dialog.
        dismiss();
        if (callback != null) {
            callback = null;
        }
    }

    void onCardAddFailed(String message, String serverTime) {
        PaymentResultCallback resultListener = listener;
        // Shows the gateway's message, which may be empty, with a single OK button.
        PopupDialogs.showMessage(getActivity(), message, getString(R.string.btn_ok), null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any throwable escapes undeclared. The
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
