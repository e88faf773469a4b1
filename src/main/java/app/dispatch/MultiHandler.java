/*
 * Funnels many unrelated callback interfaces into one final class. The int type, fixed at
 * construction, picks which behaviour a shared callback method runs, and target holds the object
 * that behaviour acts on, cast to whatever class that branch expects. Game screens (combat header,
 * alchemy and witchery crafting, quest lists, council, character selection, adventure and support
 * fragments) route item picks, quest completions, dialog results and config fetches through it
 * back into their own fields. The same class also handles analytics session start and event
 * logging, a scheduler config build, swipe-dismiss offsets and ad-service callbacks. Callers must
 * pair each type with a target of the matching class, or the casts fail at run time with
 * ClassCastException.
 */
package app.dispatch;

import a8.c4_2;
import a8.c5_2;
import a8.j7_2;
import a8.q4_2;
import a8.u5_2;
import a8.w_2;
import a8.x6_2;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.alchemy.AlchemyFragment;
import app.alchemy.WitcheryFragment;
import app.arena.spawn.EnemyFactory;
import app.arena.util.ItemPickListener;
import app.arena.util.ResultListener;
import app.arena.util.SoundEffects;
import app.callbacks2.CharacterListLoader;
import app.callbacks2.ListenerHub;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.ResultCallback;
import app.combat.ui.BaseCombatActivity;
import app.dialog.ArenaDialog;
import app.dialog.OnItemPickedListener;
import app.dialog.OverturnerCallback;
import app.dialog.SkillDialog;
import app.dialog.TalentCallback;
import tasks.UiTask;
import provider.EntityProvider;
import app.events.EventTask;
import app.flow.TaskCallback;
import app.hub.CouncilFragment;
import app.item.ItemDialog;
import app.quest2.Quest2;
import app.skills.MovePresets;
import app.ui.GameState;
import loader.TalentLoader;
import app.task.ScrollRunnable;
import app.threads.BackgroundThread;
import app.ui.listeners.CharacterSelectionCallback;
import app.util.AppHelpers;

import adventure.AdventureFragment;
import adventure.QuestsListFragment;
import adventure.SupportFragment;

import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;
import com.sollaro.duels.rpg.pvp.arena.network.ResponseCallback;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.zzdhx;
import com.google.android.gms.internal.ads.zzfsl;
import com.google.android.gms.internal.ads.zzgez;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.firestore.FirebaseFirestore;

import g6.k2_2;

import androidx.core.view.ViewCompat;
import l0.ViewHelpers;

import app.arena.presets.i_2;

import m0.AccessibilityViewCommand;

import q6.f_2;
import q6.o_2;

import ua.f0_2;

import util.Skills;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each interface method either switches on type or ignores it and assumes the one target class its
 * caller supplies.
 */
