/*
 * Orders Quest2 entries by whether the stored player can complete them. Mode 0 puts completable
 * entries first, and any other mode puts them last. compare sends every mode to compareByMode.
 */
package app.arena.util;

import java.util.Comparator;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import app.quest2.Quest2;

public final class ItemUsableComparator implements Comparator {
    public final int mode;
    public final Player entity;

    public ItemUsableComparator(int mode, Player player) {
        this.mode = mode;
        this.entity = player;
    }

    public final int compareByMode(Quest2 quest1, Quest2 quest2) {
        Player player = this.entity;
        switch (this.mode) {
            // Completable q1 against non-completable q2 gives first = 1 and returns 0 − 1 = −1, so
            // q1 sorts ahead.
            case 0: {
                int first = quest1.canBeCompletedBy(player) ? 1 : 0;
                return (quest2.canBeCompletedBy(player) ? 1 : 0) - first;
            }
            // Reversed order: only-q1-completable returns 1 and only-q2-completable returns −1.
            // When both or neither are completable the result is 0, so their relative order
            // depends on the sort used.
            default: {
                boolean bool1 = quest1.canBeCompletedBy(player);
                int result = 0;
                if (!bool1 || !quest2.canBeCompletedBy(player)) {
                    if (quest1.canBeCompletedBy(player) && !quest2.canBeCompletedBy(player)) {
                        result = 1;
                    } else if (!quest1.canBeCompletedBy(player) && quest2.canBeCompletedBy(player)) {
                        result = -1;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both labels fall into the same call, so the mode choice is made only inside
        // compareByMode.
        switch (this.mode) {
            case 0:
            default:
                return compareByMode((Quest2) obj, (Quest2) obj2);
        }
    }
}
