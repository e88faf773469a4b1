// Stand-in for the data-transport SDK's TransportContext (not served) under its minified name: a = backend name, b = extras, c = priority.
package p5;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final m5.d_2 c;

    public i_2(String backendName, byte[] extras, m5.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    /**
     * Leaves out the extras, which the SDK prints in Base64 after the priority.
     */
    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c + ")";
    }
}
