package app.arena.selection;

/** Marks the dialog a guardian list is shown in. */
public interface ViewHolder {
}
