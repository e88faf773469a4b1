package stats;

import chat.DamageType;
import game.stats.StatTypes;

/**
 * The shared stat definitions of game.stats.StatTypes under the attribute names some presets use:
 * agility is physical damage, stamina physical armor (like StatTypes.vitality).
 */
public abstract class Stat extends StatTypes {
    /**
     * Aliases, not copies: each name refers to the same object as its StatTypes field.
     */
    public static final DamageType AGILITY = physicalDamage;
    public static final DamageType STAMINA = physicalArmor;
}
