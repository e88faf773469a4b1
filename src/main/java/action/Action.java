package action;

/** A deed a click carries out. */
public interface Action {
    /**
     * Takes no input and returns nothing, so an implementation holds whatever state it needs.
     */
    void perform();
}
