/*
 * Protobuf-style message carrying a document string, a read time and a list of removed target ids.
 * A single default instance is created at class load. Generic runtime operations are dispatched by
 * number through j, which also creates one shared parser lazily.
 */
package messages;

import builders.MessageBuilder;
import com.google.protobuf.c2_2;

public final class DocumentRemoval extends com.google.protobuf.g0_2 {
    private static volatile com.google.protobuf.n1_2 PARSER;
    private static final DocumentRemoval DEFAULT_INSTANCE = new DocumentRemoval();

    static {
        // Runs once at class load, passing the class and its default instance to g0_2.u.
        com.google.protobuf.g0_2.u(DocumentRemoval.class, DEFAULT_INSTANCE);
    }

    public static DocumentRemoval getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static DocumentRemoval defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int DOCUMENT_FIELD_NUMBER = 1;
    private String document_ = "";
    /**
     * <code>string document = 1;</code>
     * @return The document.
     */
    public final String getDocument() {
        return document_;
    }

    public static final int READ_TIME_FIELD_NUMBER = 4;
    private c2_2 readTime_;
    /**
     * <code>read_time = 4;</code>
     * @return The readTime, or the default instance when unset.
     */
    public final c2_2 getReadTime() {
        // Never returns null: when no read time is stored, c2_2.y() is returned instead.
        return readTime_ == null ? c2_2.y() : readTime_;
    }

    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
    /**
     * Starts as the shared j0_2.d list rather than null, so the getter does not return null before
     * ids are set.
     */
    private com.google.protobuf.l0_2 removedTargetIds_ = com.google.protobuf.j0_2.d;
    /**
     * <code>removed_target_ids = 6;</code>
     * @return A list containing the removedTargetIds.
     */
    public final com.google.protobuf.l0_2
        getRemovedTargetIdsList() {
        return removedTargetIds_;
    }
    private int removedTargetIdsMemoizedSerializedSize = -1;


    @Override
    public final Object j(int method) {
        if (method == 0) {
            // Operation 0 is rejected: throwing null raises a NullPointerException.
            throw null;
        }
        // Generated-message operations, numbered from 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Operation 3 builds an r1_2 from the default instance and the three backing field
                // names.
                return new com.google.protobuf.r1_2(
                    DEFAULT_INSTANCE, "", new Object[] {"document_","readTime_","removedTargetIds_"});
            case 3:
                return new DocumentRemoval();
            case 4:
                // Operation 5 returns a MessageBuilder made with argument 3, not a
                // DocumentRemovalBuilder.
                return new MessageBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile field: only a caller that sees null
                    // takes the class lock and checks again, so concurrent callers share one f0_2.
                    com.google.protobuf.n1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentRemoval.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.f0_2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                // Reached for any method number below 0 or above 7.
                throw new UnsupportedOperationException();
        }
    }

}
