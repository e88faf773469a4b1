package com.sollaro.duels.rpg.pvp.arena.network;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.util.WebhookMessage;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts announcements to the community channels' webhook. The address comes from a setting: the
 * system property "duels.webhook_url.&lt;EVENT TYPE&gt;" (e.g. duels.webhook_url.PVP_Duel), else
 * "duels.webhook_url", else the environment variable DUELS_WEBHOOK_URL. With none set, nothing is
 * sent. A null message (an announcement that doesn't apply) is skipped.
 */
public final class WebhookClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Made on first use in client() and shared by every post after that.
     */
    private static OkHttpClient client;

    private WebhookClient() {
    }

    /** The address for the message's event type, or null when no setting gives one. */
    public static String addressFor(WebhookMessage message) {
        // Lookup order: the per-event property, then the general property, then the environment.
        // The first non-null value wins.
        String address = null;
        if (message.playerEvent != null) {
            address = System.getProperty("duels.webhook_url." + message.playerEvent.name());
        }
        if (address == null) {
            address = System.getProperty("duels.webhook_url");
        }
        if (address == null) {
            address = System.getenv("DUELS_WEBHOOK_URL");
        }
        // An empty value counts as unset. An empty per-event property still ends the lookup,
        // because it is not null, so the general settings are not read and the result is null.
        return address == null || address.isEmpty() ? null : address;
    }

    /** Posts at once on the calling thread; true when the webhook accepted the message. */
    public static boolean deliver(WebhookMessage message) {
        if (message == null) {
            return false;
        }
        String address = addressFor(message);
        if (address == null) {
            return false;
        }
        Request request = new Request.Builder()
                .url(address)
                .post(RequestBody.create(message.toJson(), JSON))
                .build();
        // try-with-resources closes the response. Any non-2xx status gives false.
        try (Response response = client().newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException | RuntimeException e) {
            Log.w("WebhookClient", "Announcement not sent: " + e.getMessage());
            return false;
        }
    }

    public static void sendInBackground(final WebhookMessage message) {
        // Checking the address before queueing means no task is queued when nothing would be sent.
        // deliver checks again when it runs.
        if (message == null || addressFor(message) == null) {
            return;
        }
        // Runs on ServerTime's single thread, so posts go out one at a time, in order, behind any
        // other background task.
        ServerTime.runInBackground(() -> deliver(message));
    }

    public static void send(WebhookMessage message) {
        // send and post both behave exactly like sendInBackground.
        sendInBackground(message);
    }

    public static void post(WebhookMessage message) {
        sendInBackground(message);
    }

    /**
     * synchronized so that two threads arriving together do not each build a client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
