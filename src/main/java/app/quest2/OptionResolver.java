package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import java.util.List;

/**
 * Produces the follow-up choices after an option is picked; null means the option has none.
 */
public interface OptionResolver
{

	List< Choice > resolve(
			final AdventureActivity activity ,
			final Combatant player );

}
