// Stand-in for the datatransport runtime's LogEventDropped (transport-runtime, not served), under the name
// the app imports: how many events of one log source were dropped, and why.
package app.metrics;

import app.pvp.match.DropReason;

public final class DropRecord {
    public final String logSource;
    public final int count;
    public final DropReason reason;

    public DropRecord(String logSource, int count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
