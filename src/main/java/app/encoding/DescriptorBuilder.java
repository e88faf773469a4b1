package app.encoding;

import java.util.HashMap;

/**
 * The builder of a FieldDescriptor: its name and the properties (annotations) put so far; kind 1 is
 * a field descriptor's builder.
 */
public final class DescriptorBuilder {
    public final String name;
    public final int kind;
    /**
     * Raw HashMap: it starts empty and takes keys and values of any type.
     */
    public final HashMap properties = new HashMap();

    public DescriptorBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
