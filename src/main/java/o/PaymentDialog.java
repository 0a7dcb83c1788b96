/*
 * Shows a payment page full-screen in a dialog whose WebView has JavaScript on and a bridge named
 * "Android". The page comes from url, and the close icon in the top bar uses a DismissListener for
 * this dialog. PaymentWebViewClient gets this dialog. JsBridge hands the access token to page
 * script only while pageUrl has the same origin as url. Screen capture is blocked between onResume
 * and onPause.
 */
package o;

import common.BaseActivity;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomWebView;

public final class PaymentDialog extends BaseDialogFragment {
    public String tag = getClass().getSimpleName();
    public String url;
    public PaymentCallback callback;
    public PaymentResultCallback resultCallback;
    private CustomWebView webView;
    private View topBar;
    public String cardName;
    private int screenWidth;
    private int webHeight;
    /**
     * volatile because JavascriptInterface methods run on a WebView background thread, not the UI
     * thread, so writes must be visible to JsBridge.
     */
    volatile String pageUrl;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A window feature must be requested before the dialog's content is set, so this cannot
        // move after the view is returned.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Display display = this.getActivity().getWindowManager().getDefaultDisplay();

        int width = display.getWidth();  // deprecated
        int height = display.getHeight();  // deprecated
        this.screenWidth = width;
        // Example: a 2000 px tall display gives webHeight 1600.
        this.webHeight = (int) (height * 0.8);

        View rootView = inflater.inflate(R.layout.fragment_payment_webview, null);
        this.webView = rootView.findViewById(R.id.wv_web);
        this.topBar = rootView.findViewById(R.id.tb_top);

        FragmentActivity activity = this.getActivity();
        String toolbarTitle = getString(R.string.pay_auto_reload_add_method);
        DismissListener listener = new DismissListener(PaymentDialog.this);
        // Passes the close icon and a DismissListener for this dialog; the remaining slots are
        // null or 0.
        TopbarUtils.OJ_(topBar, activity, toolbarTitle, R.drawable.icon_close_brown, listener, null, 0, null);


        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSaveFormData(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            // The guard exists because this setter was added in API level 16.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setDefaultTextEncodingName("utf-8");

        if (AppConfig.debug) {
        }

        webView.setWebViewClient(new PaymentWebViewClient(this));

        // A null or empty url loads nothing, so url must be set before the view is created.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        if (AppConfig.debug) {
            CustomWebView.setWebContentsDebuggingEnabled(true);
        }
        // Page script reaches JsBridge as window.Android, for example Android.setToken().
        webView.addJavascriptInterface(new JsBridge(), "Android");
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            // Sizes the window to full screen once the dialog exists. A null dialog skips this.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast sits outside the try, so a host that is not a MainActivity throws here. A null
        // activity fails at getWindow() inside the try and is only logged.
        MainActivity activity = (MainActivity) this.getActivity();
        try {
            // FLAG_SECURE blocks screenshots and the recents preview of the payment page. onPause
            // clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MainActivity activity = (MainActivity) this.getActivity();
        try {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity activity = (BaseActivity) this.getActivity();
        if (AppConfig.debug) {
        }
        if (null == activity)
            activity = GlobalClass.currentActivity;
        if (null != activity)
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Payment Gateway", null);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Same origin means equal scheme and host, ignoring case, and an equal port. Example: two URLs
     * that differ only in host case and have no port both report -1 and match. An explicit 443
     * against no port gives 443 versus -1, so they do not match.
     */
    private static boolean isSameOrigin(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        // A null host or scheme on the first URL gives false. A null on the second fails
        // equalsIgnoreCase.
        return a.getHost() != null
                && a.getScheme() != null
                && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    final class JsBridge {
        private PaymentDialog fragment = PaymentDialog.this;

        @JavascriptInterface
        public final String setToken() {
            // Returns null unless the page currently loaded shares the origin of the url this
            // dialog opened, so pages reached later by navigation get no token.
            if (!isSameOrigin(fragment.pageUrl, fragment.url)) {
                return null;
            }
            return GlobalClass.accessToken;
        }
    }
}
