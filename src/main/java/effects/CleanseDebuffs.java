/*
 * Implements a skill effect whose behaviour depends on mode. Mode 0 replaces the cast move with
 * the move registered under overturnerType, strips up to amount debuffs from the caster and drops
 * its first Spider Form overturner. Mode 1 scales an Attack's damage by how many overturnerType
 * effects the enemy carries. Any other mode removes up to amount removable debuffs of
 * overturnerType from the caster. getDescription and runCustomTrigger switch on the same mode, and
 * runCustomTrigger returns a log line, or null when there is nothing to report.
 */
package effects;

import app.effects.SpecialEffectsUtils;
import app.registry.MoveRegistry;
import app.skills.MovePresets;
import app.support.GameUtils;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.b_2;
import logging.LogTags;

import java.util.ArrayList;

public final class CleanseDebuffs extends MoveSkill {

    /**
     * mode selects the branch in both methods; amount is a debuff count in modes 0 and default,
     * and a percentage per stack in mode 1.
     */
    public final int mode, amount;
    /**
     * In mode 0 this is the registry key of the move that replaces the cast one; in the other
     * modes it is the overturner type that is counted or removed.
     */
    public final String overturnerType;

    public CleanseDebuffs(int amount, String overturnerType, int mode) {
        this.mode = mode;
        this.overturnerType = overturnerType;
        this.amount = amount;
    }

    @Override
    public final String getDescription() {
        // Every value other than 0 and 1 falls to the default text, matching the default branch of
        // runCustomTrigger.
        switch (mode) {
            case 0:
                return (amount ==1 ? "Changes back to Human Form and removes a debuff from caster." : b_2.m("Changes back to Human Form and removes up to ", amount," debuffs from caster."));
            case 1:
                return SpecialEffectsUtils.appendTwo(GameUtils.buildString("+", amount, "% damage for every "), overturnerType, " on target.");
            default:
                return (amount ==1 ? SpecialEffectsUtils.appendTwo(new StringBuilder("Removes a "),overturnerType," debuff.") : SpecialEffectsUtils.appendTwo(GameUtils.buildString("Removes up to ", amount , " "), overturnerType, " debuffs."));
        }
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {

        switch (mode) {
            case 0:
                // Every castbar slot equal to this move gets a fresh copy of the overturnerType
                // move from the registry, with its cooldown set to 1.
                for (int i = 0; i < caster.getSkills().size(); i++) {
                    if (move.equals(caster.getSkills().get(i))) {
                        CombatMove newMove = MoveRegistry.getMove(overturnerType);
                        newMove.setCooldown(1, "a");
                        caster.getSkills().set(i, newMove);
                    }
                }

                StringBuilder sb = new StringBuilder();
                // The loop stops after amount removals or when the index reaches the list size;
                // with amount 2 and three debuffs it reports 2.
                if (caster.getDebuffs().size() > 0) {
                    ArrayList<Overturner> testDebuffs = caster.getDebuffs();

                    int removedDebuffs = 0;
                    for (int i = 0; i<amount && i < testDebuffs.size(); i++) {
                        caster.removeOverturner(testDebuffs.get(i), combatLog);
                        removedDebuffs++;
                    }
                    // Two or more removals use the count wording and one uses the singular; with
                    // zero, sb stays empty.
                    if (removedDebuffs>1) {
                        sb.append(LogTags.formatCountMessage(caster, new StringBuilder(), " removed ", removedDebuffs, " debuffs."));
                    } else if (removedDebuffs==1) {
                        sb.append(caster.getName()+" removed a debuff.");
                    }
                }

                // drop the first Spider Form overturner from the caster
                ArrayList<Overturner> removeCache = new ArrayList<>();
                // Matches are gathered first so the overturner list is not changed while this loop
                // walks it; the break keeps it to one match. Matching is by name against
                // MovePresets.spiderForm(), not by object identity.
                for (Overturner ov : caster.getOverturners()) {
                    if (ov.getName().equals(MovePresets.spiderForm().getName())) {
                        removeCache.add(ov);
                        break;
                    }
                }
                for (Overturner ov : removeCache) {
                    if (ov.getName().equals(MovePresets.spiderForm().getName())) {
                        caster.removeOverturner(ov, combatLog, true);
                    } else {
                        caster.removeOverturner(ov, combatLog);
                    }
                }

                // Removing Spider Form adds nothing to sb, so when no debuff was removed the case
                // breaks and null is returned.
                String s = sb.toString();
                if (s.length()>0) return s;
                break;
            case 1:
                // Non-Attack moves get no bonus and fall through to a null result.
                if (move instanceof Attack) {
                    // The damage factor is 1 + amount/100 per stack, truncated to int: amount 50
                    // with 2 stacks turns 40 into (int)(40*2.0) = 80. With zero stacks the damage
                    // is unchanged, but the message is still returned.
                    int stacks = enemy.getCountOfOverturnerWithType(overturnerType);
                    ((Attack)move).setDamage((int)(((Attack)move).getDamage()*(1+(amount/100f)*stacks)));
                    return SpecialEffectsUtils.appendTwo(new StringBuilder("+"+amount+"% damage because "+stacks+" "),overturnerType," on target.");
                }
                break;
            default:
                if (caster.getRemovableDebuffs().size() > 0) {
                    ArrayList<Overturner> rd = caster.getRemovableDebuffs();
                    // Matching debuffs are collected first so removing them does not alter
                    // getRemovableDebuffs() while it is iterated; at most amount matches are
                    // removed.
                    ArrayList<Overturner> cache = new ArrayList<>();
                    for (Overturner ov : rd) {
                        if (cache.size() < amount && ov.hasOvType(overturnerType)) cache.add(ov);
                    }
                    int removedDebuffs = 0;
                    for (Overturner ov : cache) {
                        caster.removeOverturner(ov, combatLog);
                        removedDebuffs++;
                    }
                    // Same wording rule as mode 0: the count message for two or more, the singular
                    // text for one.
                    if (removedDebuffs>1) {
                        return LogTags.formatCountMessage(caster, new StringBuilder(), " removed ", removedDebuffs, " debuffs.");
                    } else if (removedDebuffs==1) {
                        return caster.getName()+" removed a debuff.";
                    }
                }

                // Reached when the caster has no removable debuffs or none of them has
                // overturnerType.
                return null;
        }
        return null;
    }

    /**
     * Defaults to mode 0 with Spider Form as the replacement move and up to 2 debuffs removed.
     */
    public CleanseDebuffs() {
        this.mode = 0;
        this.overturnerType = "Spider Form";
        this.amount = 2;
    }
}
