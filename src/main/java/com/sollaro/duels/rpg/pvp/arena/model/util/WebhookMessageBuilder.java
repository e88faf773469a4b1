/*
 * Collects a webhook message's parts step by step; each setter returns the builder so calls chain,
 * and build() makes the WebhookMessage. Fields left unset reach the message as null, which toJson
 * then omits.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebhookMessageBuilder {
    private PvpEventType playerEvent;
    private String username;
    private String avatarUrl;
    private String content;
    private final List<Embed> embeds = new ArrayList<>();

    public WebhookMessageBuilder setPlayerEvent(PvpEventType playerEvent) {
        this.playerEvent = playerEvent;
        return this;
    }

    public WebhookMessageBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public WebhookMessageBuilder setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public WebhookMessageBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Replaces any earlier embeds rather than adding to them; a call with no arguments leaves
     * none.
     */
    public WebhookMessageBuilder setEmbeds(Embed... embeds) {
        this.embeds.clear();
        this.embeds.addAll(Arrays.asList(embeds));
        return this;
    }

    public WebhookMessage build() {
        // Copies the list, so embeds set after build() never change a message already built.
        return new WebhookMessage(playerEvent, username, avatarUrl, content, new ArrayList<>(embeds));
    }
}
