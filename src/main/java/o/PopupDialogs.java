package o;

import android.text.TextUtils;

/**
 * Static helpers that build a PopupDialog and show it under the tag "dialog".
 */
public final class PopupDialogs {

    public static void showError(HostActivity activity, java.lang.String message) {
        PopupDialog dialog = new PopupDialog();
        // Error text passes through resolveErrorMessage, so technical messages become the general
        // error.
        dialog.title = PopupDialogs.resolveErrorMessage(message, activity);
        dialog.primaryButtonText = activity.getString(com.jaldara.ph.R.string.btn_ok);
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
    }

    public static void showErrorWithDelegate(HostActivity activity, java.lang.String message, final
    PopupDelegate delegate) {
        PopupDialog dialog = new PopupDialog();
        dialog.title = PopupDialogs.resolveErrorMessage(message, activity);
        dialog.primaryButtonText = activity.getString(com.jaldara.ph.R.string.btn_ok);
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
        // The delegate is assigned after show() has been called on the same instance.
        dialog.delegate = delegate;
    }

    public static void showMessage(HostActivity activity, java.lang.String title, java.lang.String message, final
    ClickListener positiveDelegate) {
        PopupDialog dialog = new PopupDialog();
        dialog.title = title;
        // The message argument becomes the primary button's label. The dialog gets a title but no
        // body text.
        dialog.primaryButtonText = message;
        dialog.primaryAction = positiveDelegate;
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
    }

    public static PopupDialog showTwoButtonsWithMessage(HostActivity activity, java.lang.String message, java.lang
    .String title, java.lang.String positiveText, final ClickListener positiveColor,
            java.lang.String negativeText, final ClickListener negativeColor) {
        PopupDialog dialog = new PopupDialog();
        dialog.message = message;
        dialog.title = title;
        // Positive text and listener go on the secondary button, negative on the primary one.
        dialog.secondaryButtonText = positiveText;
        dialog.secondaryAction = positiveColor;
        dialog.primaryButtonText = negativeText;
        dialog.primaryAction = negativeColor;
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
        return dialog;
    }

    public static void showTwoButtons(HostActivity activity, java.lang.String title, java.lang.String positiveText,
            final ClickListener positiveColor, java.lang.String negativeText, final ClickListener negativeColor)
            {
        PopupDialog dialog = new PopupDialog();
        dialog.title = title;
        // Positive text goes on the secondary button, negative text and listener on the primary
        // one.
        dialog.secondaryButtonText = positiveText;
        dialog.secondaryAction = null;
        dialog.primaryButtonText = negativeText;
        dialog.primaryAction = negativeColor;
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
    }

    public static PopupDialog showWithMessage(HostActivity
            activity, java.lang.String message, java.lang.String title, final java.lang.String positiveText, final
    ClickListener
            positiveColor) {
        PopupDialog dialog = new PopupDialog();
        dialog.message = message;
        dialog.title = title;
        dialog.primaryButtonText = positiveText;
        dialog.primaryAction = positiveColor;
        dialog.show(activity.getHostController().getDialogManager(), "dialog");
        return dialog;
    }

    // Replaces technical error texts with the general error message and records the popup as a screen.
    public static java.lang.String resolveErrorMessage(java.lang.String message, HostActivity activity) {
        // A null message returns the general error with no analytics event.
        if (message == null) {
            return activity.getString(com.jaldara.ph.R.string.general_error);
        }

        java.lang.String title = message;
        if (message.startsWith("javax")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        } else if (message.contains("SocketTimeoutException")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        } else if (message.contains("UnknownHostException")) {
            title = activity.getString(com.jaldara.ph.R.string.general_error);
        }

        // message is non-null here, so only an empty string skips the event and is returned
        // unchanged.
        if (!TextUtils.isEmpty(message)) {
            // Example: a title of "Card expired" is recorded as screen "Popup_Card expired". Only
            // the template is searched for "%s", not the title.
            java.lang.String actionName = ("Popup_%s").replace("%s", title);
            boolean isDebug = AppConfig.debug;
            // activity can be null here only when none of the branches above called getString on
            // it.
            if (activity == null) {
                activity = AppContext.currentActivity;
            }
            if (activity != null) {
                AnalyticsTracker.getInstance().analytics.setCurrentScreen(activity, actionName, null);
            }
        }
        return title;
    }
}
