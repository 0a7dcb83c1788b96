/*
 * Runs on behalf of ErrorResolutionHelper to react to a pending connection error, taking the first
 * path that fits: launch the error's own resolution, show an error dialog, wait on an update
 * behind a progress dialog, or hand the error back to the helper.
 */
package o;

import android.app.Dialog;

final class ConnectionResolver implements Runnable {
    final ErrorResolutionHelper owner;
    private final PendingErrorEntry check;

    ConnectionResolver(ErrorResolutionHelper callback, PendingErrorEntry entry) {
        owner = callback;
        check = entry;
    }

    @Override
    public final void run() {
        // Does nothing once the helper is no longer started, so a late run opens no activity or
        // dialog.
        if (!owner.started) {
            return;
        }
        ConnectionStatus result = check.getResult();
        if (result.hasResolution()) {
            owner.host.startActivityForResult(ResolutionActivity.createIntent(owner.getActivity(), NullChecks.checkNotNull(result.getResolution()), check.getClientId(), false), 1);
        } else if (owner.availability.getResolutionIntent(owner.getActivity(), result.getErrorCode(), null) != null) {
            owner.availability.showErrorDialog(owner.getActivity(), owner.host, result.getErrorCode(), 2, owner);
        } else if (result.getErrorCode() == 18) {
            Dialog dialog = owner.availability.createProgressDialog(owner.getActivity(), owner);
            owner.availability.registerUpdateListener(owner.getActivity().getApplicationContext(), new UpdateDialogListener(this, dialog));
        } else {
            owner.handleUnresolvedError(result, check.getClientId());
        }
    }
}
