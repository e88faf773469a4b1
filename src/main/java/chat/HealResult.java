package chat;

/**
 * What one heal did, as the combat log prints it: the health actually restored (negative when a
 * can't-heal effect turned it into self damage), the part above max health that was lost, and
 * the healing efficiency percent that scaled it (0 when none applied).
 */
public final class HealResult {
    /**
     * All three are final, so a result describes one heal and is never updated.
     */
    public final int healing;
    public final int overHealing;
    public final int healingEfficiency;

    public HealResult(int healing, int overHealing, int healingEfficiency) {
        this.healing = healing;
        this.overHealing = overHealing;
        this.healingEfficiency = healingEfficiency;
    }
}
