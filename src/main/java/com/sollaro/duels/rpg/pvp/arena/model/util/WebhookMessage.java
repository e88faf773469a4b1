/*
 * An announcement fixed at construction: the fields are final and the constructor package-private,
 * so outside this package a message comes from WebhookMessageBuilder.build(). toJson writes
 * everything but playerEvent, which WebhookClient uses to choose the address.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** An announcement for the community channel of its event type, as the webhook posts it. */
public final class WebhookMessage {
    public final PvpEventType playerEvent;
    public final String username;
    public final String avatarUrl;
    public final String content;
    public final List<Embed> embeds;

    WebhookMessage(PvpEventType playerEvent, String username, String avatarUrl, String content, List<Embed> embeds) {
        this.playerEvent = playerEvent;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.content = content;
        this.embeds = embeds;
    }

    /** The webhook body: username, avatar_url, content and embeds (title, description, color, author). */
    public String toJson() {
        try {
            JSONObject body = new JSONObject();
            // putOpt skips a null value, so an unset username, avatar or content is left out of
            // the body instead of sent as null.
            body.putOpt("username", username);
            body.putOpt("avatar_url", avatarUrl);
            body.putOpt("content", content);
            JSONArray cards = new JSONArray();
            for (Embed embed : embeds) {
                JSONObject card = new JSONObject();
                card.putOpt("title", embed.title);
                card.putOpt("description", embed.description);
                // color is an Integer, so an embed whose setColor was never called gets no color
                // key at all.
                card.putOpt("color", embed.color);
                if (embed.author != null) {
                    JSONObject author = new JSONObject();
                    author.putOpt("name", embed.author.name);
                    author.putOpt("icon_url", embed.author.iconUrl);
                    card.put("author", author);
                }
                cards.put(card);
            }
            body.put("embeds", cards);
            return body.toString();
        } catch (JSONException e) {
            // JSONException is checked; rethrowing it unchecked keeps toJson free of a throws
            // clause, and WebhookClient.deliver catches it as a RuntimeException.
            throw new IllegalStateException(e);
        }
    }
}
