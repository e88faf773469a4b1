// Stand-in for the data-transport SDK's EncodedPayload (not served) under its minified name: a = encoding, b = bytes.
package p5;

public final class l_2 {
    public final m5.c_2 a;
    public final byte[] b;

    public l_2(m5.c_2 encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.a = encoding;
        this.b = bytes;
    }
}
