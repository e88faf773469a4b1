// Stand-in for the datatransport runtime's TransportBackend as the scheduler uses it (transport-runtime,
// not served), under the name the app imports: a backend that may add its own data to an event before it
// is stored.
package app.backend;

import app.registry.Backend;
import app.transport.EventPayload;

public interface BackendFactory extends Backend {
    EventPayload decorate(EventPayload event);
}
