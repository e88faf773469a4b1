package chat;

import android.text.Spanned;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A character class (Warrior, Hunter, ...): what a new character of it starts with (weapon,
 * off hand, castbar and bank skills, unlocked crafting categories, starting variables), the stat
 * bonuses it gives, the races that may take it, whether it can wield two weapons, and its art.
 * A class at level 0 is not available.
 */
public class ClassDefinition extends Entity {
    public Spanned description;
    /** The class's illustration. */
    public int artwork;
    /** The background behind the class's screens and cards. */
    public int backgroundArt;
    public boolean canDualWield;
    public final ArrayList<StatBlock> bonusStatables = new ArrayList<>();
    /** The same list as bonusStatables, under the names the stat screens read. */
    public final ArrayList<StatBlock> blocks = bonusStatables, stats = bonusStatables;
    public ArrayList<String> allowedRaces = new ArrayList<>();
    public ItemAbs weapon;
    public ItemAbs offHand;
    /**
     * Final, so the list itself is never replaced, only its entries.
     */
    public final ArrayList<CombatMove> skills = new ArrayList<>();
    /** The same list as skills: the class's starter moves. */
    public final ArrayList<CombatMove> moves = skills;
    /**
     * Kept apart from skills: these start in the skill bank, not on the castbar.
     */
    public ArrayList<CombatMove> bankSkills = new ArrayList<>();
    public ArrayList<String> weaponCraftingCategories = new ArrayList<>();
    /**
     * Empty means the class unlocks no armor crafting category at start.
     */
    public ArrayList<String> armorCraftingCategories = new ArrayList<>();
    /** Starting variables: name to (value, multiplier). */
    public HashMap<String, Pair<Integer, Float>> variables = new HashMap<>();

    public ClassDefinition(int icon, String name) {
        super(icon, name);
    }
}
