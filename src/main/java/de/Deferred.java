package de;

/** A deferred value: c() is its value once it completed (its failure is thrown). */
public interface Deferred {
    /**
     * Returns Object, so callers cast to the value's type themselves.
     */
    Object c();
}
