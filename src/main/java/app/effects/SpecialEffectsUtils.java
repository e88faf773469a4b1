/*
 * Gathers small static helpers used across the game. One group maps between view visibility values
 * and fragment effect state codes, and applies a state to a view. A second group builds or
 * configures game objects (combatants, quests, items, loot tables and layer pools) in one call,
 * and a third builds plain strings and maps. The class holds no state, and every method works only
 * on its arguments. The view state codes 1 to 4 stand for removed, visible, gone and invisible in
 * stateName, stateOf, stateFromVisibility and applyState alike, so a code from stateOf can be
 * passed straight to applyState.
 */
package app.effects;

import app.arena.spawn.EnemyFactory;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.EncodedSizes;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.internal.ads.zzfk;

import java.util.ArrayList;
import java.util.HashMap;

import game.layers.LayerPool;

import app.loot.CollectibleLootTable;

import app.arena.ui2.QuestGiver;

import pay.PayContext;

import app.arena.presets.ArenaPresets;

import app.quest2.Quest2;
import app.quest2.CompletionGroup;

import app.cell.TrapCell;

/**
 * Shared helper routines: fragment view state changes, entity and item setup, and string building.
 */
public abstract class SpecialEffectsUtils {
    /**
     * Always throws, whatever obj is; the argument is never read.
     */
    public static void throwClassCastException(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Appends the number to str, so ("hp=", 7, tag) passes tag first and then "hp=7" to zzfk.zzf.
     */
    public static void logWithInt(String str, int i, String str2) {
        zzfk.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * The order is reversed: str2 comes first and str is appended to it, so ("b", "a", tag) yields
     * "ab".
     */
    public static void logConcat(String str, String str2, String str3) {
        zzfk.zzf(str3, str2.concat(String.valueOf(str)));
    }

    /**
     * The collectible goes into the first table, while the second table becomes the combatant's
     * drop table; both may be the same table. Each call also teaches the taunt returned by
     * ArenaPresets.createGeneralTaunt.
     */
    public static void addLootAndLearnTaunt(CollectibleLootTable collectibleLootTable, Collectible collectible, Combatant combatant, CollectibleLootTable collectibleLootTable2) {
        collectibleLootTable.add(collectible);
        combatant.addDropTable(collectibleLootTable2);
        combatant.learnSkill(ArenaPresets.createGeneralTaunt());
    }

    /**
     * Multiplies before dividing, so the fraction is not lost early: (7, 3, 4, 1) gives 21 / 4 =
     * 5, plus 1 is 6. Integer division truncates toward zero, a zero i3 throws
     * ArithmeticException, and a large product can overflow int before the division.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * Codes 1, 2 and 3 map to NONE, ADDING and REMOVING; any other value gives the text "null",
     * not a null reference.
     */
    public static String operationName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i != 2) {
            return i != 3 ? "null" : "REMOVING";
        }
        return "ADDING";
    }

