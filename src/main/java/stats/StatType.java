package stats;

import chat.DamageType;
import game.stats.StatTypes;

/**
 * The shared stat definitions of game.stats.StatTypes under the names some presets use.
 */
public abstract class StatType extends StatTypes {
    /**
     * Each alias refers to the same object as its StatTypes field, so == between them holds.
     */
    public static final DamageType STAT_PHYSICAL_DAMAGE = physicalDamage;
    public static final DamageType STAT_MAGIC_DAM = magicDamage;
    public static final DamageType STAT_VOID_DAM = voidDamage;
    public static final DamageType STAT_PHYSICAL_ARMOR = physicalArmor;
    public static final DamageType STAT_MAGIC_ARMOR = magicArmor;
}
