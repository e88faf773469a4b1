package com.sollaro.duels.rpg.pvp.arena.model.util;

/** The author line of an announcement's embed: a name with a small icon. */
public final class EmbedAuthor {
    /**
     * Null fields are left out of the JSON by putOpt in toJson.
     */
    public String name;
    public String iconUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
