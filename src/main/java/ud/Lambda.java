package ud;

/** The base of a lambda object: a is the number of arguments it takes. */
public abstract class Lambda {
    public final int a;

    /**
     * The arity given here is final for the object's life.
     */
    protected Lambda(int arity) {
        this.a = arity;
    }

    public int getArity() {
        return a;
    }
}
