/*
 * Runs an overturner effect as the outcome of a picked option and reports it through
 * GameState.showReward. Mode 0 removes the overturner from the player. Mode 1, and any other
 * value, applies it with the player as both caster and target. Both paths return null, so the pick
 * adds no further groups.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import text.TextBuilder;

import java.util.List;

import app.ui.GameState;

public final class OverturnerResolver implements OptionResolver
{

    public final int mode;

    public final Overturner overturner;

    public OverturnerResolver ( final Overturner overturner,
            final int mode )
    {
        this.mode = mode;
        this.overturner = overturner;
    }

    @Override
    public final List< RequirementGroup > resolve ( final AdventureActivity activity,
            final Combatant player )
    {
        switch ( mode )
        {
            case 0:
            {
                // The reward entry is shown only when the removal call returns true, so a failed
                // removal shows nothing.
                if ( player.removeOverturner_FORCED( overturner, null ) )
                {
                    final Entity entry = new Entity(
                            overturner.getIcon(),
                            TextBuilder.build( overturner, new StringBuilder( "Removed " ), "." ) );
                    GameState.showReward( entry );
                }

                return null;
            }

            case 1:
            default:
            {
                // Unlike removal, the applied message is always shown.
                player.applyOverturner( player, overturner );
                final Entity entry = new Entity(
                        overturner.getIcon(),
                        TextBuilder.build( overturner, new StringBuilder(), " applied." ) );
                GameState.showReward( entry );
                return null;
            }
        }
    }
}
