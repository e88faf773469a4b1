// Stand-in for Room's observer wrapper under the name the app imports: an observer registered for a
// set of table ids.
package db;

public final class ObserverEntry {
    public final int[] tableIds;

    public ObserverEntry(int[] tableIds) {
        this.tableIds = tableIds;
    }
}
