/*
 * Holds no state: each static method throws an UnsupportedOperationException that names its
 * operation, so a caller reaching one fails at once rather than continuing without the
 * registration or deletion.
 */
package app.measurement;

/**
 * The measurement calls that this API level's platform can't make: each throws.
 */
public final class UnsupportedCalls {
    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private UnsupportedCalls() {
    }

    public static void unsupportedRegisterTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not supported on this API level");
    }

    public static void unsupportedRegisterSource() {
        throw new UnsupportedOperationException("registerWebSource is not supported on this API level");
    }

    public static void unsupportedDelete() {
        throw new UnsupportedOperationException("deleteRegistrations is not supported on this API level");
    }
}
