/*
 * Handles the later steps of saving a finished match. Mode 0 receives the loaded record and hands
 * it on for updating. Any other mode receives the saved record, runs a follow-up character-store
 * task and may post a win milestone announcement. Both modes read the keys, character and match
 * result from the owning MatchResultHandler.
 */
package app.dispatch;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.WebhookMessage;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

import app.util.AppHelpers;


import app.callbacks2.LogCallback;

import app.core.CharacterStore;

import app.pvp.net.PvpTaskHolder;

import crash.CrashReporter;

/**
 * Single callback covering both the record load (mode 0) and the match-history save (any other mode).
 */
public final class MatchCallback extends app.callbacks.ResultCallback {

    public final int mode;
    public final MatchResultHandler owner;

    public MatchCallback(MatchResultHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void reportError(String errorMessage) {
        // Only mode 0 reports errors, recording them with the crash reporter; other modes drop the
        // message.
        switch (this.mode) {
            case 0 -> CrashReporter.getInstance().record(new Exception(errorMessage));
        }
    }

    @Override
    public void onComplete(Object... data) {
        MatchResultHandler owner = this.owner;
        switch (this.mode) {
            case 0:
                PvpRecord record;

                // An absent first element means no record is stored yet, so an empty one is
                // written under the history key instead of applying the match directly.
                if (data == null || data[0] == null) {
                    // No stored record yet: create an empty one first.
                    record = new PvpRecord();

                    new PvpTaskHolder(owner.historyKey, owner.accountId, owner.documentId, record).runTask(new app.callbacks2.ResultCallback(this, 8));
                } else {
                    record = (PvpRecord) data[0];
                    // With an existing record, the match is added, the counts and elo are updated,
                    // and a save is issued whose callback is mode 1.
                    MatchResultHandler.recordMatchResult(owner, record);
                }

                return;
            default:
                // Wins and defeats are read from the record delivered by the save, not recomputed
                // here.
                PvpRecord recordSaved = (PvpRecord) data[0];
                int wins = recordSaved.getWins();
                int defeats = recordSaved.getDefeats();

                Context context = owner.context;

                Player player = owner.character;
                // The follow-up store task is skipped when the handler has no character.
                if (player != null) {
                    CharacterStore instance = new CharacterStore(
                            1,
                            "release_match_history_".concat(AppHelpers.getSignatureHash(context)),
                            player.getAccountIdentifier(),
                            player.getDocumentId()
                    );

                    instance.execute(new LogCallback(1));
                }

                CombatResult combatResult = owner.matchResult;

                // Announcements go out only for non-ranked wins whose total wins equals a listed
                // milestone, e.g. the 10th or 1000th win; 11 wins sends nothing.
                if (combatResult.isWin() && !owner.ranked) {
                    if (
                        wins == 250 || wins == 10 || wins == 25 || wins == 50 ||
                                wins == 100 || wins == 500 || wins == 1000 || wins == 2000
                    ) {
                        WebhookMessage rankEmbed = DiscordAnnouncements.createForRankAnnouncement(combatResult, wins, defeats);
                        WebhookClient.sendInBackground(rankEmbed);
                    }
                }
        }
    }
}
