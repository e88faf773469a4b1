package com.sollaro.duels.rpg.pvp.arena.model.util;

/** One card of an announcement: title, text, side colour (0xRRGGBB) and author line. */
public final class Embed {
    public String title;
    public String description;
    /**
     * An Integer, so an unset colour stays null and toJson leaves it out.
     */
    public Integer color;
    public EmbedAuthor author;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAuthor(EmbedAuthor author) {
        this.author = author;
    }
}
