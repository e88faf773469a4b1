/*
 * Scores candidate moves for the AI and also serves several unrelated callback interfaces, with
 * the final kind set at construction choosing the branch in each method. returnAIPoints has one
 * rule per kind from 0 to 17, and any other kind counts ready ranged skills. get, zza and
 * onFailure switch on the same kind to supply an object, wrap a binder or report an exception.
 * Because kind is final, an instance takes the same branch in every call for its whole life.
 */
package app.arena.ai;

import aa.d_2;

import android.os.IBinder;
import android.util.Log;

import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzcbi;
import com.google.android.gms.tasks.OnFailureListener;

import app.ads.h_2;

import app.skills.MovePresets;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoveAiRules implements AiPointsEvaluator, OnFailureListener, r5.b_2, h_2 {
    /**
     * Kinds with no case of their own fall to each method's default branch.
     */
    public final int kind;

    public MoveAiRules(int aiType) {
        this.kind = aiType;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 25:
                return "com.google.android.datatransport.events";
            case 26:
                // Kind 26 returns the shared static instance instead of building a new object, and
                // throws if that field is still null.
                v5.a_2 instance = v5.a_2.f;
                if (instance == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return instance;
            default:
                return new x5.c_2(0);
        }
    }

    @Override
    public final Object zza(Object value) {
        // The argument is cast to IBinder, so any other type throws ClassCastException; kind 28
        // uses one wrapper and every other kind uses the second.
        switch (this.kind) {
            case 28:
                return zzcbi.zzb((IBinder) value);
            default:
                return zzbmt.zzb((IBinder) value);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every kind prints the stack trace; kind 18 also passes the exception to d_2.a().b.
        switch (this.kind) {
            case 18:
                exception.printStackTrace();
                d_2.a().b(exception);
                return;
            case 19:
                Log.i("TYRANT_", "Error 2: " + exception.getMessage());
                exception.printStackTrace();
                return;
            default:
                exception.printStackTrace();
        }
    }

    @Override
    public final int returnAIPoints(Combatant combatant, Combatant opponent) {
        switch (this.kind) {
            // Kind 0 scores only below half health with neither a melee block nor an
            // invulnerability effect, and otherwise returns -1.
            case 0:
                return combatant.getHealthPercent() < 50
                        && combatant.getAnyMeleeBlock() == null
                        && combatant.getAnyInvulnerable() == null
                        ? logging.LogTags.randomPoints(20, 20)
                        : -1;
            case 1:
                return combatant.hasBlockOnCooldown() ? 40 : 5;
            case 2:
                return combatant.isUnconscious() || combatant.isSleeping() ? 95 : -1;
            case 3:
                // An opponent with any active guardian gives 80. Without one, 100 needs all three
                // conditions: the control move is absent and skills 1 and 2 are both on cooldown.
                int cond = opponent.getActiveGuardians().size() > 0 ? 1 : 0;
                boolean control = !combatant.hasMove(MovePresets.createElementalistControl());
                boolean stage1 = combatant.getSkills().get(1).isOnCooldown();
                boolean stage2 = combatant.getSkills().get(2).isOnCooldown();
                return cond == 0
                        ? (control && stage1 && stage2 ? 100 : -1)
                        : 80;
            case 4:
                // Adds 20 to the base for each of three conditions: the control move, haste, and
                // mana under 50 percent.
                int eval = 20 + EnemyFactory.getRandom().nextInt(20);
                eval += combatant.hasMove(MovePresets.createElementalistControl()) ? 20 : 0;
                eval += combatant.getAnyHaste() != null ? 20 : 0;
                eval += combatant.getManaPercent() < 50 ? 20 : 0;
                return eval;
            case 5:
                // With no recorded last move the score is 0. Active guardians from a guardian move
                // give 100; otherwise a small random score comes only when the last move was not
                // rest, a weapon attack, an offhand move or a special move.
                if (opponent.getLastCastedMove() != null) {
                    if (opponent.hasMoveWithGuardian() && opponent.getActiveGuardians().size() > 0)
                        return 100;
                    boolean notRest = !opponent.getLastCastedMove().equals(util.Skills.createRest());
                    boolean notWeapon = !opponent.getLastCastedMove().isWeaponAttack();
                    boolean notOffhand = !opponent.getLastCastedMove().isFromOffhandItem();
                    boolean notSpecial = !opponent.getLastCastedMove().getMoveType().equals(chat.MoveType.special);
                    if (notRest && notWeapon && notOffhand && notSpecial)
                        return EnemyFactory.getRandom().nextInt(15);
                }
                return 0;
            case 6:
                return (opponent.getAnyStealth() != null
                        || opponent.getAnyHaste() != null) ? 90 : 5;
            case 7:
                return opponent.getAnyStealth() != null
                        ? (opponent.getAnyStealth() != null
                        ? logging.LogTags.randomPoints(10, 90)
                        : logging.LogTags.randomPoints(50, 50))
                        : 20;
            case 8:
                return combatant.getSkills().get(1).isOnCooldown() ? 80 : 0;
            case 9:
                return opponent.getActiveGuardians().size() <= 0 ? 20 : 100;
            case 10:
                return combatant.getAnyStealth() != null ? 90 : 10;
            case 11:
                return 50;
            case 12:
                return opponent.getHpGuardians().size() < 4 ? 45 : 0;
            case 13:
                return combatant.getHpGuardians().size() < 4 ? logging.LogTags.randomPoints(20, 50) : 0;
            case 14:
                // Three opponent overturners give 63.
                return 21 * opponent.getOverturners().size();
            case 15:
                int f = combatant.getAnyBlindness() != null
                        ? 90 : combatant.getHealthPercent() >= 30 ? 0 : 10;
                return f;
            case 16:
                return combatant.isUnconscious() ? 80 : 1;
            case 17:
                int g = combatant.getInactiveGuardians().size() > 0
                        ? 80 : combatant.getHealthPercent() >= 90 ? 0 : 15;
                return g;
            default:
                // A ranged skill counts when its cooldown is more than 2 below its maximum:
                // cooldown 1 of max 5 counts (3 < 5), and 3 of 5 does not.
                return 10 * (int) (combatant.getNonNullSkillsWithEquipment())
                        .stream()
                        .filter(s -> s.getMoveType().equals(chat.MoveType.ranged))
                        .filter(s -> s.getCooldown() + 2 < s.getMaxCooldown()).count();
        }
    }

    /**
     * Reads two JSON fields only as a check: getInt throws JSONException when
     * commitmentPaymentsCount is missing or not numeric, and neither value is stored.
     */
    public MoveAiRules(JSONObject root) throws JSONException {
        this.kind = 22;
        root.getInt("commitmentPaymentsCount");
        root.optInt("subsequentCommitmentPaymentsCount");
    }
}
