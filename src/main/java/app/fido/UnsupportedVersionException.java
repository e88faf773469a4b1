package app.fido;

/**
 * Thrown for a protocol version name that no ProtocolVersion has.
 */
public final class UnsupportedVersionException extends Exception {
    public UnsupportedVersionException(String version) {
        // A null version would print as "null", but fromString returns UNKNOWN for null instead of
        // throwing.
        super(String.format("Protocol version %s not supported", version));
    }
}
