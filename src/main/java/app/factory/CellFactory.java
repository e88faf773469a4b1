/*
 * Builds one board cell view for a given player.
 */
package app.factory;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import jobs.CellView;

public interface CellFactory
{
	CellView createCell(Player entity);
}
