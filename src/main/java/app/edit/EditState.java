package app.edit;

/** The state behind an edit field: its helper, the most characters it takes and its mode. */
public final class EditState {

    public Object helper;
    public int maxCount;
    public int mode;

    /**
     * Only mode is set; helper stays null and maxCount 0 until assigned.
     */
    public EditState(int mode) {
        this.mode = mode;
    }
}
