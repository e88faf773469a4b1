package app.hub;

/** A screen that opens a combat dialog. */
public interface CombatDialogListener {
}
