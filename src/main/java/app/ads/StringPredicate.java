/*
 * Single-method test that accepts or rejects a string.
 */
package app.ads;

public interface StringPredicate {
    boolean accepts(String object);
}
