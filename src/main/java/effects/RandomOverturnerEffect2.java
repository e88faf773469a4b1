/*
 * A move skill with three variants built around an array of overturners, which must be non-empty
 * for every variant. Variant 0, also used for any value other than 1 or 2, has an amount-percent
 * chance to put one overturner, picked at random from the array, on the opponent at the move's
 * proficiency. Variant 1 raises an Attack's damage by a fixed amount percent when the target has
 * any listed overturner. Variant 2 raises it by a random 1 to amount percent under the same
 * condition. Matching uses hasOverturner with the overturner objects, and runCustomTrigger returns
 * log text or null.
 */
package effects;

import calc.PercentUtils;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import app.arena.spawn.EnemyFactory;
import logging.LogTags;

import java.util.Random;

public final
class RandomOverturnerEffect2 extends MoveSkill {
    /**
     * Conditions to look for on the target (variants 1 and 2), or the pool to pick from (variant
     * 0).
     */
    public final Overturner[] overturners;
    /**
     * Percent chance for variant 0, fixed percent bonus for variant 1, and the upper bound of the
     * random percent for variant 2.
     */
    public final int amount;
    public final int variant;

    /** Always applies the given overturner to the opponent (variant 0 at 100% chance). */
    public RandomOverturnerEffect2(final Overturner overturner) {
        this(100, new Overturner[]{overturner}, 0);
    }

    // variant 0: chance to apply a random overturner, 1: fixed bonus damage, 2: random bonus damage
    public RandomOverturnerEffect2(final int amount, final Overturner[] overturners, final int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                // Variants 1 and 2 reject an empty array before storing anything.
                if (overturners.length == 0) {
                    throw new RuntimeException("Zero size of ov array");
                }
                this.overturners = overturners;
                this.amount = amount;
                break;
            }
            case 2: {
                if (overturners.length == 0) {
                    throw new RuntimeException("Zero size of ov array");
                }
                this.overturners = overturners;
                this.amount = amount;
                break;
            }
            default: {
                // The fields are set before the check, but the exception still stops construction,
                // so an empty array is refused here too.
                this.overturners = overturners;
                this.amount = amount;
                if (overturners.length == 0) {
                    throw new RuntimeException("Missing parameters. Array is undefined.");
                }
                break;
            }
        }
    }
    
    @Override
    public final String getDescription() {
        switch (this.variant) {
            case 1: {
                if (this.overturners.length == 1) {
                    return "+" + this.amount + "% damage if the enemy has " + this.overturners[0].getName() + ".";
                }
                final StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < this.overturners.length; ++i) {
                    sb2.append(this.overturners[i].getName());
                    if (i + 2 == this.overturners.length) {
                        sb2.append(" or ");
                    }
                    else if (i + 1 < this.overturners.length) {
                        sb2.append(", ");
                    }
                }
                return "+" + this.amount + "% damage if the enemy has any of the followings: " + sb2.toString() + ".";
            }
            case 2: {
                if (this.overturners.length == 1) {
                    final StringBuilder sb3 = new StringBuilder("Gains random bonus damage up to ");
                    // A single overturner is written through LogTags.appendOverturner, while the
                    // list form uses getDisplayName.
                    return LogTags.appendOverturner(this.overturners[0], sb3.append(this.amount).append("% of base damage if the enemy has "), ".");
                }
                final StringBuilder sb4 = new StringBuilder();
                for (int j = 0; j < this.overturners.length; ++j) {
                    sb4.append(this.overturners[j].getDisplayName());
                    if (j + 2 == this.overturners.length) {
                        sb4.append(" or ");
                    }
                    else if (j + 1 < this.overturners.length) {
                        sb4.append(", ");
                    }
                }
                return "Gains random bonus damage up to " + this.amount + "% of base damage if the enemy has any of the followings: " + sb4.toString() + ".";
            }
            default: {
                if (this.overturners.length == 1) {
                    final StringBuilder sb5 = new StringBuilder("Gives ");
                    return LogTags.appendOverturner(this.overturners[0], sb5.append(this.amount).append("% chance to apply "), ".");
                }
                final StringBuilder sb7 = new StringBuilder();
                for (int k = 0; k < this.overturners.length; ++k) {
                    sb7.append(this.overturners[k].getDisplayName());
                    // The test differs from the other joins but gives the same result: for A, B,
                    // C, index 0 gets ", " (2 < 3), index 1 gets " or ", and the last gets
                    // nothing, giving "A, B or C".
                    if (k + 2 < this.overturners.length) {
                        sb7.append(", ");
                    }
                    else if (k + 1 < this.overturners.length) {
                        sb7.append(" or ");
                    }
                }
                return "Gives " + this.amount + "% chance to apply a random " + sb7.toString() + ".";
            }
        }
    }
    
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant combatant, final Combatant combatant2, final CombatLog combatLog) {
        String result = null;
        switch (this.variant) {
            case 1: {
                if (combatMove instanceof Attack) {
                    for (int i = 0; i < this.overturners.length; ++i) {
                        // The first overturner the target has decides both the bonus and the name
                        // in the message.
                        if (combatant2.hasOverturner(this.overturners[i])) {
                            final Attack attack = (Attack)combatMove;
                            // Fixed bonus with truncation: 50 damage at 25% gives 50 × 1.25 =
                            // 62.5, which is cut to 62.
                            attack.setDamage((int)(attack.getDamage() * (1.0f + this.amount / 100.0f)));
                            return "+" + this.amount + "% damage because " + this.overturners[i].getName() + " on target.";
                        }
                    }
                    break;
                }
                break;
            }
            case 2: {
                if (combatMove instanceof Attack) {
                    for (int j = 0; j < this.overturners.length; ++j) {
                        if (combatant2.hasOverturner(this.overturners[j])) {
                            final Attack attack2 = (Attack)combatMove;
                            // nextInt(amount) returns 0 to amount − 1, so 1 + nextInt gives 1 to
                            // amount; an amount of 20 gives 1% to 20%, and a non-positive amount
                            // makes nextInt throw IllegalArgumentException.
                            final int nextInt = EnemyFactory.getRandom().nextInt(this.amount);
                            attack2.setDamage(PercentUtils.applyPercentBonus(1 + nextInt, attack2.getDamage()));
                            return LogTags.appendOverturner(this.overturners[j], new StringBuilder("+").append(1 + nextInt).append("% damage because "), " on target.");
                        }
                    }
                    break;
                }
                break;
            }
            default: {
                // The chance roll uses the EnemyFactory generator: 0 to 99 against amount, so 100
                // always fires.
                if (EnemyFactory.getRandom().nextInt(100) < this.amount) {
                    // The pick is uniform over the array and uses a fresh java.util.Random,
                    // separate from the generator that made the chance roll.
                    final Overturner overturner = new Overturner(this.overturners[new Random().nextInt(this.overturners.length)]);
                    overturner.setLevel(combatMove.getProficiency());
                    combatant2.applyOverturner(combatant, overturner, combatLog, true);
                    result = "Applying " + overturner.getName() + ".";
                    break;
                }
                break;
            }
        }
        // Stays null unless variant 0 applied an overturner, because variants 1 and 2 return
        // directly on a match.
        return result;
    }
}
