package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import java.util.ArrayList;

/** The tyrant records read from the server so far, one per region. */
public final class TyrantRecords {
    public static final ArrayList<Tyrant> records = new ArrayList<>();

    private TyrantRecords() {
    }

    /** Keeps the record, in place of an earlier one of the same region. */
    public static void put(Tyrant record) {
        // At most one record per region is kept; a region read again replaces its entry in the
        // same position.
        for (int i = 0; i < records.size(); ++i) {
            if (records.get(i).getRegionIndex() == record.getRegionIndex()) {
                records.set(i, record);
                return;
            }
        }
        // A region not seen before is appended.
        records.add(record);
    }
}
