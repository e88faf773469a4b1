// Stand-in for protobuf-javalite's RawMessageInfo (com.google.protobuf:protobuf-javalite, under its
// minified name): a message's default instance, its encoded schema text and the field names it lists.
package com.google.protobuf;

public final class r1_2 {
    public final g0_2 a;
    public final String b;
    public final Object[] c;

    public r1_2(g0_2 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
