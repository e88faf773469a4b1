package effects;

import app.arena.util.TextFormatter;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import math.PercentMath;
import random.RandomSource;

/**
 * A custom trigger whose effect is picked by mode; first and second mean different things per
 * mode:
 * EXECUTE (the no-argument form): the attack deals double damage to a target below 30% health;
 * CHAOS: the attack gains a random first..second percent damage;
 * REST: the caster heals first% of max health and regains second% of max mana;
 * CORPSE_FEAST: second% chance that the caster heals first% of max health;
 * MANA_BURN: burns second mana of the target and deals first% of the burned mana as armor
 * penetrating damage;
 * TOXIC: deals a random first..second armor penetrating damage to the target;
 * ECHO: second% chance that the attack hits first more time(s).
 */
public final class VariantEffectMove extends MoveSkill {

    /**
     * These are the mode codes. Any other value makes both getDescription and runCustomTrigger
     * return null.
     */
    public static final int EXECUTE = 0;
    public static final int CHAOS = 1;
    public static final int REST = 2;
    public static final int CORPSE_FEAST = 3;
    public static final int TOXIC = 4;
    public static final int MANA_BURN = 5;
    public static final int ECHO = 6;

    public final int first, second, mode, extra;

    /**
     * EXECUTE reads neither first nor second, so the zeros passed here never matter.
     */
    public VariantEffectMove() {
        this(0, 0, EXECUTE, 0);
    }

    public VariantEffectMove(int first, int second, int mode) {
        this(first, second, mode, 0);
    }

    public VariantEffectMove(int first, int second, int mode, int extra) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public String getDescription() {
        switch (mode) {
            case EXECUTE:
                return "Deals double damage to a target below 30% health.";
            case CHAOS:
                return "Deals " + first + "% to " + second + "% extra damage.";
            case REST:
                return "Restores " + first + "% of your health and " + second + "% of your mana.";
            case CORPSE_FEAST:
                return second + "% chance to restore " + first + "% of your health.";
            case TOXIC:
                return "Deals " + first + "-" + second + " armor penetrating damage.";
            case MANA_BURN:
                return "Burns " + second + " Mana of the target and deals " + first + "% of the burned Mana as armor penetrating damage.";
            case ECHO:
                // A first of 1 reads "once more"; any other count is written out as a number.
                return second + "% chance to hit " + (first == 1 ? "once more." : first + " more times.");
            default:
                return null;
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        switch (mode) {
            case EXECUTE:
                // The test is strictly below 30, so a target at exactly 30% health takes normal
                // damage.
                if (move instanceof Attack && target.getHealthPercent() < 30) {
                    Attack attack = (Attack) move;
                    attack.setDamage(attack.getDamage() * 2);
                    return "Double damage on a weakened target.";
                }
                return null;
            case CHAOS:
                if (move instanceof Attack) {
                    Attack attack = (Attack) move;
                    // nextInt needs a positive bound, so second must be at least first. First 10
                    // and second 25 give nextInt(16), a roll from 10 to 25 inclusive.
                    int percent = first + RandomSource.getRandom().nextInt(second - first + 1);
                    attack.setDamage(PercentMath.applyPercentBonus(percent, attack.getDamage()));
                    return "+" + percent + "% damage.";
                }
                return null;
            case REST:
                // The mana regained is not reported; only the healing message is returned.
                caster.takeManaRegen(PercentMath.percentOf(caster.getMaxMana(), second));
                return TextFormatter.healingMessage(caster,
                        caster.takeHealing_WithEfficiency_LogOverHeal(PercentMath.percentOf(caster.getMaxHealth(), first)));
            case CORPSE_FEAST:
                // nextInt(100) is 0 to 99, so a second of 25 fires a quarter of the time. A second
                // of 0 never fires, and 100 or more always does.
                if (RandomSource.getRandom().nextInt(100) < second) {
                    return TextFormatter.healingMessage(caster,
                            caster.takeHealing_WithEfficiency_LogOverHeal(PercentMath.percentOf(caster.getMaxHealth(), first)));
                }
                return null;
            case TOXIC: {
                // The roll uses the same inclusive first..second range as CHAOS. A negative result
                // from takeDamage gives null, while 0 still reports "0 damage".
                int damage = target.takeDamage(first + RandomSource.getRandom().nextInt(second - first + 1));
                return damage < 0 ? null : damage + " damage (armor penetration).";
            }
            case MANA_BURN: {
                // takeManaBurn's result is negated into the burned amount, and manaMessage gets
                // the original sign back. With 40 burned and first at 50, the damage asked for is
                // 50% of 40.
                int burned = -target.takeManaBurn(second);
                int damage = target.takeDamage(PercentMath.percentOf(burned, first));
                // The mana line always appears; the extra damage is added only when it is above
                // zero.
                return TextFormatter.manaMessage(target, -burned) + (damage > 0 ? " " + damage + " extra damage (armor penetration)." : "");
            }
            case ECHO:
                if (move instanceof Attack && RandomSource.getRandom().nextInt(100) < second) {
                    // The echo is the attack's current damage times first, dealt as a separate
                    // hit. For example, 20 damage with first 2 deals 40 more, with a second%
                    // chance.
                    int damage = target.takeDamage(((Attack) move).getDamage() * first);
                    return damage < 0 ? null : "Hits again for " + damage + " damage.";
                }
                return null;
            default:
                return null;
        }
    }
}
