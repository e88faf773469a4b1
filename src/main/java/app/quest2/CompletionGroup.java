package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.ArrayList;

public final class CompletionGroup extends RequirementGroup {
    public final ArrayList entries;

    public CompletionGroup(ArrayList entries) {
        // The new list is discarded; entries is the caller's list, not a copy.
        new ArrayList<>();
        this.entries = entries;
    }

    public int progress;

    /** The entry the group goes on to next, or null once every entry was passed. */
    public final Entity getEntityToNext() {
        return progress < entries.size() ? (Entity) entries.get(progress) : null;
    }

    @Override
    public final boolean isSatisfied() {
        // An empty entries list is satisfied immediately.
        return progress >= entries.size();
    }
}
