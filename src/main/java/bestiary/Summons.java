/*
 * Static factories for two guardians. Each builds a new Guardian from a drawable, a key and a name
 * and gives it its matching MovePresets move.
 */
package bestiary;

import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;

/** The guardians the occultist summons raise; each casts its own guardian move. */
public final class Summons {

    private Summons() {
    }

    public static Guardian banshee() {
        Guardian banshee = new Guardian(R.drawable.banshee_1, "banshee_1", "Banshee");
        // Each call builds a new instance, so two summons never share one guardian object.
        banshee.setMoveToCast(MovePresets.createBansheeMove());
        return banshee;
    }

    public static Guardian zombie() {
        Guardian zombie = new Guardian(R.drawable.zombie_1, "zombie_1", "Zombie");
        zombie.setMoveToCast(MovePresets.createZombieMove());
        return zombie;
    }
}
