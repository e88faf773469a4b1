/*
 * Holds three static arrays of R.attr resource ids, listing one, one and two attributes in turn.
 */
package pvp.arena.attrs;

import com.sollaro.duels.rpg.pvp.arena.R;

/**
 * Attribute resource id arrays.
 */
public abstract class ThemeAttributes {
    public static final int[] firstAttrs = new int[]{R.attr.small};
    public static final int[] toolView = new int[]{R.attr.toolViewSmall};
    public static final int[] thirdAttrs = new int[]{R.attr.isPlayer, R.attr.transparentBackground};
}
