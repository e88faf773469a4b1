package callbacks;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import java.util.ArrayList;

/**
 * The effects every fight and adventure starts with for the running session (applied to the
 * player's combatant when a combat or an adventure begins); empty unless something grants one.
 */
public final class StartingOverturners {

    /**
     * Static and mutable, so it lasts for the whole process; ArrayList is not synchronized, so
     * change it from one thread.
     */
    public static final ArrayList<Overturner> overturners = new ArrayList<>();

    private StartingOverturners() {
    }
}
