/*
 * Receives the reply to a card-to-card transfer for a TransferDialogFragment. After the loading
 * indicator is hidden, a successful reply resets the fragment's retry count and stores a card list
 * fetched through a static method found by reflection. It then asks the server for a fresh card
 * list, whose reply SuccessCallback handles. A failed reply shows the server's message instead,
 * and nothing runs once the fragment has lost its activity.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class TransferResponseCallback implements ApiCallback {
    private TransferDialogFragment fragment;

    TransferResponseCallback(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ApiResult response) {
        // A detached fragment has no activity to hide loading on or show dialogs in, so the reply
        // is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).hideLoading();
        try {
            // A null reply needs no further work beyond hiding the indicator.
            TransferResponse genericResult = (TransferResponse) response;
            if (genericResult != null) {
                if (genericResult.success) {
                    // Only a successful transfer resets the fragment's retry count.
                    fragment.retryCount = 0;
                    // Card list resolved through a reflectively loaded helper
                    java.util.ArrayList cards;
                    try {
                        Object[] args = {fragment.getActivity()};
                        // On a cache miss the class is loaded from values computed at run time and
                        // its method taking a Context is resolved and cached; the invoke result is
                        // read as an ArrayList.
                        Object method = Reflect.methodCache.get(-1514931849);
                        if (method == null) {
                            int offset = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) Reflect.loadClass(offset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 71,
                                    (char) (Color.red(0) + 12961))).getMethod("dispatchDisplayHint", Context.class);
                            Reflect.methodCache.put(-1514931849, method);
                        }
                        cards = (java.util.ArrayList) ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        // Rethrows the target's own exception, taken from the wrapper that invoke
                        // throws.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The list is stored on the fragment before the refresh request is sent.
                    fragment.cardList = cards;
                    ((BaseActivity) fragment.getActivity()).showLoading(fragment.getActivity());
                    if (NetworkChecker.isConnected(fragment.getActivity())) {
                        ((BaseActivity) fragment.getActivity()).showLoading(fragment.getActivity());
                        CardListRequest cardListRequest = new CardListRequest();
                        cardListRequest.forceRefresh = true;
                        // The forced refresh request's reply goes to a SuccessCallback bound to
                        // the same fragment.
                        ApiManager.getInstance(fragment.getActivity()).getCardList(cardListRequest, new SuccessCallback(fragment));
                    } else {
                        ((BaseActivity) fragment.getActivity()).hideLoading();
                        try {
                            // Offline, the loading shown just before is hidden again and the
                            // no-network message appears; errors from the dialog or the
                            // MainActivity cast are printed and swallowed.
                            PopupDialogs.showError(((MainActivity) fragment.getActivity()), fragment.getString(R.string.no_network_msg));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    try {
                        // A failed transfer shows the server's message as given and leaves
                        // retryCount unchanged.
                        PopupDialogs.showError(((MainActivity) fragment.getActivity()), genericResult.message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (java.lang.Throwable e) {
            // Passes the throwable on unchanged, since onResult declares no checked exceptions.
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any throwable without wrapping it
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
