package triggers;

import app.arena.util.TextFormatter;

import chat.HealResult;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import moves.custom.CustomTrigger2;

/** A healing gem eaten in combat: restores the given amount of health to the one who eats it. */
public final class GemTrigger extends CustomTrigger2 {
    /**
     * The health shown in the description and asked for at heal time.
     */
    public final int amount;

    public GemTrigger(int amount) {
        this.amount = amount;
    }

    @Override
    public String getDescription() {
        return "Restores " + amount + " health.";
    }

    @Override
    public String runCustomTrigger(CombatMove origin, Combatant source, Combatant opponent, CombatLog combatLog) {
        HealResult healResult = source.takeHealing_WithEfficiency_LogOverHeal(amount);
        // The message is built from the heal result rather than from amount.
        return TextFormatter.healingMessage(source, healResult);
    }
}
