package app.query;

/** A condition of a query. */
public interface Filter {
}
