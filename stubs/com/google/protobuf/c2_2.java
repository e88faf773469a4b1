// Stand-in for protobuf's well-known Timestamp message (com.google.protobuf:protobuf-javalite, under its
// minified name): seconds and nanos; y() = the default instance (the epoch).
package com.google.protobuf;

public final class c2_2 extends g0_2 {
    private static final c2_2 DEFAULT_INSTANCE = new c2_2();

    static {
        g0_2.u(c2_2.class, DEFAULT_INSTANCE);
    }

    private long seconds_;
    private int nanos_;

    public static c2_2 y() {
        return DEFAULT_INSTANCE;
    }

    public long getSeconds() {
        return seconds_;
    }

    public int getNanos() {
        return nanos_;
    }

    @Override
    public Object j(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new c2_2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Other operations throw; protobuf-javalite's generated messages handle them.
                throw new UnsupportedOperationException();
        }
    }
}
