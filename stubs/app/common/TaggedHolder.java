// Stand-in for a small androidx.core internal holder (such as InputContentInfoCompat's base impl), under
// the name the app imports: three values and the kind of thing they make up.
package app.common;

public final class TaggedHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
