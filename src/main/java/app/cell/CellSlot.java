/*
 * Mutable holder that pairs either an edible item or an opponent tile with an optional row and
 * column.
 */
package app.cell;

import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class CellSlot
{
	public ItemAbs item;
	public OpponentCell cell;
	public Integer row, column;

	public CellSlot(Eatable item) { this.item = item; }
	public CellSlot(OpponentCell cell) { this.cell = cell; }
	/**
	 * Starts the position at row 0, column 0, while the other constructors leave both null.
	 */
	public CellSlot(OpponentCell cell, int timeoutSeconds) { this.row = 0; this.column = 0; this.cell = cell; }
}
