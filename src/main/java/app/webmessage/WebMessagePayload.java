package app.webmessage;

import java.util.Objects;

/**
 * The message data object received by {@link WebMessageListener#onPostMessage} as its second
 * argument. Only {@link String} data is kept; a {@code byte[]} payload only marks the type.
 */
public final class WebMessagePayload {
    /**
     * Type tags compared by checkType; only these two values are ever assigned, so the "Unknown"
     * branch of typeToString is never reached from the constructors.
     */
    private static final int TYPE_STRING = 0;
    private static final int TYPE_ARRAY_BUFFER = 1;

    public final int type;

    public final String stringData;

    /** Constructs a {@link WebMessagePayload} object with a {@link String} data. */
    public WebMessagePayload(String data) {
        this.stringData = data;
        this.type = TYPE_STRING;
    }

    /** Constructs a {@link WebMessagePayload} object of the array buffer type; the array itself is not kept. */
    public WebMessagePayload(byte[] data) {
        // A null array throws NullPointerException here, so an array-buffer payload always comes
        // from a real array even though its contents are dropped.
        Objects.requireNonNull(data);

        this.stringData = null;
        this.type = TYPE_ARRAY_BUFFER;
    }

    public final String getStringData() {
        // Throws IllegalStateException for an array-buffer payload, which never has string data.
        checkType(TYPE_STRING);
        return this.stringData;
    }

    private void checkType(int expectedType) {
        if (type != expectedType) {
            throw new IllegalStateException(
                    "Wrong data accessor type detected. "
                            + typeToString(type)
                            + " expected, but got "
                            + typeToString(expectedType));
        }
    }

    private static String typeToString(int type) {
        switch (type) {
            case TYPE_STRING:
                return "String";
            case TYPE_ARRAY_BUFFER:
                return "ArrayBuffer";
            default:
                return "Unknown";
        }
    }

}
