/*
 * Restores proficiency-scaled mana to the target and returns the mana message built from the
 * amount takeManaRegen reports.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class ManaSpell extends CountedMove {

    /**
     * Calls setUpgradable itself because the one-argument CountedMove constructor does not.
     */
    public ManaSpell(int _amount) {
        super(_amount);
        setUpgradable();
    }

    @Override
    public String getDescription() {
        return "Restores up to " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " Mana.";
    }

    @Override
    public String runCustomTrigger(CombatMove _move, Combatant _target, Combatant _triggerHolder, CombatLog _log) {
        // The message reports the amount takeManaRegen returns, not the requested scaled figure.
        return "" + TextFormatter.manaMessage(_target, _target.takeManaRegen(DamageCalculator.scaleByProficiency(getAmount(), getProficiency())));
    }

    // Variant that is not made upgradable; the second argument is ignored
    public ManaSpell(int _amount, int _marker) {
        super(_amount);
    }
}
