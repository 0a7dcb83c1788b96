/*
 * WebView client for the payment dialog that keeps navigation inside the view, records each
 * started page's URL on the dialog, and reads a result from the finished page's query parameters.
 * When the parameters include success and the dialog still has a context, the dialog is dismissed.
 * Its result callback, if set, then receives SUCCESS with a card-added message built from the
 * dialog's card name, or FAIL with the page's message. The callback is cleared after that call, so
 * a later finished page does not report through it again.
 */
package o;

import common.AppConfig;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;

import java.util.Map;

final class PaymentWebViewClient extends WebViewClient {

    private PaymentDialog fragment;

    PaymentWebViewClient(PaymentDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Each URL is loaded in this same WebView and true is returned, so navigation stays within
        // it.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Stored before the page loads, so the dialog holds the URL of the most recently started
        // page.
        fragment.pageUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Map<String, String> paramsMap = UrlParams.parse(url);
        if (AppConfig.debug) {
        }

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry.getValue().equals("c")) {
                System.out.println(entry.getKey());
            }
            if (AppConfig.debug) {
            }
        }

        String messageText;
        if (paramsMap.size() > 0) {
            String success = paramsMap.get("success");
            String returnStatus = paramsMap.get("returnStatus");
            String message = paramsMap.get("message");
            String serverTime = paramsMap.get("serverTime");
            if (message != null) {
                // Plus signs become spaces, as in form-encoded query values; for example
                // Card+declined becomes Card declined.
                message = message.replace("+", " ");
                if (AppConfig.debug) {
                }
            }
            messageText = message != null ? message : "";
            if (AppConfig.debug) {
            }
            if (AppConfig.debug) {
            }

            if (success != null) {
                // Only the exact value 1 counts as success; any other non-null value, such as 0,
                // reports FAIL. A missing success parameter reports nothing and leaves the dialog
                // open.
                if (success.equals("1")) {
                    PaymentCallback callback = fragment.callback;
                    // A fragment with no context is not attached, so nothing is dismissed or
                    // reported.
                    if (fragment.getContext() != null) {
                        GlobalClass.CreditStatus status = GlobalClass.CreditStatus.SUCCESS;
                        // The success text replaces each %s in the string resource with the card
                        // name, so the page's own message is not used on success.
                        messageText = fragment.getString(R.string.setting_page_credit_card_add_success).replace("%s", fragment.cardName);
                        fragment.dismiss();
                        PaymentResultCallback resultCallback = fragment.resultCallback;
                        if (resultCallback != null) {
                            resultCallback.onPaymentResult(status, messageText);
                            fragment.resultCallback = null;
                        }
                    }
                } else {
                    PaymentCallback callback = fragment.callback;
                    if (fragment.getContext() != null) {
                        GlobalClass.CreditStatus status3 = GlobalClass.CreditStatus.FAIL;
                        fragment.dismiss();
                        PaymentResultCallback resultCallback = fragment.resultCallback;
                        if (resultCallback != null) {
                            resultCallback.onPaymentResult(status3, messageText);
                            fragment.resultCallback = null;
                        }
                    }
                }
            }
        }
    }
}
