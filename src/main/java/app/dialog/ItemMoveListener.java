package app.dialog;

import java.util.ArrayList;

public interface ItemMoveListener
{
	/**
	 * Reports an item in src moved from one index to another.
	 */
	void onItemMoved(ArrayList src, int from, int to);
}
