/*
 * Shows a payment page in a full-screen WebView dialog, then reports whether a reload succeeded or
 * failed to a PaymentCallback. The page's final URL parameters, or the close button, lead to
 * requestPayment, which asks the server for the payment status. Its callback goes through the
 * IconCompatParcelizer dispatcher to handleResponse, which retries while the status is pending and
 * otherwise calls markSuccess or markFailed. Both update resultItem and go back through the
 * dispatcher to finish, which calls the listener once and dismisses the dialog. Callers must set
 * url, resultItem and listener before the view is created.
 */
package com.jaldara.revamp.ui.pay;

import common.Reflect;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomWebView;

import java.lang.reflect.Method;
import java.util.Map;

import common.AppConfig;
import common.BaseActivity;
import o.ApiCallback;
import o.ApiManager;
import o.ApiResult;
import o.CipherState;
import o.DialogActionListener;
import o.DialogButtonListener;
import o.PaymentCallback;
import o.PaymentStatusResponse;
import o.PopupDialogs;
import o.ReloadResultItem;
import o.UrlParams;

/**
 * Instances are configured through setUrl, setResultItem and setListener, and cleanup happens in
 * onDismiss, which clears the listener so no result is delivered after the dialog closes.
 */
public class PayReloadWebViewDialogFragment extends DialogFragment {

