package app.geometry;

/** One end of a range: its value. */
public final class Bounds {
    public final Object value;

    public Bounds(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // String.valueOf, so a null value prints "null" instead of throwing.
        return String.valueOf(value);
    }
}
