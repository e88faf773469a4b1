// Stand-in for the datatransport runtime's Clock (transport-runtime, not served), under the name the app
// imports: the runtime's wall clock.
package app.time;

import app.clock.TimeSource;

public interface Clock extends TimeSource {
}
