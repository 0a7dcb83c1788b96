/*
 * Counts down the refresh interval it is given and then has the fragment fetch the orders again.
 * Ticks every 5000 ms only read fields, and onFinish calls fetchOrders. With the fragment's 60000
 * ms interval the reload comes one minute after start.
 */
package o;

import common.AppConfig;

import android.os.CountDownTimer;

final class OrderRefreshTimer extends CountDownTimer {

    private PreviousOrdersFragment owner;

    OrderRefreshTimer(PreviousOrdersFragment owner, long millis) {
        // The tick interval is 5000 ms.
        super(millis, 5000L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String screen = this.owner.screenName;
        boolean logging = AppConfig.debug;
    }

    @Override
    public final void onFinish() {
        String screen = this.owner.screenName;
        boolean logging = AppConfig.debug;
        this.owner.fetchOrders();
    }
}
