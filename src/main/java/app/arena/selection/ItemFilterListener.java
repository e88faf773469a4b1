package app.arena.selection;

/** The dev screen whose text box filters a dev item list. */
public interface ItemFilterListener {
}
