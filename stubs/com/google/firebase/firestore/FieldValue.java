// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore, not served): the
// sentinels that a write resolves when it is applied to the stored document.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

public final class FieldValue {
    static final int DELETE = 0;
    static final int SERVER_TIMESTAMP = 1;
    static final int INCREMENT = 2;

    final int kind;
    private final Number operand;

    private FieldValue(int kind, Number operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue delete() {
        return new FieldValue(DELETE, null);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(SERVER_TIMESTAMP, null);
    }

    public static FieldValue increment(long amount) {
        return new FieldValue(INCREMENT, amount);
    }

    public static FieldValue increment(double amount) {
        return new FieldValue(INCREMENT, amount);
    }

    /** The value stored in place of this sentinel, given the field's current value. */
    Object resolve(Object current) {
        if (kind == SERVER_TIMESTAMP) {
            return Timestamp.now();
        }
        boolean integral = operand instanceof Long && (current == null || current instanceof Long);
        if (integral) {
            // This long sum wraps on overflow; Firestore caps it at the long range.
            return (current == null ? 0L : (Long) current) + operand.longValue();
        }
        double base = current instanceof Number ? ((Number) current).doubleValue() : 0d;
        return base + operand.doubleValue();
    }
}
