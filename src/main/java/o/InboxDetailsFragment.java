/*
 * Shows one inbox message. onCreateView binds the views, sets up the top bar with a share action
 * and, when the arguments hold an "id", requests that message's details. A successful response is
 * stored in inboxDetails, its message ID is written to a static field reached by reflection, and
 * showInboxDetails fills the icon, title, date and web content. Several UI helpers are static
 * methods found by name on classes from Reflect.loadClass and kept in Reflect.methodCache under
 * fixed integer keys. The share actions read inboxDetails, so they work only after a load has
 * succeeded, and failures in reflective calls are rethrown as their underlying cause.
 */
package o;

import app.DialogHelper;
import app.AppUtils;

import common.BaseActivity;

import common.AppConfig;

import common.AnalyticsEvents;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class InboxDetailsFragment extends BaseFragment {
    TitleBar toolbar;
    CustomTextView dateView;
    CustomTextView titleView;
    /**
     * Taken from the fragment arguments; stays null when there are no arguments or no "id" entry,
     * and then no request is made.
     */
    private java.lang.String messageId = null;
    WebView webView;

    /**
     * Set only by a successful details response and null until then; both showInboxDetails and the
     * share listener return early while it is null.
     */
    com.jaldara.revamp.net.result.InboxDetailsResult inboxDetails;
    ImageView iconView;

    private View topBar;
    private AppBarLayout appBarLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(com.jaldara.ph.R.layout.fragment_inbox_details, container, false);
        this.appBarLayout = (AppBarLayout) contentView.findViewById(com.jaldara.ph.R.id.abl_inbox_details);
        this.toolbar = (TitleBar) contentView.findViewById(com.jaldara.ph.R.id.ctb_sign_in);
        this.topBar = contentView.findViewById(com.jaldara.ph.R.id.tb_top);
        this.iconView = (ImageView) contentView.findViewById(com.jaldara.ph.R.id.iv_icon);
        this.titleView = (CustomTextView) contentView.findViewById(com.jaldara.ph.R.id.tv_inbox_detail_title);
        this.dateView = (CustomTextView) contentView.findViewById(com.jaldara.ph.R.id.tv_inbox_detail_date);
        this.webView = (WebView) contentView.findViewById(com.jaldara.ph.R.id.wv_content);
        // The localized inbox title is passed with the toolbar to the first reflective helper.
        java.lang.String inboxTitle = getString(com.jaldara.ph.R.string.inbox_title);
        // The helper methods are looked up by name once and cached by key.
        try {
            Object[] args = {this.toolbar, inboxTitle};
            // On a cache miss the method is resolved and stored; invoke is later called with a
            // null receiver, so the looked-up method must be static.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                // The loadClass arguments are computed from platform calls at run time, and the
                // class they select must declare a static cancel(TitleBar, String), otherwise
                // getMethod throws and the error goes through rethrowCause.
                method = ((Class) Reflect.loadClass(32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (android.os.Process.myPid() >> 22) + 11,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 15001)))
                        .getMethod("cancel", TitleBar.class, java.lang.String.class);
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps an exception thrown inside the helper in
            // InvocationTargetException; rethrowCause unwraps it so the helper's own exception
            // reaches the caller without being declared.
            throw rethrowCause(e);
        }
        // The cast requires the host to be a BaseActivity, otherwise a ClassCastException is
        // thrown here.
        BaseActivity hostActivity = (BaseActivity) getActivity();
        // Logs the share-button event and the share popup screen before checking for data, so both
        // analytics records are made even when the message has not loaded yet.
        DialogActionListener shareListener = new DialogActionListener() {
            @Override
            public final void onAction() {
                String eventName = AnalyticsEvents.shareEvent;
                String action = AnalyticsEvents.shareButton;
                boolean isDebug = AppConfig.debug;
                Bundle eventParams = new Bundle();
                eventParams.putString("item_name", action);
                GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                FragmentActivity activity = InboxDetailsFragment.this.getActivity();
                isDebug = AppConfig.debug;
                // When the fragment is detached, GlobalClass.currentActivity is used instead, and
                // the screen is recorded only if one of the two is available.
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Inbox_Share popup", null);

                }
                // Every share action reads inboxDetails.getData(), which is set only after a
                // successful load. The dialog is shown only once the message has arrived.
                if (InboxDetailsFragment.this.inboxDetails == null) {
                    return;
                }
                // The five actions are passed positionally, so their order decides which dialog
                // entry runs which share; each logs its own item name under the share event and
                // then reads the loaded message data.
                DialogHelper.showShareDialog((BaseActivity) InboxDetailsFragment.this.getActivity(), new ShareAction() {
                    @Override
                    public final void perform() {
                        String eventName = AnalyticsEvents.shareEvent;
                        String action = AnalyticsEvents.facebookShare;
                        boolean isDebug = AppConfig.debug;
                        Bundle eventParams = new Bundle();
                        eventParams.putString("item_name", action);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                        // Facebook gets only the message image, not its text.
                        AppUtils.shareToFacebook(InboxDetailsFragment.this.getActivity(), InboxDetailsFragment.this.inboxDetails.getData()
                                .getImage());

                    }

                }, new ShareAction() {
                    @Override
                    public final void perform() {
                        String eventName = AnalyticsEvents.shareEvent;
                        String action = AnalyticsEvents.emailShare;
                        boolean isDebug = AppConfig.debug;
                        Bundle eventParams = new Bundle();
                        eventParams.putString("item_name", action);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                        // The email uses the subject and summary, with an empty string as the last
                        // argument.
                        AppUtils.sendEmail(InboxDetailsFragment.this.getActivity(), InboxDetailsFragment.this
                                .inboxDetails.getData()
                                .getSubject(), InboxDetailsFragment.this.inboxDetails.getData()
                                .getSummary(), "");
                    }

                }, new ShareAction() {
                    @Override
                    public final void perform() {
                        String eventName = AnalyticsEvents.shareEvent;
                        String action = AnalyticsEvents.whatsAppShare;
                        boolean isDebug = AppConfig.debug;
                        Bundle eventParams = new Bundle();
                        eventParams.putString("item_name", action);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                        // Subject and summary are joined by a newline, e.g. "Sale" and "50% off"
                        // become "Sale\n50% off".
                        AppUtils.shareToWhatsApp(InboxDetailsFragment.this.getActivity(),
                                InboxDetailsFragment.this.inboxDetails.getData().getSubject()
                                        + "\n"
                                        + InboxDetailsFragment.this.inboxDetails.getData().getSummary());

                    }

                }, new ShareAction() {
                    @Override
                    public final void perform() {
                        String eventName = AnalyticsEvents.shareEvent;
                        String action = AnalyticsEvents.twitterShare;
                        boolean isDebug = AppConfig.debug;
                        Bundle eventParams = new Bundle();
                        eventParams.putString("item_name", action);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                        // Like Facebook, Twitter gets only the image.
                        AppUtils.shareToTwitter(InboxDetailsFragment.this.getActivity(), InboxDetailsFragment
                                .this.inboxDetails.getData()
                                .getImage());

                    }

                }, new ShareAction() {
                    @Override
                    public final void perform() {
                        String eventName = AnalyticsEvents.shareEvent;
                        String action = AnalyticsEvents.viberShare;
                        boolean isDebug = AppConfig.debug;
                        Bundle eventParams = new Bundle();
                        eventParams.putString("item_name", action);
                        GlobalClass.getInstance().analytics.logEvent(eventName, eventParams);
                        // Viber receives the same subject-newline-summary text as WhatsApp.
                        AppUtils.shareToViber(InboxDetailsFragment.this.getActivity(),
                                InboxDetailsFragment.this.inboxDetails.getData().getSubject()
                                        + "\n"
                                        + InboxDetailsFragment.this.inboxDetails.getData().getSummary());

                    }

                });
            }
        };
        try {
            // The order follows the looked-up signature: null, 0 and null fill the first String,
            // int and listener slots, while share_dark and shareListener fill the last int and
            // listener slots; invoke unboxes the Integer values.
            Object[] args = {this.topBar, hostActivity, null, 0, null, null, com.jaldara.ph.R.drawable.share_dark,
                    shareListener};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                int classKey = TextUtils.getOffsetAfter("", 0) + 32;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) Reflect.loadClass(classKey,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                        (char) (15000 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                DialogActionListener.class, java.lang.String.class, int.class,
                                DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            throw rethrowCause(e);
        }
        // The screen starts with the app bar collapsed.
        this.appBarLayout.setExpanded(false);
        Bundle extras = getArguments();
        if (extras != null) {
            this.messageId = extras.getString("id");
        }
        if (this.messageId != null) {
            // With no connection an error is shown and neither the loading indicator nor the
            // request is started.
            if (!NetworkChecker.isConnected(getActivity())) {
                showError(getString(com.jaldara.ph.R.string.no_network_msg));
            } else {
                // This loading indicator is hidden in the response callback through the activity's
                // hideLoading.
                super.showLoading();

                InboxDetailsRequest params = new InboxDetailsRequest();
                params.msgId = this.messageId;
                // Every request carries readFlag "Y" together with the message ID.
                params.readFlag = "Y";
                ApiManager.getInstance(getActivity()).getInboxDetails(params, new ApiCallback() {
                    @Override
                    public final void onResult(ApiResult response) {
                        // If the fragment was detached before the response arrived, the callback
                        // stops here without touching any views.
                        if (InboxDetailsFragment.this.getActivity() == null)
                            return;
                        // The cast assumes getInboxDetails always delivers an
                        // InboxDetailsResponse.
                        InboxDetailsResponse result = (InboxDetailsResponse) response;
                        if (InboxDetailsFragment.this.getActivity() != null) {
                            ((BaseActivity) InboxDetailsFragment.this.getActivity()).hideLoading();
                        }
                        if (result.success) {
                            InboxDetailsFragment.this.inboxDetails = result.result;
                            // getData() is used without a null check, so a success response must
                            // carry data.
                            String id = InboxDetailsFragment.this.inboxDetails.getData().getMsgID();
                            // Writes the message ID into the static field waitUntilNotified of a
                            // reflectively loaded class; set gets a null target, so the field must
                            // be static, and any failure is thrown unchecked.
                            try {
                                ((Class) Reflect.loadClass(TextUtils.getOffsetBefore("", 0) + 32,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                        (char) (15001 - TextUtils.getCapsMode("", 0, 0))))
                                        .getField("waitUntilNotified").set(null, id);
                            } catch (java.lang.Throwable e) {
                                throw sneakyThrow(e);
                            }
                            InboxDetailsFragment.this.showInboxDetails();
                        } else {
                            // On failure the server's message is shown and inboxDetails keeps its
                            // earlier value.
                            InboxDetailsFragment.this.showError(result.message);
                        }
                    }
                });
            }
        }
        return contentView;
    }

    /**
     * Renders the stored message; it is called from the callback right after a successful response
     * sets inboxDetails, and the null check covers any other caller.
     */
    void showInboxDetails() {
        if (this.inboxDetails == null) {
            return;
        }
        java.lang.String subject = this.inboxDetails.getData().getSubject();
        try {
            // The toolbar and the subject go to the cached static method ArrayList(TitleBar,
            // String).
            Object[] args = {this.toolbar, subject};
            Object method = Reflect.methodCache.get(-1893279415);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32 - ExpandableListView.getPackedPositionType(0L),
                        11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (15000 - MotionEvent.axisFromString(""))))
                        .getMethod("ArrayList", TitleBar.class, java.lang.String.class);
                Reflect.methodCache.put(-1893279415, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            throw rethrowCause(e);
        }
        // getActivity() is non-null here on the callback path, because the callback returns early
        // when the fragment is detached.
        Glide.with(getActivity()).load(this.inboxDetails.getData().getImage()).into(this.iconView);
        this.titleView.setText(this.inboxDetails.getData().getSubject());
        this.dateView.setText(AppUtils.formatTimestamp(this.inboxDetails.getData().getMsgDate(),
                AppUtils.dateFormat));
        // The details string and the web view go to the cached static method OF_(String, WebView).
        java.lang.String details = this.inboxDetails.getData().getDetails();
        try {
            Object[] args = {details, this.webView};
            Object method = Reflect.methodCache.get(-1946556654);
            if (method == null) {
                int classKey = 32 - View.resolveSizeAndState(0, 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = ((Class) Reflect.loadClass(classKey,
                        12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (TextUtils.indexOf("", "", 0) + 15001)))
                        .getMethod("OF_", java.lang.String.class, WebView.class);
                Reflect.methodCache.put(-1946556654, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * This screen offers neither main-button text nor a main-button callback.
     */
    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows the cause of a failed reflective call when there is one, otherwise the failure itself.
    private static java.lang.RuntimeException rethrowCause(java.lang.Throwable e) {
        java.lang.Throwable cause = e.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(e);
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable is thrown without a throws
     * clause; the RuntimeException return type only lets callers write "throw sneakyThrow(e)",
     * because the method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
