// Stand-in for protobuf-javalite's GeneratedMessageLite.DefaultInstanceBasedParser
// (com.google.protobuf:protobuf-javalite, under its minified name): the parser made from a message
// class's default instance. No wire data is ever read here.
package com.google.protobuf;

public final class f0_2 implements n1_2 {
    private final g0_2 defaultInstance;

    public f0_2(g0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
