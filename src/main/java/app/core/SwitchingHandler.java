/*
 * Bundles many unrelated callbacks into one class: the final kind field picks the behaviour, and
 * the untyped fields owner and payload hold whatever that behaviour casts them to. Item picks in
 * the fishing and crafting screens either fill a material slot or swap a tool, asking for
 * confirmation when a tool is already equipped; equipTool completes that swap. The resource-list
 * methods treat owner as an ArrayList of Resource, and the map step methods are built on them.
 * Other kinds resolve backend factories from service metadata, report failures, log billing data
 * and register a purchase receiver. Each constructor fixes kind and the owner/payload layout, so a
 * method works only on an instance built for it.
 */
package app.core;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.GameLifecycleState;

import app.util.BillingUtils;

import app.callbacks.ResultCallback;

import app.cell.DialogCell;

import app.combat.ui.CombatBannerAdListener;

import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ResponseCallback;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;
import com.google.android.gms.tasks.OnFailureListener;

import app.dialog.OverturnerCallback;
import app.arena.util.SoundEffects;

import app.dialog.ArenaDialog;
import dialogs.CancelClickListener;
import app.dialog.ConfirmClickListener;
import app.dialog.FishingDialog;
import app.arena.util.ItemPickListener;

import app.hub.ExploreFragment;

import app.arena.spawn.EnemyFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.arena.presets.a0_2;
import app.arena.presets.p_2;
import app.arena.presets.z_2;

import layers.MapHost;

import app.skills.MovePresets;

import app.arena.ui2.QuestGiver;

import app.alchemy.AlchemyFragment;
import app.alchemy.BlacksmithFragment;
import app.alchemy.CookingFragment;
import app.alchemy.ProcessingFragment;
import app.alchemy.WitcheryFragment;

import app.quest2.OptionResolver;
import app.quest2.Quest2;

import app.callbacks2.FirestoreRequest;

import app.dispatch.CharacterSaver;

import util.Skills;

import app.ui.GameState;


import adventure.SupportFragment;

import tasks.UiTask;

import z5.AdValue;
import z5.OnPaidEventListener;
import z5.h_2;

