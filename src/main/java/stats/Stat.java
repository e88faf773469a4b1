package stats;

import chat.DamageType;
import game.stats.StatTypes;

/**
 * The shared stat definitions of game.stats.StatTypes under the attribute names some presets use:
 * strength and agility are physical damage, intellect magic damage, stamina physical armor.
 */
public abstract class Stat extends StatTypes {
    public static final DamageType STRENGTH = physicalDamage;
    public static final DamageType AGILITY = physicalDamage;
    public static final DamageType INTELLECT = magicDamage;
    public static final DamageType STAMINA = physicalArmor;
}
