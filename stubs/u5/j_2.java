// Stand-in for the data-transport SDK's Uploader (not served) under its minified name: c = the event store, i = the store of client health metrics.
package u5;

public final class j_2 {
    public final Object c;
    public final Object i;

    public j_2(v5.m_2 eventStore, v5.m_2 metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
    }
}
