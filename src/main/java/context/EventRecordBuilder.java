/*
 * Collects the fields of an EventRecord through chained setters and passes them to its constructor
 * in build(); backendName and priority are required, while extras may stay null.
 */
package context;

import app.transport.EventRecord;

/** Builds an EventRecord; the backend's name and the priority must be set. */
public final class EventRecordBuilder {

    public String backendName;
    public Object priority;
    public byte[] extras;

    public EventRecordBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public EventRecordBuilder setPriority(Object priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    /**
     * Names every unset required field before failing, so with neither set the message reads
     * "Missing required properties: backendName priority"; the setters already reject null, so
     * only fields never set reach this.
     */
    public EventRecord build() {
        String missing = "";
        if (backendName == null) {
            missing += " backendName";
        }
        if (priority == null) {
            missing += " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventRecord(backendName, priority, extras);
    }
}
