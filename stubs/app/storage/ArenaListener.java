// Stand-in for one row of the datatransport runtime's event_metadata table (transport-runtime, not
// served), under the name the event store's functions use: a name and value an event carries.
package app.storage;

import java.util.Objects;

public final class ArenaListener {
    public final String name;
    public final String value;

    public ArenaListener(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArenaListener)) {
            return false;
        }
        ArenaListener entry = (ArenaListener) other;
        return Objects.equals(name, entry.name) && Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
