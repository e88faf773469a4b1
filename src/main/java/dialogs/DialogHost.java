package dialogs;

/** A screen that opens the map dialogs (enemy, pay, target) and takes their results. */
public interface DialogHost {
}
