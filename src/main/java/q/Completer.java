package q;

/**
 * The completer of a future (the callback side of a callback-to-future adapter): a = the tag,
 * b = the future, c = what to run once it settles, d = whether someone tried to settle it.
 */
public final class Completer {
    public Object a;
    public SafeFuture b;
    public Object c;
    /**
     * False until a settle is attempted; c stays null until something is set.
     */
    public boolean d;

    public Completer(Object tag, SafeFuture future) {
        this.a = tag;
        this.b = future;
    }
}
