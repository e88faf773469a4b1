/*
 * Builder that only hands its message to the e0_2 superclass.
 */
package messages;

public final class DocumentRemovalBuilder extends com.google.protobuf.e0_2 {

    public DocumentRemovalBuilder(com.google.protobuf.g0_2 message) {
        super(message);
    }

}
