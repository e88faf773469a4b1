// Stand-in for the data-transport SDK's DefaultScheduler (not served) under its minified name: a = the work scheduler, d = the event store.
package t5;

public final class b_2 {
    public final Object a;
    public final Object d;

    public b_2(u5.d_2 workScheduler, v5.m_2 eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
