/*
 * Describes an arithmetic progression without storing its elements; emptiness and membership are
 * worked out from the bounds and step, and the sign of step decides which bound is the lower one.
 */
package ranges;

/** The ints from first to last (both included), stepping by step. */
public final class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        if (isEmpty()) {
            return false;
        }
        boolean inBounds = step > 0 ? value >= first && value <= last : value <= first && value >= last;
        // A value counts only if it lies on the step grid from first: for 1..10 step 3, 7 is in
        // because (7-1)%3 is 0, and 8 is not.
        return inBounds && (value - first) % step == 0;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
