package app.transport;

import java.util.Arrays;
import java.util.Objects;

import context.EventRecordBuilder;

/**
 * Where logged events go (the transport runtime's context): the backend's name, the priority they
 * are sent with, and the backend's extra bytes. Two records are equal when all three are.
 */
public final class EventRecord {

    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    public EventRecord(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EventRecordBuilder builder() {
        return new EventRecordBuilder();
    }

    /** The same context, sent with another priority. */
    public EventRecord withPriority(Object priority) {
        // The name and the extras array are shared with this record, and only the priority
        // differs.
        return new EventRecord(backendName, priority, extras);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventRecord)) {
            return false;
        }
        EventRecord that = (EventRecord) other;
        // Extras are compared by content, not by array identity.
        return Objects.equals(backendName, that.backendName) && Objects.equals(priority, that.priority)
                && Arrays.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // The extras are hashed by content to agree with equals; null extras hash to 0.
        return (Objects.hash(backendName, priority) * 1000003) ^ Arrays.hashCode(extras);
    }

    @Override
    public String toString() {
        // Extras are left out of the text.
        return "EventRecord(" + backendName + ", " + priority + ")";
    }
}
