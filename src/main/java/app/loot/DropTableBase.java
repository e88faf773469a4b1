package app.loot;

import java.util.ArrayList;

public abstract class DropTableBase {
    /**
     * Holds raw (weight, item) pairs; the add methods in subclasses are the only writers shown.
     */
    public final ArrayList entries = new ArrayList<>();
    public int weight;
    /** How many drops are rolled from the table; one unless set. */
    public int count = 1;
}
