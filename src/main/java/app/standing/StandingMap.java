/*
 * Builds a raw HashMap from faction name to a signed standing change, filled once in the
 * constructor by a switch on the id. Ids 1 to 13 each pick their own fixed set, id 11 leaves the
 * map empty, and any other id, including 0 or negatives, gets the default set.
 */
package app.standing;

import app.arena.util.ExpTiers;

import java.util.HashMap;

/**
 * Standing changes per faction name, picked by id.
 */
public final class StandingMap extends HashMap {
   
   public StandingMap(int nId) {
	   super();
	   switch (nId) {
	   case 1:
	   	put("Finborn", -2_000);
	   	put("Saltwind Armada", 50);
	   	break;
	   case 2:
	   	put("Rustfall", 10);
	   	put("Grovewatch", -100);
	   	break;
	   case 3:
	   	put("Windpeak Nomads", -100);
	   	break;
	   case 4:
	   	put("Autophage", -200);
	   	put("Necroveil", 20);
	   	put("Plague Nest", 20);
	   	break;
	   case 5:
	   	put("Plague Nest", -100);
	   	break;
	   case 6:
	   	put("Infinite Thread", -2_000);
	   	break;
	   case 7:
	   	put("Goldshore Bay", -200);
	   	put("Finborn", 20);
	   	break;
	   case 8:
	   	put("Fishfolk Fellowship", -200);
	   	break;
	   case 9:
	   	put("Obsidian Brotherhood", -2_000);
	   	break;
	   case 10:
	   	// The value is derived from ExpTiers.LOWEST, twice it here and once it for id 13, so it
	   	// tracks that constant.
	   	put("Hired Goblins", ExpTiers.LOWEST * 2);
	   	break;
	   case 11:
	   	break;
	   case 12:
	   	put("Grovewatch", 10);
	   	put("Rustfall", -100);
	   	break;
	   case 13:
	   	put("Necroveil", ExpTiers.LOWEST);
	   	break;
	   default:
	   	put("Saltwind Armada", -200);
	   	put("Finborn", 50);
	   }
   }
   
}
