package com.sollaro.duels.rpg.pvp.arena.model.stat;

/**
 * The stat setters of a StatBlock, for code that only tunes an effect's stats.
 */
public interface StatModifier {
    /**
     * Only setters are exposed, so holders of this view can change stats but not read them back.
     */
    void setReactiveDamagePercent(int reactiveDamagePercent);

    void setMagicCritChance(int magicCritChance);

    void setPercentMagicArmorPlus(int percentMagicArmorPlus);

    void setPercentPhysicalArmorPlus(int percentPhysicalArmorPlus);

    void setHealingEfficiencyPercent(int healingEfficiencyPercent);

    void setDividesWoundTurns(boolean dividesWoundTurns);

    void setVenomImmunity(boolean venomImmunity);
}
