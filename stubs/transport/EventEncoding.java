// Stand-in for com.google.android.datatransport.Encoding (transport-api, not served), under the name the
// app imports: the name of the encoding an event's payload is in ("proto", "json" ...).
package transport;

public final class EventEncoding {
    public final String name;

    private EventEncoding(String name) {
        this.name = name;
    }

    public static EventEncoding of(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name cannot be null.");
        }
        return new EventEncoding(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
