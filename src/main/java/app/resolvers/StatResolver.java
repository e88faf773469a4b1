/*
 * Applies one stat-restoring effect to the player when an adventure option is chosen, then shows
 * the outcome as a reward entity with an icon and a message. The branch depends only on mode,
 * which is fixed at construction together with amount. Every branch returns null rather than a
 * list of requirement groups.
 */
package app.resolvers;

import app.arena.util.TextFormatter;
import app.quest2.RequirementGroup;
import app.quest2.OptionResolver;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import java.util.List;

/**
 * Resolves an adventure option that restores a stat: mode 0 heals amount health, mode 1 restores
 * amount mana, mode 3 removes up to amount debuffs. The outcome is shown like the other options'.
 */
public final class StatResolver implements OptionResolver {

    public final int amount;
    public final int mode;

    public StatResolver(int amount, int mode) {
        this.amount = amount;
        this.mode = mode;
    }

    @Override
    public List<RequirementGroup> resolve(AdventureActivity activity, Combatant player) {
        // Mode 3 and the default share one branch, so any mode other than 0 or 1, including 2,
        // removes debuffs.
        switch (mode) {
            case 0:
                GameState.showReward(new Entity(R.drawable.double_healing,
                        TextFormatter.healingMessage(player, player.takeHealing_WithEfficiency_LogOverHeal(amount))));
                return null;
            case 1:
                GameState.showReward(new Entity(R.drawable.mana_geyser,
                        TextFormatter.manaMessage(player, player.takeManaRegen(amount))));
                return null;
            case 3:
            default: {
                int removed = 0;
                // This stops at amount removals or at the first null from removeRandomDebuff. With
                // amount 3 and two debuffs, the third call returns null and removed ends at 2. An
                // amount of zero or less never calls it.
                while (removed < amount && player.removeRandomDebuff(null) != null) {
                    removed++;
                }
                GameState.showReward(new Entity(R.drawable.remove_debuffs_ic,
                        player.getName() + " removed " + removed + (removed == 1 ? " debuff." : " debuffs.")));
                return null;
            }
        }
    }
}
