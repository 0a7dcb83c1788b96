/*
 * Shows an existing Dialog inside a DialogFragment so the fragment manager handles its display.
 * wrap is the entry point: it rejects a null dialog, removes the dialog's cancel and dismiss
 * listeners, and stores the dialog with an optional cancel callback. onCreateDialog then hands
 * that dialog to the framework, and onCancel forwards cancellation to the stored callback.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class DialogWrapperFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog createdDialog;
    private Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // With no wrapped dialog, as on an instance made by the no-argument constructor, the
        // fragment stops showing as a dialog and returns an empty AlertDialog, which is built once
        // and then reused.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.createdDialog == null) {
                Activity activity = getActivity();
                if (activity == null) {
                    throw new java.lang.NullPointerException("null reference");
                }
                this.createdDialog = new AlertDialog.Builder(activity).create();
            }
            return this.createdDialog;
        }
        return this.dialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, java.lang.String tag) {
        super.show(fragmentManager, tag);
    }

    public static DialogWrapperFragment wrap(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        DialogWrapperFragment fragment = new DialogWrapperFragment();
        if (dialog == null) {
            throw new java.lang.NullPointerException("Cannot display null dialog");
        }
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        if (onCancelListener != null) {
            fragment.cancelListener = onCancelListener;
        }
        return fragment;
    }
}
