package app.arena.selection;

/** Marks the dialog an effect list reports its picks to. */
public interface OverturnerCallback {
}
