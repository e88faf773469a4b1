package pvp.arena.attrs;

/**
 * Attribute resource id arrays.
 */
public abstract class ThemeAttributes {
    /**
     * Each array lists attribute resource ids in the order their values are read back.
     */
    public static final int[] firstAttrs = new int[]{2130904045};
    public static final int[] secondAttrs = new int[]{2130903590};
    public static final int[] thirdAttrs = new int[]{2130903631, 2130903632};
}
