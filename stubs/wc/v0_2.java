// Stand-in for gRPC's Channel (io.grpc, not on this build's class path) under its minified name: j(method, options) starts a call; with no Firestore server there is none to reach.
package wc;

public interface v0_2 {
    Object j(h1_2 method, d_2 options);
}
