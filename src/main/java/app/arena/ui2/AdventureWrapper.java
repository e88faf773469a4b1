/*
 * Immutable holder for one adventure id, consumed by AdventureItemView.bind.
 */
package app.arena.ui2;

public final class AdventureWrapper {
	public final String adventureId;
	
	public AdventureWrapper(String id) {
		this.adventureId = id;
	}
}
