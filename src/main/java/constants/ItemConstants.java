package constants;

/**
 * Shared values of the item factories.
 */
public final class ItemConstants {

    /** The quantity an item comes in when none is given. */
    public static final Integer defaultValue = 1;

    /**
     * Only holds shared constants, so no instances are made.
     */
    private ItemConstants() {
    }
}
