// Stand-in for the datatransport runtime's Clock (transport-runtime, not served), under the name the app
// imports: the current time in milliseconds.
package app.clock;

public interface TimeSource {
    long currentTime();
}
