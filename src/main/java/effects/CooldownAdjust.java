/*
 * Implements a cooldown-related skill effect chosen by mode. Mode 0 adds amount turns of cooldown
 * to the enemy's matching skills. Mode 1 raises an Attack's damage by amount percent when the
 * caster's last cast has moveType. Any other mode ticks amount turns off the caster's matching
 * skills that are on cooldown. A null moveType lets every skill match in the cooldown modes.
 * getDescription follows the same split, and runCustomTrigger returns a line worded for the number
 * of skills changed, or null.
 */
package effects;

import app.support.GameUtils;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.b_2;
import logging.LogTags;
import util.Skills;

public final class CooldownAdjust extends MoveSkill {

    /**
     * Not final; only the three-argument constructor sets it, so the two-argument form leaves it
     * null and the cooldown modes then match every skill.
     */
    public MoveType moveType;
    public final int mode, amount;

    public CooldownAdjust(int amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final String getDescription() {
        switch (mode) {
            case 0:
                // Singular or plural "turn" follows amount, and the skill phrase follows whether
                // moveType is set.
                return (moveType==null ?
                        (amount ==1 ? b_2.m("Increase ", amount, " turn of cooldown on every skill on target.")
                                : b_2.m("Increase ", amount, " turns of cooldown on every skill on target.")) :
                        (amount ==1 ? GameUtils.buildString("Increase ", amount, " turn of cooldown on every ").append(Skills.describeMoveType(moveType)).append(" on target.").toString()
                                : GameUtils.buildString("Increase ", amount, " turns of cooldown on every ").append(Skills.describeMoveType(moveType)).append(" on target.").toString()));
            case 1:
                return GameUtils.buildString("+", amount, "% damage if caster's last cast was a ").append(Skills.describeMoveType(moveType)).append(".").toString();
            default:
                return (moveType==null ?
                        (amount ==1 ? b_2.m("Recharges ", amount, " turn of cooldown on every skill.")
                                : b_2.m("Recharges ", amount, " turns of cooldown on every skill.")) :
                        (amount ==1 ? GameUtils.buildString("Recharges ", amount, " turn of cooldown on every ").append(Skills.describeMoveType(moveType)).append(".").toString()
                                : GameUtils.buildString("Recharges ", amount, " turns of cooldown on every ").append(Skills.describeMoveType(moveType)).append(".").toString()));
        }
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {

        switch (mode) {
            case 0:
                int skillsAdjusted = 0;
                // Equipment moves are included; each matching skill is counted once in
                // skillsAdjusted and gets increaseCooldown called amount times.
                for (CombatMove combatMove : enemy.getNonNullSkillsWithEquipment()) {
                    if (combatMove.getMoveType().equals(moveType) || moveType==null) {
                        skillsAdjusted++;
                        for (int i = 0; i<amount; i++) {
                            combatMove.increaseCooldown_OnlyInCustomTrigger();
                        }
                    }
                }
                // Wording follows both the number of skills adjusted and amount; with no skill
                // adjusted the case breaks and null is returned.
                if (skillsAdjusted==1) {
                    if (amount==1) return LogTags.formatCountMessage(enemy, new StringBuilder(), " increased a skill's cooldown by ", amount, " turn.");
                    else return LogTags.formatCountMessage(enemy, new StringBuilder(), " increased a skill's cooldown by ", amount, " turns.");
                } else if (skillsAdjusted>1) {
                    if (amount==1) return GameUtils.appendIntAndString(new StringBuilder().append(enemy.getName()).append(" increased ").append(skillsAdjusted).append(" skills' cooldown by "), amount, " turn.");
                    else return GameUtils.appendIntAndString(new StringBuilder().append(enemy.getName()).append(" increased ").append(skillsAdjusted).append(" skills' cooldown by "), amount, " turns.");
                }
                break;
            case 1:
                // The check is on the move type of the caster's last cast; amount 50 turns damage
                // 40 into (int)(40*1.5) = 60.
                if (move instanceof Attack && caster.getLastCastedMove()!=null && caster.getLastCastedMove().getMoveType().equals(moveType)) {
                    ((Attack)move).setDamage((int)(((Attack)move).getDamage()*(1+(amount/100f))));
                    return "+"+amount+"% damage because last casted move was a "+Skills.describeMoveType(moveType)+".";
                }
                break;
            default:
                int skillsAdjusted2 = 0;
                for (CombatMove combatMove : caster.getNonNullSkillsWithEquipment()) {
                    // Only skills already on cooldown are counted, so skills that are ready are
                    // not reported as recharged.
                    if ((combatMove.getMoveType().equals(moveType) || moveType==null) && combatMove.isOnCooldown()) {
                        skillsAdjusted2++;
                        // One tick per call, so amount 2 means two calls on each matching skill.
                        for (int i = 0; i<amount; i++) {
                            combatMove.tickCooldown_OnlyInCustomTrigger();
                        }
                    }
                }
                if (skillsAdjusted2==1) {
                    if (amount==1) return LogTags.formatCountMessage(caster, new StringBuilder(), " recharged a skill by ", amount, " turn of cooldown.");
                    else return LogTags.formatCountMessage(caster, new StringBuilder(), " recharged a skill by ", amount, " turns of cooldown.");
                } else if (skillsAdjusted2>1) {
                    if (amount==1) return GameUtils.appendIntAndString(new StringBuilder().append(caster.getName()).append(" recharged ").append(skillsAdjusted2).append(" skills by "), amount, " turn of cooldown.");
                    else return GameUtils.appendIntAndString(new StringBuilder().append(caster.getName()).append(" recharged ").append(skillsAdjusted2).append(" skills by "), amount, " turns of cooldown.");
                }
        }

        // Reached from mode 1 when no bonus applied, and from the cooldown modes when no skill
        // matched.
        return null;
    }

    /**
     * This form sets moveType, which limits the cooldown modes to one type and names the type that
     * mode 1 checks.
     */
    public CooldownAdjust(int amount, MoveType mt, int mode) {
        this.mode = mode;
        this.moveType = mt;
        this.amount = amount;
    }
}
