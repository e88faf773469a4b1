/*
 * Static factories that each build a new Guardian from a drawable, a resource key and a display
 * name. Each then attaches that beast's own guardian move from MovePresets before returning it.
 */
package beasts;

import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;

/** The beasts a beastmaster's summons can bring along; each casts its own guardian move. */
public final class BeastPresets {

    /**
     * Private, so no instance is made; callers use the static methods.
     */
    private BeastPresets() {
    }

    public static Guardian createBeastCompanion() {
        Guardian wolf = new Guardian(R.drawable.blood_wolf, "blood_wolf", "Bloodwolf");
        // The move is set before the return, so callers never receive a guardian without one.
        wolf.setMoveToCast(MovePresets.createBloodwolf());
        return wolf;
    }

    public static Guardian createBeastStalker() {
        Guardian lioness = new Guardian(R.drawable.lioness, "lioness", "Lioness");
        lioness.setMoveToCast(MovePresets.createLioness());
        return lioness;
    }

    public static Guardian createBeastProwler() {
        Guardian tiger = new Guardian(R.drawable.tiger, "tiger", "Tamed Tiger");
        tiger.setMoveToCast(MovePresets.createTamedTigerMove());
        return tiger;
    }
}
