package widgets;

/**
 * Takes an int value; a posted ScrollRunnable (kind 5) resets it to 0.
 */
public interface ValueSetter {
    void setValue(int value);
}
