package messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.g0_2;

/**
 * The builder of a map value message (SlotActionListener); b() hands out the message built so far.
 */
public final class ScreenController extends e0_2 {

    public ScreenController(g0_2 message) {
        // SlotActionListener.j(5) builds this on the default instance.
        super(message);
    }

}
