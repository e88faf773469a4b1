package chat;

import java.io.Serializable;

/**
 * One portrait a race offers: the drawable's name and the words that describe it.
 */
public final class RaceVariant implements Serializable {
    public final String drawableName;
    public final String description;

    /**
     * Both fields are final, so a portrait is fixed once made.
     */
    public RaceVariant(String drawableName, String description) {
        this.drawableName = drawableName;
        this.description = description;
    }
}
