/*
 * Builds one-off MessageDialogs for errors, plain messages and one- or two-button prompts, filling
 * message, title, button texts and listeners. Error variants pass the text through
 * resolveErrorMessage, which swaps technical exception texts for the general error string and
 * records the popup as an analytics screen. The titled variants return the shown dialog to the
 * caller.
 */
package o;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.text.TextUtils;

/**
 * Static helpers that build a MessageDialog and show it under the tag "dialog".
 */
public final class PopupDialogs {

    /**
     * A single OK button with no action, so tapping it only closes the dialog.
     */
    public static void showError(FragmentActivity activity, java.lang.String message) {
        MessageDialog dialog = new MessageDialog();
        dialog.message = PopupDialogs.resolveErrorMessage(message, activity);
        dialog.primaryText = activity.getString(com.jaldara.ph.R.string.btn_ok);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    public static void showErrorWithDelegate(FragmentActivity activity, java.lang.String message, final
    PopupDelegate delegate) {
        MessageDialog dialog = new MessageDialog();
        dialog.message = PopupDialogs.resolveErrorMessage(message, activity);
        dialog.primaryText = activity.getString(com.jaldara.ph.R.string.btn_ok);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // The dismiss listener is assigned after show(), so it takes effect only if the dialog
        // reads dismissListener when it is dismissed rather than when it is shown.
        dialog.dismissListener = delegate;
    }

    /**
     * Unlike the error variants, the message is shown unchanged and no screen is recorded.
     */
    public static void showMessage(FragmentActivity activity, java.lang.String message, java.lang.String buttonText, final
    DialogButtonListener positiveDelegate) {
        MessageDialog dialog = new MessageDialog();
        dialog.message = message;
        // The dialog gets a message but no title.
        dialog.primaryText = buttonText;
        dialog.primaryAction = positiveDelegate;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Returns the dialog so the caller can keep a reference to it, for example to dismiss it
     * later.
     */
    public static MessageDialog showTwoButtonsWithMessage(FragmentActivity activity, java.lang.String title, java.lang
    .String message, java.lang.String positiveText, final DialogButtonListener positiveColor,
            java.lang.String negativeText, final DialogButtonListener negativeColor) {
        MessageDialog dialog = new MessageDialog();
        dialog.message = message;
        dialog.title = title;
        // As in showTwoButtons, the positive text and listener go to the secondary button.
        dialog.secondaryText = positiveText;
        dialog.secondaryAction = positiveColor;
        dialog.primaryText = negativeText;
        dialog.primaryAction = negativeColor;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        return dialog;
    }

    public static void showTwoButtons(FragmentActivity activity, java.lang.String message, java.lang.String positiveText,
            final DialogButtonListener positiveColor, java.lang.String negativeText, final DialogButtonListener negativeColor)
            {
        MessageDialog dialog = new MessageDialog();
        dialog.message = message;
        // Positive text and listener go on the secondary button, negative text and listener on
        // the primary one.
        dialog.secondaryText = positiveText;
        dialog.secondaryAction = positiveColor;
        dialog.primaryText = negativeText;
        dialog.primaryAction = negativeColor;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * One button with a title; the dialog is returned to the caller.
     */
    public static MessageDialog showWithMessage(FragmentActivity
            activity, java.lang.String title, java.lang.String message, final java.lang.String positiveText, final
    DialogButtonListener
            positiveColor) {
        MessageDialog dialog = new MessageDialog();
        dialog.message = message;
        dialog.title = title;
        dialog.primaryText = positiveText;
        dialog.primaryAction = positiveColor;
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        return dialog;
    }

    // Replaces technical error texts with the general error message and records the popup as a screen.
    public static java.lang.String resolveErrorMessage(java.lang.String message, FragmentActivity activity) {
        // A null message yields the general error text, and no screen is recorded.
        if (message == null) {
            return activity.getString(com.jaldara.ph.R.string.general_error);
        }

        java.lang.String title = message;
        // Messages starting with "javax" or containing SocketTimeoutException or
        // UnknownHostException are replaced, while any other text is kept; e.g.
        // "java.net.UnknownHostException: host" becomes the general error.
        if (message.startsWith("javax")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        } else if (message.contains("SocketTimeoutException")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        } else if (message.contains("UnknownHostException")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        }

        // The check is on the original message, so an empty message is returned as it is without
        // any analytics call.
        if (!TextUtils.isEmpty(message)) {
            // The screen name uses the possibly replaced title, e.g. "Invalid PIN" gives
            // "Popup_Invalid PIN".
            java.lang.String actionName = ("Popup_%s").replace("%s", title);
            boolean isDebug = AppConfig.debug;
            // When no activity was passed, GlobalClass.currentActivity is used.
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, actionName, null);
            }
        }
        return title;
    }
}
