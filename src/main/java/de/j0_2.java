package de;

/** The dispatchers: a is the default one. */
public final class j0_2 {
    public static final je.d_2 a = je.d_2.a;

    private j0_2() {
    }
}
