/*
 * Immutable value that pairs a stored event id with its transport context and payload, and is
 * compared by all three fields.
 */
package app.storage;

import app.transport.EventPayload;
import app.transport.EventRecord;

public final class PersistedEvent {
    public final long id;
    public final EventPayload event;
    public final EventRecord transportContext;

    public PersistedEvent(long id, EventRecord transportContext, EventPayload event) {
        this.id = id;
        // A null transportContext fails construction at once with a NullPointerException.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            this.event = event;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof PersistedEvent) {
                PersistedEvent that = (PersistedEvent)o;
                return this.id == that.id && this.transportContext.equals(that.transportContext) && this.event.equals(that.event);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The 64-bit id is folded to an int by xoring its high and low halves, then mixed with the
        // context and payload hashes using the multiplier 1000003. Example: id 2^32 + 1 folds to
        // 0.
        long h = this.id;
        int h2 = (int)(h ^ h >>> 32);
        h2 = (h2 ^ 1000003) * 1000003;
        h2 ^= this.transportContext.hashCode();
        h2 *= 1000003;
        return h2 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
