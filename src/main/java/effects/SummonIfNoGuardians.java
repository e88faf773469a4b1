/*
 * Summons a fixed Guardian for the caster only when the caster has no Guardians at all; otherwise
 * the trigger returns null and does nothing. A successful summon is followed by Talent perk rolls.
 * Each talent's chance grows with its stacks and may add an extra Guardian from that talent's own
 * list. The returned message lists the main summon and one line for each perk that fired.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.arena.spawn.EnemyFactory;

public final class SummonIfNoGuardians extends MoveSkill {
    public final Guardian guardian;

    public SummonIfNoGuardians(Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public final String getDescription() {
        return "Summons: " + guardian.getName() + " - If there are no other Guardians on your side yet.<br><br>" + guardian.getDescription();
    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        // Checked before anything is built, so a caster with even one Guardian gets no summon and
        // no message.
        if (caster.getAllGuardians().size() == 0) {
            String summonInformation;
            Guardian newGuardian = new Guardian(guardian);
            // applyGuardian may still refuse, and then no perk rolls happen.
            if (caster.applyGuardian(newGuardian, cl)) {

                StringBuilder builder = new StringBuilder();
                builder.append(newGuardian.getName() + " summoned.");

                // Talents may summon an extra Guardian alongside this one
                for (Talent t : caster.getTalents()) {
                    if (t.getChanceToSummonGuardianWhenSummoningGuardian() != null) {
                        Guardian[] perkGuardians = t.getChanceToSummonGuardianWhenSummoningGuardian().second;
                        int summonChance = t.getChanceToSummonGuardianWhenSummoningGuardian().first;
                        final int stackEffectOfTalent = t.getStacks();
                        final int summonChancePercent = summonChance * stackEffectOfTalent;
                        // Example: a chance of 20 with 3 stacks gives 60, which fires when the
                        // random roll is below 60. Several talents can each fire in the same cast.
                        if (summonChancePercent > EnemyFactory.getRandom().nextInt(100)) {
                            Guardian summonResult = new Guardian(perkGuardians[EnemyFactory.getRandom().nextInt(perkGuardians.length)]);
                            if (caster.applyGuardian(summonResult, cl)) {
                                builder.append("<br>Perk: " + summonResult.getDisplayName() + " summoned.");
                            } else {
                                builder.append("<br>Perk: Summoning failed. Too many Guardians.");
                            }

                        }
                    }
                }
                summonInformation = builder.toString();
                return summonInformation;
            } else {
                return "Summoning failed. Too many Guardians.";
            }
        }
        return null;
    }
}
