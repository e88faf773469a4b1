package system;

/** Loaded before the system properties are read; MARKER is read only to make that happen. */
public final class PropertyDefaults {
    /**
     * Computed once when the class initializes; reading it forces that initialization.
     */
    public static final int MARKER = Runtime.getRuntime().availableProcessors();

    private PropertyDefaults() {
    }
}