    public String tag = getClass().getSimpleName();
    // Counters driving the opaque branch checks below.
    static int slotB;
    private static int slotD = 1;
    /**
     * XOR constant that decodeString mixes into every transformed character.
     */
    private static long key = -8358065902853171404L;
    private static int slotC;
    static int slotA = 1;
    /**
     * Loaded by setupWebView only when non-empty, so it must be set before onCreateView runs.
     */
    private String url;
    private CustomWebView webView;
    private View toolbar;
    private int width;
    /**
     * Screen height times 0.8, computed in onCreateView.
     */
    private int maxHeight;
    /**
     * Receives the single payment result; finish and onDismiss both set it to null, so at most one
     * result is delivered.
     */
    private PaymentCallback listener;
    /**
     * Caller-supplied record whose transactionId and card drive the status check and whose status
     * and serverTime are filled in before the listener sees it.
     */
    private ReloadResultItem resultItem;
    /**
     * Matched by substring against the server's payment status text in handleResponse, using each
     * constant's name.
     */
    public enum PaymentStatus {
        PENDING,
        SUCCESS,
        FAILED
    }
    /**
     * Routes a packed argument array to a handler. The switch expression reduces to magic +
     * stateA, and stateB cancels out. requestPayment passes -1482833413 and 1482833415, which sum
     * to 2 and select writePayment. markSuccess, markFailed and notifyStatus pass 412407490 and
     * -412407490, which sum to 0 and fall to finish. The array's shape must match the chosen
     * handler's casts.
     */
    public static Object IconCompatParcelizer(Object[] objArr, int magic, int stateA, int stateB) {
        switch ((magic * -419) + (stateA * 421) + (~(stateA | stateB) * 420) + ((stateA | ~magic) * -420) + ((~(~magic | ~stateA) | ~(stateA | ~stateB)) * 420)) {
            case 1: return onSuccess(objArr);
            case 2: return writePayment(objArr);
            default: return finish(objArr);
        }
    }
    /**
     * Unpacks the five-element array built in requestPayment's callbacks (fragment, ApiResult,
     * isCached, showPopup, transaction id) and hands it to handleResponse.
     */
    private static Object writePayment(Object[] objArr) {
        PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = (PayReloadWebViewDialogFragment) objArr[0];
        ApiResult setnotshowcategory = (ApiResult) objArr[1];
        boolean z = (Boolean) objArr[2];
        boolean z2 = (Boolean) objArr[3];
        String str = (String) objArr[4];
        int i = slotB + 43;
        slotA = i % 128;
        int i2 = i % 2;
        payReloadWebViewDialogFragment.handleResponse(setnotshowcategory, z, z2, str);
        if (i2 == 0) {
            throw null;
        }
        return null;
    }
    /**
     * Static accessor the anonymous listeners use to read the private resultItem; it also updates
     * the shared counters.
     */
    static ReloadResultItem resultItemOf(PayReloadWebViewDialogFragment payReloadWebViewDialogFragment) {
        int i = slotB + 79;
        int i2 = slotA = i % 128;
        ReloadResultItem item = payReloadWebViewDialogFragment.resultItem;
        int i3 = i2 + 93;
        slotB = i3 % 128;
        return item;
    }
    /**
     * Lets the WebViewClient mark the payment failed with the server time and the page's success
     * value.
     */
    static void failPaymentOf(PayReloadWebViewDialogFragment payReloadWebViewDialogFragment, String str, String str2) {
        int i = slotA + 81;
        slotB = i % 128;
        payReloadWebViewDialogFragment.markFailed(str, str2);
        int i2 = slotA + 103;
        slotB = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 91 / 0;
        }
    }
    /**
     * Lets the close listener, the WebViewClient and the delayed retry start a status check on the
     * fragment.
     */
    static void requestPaymentOf(PayReloadWebViewDialogFragment payReloadWebViewDialogFragment, boolean isCached, boolean showPopup, String tranactionId) {
        int i = slotA + 109;
        slotB = i % 128;
        int i2 = i % 2;
        payReloadWebViewDialogFragment.requestPayment(isCached, showPopup, tranactionId);
        if (i2 != 0) {
            throw null;
        }
    }
    /**
     * Handler for case 1, which expects a two-element array of the fragment and a server time and
     * marks the payment successful.
     */
    private static Object onSuccess(Object[] objArr) {
        PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = (PayReloadWebViewDialogFragment) objArr[0];
        String str = (String) objArr[1];
        int i = slotA + 15;
        slotB = i % 128;
        int i2 = i % 2;
        payReloadWebViewDialogFragment.markSuccess(str);
        if (i2 != 0) {
            int unused = 57 / 0;
        }
        return null;
    }
    /**
     * Builds a string from encoded characters in two passes over a shared CipherState: first each
     * character is transformed and combined with key, then each result is narrowed to a char. The
     * result is written to out[0] because the method has no return value.
     */
    private static void decodeString(char[] chars, int seed, Object[] out) {
        CipherState data = new CipherState();
        data.seed = seed;
        int length = chars.length;
        long[] values = new long[length];
        data.index = 0;
        // CipherState.advance moves data.index forward, so it must run on every iteration or the
        // loop never ends.
        while (data.index < chars.length) {
            int i = slotD + 117;
            slotC = i % 128;
            if (i % 2 != 0) {
                values[data.index] = CipherState.transform(chars[data.index], data, data)
                        & key % 2086970753562863424L;
            } else {
                int index = data.index;
                long g = CipherState.transform(chars[data.index], data, data);
                values[index] = 0x1cf668d7d6be6740L ^ key ^ g;
            }
            CipherState.advance(data, data);
        }
        char[] result = new char[length];
        data.index = 0;
        // Second pass resets the index to 0 and narrows each long value to its low 16 bits as a
        // char.
        while (data.index < chars.length) {
            int i = slotC + 59;
            slotD = i % 128;
            if (i % 2 == 0) {
                result[data.index] = (char) (int) values[data.index];
                CipherState.advance(data, data);
                throw null;
            }
            result[data.index] = (char) (int) values[data.index];
            CipherState.advance(data, data);
        }
        out[0] = new String(result);
    }
    /**
     * Delivers the final status: without a listener it only dismisses the dialog, otherwise it
     * passes resultItem and the status to onPaymentResult, then dismisses and drops the listener.
     */
    private static Object finish(Object[] objArr) {
        PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = (PayReloadWebViewDialogFragment) objArr[0];
        GlobalClass.PaymentStatus paymentStatus = (GlobalClass.PaymentStatus) objArr[1];
        int i = slotA + 97;
        slotB = i % 128;
        if (i % 2 != 0) {
            String str = payReloadWebViewDialogFragment.tag;
            boolean z = AppConfig.debug;
            PaymentCallback callback = payReloadWebViewDialogFragment.listener;
            int unused = 95 / 0;
            if (callback == null) {
                payReloadWebViewDialogFragment.getDialog().dismiss();
                return null;
            }
        } else {
            String str2 = payReloadWebViewDialogFragment.tag;
            boolean z = AppConfig.debug;
            if (payReloadWebViewDialogFragment.listener == null) {
                payReloadWebViewDialogFragment.getDialog().dismiss();
                return null;
            }
        }
        String str4 = payReloadWebViewDialogFragment.tag;
        boolean z3 = AppConfig.debug;
        // The listener gets the same resultItem object that markSuccess or markFailed has just
        // updated, so its status and serverTime are already set.
        payReloadWebViewDialogFragment.listener.onPaymentResult(payReloadWebViewDialogFragment.resultItem, paymentStatus);
        payReloadWebViewDialogFragment.getDialog().dismiss();
        // Clearing the listener here, as onDismiss also does, keeps a later status callback from
        // reporting a second result.
        payReloadWebViewDialogFragment.listener = null;
        int i4 = slotB + 61;
        slotA = i4 % 128;
        payReloadWebViewDialogFragment.getDialog().dismiss();
        return null;
    }

    /**
     * Stores the page address. It has effect only before onCreateView, because setupWebView reads
     * it once.
     */
    public final void setUrl(String str) {
        int i = slotB + 97;
        slotA = i % 128;
        boolean z = i % 2 == 0;
        this.url = str;
        if (!z) {
            return;
        }
        throw null;
    }

    /**
     * Without an item, closing the dialog just dismisses it, and a result is reported with a null
     * item.
     */
    public final void setResultItem(ReloadResultItem item) {
        int i = slotA + 77;
        int i2 = slotB = i % 128;
        this.resultItem = item;
        int i3 = i2 + 89;
        slotA = i3 % 128;
    }

    /**
     * Registers the single receiver of the payment result; onDismiss and finish clear it.
     */
    public final void setListener(PaymentCallback callback) {
        int i = slotA + 23;
        slotB = i % 128;
        int i2 = i % 2;
        this.listener = callback;
        if (i2 != 0) {
            int unused = 5 / 0;
        }
    }

    /**
     * Makes the dialog window transparent, full-screen and untitled, records the screen size,
     * inflates the layout, then binds and configures the WebView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The framework only accepts window feature requests before the dialog's content is set,
        // which is why this happens before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        this.width = width;
        // For a display 2000 pixels tall this stores 1600.
        this.maxHeight = (int) (height * 0.8d);
        View inflate = inflater.inflate(R.layout.fragment_payment_webview, null);
        // bindViews must run before setupWebView, which uses webView and toolbar.
        bindViews(inflate);
        setupWebView();
        int i = slotB + 11;
        slotA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * Looks up the WebView and the top toolbar in the inflated layout and stores them for
     * setupWebView.
     */
    private void bindViews(View view) {
        int i = slotB + 37;
        slotA = i % 128;
        if (i % 2 == 0) {
            this.webView = (CustomWebView) view.findViewById(R.id.wv_web);
            this.toolbar = view.findViewById(R.id.tb_top);
            int unused = 65 / 0;
        } else {
            this.webView = (CustomWebView) view.findViewById(R.id.wv_web);
            this.toolbar = view.findViewById(R.id.tb_top);
        }
        int i2 = slotB + 109;
        slotA = i2 % 128;
    }


    /**
     * Sets up the toolbar with a close action, configures and clears the WebView, installs the
     * client that reads the result from the page URL, and loads url. Any Throwable is rethrown
     * unchanged through sneakyThrow.
     */
    private void setupWebView() {
        try {
            View view = this.toolbar;
            BaseActivity activity = (BaseActivity) getActivity();
            String title = getString(R.string.pay_reload_payment);
            PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = this;
            // Close action: without a result item or transaction id it just dismisses; otherwise
            // it checks the status with a waiting popup, using the cached query when a card is
            // present.
            DialogActionListener onClose = new DialogActionListener() {
                @Override
                public final void onAction() {
                    if (PayReloadWebViewDialogFragment.resultItemOf(payReloadWebViewDialogFragment) == null) {
                        payReloadWebViewDialogFragment.getDialog().dismiss();
                        return;
                    }
                    String str = PayReloadWebViewDialogFragment.resultItemOf(payReloadWebViewDialogFragment).transactionId;
                    if (TextUtils.isEmpty(str)) {
                        payReloadWebViewDialogFragment.getDialog().dismiss();
                    } else if (PayReloadWebViewDialogFragment.resultItemOf(payReloadWebViewDialogFragment).card == null) {
                        PayReloadWebViewDialogFragment.requestPaymentOf(payReloadWebViewDialogFragment, false, true, str);
                    } else {
                        PayReloadWebViewDialogFragment.requestPaymentOf(payReloadWebViewDialogFragment, true, true, str);
                    }
                    String str2 = payReloadWebViewDialogFragment.tag;
                    boolean z = AppConfig.debug;
                }
            };
            // The toolbar setup method is resolved reflectively once and cached.
            try {
                Object[] args = new Object[8];
                args[7] = null;
                args[6] = 0;
                args[5] = null;
                args[4] = onClose;
                args[3] = R.drawable.icon_close_brown;
                args[2] = title;
                args[1] = activity;
                args[0] = view;
                // The toolbar helper is found by name and signature on a class from
                // Reflect.loadClass, then stored in Reflect.methodCache under a fixed key so later
                // dialogs skip the lookup. It is invoked statically with the toolbar view, the
                // activity, the title, the close icon and onClose.
                Object method = Reflect.methodCache.get(-286557184);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - Drawable.resolveOpacity(0, 0), 14 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (Color.rgb(0, 0, 0) + 16791088)))
                            .getMethod("IconCompatParcelizer", View.class, BaseActivity.class, String.class, int.class,
                            DialogActionListener.class, String.class, int.class,
                            DialogActionListener.class);
                    Reflect.methodCache.put(-286557184, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exceptions in InvocationTargetException, so the
                // cause is rethrown to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            WebSettings settings = this.webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(true);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setSaveFormData(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowContentAccess(true);
            if (Build.VERSION.SDK_INT >= 16) {
                settings.setAllowUniversalAccessFromFileURLs(true);
            }
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDatabaseEnabled(false);
            // Mode 2 is WebSettings.LOAD_NO_CACHE, so every page is fetched from the network.
            settings.setCacheMode(2);
            settings.setLoadWithOverviewMode(true);
            // All cookies are removed before loading, so the payment page starts without any
            // earlier session cookies; the asynchronous API is used from API 21 and the older
            // synchronous one before that.
            CookieManager instance = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= 21) {
                instance.removeAllCookies(new ValueCallback() {
                    @Override
                    public final void onReceiveValue(Object o) {
                    }
                });
                int i2 = slotA + 45;
                slotB = i2 % 128;
            } else {
                instance.removeAllCookie();
            }
            // Follows redirects inside this WebView and inspects the query parameters of every
            // finished page for a payment outcome.
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    // Returning true after loading the URL itself keeps navigation in this WebView
                    // rather than an external browser.
                    webView.loadUrl(str);
                    return true;
                }

                @Override
                public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                }

                @Override
                public final void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    // A map with no entries means the page carries no outcome, and nothing further
                    // happens.
                    Map<String, String> read = UrlParams.parse(str);
                    String str2 = payReloadWebViewDialogFragment.tag;
                    boolean z = AppConfig.debug;
                    for (Map.Entry<String, String> entry : read.entrySet()) {
                        if (entry.getValue().equals("c")) {
                            System.out.println(entry.getKey());
                        }
                        String str4 = payReloadWebViewDialogFragment.tag;
                        entry.getKey();
                        entry.getValue();
                        boolean z3 = AppConfig.debug;
                    }
                    if (read.size() > 0) {
                        String str5 = read.get("success");
                        String str6 = read.get("returnStatus");
                        String str7 = read.get("message");
                        String str8 = read.get("serverTime");
                        String str9 = read.get("orderNo");
                        String str10 = read.get("transactionReference");
                        if (str7 != null) {
                            str7.replace("+", " ");
                            String str11 = payReloadWebViewDialogFragment.tag;
                            boolean z2 = AppConfig.debug;
                        }
                        String str12 = payReloadWebViewDialogFragment.tag;
                        boolean z3 = AppConfig.debug;
                        String str13 = payReloadWebViewDialogFragment.tag;
                        boolean z4 = AppConfig.debug;
                        // Only a page that reports a success parameter, while the fragment is
                        // still attached, ends the loading state and decides the outcome.
                        if (str5 != null && payReloadWebViewDialogFragment.getContext() != null) {
                            ((BaseActivity) payReloadWebViewDialogFragment.getActivity()).hideLoading();
                            if (str5.equals("1")) {
                                // Confirm the reported result with the server before marking the reload.
                                ReloadResultItem category = PayReloadWebViewDialogFragment.resultItemOf(payReloadWebViewDialogFragment);
                                // Without a transaction id the server cannot be asked, so the
                                // dialog is closed with no result reported.
                                String transactionId = category == null ? null : category.transactionId;
                                if (TextUtils.isEmpty(transactionId)) {
                                    payReloadWebViewDialogFragment.getDialog().dismiss();
                                    return;
                                }
                                // A card on the item selects the cached status query; showPopup
                                // true lets a pending status show the waiting message.
                                PayReloadWebViewDialogFragment.requestPaymentOf(payReloadWebViewDialogFragment, category.card != null, true, transactionId);
                                return;
                            }
                            // Any success value other than "1" marks the reload failed with the
                            // page's serverTime.
                            PayReloadWebViewDialogFragment.failPaymentOf(payReloadWebViewDialogFragment, str8, str5);
                        }
                    }
                }
            });
            // An empty url leaves the WebView blank, so only the close button can end the dialog.
            if (!TextUtils.isEmpty(this.url)) {
                int i5 = slotB + 123;
                slotA = i5 % 128;
                int i6 = i5 % 2;
                this.webView.loadUrl(this.url);
                if (i6 == 0) {
                    throw null;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this statement never completes; the throw keyword
            // satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the host's loading indicator and queries the payment status by transaction id. The
     * reply is routed through the dispatcher to handleResponse with the same three flags, so
     * retries keep the query type. The host activity must be a MainActivity.
     */
    final void requestPayment(final boolean isCached, final boolean showPopup, final String tranactionId) {
        int i = slotA + 105;
        slotB = i % 128;
        if (i % 2 != 0) {
            ((MainActivity) getActivity()).showLoading(getActivity());
            throw null;
        }
        ((MainActivity) getActivity()).showLoading(getActivity());
        PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = this;
        // isCached selects getReloadPaymentStatus; otherwise getPaymentStatus is used.
        if (isCached) {
            ApiManager.getInstance(getActivity()).getReloadPaymentStatus(tranactionId, new ApiCallback() {
                @Override
                public final void onResult(ApiResult setnotshowcategory) {
                    // The argument array must stay in this order because writePayment reads it by
                    // index.
                    PayReloadWebViewDialogFragment.IconCompatParcelizer(new Object[]{payReloadWebViewDialogFragment, setnotshowcategory, isCached, showPopup, tranactionId}, -1482833413, 1482833415, (int) System.currentTimeMillis());
                }
            });
            return;
        }
        ApiManager.getInstance(getActivity()).getPaymentStatus(tranactionId, new ApiCallback() {
            @Override
            public final void onResult(ApiResult setnotshowcategory) {
                PayReloadWebViewDialogFragment.IconCompatParcelizer(new Object[]{payReloadWebViewDialogFragment, setnotshowcategory, isCached, showPopup, tranactionId}, -1482833413, 1482833415, (int) System.currentTimeMillis());
            }
        });
        int i4 = slotB + 41;
        slotA = i4 % 128;
    }

    /**
     * Turns a status reply into an outcome. A null or unsuccessful reply dismisses the dialog
     * without reporting a result. Status text containing PENDING waits or closes, SUCCESS marks
     * success and FAILED marks failure; other non-empty text or an empty status leaves the dialog
     * open.
     */
    private void handleResponse(ApiResult setnotshowcategory, final boolean isCached, final boolean showPopup, final String tranactionId) {
        // The reply can arrive after the fragment is detached, and the host activity is no longer
        // reachable then, so the reply is ignored.
        if (getContext() == null) {
            return;
        }
        ((MainActivity) getActivity()).hideLoading();
        // The cast assumes the API layer delivers a PaymentStatusResponse; a null reply falls
        // through to the final dismiss.
        PaymentStatusResponse setselect = (PaymentStatusResponse) setnotshowcategory;
        if (setselect != null) {
            if (setselect.success) {
                int i3 = slotA + 7;
                slotB = i3 % 128;
                String paymentStatus = setselect.result.getData().getPaymentStatus();
                if (!TextUtils.isEmpty(paymentStatus)) {
                    // PENDING is tested first, so text that contains both PENDING and another
                    // status name counts as pending.
                    if (paymentStatus.contains(PaymentStatus.PENDING.toString())) {
                        PayReloadWebViewDialogFragment payReloadWebViewDialogFragment = this;
                        int i4;
                        // With showPopup false, as on the delayed retry, a status still pending
                        // closes the dialog without reporting a result, which limits the waiting
                        // to one retry.
                        if (!showPopup) {
                            getDialog().dismiss();
                            i4 = slotB + 69;
                        } else {
                            String string = getString(R.string.pay_reload_waiting_popup);
                            String string2 = getString(R.string.btn_ok);
                            // The retry starts only after the user taps OK, then runs 10000 ms
                            // later.
                            PopupDialogs.showMessage(getActivity(), string, string2, new DialogButtonListener() {
                                @Override
                                public final void onClick() {
                                    ((MainActivity) payReloadWebViewDialogFragment.getActivity()).showLoading(payReloadWebViewDialogFragment.getActivity());
                                    // Check the payment again after ten seconds.
                                    GlobalClass.getInstance().handler.postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            // The fragment may be detached during the delay; the
                                            // retry is skipped then.
                                            if (payReloadWebViewDialogFragment.getContext() == null) {
                                                return;
                                            }
                                            ((MainActivity) payReloadWebViewDialogFragment.getActivity()).hideLoading();
                                            // showPopup false makes this the last check: a second
                                            // pending reply closes the dialog.
                                            PayReloadWebViewDialogFragment.requestPaymentOf(payReloadWebViewDialogFragment, isCached, false, tranactionId);
                                        }
                                    }, 10000L);
                                }
                            });
                            i4 = slotB + 57;
                        }
                        slotA = i4 % 128;
                    } else if (!paymentStatus.contains(PaymentStatus.SUCCESS.toString())) {
                        if (paymentStatus.contains(PaymentStatus.FAILED.toString())) {
                            int i9 = slotB + 31;
                            slotA = i9 % 128;
                            boolean z = AppConfig.debug;
                            // The server time from the reply is stored on resultItem by
                            // markFailed.
                            String serverTime = setselect.result.getServerTime();
                            char[] encoded = {'\ub044'};
                            int seed = TextUtils.lastIndexOf("", '0', 0, 0) + 6872;
                            Object[] out = new Object[1];
                            // The decoded string becomes the second argument of markFailed.
                            decodeString(encoded, seed, out);
                            markFailed(serverTime, ((String) out[0]).intern());
                        }
                    } else {
                        int i7 = slotB + 3;
                        slotA = i7 % 128;
                        // The server time from the reply is stored on resultItem before the
                        // listener is told.
                        markSuccess(setselect.result.getServerTime());
                        int i8 = slotB + 69;
                        slotA = i8 % 128;
                    }
                }
                boolean z = AppConfig.debug;
                return;
            }
            // The reply's success flag was false, so the dialog closes without notifying the
            // listener.
            getDialog().dismiss();
            return;
        }
        getDialog().dismiss();
    }

    /**
     * Marks resultItem SUCCESS with the given server time, if an item is set, then reports SUCCESS
     * through finish.
     */
    private void markSuccess(String str) {
        ReloadResultItem item;
        int i = slotB + 15;
        slotA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        item = this.resultItem;
        if (item != null) {
            item.status = GlobalClass.PaymentStatus.SUCCESS;
            this.resultItem.serverTime = str;
            int i2 = slotA + 23;
            slotB = i2 % 128;
        }
        // The magic values sum to 0, so the dispatcher falls to finish with this two-element
        // array.
        IconCompatParcelizer(new Object[]{this, GlobalClass.PaymentStatus.SUCCESS}, 412407490, -412407490, System.identityHashCode(this));
    }

    /**
     * Marks resultItem FAIL with the given server time, if an item is set, then reports FAIL
     * through finish, even when no item exists.
     */
    private void markFailed(String str, String str2) {
        int i = slotA + 109;
        int i2 = i % 128;
        slotB = i2;
        if (this.resultItem != null) {
            i2 += 79;
            slotA = i2 % 128;
            if (i2 % 2 == 0) {
                boolean z2 = AppConfig.debug;
                this.resultItem.status = GlobalClass.PaymentStatus.FAIL;
                this.resultItem.serverTime = str;
                throw null;
            }
            boolean z2 = AppConfig.debug;
            this.resultItem.status = GlobalClass.PaymentStatus.FAIL;
            this.resultItem.serverTime = str;
            int i3 = slotA + 29;
            slotB = i3 % 128;
        }
        boolean z3 = AppConfig.debug;
        // Same dispatch as markSuccess, with FAIL as the status.
        IconCompatParcelizer(new Object[]{this, GlobalClass.PaymentStatus.FAIL}, 412407490, -412407490, System.identityHashCode(this));
    }

    /**
     * The window size is set again to full screen once the dialog is showing.
     */
    @Override
    public void onStart() {
        int i = slotB + 47;
        slotA = i % 128;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int i2 = slotB + 57;
            slotA = i2 % 128;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        int i4 = slotB + 91;
        slotA = i4 % 128;
        if (i4 % 2 == 0) {
            int unused = 18 / 0;
        }
    }

    /**
     * Sets FLAG_SECURE on the host activity's window while this dialog is in the foreground;
     * onPause clears it.
     */
    @Override
    public void onResume() {
        int i = slotA + 51;
        slotB = i % 128;
        super.onResume();
        Activity activity = (MainActivity) getActivity();
        // If the host activity is gone, the NullPointerException is caught and printed instead of
        // crashing the resume.
        try {
            // No screenshots while the payment page is shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int i4 = slotA + 45;
        slotB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Removes the FLAG_SECURE set in onResume, catching and printing any failure in the same way.
     */
    @Override
    public void onPause() {
        int i = slotA + 1;
        slotB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            super.onPause();
            Activity activity = (MainActivity) getActivity();
            try {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        super.onPause();
        Activity activity2 = (MainActivity) getActivity();
        try {
            activity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Clears the listener before the framework handles the dismiss, so a status reply arriving
     * later reaches finish with no listener and only dismisses.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int i = slotB + 73;
        slotA = i % 128;
        if (i % 2 == 0) {
            this.listener = null;
            super.onDismiss(dialogInterface);
            throw null;
        }
        this.listener = null;
        super.onDismiss(dialogInterface);
        int i2 = slotA + 65;
        slotB = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 35 / 0;
        }
    }

    /**
     * Sends a status to finish through the same dispatcher path as markSuccess and markFailed.
     */
    private void notifyStatus(GlobalClass.PaymentStatus paymentStatus) {
        IconCompatParcelizer(new Object[]{this, paymentStatus}, 412407490, -412407490, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T compiles away, so any Throwable, checked or not, is thrown unchanged
     * without a throws clause; the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
