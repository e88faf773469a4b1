package tracking;

/** Hands each tracked value to its listener. */
public class Tracker {

    /** Takes a tracked value. */
    public interface Listener {
        void onValue(int value);
    }

    /**
     * Public and not final: it can be replaced after construction.
     */
    public Listener listener;

    public Tracker(Listener listener) {
        this.listener = listener;
    }
}
