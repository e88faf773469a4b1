/*
 * Replaces this move on the caster's castbar with a copy of the enemy's last cast move. The steal
 * is refused when there is no last cast, when the move is none of the four copied classes, when
 * its icon is -1, or when it is a Guardian move. The copy starts at its maximum cooldown. Stealing
 * the anomaly move also triggers one of four random outcomes. Every path returns a log string.
 */
package effects;

import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.b_2;
import util.Skills;

public final class StealLastSkill extends MoveSkill {

    public StealLastSkill() {
    }

    @Override
    public final String getDescription() {
        return "Steals the last casted skill from enemy.";
    }

    @Override
    public final String runCustomTrigger(CombatMove thisMove, Combatant caster, Combatant enemy, CombatLog combatLog) {
        CombatMove lastCastedMove = enemy.getLastCastedMove();

        if (lastCastedMove==null) return "Unsuccessful cast, "+enemy.getName()+" hasn't cast any skill yet.";

        CombatMove newMove = null;

        // Each kind is copied through its own copy constructor; the first matching instanceof
        // check decides the class.
        if (lastCastedMove instanceof Attack) newMove = new Attack((Attack)lastCastedMove);
        else if (lastCastedMove instanceof Trap) newMove = new Trap((Trap)lastCastedMove);
        else if (lastCastedMove instanceof Preparation) newMove = new Preparation((Preparation)lastCastedMove);
        else if (lastCastedMove instanceof UtilityMove) newMove = new UtilityMove((UtilityMove)lastCastedMove);
        else return "Unsuccessful cast, unknown skill.";

        // The checks run on the copy; an icon of -1 makes the move unstealable here.
        if (newMove.getIcon()==-1) return "Unsuccessful cast. "+newMove.getDisplayName()+" cannot be stolen.";
        if (newMove.isGuardianMove()) return "Unsuccessful cast. Guardian skills cannot be stolen.";

        boolean found = false;
        // Only the first slot holding this move is replaced, because of the break.
        for (int i = 0; i<caster.getSkills().size(); i++) {
            if (thisMove.equals(caster.getSkills().get(i))) {
                found = true;
                // The stolen copy is set to its maximum cooldown before it goes into the slot.
                newMove.setCooldown(newMove.getMaxCooldown(), "f");
                caster.getSkills().set(i, newMove);
                break;
            }
        }
        String resultString = "";
        if (found) {
            resultString = caster.getName()+" stole "+newMove.getDisplayName()+".";

            // The anomaly is found by comparing names with a fresh Skills.anomalyMove().
            if (newMove.getName().equals(Skills.anomalyMove().getName())) {
                // nextInt(4) gives 0 to 3, one value per outcome; 3 falls to the else branch.
                int anomalyRand = EnemyFactory.getRandom().nextInt(4);
                if (anomalyRand==0) {
                    // Ghost Wolf on both sides
                    caster.applyOverturner(caster, Skills.ghostWolf(), combatLog, false);
                    enemy.applyOverturner(enemy, Skills.ghostWolf(), combatLog, false);
                } else if (anomalyRand==1) {
                    // Caution on both sides
                    caster.applyOverturner(caster, Skills.caution(6), combatLog, false);
                    enemy.applyOverturner(enemy, Skills.caution(5), combatLog, false);
                } else if (anomalyRand==2) {
                    // Tormented Spirit Form
                    caster.applyOverturner(caster, Skills.tormentedSpiritGuardian(), combatLog, false);
                    // set on indices 0 to 8 needs at least nine entries in the skill list, and it
                    // overwrites the stolen move if that move sits in one of those slots.
                    caster.getSkills().set(0, EnemyFactory.copyMove(Skills.cleansing()));
                    caster.getSkills().set(1, EnemyFactory.copyMove(Skills.cleansing()));
                    caster.getSkills().set(2, EnemyFactory.copyMove(Skills.cleansing()));
                    caster.getSkills().set(3, EnemyFactory.copyMove(Skills.sandRunner()));
                    caster.getSkills().set(4, EnemyFactory.copyMove(Skills.shroudTalent1()));
                    caster.getSkills().set(5, EnemyFactory.copyMove(Skills.scorpion()));
                    caster.getSkills().set(6, EnemyFactory.copyMove(Skills.pacifism()));
                    caster.getSkills().set(7, EnemyFactory.copyMove(Skills.pacifism()));
                    caster.getSkills().set(8, EnemyFactory.copyMove(Skills.pacifism()));
                } else {
                    // Lucky Buff on both sides
                    caster.applyOverturner(caster, Skills.luckyBuff(5), combatLog, false);
                    enemy.applyOverturner(enemy, Skills.luckyBuff(4), combatLog, false);
                }
                resultString = b_2.n(resultString, "<br>"+"Anomaly occurred.");
            }
        } else {
            // this move is not on the caster's castbar
            resultString = "Unsuccessful cast, "+thisMove.getDisplayName()+" is missing from castbar.";
        }

        return resultString;
    }
}
