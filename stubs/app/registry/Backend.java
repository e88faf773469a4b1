// Stand-in for the datatransport runtime's TransportBackend (transport-runtime, not served), under the
// name the app imports: a destination events are sent to.
package app.registry;

public interface Backend {
}
