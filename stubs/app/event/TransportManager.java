// Stand-in for the datatransport runtime's TransportRuntime entry point (transport-runtime, not served),
// under the name the app imports: the runtime's own scheduler logs under this class's name.
package app.event;

public final class TransportManager {
    private TransportManager() {
    }
}
