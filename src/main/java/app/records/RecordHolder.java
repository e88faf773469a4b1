package app.records;

/**
 * A record being refreshed: its owner (the player) and the record itself, replaced by the server's
 * copy once that is found.
 */
public final class RecordHolder {
    public final Object owner;
    /**
     * Not final, because it is swapped for the server's copy once that copy is found.
     */
    public Object record;

    public RecordHolder(Object owner, Object record) {
        this.owner = owner;
        this.record = record;
    }
}
