// Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging:
// the release that pairs with FirebaseInstanceIdService is served by no registry. A message comes
// in as the service's start intent (its extras are the data payload, as the real service gets
// them); the service keeps it and hands it to onMessageReceived. Nothing connects out.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessagingService extends Service {
    /** Every message handed to the service so far, oldest first. */
    public static final List<RemoteMessage> received = new ArrayList<>();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            received.add(message);
            onMessageReceived(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
