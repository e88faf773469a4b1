package app.storage;

/**
 * One step run against the event store's database (or a cursor over it): apply takes it and returns
 * the step's result. The same Function type as v5.k_2, so a step serves under either name.
 */
public interface DatabaseFunction extends v5.k_2 {
}