public final class MultiHandler implements OnSuccessListener, OverturnerCallback, EntityProvider, ResultListener,
        ResponseCallback, ItemPickListener, TalentCallback, OnItemPickedListener, r5.b_2, InitializationStatus,
        k6.c_2, zzfsl, zzgfp, zzgez, com.google.android.gms.common.internal.b_2, AccessibilityViewCommand {

    // Selects which of the merged callback behaviours this instance performs.
    public final int type;

    /**
     * The object every callback acts on. Its class depends on type and on the method called: a
     * PVPHeaderView for item selection with type 2, an AlchemyFragment for item picks with type
     * 10, and so on. Every constructor except the no-argument one sets it.
     */
    public Object target;

    /**
     * Leaves target null, so only methods that never read target work on this instance, such as
     * getEntity, getAdapterStatusMap or zza(String).
     */
    public MultiHandler() {
        type = 14;
    }

    public MultiHandler(SignInHubActivity activity) {
        type = 22;
        target = activity;
    }

    /**
     * General form; the type passed must match the class of target that the branches for that type
     * cast to.
     */
    public MultiHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The q4_2 target is passed to MovePresets.checkNotNull before it is stored, with type fixed
     * at 24.
     */
    public MultiHandler(q4_2 target) {
        type = 24;
        MovePresets.checkNotNull(target);
        this.target = target;
    }

    /**
     * Static and stateless. It logs only when the result's a field is 0; any other value produces
     * no output.
     */
    public static void logIapConsumed(i_2 purchaseResult) {
        if (purchaseResult.a == 0) {
            Log.i("IAP_", "An IAP has been consumed.");
        }
    }


    /**
     * For type 2 the target is a PVPHeaderView. A collectible with a consumable opens a
     * SkillDialog labelled Use, one with a meal opens one labelled Eat, and anything else does
     * nothing. Every other type shows an ItemDialog for the current character on a
     * BaseCombatActivity target.
     */
    @Override
    public final void onItemSelected(Dialog dialog, ItemAbs item, int position) {
        switch (type) {
            case 2 -> {
                if (item instanceof Collectible) {
                    Collectible collectible = (Collectible) item;
                    // The consumable is checked first, so a collectible holding both a consumable
                    // and a meal is handled as a consumable. The new dialog replaces the header's
                    // filterListener.
                    if (collectible.getConsumable() != null) {
                        Consumable consumable = collectible.getConsumable();
                        ((PVPHeaderView) target).filterListener = new SkillDialog(((PVPHeaderView) target).getContext(), consumable, ((PVPHeaderView) target).opponent, new TalentLoader(this, consumable, collectible, 21));
                        ((PVPHeaderView) target).filterListener.actionButton.setText("Use");
                        // An unconscious or sleeping opponent puts the dialog into equipMode.
                        // TalentLoader gets 21 here and 22 in the meal branch, plus this handler,
                        // the move and the collectible.
                        if (((PVPHeaderView) target).opponent.isUnconscious() || ((PVPHeaderView) target).opponent.isSleeping()) {
                            ((PVPHeaderView) target).filterListener.equipMode = true;
                        }
                        // disableConsumableUsage turns on unequipMode independently of the
                        // equipMode check above, so both flags can end up set.
                        if (((PVPHeaderView) target).disableConsumableUsage) {
                            ((PVPHeaderView) target).filterListener.unequipMode = true;
                        }
                        ((PVPHeaderView) target).filterListener.show();
                    } else if (collectible.getMeal() != null) {
                        Meal meal = collectible.getMeal();
                        ((PVPHeaderView) target).filterListener = new SkillDialog(((PVPHeaderView) target).getContext(), meal, ((PVPHeaderView) target).opponent, new TalentLoader(this, meal, collectible, 22));
                        ((PVPHeaderView) target).filterListener.actionButton.setText("Eat");
                        ((PVPHeaderView) target).filterListener.show();
                    }
                }
            }
            // No instanceof check is made here; a target that is not a BaseCombatActivity throws
            // ClassCastException.
            default -> {
                ItemDialog itemDialog = new ItemDialog((BaseCombatActivity) target, GameState.character, item);
                itemDialog.show();
            }
        }
    }

    @Override
    public final boolean zza(String value) {
        // Starts a BackgroundThread with mode 1 and the given string, and returns true at once,
        // before that thread has done its work.
        new BackgroundThread(1, value).start();
        return true;
    }

    @Override
    public final boolean b(View view) {
        // When the SwipeDismissBehavior target's r check rejects the view, the view is left
        // untouched and false is returned.
        if (((SwipeDismissBehavior) target).r(view)) {
            // In ViewCompat, layout direction 1 means right-to-left.
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = ((SwipeDismissBehavior) target).d;
            // Moves the view one full width sideways. It goes left when d is 0 in RTL or d is 1 in
            // LTR, and right otherwise. Example: a 300 px view with d 0 in LTR gets an offset of
            // +300.
            ViewHelpers.offsetLeftAndRight(view, direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth());
            // After it moves, the view is made fully transparent and true reports the view as
            // handled.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final Price getEntity() {
        // Returns a new DEED price of amount 0 on every call, without reading type or target.
        return new Price(Currencies.DEED, 0);
    }

    @Override
    public final void onItemPicked(Dialog dialog, ItemAbs item) {
        // Type 10 uses an AlchemyFragment target and every other type a WitcheryFragment. Both
        // branches run the same three-material check.
        switch (type) {
            case 10 -> {
                // Reads material indexes 0, 1 and 2, so the picked item must list at least three
                // materials.
                ItemAbs first = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(0));
                ItemAbs second = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(1));
                ItemAbs third = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(2));
                // Only when the character holds all three is the dialog dismissed and each slot
                // filled with every stack of that collectible. The cast assumes each resolved
                // material is a Collectible.
                if (GameState.character.hasItem(first) && GameState.character.hasItem(second) && GameState.character.hasItem(third)) {
                    dialog.dismiss();
                    ((AlchemyFragment) target).materialViews.get(0).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) first));
                    ((AlchemyFragment) target).materialViews.get(1).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) second));
                    ((AlchemyFragment) target).materialViews.get(2).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) third));
                    // Returning here keeps the missing-materials message below from showing after
                    // a successful fill.
                    return;
                }
                // The dialog is not dismissed on this path, so it stays open for another pick.
                Skills.showMessage(((AlchemyFragment) target).getActivity(), "You don't have all the required materials to craft that item.");
            }
            default -> {
                ItemAbs first = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(0));
                ItemAbs second = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(1));
                ItemAbs third = EnemyFactory.resolveItem(item.getMadeOfMaterials().get(2));
                // Same rule as the alchemy branch: all three materials must be held before any
                // slot changes.
                if (GameState.character.hasItem(first) && GameState.character.hasItem(second) && GameState.character.hasItem(third)) {
                    dialog.dismiss();
                    ((WitcheryFragment) target).materialViews.get(0).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) first));
                    ((WitcheryFragment) target).materialViews.get(1).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) second));
                    ((WitcheryFragment) target).materialViews.get(2).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) third));
                    return;
                }
                Skills.showMessage(((WitcheryFragment) target).getActivity(), "You don't have all the required materials to craft that item.");
            }
        }
    }

    @Override
    public final Map getAdapterStatusMap() {
        // Reports one adapter, keyed by the Mobile Ads class name, with a fresh k2_2 status
        // object.
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new k2_2());
        return hashMap;
    }

    // Builds the scheduler configuration with one entry per priority.
    @Override
    public final Object get() {
        // The clock comes from the hd.a_2 target's get. It is only checked for null after all
        // three entries are built.
        x5.a_2 clock = (x5.a_2) ((hd.a_2) target).get();
        q5.g_2 schedulerBuilder = new q5.g_2(1);
        // DEFAULT priority: min interval 30000 ms (30 seconds), max 86400000 ms (one day), no
        // constraints.
        m5.d_2 priority = m5.d_2.DEFAULT;
        TalentLoader configBuilder = new TalentLoader(26);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.constraints = emptySet;
        configBuilder.minIntervalMs = 30000L;
        configBuilder.maxIntervalMs = 86400000L;
        u5.c_2 automatic = configBuilder.build();
        ((Map) schedulerBuilder.c).put(priority, automatic);
        // HIGHEST priority: starts at 1000 ms with the same one-day ceiling, and no constraints.
        m5.d_2 priority2 = m5.d_2.HIGHEST;
        TalentLoader configBuilder2 = new TalentLoader(26);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder2.constraints = emptySet2;
        configBuilder2.minIntervalMs = 1000L;
        configBuilder2.maxIntervalMs = 86400000L;
        u5.c_2 automatic2 = configBuilder2.build();
        ((Map) schedulerBuilder.c).put(priority2, automatic2);
        // VERY_LOW priority: min and max are both one day.
        m5.d_2 priority3 = m5.d_2.VERY_LOW;
        TalentLoader configBuilder3 = new TalentLoader(26);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder3.constraints = emptySet3;
        configBuilder3.minIntervalMs = 86400000L;
        configBuilder3.maxIntervalMs = 86400000L;
        Set idleConstraints =
                Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new u5.e_2[]
                        {
                                u5.e_2.DEVICE_IDLE
                        })));
        if (idleConstraints == null) {
            throw new NullPointerException("Null flags");
        }
        // This replaces the empty set assigned above, so VERY_LOW ends up carrying only the
        // DEVICE_IDLE constraint.
        configBuilder3.constraints = idleConstraints;
        u5.c_2 automatic3 = configBuilder3.build();
        ((Map) schedulerBuilder.c).put(priority3, automatic3);
        schedulerBuilder.b = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Throws unless every m5.d_2 constant has an entry. With three distinct keys put above,
        // this passes only while the enum has no more than these three values.
        if (((Map) schedulerBuilder.c).keySet().size() < m5.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The filled map goes to u5.b_2, and the builder gets a new empty map, so later use of the
        // builder cannot alter the returned config's map.
        Map immutableMap = (Map) schedulerBuilder.c;
        schedulerBuilder.c = new HashMap<>();
        return new u5.b_2((x5.a_2) schedulerBuilder.b, immutableMap);
    }

    @Override
    public final void onDismissed() {
        // Target is a ScrollRunnable whose target is a CharacterSelectionCallback; the toast uses
        // that callback's activity.
        Toast.makeText(((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity, "Couldn't fetch app version, retrying.", Toast.LENGTH_LONG).show();
        // Retries after 6000 ms by posting a ScrollRunnable with mode 20 that wraps this handler.
        // The no-argument Handler binds to the calling thread's Looper, so it must be created on a
        // thread that has one.
        new Handler().postDelayed(new ScrollRunnable(this, 20), 6000L);
    }

    @Override
    public final void onTalentLearned() {
        // Target is a ListenerHub whose target is a SupportFragment; the store page opens from
        // that fragment's activity.
        AppHelpers.openStorePage(((SupportFragment) ((ListenerHub) target).target).getActivity());
    }

    @Override
    public final void onResult(String result) {
        // A non-null result is handed to a UiTask with mode 20 on the UI thread. It is dropped if
        // the fragment is detached, meaning getActivity returns null.
        if (result != null) {
            if (((AdventureFragment) target).getActivity() != null) {
                ((AdventureFragment) target).getActivity().runOnUiThread(new UiTask(20, this, result));
                return;
            }
            return;
        }
        // A null result instead starts a global-variables read, using a key derived from the
        // fragment's activity.
        String globalVariableKey = MovePresets.globalVariableKey(((AdventureFragment) target).getActivity());
        ResultCallback globalVariableListener = new ResultCallback(this, 26);
        // The listener is set to loading before the request starts. Two CharacterListLoader
        // wrappers around that same listener receive success and failure.
        globalVariableListener.setLoading(true);
        // Chains the FirebaseFirestore instance from d() through the key and the two
        // global-variables names, and reads with the f0_2.SERVER option.
        FirebaseFirestore.d().a(globalVariableKey)
                             .d("global_variables")
                             .c("global_variables_collection")
                             .a(f0_2.SERVER)
                             .addOnSuccessListener(new CharacterListLoader(globalVariableListener))
                             .addOnFailureListener(new CharacterListLoader(globalVariableListener));
    }

    @Override
    public final void onItemSelected(Quest2 quest) {
        // Type 8 uses a QuestsListFragment target, and each branch inside it ends by reloading
        // player data, resubmitting results, rebuilding lists and playing coins. Every other type
        // uses a CouncilFragment target.
        switch (type) {
            case 8 -> {
                // Hidden quests are not counted as completed. They are only marked in today's PVP
                // daily quest map.
                if (quest.hidden) {
                    // The day key is the current day number as a string; day 19500 becomes
                    // "19500".
                    String day_str = "" + AppHelpers.getCurrentDay();
                    HashMap<String, Integer> questMap = new HashMap<>();
                    // Reuses today's inner map if one exists, so earlier quests marked on the same
                    // day are kept.
                    if (GameState.character.getPvpDailyQuests().containsKey(day_str)) {
                        questMap = GameState.character.getPvpDailyQuests().get(day_str);
                    }
                    // Value 1 marks this quest name for today; marking the same quest again just
                    // rewrites 1.
                    questMap.put(quest.getName(), 1);
                    // The new outer map holds only today's entry, so setPvpDailyQuests drops
                    // entries for every other day.
                    HashMap<String, HashMap<String, Integer>> pvpDailyQuests = new HashMap<>();
                    pvpDailyQuests.put(day_str, questMap);
                    GameState.character.setPvpDailyQuests(pvpDailyQuests);
                    ((QuestsListFragment) target).getMainActivity().loadPlayerData();
                    ((QuestsListFragment) target).submitAdventureResult();
                    ((QuestsListFragment) target).setupQuestLists();
                    // Runs after setupQuestLists, so the count reflects the rebuilt list. An empty
                    // adapter shows the no-more-quests text; otherwise it is hidden.
                    if (((QuestsListFragment) target).questAdapter.quests.size() == 0) {
                        ((QuestsListFragment) target).noMorePvpQuestsText.setVisibility(View.VISIBLE);
                    } else {
                        ((QuestsListFragment) target).noMorePvpQuestsText.setVisibility(View.GONE);
                    }
                    SoundEffects.playCoins(((QuestsListFragment) target).getActivity());

                } else {
                    // A visible quest is recorded as completed and gets the extra-deed roll before
                    // player data reloads.
                    GameState.character.addQuestCompleted(quest);
                    EnemyFactory.rollExtraDeedOnWantedQuest(((QuestsListFragment) target).getMainActivity(), GameState.character, quest);
                    ((QuestsListFragment) target).getMainActivity().loadPlayerData();
                    ((QuestsListFragment) target).submitAdventureResult();
                    ((QuestsListFragment) target).setupQuestLists();
                    SoundEffects.playCoins(((QuestsListFragment) target).getActivity());
                }
            }
            default -> {
                // Council path: completes the quest and applies its reputation map to the
                // character before the banner check.
                GameState.character.addQuestCompleted(quest);
                GameState.character.modifyReputations(quest.getReputationMap());
                CouncilFragment council = (CouncilFragment) target;
                // The banner shows only when addRepuChanges returns true. Any pending hide task is
                // removed, and a new ScrollRunnable with mode 25 is stored in council.dialog and
                // posted for 4000 ms. Repeated completions therefore restart the delay instead of
                // stacking hide tasks.
                if (council.repuChangeView.addRepuChanges(GameState.character, quest.getReputationMap())) {
                    council.repuChangeView.setVisibility(View.VISIBLE);
                    if (council.dialog != null) {
                        council.handler.removeCallbacks(council.dialog);
                    }
                    council.handler.postDelayed(council.dialog = new ScrollRunnable(council, 25), 4000L);
                }
                // Runs whether or not the banner was shown, followed by the reload, resubmit and
                // faction refresh.
                EnemyFactory.rollExtraDeedOnWantedQuest(((CouncilFragment) target).getMainActivity(), GameState.character, quest);
                ((CouncilFragment) target).getMainActivity().loadPlayerData();
                ((CouncilFragment) target).submitAdventureResult();
                ((CouncilFragment) target).populateFactions();
                SoundEffects.playCoins(((CouncilFragment) target).getActivity());

            }
        }
    }

    @Override
    public final void onFinished(boolean showDialog, boolean updateRequired) {
        // Target chain: ScrollRunnable, then CharacterSelectionCallback, then its activity.
        // Without showDialog the character list is fetched immediately.
        if (showDialog) {
            // Any earlier banned dialog is dismissed before its field is replaced, so no older one
            // stays on screen.
            if (((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog != null) {
                ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog.dismiss();
            }
            ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog = new ArenaDialog(((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity, new ListenerHub(this, 10));
            // When an update is required, the title asks for one and the body view, cast to
            // Button, is hidden. No character fetch starts on this path.
            if (updateRequired) {
                ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog.titleView.setText("Please update the application in order to play.");
                ((Button) ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog.bodyView).setVisibility(View.GONE);
            } else {
                // Otherwise the loading indicator turns on and a FirestoreRequest with arguments 3
                // and 0 fetches for the current user. Its answer goes to a
                // CharacterSelectionCallback with mode 1, while the dialog is shown below.
                CharacterSelectionActivity activity = ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity;
                activity.showLoading(true);
                new FirestoreRequest(MovePresets.firestoreKey(activity), GameState.getCurrentUserId(), 3, 0).execute(new CharacterSelectionCallback(activity, 1));
            }
            ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity.bannedDialog.show();
        } else {
            // The same fetch as above, made without any dialog.
            CharacterSelectionActivity activity = ((CharacterSelectionCallback) ((ScrollRunnable) target).target).activity;
            activity.showLoading(true);
            new FirestoreRequest(MovePresets.firestoreKey(activity), GameState.getCurrentUserId(), 3, 0).execute(new CharacterSelectionCallback(activity, 1));
        }
    }

    @Override
    public final void onCancel() {
        // Both quest screens show the same alert, then rebuild their lists (quest lists for type
        // 8, factions otherwise) so the screen is redrawn.
        switch (type) {
            case 8 -> {
                Skills.showAlert(((QuestsListFragment) target).getMainActivity(), "Oops", "It seems you don't have everything in order to finish that quest.");
                ((QuestsListFragment) target).setupQuestLists();
            }
            default -> {
                Skills.showAlert(((CouncilFragment) target).getMainActivity(), "Oops", "It seems you don't have everything in order to finish that quest.");
                ((CouncilFragment) target).populateFactions();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2) target).onConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((com.google.android.gms.common.api.internal.g_2) target).onConnectionSuspended(cause);
    }

    @Override
    public final void onTalentCancelled() {
        ((SupportFragment) ((ListenerHub) target).target).getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/example")));
    }

    @Override
    public final void zzb(Object object) {
        ((zzdhx) target).zza((o_2) object);
    }

    @Override
    public final void zza(Throwable throwable) {
        ((zzdhx) target).zzb(throwable.getMessage());
    }

    @Override
    public final i9.b_2 zza() {
        // Builds a BANNER request from the f_2 target's b field with null options and an empty
        // Bundle, and returns its zzb result.
        f_2 loader = (f_2) target;
        return loader.E(loader.b, null, "BANNER", null, null, new Bundle()).zzb();
    }

    @Override
    public final void onSuccess(Object result) {
        // Type 0 ignores the result and calls onComplete on the callback held in the TaskCallback
        // target's second field. Every other type does nothing.
        switch (type) {
            case 0 -> {
                ((app.callbacks.ResultCallback) ((TaskCallback) target).second).onComplete();
            }
            default -> {
            }
        }
    }

    @Override
    public final void zza(int n, long l) {
        ((f6.g_2) target).n.zzd(n, System.currentTimeMillis() - l);
    }

    @Override
    public final void zzb(int n, long l, String string) {
        ((f6.g_2) target).n.zze(n, System.currentTimeMillis() - l, string);
    }

    /**
     * If j().q accepts the current time, the k flag is set. A session starts right away only when
     * this process reports foreground importance.
     */
    public final void startSessionIfForeground() {
        ((x6_2) target).l();
        if (((x6_2) target).j().q(System.currentTimeMillis())) {
            ((x6_2) target).j().k.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the supplied object with this process's state, including its
            // importance level.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((x6_2) target).zzj().n.b("Detected application was in foreground");
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Does the same q check at the given timestamp, and on success sets k and, when two flags
     * allow it, runs m().x().
     */
    public final void maybeStartSession(long timestamp, boolean backgroundStart) {
        ((x6_2) target).l();
        ((x6_2) target).v();
        if (((x6_2) target).j().q(timestamp)) {
            ((x6_2) target).j().k.a(true);
            if (zzps.zza() && ((x6_2) target).h().v(null, w_2.s0)) {
                ((x6_2) target).m().x();
            }
        }
        ((x6_2) target).j().o.b(timestamp);
        // A session starts whenever k reads true. That includes k left set by an earlier call,
        // until startSession clears it.
        if (((x6_2) target).j().k.b()) {
            startSession(timestamp, backgroundStart);
        }
    }

    public final void startSession(long timestamp, boolean backgroundStart) {
        ((x6_2) target).l();
        // Nothing happens unless the c5_2 held in the target's a field reports e().
        if (((c5_2) ((x6_2) target).a).e()) {
            ((x6_2) target).j().o.b(timestamp);
            // _sid is in whole seconds, for example 12345678 ms gives 12345.
            long timestamp_seconds = timestamp / 1000;
            ((x6_2) target).zzj().n.c("Session started, time", SystemClock.elapsedRealtime());
            ((x6_2) target).o().J("auto", "_sid", timestamp_seconds, timestamp);
            ((x6_2) target).j().p.b(timestamp_seconds);
            ((x6_2) target).j().k.a(false);
            Bundle all = new Bundle();
            all.putLong("_sid", timestamp_seconds);
            if (((x6_2) target).h().v(null, w_2.j0)) {
                // _aib is added only when flag w_2.j0 is on and backgroundStart is true.
                if (backgroundStart) {
                    all.putLong("_aib", 1);
                }
            }
            ((x6_2) target).o().H("auto", "_s", all, timestamp);
            // _ssr is logged only when both checks pass and j().u holds a non-empty string, which
            // is sent under _ffr.
            if (zznv.zza() && ((x6_2) target).h().v(null, w_2.m0)) {
                String referrerStr = ((x6_2) target).j().u.k();
                if (!TextUtils.isEmpty(referrerStr)) {
                    Bundle one = new Bundle();
                    one.putString("_ffr", referrerStr);
                    ((x6_2) target).o().H("auto", "_ssr", one, timestamp);
                }
            }
        }
    }

    public final void logEvent(String appId, String eventName, Bundle bundle) {
        // Type 26 takes a u5_2 target and rejects any non-empty appId. Every other type takes a
        // j7_2 target and needs a non-empty appId to queue the event.
        switch (type) {
            case 26 -> {
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                u5_2 service = (u5_2) target;
                // Logs the event as automatic, with both boolean options on and the current
                // wall-clock time.
                service.I("auto", eventName, bundle, true, true, System.currentTimeMillis());
            }
            default -> {
                // With an empty appId the event is dropped. A warning is written only when the
                // client l exists.
                if (TextUtils.isEmpty(appId)) {
                    c5_2 client = ((j7_2) target).l;
                    if (client != null) {
                        c4_2 logger = client.i;
                        // c5_2.d is called on the logger before its f channel is used.
                        c5_2.d(logger);
                        logger.f.c("AppId not known when logging event", eventName);
                    }
                } else {
                    ((j7_2) target).zzl().u(new EventTask(this, appId, eventName, bundle, 16));
                }
            }
        }
    }
}
