package app.query;

import java.util.ArrayList;
import java.util.List;

import app.model.FieldRef;

/** A query: the collection (by id for a collection group, else by path), its filters and options. */
public class QueryDefinition {
    public final FieldRef path;
    public final String collectionId;
    /**
     * The list starts empty and mutable, so callers add filters after construction; options may
     * stay null.
     */
    public final List<Filter> filters = new ArrayList<>();
    public Object options;

    public QueryDefinition(FieldRef path, String collectionId) {
        this.path = path;
        this.collectionId = collectionId;
    }
}
