package chat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

/**
 * The school a skill belongs to (a class, a race or a general group), shown as a filter button
 * in the skill bank. Equal by name, like every Entity. The class and race schools stand in
 * app.school.SchoolTypes; the groups below are the ones that no class or race owns.
 */
public class SchoolType extends Entity {

    /**
     * Compare schools with equals rather than ==, as instances made elsewhere with the same name
     * stand for the same school.
     */
    public static final SchoolType GENERAL = new SchoolType(R.drawable.example_item_3, "General");
    public static final SchoolType COMBAT = new SchoolType(R.drawable.school_type_warrior, "Combat");
    public static final SchoolType NATURE = new SchoolType(R.drawable.charm_type_nature, "Nature");

    public SchoolType(int icon, String name) {
        super(icon, name);
    }
}
