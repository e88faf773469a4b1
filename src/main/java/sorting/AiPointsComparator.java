package sorting;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;

import java.util.Comparator;

/**
 * The orders the game sorts its lists in, picked by mode:
 * 2 adventure records and 7 enemy records, highest stage first (the first is the best record);
 * 3 charms, lowest level first;
 * 4 materials, lowest quality first (the picker reverses it to show the best first);
 * 5 tyrant damage records, most damage first;
 * 6 tyrant damage records, latest hit first (the first one's time is the defeat time);
 * 8 equipment, by slot;
 * 9 items, by shown name;
 * 10 items, recipes and creation choices (races, classes, origins), lowest level first;
 * 11 (slot, AI points) pairs of the castable moves, most points first;
 * 12 (school, skill count) pairs, fewest first (an AI duelist's classes are taken from the end).
 */
public final class AiPointsComparator implements Comparator<Object> {

    public final int mode;

    public AiPointsComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Wrong element types throw ClassCastException; an unknown mode throws only when compare first
     * runs.
     */
    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 2:
                // Arguments swapped for descending order: stage 9 sorts before stage 4.
                return Integer.compare(((AdventureRecord) b).getStage(), ((AdventureRecord) a).getStage());
            case 3:
            case 10:
                // Integer.compare avoids the overflow a subtraction could give on extreme levels.
                return Integer.compare(((Entity) a).getLevel(), ((Entity) b).getLevel());
            case 4:
                return Integer.compare(((ItemAbs) a).getItemQuality(), ((ItemAbs) b).getItemQuality());
            case 5:
                return Integer.compare(((DamageRecord) b).getDamage(), ((DamageRecord) a).getDamage());
            case 6:
                // b before a puts the latest timestamp first.
                return ((DamageRecord) b).getTimestamp().c().compareTo(((DamageRecord) a).getTimestamp().c());
            case 7:
                return Integer.compare(((EnemyRecord) b).getStage(), ((EnemyRecord) a).getStage());
            case 8:
                // Uses the slot type's own natural order.
                return ((Equipment) a).getSlotType().compareTo(((Equipment) b).getSlotType());
            case 9:
                // Case-sensitive: "Zebra" sorts before "apple".
                return ((ItemAbs) a).getDisplayName().compareTo(((ItemAbs) b).getDisplayName());
            case 11:
                // Most points first; a null second fails on unboxing with NullPointerException.
                return Integer.compare((Integer) ((Pair<?, ?>) b).second, (Integer) ((Pair<?, ?>) a).second);
            case 12:
                // Fewest skills first, so the schools with the most skills sit at the end.
                return Integer.compare((Integer) ((Pair<?, ?>) a).second, (Integer) ((Pair<?, ?>) b).second);
            default:
                throw new IllegalStateException("No order for mode " + mode);
        }
    }
}
