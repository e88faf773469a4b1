package app.util;

/** How much of a kill's base XP a player gets, by the level gap between the player and the foe. */
public final class XpCalculator {

    private XpCalculator() {
    }

    /**
     * 100% for a foe of the player's level; 25% less per level the player is above it (0% at four
     * levels above), 10% more per level the player is below it.
     */
    public static int getXpPercent(int playerLevel, int foeLevel) {
        int gap = playerLevel - foeLevel;
        // For example, gap 2 gives 50, gap 5 is clamped to 0, and gap -3 gives 130. There is no
        // upper cap.
        return gap > 0 ? Math.max(0, 100 - gap * 25) : 100 - gap * 10;
    }

    public static int percentOf(int base, int percent) {
        // Integer division rounds toward zero, so percentOf(7, 50) is 3.
        return base * percent / 100;
    }
}
