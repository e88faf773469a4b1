// Stand-in for protobuf-javalite's ByteString (com.google.protobuf:protobuf-javalite, under its minified
// name): an immutable run of bytes; b = the empty one.
package com.google.protobuf;

import java.util.Arrays;

public abstract class m_2 {
    public static final l_2 b = new l_2(new byte[0]);

    public abstract int size();

    public abstract byte[] toByteArray();

    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && Arrays.equals(toByteArray(), ((m_2) other).toByteArray());
    }

    @Override
    public int hashCode() {
        // Unlike ByteString's hash, which starts from the size, this starts from 1.
        return Arrays.hashCode(toByteArray());
    }
}
