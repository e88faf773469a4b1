// Stand-in for protobuf-javalite's LiteralByteString (com.google.protobuf:protobuf-javalite, under its
// minified name): a ByteString over its own copy of an array.
package com.google.protobuf;

public final class l_2 extends m_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        // Copies the array, unlike LiteralByteString's constructor, which keeps the caller's
        // array.
        this.bytes = bytes.clone();
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
