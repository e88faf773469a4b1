/*
 * Dispatches asynchronous results for several unrelated flows through one ResultCallback subclass,
 * picking the behavior by the integer id fixed at construction: showing an app open ad at startup,
 * PvP room lookup, writing an enchantment value, adventure and enemy leaderboards, Elo updates
 * after a PvP match, new character creation, and tyrant record display with a live listener. The
 * two Object slots carry whatever each id needs and are cast on use, so the caller must pair each
 * id with the right types or a ClassCastException follows. onResult does the work; onError and
 * setLoading act only for a few ids.
 */
package app.flow;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import crash.CrashReporter;

import adventure.AdventureFragment;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.callbacks2.ListenerHub;
import app.callbacks2.RecordLogCallback;
import app.combat.ui.MatchHistoryCallback;
import app.core.SwitchingHandler;
import app.dialog.AdventureDialog;
import app.dialog.MapEnemyDialog;
import app.dispatch.AppInfo;
import app.dispatch.MatchResultHandler;
import app.dispatch.MultiHandler;
import app.hub.ActionCallback;
import app.hub.ExploreFragment;
import app.hub.TyrantListener;
import app.items.ItemCatalog2;
import app.pvp.net.ArenaTask;
import app.skills.MovePresets;
import app.support2.WrapperHolder;

import app.arena.ui2.RecordView;
import app.arena.ui2.RegionView;

import chat.ClassDefinition;
import history.HistoryDefinition;
import chat.Race;

import loader.TalentLoader;

import game.stats.StatTypes;

import enchant.EnchantApplyCallback;

import app.errors.ErrorHandler;
import menu.TabInfo;

import app.callbacks.ResultCallback;

import prefs.PreferenceStore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import util.Skills;

import app.ui.GameState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Extends the raw ResultCallback type, so results arrive as an untyped Object varargs array and
 * every case casts what it reads.
 */
public final class TaskCallback extends ResultCallback {

    /**
     * Selects the branch in all three overridden methods; onResult has explicit cases for ids 0 to
     * 6, and any other id falls to the tyrant branch.
     */
    public final int id;
    /**
     * Per id, as cast below: 0 takes an AppOpenAdManager and an Activity, 1 an ArenaTask and a
     * ResultCallback for the room, 2 an EnchantApplyCallback and a ResultCallback for errors, 3 an
     * AdventureDialog and a Player, 4 a MapEnemyDialog and a Player, 5 a MatchHistoryCallback and
     * the player's PvpRecord, 6 a PortraitActivity and the chosen name, and any other id an
     * ExploreFragment and a RegionView.
     */
    public final Object first, second;

