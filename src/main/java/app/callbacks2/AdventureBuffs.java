package app.callbacks2;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

import app.skills.MovePresets;

/**
 * The buffs (spellboons) that the player's adventure records earn for PvP: ResultCallback 5 adds
 * one per record of an adventure that grants one.
 */
public final class AdventureBuffs {

    public static final ArrayList buffs = new ArrayList();

    private AdventureBuffs() {
    }

    /** Gathers the player's adventure records again and rebuilds the buff list from them. */
    public static void grantLevelRewards(Context context, Player player) {
        // Cleared first so that rebuilding does not add buffs on top of the previous list.
        // ResultCallback 5 then adds one buff per granting record.
        buffs.clear();
        new RecordRepository(0, player, MovePresets.globalVariableKey(context)).loadRecords(new ResultCallback(player, 5));
    }
}
