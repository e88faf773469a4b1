/*
 * Maps an experience value to a rank title and a matching drawable icon. Both methods use the same
 * eight thresholds, 10, 25, 50, 100, 250, 500, 1000 and 2000, so a change to one ladder must be
 * copied to the other.
 */
package app.arena.util;

import com.sollaro.duels.rpg.pvp.arena.R;

public abstract class ExpTiers {

    /**
     * Boxed Integer constants from -1000 to 1000; the two lookup methods below do not read them.
     */
    public static final Integer LOWEST = -1000;
    public static final Integer NEG_999 = -999;
    public static final Integer NEG_600 = -600;
    public static final Integer NEG_200 = -200;
    public static final Integer ZERO = 0;
    public static final Integer POS_200 = 200;
    public static final Integer POS_600 = 600;
    public static final Integer HIGHEST = 1000;

    /**
     * Thresholds are tested from the top down and the first match wins: 300 fails 2000, 1000 and
     * 500, then passes 250 and gives "Ascended". Anything below 10, including negatives, gives
     * "Novice".
     */
    public static String getExpTitle(int exp) {
        if (exp >= 2000) {
            return "Dragon Knight";
        } else if (exp >= 1000) {
            return "Ancient";
        } else if (exp >= 500) {
            return "Watchful Duelist";
        } else if (exp >= 250) {
            return "Ascended";
        } else if (exp >= 100) {
            return "Master";
        } else if (exp >= 50) {
            return "Mentor";
        } else if (exp >= 25) {
            return "Elite";
        } else if (exp >= 10) {
            return "Adept";
        } return "Novice";
    }

    /**
     * Walks the same ladder as getExpTitle, so 300 gives the yellow icon and anything under 10
     * gives grey.
     */
    public static int getExpIcon(int exp) {
        if (exp >= 2000) {
            return R.drawable.pvp_exp_black;
        } else if (exp >= 1000) {
            return R.drawable.pvp_exp_dark_grey;
        } else if (exp >= 500) {
            return R.drawable.pvp_exp_red;
        } else if (exp >= 250) {
            return R.drawable.pvp_exp_yellow;
        } else if (exp >= 100) {
            return R.drawable.pvp_exp_purple;
        } else if (exp >= 50) {
            return R.drawable.pvp_exp_blue;
        } else if (exp >= 25) {
            return R.drawable.pvp_exp_green;
        } else if (exp >= 10) {
            return R.drawable.pvp_exp_white;
        } return R.drawable.pvp_exp_grey;
    }

}
