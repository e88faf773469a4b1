package app.fido;

/**
 * What a channel identifier holds, by its parcelled code: nothing, a string or an object's text.
 */
public enum ChannelIdValueType {
    ABSENT(0),
    STRING(1),
    OBJECT(2);

    /**
     * The parcelled code; each constant's code must differ from the others'.
     */
    public final int value;

    ChannelIdValueType(int value) {
        this.value = value;
    }
}
