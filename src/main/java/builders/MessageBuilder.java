package builders;

import com.google.protobuf.e0_2;
import com.google.protobuf.g0_2;

import messages.DocumentRemoval;

/**
 * The builder the generated messages hand out, one class for several message kinds: the kind picks
 * the message whose default instance it starts from (3 = DocumentRemoval).
 */
public final class MessageBuilder extends e0_2 {

    public MessageBuilder(int kind) {
        super(defaultInstance(kind));
    }

    /**
     * Only kind 3 is known; any other kind throws IllegalArgumentException, so no builder is made.
     */
    private static g0_2 defaultInstance(int kind) {
        if (kind == 3) {
            return DocumentRemoval.getDefaultInstance();
        }
        throw new IllegalArgumentException("No message kind " + kind);
    }
}
