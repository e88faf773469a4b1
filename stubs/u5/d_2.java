// Stand-in for the data-transport SDK's WorkScheduler (not served) under its minified name: a(context, attempt, force) schedules an upload of the context's events.
package u5;

import p5.i_2;

public interface d_2 {
    void a(i_2 transportContext, int attemptNumber, boolean force);
}
