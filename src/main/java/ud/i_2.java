package ud;

/** The base of a lambda object: a is the number of arguments it takes. */
public abstract class i_2 {
    public final int a;

    protected i_2(int arity) {
        this.a = arity;
    }

    public int getArity() {
        return a;
    }
}
