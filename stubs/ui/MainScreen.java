// Stand-in for FlatBuffers' Utf8 (com.google.flatbuffers:flatbuffers-java keeps its default instance
// private), under the name the app imports: the process-wide UTF-8 codec that tables read strings with,
// made by the first table.
package ui;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MainScreen {
    public static MainScreen instance;

    public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
        byte[] bytes = new byte[length];
        ByteBuffer view = buffer.duplicate();
        view.position(offset);
        view.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
