package o;

import android.view.View;

final class ShareDialogFragment$WhatsAppClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragment$WhatsAppClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    /**
     * Runs the WhatsApp action only when one was set, then always dismisses the dialog.
     */
    @Override
    public final void onClick(View v) {
        if (this.fragment.whatsAppAction != null) {
            this.fragment.whatsAppAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
