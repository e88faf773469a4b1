/*
 * Puts a pet Guardian on the caster's side, taking the caster's pet or, if the caster has none,
 * the target's. If an equal Guardian is already among the caster's HP Guardians, it is only
 * reactivated. Otherwise a copy is added with applyGuardian, and on success each talent with a
 * summon-on-summon chance may add one extra random Guardian. The returned text starts as a failure
 * message and is replaced only on these success paths.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.arena.spawn.EnemyFactory;

public final class SummonPetGuardian extends MoveSkill {

    @Override
    public final String getDescription() {
        return "Summons your Pet as a Guardian. If the Pet is already on the battlefield reactivates it.";
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster, final Combatant target,
                                         final CombatLog combatLog) {
        String result = "Summoning failed.";
        Guardian guardian = null;

        // The caster's own pet takes priority, and the target's pet is the fallback.
        if (caster.getPetGuardian() != null) {
            guardian = caster.getPetGuardian();
        } else if (target.getPetGuardian() != null) {
            guardian = target.getPetGuardian();
        }

        if (guardian != null) {
            for (Guardian g: caster.getHpGuardians()) {
                if (g.equals(guardian)) {
                    if (g.isActive()) {
                        result = g.getName() + " is already active.";
                    } else {
                        g.setActive(true);
                        result = g.getName() + " reactivated.";
                    }
                    // Returning early here skips the talent rolls, so a reactivation never
                    // triggers extra summons.
                    return result;
                }
            }

            // applyGuardian receives this copy, not the pet object itself.
            Guardian newGuardian = new Guardian(guardian);
            // If applyGuardian refuses, the result stays "Summoning failed.".
            if (caster.applyGuardian(newGuardian, combatLog)) {
                /* Check for chanceToSummonGuardianWhenSummoningGuardian condition */
                StringBuilder builder = new StringBuilder();
                builder.append(newGuardian.getName() + " summoned.");
                for (Talent t: caster.getTalents()) {
                    if (t.getChanceToSummonGuardianWhenSummoningGuardian() != null) {
                        Guardian[] guardians = t.getChanceToSummonGuardianWhenSummoningGuardian().second;
                        int chance = t.getChanceToSummonGuardianWhenSummoningGuardian().first;
                        // The chance scales with stacks: for example, 10 with 3 stacks gives 30,
                        // which succeeds when the roll from nextInt(100) is under 30.
                        int actualChance = chance * t.getStacks();
                        if (actualChance > EnemyFactory.getRandom().nextInt(100)) {
                            // One Guardian is picked at random from the talent's array, and the
                            // guardian variable is reused to hold it.
                            guardian = new Guardian(guardians[EnemyFactory.getRandom().nextInt(guardians.length)]);
                            if (caster.applyGuardian(guardian, combatLog)) {
                                builder.append("<br>Perk: " + guardian.getDisplayName() + " summoned.");
                            } else {
                                // Lines are joined with "<br>", so the returned text carries
                                // markup line breaks.
                                builder.append("<br>Perk: " + "Summoning failed. Too many Guardians.");
                            }
                        }
                    }
                }
                result = builder.toString();
            }
        }

        return result;
    }
}
