package listeners;

/** The screen that a charms grid reports to; it refreshes the inventory after a charm changes. */
public interface RefreshListener {
}
