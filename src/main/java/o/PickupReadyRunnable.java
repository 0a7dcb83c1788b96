/*
 * Runs on the UI thread, posted by PickupReadyCallback, and reaches the activity through
 * callback.listener.owner. It changes views owned by MainActivity and posts their hiding on the
 * shared GlobalClass handler.
 */
package o;

import com.jaldara.revamp.GlobalClass;

import android.text.TextUtils;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.activity.MainActivitySnackBarHideRunnable;

/**
 * Shows the check-in notice bar and schedules MainActivitySnackBarHideRunnable after longDelay. Nothing is
 * shown when the string resource is empty.
 */
final class PickupReadyRunnable implements Runnable {

    private PickupReadyCallback callback;

    PickupReadyRunnable(PickupReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The activity is read again when the runnable runs, not when it was posted, so the
        // fragment has to still be attached to a MainActivity at that point.
        MainActivity mainActivity = (MainActivity) this.callback.listener.owner.getActivity();
        String string = this.callback.listener.owner.getString(R.string.order_history_pickup_method_check_in);
        if (!TextUtils.isEmpty(string)) {
            mainActivity.snackBarBg.setVisibility(View.VISIBLE);
            mainActivity.snackBarMsg.setText(string);
            mainActivity.checkInLayout.setVisibility(View.VISIBLE);
            // The delay comes from the activity's longDelay, and the hide runs on the
            // application-wide handler, not on a view.
            GlobalClass.getInstance().handler.postDelayed(new MainActivitySnackBarHideRunnable(mainActivity), mainActivity.longDelay);
        }
    }
}
