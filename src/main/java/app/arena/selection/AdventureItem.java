package app.arena.selection;

/** The adventures screen an adventure row reports its clicks to. */
public interface AdventureItem {
}
