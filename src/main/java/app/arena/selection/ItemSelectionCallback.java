package app.arena.selection;

/** Marks the dialog an item list reports its picks to. */
public interface ItemSelectionCallback {
}
