package app.hub;

/** A screen that opens an enemy's dialog. */
public interface EnemyDialogListener {
}
