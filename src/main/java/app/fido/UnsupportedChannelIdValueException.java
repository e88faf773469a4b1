package app.fido;

/**
 * Thrown for a channel identifier type code that no ChannelIdValueType has.
 */
public final class UnsupportedChannelIdValueException extends Exception {
    public UnsupportedChannelIdValueException(String message) {
        // The message is kept as given; no type code is added to it.
        super(message);
    }
}
