package listeners;

/** The screen that an equipment grid reports to; it opens the dialog of a tapped item. */
public interface ItemDialogListener {
}
