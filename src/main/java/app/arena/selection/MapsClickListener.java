package app.arena.selection;

/** The maps list screen a map row reports its clicks to. */
public interface MapsClickListener {
}
