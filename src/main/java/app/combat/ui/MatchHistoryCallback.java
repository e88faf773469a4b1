/*
 * Receives a player's downloaded match history and passes it to the next step. onSuccess takes
 * objArr[0] as the PvpRecord, or makes a new empty record when nothing came back, and logs which
 * case happened. It then runs a CharacterStore for the two stored names, with a mode-5
 * TaskCallback that receives this instance and the record. Errors are wrapped in an Exception and
 * reported.
 */
package app.combat.ui;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Participant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.core.CharacterStore;
import app.flow.TaskCallback;
import app.callbacks.ResultCallback;

public final class MatchHistoryCallback extends ResultCallback {
    public final String firstName;
    public final String secondName;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Participant firstStats;
    public final Participant secondStats;
    public final String playerName;
    public final String matchId;
    public final CombatActivity activity;

    /**
     * The flags, participant stats and match id are kept on this instance, which is handed to the
     * TaskCallback in onSuccess.
     */
    public MatchHistoryCallback(CombatActivity combatActivity, String str, String str2, String str3, boolean z, boolean z2, boolean z3, Participant participant, Participant participant2, String str4) {
        this.activity = combatActivity;
        this.playerName = str;
        this.firstName = str2;
        this.secondName = str3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstStats = participant;
        this.secondStats = participant2;
        this.matchId = str4;
    }

    @Override
    public final void onError(String str) {
        // The error message is wrapped in a new Exception and passed to the object returned by
        // aa.d_2.a().
        aa.d_2.a().b(new Exception(str));
    }

    @Override
    public final void onSuccess(Object... objArr) {
        String str = this.playerName;
        CombatActivity combatActivity = this.activity;
        PvpRecord pvpRecord;
        Object obj;
        // A null array and a null first element are both treated as missing history, so the next
        // step always gets a non-null record.
        if (objArr == null || (obj = objArr[0]) == null) {
            pvpRecord = new PvpRecord();
            CombatActivity.logMatch(combatActivity, "Player: " + str + " match history created, because it was null.");
        } else {
            PvpRecord pvpRecord2 = (PvpRecord)obj;
            pvpRecord = pvpRecord2;
            CombatActivity.logMatch(combatActivity, "Player: " + str + " match history downloaded.");
        }
        // The names given to CharacterStore are firstName and secondName, not playerName, which is
        // used only in the log lines above.
        new CharacterStore(this.activity, this.firstName, this.secondName).execute(new TaskCallback(5, this, pvpRecord));
    }
}
