package app.dialog;

/**
 * The screen that opened an item dialog and takes its actions (equip, use, sell). A dialog with
 * none is read-only.
 */
public interface GuardianSelectCallback {
}
