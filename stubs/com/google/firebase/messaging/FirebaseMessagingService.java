// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served): no message or token ever arrives; c is onMessageReceived and d onNewToken under their minified names.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void c(nb.t_2 remoteMessage) {
    }

    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
