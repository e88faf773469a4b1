/*
 * Single-method mapping from one object to another, untyped.
 */
package app.ads;

public interface Transformer {
    Object transform(Object input);
}
