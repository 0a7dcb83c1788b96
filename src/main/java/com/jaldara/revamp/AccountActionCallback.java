/*
 * Handles the result of an account action for the main activity. It hides the loading view, stops
 * on a null or unsuccessful SignInResponse, makes a cached reflective static call, passes the
 * response to TokenRefresher, and then branches on the action string. "SignOut" shows a
 * confirmation MessageDialog. "DeleteAccount" shows a success alert and then sends a notification
 * setting read through a second reflective call. Any other action shows the response's own message
 * as an error. The OK handlers of both known actions replace the current fragment with
 * HomeFragment and make the bottom navigation bar visible.
 */
package com.jaldara.revamp;

import o.ApiCallback;
import o.ApiResult;

import common.Reflect;

import common.AppConfig;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

import app.HomeFragment;
import o.ApiManager;
import o.SignInResponse;
import o.MessageDialog;
import o.PopupDelegate;
import o.PopupDialogs;
import o.TokenRefresher;

public final class AccountActionCallback implements ApiCallback {
    final MainActivity activity;
    /**
     * Compared case-insensitively with "SignOut" and "DeleteAccount". A null value throws
     * NullPointerException at the first comparison, and that exception leaves onResult through the
     * outer catch.
     */
    private String action;

    public AccountActionCallback(MainActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * The cast below throws ClassCastException for any other ApiResult type. A null result passes
     * the cast and then returns early.
     */
    @Override public final void onResult(ApiResult APIError) {
        try {
            if (activity == null) {
                return;
            }
            // The loading view is hidden before the success check, so it goes away even when the
            // reply is null or unsuccessful.
            activity.hideLoading();
            SignInResponse signOutMemberResult = (SignInResponse) APIError;
            if (signOutMemberResult == null || !signOutMemberResult.success) {
                return;
            }
            // Reflective static call; the resolved method is cached under its key
            try {
                Object method = Reflect.methodCache.get(-1429795306);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(ImageFormat.getBitsPerPixel(0) + 33,
                            11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (15001 - View.combineMeasuredStates(0, 0)))).getMethod("getDrawableState", null);
                    Reflect.methodCache.put(-1429795306, method);
                }
                ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception in InvocationTargetException.
                // Throwing the cause surfaces the real exception, and because it propagates, every
                // step below, including the dialogs, is skipped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The response reaches TokenRefresher only after the reflective call has returned
            // normally.
            TokenRefresher.isWrapperType(signOutMemberResult);
            if (action.equalsIgnoreCase("SignOut")) {
                String title = activity.getString(R.string.sign_in_logout_confirmation);
                String msg = activity.getString(R.string.sign_in_logout_confirmation_detail);
                PopupDelegate okCallback = new PopupDelegate() {
                    // OK swaps in HomeFragment first, then shows the progress view if one
                    // exists.
                    @Override public final void onDismiss() {
                        MainActivity a = AccountActionCallback.this.activity;
                        String pendingTitle = a.className;
                        boolean isTest = AppConfig.debug;
                        a.replaceFragment(new HomeFragment());
                        View progressView = a.bottomNavBar;
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                    }
                };
                FragmentManager fragMgr = activity.getSupportFragmentManager();
                MessageDialog dialogFragment = new MessageDialog();
                // The detail text goes through resolveErrorMessage before it becomes the dialog
                // message. The title is used as read from resources.
                String content = PopupDialogs.resolveErrorMessage(msg, activity);
                String tag = "dialog";
                dialogFragment.title = title;
                dialogFragment.message = content;
                dialogFragment.primaryText = activity.getString(R.string.btn_ok);
                dialogFragment.show(fragMgr, tag);
                dialogFragment.dismissListener = okCallback;
            } else if (action.equalsIgnoreCase("DeleteAccount")) {
                // Unlike sign-out, this branch uses the PopupDialogs helper instead of building a
                // MessageDialog itself.
                String msg = activity.getString(R.string.delete_account_success_msg);
                PopupDelegate okCallback = new PopupDelegate() {
                    @Override public final void onDismiss() {
                        MainActivity a = AccountActionCallback.this.activity;
                        String pendingTitle = a.className;
                        boolean isTest = AppConfig.debug;
                        a.replaceFragment(new HomeFragment());
                        View progressView = a.bottomNavBar;
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // The success alert is shown before the notification setting is sent.
                PopupDialogs.showErrorWithDelegate(activity, msg, okCallback);

                // Exceptions from the reflective read or from the update are printed and swallowed
                // here, so the alert already shown stays up. Errors are not caught here and pass
                // to the outer handler.
                try {
                    ApiManager appSession = ApiManager.getInstance(activity);
                    boolean notificationEnabled;
                    try {
                        Object[] args = {activity};
                        Object method = Reflect.methodCache.get(-1564778478);
                        if (method == null) {
                            int start = 30 - (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflect.loadClass(start,
                                    73 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (12961 - ExpandableListView.getPackedPositionGroup(0L))))
                                    .getMethod("readMessageFrame", Context.class);
                            Reflect.methodCache.put(-1564778478, method);
                        }
                        // The Boolean result is unboxed. A null return throws
                        // NullPointerException, which the surrounding catch prints.
                        notificationEnabled = ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Sends the value just read. The second argument is passed as null.
                    appSession.updateNotification(notificationEnabled, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Reached for any action name other than the two above. The server's message is
                // shown as an error popup, and a failure while showing it is only printed.
                try {
                    String message = signOutMemberResult.message;
                    PopupDialogs.showError(activity, message);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Anything thrown above, checked or not, leaves onResult unchanged through
            // sneakyThrow, even though onResult declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
