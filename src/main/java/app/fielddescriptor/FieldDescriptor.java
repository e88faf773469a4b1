/*
 * Value object that pairs a name with a map of properties. Equality and hashing use both fields,
 * while toString prints only the map's values. of() gives an empty property map, and builder()
 * passes the name to a DescriptorBuilder.
 */
package app.fielddescriptor;

import app.encoding.DescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map properties) {
        this.name = str;
        this.properties = properties;
    }

    public static DescriptorBuilder builder(String str) {
        return new DescriptorBuilder(str, 1);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // The constructor does no null checks, so a null name or property map surfaces as a
        // NullPointerException here.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Uses the same fields as equals, so equal descriptors hash alike. The name hash is
        // weighted by 31, and int overflow simply wraps.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
