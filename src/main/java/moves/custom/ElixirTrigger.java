/*
 * Restores both health and mana to the target in one trigger, each scaled by proficiency, and
 * joins the two result messages with an HTML line break. A negative mana value is described as a
 * drain rather than a restore.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import chat.HealResult;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class ElixirTrigger extends CountedMove {

    public ElixirTrigger(int _amount, int _mana) {
        super(_amount, _mana);
        setUpgradable();
    }

    @Override
    public String getDescription() {
        // For a negative mana slot the scaled value is multiplied by -1, so the text shows a
        // positive figure after "drains".
        if (getMana() < 0){
            return "Restores up to " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency())
                    + " health but drains " + DamageCalculator.scaleByProficiency(getMana(), getProficiency()) * -1
                    + " Mana.";
        } else {
            return "Restores up to " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " health and "
                    + DamageCalculator.scaleByProficiency(getMana(), getProficiency()) + " Mana.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove _move, Combatant _target, Combatant _triggerHolder, CombatLog _log) {
        HealResult r = _target.takeHealing_WithEfficiency_LogOverHeal(
                DamageCalculator.scaleByProficiency(getAmount(), getProficiency()));

        // The scaled mana goes straight to takeManaRegen even when negative, and the message
        // reports the amount that call returns.
        int manaGain = _target.takeManaRegen(DamageCalculator.scaleByProficiency(getMana(), getProficiency()));
        return TextFormatter.healingMessage(_target, r) + "<br>" + TextFormatter.manaMessage(_target, manaGain);
    }

    // Variant that is not made upgradable; the third argument is ignored
    public ElixirTrigger(int _amount, int _mana, int _marker) {
        super(_amount, _mana);
    }
}
