/*
 * Summons a Guardian picked at random from a fixed set onto the caster's side, then gives each of
 * the caster's Talents a chance to add an extra Guardian. EnemyFactory's random source drives both
 * the main pick and every perk roll. Perk rolls happen only after the main summon succeeds. A
 * failed perk summon only adds a line to the message and does not undo the main one.
 */
package effects;

import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

public final class RandomGuardianSummon extends MoveSkill {
    public final Guardian[] guardians;

    /**
     * The varargs array is stored as given. It needs at least one entry, since the trigger indexes
     * it with a random value below its length.
     */
    public RandomGuardianSummon(Guardian... guardians) {
        this.guardians = guardians;
    }

    @Override
    public final String getDescription() {
        StringBuilder listDesc = new StringBuilder();
        for (int i = 0; i < guardians.length; i++) {
            Guardian guardian = guardians[i];
            listDesc.append("<strong>" + guardian.getDisplayName() + ":</strong> " + guardian.getDescription());

            // The separator goes only between entries, never after the last one.
            if (i + 1 < guardians.length) {
                listDesc.append("<br><br>");
            }
        }

        if (guardians.length > 1) {
            return "Summons one of the followings:<br><br>" + listDesc.toString();
        } else {
            return "Summoning.<br><br>" + listDesc.toString();
        }

    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        String summonInformation;
        final Guardian randomPickedGuardian = guardians[EnemyFactory.getRandom().nextInt(guardians.length)];
        Guardian newGuardian = new Guardian(randomPickedGuardian);
        if (caster.applyGuardian(newGuardian, cl)) {
            StringBuilder builder = new StringBuilder();
            builder.append(newGuardian.getDisplayName() + " summoned.");

            // Talents may summon an extra Guardian alongside this one
            for (Talent t : caster.getTalents()) {
                if (t.getChanceToSummonGuardianWhenSummoningGuardian() != null) {
                    Guardian[] perkGuardians = t.getChanceToSummonGuardianWhenSummoningGuardian().second;
                    int summonChance = t.getChanceToSummonGuardianWhenSummoningGuardian().first;
                    final int stackEffectOfTalent = t.getStacks();
                    // The chance scales with talent stacks. With 15 per stack and 2 stacks the
                    // chance is 30, so the extra summon happens when the roll is below 30.
                    final int summonChancePercent = summonChance * stackEffectOfTalent;
                    if (summonChancePercent > EnemyFactory.getRandom().nextInt(100)) {
                        // The extra Guardian is drawn from the talent's own list, not from this
                        // skill's guardians.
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
}
