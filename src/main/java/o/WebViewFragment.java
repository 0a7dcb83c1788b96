/*
 * Shows a web page or an HTML string in a WebView, set up from fragment arguments. onCreateView
 * reads the arguments and sets up the toolbar through a static helper found by reflection. It then
 * loads urlLink when it is non-empty, and otherwise passes htmlText to a second reflective helper,
 * so urlLink wins when both are given. Resolved Method objects are kept in Reflect.methodCache, so
 * each lookup runs once per key. While isWebViewGoBack is set, onResume installs a back handler
 * that walks WebView history before letting the activity go back. It toggles a static "cancel"
 * field on a reflectively loaded class around that step. setLayoutVisible is switched off in
 * onCreate and back on in onDestroy.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import common.MainButtonCallback;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jaldara.ph.R;

import java.lang.reflect.Method;

public final class WebViewFragment extends BaseFragment {
    private WebView webView;
    private java.lang.String urlLink;
    private java.lang.String title;
    private java.lang.String fromWhere;
    private java.lang.String htmlText;
    private View toolbar;
    private boolean isWebViewGoBack;

    @Override
    protected final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    protected final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            final View v = inflater.inflate(R.layout.fragment_webview, container, false);
            webView = (WebView)v.findViewById(R.id.wv_web);
            toolbar = v.findViewById(R.id.tb_top);
            // Without arguments, the strings stay null and isWebViewGoBack stays false.
            // TextUtils.isEmpty treats null as empty, so nothing is loaded and no back handler is
            // installed. A missing key with arguments present gives "" or true.
            if (getArguments() != null) {
                fromWhere = getArguments().getString("fromWhere", "");
                urlLink = getArguments().getString("urlLink", "");
                htmlText = getArguments().getString("htmlText", "");
                title = getArguments().getString("title", "");
                isWebViewGoBack = getArguments().getBoolean("isWebViewGoBack", true);
            }
            BaseActivity activity = (BaseActivity)getActivity();
            // Toolbar setup is a static helper resolved by reflection and cached by key
            try {
                // The order must match the eight parameter types in the getMethod call below:
                // view, activity, title, close icon resource, then null, null, 0 and null for the
                // listener, string, int and listener slots.
                Object[] toolbarArgs = {toolbar, activity, title, R.drawable.icon_close_brown, null, null, 0, null};
                // On a cache miss, the class and method are resolved and then stored under the
                // same key, so later views skip the lookup.
                Object setupToolbar = Reflect.methodCache.get(227438410);
                if (setupToolbar == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Reflect.loadClass gets three values built from platform calls. Any change to
                    // these expressions changes what it is asked to load.
                    setupToolbar = ((Class) Reflect.loadClass(33
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (15001 - (android.os.Process.myTid() >> 22))))
                            .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                    DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class);
                    Reflect.methodCache.put(227438410, setupToolbar);
                }
                ((Method) setupToolbar).invoke(null, toolbarArgs);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Rethrowing the cause brings up the original exception, while lookup errors that
                // have no cause are rethrown as they are.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the URL path turns on JavaScript, window opening, wide viewport and pinch zoom
            // without on-screen buttons, and installs UrlOverrideClient. The HTML path below
            // changes none of these settings.
            if (!TextUtils.isEmpty(urlLink)){
                webView.setWebChromeClient(new WebChromeClient());
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.setWebViewClient(new UrlOverrideClient(this));
                webView.loadUrl(urlLink);
            }else if (!TextUtils.isEmpty(htmlText)){
                // HTML content is loaded through a reflectively resolved static helper
                try {
                    // The arguments are the HTML string and the target WebView, matching the OF_
                    // signature (String, WebView).
                    Object[] htmlArgs = {htmlText, webView};
                    Object loadHtml = Reflect.methodCache.get(-1946556654);
                    if (loadHtml == null) {
                        loadHtml = ((Class) Reflect.loadClass(32 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11,
                                (char) (15001 - (KeyEvent.getMaxKeyCode() >> 16))))
                                .getMethod("OF_", java.lang.String.class, WebView.class);
                        Reflect.methodCache.put(-1946556654, loadHtml);
                    }
                    ((Method) loadHtml).invoke(null, htmlArgs);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return v;
        } catch (java.lang.Throwable t) {
            // rethrow lets the checked Throwable from the reflective blocks escape a method that
            // declares none.
            throw rethrow(t);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutVisible(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the setLayoutVisible(false) from onCreate.
        setLayoutVisible(true);
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            // On each resume, the static "cancel" field is cleared to false and the activity's
            // back handler is replaced with one bound to this fragment's WebView.
            if (isWebViewGoBack){
                float length = PointF.length(0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) Reflect.loadClass(32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15001)))
                        .getField("cancel").setBoolean(null, false);
                ((BaseActivity)getActivity()).backPressHandler = new BackPressHandler() {
                    @Override
                    public final void handleBack() throws IllegalAccessException, java.lang.NoSuchFieldException {
                        // Back goes through WebView history first. For example, after loading a
                        // page and following one link, the first press returns to the first page.
                        // The second press sets "cancel" to true and runs the activity's own back
                        // press.
                        if (webView.canGoBack()){
                            webView.goBack();
                        }else{
                            ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", ""),
                                    11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (15001 - View.MeasureSpec.getSize(0))))
                                    .getField("cancel").setBoolean(null, true);
                            getActivity().onBackPressed();
                        }
                    }
                };
            }
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // Because of erasure, the cast to T checks nothing, so the same throwable is thrown
        // unchanged. The method never returns, and its return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
