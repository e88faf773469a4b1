/*
 * Records the outcome of a finished clone fight on the clone's stored match record. If the lookup
 * returns a match, the record gets a defeat when the player won or a win when the player lost. A
 * new CombatResult is put first in its history, and the record is passed with the saved document
 * to TalentLoader, whose reply goes to a ResultCallback in mode 13. If no match is returned, it
 * only logs; errors are ignored.
 */
package app.combat.ui;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Participant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import loader.TalentLoader;
import app.ui.GameState;
import app.callbacks.ResultCallback;
import app.skills.MovePresets;

public final class CloneMatchCallback extends ResultCallback {
    /**
     * True when the player won the fight that has just ended.
     */
    public final boolean won;
    public final CombatActivity activity;

    public CloneMatchCallback(CombatActivity combatActivity, boolean z) {
        this.activity = combatActivity;
        this.won = z;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess(Object... objArr) {
        boolean z = this.won;
        CombatActivity combatActivity = this.activity;
        if (objArr != null) {
            // The logged name comes from the returned match, while the document id comes from the
            // activity's savedPvpDocument.
            Log.i("CLONE_", "Most be\u00edrjuk a gy\u0151zelmet vagy vesztes\u00e9get neki: " + ((PvpMatch)objArr[0]).getPvpChara().getName() + " | " + combatActivity.savedPvpDocument.getDocumentId());
            PvpRecord matchHistoryHolders = combatActivity.savedPvpDocument.getMatchHistoryHolders();
            // A won match is a defeat for the clone
            if (z) {
                matchHistoryHolders.increaseDefeats();
            } else {
                matchHistoryHolders.increaseWins();
            }
            Participant participant = new Participant(combatActivity.getPlayer());
            Participant participant2 = new Participant(combatActivity.getEnemy());
            // Passes !z, the opposite of the player's result, together with the ongoing room's
            // turn count and both participants built from the current player and enemy.
            CombatResult combatResult = new CombatResult(!z, combatActivity.ongoingRoom.getTurnCount(), participant, participant2);
            // Inserting at index 0 keeps the newest result at the front of the history list.
            matchHistoryHolders.getPvpMatchHistory().add(0, combatResult);
            // The clone key is built from the activity and the current character level; the
            // updated record goes to TalentLoader along with savedPvpDocument.
            new TalentLoader(MovePresets.buildProdCloneKey(combatActivity, GameState.character.getLevel()), combatActivity.savedPvpDocument, matchHistoryHolders).load(new app.callbacks2.ResultCallback(this, 13));
        } else {
            Log.i("CLONE_", "Be szeretn\u00e9m \u00edrni a kl\u00f3n " + (z ? "veres\u00e9get" : "gy\u0151zelmet") + " de nem tal\u00e1ltunk ilyen kl\u00f3nt: " + combatActivity.savedPvpDocument.getDocumentId());
        }
    }
}
