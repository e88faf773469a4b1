/*
 * A protobuf message holding one value whose kind is tracked by valueTypeCase_; the two setters
 * share valueType_, so whichever ran last decides what the message holds.
 */
package messages;

import com.google.protobuf.g0_2;

/**
 * A stored field value message: one of a double or a map value, whichever was set last.
 */
public final class ValueMessage extends g0_2 {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    static {
        g0_2.u(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static final int DOUBLE_VALUE_FIELD_NUMBER = 3;
    public static final int MAP_VALUE_FIELD_NUMBER = 6;

    /**
     * Zero until a setter runs, then 3 or 6, telling whether valueType_ holds a boxed Double or a
     * SlotActionListener.
     */
    private int valueTypeCase_;
    private Object valueType_;

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setDoubleValue(ValueMessage message, double value) {
        message.valueTypeCase_ = DOUBLE_VALUE_FIELD_NUMBER;
        // The double is boxed into the shared slot, replacing any map value set before.
        message.valueType_ = value;
    }

    static void setValue(ValueMessage message, SlotActionListener value) {
        // Throws NullPointerException on a null value before either field changes, so the case and
        // the value never disagree.
        value.getClass();
        message.valueTypeCase_ = MAP_VALUE_FIELD_NUMBER;
        message.valueType_ = value;
    }

    @Override
    public final Object j(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new ValueMessage();
            case 5:
                // The builder starts from the shared default instance, like SlotActionListener's.
                return new ValueBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
