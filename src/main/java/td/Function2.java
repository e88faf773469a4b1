package td;

/** A function of two arguments; a suspending block is called with (receiver, continuation). */
public interface Function2 {
    /**
     * Untyped arguments; each implementation casts them to what it needs.
     */
    Object invoke(Object first, Object second);
}
