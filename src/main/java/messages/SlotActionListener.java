/*
 * A protobuf message whose only state is a map from field names to ValueMessage values, empty
 * until set; j answers the base class's integer request codes with the shared default instance,
 * new instances or a builder.
 */
package messages;

import com.google.protobuf.g0_2;

import java.util.Collections;
import java.util.Map;

/**
 * A map value message: named field values.
 */
public final class SlotActionListener extends g0_2 {
    private static final SlotActionListener DEFAULT_INSTANCE = new SlotActionListener();

    static {
        // Hands the shared default instance to g0_2.u once, when the class loads, before any j
        // call can return it.
        g0_2.u(SlotActionListener.class, DEFAULT_INSTANCE);
    }

    private Map<String, ValueMessage> fields_ = Collections.emptyMap();

    public static SlotActionListener getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int method) {
        // Code 4 gives a fresh empty message, 5 a ScreenController over the default instance, 6
        // the default itself; codes 3, 7 and any other code throw.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new SlotActionListener();
            case 5:
                return new ScreenController(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
