package z8;

/** A text field's end-icon action that puts the field back to its start state: reset() does it. */
public interface ResetHandler {
    void reset();
}
