package scheduling;

/** A dispatcher that can also run work after a delay. */
public interface Delayer {
}
