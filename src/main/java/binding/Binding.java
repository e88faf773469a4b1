package binding;

/** Ties a datastore to its status; the two point at each other. */
public final class Binding {
    /**
     * Typed Object, so any datastore fits; readers must cast it to the type stored.
     */
    public Object datastore;
}
