/*
 * Holds one logged event as immutable fields with value equality. Adding metadata goes through a
 * Builder, which copies the metadata map and then produces a new event that keeps every other
 * field of the source.
 */
package app.transport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One logged event as the transport runtime stores it: the transport's name, the encoded payload,
 * when it happened (wall clock and uptime) and its metadata (name/value pairs).
 */
public final class EventPayload {

    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventPayload(String transportName, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** A copy of an event to which metadata can be added. */
    public static final class Builder {
        private final EventPayload source;
        private final HashMap<String, String> metadata;

        Builder(EventPayload source) {
            this.source = source;
            // Copying the map means added metadata never shows up in the source event's map.
            this.metadata = new HashMap<>(source.metadata);
        }

        /**
         * A name that is already present has its value replaced rather than duplicated.
         */
        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventPayload build() {
            // The transport name, payload array and both times are carried over unchanged from the
            // source. Only the metadata map differs.
            return new EventPayload(source.transportName, source.payload, source.eventMillis, source.uptimeMillis, metadata);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventPayload)) {
            return false;
        }
        EventPayload that = (EventPayload) other;
        // Arrays.equals compares the payload bytes by content, so two events with separate but
        // identical arrays are equal.
        return Objects.equals(transportName, that.transportName) && Arrays.equals(payload, that.payload)
                && eventMillis == that.eventMillis && uptimeMillis == that.uptimeMillis
                && Objects.equals(metadata, that.metadata);
    }

    @Override
    public int hashCode() {
        // The payload is hashed by content with Arrays.hashCode, which matches equals. Events that
        // are equal by content therefore hash alike.
        return Objects.hash(transportName, eventMillis, uptimeMillis, metadata) ^ Arrays.hashCode(payload);
    }
}
