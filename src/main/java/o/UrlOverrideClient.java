/*
 * A WebViewClient for WebViewFragment that sends mailto: links to an email app and tel: links to
 * the dialer through the fragment. It loads every other URL in the same WebView. Every URL counts
 * as handled, since the method always returns true.
 */
package o;

import common.AppConfig;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlOverrideClient extends WebViewClient{

    private WebViewFragment fragment;

    UrlOverrideClient(WebViewFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, java.lang.String url) {
        boolean isDebuggable = AppConfig.debug;
        if(url.startsWith("mailto:")) {
            Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            fragment.startActivity(i);
            return true;
        }else if(url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            fragment.startActivity(intent);
            // After the dialer is started, the current page is reloaded.
            view.reload();
            return true;
        }

        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, java.lang.String url) {
        // Sets the initial scale to the current zoom as a percent. For example, a getScale of 1.5
        // gives 150, which is used for later loads.
        view.setInitialScale((int) (view.getScale() * 100.0F));
    }

}
