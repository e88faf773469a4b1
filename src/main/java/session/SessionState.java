package session;

/** State of the running PvP session kept between combat screens. */
public final class SessionState {

    /** When the turn timer last ticked (ms); 0 when no timer runs. */
    public static long lastTimerMillis;

    /**
     * No instances: the field is static and outlives each combat screen.
     */
    private SessionState() {
    }
}
