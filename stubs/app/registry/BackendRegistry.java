// Stand-in for the datatransport runtime's BackendRegistry (transport-runtime, not served), under the name
// the app imports: the backends by name. No backend (such as the Clearcut one) is served here, so the
// registry knows only the backends registered on it.
package app.registry;

import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry {
    private final Map<String, Backend> backends = new HashMap<>();

    public synchronized void register(String name, Backend backend) {
        backends.put(name, backend);
    }

    /** The backend of that name, or null when none is registered. */
    public synchronized Backend get(String name) {
        return backends.get(name);
    }
}
