/*
 * Scales an Attack's damage by the configured percent once for each Mana manipulation effect on
 * the caster. An effect is any Overturner whose mana regen percent is nonzero. The count is taken
 * first and then multiplied into the bonus. A bonus that is not positive, or a move that is not an
 * Attack, leaves damage unchanged and returns null. The message differs for one effect and for
 * several.
 */
package effects;

import app.arena.presets.ArenaPresets;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;

public final class ManaManipulationDamage extends MoveSkill {
    public final int percent;

    public ManaManipulationDamage(int p) {
        this.percent = p;
    }

    @Override
    public final String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("+"),
                percent, "% damage for every Mana manipulation effect on caster.");
    }

    @Override
    public final String runCustomTrigger(CombatMove attack, Combatant caster, Combatant enemy, CombatLog cl) {
        int manaManipulationEffectCount = 0;
        for (Overturner o : caster.getOverturners()) {
            if (o.getManaRegenPercent() != 0) {
                manaManipulationEffectCount++;

                // This preset counts as two effects
                if (o.equals(ArenaPresets.createRustfallWheatBeer())) {
                    manaManipulationEffectCount++;
                }
            }
        }

        // Example: percent 10 with one ordinary effect plus that preset gives a count of 3 and a
        // bonus of 30, so damage 50 becomes 65.
        int bonus = percent * manaManipulationEffectCount;
        if (bonus > 0 && attack instanceof Attack) {
            Attack atk = (Attack) attack;
            float multiplier = (1 + (float) bonus / 100);
            atk.setDamage((int) (atk.getDamage() * multiplier));

            if (manaManipulationEffectCount == 1) {
                return com.google.android.gms.internal.ads.b_2.m("+", bonus, "% damage because of a Mana manipulation effect on caster.");
            } else if (manaManipulationEffectCount > 1) {
                return GameUtils.concatMixed("+", bonus, "% damage because there are ",
                        manaManipulationEffectCount, " Mana manipulation effects on caster.");
            }
        }
        return null;
    }
}
