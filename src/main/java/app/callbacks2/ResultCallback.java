/*
 * Routes the results, errors and loading changes of many asynchronous operations back to the
 * screens, dialogs and helper objects that started them. Each instance pairs a target with an
 * integer id, and each override switches on that id, casts target to the type that branch expects
 * and acts on it; an id with no case in a method does nothing there. Many branches write the
 * loaded Player into the static GameState.character before refreshing a screen. Ids 4, 3, 2 and 1
 * form a chain: each step adds a record to a shared list and starts the next fetch with a new
 * callback that wraps itself, and the last step filters the list and hands it on.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.GameContentFactory;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.ActivityMessage;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.RewardedAdsNoFillActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.LetterBriefingActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.dev.DevItemGiverActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.dev.DevStateActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import adventure.AdventureFragment;
import adventure.InventoryFragment;
import adventure.QuestsListFragment;
import adventure.SettlementFragment;

import app.ads.resolve.RaceCatalog;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.arena.util.CooldownLog;
import app.arena.util.SoundEffects;
import app.arena.util.TextFormatter;
import app.cell.DialogCell;
import clazz.ClazzCatalog;
import app.combat.ui.CloneMatchCallback;
import app.combat.ui.CombatTimerTask;
import app.core.SwitchingHandler;
import app.dialog.ArenaDialog;
import app.dialog.TargetSelectDialog;
import app.dialog.TyrantDialog;
import app.dispatch.MultiHandler;
import app.dispatch.MatchCallback;
import app.dispatch.MatchResultHandler;
import app.duels.CharacterLoadState;
import app.duels.DispatchTask;
import app.effects.SpecialEffectsUtils;
import app.flow.TaskCallback;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.login.LoginFlow;
import app.pvp.net.JoinRoomListener;
import app.pvp.net.ArenaTask;
import app.pvp.net.RoomCallback;
import state.RoomTaskState;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.Timestamp;
import sorting.AiPointsComparator;
import app.ui.GameState;
import app.support.GameUtils;
import app.util.AppHelpers;
import logging.LogTags;
import loader.TalentLoader;
import app.ui.listeners.DialogClickListener;

import battle.DamageContributorView;

import chat.Race;

import crash.CrashReporter;

import game.layers.EnemyUnit;

import prefs.PreferenceStore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import util.Skills;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

// One callback class serving many call sites; callbackId selects the behaviour for each.
public final class ResultCallback extends app.callbacks.ResultCallback {
   /**
    * Selects the branch in onError, onResult and setLoading. The branches shown use ids 0 to 29,
    * and the value must match the runtime type stored in target, or the branch's cast throws
    * ClassCastException.
    */
   public final int callbackId;
   /**
    * What a branch acts on. Its type depends on callbackId: a JoinRoomListener for 6, a
    * TaskCallback for 7 and 22, a TyrantDialog for 9, and another ResultCallback for ids 1 to 3,
    * which walk back through it.
    */
   public final Object target;

   /**
    * Nothing is checked here. A target of the wrong type for the id only fails later, when a
    * branch casts it.
    */
   public ResultCallback(Object target, int callbackId) {
      this.callbackId = callbackId;
      this.target = target;
   }

   @Override
   public final void onError(String message) {
      // Many branches hide the caller's progress indicator before showing the message, so the
      // screen does not stay in its loading state after a failure. Id 13 only logs, and any id
      // without a case ignores the error.
      switch(this.callbackId) {
      case 6:
         ((JoinRoomListener)this.target).callback.onError("Error 876 - " + message);
         break;
      case 7: {
         // The TaskCallback's second field holds the outer callback. That callback gets the
         // prefixed error, and its loading is switched off so its caller can react.
         TaskCallback task = (TaskCallback)this.target;
         ((app.callbacks.ResultCallback)task.second).onError("Error 213 - " + message);
         ((app.callbacks.ResultCallback)task.second).setLoading(false);
         break;
      }
      case 11:
         Skills.showError((GameState)this.target, message);
         break;
      case 12: {
         LoginFlow flow = (LoginFlow)this.target;
         LoginActivity activity = (LoginActivity)flow.activity;
         int loginState = LoginActivity.placeholderCode;
         // Loading is cleared before the dialog is shown, so the login screen is usable again once
         // the dialog is dismissed.
         activity.setLoading(false);
         Skills.showErrorDialog((LoginActivity)flow.activity, "Oops", message);
         break;
      }
      case 13:
         // No UI here: a failed match-history update for the clone is only written to the log
         // under the CLONE_ tag.
         Log.i("CLONE_", "Klón: " + ((CloneMatchCallback)this.target).activity.savedPvpDocument.getDocumentId() + " match history frissítés közben error: " + message);
         break;
      case 15: {
         // Ids 15 and 17 do the same work but receive different target types, a TalentLoader and a
         // SwitchingHandler. Both keep the MapActivity in their owner field.
         TalentLoader handler = (TalentLoader)this.target;
         MapActivity activity = (MapActivity)handler.owner;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.setProgressVisible(false);
         Skills.showError((MapActivity)handler.owner, message);
         break;
      }
      case 16:
         Skills.showErrorDialog((MapActivity)this.target, "Oops", message);
         break;
      case 17: {
         SwitchingHandler task = (SwitchingHandler)this.target;
         MapActivity activity = (MapActivity)task.owner;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.setProgressVisible(false);
         Skills.showError((MapActivity)task.owner, message);
         break;
      }
      case 18:
         Skills.showErrorDialog((PVPLobbyActivity)this.target, "Oops", message);
         break;
      case 19: {
         CharacterLoadState loadState = (CharacterLoadState)this.target;
         CharacterSelectionActivity activity = (CharacterSelectionActivity)loadState.activity;
         int selectionState = CharacterSelectionActivity.NONE_STATE;
         activity.showLoading(false);
         Skills.showError((CharacterSelectionActivity)loadState.activity, message);
         break;
      }
      case 20:
         // The owner of the SwitchingHandler is the character selection screen, and this dialog's
         // title is specific to a failed deletion.
         Skills.showErrorDialog((CharacterSelectionActivity)((SwitchingHandler)this.target).owner, "Can't delete character", message);
         break;
      case 21: {
         PortraitActivity activity = (PortraitActivity)this.target;
         Race selectedRace = PortraitActivity.selectedRace;
         activity.setLoading(false);
         Skills.showError(activity, message);
         break;
      }
      case 22: {
         TaskCallback task = (TaskCallback)this.target;
         ((PortraitActivity)task.first).createButton.setEnabled(true);
         Skills.showErrorDialog((PortraitActivity)task.first, "Oops", message);
         break;
      }
      case 23:
         Skills.showError((DevItemGiverActivity)this.target, message);
         break;
      case 24:
         Skills.showErrorDialog((DevStateActivity)this.target, "Oops", message);
         break;
      case 25:
         // For ids 25 to 29 the target is a fragment, and the dialog is shown on its host
         // activity. Id 26 wraps the fragment in a MultiHandler, whose target field holds it.
         Skills.showErrorDialog(((AdventureFragment)this.target).getHostActivity(), "Oops", message);
         break;
      case 26:
         Skills.showError(((AdventureFragment)((MultiHandler)this.target).target).getHostActivity(), message);
         break;
      case 27:
         Skills.showErrorDialog(((InventoryFragment)this.target).getHostActivity(), "Oops", message);
         break;
      case 28:
         Skills.showErrorDialog(((QuestsListFragment)this.target).getHostActivity(), "Oops", message);
         break;
      case 29:
         Skills.showErrorDialog(((SettlementFragment)this.target).getHostActivity(), "Oops", message);
         break;
      default:
         break;
      }

   }

   @Override
   public final void onResult(Object... result) {
      // The payload is always read from result[0]. Only ids 0 to 7 check result for null, and the
      // other branches cast result[0] directly.
      switch(this.callbackId) {
      case 0: {
         // A null result skips the add, but the filter below still runs over records collected
         // earlier, so the caller still gets a list.
         if (result != null) {
            AdventureRecord record = (AdventureRecord)result[0];
            ((ArrayList)((CombatResultHandler)this.target).context).add(record);
         }

         // The whole shared list is filtered, not only the new record. Example: if context holds
         // records for players A, B and A, and the repository entity's document id is A, two
         // records are passed on.
         ArrayList list = new ArrayList();
         CombatResultHandler query = (CombatResultHandler)this.target;
         for (AdventureRecord record : (ArrayList<AdventureRecord>)query.context) {
            if (((RecordRepository)query.entity).entity.getDocumentId().equals(record.getPlayerId())) {
               list.add(record);
            }
         }

         ((app.callbacks.ResultCallback)query.data).onResult(list);
         break;
      }
      // Last link of the chain 4 -> 3 -> 2 -> 1. The target here is the case-2 callback, so three
      // hops back through target reach the CombatResultHandler that case 4 started from.
      case 1: {
         // A null result from the last fetch skips the add, but the filter and hand-off still run,
         // so the chain always ends in a delivery.
         if (result != null) {
            EnemyRecord record = (EnemyRecord)result[0];
            ((ArrayList)((CombatResultHandler)((ResultCallback)((ResultCallback)((ResultCallback)this.target).target).target).target).context).add(record);
         }

         ArrayList list = new ArrayList();
         ResultCallback outer = (ResultCallback)this.target;
         // The list holds whatever the handler already had plus up to three records added by ids
         // 4, 3 and 2, and this step's own record if one came back.
         Iterator iterator = ((ArrayList)((CombatResultHandler)((ResultCallback)((ResultCallback)outer.target).target).target).context).iterator();

         while(iterator.hasNext()) {
            EnemyRecord record = (EnemyRecord)iterator.next();
            if (((RecordRepository)((CombatResultHandler)((ResultCallback)((ResultCallback)outer.target).target).target).entity).entity.getDocumentId().equals(record.getPlayerId())) {
               list.add(record);
            }
         }

         ((app.callbacks.ResultCallback)((CombatResultHandler)((ResultCallback)((ResultCallback)outer.target).target).target).data).onResult(list);
         break;
      }
      // Third step of the chain. Its target is the case-3 callback, whose target is the case-4
      // callback, whose target is the CombatResultHandler.
      case 2:
         if (result != null) {
            EnemyRecord record = (EnemyRecord)result[0];
            ((ArrayList)((CombatResultHandler)((ResultCallback)((ResultCallback)this.target).target).target).context).add(record);
         }

         ((RecordRepository)((CombatResultHandler)((ResultCallback)((ResultCallback)this.target).target).target).entity).fetchEnemyRecords(EnemyFactory.createOrcChampion(), new ResultCallback(this, 1));
         break;
      // Second step of the chain; its target is the case-4 callback holding the CombatResultHandler.
      case 3:
         if (result != null) {
            EnemyRecord record = (EnemyRecord)result[0];
            ((ArrayList)((CombatResultHandler)((ResultCallback)this.target).target).context).add(record);
         }

         ((RecordRepository)((CombatResultHandler)((ResultCallback)this.target).target).entity).fetchEnemyRecords(EnemyFactory.createMountainTuwanka(), new ResultCallback(this, 2));
         break;
      // This is the first link of the chain, so target is the CombatResultHandler itself. Each
      // fetch starts only after the previous result arrives, so records are appended in a fixed
      // order: Riverbane, then Mountain Tuwanka, then the orc champion.
      case 4:
         if (result != null) {
            EnemyRecord record = (EnemyRecord)result[0];
            ((ArrayList)((CombatResultHandler)this.target).context).add(record);
         }

         ((RecordRepository)((CombatResultHandler)this.target).entity).fetchEnemyRecords(EnemyFactory.createRiverbane(), new ResultCallback(this, 3));
         break;
      case 5:
         if (result != null) {
            // result[0] is a list of AdventureRecords. Every record whose adventure name matches
            // one of the two names built for the target player adds that adventure's buff to the
            // static AdventureBuffs.buffs. Two matching records add the buff twice, and a null
            // result adds nothing.
            for (AdventureRecord record : (ArrayList<AdventureRecord>)(ArrayList)result[0]) {
               String adventure = record.getAdventure();
               Player player = (Player)this.target;
               if (adventure.equals(RaceCatalog.createScorchwindMawAdventure(player).getName())) {
                  AdventureBuffs.buffs.add(ArenaPresets.createScorchwindMawBuff());
               } else if (record.getAdventure().equals(RaceCatalog.createEchoingCavernsAdventure(player).getName())) {
                  AdventureBuffs.buffs.add(ArenaPresets.createEchoingCavernsBuff());
               }
            }
         }
         break;
      case 6:
         // A null result means no room was returned. It is reported as a connection error through
         // the listener's onError, so callers treat "not found" like any other failure.
         if (result != null) {
            PvpRoom room = (PvpRoom)result[0];
            ((JoinRoomListener)this.target).callback.onResult(room);
         } else {
            ((JoinRoomListener)this.target).callback.onError("Oops, connection error. Please try again.");
         }
         break;
      case 7:
         // A null result means there is no room to join, so this player creates one. The new
         // PvpRoom starts with the creator's player alone in team 1.
         if (result == null) {
            TaskCallback task = (TaskCallback)this.target;
            ArenaTask matchmaking = (ArenaTask)task.first;
            String logTag = matchmaking.logTag;
            ArenaTask.logStart("We didn't find any room to join, so now we should create one.", logTag);
            ArenaTask creator = (ArenaTask)task.first;
            RoomCallback roomCallback = new RoomCallback(this, 0);
            ArenaTask.logStart("========== CREATING ROOM TASK ============", creator.action);
            PvpRoom room = new PvpRoom();
            room.getTeam1().add(creator.player);
            long serverTime = ServerTime.getCachedServerTime();
            Date date = new Date(serverTime);
            // The room's timestamp comes from the cached server time, not from the device clock.
            room.setTimestamp(new Timestamp(date));
            DocumentReference document = FirebaseFirestore.d().a(creator.collectionName).c();
            // The new document reference's id is stored in the room before the write, so the saved
            // document already carries its own id.
            room.setDocumentId(document.getId());
            // On success, a RoomCallback with id 0 receives the room built here. On failure, a
            // DispatchTask with id 26 handles the error for the creator.
            document.set(room, SetOptions.DEFAULT).addOnSuccessListener(unused -> roomCallback.onResult(room)).addOnFailureListener(new DispatchTask(creator, roomCallback, 26));
         } else {
            // A room was found. Its snapshot and the joiner's collection, character id, room id
            // and combatant are handed to RoomTaskState, which reports back through a RoomCallback
            // with id 1.
            PvpRoom room = (PvpRoom)result[0];
            TaskCallback task = (TaskCallback)this.target;
            ArenaTask matchmaking = (ArenaTask)task.first;
            String logTag = matchmaking.logTag;
            String logMessage = "We found a room which we can join: " + room.getDocumentId();
            ArenaTask.logStart(logMessage, logTag);
            ArenaTask joiner = (ArenaTask)task.first;
            String collectionName = joiner.collectionName;
            String characterId = joiner.characterId;
            String roomId = joiner.roomId;
            Combatant player = joiner.player;
            (new RoomTaskState(collectionName, characterId, roomId, player, room)).start(new RoomCallback(this, 1));
         }
         break;
      case 8: {
         PvpRecord record = (PvpRecord)result[0];
         // The PvpRecord is recorded together with the owner of the MatchCallback.
         MatchResultHandler.recordMatchResult(((MatchCallback)this.target).owner, record);
         break;
      }
      case 9: {
         Tyrant tyrant = (Tyrant)result[0];
         TyrantDialog dialog = (TyrantDialog)this.target;
         int dialogState = TyrantDialog.DEFAULT_MODE;
         ArrayList damageRecords = tyrant.getDamageRecords();
         // The damage records are copied into a new list before sorting, so the list returned by
         // getDamageRecords keeps its own order.
         ArrayList list = new ArrayList(damageRecords);
         Collections.sort(list, new AiPointsComparator(5));
         int index = 0;
         // One DamageContributorView is built and added per damage record. With no records the
         // container stays empty and no bottom spacer is shown.
         while (index < list.size()) {
            DamageRecord record = (DamageRecord)list.get(index);
            Context context = dialog.getContext();
            DamageContributorView view = new DamageContributorView(context);
            // The layout is inflated into the view itself, and the child lookups below depend on
            // that.
            View.inflate(view.getContext(), R.layout.damage_contributor_view, view);
            view.rewardMultiplierText = (TextView)view.findViewById(R.id.dmg_rew_tv);
            view.indexText = (TextView)view.findViewById(R.id.enemy_record_index_tv);
            view.playerIcon = (ImageView)view.findViewById(R.id.enemy_record_player_iv);
            view.playerNameText = (TextView)view.findViewById(R.id.enemy_record_player_name_tv);
            view.stageText = (TextView)view.findViewById(R.id.enemy_record_player_stage_tv);
            view.firstClassIcon = (ImageView)view.findViewById(R.id.enemy_record_first_class_iv);
            view.secondClassIcon = (ImageView)view.findViewById(R.id.enemy_record_second_class_iv);
            view.playerIcon.setImageResource(AppHelpers.getDrawableId(view.getContext(), record.getIcon()));
            view.playerNameText.setText(record.getPlayerName());
            // The top three contributors get larger reward multipliers.
            if (index == 0) {
               view.rewardMultiplierText.setText("x4");
            } else if (index == 1) {
               view.rewardMultiplierText.setText("x3");
            } else if (index == 2) {
               view.rewardMultiplierText.setText("x2");
            } else {
               view.rewardMultiplierText.setText("x1");
            }
            // Index is incremented before it is displayed, so rows are numbered from 1. The first
            // sorted record shows "1." with x4, the fourth and every later one shows x1.
            index++;
            GameUtils.setTextWithSuffix(index, ".", view.indexText);
            // The damage number is formatted and suffixed with " Damage" on the stage line.
            view.stageText.setText(TextFormatter.formatNumber(record.getDamage()) + " Damage");
            Entity firstClass = ClazzCatalog.forClazz(record.getFirstClazz());
            view.firstClassIcon.setImageResource(firstClass.getIcon());
            view.firstClassIcon.setContentDescription(firstClass.getName());
            if (record.getSecondClazz() != null) {
               Entity secondClass = ClazzCatalog.forClazz(record.getSecondClazz());
               view.secondClassIcon.setImageResource(secondClass.getIcon());
               view.secondClassIcon.setContentDescription(secondClass.getName());
            } else {
               // A contributor with one class shows no second icon.
               view.secondClassIcon.setVisibility(View.GONE);
            }
            dialog.contributorsContainer.addView(view);
            // After the increment, index equals size only on the last row, which gets the bottom
            // spacer.
            if (index == list.size()) {
               view.findViewById(R.id.bottom_space).setVisibility(View.VISIBLE);
            }
         }
         // The center button appears only while the tyrant is not defeated and the dialog's player
         // is not yet in its damage records. Otherwise it keeps the visibility it had.
         if (!tyrant.isDefeated() && !tyrant.isPlayerOnDamageRecordList(dialog.player)) {
            dialog.centerButton.setVisibility(View.VISIBLE);
         }
         break;
      }
      case 10: {
         RewardedAdsNoFillActivity activity = (RewardedAdsNoFillActivity)this.target;
         // result[0] is unboxed into hasMaxSeconds before the countdown is posted, so the
         // countdown task runs with the flag already set.
         activity.hasMaxSeconds = (Boolean)result[0];
         activity.handler3.post(activity.countdownTask);
         break;
      }
      case 12: {
         LoginFlow flow = (LoginFlow)this.target;
         LoginActivity activity = (LoginActivity)flow.activity;
         // After a successful login the character selection screen starts, and the login activity
         // finishes so it is no longer on the back stack.
         Intent intent = new Intent(activity, CharacterSelectionActivity.class);
         Object owner = flow.activity;
         ((LoginActivity)owner).startActivity(intent);
         ((LoginActivity)owner).finish();
         break;
      }
      case 13:
         // Success here is only logged under the CLONE_ tag, as the error case is.
         Log.i("CLONE_", "Frissítettük a klón " + ((CloneMatchCallback)this.target).activity.savedPvpDocument.getDocumentId() + " match history-t!");
         break;
      case 14:
         ((CombatTimerTask)this.target).activity.wasBackgroundedTooLong = true;
         break;
      case 15: {
         TalentLoader handler = (TalentLoader)this.target;
         // A result means the global event was triggered. A sound plays, the progress indicator
         // hides, and an announcement for the current character and the event entity held in
         // handler.target is sent in the background.
         SoundEffects.playSound((MapActivity)handler.owner, R.raw.se_global_event);
         MapActivity activity = (MapActivity)handler.owner;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.setProgressVisible(false);
         WebhookClient.sendInBackground(DiscordAnnouncements.createForGlobalVariableAnnouncement(GameState.character, (Entity)handler.target));
         // The success message is shown through showError, the same call the error branch uses,
         // and it names the event entity.
         Skills.showError((MapActivity)handler.owner, "You have triggered the following global event:\n\n'" + ((Entity)handler.target).getName() + "'\n\nGlobal events are shaping the game for every other player too.");
         break;
      }
      case 16: {
         // The loaded player replaces the shared character before the activity logs the click
         // issue.
         GameState.character = (Player)result[0];
         MapActivity activity = (MapActivity)this.target;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.logClickIssue("Async way");
         break;
      }
      case 17: {
         ActivityMessage message = (ActivityMessage)result[0];
         // A null message means the event was never triggered. It then skips the cooldown check
         // and goes straight to the selection dialog.
         if (message != null) {
            long triggerTime = message.getTimestamp().toDate().getTime();
            long serverTime = ServerTime.getCachedServerTime();
            SwitchingHandler task = (SwitchingHandler)this.target;
            // The event is still on cooldown for this many minutes after it was triggered.
            if (((DialogCell)task.payload).timeoutSeconds * 60000L + triggerTime >= serverTime) {
               String triggeringPlayer = message.getTriggeringPlayer();
               Date triggeredAt = message.getTimestamp().toDate();
               // Example: with timeoutSeconds 90 the cooldown is 5,400,000 ms, so an event
               // triggered at time T stays blocked until T plus 90 minutes.
               long cooldown = ((DialogCell)task.payload).timeoutSeconds * 60000L;
               long cooldownEndTime = triggeredAt.getTime() + cooldown;
               Date cooldownEnd = new Date(cooldownEndTime);
               CooldownLog.logTimestamp(triggeredAt.getTime());
               CooldownLog.logTimestamp(cooldownEnd.getTime());
               Date now = new Date();
               // The gate above compares with the cached server time, but the remaining time is
               // measured against the device clock.
               long remaining = cooldownEnd.getTime() - now.getTime();
               String header = LogTags.concatMessage("This event was already triggered by the following player: ", triggeringPlayer);
               // Integer division truncates. 5,400,000 ms left gives minutes 90 and hours 1, so
               // the text reads "1 hour". 2,700,000 ms gives minutes 45 and hours 0, so it reads
               // "45 minutes".
               long minutes = remaining / 1000L / 60L;
               long hours = minutes / 60L;
               String text = GameUtils.concat3(header, "\n\n",
                     hours < 1L
                     ? SpecialEffectsUtils.appendTwo(new StringBuilder("It is on cooldown approximately for ").append(minutes).append(" "), minutes == 1L ? "minute" : "minutes", ".")
                     : SpecialEffectsUtils.appendTwo(new StringBuilder("It is on cooldown approximately for ").append(hours).append(" "), hours == 1L ? "hour" : "hours", "."));
               Skills.showError((MapActivity)task.owner, text);
               MapActivity activity = (MapActivity)((SwitchingHandler)this.target).owner;
               EnemyUnit currentMap = MapActivity.currentMap;
               activity.setProgressVisible(false);
               // Leaving here after hiding progress keeps the selection dialog from opening while
               // the event is on cooldown.
               break;
            }
         }

         // Reached when there is no message or the cooldown has ended. A TargetSelectDialog is
         // built from the DialogCell carried in the handler's payload.
         SwitchingHandler task = (SwitchingHandler)this.target;
         MapActivity owner = (MapActivity)task.owner;
         DialogCell cell = (DialogCell)task.payload;
         TargetSelectDialog dialog = new TargetSelectDialog(owner);
         dialog.setContentView(R.layout.dialog_map_dialog);
         dialog.activity = owner;
         dialog.statLabel = (TextView)dialog.findViewById(R.id.map_warning_tv);
         dialog.iconView = (ImageView)dialog.findViewById(R.id.map_warning_tv_iv);
         dialog.nameLabel = (TextView)dialog.findViewById(R.id.map_warning_name_tv);
         dialog.levelLabel = (TextView)dialog.findViewById(R.id.map_message_tv);
         dialog.optionContainer = (ViewGroup)dialog.findViewById(R.id.dialog_layer_options_cont);
         dialog.confirmButton = (Button)dialog.findViewById(R.id.up_cancel_btn);
         // The confirm button starts disabled and dimmed to 40 percent opacity. The dialog itself
         // listens to every option's checked changes.
         dialog.confirmButton.setEnabled(false);
         dialog.confirmButton.setAlpha(0.4F);
         dialog.gameState = cell;
         dialog.iconView.setImageResource(cell.getIcon());
         dialog.nameLabel.setText(cell.getName());
         dialog.statLabel.setText(cell.getDescription());
         dialog.levelLabel.setVisibility(View.GONE);
         // 12 dp converted to pixels, used as the top and bottom
         // padding of each option.
         int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, dialog.getContext().getResources().getDisplayMetrics());

         // One CheckBox is added per entity in cell.messages. Each box is tagged with its entity,
         // so the listener can find the option it stands for.
         for (Entity option : (ArrayList<Entity>)(ArrayList<?>)cell.messages) {
            Context context = dialog.getContext();
            CheckBox box = new CheckBox(context);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            box.setText(option.getName());
            box.setPadding(0, padding, 0, padding);
            box.setTextColor(dialog.getContext().getResources().getColor(R.color.white));
            box.setTag(option);
            box.setOnCheckedChangeListener(dialog);
            box.setLayoutParams(params);
            dialog.optionContainer.addView(box);
         }

         // Progress is hidden only after the dialog is shown, so the map keeps its loading state
         // until then.
         dialog.show();
         MapActivity activity = (MapActivity)((SwitchingHandler)this.target).owner;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.setProgressVisible(false);
         break;
      }
      case 18: {
         // The loaded player is stored first, so the top bar refresh and the level check both use
         // it.
         GameState.character = (Player)result[0];
         PVPLobbyActivity activity = (PVPLobbyActivity)this.target;
         PvpRecord defaultRecord = PVPLobbyActivity.pvpRecord;
         activity.topBar.refresh(GameState.character);
         // Level rewards are granted only when the character is at least level 24. Lower levels
         // only get the top bar refresh.
         if (GameState.character.getLevel() >= 24) {
            AdventureBuffs.grantLevelRewards(activity, GameState.character);
         }
         break;
      }
      case 19: {
         CharacterLoadState loadState = (CharacterLoadState)this.target;
         // Nothing is done once the selection screen is destroyed or finishing, so no dialog or
         // activity is started from a dead window.
         if (!((CharacterSelectionActivity)loadState.activity).isDestroyed()) {
            Object owner = loadState.activity;
            if (!((CharacterSelectionActivity)owner).isFinishing()) {
               Player loaded = (Player)result[0];
               Log.i("ROLLBACK_", "==================================");
               Log.i("ROLLBACK_", "param: " + ((Player)loadState.savedCharacter).getSaveStateLog());
               Log.i("ROLLBACK_", "loade: " + loaded.getSaveStateLog());
               // A loaded save state that differs from the expected one means the server rolled back.
               if (!loaded.getSaveStateLog().equals(((Player)loadState.savedCharacter).getSaveStateLog())) {
                  CharacterSelectionActivity activity = (CharacterSelectionActivity)owner;
                  int selectionState = CharacterSelectionActivity.NONE_STATE;
                  // On a mismatch, GameState.character is not replaced. The user gets a dialog
                  // that can't be cancelled, and both save-state logs are sent to the crash
                  // reporter as one exception message.
                  activity.showLoading(false);
                  CharacterSelectionActivity dialogOwner = (CharacterSelectionActivity)owner;
                  ArenaDialog dialog = new ArenaDialog(dialogOwner, "Unexpected Error", "There was an unexpected server error. Please reinstall the application.");
                  dialog.setCancelable(false);
                  dialog.hideBody();
                  ((Button)dialog.listView).setVisibility(View.GONE);
                  dialog.setOkText("Ok");
                  dialog.artworkView = new DialogClickListener(this, 0);
                  dialog.show();
                  CrashReporter reporter = CrashReporter.getInstance();
                  String report = "Rollback Bug Occurred: " + ((Player)loadState.savedCharacter).getSaveStateLog() + " vs " + loaded.getSaveStateLog();
                  reporter.recordException(new Exception(report));
               } else {
                  // On a match, the player becomes the shared character. The account and character
                  // ids are saved under their preference keys before the main screen starts, and
                  // the selection screen finishes.
                  GameState.character = loaded;
                  CharacterSelectionActivity activity = (CharacterSelectionActivity)owner;
                  String accountIdentifier = GameState.getCurrentUserId();
                  String documentId = loaded.getDocumentId();
                  PreferenceStore.of(activity).putString("acc_id_key", accountIdentifier);
                  PreferenceStore.of(activity).putString("character_id_key", documentId);
                  Log.i("Starting_game", "with: charaDocumentId: " + documentId + ", accountIdentifier: " + accountIdentifier);
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  activity.finish();
               }
            }
         }
         break;
      }
      case 20: {
         CharacterSelectionActivity activity = (CharacterSelectionActivity)((SwitchingHandler)this.target).owner;
         int selectionState = CharacterSelectionActivity.NONE_STATE;
         activity.loadBannedStatus();
         break;
      }
      case 21: {
         PortraitActivity activity = (PortraitActivity)this.target;
         // As in id 19, nothing happens once the activity is destroyed or finishing. The id pair
         // is stored the same way, but the briefing screen starts instead.
         if (!activity.isDestroyed() && !activity.isFinishing()) {
            Player player = GameState.character = (Player)result[0];
            String accountIdentifier = GameState.getCurrentUserId();
            String documentId = player.getDocumentId();
            PreferenceStore.of(activity).putString("acc_id_key", accountIdentifier);
            PreferenceStore.of(activity).putString("character_id_key", documentId);
            Log.i("Starting_game", "with: charaDocumentId: " + documentId + ", accountIdentifier: " + accountIdentifier);
            activity.startActivity(new Intent(activity, LetterBriefingActivity.class));
            activity.finish();
         }
         break;
      }
      case 22: {
         // result[0] is a String. Together with the current user id it goes to a TalentLoader,
         // whose result comes back to this activity through a new id 21 callback.
         String value = (String)result[0];
         PortraitActivity activity = (PortraitActivity)((TaskCallback)this.target).first;
         Race selectedRace = PortraitActivity.selectedRace;
         // Loading is switched on before the lifecycle check, so it is turned on even when the
         // activity is already finishing and no load starts.
         activity.setLoading(true);
         if (!activity.isDestroyed() && !activity.isFinishing()) {
            String accountIdentifier = GameState.getCurrentUserId();
            (new TalentLoader(accountIdentifier, value)).load(new ResultCallback(activity, 21));
         }
         break;
      }
      case 24:
         // Only the shared character is replaced; no screen is refreshed.
         GameState.character = (Player)result[0];
         break;
      case 25: {
         // The character is stored before refreshAdventures, so the refresh sees the new player.
         GameState.character = (Player)result[0];
         AdventureFragment fragment = (AdventureFragment)this.target;
         int initialMode = AdventureFragment.initialMode;
         fragment.refreshAdventures();
         break;
      }
      case 26: {
         ArrayList messages = (ArrayList)result[0];
         ArrayList adventures = new ArrayList();

         // Only messages of type "adventure" whose text exactly matches one of four summon phrases
         // become quests. Any other text yields null and is skipped, and the order of the messages
         // is kept.
         for (ActivityMessage message : (ArrayList<ActivityMessage>)messages) {
            if (message.getType().equals("adventure")) {
               // The reward check reads the shared GameState.character, so it must already hold a
               // loaded player when this runs.
               Player player = GameState.character;
               Quest quest;
               // Each dragon quest has the same shape: a group of two draconian guards, the
               // fountain encounter groups, a boss group and a reward group. Only the boss, the
               // icon, the name and the dragon's own reward item differ.
               if (message.getMessage().equals("Summon Xarashala The Cunning")) {
                  quest = new Quest(R.drawable.dragon_xarashala, "Xarashala The Cunning");
                  quest.setName("ADVENTURE_XARASHALA");
                  quest.setLevel(24);
                  quest.artwork = R.drawable.artwork_quest_golden_dungeon_2;
                  quest.locked = true;
                  EnemyGroup guards = new EnemyGroup();
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  quest.addGroup(guards);
                  quest.addGroups(GameContentFactory.createFountainEncounter());
                  EnemyGroup boss = new EnemyGroup();
                  boss.addEnemy(EnemyFactory.createXarashala());
                  quest.addGroup(boss);
                  RewardGroup rewards = new RewardGroup();
                  rewards.requiredCount = 2;
                  rewards.addReward(ItemCatalog2.wingsOfXarashala());
                  // A dragon hunter badge enchant in any slot swaps the small dragon treasure for
                  // the big one. It is checked by the badge's name.
                  if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
                     rewards.addReward(ItemCatalog2.dragonTreasureBig());
                  } else {
                     rewards.addReward(ItemCatalog2.dragonTreasureSmall());
                  }

                  quest.addGroup(rewards);
               } else if (message.getMessage().equals("Summon Kirmil The Relentless")) {
                  quest = new Quest(R.drawable.dragon_kirmil, "Kirmil The Relentless");
                  quest.setName("ADVENTURE_KIRMIL");
                  quest.setLevel(24);
                  quest.artwork = R.drawable.artwork_quest_golden_dungeon_2;
                  quest.locked = true;
                  EnemyGroup guards = new EnemyGroup();
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  quest.addGroup(guards);
                  quest.addGroups(GameContentFactory.createFountainEncounter());
                  EnemyGroup boss = new EnemyGroup();
                  boss.addEnemy(EnemyFactory.createKirmilBoss());
                  quest.addGroup(boss);
                  RewardGroup rewards = new RewardGroup();
                  rewards.requiredCount = 2;
                  rewards.addReward(ItemCatalog2.createEarsOfKirmil());
                  if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
                     rewards.addReward(ItemCatalog2.dragonTreasureBig());
                  } else {
                     rewards.addReward(ItemCatalog2.dragonTreasureSmall());
                  }

                  quest.addGroup(rewards);
               } else if (message.getMessage().equals("Summon Lorsomo The Menacing")) {
                  quest = new Quest(R.drawable.dragon_lorsomo, "Lorsomo The Menacing");
                  quest.setName("ADVENTURE_LORSOMO");
                  quest.setLevel(24);
                  quest.artwork = R.drawable.artwork_quest_golden_dungeon_2;
                  quest.locked = true;
                  EnemyGroup guards = new EnemyGroup();
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  quest.addGroup(guards);
                  quest.addGroups(GameContentFactory.createFountainEncounter());
                  EnemyGroup boss = new EnemyGroup();
                  boss.addEnemy(EnemyFactory.createLorsomo());
                  quest.addGroup(boss);
                  RewardGroup rewards = new RewardGroup();
                  rewards.requiredCount = 2;
                  rewards.addReward(ItemCatalog2.createClawsOfLorsomo());
                  if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
                     rewards.addReward(ItemCatalog2.dragonTreasureBig());
                  } else {
                     rewards.addReward(ItemCatalog2.dragonTreasureSmall());
                  }

                  quest.addGroup(rewards);
               } else if (message.getMessage().equals("Summon Ungvara The Fierce")) {
                  quest = new Quest(R.drawable.dragon_ungvara, "Ungvara The Fierce");
                  quest.setName("ADVENTURE_UNGVARA");
                  quest.setLevel(24);
                  quest.artwork = R.drawable.artwork_quest_golden_dungeon_2;
                  quest.locked = true;
                  EnemyGroup guards = new EnemyGroup();
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  guards.addEnemy(EnemyFactory.createDraconianGuard());
                  quest.addGroup(guards);
                  quest.addGroups(GameContentFactory.createFountainEncounter());
                  EnemyGroup boss = new EnemyGroup();
                  boss.addEnemy(EnemyFactory.createUngvara());
                  quest.addGroup(boss);
                  RewardGroup rewards = new RewardGroup();
                  rewards.requiredCount = 2;
                  rewards.addReward(ItemCatalog2.scalesOfUngvara());
                  if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
                     rewards.addReward(ItemCatalog2.dragonTreasureBig());
                  } else {
                     rewards.addReward(ItemCatalog2.dragonTreasureSmall());
                  }

                  quest.addGroup(rewards);
               } else {
                  quest = null;
               }

               if (quest != null) {
                  adventures.add(quest);
               }
            }
         }

         // The fragment is reached through the MultiHandler's target. It receives the quest list
         // even when no message matched and the list is empty.
         AdventureFragment fragment = (AdventureFragment)((MultiHandler)this.target).target;
         int initialMode = AdventureFragment.initialMode;
         fragment.showAdventures(adventures);
         break;
      }
      case 27: {
         // The loaded player is stored before the inventory state loads, so the reload uses it.
         GameState.character = (Player)result[0];
         InventoryFragment fragment = (InventoryFragment)this.target;
         int defaultIndex = InventoryFragment.DEFAULT_INDEX;
         fragment.loadInventoryState();
         break;
      }
      case 28: {
         // The character is replaced first, and then the quest lists are rebuilt from it.
         GameState.character = (Player)result[0];
         QuestsListFragment fragment = (QuestsListFragment)this.target;
         int noCategory = QuestsListFragment.NO_CATEGORY;
         fragment.setupQuestLists();
         break;
      }
      case 29: {
         // The character is replaced first, and then the settlement tabs are set up again.
         GameState.character = (Player)result[0];
         SettlementFragment fragment = (SettlementFragment)this.target;
         int defaultTab = SettlementFragment.DEFAULT_TAB;
         fragment.setupTabs();
         break;
      }
      default:
         break;
      }

   }

   @Override
   public final void setLoading(boolean loading) {
      // Only ids 9, 12, 17 and 22 react to loading changes.
      switch(this.callbackId) {
      // For the tyrant dialog, loading shows the damage bar and finished hides it.
      case 9:
         if (loading) {
            ((TyrantDialog)this.target).damageBar.setVisibility(View.VISIBLE);
         } else {
            ((TyrantDialog)this.target).damageBar.setVisibility(View.GONE);
         }
         break;
      case 12: {
         // Forwards the flag to the login screen's own loading state.
         LoginActivity activity = (LoginActivity)((LoginFlow)this.target).activity;
         int loginState = LoginActivity.placeholderCode;
         activity.setLoading(loading);
         break;
      }
      case 17: {
         // Mirrors the progress hiding done by id 17's onError and onResult, so all three paths
         // drive the same map progress indicator.
         MapActivity activity = (MapActivity)((SwitchingHandler)this.target).owner;
         EnemyUnit currentMap = MapActivity.currentMap;
         activity.setProgressVisible(loading);
         break;
      }
      case 22: {
         // The portrait activity is taken from the TaskCallback's first field, the same object the
         // onError and onResult branches for id 22 use.
         PortraitActivity activity = (PortraitActivity)((TaskCallback)this.target).first;
         Race selectedRace = PortraitActivity.selectedRace;
         activity.setLoading(loading);
         break;
      }
      default:
         break;
      }

   }
}
