/*
 * Scores moves for the AI and keeps per-hero move use counts in preferences. The final kind chosen
 * at construction picks one rule in returnAIPoints and one branch in get and onFailure, while zza
 * ignores it. readUseCount and incrementUseCount build the same key from the hero id, an
 * underscore and the move name, where weapon attacks share the name Weapon and offhand moves share
 * Offhand. incrementUseCount reads through readUseCount, so both methods always resolve the same
 * stored entry.
 */
package app.arena.ai;

import app.arena.spawn.EnemyFactory;

import android.content.Context;
import android.os.IBinder;

import chat.MoveType;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executors;

import app.ads.h_2;

import app.skills.MovePresets;

import v5.p_2;

public final class SkillAiRules implements AiPointsEvaluator, OnFailureListener, r5.b_2, h_2 {
    public final int kind;

    public SkillAiRules(int scenario) {
        this.kind = scenario;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 25:
                // Each call creates a new single-thread executor instead of reusing one.
                return new q2.b_2(Executors.newSingleThreadExecutor(), 1);
            case 26:
                return p_2.d;
            default:
                return new x5.c_2(1);
        }
    }

    @Override
    public final Object zza(Object value) {
        return zzbvb.zzb((IBinder) value);
    }

    @Override
    public final void onFailure(Exception exception) {
        // Both branches only print the stack trace, so every kind handles a failure the same way.
        switch (this.kind) {
            case 19:
                exception.printStackTrace();
                return;
            default:
                exception.printStackTrace();
        }
    }

    @Override
    public final int returnAIPoints(Combatant combatant, Combatant opponent) {
        switch (this.kind) {
            case 0:
                // Counts skills whose self-target overturner is any melee, magic or ranged block,
                // at 25 points each, plus 10; two such skills give 60.
                return (int) (combatant.getNonNullSkillsWithEquipment()).stream()
                        .filter(m -> m.getOverturnerSelfTarget() != null
                                && (m.getOverturnerSelfTarget().isMeleeBlock()
                                || m.getOverturnerSelfTarget().isMagicBlock()
                                || m.getOverturnerSelfTarget().isRangedBlock()))
                        .count()
                        * 5 * 5 + 10;
            case 1:
                return (opponent.getAnyBlindness() != null
                        || opponent.isUnconscious()
                        || opponent.hasOverturner(util.Skills.createStun())
                        || opponent.hasOverturner(util.Skills.createFreeze())
                        || opponent.hasOverturner(util.Skills.createParalyze()))
                        ? 90 : 1;
            case 2:
                return combatant.hasBlockOnCooldown() ? 50 : 5;
            case 3:
                int cond = 0;
                // Two or more removable debuffs score 20 each, so three give 60. With one or none,
                // health decides: under 20 gives 80, 20 to 39 gives 40, and 40 or more gives 0.
                if (combatant.getRemovableDebuffs().size() > 1) {
                    return combatant.getRemovableDebuffs().size() * 4 * 5;
                } else if (combatant.getHealthPercent() < 40) {
                    int health = combatant.getHealthPercent();
                    cond = health < 20 ? 80 : 40;
                }
                return cond;
            case 4:
                // Opponent stealth or any opponent trap gives 70; otherwise the combatant's own
                // haste gives 0.
                int ai = opponent.getAnyStealth() == null
                        && opponent.getTraps().size() <= 0
                        ? (combatant.getAnyHaste() != null ? 0 : logging.LogTags.randomPoints(5, 2))
                        : 70;
                return ai;
            case 5:
                int number = (20 + EnemyFactory.getRandom().nextInt(20))
                        + (combatant.hasMove(MovePresets.createElementalistControl()) ? 20 : 0)
                        + (combatant.getAnyHaste() != null ? 20 : 0);
                return number;
            case 6:
                return (opponent.getAnyStealth() != null
                        || opponent.getAnyHaste() != null) ? 80 : 5;
            case 7:
                // Fewer than four HP guardians give 70; with four or more, only health under 30
                // scores, at 50.
                int c = combatant.getHpGuardians().size() >= 4
                        ? (combatant.getHealthPercent() < 30
                        ? 50 : 0) : 70;
                return c;
            case 8:
                return opponent.getOverturners().size() * 15;
            case 9:
                return logging.LogTags.randomPoints(20, 80);
            case 10:
                // Revealed or stealthed combatants give 0; otherwise lower health scores higher,
                // so 35 percent gives 65.
                return combatant.getAnyRevealed() != null ? 0
                        : combatant.getAnyStealth() != null ? 0
                        : 100 - combatant.getHealthPercent();
            case 11:
                // Even health percentages give 100 minus health, so 40 gives 60; odd ones such as
                // 41 give a flat 50.
                return combatant.getHealthPercent() % 2 == 0 ? 100 - combatant.getHealthPercent() : 50;
            case 12:
                return combatant.getInactiveGuardians().size() * 5 * 10;
            case 13:
                return opponent.getBuffs().size() > 0 ? logging.LogTags.randomPoints(20, 50) : EnemyFactory.getRandom().nextInt(5);
            case 14:
                return opponent.hasMoveType(MoveType.trap) ? logging.LogTags.randomPoints(75, 5) : 10;
            case 15:
                return (opponent.getOverturners().size() * 4) * 5;
            case 16:
                // One random multiplier is drawn per call and applied to every debuff, not drawn
                // again for each.
                int r = 10 + EnemyFactory.getRandom().nextInt(20);
                return combatant.getDebuffs().size() * r;
            case 17:
                // A trap on the combatant or a Stealth overturner on the opponent scores;
                // otherwise 0.
                int b = combatant.getTraps().size() > 0 || opponent.hasOverturnerWithType("Stealth")
                        ? logging.LogTags.randomPoints(70, 30)
                        : 0;
                return b;
            default:
                // -1 under any cant-heal effect; otherwise one random draw times the removable
                // debuff count.
                return combatant.getAnyCantHeal() != null
                        ? -1 : combatant.getRemovableDebuffs().size() * EnemyFactory.getRandom().nextInt(20);
        }
    }

    public static int readUseCount(Context context, String heroId, CombatMove move) {
        String currentMove = move.getName();
        if (move.isWeaponAttack()) {
            currentMove = "Weapon";
        }
        // This check runs after the weapon check, so a move that is both stores under Offhand.
        if (move.isFromOffhandItem()) {
            currentMove = "Offhand";
        }

        String readData = prefs.PreferenceStore.getInstance(context).getString(heroId + "_" + currentMove);

        // A missing count comes back as an empty string and means 0; any other non-numeric text
        // makes parseInt throw NumberFormatException.
        if (readData.equals("")) {
            return 0;
        } else {
            return Integer.parseInt(readData);
        }
    }

    public static void incrementUseCount(Context context, String heroId, CombatMove move) {
        String currentMove = move.getName();
        // The current count is read before the name is remapped, because readUseCount does its own
        // Weapon and Offhand mapping.
        int useValue = readUseCount(context, heroId, move);
        useValue++;

        if (move.isWeaponAttack()) {
            currentMove = "Weapon";
        }
        if (move.isFromOffhandItem()) {
            currentMove = "Offhand";
        }

        prefs.PreferenceStore.getInstance(context).putInt(useValue, heroId + "_" + currentMove);
    }
}