public final class SwitchingHandler implements OnFailureListener, ItemPickListener, OptionResolver,
        OnPaidEventListener, ResponseCallback, OverturnerCallback {
    // Selects which of the handler's behaviours this instance performs.
    public final int kind;
    /**
     * Context object whose type depends on kind: a screen, a list of resources or items, the
     * cached backend map, a receiver or a logger. Methods cast it without checking.
     */
    public Object owner;
    /**
     * Second context object, also cast per kind: a slot view, a Context, an item, an activity, an
     * ad or billing details.
     */
    public Object payload;
    /** A second payload that a builder-style caller sets beside payload (ConfirmDialog's offer). */
    public Object attachment;
    /** The same list as owner, for the kinds that keep resources in a list (the map's steps). */
    public ArrayList<Resource> entries;

    public SwitchingHandler() {
        this.kind = 23;
    }

    @Override
    public final void onItemSelected(Dialog dialog, ItemAbs program, int position) {
        // Each case serves one picking screen. The cast of owner must match kind, otherwise the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 5:
                {
                    // For a tool slot, replacing an equipped tool first shows what is gained and
                    // lost. An empty slot equips the pick at once.
                    CraftingTool newTool = (CraftingTool) program;
                    CraftingTool currentTool = (CraftingTool) ((ToolView) this.payload).getItem();
                    StringBuilder lostBenefits = new StringBuilder();
                    StringBuilder gainedBenefits = new StringBuilder();
                    if (currentTool != null) {
                        lostBenefits.append("Your current tool: " + currentTool.getDisplayName() + "<br>");
                        // Joins talent descriptions with <br> between them but not after the last
                        // one: talents [A, B] give "A<br>B", and a tool with no talents adds
                        // nothing after its name.
                        int index = 0;
                        while (index < currentTool.getCraftingToolTalents().size()) {
                            lostBenefits.append(currentTool.getCraftingToolTalents().get(index).getDescription());
                            index++;
                            if (index != currentTool.getCraftingToolTalents().size()) {
                                lostBenefits.append("<br>");
                            }
                        }
                        int newIndex = 0;
                        while (newIndex < newTool.getCraftingToolTalents().size()) {
                            gainedBenefits.append(newTool.getCraftingToolTalents().get(newIndex).getDescription());
                            newIndex++;
                            if (newIndex != newTool.getCraftingToolTalents().size()) {
                                gainedBenefits.append("<br>");
                            }
                        }
                        // The green block lists the picked tool's talents, and the red block lists
                        // the current tool's name and talents.
                        ArenaDialog confirmDialog = new ArenaDialog(((FishingDialog) this.owner).getContext(), "You will gain the following benefits:<br><br><strong><font color=\"#80e01a\">" + gainedBenefits + "</font></strong><br><br>You will lose the following benefits:<br><br><strong><font color=\"#FF1744\">" + lostBenefits + "</font></strong>", 0);
                        confirmDialog.hideBody();
                        confirmDialog.setNeutralText("Cancel");
                        confirmDialog.setOkText("Replace");
                        // The Replace listener receives this handler, the picked tool and the
                        // still-open picker dialog. Its last argument is 0 here, 2 in the
                        // blacksmith case and 3 in the processing case, matching the cancel
                        // listener below.
                        confirmDialog.artworkView = new ConfirmClickListener(this, program, dialog, 0);
                        confirmDialog.setNeutralAction(new CancelClickListener(this, confirmDialog, 0));
                        confirmDialog.show();
                    } else {
                        // With no current tool there is nothing to lose, so the tool is equipped
                        // straight away and the picker closes.
                        FishingDialog.equipFishingTool((FishingDialog) this.owner, program, (ToolView) this.payload);
                        dialog.dismiss();
                    }
                    return;
                }
            case 15:
                // The slot receives the item returned by EnemyFactory.copyItem rather than the
                // picked instance itself.
                SoundEffects.playItemSound(((AlchemyFragment) this.owner).getFragmentHostActivity(), program);
                dialog.dismiss();
                ((MaterialView) this.payload).setMaterial(EnemyFactory.copyItem(program));
                return;
            case 16:
                {
                    dialog.dismiss();
                    // The blacksmith slot needs an exact count. With getExactCount 5, a stack of 7
                    // fills the slot with quantity 5, and a stack of 3 shows "You need 2 more".
                    // The craft button is refreshed in both branches.
                    if (program.getQuantity() >= ((MaterialView) this.payload).getExactCount()) {
                        SoundEffects.playItemSound(((BlacksmithFragment) this.owner).getFragmentHostActivity(), program);
                        ItemAbs copy = EnemyFactory.copyItem(program);
                        copy.setQuantity(((MaterialView) this.payload).getExactCount());
                        ((MaterialView) this.payload).setMaterial(copy);
                    } else {
                        int missing = ((MaterialView) this.payload).getExactCount() - program.getQuantity();
                        Skills.showMessage(((BlacksmithFragment) this.owner).getFragmentHostActivity(), "You need " + missing + " more of this item to put it into this slot.");
                    }
                    ((BlacksmithFragment) this.owner).updateCraftButton();
                    return;
                }
            case 17:
                {
                    // Same tool-swap flow as the fishing case, shown over the blacksmith's host
                    // activity, with 2 as the listeners' kind.
                    CraftingTool newTool = (CraftingTool) program;
                    CraftingTool currentTool = (CraftingTool) ((ToolView) this.payload).getItem();
                    StringBuilder lostBenefits = new StringBuilder();
                    StringBuilder gainedBenefits = new StringBuilder();
                    if (currentTool != null) {
                        lostBenefits.append("Your current tool: " + currentTool.getDisplayName() + "<br>");
                        int index = 0;
                        while (index < currentTool.getCraftingToolTalents().size()) {
                            lostBenefits.append(currentTool.getCraftingToolTalents().get(index).getDescription());
                            index++;
                            if (index != currentTool.getCraftingToolTalents().size()) {
                                lostBenefits.append("<br>");
                            }
                        }
                        int newIndex = 0;
                        while (newIndex < newTool.getCraftingToolTalents().size()) {
                            gainedBenefits.append(newTool.getCraftingToolTalents().get(newIndex).getDescription());
                            newIndex++;
                            if (newIndex != newTool.getCraftingToolTalents().size()) {
                                gainedBenefits.append("<br>");
                            }
                        }
                        ArenaDialog confirmDialog = new ArenaDialog(((BlacksmithFragment) this.owner).getFragmentHostActivity(), "You will gain the following benefits:<br><br><strong><font color=\"#80e01a\">" + gainedBenefits + "</font></strong><br><br>You will lose the following benefits:<br><br><strong><font color=\"#FF1744\">" + lostBenefits + "</font></strong>", 0);
                        confirmDialog.hideBody();
                        confirmDialog.setNeutralText("Cancel");
                        confirmDialog.setOkText("Replace");
                        confirmDialog.artworkView = new ConfirmClickListener(this, program, dialog, 2);
                        confirmDialog.setNeutralAction(new CancelClickListener(this, confirmDialog, 2));
                        confirmDialog.show();
                    } else {
                        BlacksmithFragment.applyCraftingTool((BlacksmithFragment) this.owner, program, (ToolView) this.payload);
                        dialog.dismiss();
                    }
                    return;
                }
            case 18:
                SoundEffects.playItemSound(((CookingFragment) this.owner).getFragmentHostActivity(), program);
                dialog.dismiss();
                ((MaterialView) this.payload).setMaterial(EnemyFactory.copyItem(program));
                return;
            case 19:
                // Processing also refreshes its action button after each slot fill.
                SoundEffects.playItemSound(((ProcessingFragment) this.owner).getFragmentHostActivity(), program);
                dialog.dismiss();
                ((MaterialView) this.payload).setMaterial(EnemyFactory.copyItem(program));
                ((ProcessingFragment) this.owner).updateDoButton();
                return;
            case 20:
                {
                    // Same tool-swap flow for the processing screen, with 3 as the listeners'
                    // kind.
                    CraftingTool newTool = (CraftingTool) program;
                    CraftingTool currentTool = (CraftingTool) ((ToolView) this.payload).getItem();
                    StringBuilder lostBenefits = new StringBuilder();
                    StringBuilder gainedBenefits = new StringBuilder();
                    if (currentTool != null) {
                        lostBenefits.append("Your current tool: " + currentTool.getDisplayName() + "<br>");
                        int index = 0;
                        while (index < currentTool.getCraftingToolTalents().size()) {
                            lostBenefits.append(currentTool.getCraftingToolTalents().get(index).getDescription());
                            index++;
                            if (index != currentTool.getCraftingToolTalents().size()) {
                                lostBenefits.append("<br>");
                            }
                        }
                        int newIndex = 0;
                        while (newIndex < newTool.getCraftingToolTalents().size()) {
                            gainedBenefits.append(newTool.getCraftingToolTalents().get(newIndex).getDescription());
                            newIndex++;
                            if (newIndex != newTool.getCraftingToolTalents().size()) {
                                gainedBenefits.append("<br>");
                            }
                        }
                        ArenaDialog confirmDialog = new ArenaDialog(((ProcessingFragment) this.owner).getFragmentHostActivity(), "You will gain the following benefits:<br><br><strong><font color=\"#80e01a\">" + gainedBenefits + "</font></strong><br><br>You will lose the following benefits:<br><br><strong><font color=\"#FF1744\">" + lostBenefits + "</font></strong>", 0);
                        confirmDialog.hideBody();
                        confirmDialog.setNeutralText("Cancel");
                        confirmDialog.setOkText("Replace");
                        confirmDialog.artworkView = new ConfirmClickListener(this, program, dialog, 3);
                        confirmDialog.setNeutralAction(new CancelClickListener(this, confirmDialog, 3));
                        confirmDialog.show();
                    } else {
                        ProcessingFragment.equipCraftingTool((ProcessingFragment) this.owner, program, (ToolView) this.payload);
                        dialog.dismiss();
                    }
                    return;
                }
            // Every kind not listed above, including 23 from the no-argument constructor, is
            // treated as the witchery screen.
            default:
                SoundEffects.playItemSound(((WitcheryFragment) this.owner).getFragmentHostActivity(), program);
                dialog.dismiss();
                ((MaterialView) this.payload).setMaterial(EnemyFactory.copyItem(program));
                return;
        }
    }

    /**
     * The Replace answer of a tool swap confirmation (kinds 5, 17 and 20): equips the picked tool
     * on the screen that asked, as the no-confirmation branches of onItemSelected do.
     */
    public final void equipTool(ItemAbs program) {
        // Any kind other than 5 and 17 falls to the processing screen, which matches kind 20.
        switch (this.kind) {
            case 5:
                FishingDialog.equipFishingTool((FishingDialog) this.owner, program, (ToolView) this.payload);
                break;
            case 17:
                BlacksmithFragment.applyCraftingTool((BlacksmithFragment) this.owner, program, (ToolView) this.payload);
                break;
            default:
                ProcessingFragment.equipCraftingTool((ProcessingFragment) this.owner, program, (ToolView) this.payload);
                break;
        }
    }

    /**
     * Both branches return null, so a caller gets the outcome only through these side effects.
     */
    @Override
    public final List resolve(AdventureActivity source, Combatant box) {
        switch (this.kind) {
            // Kind 8: payload is an Overturner array. Each one the combatant actually drops
            // produces a reward entry, and the others are skipped silently.
            case 8:
                for (Overturner overturner : (Overturner[]) this.payload) {
                    if (box.removeOverturner_FORCED(overturner, null)) {
                        Entity entry = new Entity(overturner.getIcon(), overturner + " removed");
                        GameState.showReward(entry);
                    }
                }
                return null;
            default:
                {
                    // Other kinds hand the single payload item to the activity as a one-element
                    // found-items list.
                    ItemAbs item = (ItemAbs) this.payload;
                    ArrayList list = new ArrayList<>();
                    list.add(item);
                    source.addFoundItems(list);
                    return null;
                }
        }
    }

    // Adds the quantity to a matching resource, or stores a copy if there is none yet.
    public final void mergeEntity(Resource resource) {
        // Only the first matching entry is updated: holding 3 and merging 2 leaves one entry of 5.
        // When nothing matches, a new Resource built from the argument is stored, not the argument
        // itself.
        for (Resource existing : (ArrayList<Resource>) this.owner) {
            if (existing.equals(resource)) {
                int quantity = existing.getQuantity();
                existing.setQuantity(resource.getQuantity() + quantity);
                return;
            }
        }
        ((ArrayList) this.owner).add(new Resource(resource));
    }

    public final boolean canTakeStep() {
        // True when the list holds at least one unit of the step resource, as decided by
        // hasEntity.
        return hasEntity(GameState.stepResourceOf(1));
    }

    public final boolean hasUnitEntry() {
        // Another name for canTakeStep, as onStepTaken is for takeStep.
        return canTakeStep();
    }

    public final void onStepTaken() {
        takeStep();
    }

    /**
     * On the first call, builds a map from backend name to factory class name out of the
     * TransportBackendDiscovery service metadata and caches it in owner. It then creates the named
     * class through its no-argument constructor.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        // owner is null only before the first call, as the kind 29 constructor leaves it.
        // Afterwards it holds the map, even an empty one, so the metadata is read once.
        if ((Map) this.owner == null) {
            Context context = (Context) this.payload;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Without GET_META_DATA, metaData would be null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            // Any failure above leaves metadata null, and an empty map is cached, so every later
            // lookup returns null.
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap backendMap = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys starting with "backend:" count, and
                    // substring(8) drops that eight-character prefix to leave the class name.
                    // Example: key "backend:x.Factory" with value "cct, beta" maps both cct and
                    // beta to x.Factory.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps empty pieces, which the isEmpty check then skips:
                        // "a,,b " yields a and b.
                        String[] names = ((String) value).split(",", -1);
                        for (String rawName : names) {
                            String backendName = rawName.trim();
                            if (!backendName.isEmpty()) {
                                // A name listed under two keys keeps whichever key the iteration
                                // reaches last.
                                backendMap.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendMap;
            }
            this.owner = backends;
        }
        String className = (String) ((Map) this.owner).get(name);
        // An unknown name returns null without any reflection.
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException if the class does not extend CctBackendFactory,
            // and that exception is not among the caught types.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        }
        // Each caught reflection failure is logged and ends in null.
        return null;
    }

    /**
     * Tells the player the quest cannot be finished, then rebuilds the cartography list.
     */
    @Override
    public final void onCancel() {
        Skills.showDialog(((ExploreFragment) this.owner).getMainActivity(), "Oops", "It seems you don't have everything in order to finish that quest.");
        ((ExploreFragment) this.owner).populateCartography();
    }

    /**
     * Returns the items in owner that the player may buy: level no higher than the player's,
     * unique items not yet bought, and unlock items whose category is not already owned.
     */
    public final ArrayList filterShopItems(Player player) {
        ArrayList result = new ArrayList<>();
        for (ItemAbs item : (ArrayList<ItemAbs>) this.owner) {
            boolean available = true;
            if (item.getLevel() > player.getLevel()) {
                available = false;
            }

            if (item.isUniqueInShop() && player.getUniqueItemsBought().contains(item.getName())) {
                available = false;
            }

            // An Eatable is dropped outright, whatever its level, when its armour, weapon or
            // screen unlock is already among the player's unlocks.
            if (item instanceof Eatable) {
                Eatable unlockItem = (Eatable) item;
                if (player.getArmorCraftingCategoriesUnlocked().contains(unlockItem.getArmorCraftingCategoryUnlock())
                        || player.getWeaponCraftingCategoriesUnlocked().contains(unlockItem.getWeaponCraftingCategoryUnlock())) {
                    continue;
                }
                if (unlockItem.getCraftingCategoryUnlock() != null
                        && player.getCraftingScreensUnlocked().contains(unlockItem.getCraftingCategoryUnlock())) {
                    unlockItem.getCraftingCategoryUnlock();
                    continue;
                }
            }

            if (available) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Needs one matching entry holding at least the requested quantity. Partial amounts across
     * several entries are not summed.
     */
    public final boolean hasEntity(Resource resource) {
        for (Resource existing : (ArrayList<Resource>) this.owner) {
            if (existing.equals(resource) && existing.getQuantity() >= resource.getQuantity()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subtracts from the first matching entry only, and with no match nothing changes. Taking 2
     * from 5 leaves 3, while taking 2 from 1 stores -1 in the entry and then throws.
     */
    public final void removeEntity(Resource resource) {
        for (Resource existing : (ArrayList<Resource>) this.owner) {
            if (!existing.equals(resource)) {
                continue;
            }
            existing.setQuantity(existing.getQuantity() - resource.getQuantity());
            if (existing.getQuantity() < 0) {
                throw new RuntimeException(existing.getName() + " quantity is < 0, how?");
            }
            break;
        }
    }

    @Override
    public final void onResult(String result) {
        switch (this.kind) {
            // Kind 11: a non-null result is handed to the UI thread. A null result starts a
            // FirestoreRequest keyed by MovePresets.globalVariableKey and the dialog cell's extra,
            // and its answer comes back through ResultCallback kind 17.
            case 11:
                if (result != null) {
                    ((MapActivity) this.owner).runOnUiThread(new UiTask(18, this, result));
                } else {
                    new FirestoreRequest(MovePresets.globalVariableKey((MapActivity) this.owner), ((DialogCell) this.payload).extra, 1).execute(new app.callbacks2.ResultCallback(this, 17));
                }
                return;
            default:
                // The result is posted only while the fragment still has a host activity and is
                // not destroyed.
                if (((SupportFragment) this.owner).getFragmentHostActivity() != null) {
                    b1.BaseFragment fragment = (SupportFragment) this.owner;
                    if (fragment.lifecycleRegistry.currentState != GameLifecycleState.DESTROYED) {
                        fragment.getFragmentHostActivity().runOnUiThread(new UiTask(21, this, result));
                    }
                }
                return;
        }
    }

    @Override
    public final void onItemSelected(Quest2 quest) {
        GameState.character.addQuestCompleted(quest);
        MainActivity activity = ((ExploreFragment) this.owner).getMainActivity();
        EnemyFactory.rollExtraDeedOnWantedQuest(activity, GameState.character, quest);
        ((ExploreFragment) this.owner).getMainActivity().refreshStats();
        // showReputationChange runs before modifyReputations, so it receives the character's
        // reputations as they stood before this quest.
        HashMap reputations = quest.getReputationMap();
        ExploreFragment fragment = (ExploreFragment) this.owner;
        fragment.showReputationChange(GameState.character, reputations);
        GameState.character.modifyReputations(reputations);
        ((ExploreFragment) this.owner).refreshQuests();
        ((ExploreFragment) this.owner).populateCartography();
        // When quest.completed is false, plays quest.sound, or the coin sound if that id is 0.
        // Finally the quest giver in payload is shown again.
        if (!quest.completed) {
            if (quest.sound != 0) {
                SoundEffects.playSound(((ExploreFragment) this.owner).getFragmentHostActivity(), quest.sound);
            } else {
                SoundEffects.playCoins(((ExploreFragment) this.owner).getFragmentHostActivity());
            }
        }
        ((ExploreFragment) this.owner).showEnemyDialog((QuestGiver) this.payload, false);
    }

    /**
     * Takes one step resource, counts the step on the activity and records it for the current map
     * on both the character and questPlayer, then redraws resources. removeEntity throws if the
     * stock would fall below zero; canTakeStep tests the same amount beforehand.
     */
    public final void takeStep() {
        removeEntity(GameState.stepResourceOf(1));
        // Here payload is cast to MapActivity, while owner stays the resource list.
        MapActivity activity = (MapActivity) this.payload;
        activity.stepsTaken++;
        GameState.character.addStepsTakenOnMap(MapActivity.currentMap.getName(), GameState.stepResource());
        activity.questPlayer.addStepsTakenOnMap(MapActivity.currentMap.getName(), GameState.stepResource());
        activity.drawResources();
        Log.i("STEPS_TAKEN_", "steps: " + activity.stepsTaken);
    }

    /**
     * Passes each paid event to BillingUtils.logAdRevenue, together with the banner listener's
     * activity and the ad unit id and response info of the ad in payload.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        BillingUtils.logAdRevenue(((CombatBannerAdListener) this.owner).activity, ((h_2) this.payload).getAdUnitId(), ((h_2) this.payload).getResponseInfo(), adValue);
    }

    /**
     * Puts the event, plus the payload details when they are set, into one zziv and passes it to
     * owner. A null event is ignored, and any Throwable is caught and logged, so logging never
     * fails the caller.
     */
    public final void logEvent(zzhy event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio details = (zzio) this.payload;
            if (details != null) {
                builder.zzk(details);
            }
            builder.zzi(event);
            ((z_2) this.owner).b((zziv) builder.zzc());
            return;
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "Unable to log.");
            return;
        }
    }

    public final void logResult(zzic result) {
        if (result == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio details = (zzio) this.payload;
            if (details != null) {
                builder.zzk(details);
            }
            // Same as logEvent, but the result is set through zzj instead of zzi.
            builder.zzj(result);
            ((z_2) this.owner).b((zziv) builder.zzc());
            return;
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "Unable to log.");
            return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            // Kind 0 also passes the exception to aa.d_2; kind 1 is the same without that step.
            case 0:
                ((ResultCallback) this.payload).setLoading(false);
                e.printStackTrace();
                ((ResultCallback) this.payload).showError(e.getMessage());
                aa.d_2.a().b(e);
                return;
            case 1:
                ((ResultCallback) this.payload).setLoading(false);
                e.printStackTrace();
                ((ResultCallback) this.payload).showError(e.getMessage());
                return;
            // Kind 2 only shows the message and leaves the loading state as it was.
            case 2:
                ((ResultCallback) this.payload)
                        .showError("Error 101 - There was an error during loading the characters.\n\n" + e.getLocalizedMessage());
                return;
            // Kind 3 clears loading after showing the message.
            case 3:
                ((ResultCallback) this.payload).showError(e.getLocalizedMessage());
                ((ResultCallback) this.payload).setLoading(false);
                return;
            default:
                {
                    // Any other kind reports a save failure, and owner must be a CharacterSaver.
                    e.printStackTrace();
                    ((ResultCallback) this.payload)
                            .showError("Error 10 - There was an error during saving character.\n\n" + e.getLocalizedMessage());
                    ((CharacterSaver) this.owner).entity.getSaveStateLog();
                    return;
                }
        }
    }

    /**
     * Registers for both actions at most once: the receiver's flag c is read and set under its
     * lock, so later or concurrent calls do nothing.
     */
    public final void registerPurchaseReceiver() {
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) this.payload).getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        a0_2 receiver = (a0_2) this.owner;
        Context context = (Context) this.payload;
        synchronized (receiver) {
            if (!receiver.c) {
                // API 33 and above go through i2.ReceiverCompat.s, while older versions call
                // Context.registerReceiver directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    i2.ReceiverCompat.s(context, (a0_2) receiver.d.c, filter);
                } else {
                    ((Context) receiver.d.b).getApplicationContext().getPackageName();
                    context.registerReceiver((a0_2) receiver.d.c, filter);
                }
                receiver.c = true;
            }
        }
    }

    /**
     * General constructor: owner and payload must be the types that the chosen kind's methods cast
     * them to.
     */
    public SwitchingHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 24: owner is a new z_2 for the context, and payload holds the details that logEvent and
     * logResult attach.
     */
    public SwitchingHandler(Context context, zzio billingFlowParams) {
        this.kind = 24;
        this.owner = new z_2(context);
        this.payload = billingFlowParams;
    }

    /**
     * Kind 25: payload keeps the context used by registerPurchaseReceiver, and the receiver is
     * built with a reference to this handler.
     */
    public SwitchingHandler(Context context, p_2 listener, SwitchingHandler logger) {
        this.kind = 25;
        this.payload = context;
        this.owner = new a0_2(this, listener, logger);
    }

    /**
     * Kinds 26 to 28 keep owner null, and every other kind starts with one empty list shared by
     * owner and entries.
     */
    public SwitchingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            default:
                this.owner = this.entries = new ArrayList<>();
                return;
        }
    }

    /**
     * Kind 7: an empty shared resource list, with the map host in payload.
     */
    public SwitchingHandler(MapHost host) {
        this.kind = 7;
        this.owner = this.entries = new ArrayList<>();
        this.payload = host;
    }

    /**
     * Kind 6: an empty shared resource list, with the name in payload.
     */
    public SwitchingHandler(String name) {
        this.kind = 6;
        this.owner = this.entries = new ArrayList<>();
        this.payload = name;
    }

    /**
     * Kind 29: a null owner marks the backend map as not yet built, and getBackendFactory fills
     * it.
     */
    public SwitchingHandler(Context context) {
        this.kind = 29;
        this.owner = null;
        this.payload = context;
    }
}
