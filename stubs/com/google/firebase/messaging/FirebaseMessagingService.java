// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served): no messaging service delivers anything here; an intent started on the service is handed on as the real one does: a message event's extras reach c (onMessageReceived under its minified name) as an nb.RemoteMessage, a new-token event's token reaches d (onNewToken). A message with a notification part is also posted as a notification, as the SDK does for an app in the background: its tap opens the launcher activity with the message's data as extras.
package com.google.firebase.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static int nextNotificationId;

    public void c(nb.RemoteMessage remoteMessage) {
    }

    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                d(intent.getStringExtra("token"));
            } else if (ACTION_MESSAGE.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                nb.RemoteMessage message = new nb.RemoteMessage(extras != null ? extras : new Bundle());
                // Here the notification is posted and c still runs; the SDK does one or the other,
                // by whether the app is in the foreground.
                if (message.getNotification() != null) {
                    postNotification(message);
                }
                c(message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Posts the message's notification; its tap opens the launcher activity with the message's data as extras. */
    private void postNotification(nb.RemoteMessage message) {
        Bundle data = new Bundle(message.a);
        for (String key : message.a.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                data.remove(key);
            }
        }
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open == null) {
            return;
        }
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(data);
        int id = ++nextNotificationId;
        PendingIntent tap = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify("FCM-Notification:" + id, 0, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.getNotification().title)
                .setContentText(message.getNotification().body)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
