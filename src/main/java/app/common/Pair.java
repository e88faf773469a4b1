package app.common;

/** Two ints (used as a dependency graph's starting sizes). */
public final class Pair {
    public final int first;
    public final int second;

    /**
     * Both values are stored as given; nothing checks their range.
     */
    public Pair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
