// Stand-in for the datatransport runtime's TransportInternal (transport-runtime, not served), under the
// name the app's TransportRuntime implements: what transports hand their events to.
package app.transport;

public interface TransportService {
}
