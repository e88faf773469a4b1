package app.hub;

/** A screen that opens a reputation dialog. */
public interface ReputationDialogListener {
}
