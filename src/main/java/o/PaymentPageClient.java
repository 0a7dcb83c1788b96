/*
 * WebView client for a payment dialog that keeps every navigation inside the view and, when a page
 * finishes loading, reads the URL's parameters to decide the payment outcome. A success value of
 * "1" marks the dialog's payment result SUCCESS, and any other success value marks it FAIL. In
 * both cases the server time is copied, the dialog is dismissed, and the callback is invoked once
 * and then cleared.
 */
package o;

import common.AppConfig;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldara.revamp.GlobalClass;

import java.util.Map;

final class PaymentPageClient extends WebViewClient {
    private WebDialog subject;

    PaymentPageClient(WebDialog paymentWebviewFragment) {
        this.subject = paymentWebviewFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, java.lang.String url) {
        // Loading the URL in this same view and returning true keeps the navigation here instead
        // of letting the system hand it elsewhere.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, java.lang.String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, java.lang.String url) {
        super.onPageFinished(view, url);
        // UrlParams.parse turns the finished URL's parameters into a key-value map; an empty map
        // skips all the result handling below.
        Map<java.lang.String, java.lang.String> params = UrlParams.parse(url);
        java.lang.String logTag = this.subject.tag;
        boolean debugEnabled = AppConfig.debug;
        for (Map.Entry<java.lang.String, java.lang.String> param : params.entrySet()) {
            // Keys whose value is exactly "c" are printed to standard output.
            if (param.getValue().equals("c")) {
                System.out.println(param.getKey());
            }
            logTag = this.subject.tag;
            java.lang.String key = param.getKey();
            java.lang.String value = param.getValue();
            debugEnabled = AppConfig.debug;
        }
        // Only a URL that carries parameters can end the payment; without a success parameter
        // nothing changes and the dialog stays open.
        if (params.size() > 0) {
            java.lang.String success = params.get("success");
            java.lang.String returnStatus = params.get("returnStatus");
            java.lang.String message = params.get("message");
            java.lang.String serverTime = params.get("serverTime");
            java.lang.String orderNo = params.get("orderNo");
            java.lang.String transactionReference = params.get("transactionReference");
            if (message != null) {
                message.replace("+", " ");
                java.lang.String messageTag = this.subject.tag;
                boolean messageDebug = AppConfig.debug;
            }
            java.lang.String statusTag = this.subject.tag;
            boolean statusDebug = AppConfig.debug;
            java.lang.String resultTag = this.subject.tag;
            boolean resultDebug = AppConfig.debug;
            if (success != null) {
                if (success.equals("1")) {
                    // paymentResult may be null, in which case the callback still receives null
                    // along with the status.
                    if (this.subject.paymentResult != null) {
                        this.subject.paymentResult.status = GlobalClass.PaymentStatus.SUCCESS;
                        this.subject.paymentResult.serverTime = serverTime;
                    }
                    GlobalClass.PaymentStatus paymentStatus = GlobalClass.PaymentStatus.SUCCESS;
                    this.subject.dismiss();
                    if (this.subject.callback != null) {
                        this.subject.callback.onPaymentResult(this.subject.paymentResult, paymentStatus);
                        // Clearing the callback means a later page load cannot report the outcome
                        // a second time.
                        this.subject.callback = null;
                    }
                    return;
                }
                // Any success value other than "1", such as "0", is treated as a failure.
                if (this.subject.paymentResult != null) {
                    this.subject.paymentResult.status = GlobalClass.PaymentStatus.FAIL;
                    this.subject.paymentResult.serverTime = serverTime;
                }
                GlobalClass.PaymentStatus failedStatus = GlobalClass.PaymentStatus.FAIL;
                this.subject.dismiss();
                if (this.subject.callback != null) {
                    this.subject.callback.onPaymentResult(this.subject.paymentResult, failedStatus);
                    this.subject.callback = null;
                }
            }
        }
    }
}
