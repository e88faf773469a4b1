/*
 * Feeds MyFirebaseMessagingService two intents through Robolectric's service controller and checks
 * the log lines tagged FCM_. The first is a data message with a notification title and body; the
 * second is a new-token event. The notification posted for the message is then opened by sending
 * its content intent. LoginActivity is built from the started intent and must leave the message's
 * data in GameState.sharedBundle.
 */
package com.sollaro.duels.rpg.pvp.arena.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push messages: the service logs a message's data and a new token; a notification's tap opens the app with the data. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @After
    public void leaveNothingBehind() {
        // The static bundle is cleared so this message's data does not reach later tests.
        GameState.sharedBundle = null;
    }

    @Test
    public void aMessageIsLoggedAndItsNotificationOpensTheAppWithTheData() throws Exception {
        // The gcm.n. extras form the notification part and "from" names the sender, so only the
        // remaining extra is expected in the logged payload.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "1234567890")
                .putExtra("gcm.n.title", "A gift awaits")
                .putExtra("gcm.n.body", "Come back for your reward.")
                .putExtra("PUSH_DATA_INACTIVITY_GIFT_KEY", "gold");
        // Each intent is delivered by creating a service and calling startCommand, with start ids
        // 1 and 2.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1")).create().startCommand(0, 2);
        assertTrue(logged("Payload: {PUSH_DATA_INACTIVITY_GIFT_KEY=gold}"));
        assertTrue(logged("token: token-1"));

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly one notification is expected across the two events.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A gift awaits", posted.extras.getString(Notification.EXTRA_TITLE));
        // Sending the pending intent records the activity start on the application's shadow, where
        // the next line reads it.
        posted.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, opened).setup();
        assertEquals("gold", GameState.sharedBundle.getString("PUSH_DATA_INACTIVITY_GIFT_KEY"));
    }

    private static boolean logged(String text) {
        // Scans the log entries tagged FCM_ for an exact message match and returns false when none
        // matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCM_")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }
}
