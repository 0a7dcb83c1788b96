/*
 * DialogFragment that shows a dialog handed in through fromDialog and forwards cancel events to an
 * optional listener. fromDialog removes the dialog's own cancel and dismiss listeners and stores
 * the dialog and the listener. onCreateDialog returns the stored dialog when one is present.
 * Otherwise it turns showsDialog off and creates one empty AlertDialog from the fragment's
 * context, then reuses it on later calls.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public final class RuntimeException extends DialogFragment {
    /**
     * Set only by fromDialog; while it is null, cancel events are dropped.
     */
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Built at most once, and only when no dialog was supplied.
     */
    private Dialog defaultDialog = null;
    private Dialog dialog = null;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog != null) {
            return this.dialog;
        }
        // Without a supplied dialog the fragment stops showing a dialog, so the placeholder
        // created below is returned but not displayed.
        setShowsDialog(false);
        if (this.defaultDialog == null) {
            Context context = getContext();
            if (context != null) {
                this.defaultDialog = new AlertDialog.Builder(context).create();
            } else {
                // A detached fragment has no context, so no placeholder can be built.
                throw new java.lang.NullPointerException("null reference");
            }
        }
        return this.defaultDialog;
    }

    @Override
    public final void show(FragmentManager manager, java.lang.String tag) {
        super.show(manager, tag);
    }

    /**
     * The dialog must be non-null or a NullPointerException is thrown; a null listener leaves
     * cancel events unforwarded.
     */
    public static RuntimeException fromDialog(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        RuntimeException runtimeException = new RuntimeException();
        if (dialog != null) {
            // The fragment takes over cancel and dismiss handling of the dialog
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            runtimeException.dialog = dialog;
            if (onCancelListener != null) {
                runtimeException.cancelListener = onCancelListener;
            }
            return runtimeException;
        }
        throw new java.lang.NullPointerException("Cannot display null dialog");
    }
}
