/*
 * Full-screen dialog that shows a payment page in a CustomWebView. onCreateView drops the title
 * and background, inflates the layout, and has a helper found at runtime configure the top bar
 * with a DismissCallback. It then sets up the WebView, clears cookies and loads url if it is set.
 * onStart stretches the window to match its parent. onResume and onPause add and clear the secure
 * flag on the host activity's window, so the flag holds only while the dialog is in front.
 */
package o;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomWebView;

import java.lang.reflect.Method;

public final class WebDialog extends BaseDialogFragment {
    public ReloadResultItem paymentResult;
    public java.lang.String tag = getClass().getSimpleName();
    /**
     * Read only in onCreateView, so it has to be assigned before the view is created.
     */
    public java.lang.String url;
    private int dialogHeight;
    private int screenWidth;
    private View topBar;
    private CustomWebView webView;

    public PaymentCallback callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible instead of the
        // dialog's default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestFeature has to run before the dialog's content view is set, so it is done here
        // rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        this.screenWidth = display.getWidth();
        // A display 1920 px tall gives (int) (1920 * 0.8) = 1536; the cast drops any fraction.
        this.dialogHeight = (int) (((double) display.getHeight()) * 0.8d);
        View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_payment_webview, null);
        this.webView = (CustomWebView) view.findViewById(com.jaldara.ph.R.id.wv_web);
        this.topBar = view.findViewById(com.jaldara.ph.R.id.tb_top);
        FragmentActivity hostActivity = getActivity();
        java.lang.String reloadText = getString(com.jaldara.ph.R.string.pay_reload_payment);
        DismissCallback dismissCallback = new DismissCallback(this);
        // The top bar is set up through a method that is looked up at runtime.
        try {
            // Order and types must match the getMethod signature below; the two int values are
            // boxed here and unboxed again by invoke.
            Object[] toolbarArgs = new Object[]{this.topBar, hostActivity, reloadText,
                    com.jaldara.ph.R.drawable.icon_close_brown, dismissCallback, null, 0, null};
            // A Method found once is stored under this key, so later views skip the class load and
            // the getMethod call.
            Object setupMethod = Reflect.methodCache.get(227438410);
            if (setupMethod == null) {
                int offset = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                setupMethod = ((Class) Reflect.loadClass(offset, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15002)))
                        .getMethod("OJ_", View.class, FragmentActivity.class, java.lang.String.class, int.class,
                        DialogActionListener.class, java.lang.String.class, int.class,
                        DialogActionListener.class);
                Reflect.methodCache.put(227438410, setupMethod);
            }
            ((Method) setupMethod).invoke(null, toolbarArgs);
        } catch (java.lang.Throwable e) {
            // invoke wraps the helper's own exception in an InvocationTargetException, so its
            // cause is thrown instead; other failures are thrown as they are.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        WebSettings webSettings = this.webView.getSettings();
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
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDatabaseEnabled(false);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are loaded from the network without using the
        // cache.
        webSettings.setCacheMode(2);
        webSettings.setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 cookies are removed asynchronously and CookieRemovalCallback is told when
        // that is done; older versions use the synchronous call.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(new CookieRemovalCallback(this));
        } else {
            cookieManager.removeAllCookie();
        }
        this.webView.setWebViewClient(new PaymentPageClient(this));
        if (!TextUtils.isEmpty(this.url)) {
            this.webView.loadUrl(this.url);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the resize is then
        // skipped.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host must be a MainActivity, since this cast sits outside the try; a failure while
        // adding the flag is only printed.
        MainActivity activity = (MainActivity) getActivity();
        try {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays; onPause
            // clears it again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MainActivity activity = (MainActivity) getActivity();
        try {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The unchecked cast is erased, so the given throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
