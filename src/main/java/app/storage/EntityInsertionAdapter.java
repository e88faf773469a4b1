package app.storage;

/** Inserts one entity (e(entity)) into its table. */
public abstract class EntityInsertionAdapter {
    /**
     * The parameter is untyped, so each subclass decides which entity type it accepts.
     */
    public abstract void e(Object entity);
}
