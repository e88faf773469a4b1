package stats;

import game.stats.StatTypes;

/**
 * The shared stat definitions of game.stats.StatTypes, as the stat atoms that StatBlock
 * modifies (physicalDamage, magicDamage, physicalArmor, magicArmor, voidDamage).
 */
public abstract class StatAtom extends StatTypes {
}
