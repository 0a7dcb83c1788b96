// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService of Firebase Instance ID, which no
// served release still has. Starting the service means the token changed: it calls
// onTokenRefresh, as the real service does when its token is renewed.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
