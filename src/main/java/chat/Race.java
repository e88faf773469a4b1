package chat;

import android.text.Spanned;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A playable race: its portrait choices, the origins (histories) open to it, its race move, the
 * stat bonuses it gives, and its texts. Only available races can be picked. Living races eat
 * ordinary food; the Risen do not.
 */
public class Race extends Entity {
    public final int backgroundArt;
    public final CombatMove raceMove;
    /**
     * Kept as passed, not copied, so later changes to the caller's list show here.
     */
    public final ArrayList<RaceVariant> portraits;
    /** The names of the origins (HistoryDefinition) a character of this race may pick. */
    public final ArrayList<String> historyKeys;
    public final Spanned description;
    public final Spanned longDescription;
    public String dialogue;
    /**
     * Both default to true; false hides the race from picking, or marks it as not eating ordinary
     * food, as the Risen.
     */
    public boolean available = true;
    public boolean living = true;
    public ArrayList<StatBlock> bonuses = new ArrayList<>();
    /** Named traits such as "LUCKY", stored as text. */
    public final HashMap<String, String> attributes = new HashMap<>();
    public Entity monsters;
    /** Starting variables a new character of this race gets: name to (value, multiplier). */
    public HashMap<String, Pair<Integer, Float>> variables = new HashMap<>();

    /**
     * No argument is checked; the lists are kept as passed, not copied.
     */
    public Race(int icon, int backgroundArt, String name, CombatMove raceMove, ArrayList<RaceVariant> portraits,
                ArrayList<String> historyKeys, Spanned description, Spanned longDescription) {
        super(icon, name);
        this.backgroundArt = backgroundArt;
        this.raceMove = raceMove;
        this.portraits = portraits;
        this.historyKeys = historyKeys;
        this.description = description;
        this.longDescription = longDescription;
    }
}