    /**
     * Uses the same numbering that applyState acts on; unknown codes give the text "null".
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * Code 0 throws a NullPointerException through throw null. The code is then shifted down by
     * one, so 1 removes the view, 2 shows it, 3 sets it gone and 4 sets it invisible; any other
     * code is ignored.
     */
    public static final void applyState(int i, View view) {
        if (i == 0) {
            throw null;
        }
        i -= 1;
        if (i == 0) {
            // Removal detaches the view from its parent instead of changing its visibility; a view
            // with no parent is left as it is.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                // Each branch logs only when verbose logging is enabled for the FragmentManager
                // tag, so the message string is not built otherwise.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (i == 1) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (i == 2) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
            return;
        }
        if (i != 3) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps View.VISIBLE (0) to 2, View.INVISIBLE (4) to 4 and View.GONE (8) to 3, matching
     * stateName; any other value throws IllegalArgumentException, so code 1 (removed) is never
     * returned.
     */
    public static int stateFromVisibility(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(com.google.android.gms.internal.ads.b_2.l("Unknown visibility ", i));
    }

    /**
     * Example: a visible view at alpha 0 returns 4 (INVISIBLE), while the same view at alpha 0.5
     * goes through stateFromVisibility and returns 2.
     */
    public static int stateOf(View view) {
        // A fully transparent but visible view counts as invisible.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return stateFromVisibility(view.getVisibility());
    }

    /**
     * Adds the three sizes to the value EncodedSizes.varintSize returns for i.
     */
    public static int sumWithEncodedSize(int i, int i2, int i3, int i4) {
        return EncodedSizes.varintSize(i) + i2 + i3 + i4;
    }

    /**
     * Builds the installable, marks it for the offhand slot and adds one damage amplifier of
     * amount i2 for the skill named by str3.
     */
    public static Installable createOffhandInstallable(int i, String str, String str2, String str3, int i2) {
        Installable installable = new Installable(i, str);
        installable.setDisplayName(str2);
        installable.setOffhandSlot();
        installable.addSkillDamageAmplifier(str3, i2);
        return installable;
    }

    /**
     * z sets the elixir flag and z2 sets the removable flag on the new move.
     */
    public static BenignMove createBenignMove(int i, String str, int i2, boolean z, boolean z2) {
        BenignMove benignMove = new BenignMove(i, str, i2);
        benignMove.setElixir(z);
        benignMove.setRemovable(z2);
        return benignMove;
    }

    /**
     * The first collectible gains the second as a material; the returned consumable is built only
     * from i and str and is not linked to either collectible.
     */
    public static Consumable addMaterialAndCreateConsumable(Collectible collectible, Collectible collectible2, int i, String str) {
        collectible.addMadeOfMaterial(collectible2);
        return new Consumable(i, str);
    }

    /**
     * Builds the combatant with the plain constructor, then lets EnemyFactory.configureGuardian
     * adjust it before returning it.
     */
    public static Combatant createGuardian(String str, String str2, int i) {
        Combatant combatant = new Combatant(str, str2, i);
        EnemyFactory.configureGuardian(combatant);
        return combatant;
    }

    /**
     * i2 sets the AI cleverness and i3 overrides the maximum health.
     */
    public static Combatant createCombatantWithAi(String str, String str2, int i, int i2, int i3) {
        Combatant combatant = new Combatant(str, str2, i);
        combatant.setAiCleverness(i2);
        combatant.setMaxHealthOverridden(i3);
        return combatant;
    }

    public static Combatant createCombatantWithResurrection(String str, String str2, int i, String str3) {
        Combatant combatant = new Combatant(str, str2, i);
        combatant.setResurrectionType(str3);
        return combatant;
    }

    /**
     * Returns i boxed and unchanged; the quest only receives the adventure and the description.
     */
    public static Integer describeQuest(Quest2 quest2, String str, String str2, int i) {
        quest2.addAdventure(str);
        quest2.setDescription(str2);
        return i;
    }

    /**
     * ("Lv ", 3, " / ", 10) gives "Lv 3 / 10".
     */
    public static String concatIntPair(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatLong(String str, long j2) {
        return new StringBuilder(str).append(j2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Writes into the caller's builder, so sb keeps the appended text after the call; appendThree
     * and appendToString behave the same way.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder so the caller can keep appending; newStringBuilder produces the same
     * result.
     */
    public static StringBuilder startBuilder(int i, String str) {
        return new StringBuilder().append(i).append(str);
    }

    /**
     * The result is a new mutable raw HashMap holding one entry, so callers may add more.
     */
    public static HashMap singletonMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * The returned table is new and empty; it has no link to the combatant whose physical and
     * magic armor bonuses were set.
     */
    public static CollectibleLootTable setArmorAndCreateLootTable(Combatant combatant, int i, int i2) {
        combatant.setBasePhysicalArmorBonus(i);
        combatant.setBaseMagicArmorBonus(i2);
        return new CollectibleLootTable();
    }

    /**
     * The trap goes into layerPool, while layerPool2 is stored in payContext under key i; a fresh
     * empty pool is returned for the caller to fill next.
     */
    public static LayerPool addTrapAndPutLayer(LayerPool layerPool, TrapCell trapCell, PayContext payContext, int i, LayerPool layerPool2) {
        layerPool.addCertain(trapCell);
        payContext.putLayer(i, layerPool2);
        return new LayerPool();
    }

    public static LayerPool putLayer(PayContext payContext, int i, LayerPool layerPool) {
        payContext.putLayer(i, layerPool);
        return new LayerPool();
    }

    /**
     * The quest is constructed from str, then named, given one adventure and given a description,
     * in that order.
     */
    public static Quest2 createQuest(String str, String str2, String str3, String str4) {
        Quest2 quest2 = new Quest2(str);
        quest2.setName(str2);
        quest2.addAdventure(str3);
        quest2.setDescription(str4);
        return quest2;
    }

    /**
     * Registers the finished quest with the giver and starts the next one; the new quest has a
     * name and an adventure but no description yet.
     */
    public static Quest2 addQuestAndCreateNext(QuestGiver questGiver, Quest2 quest2, String str, String str2, String str3) {
        questGiver.addQuest(quest2);
        Quest2 quest22 = new Quest2(str);
        quest22.setName(str2);
        quest22.addAdventure(str3);
        return quest22;
    }

    /**
     * The new entity goes into arrayList, but the group is built from arrayList2.
     */
    public static CompletionGroup addEntityAndCreateGroup(int i, String str, String str2, ArrayList arrayList, ArrayList arrayList2) {
        arrayList.add(new Entity(i, str, str2));
        return new CompletionGroup(arrayList2);
    }

    /**
     * i is the magic damage bonus, i2 the physical damage bonus and i3 the AI cleverness.
     */
    public static void setDamageAndAi(Combatant combatant, int i, int i2, int i3) {
        combatant.setBaseMagicDamageBonus(i);
        combatant.setBasePhysicalDamageBonus(i2);
        combatant.setAiCleverness(i3);
    }

    /**
     * Sets, in order, the maximum mana override, the magic damage bonus, the physical damage bonus
     * and the physical armor bonus.
     */
    public static void setManaDamageAndArmor(Combatant combatant, int i, int i2, int i3, int i4) {
        combatant.setMaxManaOverridden(i);
        combatant.setBaseMagicDamageBonus(i2);
        combatant.setBasePhysicalDamageBonus(i3);
        combatant.setBasePhysicalArmorBonus(i4);
    }

    public static StringBuilder newStringBuilder(int i, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(str);
        return sb;
    }

    public static String appendToString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
