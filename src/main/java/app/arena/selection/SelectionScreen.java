package app.arena.selection;

/** The character selection screen a character list reports its picks to. */
public interface SelectionScreen {
}
