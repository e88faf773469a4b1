/*
 * Setters that change the ValueMessage held in the inherited field b, each calling d() before the
 * write.
 */
package messages;

/**
 * Builder for Value messages.
 */
public final class ValueBuilder extends com.google.protobuf.e0_2 {
    public ValueBuilder(com.google.protobuf.g0_2 message) {
        super(message);
    }

    public final void setDoubleValue(double value) {
        d();
        ValueMessage.setDoubleValue((ValueMessage) b, value);
    }

    public final void setValueFromBuilder(ScreenController screenController) {
        d();
        // Casts screenController.b() to SlotActionListener, so a value of another type throws
        // ClassCastException.
        ValueMessage.setValue((ValueMessage) b, (SlotActionListener) screenController.b());
    }

    public final void setValue(SlotActionListener value) {
        d();
        ValueMessage.setValue((ValueMessage) b, value);
    }
}
