package chat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

/**
 * A stat kind that attacks deal or armor holds (physical or magic damage, void damage, physical
 * or magic armor). Like every Entity it equals another by name, so a type read back from a save
 * still matches the shared ones in game.stats.StatTypes. The damage type of an attack decides
 * which armor the defender applies (see Attack.resistanceByArmor).
 */
public class DamageType extends Entity {

    /**
     * Shared constants; compare types with equals, since a type read from a save is a new object.
     */
    public static final DamageType physicalDamage = new DamageType(R.drawable.example_item_3, "Physical Damage");
    public static final DamageType magicDamage = new DamageType(R.drawable.example_item_3, "Magic Damage");

    public DamageType(int icon, String name) {
        super(icon, name);
    }
}
