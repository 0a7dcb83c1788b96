package o;

import androidx.fragment.app.FragmentTransaction;

import common.BaseActivity;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class SettingsFragmentSignOutCallback implements ApiCallback {
    final SettingsFragment search;

    SettingsFragmentSignOutCallback(final SettingsFragment search) {
        this.search = search;
    }

    @Override
    public void onResult(final ApiResult response) {
        try {
            if (this.search.getActivity() == null) {
                return;
            }
            if (this.search.getActivity() != null) {
                ((BaseActivity) this.search.getActivity()).hideLoading();
            }
            final SignInResponse setTextFuture = (SignInResponse) response;
            if (setTextFuture == null) {
                return;
            }
            if (setTextFuture.success) {
                try {
                    Object method = Reflect.methodCache.get(-1429795306);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(View.MeasureSpec.getMode(0) + 32,
                                View.getDefaultSize(0, 0) + 11,
                                (char) (15001 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("getDrawableState", null);
                        Reflect.methodCache.put(-1429795306, method);
                    }
                    ((Method) method).invoke(null, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TokenRefresher.isWrapperType(setTextFuture);
                final FragmentActivity activity = this.search.getActivity();
                final java.lang.String string = this.search.getString(R.string.sign_in_logout_confirmation);
                final java.lang.String string2 = this.search.getString(R.string.sign_in_logout_confirmation_detail);
                final DialogButtonListener checkNotPrimitive = new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        if (search.getActivity() != null) {
                            ((MainActivity) search.getActivity()).showBottomBar();
                        }
                    }
                };
                final FragmentTransaction cancel = activity.getSupportFragmentManager().beginTransaction();
                final MessageDialog rsnAllocationGetByteBuffer = new MessageDialog();
                final java.lang.String dispatchDisplayHint = PopupDialogs.resolveErrorMessage(string2, activity);
                rsnAllocationGetByteBuffer.title = string;
                rsnAllocationGetByteBuffer.message = dispatchDisplayHint;
                rsnAllocationGetByteBuffer.primaryText = activity.getString(R.string.btn_ok);
                rsnAllocationGetByteBuffer.show(cancel, "dialog");
                rsnAllocationGetByteBuffer.primaryAction = checkNotPrimitive;
                try {
                    ApiManager client = ApiManager.getInstance(this.search.getActivity());
                    FragmentActivity context = this.search.getActivity();
                    boolean notificationEnabled;
                    try {
                        Object[] args = {context};
                        Object method = Reflect.methodCache.get(-1564778478);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(29 - android.os.Process.getGidForName(""),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 12962)))
                                    .getMethod("readMessageFrame", Context.class);
                            Reflect.methodCache.put(-1564778478, method);
                        }
                        notificationEnabled = ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    client.updateNotification(notificationEnabled, null);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {
                this.search.showError(setTextFuture.message);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
