/*
 * Records a finished match in the player's stored PvP record. fetchPlayerData loads the record
 * through a CharacterStore with a mode 0 MatchCallback, and that callback calls recordMatchResult.
 * The save that follows reports back to a mode 1 MatchCallback. All three steps read this
 * handler's final fields.
 */
package app.dispatch;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.util.AppHelpers;

import app.core.CharacterStore;

import app.pvp.net.PvpTaskHolder;

import java.util.ArrayList;

public final class MatchResultHandler {

    public final int elo;
    public final boolean ranked;
    public final String accountId;
    public final String documentId;

    public final String historyKey;
    public final Player character;
    public final CombatResult matchResult;
    public final Context context;

    public MatchResultHandler(
            CombatActivity context, Player character, boolean ranked,
            CombatResult result2, int newElo,
            String aid, String docId
    ) {
        this.context = context;
        this.ranked = ranked;
        this.accountId = aid;
        this.documentId = docId;
        this.character = character;
        // The key is the fixed prefix plus the signature hash taken from this context;
        // MatchCallback builds the same string for its follow-up store task.
        this.historyKey = "release_match_history_".concat(AppHelpers.getSignatureHash(context));
        // Kept as the new absolute rating and later written over the record's elo, not added to
        // it.
        this.elo = newElo;
        this.matchResult = result2;
    }

    public void fetchPlayerData() {
        String documentId = this.documentId;

        Context context = this.context;
        String accountId = this.accountId;

        CharacterStore instance = new CharacterStore(context, accountId, documentId);

        instance.execute(new MatchCallback(this, 0));
    }

    // Prepends the match to the history, updates the record and saves it.
    public static void recordMatchResult(MatchResultHandler handler, PvpRecord pvpRecord) {
        ArrayList<CombatResult> history = pvpRecord.getPvpMatchHistory();
        CombatResult combatResult = handler.matchResult;

        // Inserting at index 0 keeps the history newest first: a list of three older matches
        // becomes four, with this match at the front.
        history.add(0, combatResult);

        pvpRecord.setPvpMatchHistory(history);

        if (combatResult.isWin()) {
            pvpRecord.increaseWins();
        } else {
            pvpRecord.increaseDefeats();
        }

        pvpRecord.setElo(handler.elo);

        String documentId = handler.documentId;

        PvpTaskHolder saveMatchHistoryTask = new PvpTaskHolder(handler.historyKey, handler.accountId, documentId, pvpRecord);

        saveMatchHistoryTask.runTask(new MatchCallback(handler, 1));
    }
}
