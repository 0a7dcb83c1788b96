/*
 * Click handler for the WhatsApp button: it runs whatsAppAction if one is set, then closes the
 * dialog, so a null action still dismisses it.
 */
package o;

import android.view.View;

final class ShareDialogFragmentWhatsAppClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentWhatsAppClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.whatsAppAction != null) {
            this.fragment.whatsAppAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
