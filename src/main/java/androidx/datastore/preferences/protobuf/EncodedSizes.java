package androidx.datastore.preferences.protobuf;

/** Encoded sizes of values in the protocol-buffer wire format. */
public final class EncodedSizes {

    private EncodedSizes() {
    }

    /** The number of bytes value takes as an unsigned base-128 varint (1 to 5). */
    public static int varintSize(int value) {
        // ~0 << 7 keeps bits 7 to 31, so this is zero only for 0 to 127.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        // For example, 300 has bit 8 set but nothing from bit 14 up, so it takes 2 bytes.
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        // Any negative int has bit 31 set and ends here at the full 5 bytes.
        return 5;
    }
}
