// Stand-in for Firebase components' Qualified (firebase-components, not served) under its minified name: a = qualifier annotation, b = the type it qualifies.
package y9;

public final class t_2 {
    public final Class<?> a;
    public final Class<?> b;

    public t_2(Class<?> qualifier, Class<?> type) {
        this.a = qualifier;
        this.b = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a.equals(a) && ((t_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "@" + a.getName() + " " + b.getName();
    }
}
