package appset;

/**
 * An app set ID as the service answers it: the id and its scope (1 = app, 2 = developer).
 */
public final class Elements {
    public final String id;
    public final int scope;

    /**
     * Stored as given; nothing checks that scope is 1 or 2.
     */
    public Elements(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
