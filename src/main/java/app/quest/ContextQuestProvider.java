package app.quest;

import android.content.Context;

import app.quest2.Quest2;

/**
 * Builds a quest from an Android context rather than from a player.
 */
public interface ContextQuestProvider {

    /**
     * Creates a Quest within context
     * @param context the Context reference
     * @return a Quest2 object
     */
    Quest2 createQuest(Context context);
}