    public TaskCallback( int i, Object first, Object second ) {
        this.id = i;
        this.first = first;
        this.second = second;
    }
    /**
     * Only ids 1, 2, 5 and 6 react to an error; for any other id the message is dropped.
     */
    @Override
    public final void onError( String errorMessage ) {
        final int id = this.id;
        final Object second = this.second;
        switch( id ) {
            case 1:
                ResultCallback<PvpRoom> resultCallback = (ResultCallback<PvpRoom>) second;
                // The room lookup's callback gets the message with a fixed prefix and is then
                // taken out of its loading state, mirroring the success path of case 1 in
                // onResult.
                resultCallback.onError( "Error 619 - " + errorMessage );
                resultCallback.setLoading(false);
                break;
            // Enchantment write errors reach the callback in second unchanged, with no prefix and
            // no loading reset.
            case 2:
                ( (ResultCallback<Void>) second ).onError( errorMessage );
                break;
            case 5:
                // Errors under id 5 are not shown to the user; they are wrapped in a new Exception
                // and passed to the crash reporter.
                CrashReporter.getInstance().recordException( new Exception( errorMessage ) );
                break;
            case 6: // create character
                final PortraitActivity portraitActivity = ((PortraitActivity)first);
                Skills.showErrorDialog( portraitActivity, "Oops",  errorMessage );
                // Re-enabling the create button lets the user try again after the failure, as the
                // name-taken path in onResult also does.
                portraitActivity.createButton.setEnabled(true);
                break;
        }
    }
    /**
     * Only id 6 forwards the loading state, to the PortraitActivity in first; every other id
     * ignores it.
     */
    @Override
    public final void setLoading( boolean enabled ) {
        switch( this.id ) {
            case 6: // create character
                Race raceDefinition = PortraitActivity.selectedRace;
                ((PortraitActivity)first).setLoading( enabled );
                break;
        }
    }
    /**
     * result is the producer's varargs array; cases 1, 3, 4 and 5 accept a null array, while the
     * others read result[0] directly and so require a non-null array.
     */
    @Override
    public final void onResult( Object... result ) {

        final int id = this.id;
        final Object second = this.second;
        final Object first = this.first;


        switch( id ) {
            // result[0] must be a Boolean; true means ads are off, as the log says, so nothing is
            // shown or loaded for this start.
            case 0:
                // show app open ad if it wants to and return
                if ( (boolean) result[0] == true ) {
                    Log.d("AppOpenAdManager", "ads are turned off via IAP!");
                } else {
                    Activity activity = (Activity) second;
                    // The start count is stored as a string; an empty value reads as zero, and
                    // anything else goes through Integer.parseInt, which throws
                    // NumberFormatException unless it is a whole number.
                    String txt = PreferenceStore.getInstance(activity).getString( "KEY_APP_START_COUNT" );
                    int n = 0;
                    if ( !txt.equals("") ) { n = Integer.parseInt(txt); }
                    Log.d( "AppOpenAdManager", "app start count: " + n );
                    // Traced: n = 8 only logs that the count is too small, n = 13 passes this test
                    // but 13 % 4 = 1 so it only preloads, and n = 12 passes both tests and tries
                    // to show an ad.
                    if ( n > 10 ) {
                        // show it on every fourth start
                        if ( n % 4 == 0 ) {
                            AppOpenAdManager manager = (AppOpenAdManager) first;
                            ErrorHandler callback = new ErrorHandler( this, 18 );
                            // An ad already on screen is left alone so a second show does not
                            // start over it.
                            if (manager.isShowing) {
                                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                                return;
                            }
                            // Same freshness rule as loadAd: an ad goes stale once 1000 * 3600 * 4
                            // = 14,400,000 ms, four hours, have passed since loadTime. loadAd
                            // itself returns early while a load is running, so repeated starts do
                            // not stack requests.
                            if (manager.appOpenAd == null || (new Date()).getTime() - manager.loadTime >= ( (long) 1000 * 3600 * 4)) {
                                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                                manager.loadAd( activity );
                                return;
                            }
                            Log.d("AppOpenAdManager", "Will show ad.");
                            // The callback is attached before show so that a dismissal or failed
                            // show clears appOpenAd and isShowing and starts the next load.
                            manager.appOpenAd.setFullScreenContentCallback( new AppOpenFullScreenCallback( activity, callback, manager ) );
                            // Setting isShowing before show lets the check above reject a second
                            // show while this one is up; AppOpenFullScreenCallback clears it
                            // again.
                            manager.isShowing = true;
                            manager.appOpenAd.show( activity );
                        }
                        else {
                            // Off-cycle starts still load so an ad can be ready when a start count
                            // divisible by four comes round.
                            AppOpenAdManager nOpenAdManager = ((AppOpenAdManager) first);
                            // preload
                            nOpenAdManager.loadAd(activity);
                            Log.d( "AppOpenAdManager", "app start count: " + n + " is enough, but not in the right index.");
                        }
                    }
                    else {
                        Log.d( "AppOpenAdManager", "not showing app start ad because app start count is too small: " + n );
                    }
                }
                break;
            case 1:
                // result is null when no ongoing room was found
                // which the player is part of, so search for one to join
                if( result == null ) {
                    // The follow-up ArenaTask reuses the collection name, character id, room id
                    // and player of this one with mode 0, and its outcome goes to a
                    // callbacks2.ResultCallback that wraps this object with code 7.
                    ArenaTask first1 = ( (ArenaTask) first );
                    ArenaTask.logStart("There is no ongoing room which we are participating in.", first1.logTag );
                    ArenaTask.logStart("Let's search for one to join to.", first1.logTag );
                    // find a room
                    new ArenaTask(
                        ((ArenaTask) first).collectionName,
                        ((ArenaTask) first).characterId,
                        ((ArenaTask) first).roomId,
                        ((ArenaTask) first).player,
                        0
                    ).run( new app.callbacks2.ResultCallback( this, 7 ) );
                }
                else {
                    ArenaTask.logStart("We FOUND a room and now we are calling onSuccess() with it to return to the GUI." , ((ArenaTask)first).logTag);
                    // second is the GUI's room callback; it gets the room and then
                    // setLoading(false), the same pair of calls onError id 1 makes on failure.
                    ResultCallback<PvpRoom> nC = (ResultCallback<PvpRoom>) second;
                    nC.onResult((PvpRoom)result[0]);
                    nC.setLoading(false );
                }
                break;
            case 2:
                // result[0] must be an Integer; the enchantment bonus is added and the sum written
                // under fieldName, so 3 with a bonus of 2 stores 5.
                int factor = (int) result[0];
                EnchantApplyCallback enchantApplyCallback = (EnchantApplyCallback) first;
                factor += enchantApplyCallback.bonus;
                Map<String, Object> data = new HashMap<>();
                data.put(enchantApplyCallback.fieldName, factor);
                final FirebaseFirestore db = FirebaseFirestore.d();
                // The map holds just that one field and goes out with SetOptions.d; success is
                // handled by MultiHandler 0 and failure by ListenerHub 5, both wrapping this
                // object.
                db.a(enchantApplyCallback.collectionName).d( enchantApplyCallback.documentId ).g( data, SetOptions.d).addOnSuccessListener( new MultiHandler( this, 0 ) ).addOnFailureListener( new ListenerHub( this, 5 ) );
                break;
            case 3: // check adventure
                AdventureDialog adventureDialog = (AdventureDialog)first;
                // The spinner is hidden and the list shown before the null check, so a null result
                // leaves an empty but visible container.
                adventureDialog.progressBar.setVisibility( View.GONE );
                adventureDialog.leftContainer.setVisibility( View.VISIBLE );
                if ( result != null ) {
                    ArrayList<AdventureRecord> adventureRecords = (ArrayList<AdventureRecord>) result[0];
                    // Rows are added in list order with their index, and index 0 is treated as
                    // first place below, so the list order is taken as the ranking.
                    for( int i=0; i < adventureRecords.size(); i++ ) {
                        AdventureRecord r = adventureRecords.get(i);
                        RecordView recordView = new RecordView( adventureDialog.getContext(), r, i);
                        int placement = i;
                        adventureDialog.leftContainer.addView( recordView );
                        AdventureDialog party = (AdventureDialog)first;
                        // Only when the current player owns the record at index 0 does the
                        // first-place flow (TalentLoader mode 14, RecordLogCallback kind 0) run; other
                        // places only get a row.
                        if ( r.getPlayerId().equals( ((Player) second).getDocumentId() ) ) {
                            if ( placement == 0 )
                            {
                                // the current player holds the first place
                                ExploreFragment exploreFragment = party.host;
                                // The loader and its log callback get the key from
                                // globalVariableKey and GameState.character, not the Player in
                                // second, which serves only for the id match above.
                                String globalVariable = MovePresets.globalVariableKey( exploreFragment.requireContext() );
                                Player player = GameState.character;
                                ActionCallback consumer = new ActionCallback( exploreFragment, 3 );
                                Log.i("DISCORD_LOG_", "----------- starting logic");
                                TalentLoader capacity = new TalentLoader( globalVariable, player, r, 14 );
                                capacity.load( new RecordLogCallback( globalVariable, consumer, player, r, 0 ) );
                            }
                        }
                    }
                }
                break;
            case 4:
                // get buff history and update UI
                MapEnemyDialog mapEnemyDialog = (MapEnemyDialog)first;
                // Same flow as case 3 for enemy records: the bar is hidden before the null check,
                // and rows keep list order with index 0 as first place.
                mapEnemyDialog.buffRecordBar.setVisibility( View.GONE );
                mapEnemyDialog.buffContestants.setVisibility( View.VISIBLE );
                if ( result != null ) {
                    ArrayList<EnemyRecord> enemyRecords = ((ArrayList<EnemyRecord>)result[0]);
                    for( int i=0; i < enemyRecords.size(); i++ ) {
                        EnemyRecord enemyRecord = enemyRecords.get(i);
                        RecordView recordView = new RecordView( mapEnemyDialog.getContext(), enemyRecord, i);
                        int placement = i;
                        mapEnemyDialog.buffContestants.addView( recordView );
                        MapEnemyDialog mapEnemyDialog1 = (MapEnemyDialog)first;
                        // First place for the current player starts TalentLoader mode 15 with
                        // RecordLogCallback kind 1 through the fragment's ActionCallback 2.
                        if ( enemyRecord.getPlayerId().equals( ((Player) second).getDocumentId() ) ) {
                            if ( placement == 0 )
                            {
                                // the current player holds the first place
                                ExploreFragment regionFragment = mapEnemyDialog1.screen;
                                String globalVariable = MovePresets.globalVariableKey( regionFragment.requireContext() );
                                Player player = GameState.character;
                                ActionCallback consumer = new ActionCallback( regionFragment, 2 );
                                Log.i("DISCORD_LOG_", "----------- starting logic");
                                TalentLoader capacity = new TalentLoader( globalVariable, player, enemyRecord, 15 );
                                capacity.load( new RecordLogCallback( globalVariable, consumer, player, enemyRecord, 1 ) );

                            }
                        }
                    }
                }
                break;
            case 5:
                // result holds the enemy's match history or null
                if( result != null &&  ( result[0] != null ) ) {
                    // This branch and the else branch run the same rating logic; this one uses the
                    // downloaded enemy record, the other a newly constructed PvpRecord with
                    // whatever Elo it starts with.
                    final PvpRecord elseMatchHistory = (PvpRecord) result[0];
                    MatchHistoryCallback nC = (MatchHistoryCallback) first;
                    CombatActivity.logMatch( nC.activity, "Enemy: " + nC.secondName + " match history downloaded." );

                    // second is the local player's own PvpRecord; both Elo values are logged
                    // before any decision.
                    int playerPoints = ( (PvpRecord) second ).getElo();
                    int opPoints = elseMatchHistory.getElo();

                    nC = (MatchHistoryCallback) first;
                    CombatActivity.logMatch( nC.activity, "Player's " + nC.playerName + " Elo: " + playerPoints );
                    CombatActivity.logMatch( nC.activity, "Enemy's " + nC.secondName + " Elo: " + opPoints );

                    // This device writes results when its side is flagged as winner: firstFlag
                    // false with secondFlag true, or thirdFlag true. Both of the first two flags
                    // true counts as a draw, and any other combination writes nothing here.
                    if ( ( !nC.firstFlag && nC.secondFlag ) || nC.thirdFlag ) {

                        // WE ARE UPDATING, because this player won


                        CombatActivity.logMatch( nC.activity, "Player: " + nC.playerName + " is winner, he will do the updating." );
                        CombatActivity.logMatch( nC.activity, "Calculating new Elo points for both players." );

                        // calculate points
                        // 1. chances
                        float playerRating = playerPoints;
                        float opRating = opPoints;
                        Log.i( "ELO_", "A's rating: " + playerRating );
                        Log.i( "ELO_", "B's rating: " + opRating );
                        // Expected scores follow the logistic Elo curve with a 400-point scale,
                        // and the two chances sum to 1 apart from float rounding. Example: 1200
                        // against 1000 gives 1 / (1 + 10^-0.5) ≈ 0.760 for the player and ≈ 0.240
                        // for the enemy.
                        float playerChance = 1.0f / ( 1.0f + (float) Math.pow( 10.0, ( 1.0f * ( opRating - playerRating ) / 400.0f ) ) );
                        float opChance = 1.0f / ( 1.0f + (float) Math.pow( 10.0, ( 1.0f * ( playerRating - opRating ) / 400.0f ) ) );
                        Log.i("ELO_", "A's chance: " + playerChance + "%" );
                        Log.i("ELO_", "B's chance: " + " " + opChance + "%" );
                        // 2. calculate
                        Log.i( "ELO_", "Player A won" );
                        // K is 30: the winner gains 30 * (1 - own chance) and the loser drops 30 *
                        // own chance. Rounding to six decimals and casting to int truncates toward
                        // zero, so 1200 against 1000 gives 1207.21 → 1207 and 992.79 → 992; equal
                        // ratings give 1015 and 985.
                        int playerNewEloPoints = (int) ( Math.round( ( playerRating + 30.0f * ( 1.0f - playerChance ) ) * 1E06 ) / 1E06 );
                        int opNewEloPoints = (int) ( Math.round( ( opRating + 30.0f * ( 0.0f - opChance ) ) * 1E06 ) / 1E06 );
                        Log.i( "ELO_", "A's new rating: " + playerNewEloPoints );
                        Log.i( "ELO_", "B's new rating: " + opNewEloPoints );

                        // The pair is unpacked straight back, so playerMod and opMod equal the two
                        // computed ratings.
                        Pair<Integer, Integer> pair = new Pair<>( playerNewEloPoints, opNewEloPoints );

                        int playerMod = (int) pair.first;
                        int opMod = (int) pair.second;

                        CombatActivity.logMatch( nC.activity, "Player's " + nC.playerName + " new, modified Elo: " + playerMod );
                        CombatActivity.logMatch( nC.activity, "Enemy's " + nC.secondName + " mew, modified Elo: " + opMod );

                        int roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                        // Two MatchResultHandlers start, one per side, both with
                        // GameState.character and the room's turn count: the first gets the
                        // enemy's new rating, firstName, secondName, stats in first-then-second
                        // order, a false flag and the enemy's hide-log flag; the second gets the
                        // player's new rating, matchId, playerName, the stats swapped, a true flag
                        // and the player's hide-log flag.
                        CombatResult playersMatchResult_ = new CombatResult( false, roundNumber_, nC.firstStats, nC.secondStats );
                        Player player1 = GameState.character;
                        boolean hidePVPDiscordLog_ = nC.activity.getEnemy().isHidePVPDiscordLog();

                        new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, opMod, nC.firstName, nC.secondName ).fetchPlayerData();

                        roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                        playersMatchResult_ = new CombatResult( true, roundNumber_, nC.secondStats, nC.firstStats );
                        player1 = GameState.character;
                        hidePVPDiscordLog_ = nC.activity.getPlayer().isHidePVPDiscordLog();

                        new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, playerMod, nC.matchId, nC.playerName ).fetchPlayerData();

                    }
                    else if ( nC.firstFlag && nC.secondFlag ) {

                        // this is a draw

                        CombatActivity.logMatch( nC.activity, "Both lost." );
                        CombatActivity.logMatch( nC.activity, "Calculating new Elo points for both players, but it is a tie, so no modification." );

                        // A draw writes only when the activity has matchRecorded set, and passes
                        // the unchanged ratings, opPoints to the first handler and playerPoints to
                        // the second, with a false flag on both results.
                        if( nC.activity.matchRecorded ) {
                            CombatActivity.logMatch( nC.activity, "Hash ok" );

                            int roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                            CombatResult playersMatchResult_ = new CombatResult( false, roundNumber_, nC.firstStats, nC.secondStats );
                            Player player1 = GameState.character;
                            boolean hidePVPDiscordLog_ = nC.activity.getEnemy().isHidePVPDiscordLog();

                            new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, opPoints, nC.firstName, nC.secondName ).fetchPlayerData();

                            roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                            playersMatchResult_ = new CombatResult( false, roundNumber_, nC.secondStats, nC.firstStats );
                            player1 = GameState.character;
                            hidePVPDiscordLog_ = nC.activity.getPlayer().isHidePVPDiscordLog();

                            new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, playerPoints, nC.matchId, nC.playerName ).fetchPlayerData();

                        }

                    }
                }
                else {
                    // result is null, no such match history
                    final PvpRecord elseMatchHistory = new PvpRecord();
                    // Reached when result is null or its first element is null, so a missing enemy
                    // history still gets ratings computed.
                    MatchHistoryCallback nC = (MatchHistoryCallback) first;
                    CombatActivity.logMatch( nC.activity, "Enemy: " + nC.secondName + " match history created, because it was null." );

                    int playerPoints = ( (PvpRecord) second ).getElo();
                    int opPoints = elseMatchHistory.getElo();

                    nC = (MatchHistoryCallback) first;
                    CombatActivity.logMatch( nC.activity, "Player's " + nC.playerName + " Elo: " + playerPoints );
                    CombatActivity.logMatch( nC.activity, "Enemy's " + nC.secondName + " Elo: " + opPoints );

                    // From here the branch repeats the rating and write-out steps above unchanged,
                    // so a change to the formula or the handler arguments has to be made in both
                    // branches.
                    if ( ( !nC.firstFlag && nC.secondFlag ) || nC.thirdFlag ) {

                        // WE ARE UPDATING, because this player won


                        CombatActivity.logMatch( nC.activity, "Player: " + nC.playerName + " is winner, he will do the updating." );
                        CombatActivity.logMatch( nC.activity, "Calculating new Elo points for both players." );

                        // calculate points
                        // 1. chances
                        float playerRating = playerPoints;
                        float opRating = opPoints;
                        Log.i( "ELO_", "A's rating: " + playerRating );
                        Log.i( "ELO_", "B's rating: " + opRating );
                        float playerChance = 1.0f / ( 1.0f + (float) Math.pow( 10.0, ( 1.0f * ( opRating - playerRating ) / 400.0f ) ) );
                        float opChance = 1.0f / ( 1.0f + (float) Math.pow( 10.0, ( 1.0f * ( playerRating - opRating ) / 400.0f ) ) );
                        Log.i("ELO_", "A's chance: " + playerChance + "%" );
                        Log.i("ELO_", "B's chance: " + " " + opChance + "%" );
                        // 2. calculate
                        Log.i( "ELO_", "Player A won" );
                        int playerNewEloPoints = (int) ( Math.round( ( playerRating + 30.0f * ( 1.0f - playerChance ) ) * 1E06 ) / 1E06 );
                        int opNewEloPoints = (int) ( Math.round( ( opRating + 30.0f * ( 0.0f - opChance ) ) * 1E06 ) / 1E06 );
                        Log.i( "ELO_", "A's new rating: " + playerNewEloPoints );
                        Log.i( "ELO_", "B's new rating: " + opNewEloPoints );

                        Pair<Integer, Integer> pair = new Pair<>( playerNewEloPoints, opNewEloPoints );

                        int playerMod = (int) pair.first;
                        int opMod = (int) pair.second;

                        nC = (MatchHistoryCallback) first;
                        CombatActivity.logMatch( nC.activity, "Player's " + nC.playerName + " new, modified Elo: " + playerMod );
                        CombatActivity.logMatch( nC.activity, "Enemy's " + nC.secondName + " mew, modified Elo: " + opMod );

                        int roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                        CombatResult playersMatchResult_ = new CombatResult( false, roundNumber_, nC.firstStats, nC.secondStats );
                        Player player1 = GameState.character;
                        boolean hidePVPDiscordLog_ = nC.activity.getEnemy().isHidePVPDiscordLog();

                        new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, opMod, nC.firstName, nC.secondName ).fetchPlayerData();

                        roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                        playersMatchResult_ = new CombatResult( true, roundNumber_, nC.secondStats, nC.firstStats );
                        player1 = GameState.character;
                        hidePVPDiscordLog_ = nC.activity.getPlayer().isHidePVPDiscordLog();

                        new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, playerMod, nC.matchId, nC.playerName ).fetchPlayerData();
                    }
                    else if ( nC.firstFlag && nC.secondFlag ) {

                        // this is a draw



                        CombatActivity.logMatch( nC.activity, "Both lost." );
                        CombatActivity.logMatch( nC.activity, "Calculating new Elo points for both players, but it is a tie, so no modification." );

                        // As in the first branch, a draw writes nothing unless matchRecorded is
                        // true.
                        if( nC.activity.matchRecorded ) {
                            CombatActivity.logMatch( nC.activity, "Hash ok" );

                            int roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                            CombatResult playersMatchResult_ = new CombatResult( false, roundNumber_, nC.firstStats, nC.secondStats );
                            Player player1 = GameState.character;
                            boolean hidePVPDiscordLog_ = nC.activity.getEnemy().isHidePVPDiscordLog();

                            new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, opPoints, nC.firstName, nC.secondName ).fetchPlayerData();

                            roundNumber_ = nC.activity.ongoingRoom.getTurnCount();
                            playersMatchResult_ = new CombatResult( false, roundNumber_, nC.secondStats, nC.firstStats );
                            player1 = GameState.character;
                            hidePVPDiscordLog_ = nC.activity.getPlayer().isHidePVPDiscordLog();

                            new MatchResultHandler( nC.activity, player1, hidePVPDiscordLog_, playersMatchResult_, playerPoints, nC.matchId, nC.playerName ).fetchPlayerData();

                        }


                    }
                }
                break;
            case 6: // create character
                // result[0] must be a Boolean; false re-enables the create button and shows a
                // name-taken message instead of creating anything.
                boolean pass = (boolean) result[0];
                if( pass ) {
                    // second holds the chosen name, passed on to the Player constructor after the
                    // portrait.
                    final String value = (String) second;
                    // clear run
                    GameState.character = null;
                    PortraitActivity portraitActivity = (PortraitActivity) first;
                    final String archiveRecordKey = MovePresets.getReleaseUsersKey(portraitActivity);
                    // create character -----------------------------------------
                    String accountId = GameState.getCurrentUserId();
                    String selectedPortrait = portraitActivity.selectedPortrait;
                    final Race race = PortraitActivity.selectedRace;
                    final ClassDefinition playerClass = PortraitActivity.selectedClassData;
                    final HistoryDefinition historyData = PortraitActivity.selectedHistoryData;
                    // AppInfo only carries values here: its fields take a fixed label, the name,
                    // account id, archive key, portrait, race, class and history, are cast back to
                    // their types below, and the whole object goes to both write listeners.
                    AppInfo appInfo = new AppInfo();
                    appInfo.yearStyle = "DBHelper_CreateCharacter";
                    appInfo.selectedDayStyle = value;
                    appInfo.todayStyle = accountId;
                    appInfo.monthNameStyle = archiveRecordKey;
                    appInfo.monthHeaderStyle = selectedPortrait;
                    appInfo.dividerStyle = race;
                    appInfo.dayStyle = playerClass;
                    appInfo.rangeFillPaint = historyData;
                    // The callback with code 22 is put into its loading state before the write and
                    // is handed to both the success and failure listeners.
                    final app.callbacks2.ResultCallback callback_ = new app.callbacks2.ResultCallback( this, 22 );
                    callback_.setLoading(true);

                    String icon_ = (String) appInfo.monthHeaderStyle;
                    String username_ = (String) appInfo.selectedDayStyle;
                    Player player = new Player( icon_, username_, 1 );

                    player.setAccountIdentifier( (String) appInfo.todayStyle );


                    ArrayList<String> unlockedMenu = new ArrayList<>();
                    // Only the adventure tab's name is unlocked at start, read from a TabInfo
                    // built for it, along with the single crafting screen below.
                    unlockedMenu.add( new TabInfo( R.drawable.ic_adventure, AdventureFragment.class, "ADVENTURE_TAB_ID", "Adventure" ).getName() );
                    player.setMenusUnlocked( unlockedMenu );

                    ArrayList<String> unlockedScreens = new ArrayList<>();
                    unlockedScreens.add( "CRAFTING_PROCESSING" );
                    player.setCraftingScreensUnlocked( unlockedScreens );

                    player.setWeaponCraftingCategoriesUnlocked( ( (ClassDefinition) appInfo.dayStyle ).weaponCraftingCategories );
                    player.setArmorCraftingCategoriesUnlocked( ( (ClassDefinition) appInfo.dayStyle ).armorCraftingCategories );

                    // History, race and first class are stored on the player by name, not as the
                    // definition objects.
                    player.setHistory( ( (HistoryDefinition) appInfo.rangeFillPaint ).getName() );

                    // Apply racial capacities
                    player.setRace( ( (Race) appInfo.dividerStyle ).getName() );

                    player.setClazzFirst(( (ClassDefinition) appInfo.dayStyle ).getName() );

                    // Class variables are added before race variables; each keeps only the Integer
                    // half of its pair, turned into a string, and the Float half is dropped. A key
                    // present in both maps goes through addVariables twice.
                    for ( Map.Entry<String, Pair<Integer, Float>> entry : ( ( (ClassDefinition) appInfo.dayStyle ).variables ).entrySet() ) {
                        player.addVariables( new Pair<>( entry.getKey(), String.valueOf( entry.getValue().first ) ) );
                    }

                    for ( Map.Entry<String, Pair<Integer, Float>> entry : ( ( (Race) appInfo.dividerStyle ).variables ).entrySet() ) {
                        player.addVariables( new Pair<>( entry.getKey(), String.valueOf( entry.getValue().first ) ) );
                    }

                    // Weapon and off-hand slots are filled only when the class defines them; a
                    // null leaves the slot as the new Player has it.
                    if ( ( (ClassDefinition) appInfo.dayStyle ).weapon != null ) {
                        player.getEquipment().put( "Weapon", (Equipment) ( (ClassDefinition) appInfo.dayStyle ).weapon );
                    }
                    if ( ( (ClassDefinition) appInfo.dayStyle ).offHand != null ) {
                        player.getEquipment().put( "Off Hand", (Equipment) ( (ClassDefinition) appInfo.dayStyle ).offHand );
                    }

                    ArrayList<CombatMove> arrayList_ = ( (ClassDefinition) appInfo.dayStyle ).skills;
                    // Class skills overwrite existing skill slots only up to the player's current
                    // slot count, and every class skill is also banked; 5 class skills with 4
                    // slots fill all 4 and bank all 5. bankSkills are then banked too.
                    for( int i=0; i < arrayList_.size(); ++i ) {
                        if( i < player.getSkills().size() )
                            player.getSkills().set( i, arrayList_.get(i) );
                        player.addBankSkill( arrayList_.get(i) );
                    }
                    arrayList_ = ( (ClassDefinition) appInfo.dayStyle ).bankSkills;
                    for( int i=0; i < arrayList_.size(); ++i ) {
                        player.addBankSkill( arrayList_.get(i) );
                    }

                    // The starting guardian depends on the exact race name: Orc gets a cave wolf,
                    // Goblin a rat, Native an eagle, and any other name falls back to the cave
                    // wolf.
                    if ( ( (Race) appInfo.dividerStyle ).getName().equals("Orc") ) {
                        player.applyStabledGuardian( ArenaPresets.createCaveWolfEntity() );
                    }
                    else if ( ( (Race) appInfo.dividerStyle ).getName().equals("Goblin") ) {
                        player.applyStabledGuardian( ArenaPresets.ratEntity() );
                    }
                    else if ( ( (Race) appInfo.dividerStyle ).getName().equals("Native") ) {
                        player.applyStabledGuardian( ArenaPresets.createEagle() );
                    }
                    else {
                        player.applyStabledGuardian( ArenaPresets.createCaveWolfEntity() );
                    }

                    // Every new character gets the same basic chest, boots and pants; boots and
                    // pants each add 1 ARMOR and 1 HEALTH.
                    player.getEquipment().put( "Chest", ItemCatalog2.createBasicHauberk() );
                    Equipment boots = new Equipment( R.drawable.boots_1, "Basic Boots", "Boots", 1 );
                    boots.modifyStatAtom( StatTypes.ARMOR, 1 );
                    boots.modifyStatAtom( StatTypes.HEALTH, 1 );
                    player.getEquipment().put( "Boots", boots );
                    Equipment pants = new Equipment( R.drawable.legs_1, "Basic Pants", "Pants", 1 );
                    pants.modifyStatAtom( StatTypes.ARMOR, 1 );
                    pants.modifyStatAtom( StatTypes.HEALTH, 1 );
                    player.getEquipment().put( "Pants", pants );

                    // create player first in DB, then call on success
                    FirebaseFirestore firestore = FirebaseFirestore.d();

                    // A random UUID is appended to the name so two characters with the same name
                    // get different document ids.
                    final String name = player.getName() + "_" + UUID.randomUUID().toString();

                    // The reference is built from the archive key, the account id, the literal
                    // "characters" and the generated name, in that order.
                    DocumentReference ref = firestore.a( (String) appInfo.monthNameStyle ).d( (String) appInfo.todayStyle ).c("characters").d( name );

                    final String ref1 = ref.f();
                    Log.i("Starting_game", "Created character: " + ref1 + " névvel: " + player.getName() + ", portrait: " + player.getIcon() );
                    // The player object is written with SetOptions.c; success goes to
                    // WrapperHolder 0 with appInfo, the Firestore instance, the value of ref.f()
                    // and callback_, and failure to SwitchingHandler 3.
                    ref.g( player, SetOptions.c).addOnSuccessListener( new WrapperHolder(appInfo, firestore, ref1, callback_, 0) ).addOnFailureListener(
                            new SwitchingHandler(3, appInfo, callback_)
                    );
                }
                else {
                    ((PortraitActivity)first).createButton.setEnabled(true);

                    Skills.showMessageDialog( (PortraitActivity)first, "That name is already taken.\n\nTry a different character name." );
                }
                break;
            default:
                // Every id without its own case lands here and must supply a Tyrant in result[0];
                // its enemy instance is built from getEnemy before the RegionView shows the
                // record.
                final Tyrant tyrant = (Tyrant) result[0];
                tyrant.setEnemyInstance( EnemyFactory.create( tyrant.getEnemy() ) );
                final RegionView tyrantDialog = (RegionView) second;
                tyrantDialog.updateTyrantRecord( tyrant );

                final ExploreFragment fragment = (ExploreFragment) first;
                if ( fragment.updateTask != null ) {
                    // remove prev listener
                    fragment.updateTask.remove();
                }
                // only listen while the fragment still has a context
                if ( fragment.getActivityContext() != null ) {
                    Log.w( "TYRANT_", "Listener placed" );
                    // The new handle replaces updateTask, so the next result can remove this
                    // listener before adding another and only one stays registered per fragment.
                    fragment.updateTask = FirebaseFirestore.d().a( MovePresets.globalVariableKey( fragment.getActivityContext() ) )
                    .d( "tyrant_records" ).c( "tyrant_records_collection" )
                    .d( tyrant.getDocumentId() )
                    .a( 1, new TyrantListener( fragment, tyrant, tyrantDialog ) );
                }
                break;
        }

    }

}
