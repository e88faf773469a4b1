// Stand-in for the data-transport SDK's PersistedEvent (not served) under its minified name: a = id, b = context, c = event.
package v5;

public final class b_2 {
    public final long a;
    public final p5.i_2 b;
    public final p5.h_2 c;

    public b_2(long id, p5.i_2 transportContext, p5.h_2 event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
