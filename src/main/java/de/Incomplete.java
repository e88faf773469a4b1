package de;

/** The mark of a coroutine state that is not complete yet. */
public interface Incomplete {
}
