// Stand-in for gRPC's CallOptions (io.grpc, not on this build's class path) under its minified name: a = the call's deadline in ms, 0 for none.
package wc;

public final class d_2 {
    public final long a;

    public d_2(long deadlineMs) {
        this.a = deadlineMs;
    }
}
