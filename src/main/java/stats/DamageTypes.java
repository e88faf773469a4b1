package stats;

import game.stats.StatTypes;

/**
 * The shared stat definitions of game.stats.StatTypes under the name some presets use
 * (DamageTypes.voidDamage and the rest).
 */
public abstract class DamageTypes extends StatTypes {
}
