/*
 * Firebase messaging service that only logs. c logs an incoming message's notification title and
 * body plus its data payload, and d logs a new token. The data payload is built once from the
 * message's bundle and stored back on the message, so later reads reuse that map.
 */
package com.sollaro.duels.rpg.pvp.arena.service;

import android.os.BaseBundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import nb.RemoteMessage;

import androidx.collection.ArrayMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void c(RemoteMessage remoteMessage) {
		Log.i("FCM_", "onMessageReceived");
		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			Log.i("FCM_", "Notification title and body: " + remoteMessage.getNotification().title + ", " + remoteMessage.getNotification().body);
		}

		// Collect the data payload, leaving out the FCM internal keys.
		StringBuilder builder = new StringBuilder("Payload: ");
		// Only String values are kept, and keys starting with google. or gcm. are dropped, as are
		// from, message_type and collapse_key; for example a bundle with score = "10", gcm.n.title
		// = "Hi" and count = 5 (an Integer) yields {score=10}.
		if (remoteMessage.b == null) {
			ArrayMap data = new ArrayMap();
			BaseBundle bundle = remoteMessage.a;
			for (String key : bundle.keySet()) {
				Object value = bundle.get(key);
				if (value instanceof String) {
					String stringValue = (String) value;
					if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
							&& !key.equals("message_type") && !key.equals("collapse_key")) {
						data.put(key, stringValue);
					}
				}
			}
			remoteMessage.b = data;
		}
		String payload = builder.append(remoteMessage.b).toString();
		Log.i("FCM_", payload);
	}

	@Override
	public void d(String s) {
		Log.i("FCM_", "token: " + s);
	}
}
