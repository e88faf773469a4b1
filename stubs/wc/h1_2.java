// Stand-in for gRPC's MethodDescriptor (io.grpc, not on this build's class path) under its minified name: a = the full method name.
package wc;

public final class h1_2 {
    public final String a;

    public h1_2(String fullMethodName) {
        this.a = fullMethodName;
    }
}
