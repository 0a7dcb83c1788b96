/*
 * Starts the account deletion flow when the delete text is tapped. It gets the current card list
 * from a reflectively located static method that takes the fragment's activity as a Context. It
 * then passes that list to CardUtils.dispatchRefresh with a BalanceCheckCallback, which decides
 * whether deletion may go on.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import android.content.Context;
import android.graphics.ImageFormat;
import android.view.View;

import java.lang.reflect.Method;

final class DeleteAccountClickListener implements View.OnClickListener {
    final DeleteAccountFragment fragment;

    DeleteAccountClickListener(DeleteAccountFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        try {
            Context context = fragment.getActivity();

            java.util.ArrayList cardObjects;
            try {
                Object[] args = {context};
                // The Method is looked up once and cached under a fixed integer id in
                // Reflect.methodCache, so later clicks reuse it.
                Object method = Reflect.methodCache.get(-1514931849);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) Reflect.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                            + 29, 71 - ImageFormat.getBitsPerPixel(0),
                            (char) (12961 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                            .getMethod("dispatchDisplayHint", Context.class);
                    Reflect.methodCache.put(-1514931849, method);
                }
                cardObjects = (java.util.ArrayList) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // invoke wraps an exception thrown by the target, with the real error as its
                // cause, so the cause is rethrown when present and the caught throwable otherwise.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            CardUtils.dispatchRefresh(cardObjects, (BaseActivity) fragment.getActivity(),
                    new BalanceCheckCallback(this));
        } catch (java.lang.Throwable t) {
            // Every throwable leaves onClick through sneakyThrow, because View.OnClickListener
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
