package androidx.lifecycle;

import ai.MoveAi;
import chat.Lock;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import effects.CooldownAdjust;
import app.effects.SpecialEffectsUtils;
import factions.FactionCatalog;
import app.arena.ui2.QuestGiver;
import app.items.AiPointCalculator;
import app.items.ItemCatalog2;
import java.lang.reflect.Method;
import app.loot.CollectibleLootTable;
import app.arena.presets.ArenaPresets;
import app.quest2.Quest2;
import moves.custom.ElixirTrigger;
import moves.custom.HealTrigger;
import moves.custom.ManaSpell;
import moves.custom.MightTrigger;
import moves.custom.RemoveVenomSpell;
import app.work.GeneralHelper;
import android.content.Context;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import app.arena.spawn.EnemyFactory;
import app.skills.MovePresets;
import util.Skills;
import combat.DamageCalculator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import behaviors.ThornsMoveAI;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import history.HistoryDefinition;
import androidx.core.graphics.PathParser;
import app.core.SwitchingHandler;
import items.SpellpowerMoveAI;
import npcs.NpcFactory;
import app.quest.ContextQuestProvider;
import anim.AnimatorStyleables;
import effects.MoveEffect;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import app.items.ItemCatalog;
import app.items.LevelUpPackages;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.OverturnerGroup;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import game.stats.StatTypes;
import java.util.Collections;
import java.util.Random;

/**
 * Factory methods for story characters with their quests, and for consumable elixirs.
 */
/**
 * Factory methods that construct specific combatants, NPCs, and quest givers.
 */
public abstract class GameContentFactory {
    public static long cachedValue;
    public static Method cachedMethod;
    public static final ViewModelProvider.NewInstanceFactory defaultHolderA = new ViewModelProvider.NewInstanceFactory();
    public static final ViewModelProvider.NewInstanceFactory defaultHolderB = new ViewModelProvider.NewInstanceFactory();
    public static final ViewModelProvider.NewInstanceFactory thirdFactory = new ViewModelProvider.NewInstanceFactory();

    /**
     * Builds the item first, lists two herbs as its made-of materials, then has
     * SpecialEffectsUtils.addMaterialAndCreateConsumable produce the Consumable that runs when the
     * item is used. The effect is a self-targeted overturner from ArenaPresets and the AI is
     * MoveAi(28). setConsumable comes last, after the move is configured. levels is passed
     * straight through to createLeveledItem. Most elixir builders below repeat this sequence and
     * vary only the materials, the effect, the AI and the numbers.
     */
    public static Collectible createAimingElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.aiming_elixir, "Aiming Elixir", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        // Distilled water is not added through addMadeOfMaterial like the two herbs; it goes to
        // the helper together with the collectible, the icon and the display name that the
        // Consumable is built from.
        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.aiming_elixir, "Aiming Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createAimingAndHiddenTarget());

        move.setMoveAI(new MoveAi(28));
        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * One amplifier in a family of eight. The Omen amplifiers 1 to 4 alternate between Lance and
     * Twin Blades with bonuses 6, 8, 10 and 12, and their last constructor number is 16, 18, 20
     * and 22. The Drain amplifiers alternate Frostbolt and Thunderstrike with the same numbers.
     * Only Omen 3 and 4 are built through SpecialEffectsUtils.createOffhandInstallable; the other
     * six use EnemyFactory.createInstallable with the same argument layout.
     */
    public static Installable createUncommonOmenAmplifier3() {
        Installable inst = SpecialEffectsUtils.createOffhandInstallable(R.drawable.omen, "Uncommon Omen Amplifier 3", "Omen Amplifier", "Omen", 20);
        inst.addSkillDamageAmplifier("Lance", 10);
        return inst;
    }

    /**
     * Follows the aiming elixir's sequence with hill pepper and moonpetal. Its AI is an
     * AiPointCalculator rather than a MoveAi, which shows that setMoveAI accepts different AI
     * types; the Frostbound, Lesser Physical Protection and Fiery Breath elixirs use the same
     * class with other numbers.
     */
    public static Collectible createAntiVenomElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_venom_elixir, "Anti-Venom Elixir", 7, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_venom_elixir, "Anti-Venom Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createAntiVenomElixirTarget());
        move.setMoveAI(new AiPointCalculator(3));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Installable createUncommonOmenAmplifier4() {
        Installable inst = SpecialEffectsUtils.createOffhandInstallable(R.drawable.omen, "Uncommon Omen Amplifier 4", "Omen Amplifier", "Omen", 22);
        inst.addSkillDamageAmplifier("Twin Blades", 12);
        return inst;
    }

    /**
     * Vigilance variant made from moonpetal and golden leaf. The effect comes from
     * ArenaPresets.createVigilanceElixirTarget() and the AI is MoveAi(29), the same value that the
     * Disease Vomit Elixir passes.
     */
    public static Collectible createVigilanceElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_stun_potion, "Vigilance Elixir", 15, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_stun_potion, "Vigilance Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createVigilanceElixirTarget());
        move.setMoveAI(new MoveAi(29));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * This potion acts through a custom trigger instead of a self-target overturner. It also takes
     * common mint, which the elixirs above do not use.
     */
    public static Collectible createAntiVenomPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_venom_potion, "Anti-Venom Potion", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_venom_potion, "Anti-Venom Potion");

        // The trigger is configured before it is attached: maxCount is set to 2 directly on the
        // field and setUpgradable is called. Both happen before setCustomTrigger, so the move
        // receives the trigger with these settings already in place.
        RemoveVenomSpell trigger = new RemoveVenomSpell(32);
        trigger.maxCount = 2;
        trigger.setUpgradable();
        move.setCustomTrigger(trigger);
        // GeneralHelper also drives the Blue Blood Elixir (0) and the Liquid Fire Elixir (1); this
        // potion passes 4.
        move.setMoveAI(new GeneralHelper(4));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Hill pepper and ice radish, with ArenaPresets.createBlueBloodElixir() as the self-target
     * effect. Its AI is GeneralHelper(0) rather than a MoveAi.
     */
    public static Collectible createBlueBloodElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.potion_dark_blue, "Blue Blood Elixir", 16, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.potion_dark_blue, "Blue Blood Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createBlueBloodElixir());
        move.setMoveAI(new GeneralHelper(0));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Ice radish plus mandrake. Unlike the other potions it sets its own item description and a
     * different sound.
     */
    public static Collectible createZapperPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.shock_bottle, "Zapper Potion", 25, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());
        collectible.addMadeOfMaterial(ItemCatalog2.mandrake());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.shock_bottle, "Zapper Potion");
        // A CooldownAdjust instance serves as the custom trigger here. The same setCustomTrigger
        // slot holds healing, mana and venom-removal triggers in the other builders, so each
        // Consumable carries one trigger object of whichever kind its item needs.
        move.setCustomTrigger(new CooldownAdjust(2, 2));
        // The description text is stored on the collectible, not on the move, so it belongs to the
        // item the player holds.
        collectible.setDescription("You can also use this item to zap fish while fishing.");
        move.setMoveAI(new MoveAi(25));

        // se_zapper_potion replaces the se_potion_item sound that every other potion in this file
        // adds.
        collectible.addSound(R.raw.se_zapper_potion);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Moonpetal plus swamp weed, with a self-target effect from ArenaPresets. setMoveAI runs
     * before setOverturnerSelfTarget here, the reverse of the order the other builders use; both
     * calls set separate properties of the same move.
     */
    public static Collectible createDiseaseVomitElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.disease_flask, "Disease Vomit Elixir", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.swampWeed());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.disease_flask, "Disease Vomit Elixir");

        move.setMoveAI(new MoveAi(29));
        move.setOverturnerSelfTarget(ArenaPresets.createDiseaseVomitElixirTarget());

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Swamp weed and golden leaf feed an ElixirTrigger built with 320 and -20, paired with
     * MoveAi(26).
     */
    public static Collectible createDiscoloredHealingPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.yellow_potion_4, "Discolored Healing Potion", 15, levels);
        // Of all the item builders in this file, only this one calls setCanDropFromEnemy(true).
        collectible.setCanDropFromEnemy(true);

        collectible.addMadeOfMaterial(ItemCatalog2.swampWeed());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.yellow_potion_4, "Discolored Healing Potion");
        move.setCustomTrigger(new ElixirTrigger(320, -20));
        move.setMoveAI(new MoveAi(26));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Moonpetal plus ember root. This builder combines both effect mechanisms, a HealTrigger(64)
     * custom trigger and a self-target overturner, where most others use only one.
     */
    public static Collectible createFastRegenerationElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.yellow_elixir_1, "Fast Regeneration Elixir", 8, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.yellow_elixir_1, "Fast Regeneration Elixir");
        move.setCustomTrigger(new HealTrigger(64));
        move.setOverturnerSelfTarget(ArenaPresets.createFastRegenerationElixirTarget());

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        move.setMoveAI(new MoveAi(24));
        return collectible;
    }

    /**
     * Hill pepper and brewing herb with MightTrigger(320). The Major Health Potion uses the same
     * trigger class with 560 and the same MoveAi(23), so the two differ in trigger strength and
     * materials.
     */
    public static Collectible createVividHealingPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.green_elixir_3, "Vivid Healing Potion", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.green_elixir_3, "Vivid Healing Potion");
        move.setCustomTrigger(new MightTrigger(320));
        move.setMoveAI(new MoveAi(23));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Common mint and ice radish. ArenaPresets.createFrostboundElixirTarget() supplies the effect
     * and AiPointCalculator(5) the AI.
     */
    public static Collectible createFrostboundElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.some_blue_elixir, "Frostbound Elixir", 16, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.some_blue_elixir, "Frostbound Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createFrostboundElixirTarget());
        move.setMoveAI(new AiPointCalculator(5));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Common mint and moonpetal. ManaSpell(100) is the only effect; the Mage Water Elixir uses
     * ManaSpell(48) and adds an overturner on top of it.
     */
    public static Collectible createLesserManaPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.lesser_mana_potion, "Lesser Mana Potion", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.lesser_mana_potion, "Lesser Mana Potion");
        move.setCustomTrigger(new ManaSpell(100));
        move.setMoveAI(new MoveAi(22));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Common mint and ember root, applying the lesser spellpower self-target effect with
     * MoveAi(21), the lowest MoveAi value among these potions.
     */
    public static Collectible createLesserSpellpowerElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserSpellpowerElixirTarget());
        move.setMoveAI(new MoveAi(21));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Common mint and mandrake feeding MightTrigger(560). This is the larger of the two
     * MightTrigger values in this file; the Vivid Healing Potion passes 320.
     */
    public static Collectible createMajorHealthPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.major_health_potion, "Major Health Potion", 25, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.mandrake());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.major_health_potion, "Major Health Potion");
        move.setCustomTrigger(new MightTrigger(560));
        move.setMoveAI(new MoveAi(23));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Ember root and brewing herb, with the attribute-boost self-target effect and MoveAi(25), the
     * same value the Zapper Potion uses.
     */
    public static Collectible createLesserAttributeBoostElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserAttributeBoostElixirTarget());
        move.setMoveAI(new MoveAi(25));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    /**
     * Builds a level-1 COW combatant in the animal faction with 100 health and 1 mana, gives it
     * three moves and a livestock-blood drop, then wraps it in a visible QuestGiver that answers
     * every dialogue line with "*Moo*" and offers one daily milking quest.
     */
    public static QuestGiver createZoeTheCow() {
        Combatant combatant = SpecialEffectsUtils.createCombatantWithResurrection("cow", "Zoe The Cow", 1, "COW");
        combatant.setFaction(FactionCatalog.createAnimalFaction());
        // Health and mana are fixed overrides rather than values derived from level 1, so changing
        // the level does not change the 100 and 1.
        combatant.setMaxHealthOverridden(100);
        combatant.setMaxManaOverridden(1);

        combatant.learnSkill(ArenaPresets.createMooCowMove());
        combatant.learnSkill(ArenaPresets.zoeBoyfriendMove());
        combatant.learnSkill(ArenaPresets.createHeavyMooMove());

        //Loot:
        CollectibleLootTable lootTable = new CollectibleLootTable();
        lootTable.addItem(ItemCatalog2.createLivestockBlood());
        // The loot table is filled before it is attached, so the blood drop is already in it when
        // addDropTable receives it.
        combatant.addDropTable(lootTable);

        // Quest:
        QuestGiver questGiver = new QuestGiver(combatant);
        // Zoe is the only quest giver in this file that sets isVisible to true.
        questGiver.isVisible = true;

        // setAllLines fills every dialogue line with the same text, so the death message set just
        // below is the only line that differs from "*Moo*".
        questGiver.setAllLines("*Moo*");
        questGiver.behaviorMode = "MODE_FIRST_MEETING";
        questGiver.deathMessage = "Who in the world would do something so evil?";
        questGiver.setPreferredPosition(5);

        Quest2 quest = new Quest2("Milking Zoe");
        // The quest name carries the current server day, for example COW_QUEST_DAILY_19000 on day
        // 19000, so each day produces a different name and any check by quest name treats each
        // day's milking as a new quest.
        quest.setName("COW_QUEST_DAILY_" + ServerTime.getServerDays());
        quest.sound = R.raw.se_cow;
        quest.sharedReward = true;
        quest.setDescription("*Moo*");
        // Experience and gold are both forced to 0. What the player gets comes from the
        // sharedReward flag and the target item set next.
        quest.setExperienceOverride(0);
        quest.goldOverride = 0;
        // The target is a freshly built level-1 "Bucket of Milk" item, created here rather than
        // taken from a catalog helper.
        quest.target = ItemCatalog2.createLeveledItem(R.drawable.milk, "Bucket of Milk", 1);
        quest.addNegativeReputation(-5, "Rustfall");
        questGiver.addQuest(quest);

        return questGiver;
    }

    /**
     * Hill pepper and golden leaf. The lesser physical protection effect comes from ArenaPresets,
     * with AiPointCalculator(0) as the AI.
     */
    public static Collectible createLesserPhysicalProtectionElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir", 15, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.addMaterialAndCreateConsumable(collectible, ItemCatalog2.createDistilledWater(), R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserPhysicalProtectionElixirTarget());
        move.setMoveAI(new AiPointCalculator(0));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }


	/**
	 * Builds Haldar, a level-10 ZOMBIE-type combatant of the Rustfall faction with boosted damage,
	 * armor and 1000 health and mana. It then stacks a dialogue chain and repeatable Rustfall work
	 * quests on his QuestGiver. context is needed only for the kill requirement of the Oakenhart
	 * quest.
	 */
	public static QuestGiver createHaldar(Context context) {
		// The combatant is built with resurrection support; the stats that follow override the
		// defaults that level 10 would give.
		final Combatant haldar = SpecialEffectsUtils.createCombatantWithResurrection("haldar_icon", "Haldar", 10, "ZOMBIE");
		haldar.setFaction(DamageCalculator.rustfallFaction());
		haldar.setBaseMagicDamageBonus(70);
		haldar.setBasePhysicalDamageBonus(70);
		haldar.setAiCleverness(80);
		haldar.setMaxHealthOverridden(1000);
		haldar.setMaxManaOverridden(1000);
		haldar.setBasePhysicalArmorBonus(35);
		haldar.setBaseMagicArmorBonus(35);

		// Four drops go in before the table is attached: his axe, his shield, and lumber and iron
		// ore in random amounts.
		CollectibleLootTable haldarsDropTable = new CollectibleLootTable();
		haldarsDropTable.addDrop(ItemCatalog2.haldarsAxe());
		// EnemyFactory.randomBetween runs once, while this method builds the giver, so the lumber
		// and ore amounts are fixed in the item objects of this instance and are not rerolled on
		// each kill.
		haldarsDropTable.addDrop(ItemCatalog2.lumber(EnemyFactory.randomBetween(2, 8)));
		haldarsDropTable.addDrop(ItemCatalog2.ironOre(EnemyFactory.randomBetween(2, 8)));
		haldarsDropTable.addDrop(ItemCatalog2.haldarsShield());
		haldar.addDropTable(haldarsDropTable);

		// Eight moves are learned in order: five from ArenaPresets, then three from MovePresets.
		haldar.learnSkill(ArenaPresets.basicAttack());
		haldar.learnSkill(ArenaPresets.cleave());
		haldar.learnSkill(ArenaPresets.heavyBlow());
		haldar.learnSkill(ArenaPresets.battleCry());
		haldar.learnSkill(ArenaPresets.ironSkin());
		haldar.learnSkill(MovePresets.stoneGuard());
		haldar.learnSkill(MovePresets.earthquake());
		haldar.learnSkill(MovePresets.rockThrow());

		// The giver starts in MODE_FIRST_MEETING, and the greeting is a multi-line memorial text
		// separated by newlines.
		QuestGiver haldarQuestGiver = new QuestGiver(haldar);
		haldarQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
		haldarQuestGiver.setGreetingLine("In memory of Haldar Stoneshield,\nBeloved husband and father,\nHis courage guided us,\nHis spirit lives on.");

		haldarQuestGiver.setPreferredPosition(3);
		// Opens the first dialogue step with sortOrder 0 and marks it as dialogue. HALDAR_QUEST_2
		// and HALDAR_QUEST_3 then each name the previous step as their prerequisite, which forms a
		// strict three-step chain.
		Quest2 quest = new Quest2("Quest Name");
		quest.setName("HALDAR_QUEST_1");
		quest.setDescription("Hey, you there! I haven't seen your face around here before, but we can't be picky when there's work that needs to be done.");
		quest.sortOrder = 0;
		quest.markAsDialogue();
		haldarQuestGiver.addQuest(quest);

		Quest2 quest2 = new Quest2("Quest Name");
		quest2.setName("HALDAR_QUEST_2");
		String requiredQuest = "HALDAR_QUEST_1";
		String description = "Southwest of Rustfall has the best wood, but those damn Grovewatchers are making our lumberjacks' work a headache.";
		// describeQuest receives the quest, its prerequisite name, the text and 0, and its return
		// value becomes sortOrder. Any change to how it orders quests therefore changes where
		// these steps appear.
		quest2.sortOrder = SpecialEffectsUtils.describeQuest(quest2, requiredQuest, description,0);
		quest2.markAsDialogue();
		haldarQuestGiver.addQuest(quest2);

		Quest2 quest3 = new Quest2("Quest Name");
		quest3.setName("HALDAR_QUEST_3");
		requiredQuest = "HALDAR_QUEST_2";
		description = "Go check it out. Help gather wood, and if the Grovewatchers stop interfering... well, no complaints here, if you catch my drift.";
		quest3.sortOrder = SpecialEffectsUtils.describeQuest(quest3, requiredQuest, description,0);
		quest3.markAsDialogue();
		haldarQuestGiver.addQuest(quest3);

		// Two repeatable daily wood quests gated on HALDAR_QUEST_3. Both names end with the server
		// day, so they renew each day. The reward rate per stack is the same for both: 2 stacks
		// earn 5 reputation and 10 stacks earn 25, both 2.5 per stack.
		Quest2 quest7 = new Quest2("Two Stacks of Wood");
		quest7.setName("HALDAR_QUEST_WOOD_DAILY_1_" + ServerTime.getServerDays());
		requiredQuest = "HALDAR_QUEST_3";
		quest7.setRequiredQuest(requiredQuest);
		quest7.repeatable = true;
		description = "Bundle of wood? Have you gathered a full stack yet?";
		quest7.setDescription(description);
		quest7.addRequiredItem(ItemCatalog2.woodStacks(2));
		// faction is a plain String that is reassigned later; the reputation reward matches the
		// faction only by this exact text.
		String faction = "Rustfall";
		quest7.addReputationReward(5, faction);
		haldarQuestGiver.addQuest(quest7);

		Quest2 quest9 = new Quest2("Ten Stacks of Wood");
		quest9.setName("HALDAR_QUEST_WOOD_DAILY_2_" + ServerTime.getServerDays());
		requiredQuest = "HALDAR_QUEST_3";
		quest9.setRequiredQuest(requiredQuest);
		quest9.repeatable = true;
		description = "Bundle of wood? Have you gathered a full stack yet?";
		quest9.setDescription(description);
		quest9.addRequiredItem(ItemCatalog2.woodStacks(10));
		faction = "Rustfall";
		quest9.addReputationReward(25, faction);
		haldarQuestGiver.addQuest(quest9);

		// A third repeatable daily quest, also gated on HALDAR_QUEST_3, which asks for a level-25
		// Box Of Tools built on the spot by ItemCatalog2.createItem.
		Quest2 quest4 = new Quest2("More Tools, More Efficiency");
		quest4.setName("HALDAR_QUEST_REPEATABLE_WOOD_BONUS_" + ServerTime.getServerDays());
		quest4.setRequiredQuest("HALDAR_QUEST_3");
		quest4.repeatable = true;
		quest4.setDescription("The people of Grovewatch are slowing down our tree cutting efforts tremendously. To speed up production, you need to find Rurik, our 'toolsmith'. We'll need his crafts to boost our efficiency.\n\nThis will increase the amount of wood you can gather to the southwest.");
		quest4.addRequiredItem(ItemCatalog2.createItem(R.drawable.box_of_tools, "Box Of Tools", 25));
		quest4.addReputationReward(5, "Rustfall");
		haldarQuestGiver.addQuest(quest4);

		// createQuest builds the quest from a title, the key HALDAR_QUEST_5 and the prerequisite
		// HALDAR_QUEST_3, so this kill quest opens alongside the work quests rather than after
		// them.
		Quest2 quest5 = SpecialEffectsUtils.createQuest("Oakenhart Must Die", "HALDAR_QUEST_5", "HALDAR_QUEST_3",
				"I'm growing weary of Groovewatch's resistance. The forest isn't theirs to claim, its resources are for everyone, wouldn't you agree?\n\nIf you seek to belong somewhere, Rustfall is big and powerful. So, get to work, adventurer...\n\nThere's a sacred trunk to the south of Groovewatch. Cut it down like the tree it is.");
		// The required kill is one Oakenhart trunk from EnemyFactory. This is the only call here
		// that uses context.
		quest5.addKillRequirement(context, EnemyFactory.oakenhartTrunk(), 1);
		quest5.addReputationReward(25,"Rustfall");
		haldarQuestGiver.addQuest(quest5);

		// Item-delivery quest set to level 15 that asks for the Wanderer's Sash from
		// DamageCalculator and rewards 20 Rustfall reputation.
		Quest2 quest6 = new Quest2("Hidden Wares");
		quest6.setLevel(15);
		quest6.setName("HALDAR_QUEST_ITEM_1");
		quest6.setRequiredQuest("HALDAR_QUEST_3");
		quest6.setDescription("I've heard that sometimes there is a magnificent piece of equipment at the local vendors. Interest in it is quite high, so they don't always have it in stock... but would you be able to get me the equipment called the Wanderer's Sash?");
		quest6.addRequiredItem(DamageCalculator.wanderersSash());
		quest6.addReputationReward(20, "Rustfall");
		haldarQuestGiver.addQuest(quest6);

		return haldarQuestGiver;
	}


	/**
	 * Fire and water reagents. This builder creates the item with ItemCatalog2.createItem instead
	 * of createLeveledItem and bases the Consumable on ItemCatalog2.potionMoveType(). Mage Water
	 * and Major Vigilance share this layout.
	 */
	public static Collectible createLiquidFireElixir(Integer... materialAmounts) {
		Collectible flaskOfLiquidFire = ItemCatalog2.createItem(R.drawable.vial_of_gust, "Liquid Fire Elixir", 8, materialAmounts);
		flaskOfLiquidFire.addMadeOfMaterial(ItemCatalog2.fireReagent());
		flaskOfLiquidFire.addMadeOfMaterial(ItemCatalog2.waterReagent());

		Consumable flaskOfLiquidFireConsumable =
				SpecialEffectsUtils.addMaterialAndCreateConsumable(flaskOfLiquidFire, ItemCatalog2.potionMoveType(), R.drawable.vial_of_gust, "Liquid Fire Elixir");
		// The self-target effect is ArenaPresets.liquidFireBuff(), paired with GeneralHelper(1) as
		// the AI.
		flaskOfLiquidFireConsumable.setOverturnerSelfTarget(ArenaPresets.liquidFireBuff());
		flaskOfLiquidFireConsumable.setMoveAI(new GeneralHelper(1));

		flaskOfLiquidFire.addSound(R.raw.se_potion_item);
		flaskOfLiquidFire.setConsumable(flaskOfLiquidFireConsumable);

		return flaskOfLiquidFire;
	}


	/**
	 * Builds Jasper The Collector, a level-10 Rustfall combatant with 1200 health and mana, and a
	 * QuestGiver. Four dialogue steps lead into ten monster-trophy deliveries, each worth 25
	 * Rustfall reputation.
	 */
	public static QuestGiver createJasper() {
		final Combatant jasper = SpecialEffectsUtils.createCombatantWithResurrection("jasper_icon", "Jasper The Collector", 10, "ZOMBIE");
		jasper.setFaction(DamageCalculator.rustfallFaction());
		jasper.setBaseMagicDamageBonus(80);
		jasper.setBasePhysicalDamageBonus(80);
		jasper.setAiCleverness(80);
		jasper.setMaxHealthOverridden(1200);
		jasper.setMaxManaOverridden(1200);
		jasper.setBasePhysicalArmorBonus(30);
		jasper.setBaseMagicArmorBonus(30);

		CollectibleLootTable jaspersDropTable = new CollectibleLootTable();
		// Seven monster parts, each built with 4 and given 40 as its chance. Each drop has its own
		// entry, so every part is rolled separately by however CollectibleLootTable applies
		// chances.
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterClaw(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterHide(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterBone(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterTooth(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterEye(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterScale(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterHorn(4), 40);
		jasper.addDropTable(jaspersDropTable);

		// Moves are learned in the listed order from ArenaPresets and Skills; trophyStrike appears
		// twice in the list.
		jasper.learnSkill(ArenaPresets.basicAttack());
		jasper.learnSkill(Skills.appraise());
		jasper.learnSkill(Skills.trophyStrike());
		jasper.learnSkill(Skills.trophyStrike());
		jasper.learnSkill(Skills.collectorsGreed());
		jasper.learnSkill(ArenaPresets.quickStab());
		jasper.learnSkill(ArenaPresets.poisonedBlade());
		jasper.learnSkill(ArenaPresets.smokeBomb());

		QuestGiver jasperQuestGiver = new QuestGiver(jasper);
		jasperQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
		jasperQuestGiver.setPreferredPosition(6);

		// The four dialogue steps form a chain, each naming the previous one through
		// setRequiredQuest. JASPER_QUEST_1 has no prerequisite, so it is the entry point.
		Quest2 jasper1 = new Quest2("Quest Name");
		jasper1.setName("JASPER_QUEST_1");
		jasper1.setDescription("So the gossip was true after all. Someone did pass through the Lair of Varmythius...");
		jasper1.markAsDialogue();
		jasperQuestGiver.addQuest(jasper1);

		Quest2 jasper2 = new Quest2("Quest Name");
		jasper2.setName("JASPER_QUEST_2");
		jasper2.setRequiredQuest("JASPER_QUEST_1");
		jasper2.setDescription("Pleasure to meet you, stranger. I'm known as the 'Collector' around here. Let's decide quickly if we can collaborate, rather than wasting each other's time.");
		jasper2.markAsDialogue();
		jasperQuestGiver.addQuest(jasper2);

		Quest2 jasper3 = new Quest2("Quest Name");
		jasper3.setName("JASPER_QUEST_3");
		jasper3.setRequiredQuest("JASPER_QUEST_2");
		jasper3.setDescription("You know, I make my living by selling rarities. Rare trophies from various monsters. A quick glance at your equipment tells me you're no stranger to monster hunting. Am I right?");
		jasper3.markAsDialogue();
		jasperQuestGiver.addQuest(jasper3);

		Quest2 jasper4 = new Quest2("Quest Name");
		jasper4.setName("JASPER_QUEST_4");
		jasper4.setRequiredQuest("JASPER_QUEST_3");
		jasper4.setDescription("If you could bring me a few items from the vicious monsters roaming this land, I'll speak well of your deeds in Rustfall and perhaps offer more in return.");
		jasper4.markAsDialogue();
		jasperQuestGiver.addQuest(jasper4);

		// From here on, createQuest builds each delivery. Every one passes the preceding key as
		// its third string (JASPER_QUEST_4 for 5, 5 for 6, up to 13 for 14), which continues the
		// chain, so each trophy opens only after the previous one.
		Quest2 jasper5 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_5", "JASPER_QUEST_4",
				"The first monster on our list is called Lupharis. It's a wolf-man, or a werewolf, as some might say. Scholars are still debating the correct term. Anyway, bring me the beast's fangs. Werewolf fangs are quite a curiosity these days.");
		// Some trophies are built inline with ItemCatalog2.createItem at level 25, and others come
		// from dedicated catalog methods such as ancientRoots(3) or summerFeather().
		jasper5.addRequiredItem(ItemCatalog2.createItem(R.drawable.fangs_of_lupharis, "Fangs of Lupharis", 25));
		jasper5.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper5);

		Quest2 jasper6 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_6", "JASPER_QUEST_5",
				"The second monster is one of those talking trees, often called Old Ones. That tree was here long before Rustfall even existed, I can guarantee it. Well... Story time is over! Fetch me the monster's roots! I already have a buyer lined up.");
		jasper6.addRequiredItem(ItemCatalog2.ancientRoots(3));
		jasper6.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper6);

		Quest2 jasper7 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_7", "JASPER_QUEST_6",
				"The third monster is one of my favorites... one of the few creatures Summer created instead of Spring, or so the old tales say. Bring me one of its feathers, and we can continue our... collaboration.");
		jasper7.addRequiredItem(ItemCatalog2.summerFeather());
		jasper7.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper7);

		Quest2 jasper8 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_8", "JASPER_QUEST_7",
				"The fourth monster on our list lives southwest of here, deep in the jungle. Even our best scholars can't identify the exact species, so people simply call it 'Takalu.'\n\nBring me one of its webbed hands. Weapon crafters are willing to pay a fortune for that rare material.");
		jasper8.addRequiredItem(ItemCatalog2.takaluWebbedHand());
		jasper8.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper8);

		Quest2 jasper9 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_9", "JASPER_QUEST_8",
				"I like your efficiency. Maybe it's time to raise the stakes, if you catch my drift... Together, there's no monster we can't handle, right, friend?\n\nBring me a few jars of Orc Blood. It's a real rarity on the Black Market.");
		jasper9.addRequiredItem(ItemCatalog2.orcBlood(2));
		jasper9.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper9);

		Quest2 jasper10 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_10", "JASPER_QUEST_9",
				"Tidalok. It is called Tidalok. People say it is just a fairy tale to scare little children, but I do believe they are real. Sadly, I cannot tell you where you will find one, but I do know they can take on the form of children.\n\nBring me the monster's scales.");
		jasper10.addRequiredItem(ItemCatalog2.createItem(R.drawable.tidalok_scale, "Tidalok Scale", 25));
		jasper10.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper10);

		Quest2 jasper11 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_11", "JASPER_QUEST_10",
				"Have you heard of the Scorchwind Maw? It's south of Rustfall, home to fanatics who worship a dragon called Voltan the Burrower.\n\nBring me the beast's scales. After all, you've survived Varmythius' lair, so another dragon should be no match for you... Right?");
		jasper11.addRequiredItem(ItemCatalog2.voltanScale());
		jasper11.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper11);

		Quest2 jasper12 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_12", "JASPER_QUEST_11",
				"Get me one of those large pincers that amphibious sea creatures sometimes have. Well, not always, but some of them do. The coastal village of Goldshore Bay is under attack by the Finshborn or Finborn or whatever they are called.\n\nYour best chance to find one is there.");
		jasper12.addRequiredItem(ItemCatalog2.createItem(R.drawable.clawthars_pincer, "Clawthar's Pincer", 25));
		jasper12.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper12);

		Quest2 jasper13 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_13", "JASPER_QUEST_12",
				"This is our thirteenth monster hunting venture. Do you believe in bad luck? Well, I'm not one of those people... They say thirteen is an unlucky number, but what do people know, right?\n\nAnyway, for our thirteenth collaboration, I would like to ask you to bring me something truly ancient... the pulsing heart of an Autophage. A few in Rustfall don't even believe such a thing exists...");
		jasper13.addRequiredItem(ItemCatalog2.autophageHeart());
		jasper13.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper13);

		Quest2 jasper14 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_14", "JASPER_QUEST_13",
				"TODO...");
		jasper14.addRequiredItem(ItemCatalog2.collectorTrophy());
		jasper14.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper14);

		return jasperQuestGiver;
	}


	/**
	 * Water and mana reagents, built with createItem and potionMoveType(). The Consumable gets
	 * both a ManaSpell(48) trigger and a mageWaterBuff self-target effect, plus MoveAi(24).
	 */
	public static Collectible createMageWaterElixir(Integer... materialAmounts) {
		Collectible mageWaterElixir = ItemCatalog2.createItem(R.drawable.mage_water_elixir, "Mage Water Elixir", 10, materialAmounts);

		mageWaterElixir.addMadeOfMaterial(ItemCatalog2.waterReagent());
		mageWaterElixir.addMadeOfMaterial(ItemCatalog2.manaReagent());
		Consumable mageWaterElixirConsumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(mageWaterElixir,
				ItemCatalog2.potionMoveType(), R.drawable.mage_water_elixir, "Mage Water Elixir");
		mageWaterElixirConsumable.setCustomTrigger(new ManaSpell(48));
		mageWaterElixirConsumable.setOverturnerSelfTarget(ArenaPresets.mageWaterBuff());
		mageWaterElixirConsumable.setMoveAI(new MoveAi(24));

		mageWaterElixir.addSound(R.raw.se_potion_item);
		mageWaterElixir.setConsumable(mageWaterElixirConsumable);

		return mageWaterElixir;
	}




	/**
	 * Builds Marla, a level-25 Rustfall combatant whose base numbers are scaled by 1.2 and
	 * truncated to int, with a cooking-themed moveset and food drops. Her QuestGiver holds a
	 * dialogue intro and four deliveries; two of them are added through
	 * SpecialEffectsUtils.addQuestAndCreateNext instead of a direct addQuest.
	 */
	public static QuestGiver createMarla() {
		final Combatant marla = SpecialEffectsUtils.createCombatantWithResurrection("marla", "Marla", 25, "ZOMBIE");
		marla.setFaction(DamageCalculator.rustfallFaction());
		// Base stats are scaled up by 20%
		int damageBonus = (int)(140 * 1.2);
		// damageBonus is (int)(140 * 1.2) = 168, used for both damage bonuses, with 80 as the last
		// argument to setDamageAndAi.
		SpecialEffectsUtils.setDamageAndAi(marla, damageBonus, damageBonus, 80);
		// (int)(1100 * 1.2) gives 1320, used as both the health and the mana override.
		int maxPool = (int)(1100 * 1.2);
		marla.setMaxHealthOverridden(maxPool);
		marla.setMaxManaOverridden(maxPool);
		// (int)(70 * 1.2) gives 84 for both armor bonuses.
		int armorBonus = (int)(70 * 1.2);

		// setArmorAndCreateLootTable applies the armor bonus and returns the table that the next
		// lines fill. The table reaches the combatant only through addDropTable at the end of this
		// block, after all four drops are in.
		CollectibleLootTable marlasDropTable = SpecialEffectsUtils.setArmorAndCreateLootTable(marla, armorBonus, armorBonus);
		marlasDropTable.addDrop(ItemCatalog2.cookbook());
		marlasDropTable.addDrop(ItemCatalog2.spices(8));
		marlasDropTable.addDrop(ItemCatalog2.wheatBeer(6));
		marlasDropTable.addDrop(DamageCalculator.freshBread(8));
		marla.addDropTable(marlasDropTable);

		// Nine moves: the basic attack first, then eight from Skills.
		marla.learnSkill(ArenaPresets.basicAttack());
		marla.learnSkill(Skills.ladleSmack());
		marla.learnSkill(Skills.boilingSoup());
		marla.learnSkill(Skills.spiceCloud());
		marla.learnSkill(Skills.heartyMeal());
		marla.learnSkill(Skills.pepperBurst());
		marla.learnSkill(Skills.kitchenKnife());
		marla.learnSkill(Skills.fryingPan());
		marla.learnSkill(Skills.feastTime());

		// Unlike Haldar and Jasper, Marla also sets a prompt line and a thanks line besides the
		// greeting.
		QuestGiver marlaQuestGiver = new QuestGiver(marla);
		marlaQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
		marlaQuestGiver.setPreferredPosition(0);
		marlaQuestGiver.setGreetingLine("Welcome dear!");
		marlaQuestGiver.setPromptLine("Wait... Why?");
		marlaQuestGiver.setThanksLine("Oh dear... For a moment, I thought you were going to attack me.");

		Quest2 quest = new Quest2("Quest Name");
		quest.setName("MARLA_QUEST_1");
		quest.setDescription("Nice to meet you! My name is Marla, and I'm the cook of Rustfall. I've got plenty to feed, especially with Groga and Haldar working on expanding our town.");
		quest.sortOrder = 0;
		quest.markAsDialogue();
		marlaQuestGiver.addQuest(quest);

		// First real task: highlighted, gated on MARLA_QUEST_1 through describeQuest, costs three
		// wheat bundles and gives fresh bread plus 5 Rustfall reputation.
		Quest2 quest2 = new Quest2("Fields to Feast");
		quest2.setName("MARLA_QUEST_2");
		quest2.highlighted = true;
		String requiredQuest = "MARLA_QUEST_1";
		String description = "We gain more territory to feed our people, but this requires more work, which demands more people. More people, in turn, need more food, which means we need even more territory.\n\nSometimes I think this fast paced life is a lie in itself, a falsehood against the truth of life.";
		quest2.sortOrder = SpecialEffectsUtils.describeQuest(quest2, requiredQuest, description, 0);
		quest2.addReputationReward(5, "Rustfall");
		quest2.addRequiredItem(ItemCatalog2.wheatBundles(3));
		quest2.rewardItem = DamageCalculator.freshBread();
		marlaQuestGiver.addQuest(quest2);

		// Liquid Wheat is configured fully but never passed to addQuest here; it is handed to
		// addQuestAndCreateNext on the next statement together with the giver.
		Quest2 quest4 = new Quest2("Liquid Wheat");
		quest4.setName("MARLA_QUEST_3");
		quest4.highlighted = true;
		requiredQuest = "MARLA_QUEST_1";
		description = "From the fields into the stomach. Am I right, traveller?";
		quest4.sortOrder = SpecialEffectsUtils.describeQuest(quest4, requiredQuest, description,0);
		quest4.addReputationReward(5, "Rustfall");
		quest4.addRequiredItem(ItemCatalog2.wheatBundles(2));
		quest4.rewardItem = ItemCatalog2.wheatBeer();

		// Adds the previous quest to the giver and creates the next one
		Quest2 quest5 = SpecialEffectsUtils.addQuestAndCreateNext(marlaQuestGiver, quest4, "My Precious", "MARLA_QUEST_4", "MARLA_QUEST_1");
		// quest5 comes back from addQuestAndCreateNext with the title "My Precious" and the key
		// MARLA_QUEST_4. Its description, sortOrder 0, reputation and birthday-cake reward are set
		// afterwards.
		quest5.setDescription(
				"I'm heartbroken, traveler. My daughter left town some time ago to join a... magic cult or whatever they're calling themselves. I haven't heard a word from her in ages. I need her to know that I still care.\n\nCould you please deliver this cake to her? Her birthday was not long ago but I haven't find anyone who was brave enough to go there... It's the only way I can show her that her mother still loves her, despite everything.\n\nThe cult resides far to the southwest. You'll find her there... Her name is Ravenna. My sweet Ravenna...");
		quest5.sortOrder = 0;
		quest5.addReputationReward(5, "Rustfall");
		quest5.rewardItem = ItemCatalog2.birthdayCake();

		// The same helper chains quest5 into quest3, the pork quest. quest3 is the last one and
		// has no follow-up, so it goes to addQuest explicitly at the end.
		Quest2 quest3 = SpecialEffectsUtils.addQuestAndCreateNext(marlaQuestGiver, quest5, "Pork From An Orc", "MARLA_QUEST_5", "MARLA_QUEST_1");
		quest3.setDescription(
				"The people of Rustfall are simply insatiable! No matter how delicious my cooking is, they always want more!\n\nPlease, traveler, can you bring me some pork from our neighbors? They have the best in the land! Perhaps a new taste will satisfy the insatiable people of Rustfall.");
		quest3.addRequiredItem(ItemCatalog2.orcPork(10));
		quest3.addReputationReward(10, "Rustfall");
		marlaQuestGiver.addQuest(quest3);

		return marlaQuestGiver;
	}


	/**
	 * Vigilance and mana reagents with the createItem and potionMoveType() layout. Instead of an
	 * ArenaPresets effect, this builder constructs its own BenignMove as the self-target effect.
	 */
	public static Collectible createMajorVigilanceElixir(Integer... materialAmounts) {
		Collectible potionOfMajorVigilance = ItemCatalog2.createItem(R.drawable.major_vigilance_potin, "Major Vigilance Elixir", 25, materialAmounts);
		potionOfMajorVigilance.addMadeOfMaterial(ItemCatalog2.vigilanceReagent());
		potionOfMajorVigilance.addMadeOfMaterial(ItemCatalog2.manaReagent());

		Consumable potionOfMajorVigilanceConsumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(potionOfMajorVigilance,
				ItemCatalog2.potionMoveType(), R.drawable.major_vigilance_potin, "Major Vigilance Elixir");
		// The BenignMove gets the elixir's icon and name, 10, true and false, and then unconscious
		// immunity and vigilance 25 before being attached.
		BenignMove vigilanceMove = SpecialEffectsUtils.createBenignMove(R.drawable.major_vigilance_potin,
				"Major Vigilance Elixir", 10, true,false);
		vigilanceMove.setUnconsciousImmunity(true);
		vigilanceMove.setVigilance(25);
		potionOfMajorVigilanceConsumable.setOverturnerSelfTarget(vigilanceMove);
		potionOfMajorVigilanceConsumable.setMoveAI(new MoveAi(28));

		potionOfMajorVigilance.addSound(R.raw.se_potion_item);
		potionOfMajorVigilance.setConsumable(potionOfMajorVigilanceConsumable);

		return potionOfMajorVigilance;
	}

    /**
     * Holds the TRACE_TAG_APP value that isTraceEnabled reads by reflection. It is written just
     * before e, so whenever e is non-null this already holds the tag.
     */
    public static long d;
    /**
     * The cached reflective handle to Trace.isTagEnabled(long). While it is null, isTraceEnabled
     * first tries the public Trace.isEnabled(). Once it is set, every later call goes straight to
     * the reflective path.
     */
    public static Method e;
    public static final ViewModelProvider.NewInstanceFactory a = new ViewModelProvider.NewInstanceFactory();
    public static final ViewModelProvider.NewInstanceFactory b = new ViewModelProvider.NewInstanceFactory();

    /**
     * Adds the collectible when its level is at or below the player's level. An item exactly at
     * the player's level qualifies, and no lower bound applies.
     */
    public static void addItemIfLevelNotAbove(Player player, Collectible item, ArrayList usedItems) {
        if (item.getLevel()<=player.getLevel()) usedItems.add(item);
    }

    /**
     * Accepts items whose level lies in [player level - 15, player level]. For a level-20 player,
     * items of level 5 to 20 pass, while a level-4 item fails because 4 + 15 = 19 is below 20.
     */
    public static void addItemIfLevelInRange(Player player, ItemAbs item, ArrayList usedItems) {
        if (item.getLevel()<=player.getLevel()&&
                item.getLevel()+15>=player.getLevel()) usedItems.add(item);
    }

    /**
     * Offers a food item only if the player holds no copy of it anywhere and has not already
     * banked the move it teaches. Both checks must pass, so owning either the item or the skill
     * excludes it.
     */
    public static void addItemIfMoveNotLearned(Player player, Eatable item, ArrayList usedItems) {
        if (
                !player.hasUniqueItemAnywhere(item) &&
                        !player.hasSkillInBank(item.getMoveToLearn())
        ) usedItems.add(item);
    }

    /**
     * Crafting tools, the adventuring elixir and all other items follow three different ownership
     * rules.
     */
    public static void addItemIfNotOwned(Player player, ItemAbs item, ArrayList usedItems) {
        if (item instanceof CraftingTool) {
            // A tool is offered only while the player holds fewer than two crafting tools and does
            // not own this one. With two tools in hand, no tool is offered, even a new kind.
            boolean hasTwoOrMoreTools = player.getCraftingTools().size() >= 2;
            if (
                    !player.hasUniqueItemAnywhere(item) &&
                            !hasTwoOrMoreTools
            ) usedItems.add(item);
        } else {
            // The adventuring elixir is only offered while none is in the inventory
            if (item.equals(createAdventuringElixir())) {
                // The comparison runs equals against a newly built elixir, so whether it matches
                // depends on how ItemAbs.equals compares items. This branch skips
                // hasUniqueItemAnywhere, so an elixir held outside the inventory does not block
                // the offer.
                if (player.getItemCountInInventory(item)==0)
                    usedItems.add(item);
            } else if (!player.hasUniqueItemAnywhere(item))
                usedItems.add(item);
        }
    }

    //################MISC QUESTS/DIALOGUES################
    public static QuestGiver createFinbornTidecaller() {
        // The four Finborn givers share one shape: unavailable, in MODE_FRIENDLY, with the same
        // shout for the hostile, dismissive, idle and unforgivable lines, a separate warning line,
        // and matching no-task and done lines. Only the combatant, the texts and the preferred
        // position differ (0, 4, 6 and 5).
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornTidecaller());
        questGiver.isAvailable = false;
        questGiver.behaviorMode = "MODE_FRIENDLY";
        questGiver.setHostileLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setDismissiveLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setIdleLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setUnforgivableLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setWarningLine("SO YOU'VE CHOSEN DEATH...");
        questGiver.setNoTaskLine("*Stares*");
        questGiver.setDoneLine("*Stares*");
        questGiver.setPreferredPosition(0);
        return questGiver;
    }

    public static QuestGiver createFinbornRaider() {
        // Raider variant, placed at preferred position 4, with a quieter no-task line than its
        // shouted threats.
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornRaider());
        questGiver.isAvailable = false;
        questGiver.behaviorMode = "MODE_FRIENDLY";
        questGiver.setHostileLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setDismissiveLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setIdleLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setUnforgivableLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setWarningLine("COME LAND-WALKER... MEET YOUR END!");
        questGiver.setNoTaskLine("Move along while I am being kind to you, land-walker...");
        questGiver.setDoneLine("Move along while I am being kind to you, land-walker...");
        questGiver.setPreferredPosition(4);
        return questGiver;
    }

    public static QuestGiver createFinbornWarlock() {
        // Warlock variant at position 6. Its no-task and done lines refer to guarding captives.
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornWarlock());
        questGiver.isAvailable = false;
        questGiver.behaviorMode = "MODE_FRIENDLY";
        questGiver.setHostileLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setDismissiveLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setIdleLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setUnforgivableLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setWarningLine("I'LL MAKE A PERFECT CHARM FROM YOUR BONES!");
        questGiver.setNoTaskLine("Move along. I'm busy with the captives.");
        questGiver.setDoneLine("Move along. I'm busy with the captives.");
        questGiver.setPreferredPosition(6);
        return questGiver;
    }

    public static QuestGiver createFinbornSkirmisher() {
        // Skirmisher variant at position 5. Its no-task and done line is built by concatenating
        // two literals into one sentence.
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornSkirmisher());
        questGiver.isAvailable = false;
        questGiver.behaviorMode = "MODE_FRIENDLY";
        questGiver.setHostileLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setDismissiveLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setIdleLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setUnforgivableLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setWarningLine("YOU DARE TO STRIKE THE GREAT FINBORN?");
        questGiver.setNoTaskLine("What are you looking at? You've killed a few Saltwind land-walkers, "
                        + "and you think you belong with us?");
        questGiver.setDoneLine("What are you looking at? You've killed a few Saltwind land-walkers, "
                        + "and you think you belong with us?");
        questGiver.setPreferredPosition(5);
        return questGiver;
    }

    /**
     * Builds a "Practicing Alchemy" quest whose required item is craftable and whose target is
     * location, then writes a description listing the craftable's made-of materials in
     * natural-language order. A null icon leaves the quest's icon as Quest2 set it.
     */
    public static Quest2 createCraftingQuest(
            Integer icon,
            Collectible craftable,
            ChestItem location) {
        Quest2 q = new Quest2("Practicing Alchemy");
        if (icon!=null) q.setIcon(icon);
        q.target = location;
        q.addRequiredItem(craftable);

        StringBuilder madeOfMaterialsDesc = new StringBuilder();
        // Joins names with ", " and puts " and " before the last. For materials A, B, C: i=0
        // appends "A, ", i=1 sees 1+2 == 3 and appends "B and ", i=2 appends "C", giving "A, B and
        // C". Two materials give "A and B", one gives just its name, and none leave the string
        // empty.
        for (int i=0;i<craftable.getMadeOfMaterials().size();i++) {
            ItemAbs material = craftable.getMadeOfMaterials().get(i);
            madeOfMaterialsDesc.append(material.getDisplayName());

            if (i+2==craftable.getMadeOfMaterials().size()) {
                madeOfMaterialsDesc.append(" and ");
            } else if (i+1<craftable.getMadeOfMaterials().size()) {
                madeOfMaterialsDesc.append(", ");
            }
        }

        // Adds "s" whenever the quantity is not exactly 1, including 0. For example, 3 Spellpower
        // Elixirs made of two reagents read "Craft Spellpower Elixirs: X and Y.", and with no
        // materials the text ends in ": .".
        String description = "Craft " + craftable.getDisplayName() +
                (craftable.getQuantity()==1 ? "" : "s") + ": " + madeOfMaterialsDesc.toString() + ".";
        q.setDescription(description);

        return q;
    }
    /**
     * Configures an existing giver in place and returns nothing. The caller supplies a giver whose
     * combatant is already set; this only changes its mode, availability and lines.
     */
    public static void configureNecroveilGuard(QuestGiver questGiver) {
        questGiver.behaviorMode = "MODE_FIRST_MEETING";
        questGiver.isAvailable = false;
        questGiver.setNoTaskLine("Just a guard. No task for you. Not that I like you anyway...");
        questGiver.setDoneLine("Just a guard. No task for you.");
        questGiver.setNewcomerLine("Turn back while you can. The Necroveil isn't recruiting anytime soon.");

        // The three greetings are appended to the existing newcomerGreetings list. Calling this
        // twice on the same giver leaves six entries, with each line duplicated.
        questGiver.newcomerGreetings.add("You're lucky we've been ordered to guard, not strike.");
        questGiver.newcomerGreetings.add("Go back to where you came from. This land is not for you.");
        questGiver.newcomerGreetings.add("We are serving Arkanis. And his orders were clear... You must turn back.");

        // finalLine is replaced with a new one-element list rather than appended to, so any
        // previous final lines on the giver are dropped.
        ArrayList<String> finalLine = new ArrayList<String>();
        finalLine.add("Just what I wanted... My promotion will be easy after delivering your head to them.");
        questGiver.finalLine = finalLine;

        questGiver.setWarningLine("If you beat me, the Necroveil will NEVER ally with you. If I beat you, you die. " +
                "You cannot win in this situation, adventurer... Just turn back already.");
        questGiver.setThanksLine("*Returns sword to its holster.*");
        questGiver.setUnforgivableLine("The Necroveil is done with you. Go away.");
    }

    //################ITEMS################
    public static Collectible createAdventuringElixir(Integer... alreadyUsedIds) {
        // Unlike the brewed elixirs, this one has no made-of materials and no move AI, and its
        // Consumable is constructed directly rather than through addMaterialAndCreateConsumable.
        // addItemIfNotOwned builds one of these to compare offered items against.
        Collectible adventuringElisir = ItemCatalog2.createLeveledItem(R.drawable.adventuring_elixir,
                "Adventuring Elixir", 1, alreadyUsedIds);

        // The Consumable gets only the icon and name here; the ArenaPresets adventuring effect is
        // its sole behavior.
        Consumable adventuringEliristCaster = new Consumable(R.drawable.adventuring_elixir, "Adventuring Elixir");
        adventuringEliristCaster.setOverturnerSelfTarget(ArenaPresets.createAdventuringElixir());
        adventuringElisir.addSound(R.raw.se_potion_item);

        adventuringElisir.setConsumable(adventuringEliristCaster);
        return adventuringElisir;
    }

    /**
     * The elixir lists two reagents as its crafting materials; these are what createCraftingQuest prints in a quest
     * description.
     */
    public static Collectible createSpellpowerElixir(Integer... alreadyUsedIds) {
        Collectible spellpowerElixir = ItemCatalog2.createLeveledItem(
                R.drawable.spellpower_elixir,
                "Spellpower Elixir",
                16,
                alreadyUsedIds);
        spellpowerElixir.addMadeOfMaterial(ItemCatalog2.createSpellpowerPrimaryReagent());
        spellpowerElixir.addMadeOfMaterial(ItemCatalog2.createSpellpowerSecondaryReagent());

        // The spellpower, thorns, wild growth and ethereal builders base their Consumable on
        // ItemCatalog2.createPotionMove() rather than distilled water or potionMoveType().
        Consumable m = SpecialEffectsUtils.addMaterialAndCreateConsumable(
                spellpowerElixir, ItemCatalog2.createPotionMove(), R.drawable.spellpower_elixir,
                "Spellpower Elixir");
        m.setOverturnerSelfTarget(ArenaPresets.createSpellpowerElixir());
        // SpellpowerMoveAI(7) is specific to this elixir; Thorns has its own ThornsMoveAI, also
        // built with 7.
        m.setMoveAI(new SpellpowerMoveAI(7));
        spellpowerElixir.addSound(R.raw.se_potion_item);

        spellpowerElixir.setConsumable(m);
        return spellpowerElixir;
    }
    /**
     * Thorns primary reagent plus the growth reagent, which the Wild Growth Elixir also uses. The
     * effect comes from ArenaPresets.createThornsElixir() and ThornsMoveAI(7) is the AI.
     */
    public static Collectible createThornsElixir(Integer... alreadyUsedIds) {
        Collectible thornsElixir = ItemCatalog2.createLeveledItem(
                R.drawable.thorns_elixir, "Thorns Elixir", 10, alreadyUsedIds);
        thornsElixir.addMadeOfMaterial(ItemCatalog2.createThornsPrimaryReagent());
        thornsElixir.addMadeOfMaterial(ItemCatalog2.createThornsGrowthReagent());

        Consumable m = SpecialEffectsUtils.addMaterialAndCreateConsumable(
                thornsElixir, ItemCatalog2.createPotionMove(), R.drawable.thorns_elixir,
                "Thorns Elixir");
        m.setOverturnerSelfTarget(ArenaPresets.createThornsElixir());
        m.setMoveAI(new ThornsMoveAI(7));

        thornsElixir.addSound(R.raw.se_potion_item);
        thornsElixir.setConsumable(m);
        return thornsElixir;
    }

    /**
     * Shares the thorns growth reagent as its first material and adds a second growth reagent. Its
     * level argument is 18, versus 10 for thorns.
     */
    public static Collectible createWildGrowthElixir(Integer... alreadyUsedIds) {
        Collectible wildGrowthElixir = ItemCatalog2.createLeveledItem(
                R.drawable.wild_growth_potion, "Wild Growth Elixir", 18, alreadyUsedIds);
        wildGrowthElixir.addMadeOfMaterial(ItemCatalog2.createThornsGrowthReagent());
        wildGrowthElixir.addMadeOfMaterial(ItemCatalog2.createGrowthSecondaryReagent());

        Consumable han = SpecialEffectsUtils.addMaterialAndCreateConsumable(
                wildGrowthElixir, ItemCatalog2.createPotionMove(), R.drawable.wild_growth_potion,
                "Wild Growth Elixir");

        // This elixir builds its own self-target overturner instead of taking one from
        // ArenaPresets, with healing regen set to exactly 50.
        Overturner ov = SpecialEffectsUtils.createBenignMove(R.drawable.wild_growth_potion,
                "Wild Growth Elixir", 5, true, false);
        ov.setHealingRegenExact(50);
        han.setOverturnerSelfTarget(ov);
        han.setMoveAI(new MoveAi(27));

        wildGrowthElixir.addSound(R.raw.se_potion_item);
        wildGrowthElixir.setConsumable(han);
        return wildGrowthElixir;
    }

    /**
     * Two ethereal reagents. The only effect is a MoveEffect custom trigger built with 1000, 6 and
     * 0, and there is no self-target overturner.
     */
    public static Collectible createEtherealPotion(Integer... alreadyUsedIds) {
        Collectible etherealPotion = ItemCatalog2.createLeveledItem(
                R.drawable.ethereal_potion, "Ethereal Potion", 25, alreadyUsedIds);
        etherealPotion.addMadeOfMaterial(ItemCatalog2.createEtherealPrimaryReagent());
        etherealPotion.addMadeOfMaterial(ItemCatalog2.createEtherealSecondaryReagent());

        Consumable een = SpecialEffectsUtils.addMaterialAndCreateConsumable(
                etherealPotion, ItemCatalog2.createPotionMove(), R.drawable.ethereal_potion,
                "Ethereal Potion");
        een.setCustomTrigger(new MoveEffect(1000, 6, 0));
        een.setMoveAI(new MoveAi(22));

        etherealPotion.addSound(R.raw.se_potion_item);
        etherealPotion.setConsumable(een);
        return etherealPotion;
    }

    /**
     * Reads exactly length bytes or fails. A single InputStream.read may return fewer bytes than
     * requested, so the loop keeps reading into the remaining tail of the buffer. length 0 returns
     * an empty array without reading, and a negative length throws NegativeArraySizeException when
     * the array is allocated.
     */
    public static byte[] readBytes(InputStream is, int length) throws IOException {
        byte[] buf = new byte[length];
        int bufSize = 0;
        int bufRead;
        // Each pass asks only for buf.length - bufSize bytes, so nothing is read past length. A
        // read of -1 (end of stream) ends the loop early.
        while (bufSize < buf.length && (bufRead = is.read(buf, bufSize, buf.length - bufSize)) >= 0) {
            bufSize += bufRead;
        }
        // When the stream ends before the buffer fills, the bytes read so far are discarded with
        // the buffer and an IllegalStateException is thrown instead.
        if (bufSize < buf.length) {
            String message = com.google.android.gms.internal.ads.b_2.l("Not enough bytes to read: ", length);
            throw new IllegalStateException(message);
        }
        return buf;
    }

    /**
     * Inflates a zlib-compressed section of is into a new array of expectedSize bytes.
     * initialBytes is the compressed length to consume. The method throws unless exactly that many
     * raw bytes were read and the Inflater reports the end of the compressed stream.
     */
    public static byte[] readCompressed(FileInputStream is, int initialBytes, int expectedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            // result is sized up front from expectedSize. Output shorter than that leaves trailing
            // zeros, and longer output cannot fit, so Inflater never finishes and the check below
            // throws.
            byte[] result = new byte[expectedSize];
            byte[] readBuffer = new byte[2048];
            int offset = 0;
            int bytesRead = 0;
            // The loop stops when the Inflater finishes, when it needs a preset dictionary (which
            // this method never provides) or once bytesRead reaches initialBytes. A stream that
            // needs a dictionary therefore falls through to the "did not finish" error.
            while (!inflater.finished() && !inflater.needsDictionary()
                    && bytesRead < initialBytes) {
                int count = is.read(readBuffer);
                if (count < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after " + bytesRead + " bytes. " +
                                    "Expected " + initialBytes + " bytes"
                    );
                }
                // Each chunk replaces the Inflater's input with the newly read bytes, and one
                // inflate call follows per chunk.
                inflater.setInput(readBuffer, 0, count);

                try {
                    // Output lands at offset and is limited to the space left. For example, with
                    // expectedSize 8000, after 3000 bytes of output the next call may write at
                    // most 5000. Once the array is full, inflate returns 0.
                    int inflated = inflater.inflate(result, offset, expectedSize - offset);
                    offset += inflated;
                    bytesRead += count;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // The check requires equality, not just reaching initialBytes, so reading past it also
            // throws. With initialBytes 5000 and a stream holding exactly 5000 bytes, full reads
            // give 2048 + 2048 + 904 = 5000, which passes.
            if (bytesRead != initialBytes) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. " +
                                "expected=" + initialBytes + " actual=" + bytesRead
                );
            }
            // Consuming the right number of bytes is not enough. The compressed stream must also
            // have reached its end marker within expectedSize bytes of output.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            // end() frees the Inflater's native resources on every path, including the exceptions
            // thrown above.
            inflater.end();
        }
    }

    /**
     * Creates a quest NPC only when the player has reached level and has not completed questName.
     * For level 12, a level-11 player gets nothing and a level-12 player gets the NPC unless
     * questName is already in getQuestsCompleted().
     */
    public static void addQuestNpcIfAvailable(Context context, ArrayList usedNpcs, ContextQuestProvider createQuest, String questName, int level, Player player) {
        if (player.getLevel() >= level && !player.getQuestsCompleted().contains(questName)) {
            // The provider runs only after both checks pass, so an NPC that will not be offered is
            // never built.
            Entity newQuestNpc = createQuest.createQuest(context);
            // The entity's name is overwritten with the quest name and its level with the gate
            // level. Whatever name and level the provider gave are replaced.
            newQuestNpc.setName(questName);
            newQuestNpc.setLevel(level);
            usedNpcs.add(newQuestNpc);
        }
    }
    /**
     * True for the inclusive TypedValue range of color int types. loadAnimator uses it to decide
     * whether valueFrom and valueTo should animate as colors.
     */
    public static boolean isColorType(int type) {
        return (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT);
    }
    /**
     * Reads animator attributes from attrs into anim, or into a new ValueAnimator when anim is
     * null. It sets values, timing, repeat behavior, property names or path keyframes and the
     * interpolator, then recycles the attribute arrays. Each literal index passed to arrayAnimator
     * or arrayObjectAnimator is paired with the attribute name checked beside it through
     * HistoryDefinition.hasAttribute.
     */
    public static ValueAnimator loadAnimator(
            Context context, Resources res, Resources.Theme theme,
            AttributeSet attrs, ObjectAnimator anim, XmlResourceParser parser
    ) {
        // Two attribute sets are read from the same attrs. The second, for the property animator,
        // is non-null only in the cases where the branch at the end treats the result as an
        // ObjectAnimator.
        TypedArray arrayAnimator = HistoryDefinition.obtainAttributes(
                res, theme, attrs, AnimatorStyleables.ANIMATOR
        );
        TypedArray arrayObjectAnimator = HistoryDefinition.obtainAttributes(
                res, theme, attrs, AnimatorStyleables.PROPERTY_ANIMATOR
        );
        // When anim is given, it is configured and returned as is, so the caller receives the same
        // object it passed in.
        ValueAnimator valueAnimator = anim == null ? new ValueAnimator() : anim;
        // Each timing value is read only when its attribute is present in the XML. Otherwise the
        // literal default applies: a duration of 300 milliseconds and a start delay of 0.
        long duration = HistoryDefinition.hasAttribute(parser,"duration") ?
                arrayAnimator.getInt(
                        1, 300
                ) : 300;
        long startDelay = HistoryDefinition.hasAttribute(parser,"startOffset")
                ? arrayAnimator.getInt(2, 0) : 0;
        // 4 is the default value-type code and is resolved below once the from and to values can
        // be inspected.
        int valueType = HistoryDefinition.hasAttribute(parser,"valueType") ? arrayAnimator.getInt(
                7, 4
        ) : 4;
        // Values are built only when both valueFrom and valueTo are present. If only one end is
        // given, setValues is not called here.
        if (HistoryDefinition.hasAttribute(parser,"valueFrom") && HistoryDefinition.hasAttribute(parser,"valueTo")) {
            // Code 4 is replaced by 3 when either end is a color-typed TypedValue and by 0
            // otherwise. For example, valueFrom "#FF0000" with a float valueTo becomes 3, because
            // one color end is enough.
            if (valueType == 4) {
                TypedValue tvFrom = arrayAnimator.peekValue(
                        5
                );
                boolean hasFrom = (tvFrom != null);
                int fromType = hasFrom ? tvFrom.type : 0;
                TypedValue tvTo = arrayAnimator.peekValue(
                        6
                );
                boolean hasTo = (tvTo != null);
                int toType = hasTo ? tvTo.type : 0;
                valueType = ((hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType))) ?
                        3 : 0;
            }
            // The holder is built from indices 5 and 6 (from and to) with an empty property name.
            // A null result leaves the animator's values unchanged.
            PropertyValuesHolder pvh = CharacterDefinitions.createPropertyValuesHolder(
                    arrayAnimator, valueType, 5,
                    6, ""
            );
            if (pvh != null) {
                valueAnimator.setValues(pvh);
            }
        }
        // Duration and start delay are applied after the values, using the defaults computed above
        // when the attributes were absent.
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        // A missing repeatCount means 0 (no repeats), and a missing repeatMode means
        // ValueAnimator.RESTART.
        valueAnimator.setRepeatCount(HistoryDefinition.hasAttribute(parser,"repeatCount") ?
                arrayAnimator.getInt(3, 0) : 0);
        valueAnimator.setRepeatMode(HistoryDefinition.hasAttribute(parser,"repeatMode") ?
                arrayAnimator.getInt(
                        4, ValueAnimator.RESTART
                ) : ValueAnimator.RESTART);
        // The property-animator branch either builds x and y keyframes from pathData or sets a
        // single property name.
        if (arrayObjectAnimator != null) {
            // The cast succeeds only when valueAnimator really is an ObjectAnimator. That holds
            // when the caller passed a non-null anim, since a new ValueAnimator is created only
            // for a null anim.
            ObjectAnimator objectAnimator = (ObjectAnimator) valueAnimator;
            String pathData = HistoryDefinition.getNamedString(
                    arrayObjectAnimator, parser,
                    "pathData", 1
            );
            if (pathData != null) {
                String propertyXName = HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,
                        "propertyXName", 2
                );
                String propertyYName =  HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,
                        "propertyYName", 3
                );
                // Path data animates one or two properties through the x and y coordinates of the
                // path, so at least one of propertyXName and propertyYName must be named.
                // Otherwise inflation fails with the parser position in the message.
                if (propertyXName == null && propertyYName == null) {
                    throw new InflateException(arrayObjectAnimator.getPositionDescription()
                            + " propertyXName or propertyYName is needed for PathData");
                }
                // The path string is turned into a Path and measured without forcing contours
                // closed.
                Path path = PathParser.createPathFromPathData(pathData);
                PathMeasure pathMeasure = new PathMeasure(path, false);
                ArrayList<Float> contourLengths = new ArrayList<>();;
                contourLengths.add(0f);
                float totalLength = 0;
                // The first pass records cumulative contour ends, starting from 0. Contours of
                // lengths 10 and 6 give contourLengths [0, 10, 16] and totalLength 16.
                do {
                    float pathLength = pathMeasure.getLength();
                    totalLength += pathLength;
                    contourLengths.add(totalLength);
                } while (pathMeasure.nextContour());
                // nextContour in the first pass moved this measure past the first contour, so a
                // fresh PathMeasure is needed to start sampling again from the first one.
                pathMeasure = new PathMeasure(path, false);
                // Aims for one sample every 0.5 units, capped at 100 samples. A total length of 16
                // gives 33 points, while 300 gives min(100, 601) = 100 points.
                int numPoints = Math.min(100,
                        (int) (totalLength / 0.5F) + 1);
                float[] mX = new float[numPoints];
                float[] mY = new float[numPoints];
                float[] position = new float[2];
                // Samples are spaced evenly over the whole length, so the first lands at 0 and the
                // last at totalLength. The 33-point example spaces them 16 / 32 = 0.5 apart.
                float step = totalLength / (numPoints - 1);
                float contourLength = 0;
                int contourIndex = 0;
                // Each sample's distance is measured along the combined length of all contours.
                for (int i = 0; i < numPoints; ++i) {
                    // getPosTan receives the distance within the current contour, found by
                    // subtracting where that contour starts. In the example, the sample at overall
                    // distance 10.5 is taken at 0.5 on the second contour.
                    pathMeasure.getPosTan(contourLength - contourLengths.get(contourIndex), position, null);
                    mX[i] = position[0];
                    mY[i] = position[1];
                    contourLength += step;
                    // The measure moves to the next contour only once the running distance passes
                    // that contour's end. At exactly 10.0 the sample still comes from the end of
                    // the first contour, and the switch happens after 10.5 is reached.
                    if ((contourIndex + 1) < contourLengths.size()
                            && contourLength > contourLengths.get(contourIndex + 1)) {
                        contourIndex++;
                        pathMeasure.nextContour();
                    }
                }
                PropertyValuesHolder x = propertyXName != null ?
                        PropertyValuesHolder.ofFloat(propertyXName, mX) : null;
                PropertyValuesHolder y = propertyYName != null ?
                        PropertyValuesHolder.ofFloat(propertyYName, mY) : null;
                // Only the properties that were named get a holder. The check above guarantees
                // that at least one of x and y is non-null here.
                if (x == null) {
                    objectAnimator.setValues(y);
                } else if (y == null) {
                    objectAnimator.setValues(x);
                } else {
                    objectAnimator.setValues(x, y);
                }
            } else {
                // Without pathData, the animated property is the one named by "propertyName", read
                // from index 0 of the property-animator attributes.
                objectAnimator.setPropertyName(HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,"propertyName",
                        0)
                );
            }
        }

        // The interpolator resource id is read only when the attribute is present, and 0 means no
        // resource.
        int resID = HistoryDefinition.hasAttribute(parser,"interpolator") ?
                arrayAnimator.getResourceId(
                        0, 0
                ): 0;
        if (resID > 0) {
            Interpolator interpolator = AnimationUtils.loadInterpolator(context, resID);
            valueAnimator.setInterpolator(interpolator);
        }
        // Both TypedArrays are recycled only after every read is done, since Android forbids
        // reading a TypedArray after recycle().
        arrayAnimator.recycle();
        if (arrayObjectAnimator != null) {
            arrayObjectAnimator.recycle();
        }
        return valueAnimator;
    }
    /**
     * Reports whether app tracing is enabled. It prefers the public Trace.isEnabled() and
     * otherwise calls Trace.isTagEnabled(TRACE_TAG_APP) through reflection, caching the field
     * value in d and the Method in e.
     */
    public static boolean isTraceEnabled() {
        // On platforms where Trace.isEnabled() or the class is missing, the error is caught and
        // control falls through to the reflective lookup below.
        try {
            // The direct call is attempted only while e is null. Once reflection has been set up,
            // later calls skip it.
            if (GameContentFactory.e == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError err) {
            //if fails, fallback to below
        }
        boolean result = false;
        try {
            // The lookup runs once. If getField or getMethod throws, e stays null and the next
            // call tries the direct call and the lookup again.
            if (GameContentFactory.e == null) {
                d = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                GameContentFactory.e = Trace.class.getMethod("isTagEnabled", long.class);
            }
            // The target method is static, so invoke gets a null receiver. The returned Boolean is
            // unboxed into result.
            Object invoke = GameContentFactory.e.invoke(null, d);
            result = (boolean) invoke;
        } catch (Exception e) {
            // A failure inside isTagEnabled itself is unwrapped. A RuntimeException cause is
            // rethrown unchanged, and any other cause is wrapped in a new RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
            // Lookup and access failures other than InvocationTargetException are logged at
            // verbose level, and the method reports false.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return result;
    }

    /**
     * Builds every encounter of this road, shuffles them in a per-player order and returns the one
     * at index route. Each encounter is a list of scene objects. There are seven fixed encounters
     * plus two from createDrokkoEncounter(player), so route must be 0 to 8; any other value throws
     * IndexOutOfBoundsException. All nine are built on every call even though only one is
     * returned.
     */
    public static ArrayList createRoadEncounter(int route, Player player) {
        // The insertion order below fixes each encounter's position before the shuffle. The
        // shuffle then decides which one ends up at index route.
        ArrayList<ArrayList> encounters = new ArrayList<>();

        ArrayList<Object> entities;
        ArrayList<Object> mainEntities;

        // These locals are reused across the encounter blocks. Each block assigns them again
        // before use, so no value carries over from one encounter to the next.
        MoraleLifeGroup moraleLifeGroup;
        Random rand;

        //LIFE TRADE
        {
            // Every encounter is a list: an intro group, the interactive group or groups, then a
            // closing group. A new entities list is created for each group that needs one, so no
            // two of these groups share a list object.
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "Suddenly, the air starts to glow in front of you with vibrant colors."));
            mainEntities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "A floating entity emerges from the lights and accosts you in a calm but curious and longing voice.",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(
                    R.drawable.trader_x,
                    "Life Trader",
                    "Your vessel holds a mortal seed.\nMine don't have one, thus can't bleed.\n\nWill you trade a part of you for a part of me? Yes?"
            );

            // Seeded only from the server day, so every call on the same day, for any player,
            // draws the same level, shuffle order and quantity bonuses. The draws happen in a
            // fixed order: nextInt for the level, the shuffle, then two nextInt calls.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            // nextInt(10) yields 0 to 9, so lootLevel ranges from 5 to 14. It is passed to seven
            // of the eight materials.
            int lootLevel = 5 + rand.nextInt(10);
            tradeableItems.add(ItemCatalog2.createCoal(lootLevel));
            tradeableItems.add(ItemCatalog2.createMajesticBeastHide(lootLevel));
            tradeableItems.add(ItemCatalog2.createFineOre(lootLevel));
            tradeableItems.add(ItemCatalog2.createSturdyLeather(lootLevel));
            tradeableItems.add(ItemCatalog2.createSilkCloth(lootLevel));
            tradeableItems.add(ItemCatalog2.createRawSilk(lootLevel));
            tradeableItems.add(ItemCatalog2.createIronOre(lootLevel));
            // The water skin always uses 20, whatever lootLevel was drawn.
            tradeableItems.add(ItemCatalog2.createWaterSkin(20));

            // After shuffling, only the first two entries are used. Adding, removing or reordering
            // candidates changes which two a given day offers.
            Collections.shuffle(tradeableItems, rand);

            // Each of the two offered items gets 0 to 4 added to the quantity it was created with.
            // An item created with quantity 7 and a draw of 3 ends at 10.
            tradeableItems.get(0).setQuantity(tradeableItems.get(0).getQuantity() + rand.nextInt(5));
            tradeableItems.get(1).setQuantity(tradeableItems.get(1).getQuantity() + rand.nextInt(5));

            // The first shuffled item is offered with 1 and the second with 2, and the group
            // closes with a morale boost of 5.
            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "The entity bows, then with a large booming voice disappears into a black mist. You carry on with your journey.",
                    entities, entities));

            encounters.add(mainEntities);
        }


        //FOUNTAIN
        {
            // Rest stop with an intro and an outro around a single ChoiceGroup. It builds no trade
            // list and uses no day seed.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "As you follow the road you hear soothing music and sounds of steaming water from the distance.", entities, entities));

            ChoiceGroup fountain = new ChoiceGroup(R.drawable.fountain_1,"Fountain","Finally, a place to rest. You hear comfy harmonies inside your head as you sit down next to this beautiful fountain.");
            // The branch is drawn from EnemyFactory.getRandom() instead of the day-seeded Random
            // used by the traders. One variant gives 700 health, 400 mana and 3 cooldown ticks,
            // the other 400 health, 700 mana and removal of 2 debuffs.
            if(EnemyFactory.getRandom().nextBoolean()){
                fountain.addHealing(700);
                fountain.addMana(400);
                fountain.addCooldownTick(3);
            } else {
                fountain.addHealing(400);
                fountain.addMana(700);
                fountain.addDebuffRemoval(2);
            }
            mainEntities.add(fountain);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "After you rest for a while, you carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //MASKED GUY
        {
            // Two-option encounter. Accepting costs 100 morale and then grants three buffs;
            // refusing only produces a parting scene.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "As you go further down the road you meet with a strange masked entity. He wears a mask with a very long nose."));
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "You can't really read his intentions but fortunately he opens up about his ordeals.",
                    entities, entities));

            ChoiceGroup masked_guy = new ChoiceGroup(R.drawable.masked_entity, "Mood Vampire", "You there! Yes... You! Can I steal a little part from your happiness?");

            // The accept path is an ordered list: the morale drain, a thank-you group, then the
            // buff group.
            ArrayList<Object> choice = new ArrayList<>();
            moraleLifeGroup = new MoraleLifeGroup(R.drawable.masked_entity,"Mood Vampire", "Yes! Oh yes! Finally real positive emotions I can feed on!");
            moraleLifeGroup.addMoraleBoost(-100,false);
            choice.add(moraleLifeGroup);

            ArrayList<Object> end = new ArrayList<>();
            choice.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.masked_entity,"Mood Vampire",
                    "Thank you once again! Here... Take this little something as a token of my gratitude.",
                    end, end));

            OverturnerGroup overturnerGroup = new OverturnerGroup();
            ArrayList<Overturner> overturners = new ArrayList<>();
            // Thirteen buff candidates. The Barrier entry is built inline as a 3-value BenignMove
            // with setBarrier(true), and the others come from Skills, MovePresets and
            // ArenaPresets.
            overturners.add(Skills.createHaste(7));
            overturners.add(Skills.flameCapeMove());
            overturners.add(Skills.makeFocusMagic());
            overturners.add(Skills.createDeterminedMove());
            overturners.add(MovePresets.createInfiniteMoment());
            overturners.add(MovePresets.createGreaterVampirismBuff());
            Overturner barrier = new BenignMove(R.drawable.magic_shield, "Barrier", 3);
            barrier.setBarrier(true);
            overturners.add(barrier);
            overturners.add(Skills.unstoppable());
            overturners.add(Skills.createMockingMove());
            overturners.add(Skills.createShadow(3));
            overturners.add(ArenaPresets.createAimBuff());
            overturners.add(ArenaPresets.createSerenityBuff());
            overturners.add(Skills.createEtherealBuff());

            // This shuffle uses its own Random seeded with the server day, so the three buffs
            // chosen are the same for every call on that day. Inserting a candidate shifts which
            // three are chosen.
            Collections.shuffle(overturners, new Random(ServerTime.getServerDays()));
            overturnerGroup.addOverturner(overturners.get(0));
            overturnerGroup.addOverturner(overturners.get(1));
            overturnerGroup.addOverturner(overturners.get(2));

            choice.add(overturnerGroup);

            masked_guy.addOption("If you insist...",R.drawable.question_mark, choice);

            // The refuse path holds a single group whose pre-scene is the sad-nose text and whose
            // speech is the Mood Vampire's reply.
            ArrayList<Object> ignore = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The entity hangs his nose. He is visibly sad upon hearing your choice."));
            ignore.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.masked_entity,"Mood Vampire",
                    "As you wish... You selfish mortal...",
                    entities, entities));

            masked_guy.addOption("Refuse his intentions.",R.drawable.question_mark, ignore);

            mainEntities.add(masked_guy);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves and you carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //ORC MECHANIC
        {
            // Trader encounter offering two crafting items from a pool of 54 DamageCalculator
            // items and five CraftingTools built inline.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "As you follow the road you meet with a green skinned stranger. He is carrying a large backpack with all kind of various crafting tools."));
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.crazed_orc_mechanic, "Crazed Orc Mechanic",
                    "Hear me out adventurer... I can offer you tools in any type and shape! It only costs a tiny soul fragment of you...\n\nWhat do you say?",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.crazed_orc_mechanic,"Crazed Orc Mechanic", "But remember... Collecting four different types of crafting tools SIGNIFICANTLY increase your chance to craft high quality weapons and armor.");

            // A fresh Random with the same day seed. Because it starts from the same state as the
            // Life Trader's, the shuffle is repeatable per day, although this list is shuffled
            // from a different first draw.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            tradeableItems.add(DamageCalculator.craftItem1());
            tradeableItems.add(DamageCalculator.craftItem2());
            tradeableItems.add(DamageCalculator.craftItem3());
            tradeableItems.add(DamageCalculator.craftItem4());
            tradeableItems.add(DamageCalculator.craftItem5());
            tradeableItems.add(DamageCalculator.craftItem6());
            tradeableItems.add(DamageCalculator.craftItem7());
            // Inline tools are set up before being added. The Stone Furnace gets weaponsmith 1 and
            // a talent, the Simple Wrench entries and the Rusty Chisel entries each carry their
            // own talent, and both chisels also get processing 1.
            CraftingTool craftingTool = new CraftingTool(R.drawable.furnace_1,"Furnace 2","Furnace");
            craftingTool.setDisplayName("Stone Furnace");
            craftingTool.setToolWeaponsmith(1);
            craftingTool.addTalent(MovePresets.createWeaponsmithTools11Talent());
            tradeableItems.add(craftingTool);

            tradeableItems.add(DamageCalculator.craftItem8());
            tradeableItems.add(DamageCalculator.craftItem9());
            tradeableItems.add(DamageCalculator.craftItem10());
            tradeableItems.add(DamageCalculator.craftItem11());
            tradeableItems.add(DamageCalculator.craftItem12());
            tradeableItems.add(DamageCalculator.craftItem13());
            tradeableItems.add(DamageCalculator.craftItem14());
            tradeableItems.add(DamageCalculator.craftItem15());
            tradeableItems.add(DamageCalculator.craftItem16());
            tradeableItems.add(DamageCalculator.craftItem17());
            tradeableItems.add(DamageCalculator.craftItem18());
            tradeableItems.add(DamageCalculator.craftItem19());
            tradeableItems.add(DamageCalculator.craftItem20());
            tradeableItems.add(DamageCalculator.craftItem21());
            tradeableItems.add(DamageCalculator.craftItem22());
            tradeableItems.add(DamageCalculator.craftItem23());
            tradeableItems.add(DamageCalculator.craftItem24());
            tradeableItems.add(DamageCalculator.craftItem25());
            tradeableItems.add(DamageCalculator.craftItem26());
            tradeableItems.add(DamageCalculator.craftItem27());
            tradeableItems.add(DamageCalculator.craftItem28());
            tradeableItems.add(DamageCalculator.craftItem29());
            tradeableItems.add(DamageCalculator.craftItem30());
            tradeableItems.add(DamageCalculator.craftItem31());
            tradeableItems.add(DamageCalculator.craftItem32());
            tradeableItems.add(DamageCalculator.craftItem33());
            tradeableItems.add(DamageCalculator.craftItem34());
            tradeableItems.add(DamageCalculator.craftItem35());
            tradeableItems.add(DamageCalculator.craftItem36());
            tradeableItems.add(DamageCalculator.craftItem37());
            tradeableItems.add(DamageCalculator.craftItem38());
            tradeableItems.add(DamageCalculator.craftItem39());
            tradeableItems.add(DamageCalculator.craftItem40());
            craftingTool = new CraftingTool(R.drawable.wrench_1,"Wrench 2","Wrench");
            craftingTool.setDisplayName("Simple Wrench");
            Talent talent = new Talent("ARMORSMITH_TOOLS_TALENTS_9");
            talent.setGetBackMaterialAfterCraft("armor","Basic Material",7);
            craftingTool.addTalent(talent);
            tradeableItems.add(craftingTool);

            tradeableItems.add(DamageCalculator.craftItem41());
            craftingTool = new CraftingTool(R.drawable.wrench_1,"Wrench 4","Wrench");
            craftingTool.setDisplayName("Simple Wrench");
            craftingTool.setToolArmorsmith(1);
            craftingTool.addTalent(MovePresets.createArmorsmithTalent());
            tradeableItems.add(craftingTool);

            tradeableItems.add(DamageCalculator.craftItem42());
            tradeableItems.add(DamageCalculator.craftItem43());
            tradeableItems.add(DamageCalculator.craftItem44());
            tradeableItems.add(DamageCalculator.craftItem45());
            tradeableItems.add(DamageCalculator.craftItem46());
            tradeableItems.add(DamageCalculator.craftItem47());
            craftingTool = new CraftingTool(R.drawable.chisel_2,"Chisel 2","Chisel");
            craftingTool.setDisplayName("Rusty Chisel");
            craftingTool.setToolProcessing(1);
            talent = new Talent("PROCESSING_TOOLS_TALENTS_7");
            talent.setAddExtraCraftedItemInCraftingCategory("Processing",2);
            craftingTool.addTalent(talent);
            tradeableItems.add(craftingTool);

            craftingTool = new CraftingTool(R.drawable.chisel_2,"Chisel 3","Chisel");
            craftingTool.setDisplayName("Rusty Chisel");
            craftingTool.setToolProcessing(1);
            talent = new Talent("PROCESSING_TOOLS_TALENTS_8");
            talent.setAddExtraCraftedItemInCraftingCategory("Processing",3);
            craftingTool.addTalent(talent);
            tradeableItems.add(craftingTool);

            tradeableItems.add(DamageCalculator.craftItem48());
            tradeableItems.add(DamageCalculator.craftItem49());
            tradeableItems.add(DamageCalculator.craftItem50());
            tradeableItems.add(DamageCalculator.craftItem51());
            tradeableItems.add(DamageCalculator.craftItem52());
            tradeableItems.add(DamageCalculator.craftItem53());
            tradeableItems.add(DamageCalculator.craftItem54());

            // Shuffling is the only random step, so the full list order decides the day's pair.
            // Moving a tool between the craftItem calls changes which items are offered.
            Collections.shuffle(tradeableItems, rand);

            // Same offer layout as the Life Trader: the first item with 1, the second with 2, and
            // morale boost 5.
            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves without saying goodbye. You carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //GHOST TRADER
        {
            // Third trader. Herbs, food and a potion are built at lootLevel plus a per-item
            // offset.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "As you follow the road you meet with a floating entity wearing a long purple hoodie." +
                    " You don't see his face, nor his lips moving but hear his voice inside your head."
                    , entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(
                    R.drawable.hooded_ghost,
                    "Hooded Ghost",
                    "Mortal souls we seek.\nPower and greatness you seek.\n\nTrade?");

            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            // lootLevel is 5 to 9 here, since nextInt(5) yields 0 to 4. With a draw of 2, the
            // offsets make the golden leaf 8, the hill pepper 12 and the dark mushroom 17.
            int lootLevel = 5 + rand.nextInt(5);
            tradeableItems.add(ItemCatalog2.goldenLeaf(lootLevel + 1));
            tradeableItems.add(ItemCatalog2.hillPepper(lootLevel + 5));
            tradeableItems.add(ItemCatalog2.iceRadish(lootLevel + 4));
            tradeableItems.add(ItemCatalog2.createSpicedMeat(lootLevel + 5));
            tradeableItems.add(ItemCatalog2.createWinterWardingPotion(lootLevel + 5));
            tradeableItems.add(ItemCatalog2.createDarkMushroom(lootLevel + 10));
            tradeableItems.add(ItemCatalog2.createBloodyCloth(lootLevel + 2));

            Collections.shuffle(tradeableItems, rand);

            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves without saying goodbye. You carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //TREASURE

        {
            // Choice between opening the chest, which leads to an injury, and ignoring it, which
            // leads to a trade.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "As you follow the road you find a suspiciously enticing chest on the ground."
                    , entities, entities));

            ChoiceGroup treasure = new ChoiceGroup(R.drawable.question_mark, "Encounter", "Would you like to open it, or rather ignore it?");

            ArrayList<Object> choice = new ArrayList<>();
            // The Open path is a single OverturnerGroup that applies a physical injury of 20.
            OverturnerGroup overturnerGroup = new OverturnerGroup(
                    R.drawable.mimic,
                    "Biting Chest",
                    "As you reach for the chest's lid, it opens up to reveal its many teeth. Then with a quick jumping attack it bites your hand!"
            );
            overturnerGroup.addOverturner(MovePresets.createPhysicalInjury(20));
            choice.add(overturnerGroup);
            treasure.addOptionWithChoices("Open", choice);

            // The Ignore path first shows the chest speaking, then a trade group that offers one
            // vellum from each of five tiers.
            ArrayList<Object> ignore = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The chest opens its lid but since you did not reach for it to open you are safe from its vicious bite."));
            ignore.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mimic,"Biting Chest",
                    "Many adventures went down with their greed before you... I still have their glove sigils after I bite off their hand.",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.mimic,"Biting Chest", "You can take one for some life energy in return!");

            // One day-seeded Random drives all five tier shuffles in turn. Each shuffle consumes
            // draws that the later ones depend on, so resizing an earlier tier also changes which
            // vellums the later tiers offer.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> common = new ArrayList<>();
            ArrayList<ItemAbs> uncommon = new ArrayList<>();
            ArrayList<ItemAbs> rare = new ArrayList<>();
            ArrayList<ItemAbs> epic = new ArrayList<>();
            ArrayList<ItemAbs> unique = new ArrayList<>();

            // Every entry wraps an ItemCatalog amplifier in ItemCatalog2.createVellum. Common,
            // uncommon and unique tiers hold five entries; rare and epic hold six.
            common.add(ItemCatalog2.createVellum(ItemCatalog.minorQuickstrikeAmplifier()));
            common.add(ItemCatalog2.createVellum(ItemCatalog.minorExecutionAmplifier()));
            common.add(ItemCatalog2.createVellum(ItemCatalog.minorBackstabAmplifier()));
            common.add(ItemCatalog2.createVellum(ItemCatalog.minorLanceAmplifier()));
            common.add(ItemCatalog2.createVellum(ItemCatalog.minorCobraStrikeAmplifier()));
            Collections.shuffle(common, rand);

            uncommon.add(ItemCatalog2.createVellum(ItemCatalog.minorBashAmplifier()));
            uncommon.add(ItemCatalog2.createVellum(ItemCatalog.minorGlacierArrowAmplifier()));
            uncommon.add(ItemCatalog2.createVellum(ItemCatalog.minorBarrageAmplifier()));
            uncommon.add(ItemCatalog2.createVellum(ItemCatalog.minorInterceptionAmplifier()));
            uncommon.add(ItemCatalog2.createVellum(ItemCatalog.minorVenomArrowAmplifier()));
            Collections.shuffle(uncommon, rand);

            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorCrushingBlowAmplifier()));
            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorDevastatingBlowAmplifier()));
            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorGuardingChopAmplifier()));
            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorAvengeAmplifier()));
            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorCleaveAmplifier()));
            rare.add(ItemCatalog2.createVellum(ItemCatalog.minorHeavyBlowAmplifier()));
            Collections.shuffle(rare, rand);


            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorHellfireAmplifier()));
            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorFlamestrikeAmplifier()));
            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorFrostBladeAmplifier()));
            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorInvokePhoenixAmplifier()));
            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorCatalyzeAmplifier()));
            epic.add(ItemCatalog2.createVellum(ItemCatalog.minorFireballAmplifier()));
            Collections.shuffle(epic, rand);

            unique.add(ItemCatalog2.createVellum(ItemCatalog.minorUnholyOutburstAmplifier()));
            unique.add(ItemCatalog2.createVellum(ItemCatalog.minorZombieAmplifier()));
            unique.add(ItemCatalog2.createVellum(ItemCatalog.minorBansheeAmplifier()));
            unique.add(ItemCatalog2.createVellum(ItemCatalog.minorDrainAmplifier()));
            unique.add(ItemCatalog2.createVellum(ItemCatalog.minorOmenAmplifier()));
            Collections.shuffle(unique, rand);

            // Unlike the other traders, all five offers use 1 and none uses 2.
            moraleLifeGroup.addLifeTrade(common.get(0), 1);
            moraleLifeGroup.addLifeTrade(uncommon.get(0), 1);
            moraleLifeGroup.addLifeTrade(rare.get(0), 1);
            moraleLifeGroup.addLifeTrade(epic.get(0), 1);
            moraleLifeGroup.addLifeTrade(unique.get(0), 1);
            moraleLifeGroup.addMoraleBoost(5,false);

            ignore.add(moraleLifeGroup);

            treasure.addOptionWithChoices("Ignore", ignore);

            mainEntities.add(treasure);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "You leave the chest behind and continue your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }


        //RARE ENCOUNTER
        {
            // Trade encounter whose pool is 30 rare orb charms. Some are built inline with one
            // stat each, and the rest come from ItemCatalog2.
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                    "As you follow the road you catch a glimpse on a floating orb. It shines with golden light and you feel safe inside its friendly aura."
                    , entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.shiny_orb,"Shiny Orb", "Welcome mortal... Can I offer help on your journey? But beware... Nothing is free, even from me.");

            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            // Each inline orb has a unique internal name and a shared display name of "Orb".
            // setRare, the display name and one stat change are applied before it enters the pool.
            Charm unholyOrb = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 1", LevelUpPackages.unholyCharm);
            unholyOrb.setRare();
            unholyOrb.setDisplayName("Orb");
            unholyOrb.setHealingRegenExact(4);
            tradeableItems.add(unholyOrb);

            unholyOrb = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 2", LevelUpPackages.unholyCharm);
            unholyOrb.setRare();
            unholyOrb.setDisplayName("Orb");
            unholyOrb.modifyStatAtom(StatTypes.physicalDamage,14);
            tradeableItems.add(unholyOrb);

            unholyOrb = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 3", LevelUpPackages.unholyCharm);
            unholyOrb.setRare();
            unholyOrb.setDisplayName("Orb");
            unholyOrb.modifyStatAtom(StatTypes.magicDamage,16);
            tradeableItems.add(unholyOrb);

            unholyOrb = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 4", LevelUpPackages.unholyCharm);
            unholyOrb.setRare();
            unholyOrb.setDisplayName("Orb");
            unholyOrb.setBonusHealth(20 );
            unholyOrb.setBonusMana(20 );
            tradeableItems.add(unholyOrb);

            tradeableItems.add(ItemCatalog2.createRareOrb());
            tradeableItems.add(ItemCatalog2.createRareOrbSix());

            Charm springOrb = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 1", LevelUpPackages.natureCharm);
            springOrb.setRare();
            springOrb.setDisplayName("Orb");
            springOrb.setHealingRegenExact(9);
            tradeableItems.add(springOrb);

            tradeableItems.add(ItemCatalog2.createOrbSpringRare2());
            tradeableItems.add(ItemCatalog2.createOrbSpringRare3());
            tradeableItems.add(ItemCatalog2.createOrbSpringRare4());
            tradeableItems.add(ItemCatalog2.createSpringOrb());


            springOrb = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 6", LevelUpPackages.natureCharm);
            springOrb.setRare();
            springOrb.setDisplayName("Orb");
            springOrb.setBonusHealth(75);
            tradeableItems.add(springOrb);

            tradeableItems.add(ItemCatalog2.createEarthOrbRare1());
            tradeableItems.add(ItemCatalog2.createEarthOrbRare2());
            tradeableItems.add(ItemCatalog2.createEarthOrbRare3());
            tradeableItems.add(ItemCatalog2.createEarthOrbRare4());


            Charm earthOrb = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 5", LevelUpPackages.earthCharm);
            earthOrb.setRare();
            earthOrb.setDisplayName("Orb");
            earthOrb.modifyStatAtom(StatTypes.magicArmor, 12);
            tradeableItems.add(earthOrb);

            earthOrb = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 6", LevelUpPackages.earthCharm);
            earthOrb.setRare();
            earthOrb.setDisplayName("Orb");
            earthOrb.modifyStatAtom(StatTypes.physicalArmor, 14);
            tradeableItems.add(earthOrb);

            Charm fireOrb = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 1", LevelUpPackages.fireCharm);
            fireOrb.setRare();
            fireOrb.setDisplayName("Orb");
            fireOrb.modifyStatAtom(StatTypes.magicDamage, 12);
            tradeableItems.add(fireOrb);

            fireOrb = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 2", LevelUpPackages.fireCharm);
            fireOrb.setRare();
            fireOrb.setDisplayName("Orb");
            fireOrb.modifyStatAtom(StatTypes.physicalDamage, 12);
            tradeableItems.add(fireOrb);

            tradeableItems.add(ItemCatalog2.createOrbFireRare());
            tradeableItems.add(ItemCatalog2.orbFireRare4());
            tradeableItems.add(ItemCatalog2.orbFireRare5());
            tradeableItems.add(ItemCatalog2.orbFireRare6());

            tradeableItems.add(ItemCatalog2.createFrostOrbRare1());
            tradeableItems.add(ItemCatalog2.createFrostOrbRare2());
            tradeableItems.add(ItemCatalog2.createFrostOrbRare3());
            tradeableItems.add(ItemCatalog2.frostOrbRare4());
            tradeableItems.add(ItemCatalog2.frostOrbRare5());
            tradeableItems.add(ItemCatalog2.frostOrbRare6());

            // The day seed decides which three orbs appear. Appending an orb anywhere in the list
            // changes the picks.
            Collections.shuffle(tradeableItems, rand);

            // Three offers: the first two with 1 and the third with 2.
            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(2), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The shiny orb disappears. You carry on with your journey."));
            // This is the only encounter here that closes with a CompletionGroup instead of a
            // group from addEntityAndCreateGroup.
            mainEntities.add(new CompletionGroup(entities));

            encounters.add(mainEntities);
        }

        //player encounters
        encounters.add(createDrokkoEncounter(player));
        // The second Drokko entry is built by a separate call, so the pool holds two distinct list
        // objects with the same content for this player and day.
        encounters.add(createDrokkoEncounter(player));

        // Deterministic but player-specific road shuffle:
        // different players see the encounters in different orders
        long orderSeed = Math.abs(ServerTime.getServerDays() + (long) (Math.abs(player.getName().hashCode()) % 1000));
        // The seed adds a name-based offset from 0 to 999 to the day. On day 19000 a name whose
        // hashCode is -1234567 gives 19000 + 567 = 19567. If hashCode is Integer.MIN_VALUE,
        // Math.abs stays negative, the remainder is -648, and the seed becomes 18352.
        Collections.shuffle(encounters, new java.util.Random(orderSeed));

        // The route index picks the encounter after shuffling, so the same route number maps to
        // different encounters for different days or players.
        return encounters.get(route);
    }

    public static final ViewModelProvider.NewInstanceFactory c = new ViewModelProvider.NewInstanceFactory();

    /**
     * Rare warrior amplifier from EnemyFactory.createInstallable with four skill bonuses: 10 for
     * Crushing Blow and 8 each for Burn Corpse, Omen and Drain.
     */
    public static Installable createRareWarriorAmplifier() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.school_type_warrior, "Rare Warrior Amplifier", "Warrior Amplifier", "Bonebreaker", 10);
        tmp.addSkillDamageAmplifier("Crushing Blow", 10);
        tmp.addSkillDamageAmplifier("Burn Corpse", 8);
        tmp.addSkillDamageAmplifier("Omen", 8);
        tmp.addSkillDamageAmplifier("Drain", 8);
        return tmp;
    }


    // CHARACTER QUEST BEHAVIORS
    public static QuestGiver createShardelTheRooted() {
        // Builds Shardel, a level-10 AUTOPHAGE combatant on the player's faction, wraps it in a
        // QuestGiver with five dialogue steps chained through addAdventure, and adds two timed
        // delivery quests and one Atula quest for Autophage reputation.
        Combatant entity = EnemyFactory.createStatTypeEnemyEntityWithResurrection("auto_2", "Shardel The Rooted", 10, "AUTOPHAGE");

        entity.setFaction(DamageCalculator.getPlayerFaction());
        // Both damage bonuses are (int)(140 * 1.0) = 140, with 80 as the last argument.
        EnemyFactory.setDamageBonuses(entity, (int) (140 * 1.0), (int) (140 * 1.0), 80);

        // (int)(1100 * 1.1) truncates to 1210 for both health and mana, and the same variable then
        // holds 70 * 1.1, which truncates to 77 for both armor bonuses.
        double tmp = 1100 * 1.1;
        entity.setMaxHealthOverridden((int)tmp);
        entity.setMaxManaOverridden((int)tmp);
        tmp = 70 * 1.1;
        // setArmorBonuses returns the loot table that setDrops then fills with an autophage heart.
        // The same table is passed as both the first and the last argument.
        CollectibleLootTable inventory = EnemyFactory.setArmorBonuses(entity, (int) tmp, (int) tmp);
        EnemyFactory.setDrops(inventory, ItemCatalog2.autophageHeart(), entity, inventory);

        // Behavior
        QuestGiver tmp2 = new QuestGiver(entity);

        // The greeting is a sleeping line, and the giver opens in MODE_FIRST_MEETING at position
        // 4.
        tmp2.behaviorMode = "MODE_FIRST_MEETING";
        tmp2.setGreetingLine("*Zzz... Zzz... Zzz...*");
        tmp2.setPreferredPosition(4);

        // Steps 1 to 5 are marked completed and each names the previous one through addAdventure,
        // forming the entry chain. The later quests reuse the variable q, so each addQuest must
        // happen before q is reassigned.
        Quest2 q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_1");
        q.markCompleted();
        q.setDescription("Ah! You are here... But... who is this 'you' we are speaking of?");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_2");
        q.addAdventure("SHARDEL_QUEST_1");
        q.markCompleted();
        q.setDescription("Don't say a word... I can sense your aura. The slayer of Vaarg the Defiler... the one who has passed through the Lair of Varmythius.");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_3");
        q.addAdventure("SHARDEL_QUEST_2");
        q.markCompleted();
        q.setDescription("You know, stranger, silence can sometimes speak louder than words. Do you understand what I mean?");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_4");
        q.addAdventure("SHARDEL_QUEST_3");
        q.markCompleted();
        q.setDescription("We don’t really have a name, but others call us 'The Autophage.' We are stone elementals of the land, rooted for eternity in one place. We cannot walk, we can only talk.");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_5");
        q.addAdventure("SHARDEL_QUEST_4");
        q.markCompleted();
        q.setDescription("If you are still here I imagine you are looking for work. Well... We have plenty... Let's see...");
        tmp2.addQuest(q);

        // SHARDEL_QUEST_6
        q = new Quest2("Feast For The Forgotten");
        q.setName("SHARDEL_QUEST_6");
        // Quests 6 and 7 are timed and both depend on SHARDEL_QUEST_5, so they open together.
        // Scorched ore earns 25 Autophage reputation and glacier water earns 5.
        q.timed = true;
        q.addAdventure("SHARDEL_QUEST_5");
        q.setDescription("As we cannot change our place of belonging, we are slowly digesting ourselves. You could help slow this process by bringing us something we can consume instead of our own essence.");
        q.addRequiredItem(ItemCatalog2.createScorchedOre());
        q.addPositiveReputation(25, "Autophage");
        tmp2.addQuest(q);


        // SHARDEL_QUEST_7
        q = new Quest2("Waters From The Peak");
        q.setName("SHARDEL_QUEST_7");
        q.timed = true;
        q.addAdventure("SHARDEL_QUEST_5");
        q.setDescription("Since the Anomaly appeared in this land, even the water has changed. Bring some from the mountains; I believe it may slow our decay.");
        q.addRequiredItem(ItemCatalog2.createGlacierWater());
        q.addPositiveReputation(5, "Autophage");
        tmp2.addQuest(q);


        // Quest 8
        q = EnemyFactory.startAdventureRecord("End Of The Eight-Legged Plague",
                "SHARDEL_QUEST_8",
                "SHARDEL_QUEST_5",
                "Have you encountered the vile Atula to the north? Just look at how their toxic cloud grows each day, contaminating the land. My friend, Gravelon's rocky skin has already changed color from the spiders' poisonous cloud...\n\n" +
                        "No one wants those creatures around. Go and put an end to them; no one will miss those eight-legged freaks.");
        // Atula Blood is created inline at 25 with an extra 3 argument, and its description is set
        // before it becomes the required item.
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.blood_sample_brown, "Atula Blood", 25, 3);
        item.setDescription("Not regular Atula Blood. The liquid is clearly under the effect of The Anomaly.");
        q.addRequiredItem(item);
        q.addPositiveReputation(25, "Autophage");
        tmp2.addQuest(q);

        return tmp2;
    }
    public static Installable createUncommonDrainAmplifier1() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 1", "Drain Amplifier", "Drain", 16);
        tmp.addSkillDamageAmplifier("Frostbolt", 6);
        return tmp;
    }
    public static QuestGiver createClawthar() {
        // Builds Clawthar as a plain level-25 Combatant without the resurrection helper, makes it
        // a monster-faction boss, and wraps it in a non-interactable QuestGiver. Its dialogue ends
        // in a starfish delivery, and its questReward shop sells one item priced in Finborn
        // reputation.
        Combatant entity = new Combatant("clawthar", "Clawthar", 25);
        entity.setFaction(DamageCalculator.getMonsterFaction());
        entity.setBoss(true);


        EnemyFactory.setDamageBonuses(entity, (int) (140 * 1.0), (int) (140 * 1.0), 80);

        double tmp = 1100 * 1.1;
        entity.setMaxHealthOverridden((int)tmp);
        entity.setMaxManaOverridden((int)tmp);
        tmp = 70 * 1.1;
        CollectibleLootTable inventory = EnemyFactory.setArmorBonuses(entity, (int) tmp, (int) tmp);
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.clawthars_pincer, "Clawthar's Pincer", 25);
        EnemyFactory.setDrops(inventory, item, entity, inventory);


        QuestGiver rec = new QuestGiver(entity);

        // The giver has a cooldown and cannot be interacted with, and setAllLines fills every line
        // with a growl.
        rec.hasCooldown = true;

        rec.isInteractable = false;
        rec.setPreferredPosition(4);
        rec.behaviorMode = "MODE_FRIENDLY";
        rec.setAllLines("*GRRRRRGH*");

        // Steps 1 to 4 and 6 are completed dialogue chained through addAdventure. Step 5 is the
        // only real task: 10 starfish for 25 Finborn reputation.
        Quest2 q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_1");
        q.markCompleted();
        q.setDescription("CLAWTHAR SEE LAND-WALKER, CLAWTHAR FEELS ANGRY.");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_2");
        q.addAdventure("CLAWTHAR_QUEST_1");
        q.markCompleted();
        q.setDescription("ARGH... COMMANDER SAY THIS LAND-WALKER MAYBE FRIEND.");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_3");
        q.addAdventure("CLAWTHAR_QUEST_2");
        q.markCompleted();
        q.setDescription("CLAWTHAR NO HURT LAND-WALKER... YET...");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_4");
        q.addAdventure("CLAWTHAR_QUEST_3");
        q.markCompleted();
        q.setDescription("BRING CLAWTAR FOOD. CLAWTAR SHOW TREASURES.");
        rec.addQuest(q);

        q = new Quest2("Clawthar Is Hungry");
        q.setName("CLAWTHAR_QUEST_5");
        q.addAdventure("CLAWTHAR_QUEST_4");
        q.addRequiredItem(ItemCatalog2.createStarfish(10));
        q.addPositiveReputation(25, "Finborn");
        q.setDescription("FOOD? FOOD! FOOD! FOOD!");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_6");
        q.addAdventure("CLAWTHAR_QUEST_5");
        q.markCompleted();
        q.setDescription("STARFISH IS YUMMI. CLAWTHAR THANKS LAND-WALKER.");
        rec.addQuest(q);



        rec.setPromptLine("CLAWTHAR AND LAND-WALKER ARE FRIENDS!");


        SwitchingHandler tmp2;

        // The shop is a SwitchingHandler named "Default Shop" whose owner field is set to the
        // reward list built below.
        tmp2 = new SwitchingHandler("Default Shop");

        ArrayList<ItemAbs> rewards = new ArrayList<>();


        // The Blood Ray is obtained through EnemyFactory.copyItem2, and the Finborn cost of 3 is
        // set on that returned copy before it enters the list.
        ItemAbs item2 = EnemyFactory.copyItem2(ItemCatalog2.createBloodRay());

        item2.setReputationCost("Finborn", 3);
        rewards.add(item2);
        tmp2.owner = rewards;

        rec.questReward = tmp2;


        return rec;
    }
    public static Installable createUncommonDrainAmplifier2() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 2", "Drain Amplifier", "Drain", 18);
        tmp.addSkillDamageAmplifier("Thunderstrike", 8);
        return tmp;
    }
    /**
     * Standalone rest stop with fixed values: 1000 health, 600 mana and 3 cooldown ticks. Unlike
     * the road fountain, it has no intro or outro groups and no random branch.
     */
    public static ArrayList createFountainEncounter() {
        ArrayList result = new ArrayList<>();


        ChoiceGroup tmp = new ChoiceGroup(
                R.drawable.fountain_1,
                "Fountain",
                "A place to rest. For a while, at least.");
        tmp.addHealing(1000);
        tmp.addMana(600);
        tmp.addCooldownTick(3);
        result.add(tmp);

        return result;
    }
    public static Installable createUncommonDrainAmplifier3() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 3", "Drain Amplifier", "Drain", 20);
        tmp.addSkillDamageAmplifier("Frostbolt", 10);
        return tmp;
    }
    /**
     * Three-part encounter: an intro, a trade with Drokko, and a departure scene. The two
     * materials offered are bone dust and obsidian, and their order is shuffled with the day seed.
     */
    public static ArrayList createDrokkoEncounter(Player player) {
        ArrayList result = new ArrayList<>();

        ArrayList rewards = new ArrayList<>();
        result.add(EnemyFactory.addEntity(
                R.drawable.question_mark,
                "Encounter",
                "A very tall dragon like but somehow still humanoid creature appears from seemingly nowhere and accosts you with his deep but friendly voice.",
                rewards, rewards));




        MoraleLifeGroup tmp = new MoraleLifeGroup(
                R.drawable.drokko,
                "Drokko The Exile", "It doesn't matter whether you do know or you don't, but believe me when I say you will need these.");


        // Day-seeded, so the order of the two offers is stable within a day and the same for every
        // player.
        Random rand = new Random(ServerTime.getServerDays());
        ArrayList materials = new ArrayList<>();
        materials.add(ItemCatalog2.createBoneDust());

        // A player with a dragon hunter badge enchant in any slot gets createObsidian(2) instead
        // of createObsidian(). This check is the only place where player affects the encounter.
        if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
            materials.add(ItemCatalog2.createObsidian(2));
        }
        else {
            materials.add(ItemCatalog2.createObsidian());
        }
        // The two offers are assigned in random order
        Collections.shuffle(materials, rand);
        // After the shuffle, whichever material comes first is offered with 1 and the other with
        // 2, so the day decides which one takes each slot.
        tmp.addLifeTrade((ItemAbs) materials.get(0),1);
        tmp.addLifeTrade((ItemAbs) materials.get(1),2);

        tmp.addMoraleBoost(5, false);
        result.add(tmp);

        ArrayList rewards2 = new ArrayList<>();
        result.add(EnemyFactory.addEntity(
                R.drawable.question_mark,
                "Encounter",
                "He nods in silence then turns around and leaves without a word. You carry on with your journey.",
                rewards2, rewards2));


        return result;
    }
    public static Installable createUncommonDrainAmplifier4() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 4", "Drain Amplifier", "Drain", 22);
        tmp.addSkillDamageAmplifier("Thunderstrike", 12);
        return tmp;
    }
    /**
     * Builds Drogath's QuestGiver around EnemyFactory.createDrogath(): six dialogue steps, an
     * assassination quest against Thorne, four more dialogue steps chained with
     * EnemyFactory.addAndChainQuest, and four timed Rustfall deliveries. ctx is used only for the
     * Thorne kill requirement.
     */
    public static QuestGiver createDrogath(Context ctx) {

        QuestGiver tmp2 = new QuestGiver(EnemyFactory.createDrogath());

        tmp2.behaviorMode = "MODE_FIRST_MEETING";

        tmp2.setPreferredPosition(4);


        // Each step is marked completed, names the previous one through addAdventure, and sets
        // goldOverride to 0. Steps 1 to 5 go to addQuest directly.
        Quest2 q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_1");
        q.markCompleted();

        q.setDescription("Good to see a new face around here! You're probably scratching your head, wondering what an Orc could possibly be doing in Rustfall...");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_2");
        q.addAdventure("DROGATH_QUEST_1");
        q.markCompleted();
        q.setDescription("Truth be told, I've served Grovewatch my entire life. I watched as they transformed from a peaceful, Spring-worshipping community into a savage group of fanatics.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_3");
        q.addAdventure("DROGATH_QUEST_2");
        q.markCompleted();
        q.setDescription("That cruel zealot, Thorne, must have put a hefty blood price on my head. Hah! If only she knew that here in Rustfall, she and her little band of forest protectors could live a much better life.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_4");
        q.addAdventure("DROGATH_QUEST_3");
        q.markCompleted();
        q.setDescription("Well... I didn't say the people of Rustfall are particularly friendly, especially when I told them I was from Grovewatch. But once I proved my worth with the knowledge I hold, they gave me a small hut and a garden to tend.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_5");
        q.addAdventure("DROGATH_QUEST_4");
        q.markCompleted();
        q.setDescription("Look at me, rambling on like the old Orc I am! Long story short, I have precious secrets about the herbs of these lands. If you're into alchemy, you'll want to learn them. But first, you'll need to do something for me. I don't like to beat around the bush, so I'll be straight with you.\n" +
                "\n" +
                "It's an assassination task.\n" +
                "\n" +
                "Interested?");
        q.goldOverride = 0;
        tmp2.addQuest(q);


        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_6");
        q.addAdventure("DROGATH_QUEST_5");
        q.markCompleted();
        q.setDescription("That crazy witch must be dealt with... Thorne won't rest until she finds a way to kill me. Take her life, and I'll share the secrets of these lands that only a few know.");
        q.goldOverride = 0;

        // DROGATH_QUEST_6 is never passed to addQuest here; it goes to addAndChainQuest together
        // with the giver, which returns the next quest, DROGATH_QUEST_7, under the given title.
        Quest2 q2 = EnemyFactory.addAndChainQuest(tmp2, q,
                "Thorne Is A Thorn In My Eyes",
                "DROGATH_QUEST_7",
                "DROGATH_QUEST_6");
        q2.setDescription("Do what you must if you wish to seek my knowledge about these lands.");
        q2.goldOverride = 0;
        // The assassination quest requires one kill of EnemyFactory.createThorne(), needs ctx, and
        // gives 25 Rustfall reputation. It is added explicitly.
        q2.addEnemy(ctx, EnemyFactory.createThorne(),1);
        q2.addPositiveReputation(25, "Rustfall");
        tmp2.addQuest(q2);


        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_8");
        q.addAdventure("DROGATH_QUEST_7");
        q.markCompleted();
        q.setDescription("I'll sleep easier tonight, thanks to you, adventurer. Now, let's discuss what I promised...");
        q.goldOverride = 0;
        // Steps 8, 9 and 10 are each handed to addAndChainQuest, and only the last quest it
        // returns, DROGATH_QUEST_11, is passed to addQuest at the end.
        q2 = EnemyFactory.addAndChainQuest(tmp2, q,
                "Quest Name",
                "DROGATH_QUEST_9",
                "DROGATH_QUEST_8");
        q2.setDescription("Since The Anomaly appeared to the southwest, a few strange things have happened in these lands. I'm certain that it twisted Spring's mind in some way, creating something new and extraordinary.");
        q2.markCompleted();
        q2.goldOverride = 0;

        Quest2 q3 = EnemyFactory.addAndChainQuest(tmp2, q2,
                "Quest Name",
                "DROGATH_QUEST_10",
                "DROGATH_QUEST_9");
        q3.setDescription("I'm talking about a herb I've never encountered before. Despite being a herbalist for decades, I've never seen it mentioned in any book.");
        q3.markCompleted();
        q3.goldOverride = 0;

        Quest2 q4 = EnemyFactory.addAndChainQuest(tmp2, q3,
                "Quest Name",
                "DROGATH_QUEST_11",
                "DROGATH_QUEST_10");
        q4.setDescription("Go see for yourself. You can create miraculous potions and elixirs from it. You'll find a few far to the northeast.");
        q4.markCompleted();
        q4.goldOverride = 0;
        // DROGATH_QUEST_11 is the gate for all four timed quests below.
        tmp2.addQuest(q4);


        // The four timed quests each give 5 Rustfall reputation. The cone and the tea quest force
        // gold to 0, while the roots and ectoplasm quests leave it unchanged.
        Quest2 timedQuest1 = new Quest2("A Strange Cone");
        timedQuest1.setName("DROGATH_QUEST_12");
        timedQuest1.timed = true;
        timedQuest1.addAdventure("DROGATH_QUEST_11");
        timedQuest1.setDescription("I've always been fascinated by walking and talking trees. There's a particularly intriguing one to the west, near the base camp of Grovewatch."
                + " Bring me as many cones from it as you can gather. I'd like to study them and add them to my catalog.");
        timedQuest1.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.terror_cone, "Terror Cone", 25));
        timedQuest1.goldOverride = 0;
        timedQuest1.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest1);


        Quest2 timedQuest2 = new Quest2("Fern-tastic Tea");
        timedQuest2.setName("DROGATH_QUEST_13");
        timedQuest2.timed = true;
        timedQuest2.addAdventure("DROGATH_QUEST_11");
        timedQuest2.setDescription("There is a rather common but seldom-known healing herb in this land called Swamp Fern. I have all the materials needed to make healing teas, but I'm missing just this one ingredient.");
        timedQuest2.addRequiredItem(ItemCatalog2.createSwampFern());

        // The tea quest requires a swamp fern and sets a described Healing Tea as its target
        // instead of a reward item.
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
        item.setDescription("A general remedy for colds and other ailments, crafted by Drogath using his secret recipe.");
        timedQuest2.target = item;
        timedQuest2.goldOverride = 0;
        timedQuest2.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest2);


        Quest2 timedQuest3 = new Quest2("Ancient Roots");
        timedQuest3.setName("DROGATH_QUEST_14");
        timedQuest3.timed = true;
        timedQuest3.addAdventure("DROGATH_QUEST_11");
        timedQuest3.setDescription("There is a very old tree living just south of Grovewatch. The thought of it keeps me up at night. My curiosity to study its roots is overwhelming. I don't care how you get them. Just bring them to me.");
        timedQuest3.addRequiredItem(ItemCatalog2.createRootsOfOakenhart(3));
        timedQuest3.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest3);


        Quest2 timedQuest4 = new Quest2("Sabotaging The Grovewatch");
        timedQuest4.setName("DROGATH_QUEST_15");
        timedQuest4.timed = true;
        timedQuest4.addAdventure("DROGATH_QUEST_11");
        timedQuest4.setDescription("Those fanatics of the Grovewatch are trying everything to grow their sacred trees and bushes faster. I know they would greatly benefit from a substance called Orc Ectoplasm.\n" +
                        "\n" +
                        "If you bring me some, at least I know they will have less... and that puts a smile on my face.");
        timedQuest4.addPositiveReputation(5, "Rustfall");
        // The ectoplasm item is created with 1 and an extra 3 argument, the same form as the Atula
        // Blood in Shardel's quest.
        timedQuest4.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.ectoplasm, "Orc Ectoplasm", 1, 3));
        tmp2.addQuest(timedQuest4);



        return tmp2;
    }
    /**
     * Lowest Omen amplifier: Lance bonus 6 and final number 16.
     */
    public static Installable createUncommonOmenAmplifier1() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 1", "Omen Amplifier", "Omen", 16);
        tmp.addSkillDamageAmplifier("Lance", 6);
        return tmp;
    }
    /**
     * codes is forwarded unchanged to createLeveledItem. Calling createFieryBreathElixir() with no arguments passes an
     * empty array, not null.
     */
    public static Collectible createFieryBreathElixir(Integer... codes) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.fiery_potion,
                "Fiery Breath Elixir",
                10,
                codes
        );
        item.addMadeOfMaterial(ItemCatalog2.hillPepper());
        item.addMadeOfMaterial(ItemCatalog2.createTinyRoot());

        // This elixir builds its Consumable with EnemyFactory.createMoveMaterial, taking the same
        // arguments (item, distilled water, icon, name) as
        // SpecialEffectsUtils.addMaterialAndCreateConsumable in the other distilled-water elixirs.
        Consumable move = EnemyFactory.createMoveMaterial(item,
                ItemCatalog2.createDistilledWater(),
                R.drawable.fiery_potion,
                "Fiery Breath Elixir"
        );
        move.setOverturnerSelfTarget(ArenaPresets.createFieryBreathElixir());
        move.setMoveAI(new AiPointCalculator(1));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(move);
        return item;
    }
    /**
     * Omen amplifier 2: Twin Blades bonus 8 and final number 18.
     */
    public static Installable createUncommonOmenAmplifier2() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 2", "Omen Amplifier", "Omen", 18);
        tmp.addSkillDamageAmplifier("Twin Blades", 8);
        return tmp;
    }

    // ---------------------------------------------------------------------------------------
    // The short names the game calls these factories by. The factories stand above and in
    // CharacterDefinitions under descriptive names; the short names follow them in order (the
    // elixirs A to M here and N to T, e0 to g0 there; the amplifiers; the quest givers and shops).
    // ---------------------------------------------------------------------------------------
    public static Collectible A(Integer... levels) {
        return createAimingElixir(levels);
    }

    public static Collectible B(Integer... levels) {
        return createAntiVenomElixir(levels);
    }

    public static Collectible C(Integer... levels) {
        return createVigilanceElixir(levels);
    }

    public static Collectible C0(Integer... levels) {
        return createAntiVenomPotion(levels);
    }

    public static Collectible D(Integer... levels) {
        return createBlueBloodElixir(levels);
    }

    public static Collectible D0(Integer... levels) {
        return createZapperPotion(levels);
    }

    public static Collectible E(Integer... levels) {
        return createDiseaseVomitElixir(levels);
    }

    public static Collectible E0(Integer... levels) {
        return createDiscoloredHealingPotion(levels);
    }

    public static Collectible F(Integer... levels) {
        return createFastRegenerationElixir(levels);
    }

    public static Collectible F0(Integer... levels) {
        return createVividHealingPotion(levels);
    }

    public static Collectible G(Integer... levels) {
        return createFrostboundElixir(levels);
    }

    public static Collectible G0(Integer... levels) {
        return createLesserManaPotion(levels);
    }

    public static Collectible H(Integer... levels) {
        return createLesserSpellpowerElixir(levels);
    }

    public static Collectible H0(Integer... levels) {
        return createMajorHealthPotion(levels);
    }

    public static Collectible I(Integer... levels) {
        return createLesserAttributeBoostElixir(levels);
    }

    public static Collectible J(Integer... levels) {
        return createLesserPhysicalProtectionElixir(levels);
    }

    public static Collectible K(Integer... levels) {
        return createLiquidFireElixir(levels);
    }

    public static Collectible L(Integer... levels) {
        return createMageWaterElixir(levels);
    }

    public static Collectible M(Integer... levels) {
        return createMajorVigilanceElixir(levels);
    }

    public static Collectible createLesserProtectionElixir(Integer... levels) {
        // Each descriptive Collectible forwarder in this group passes its levels array unchanged
        // to the same-named method in CharacterDefinitions; no item is built here.
        return CharacterDefinitions.createLesserProtectionElixir(levels);
    }

    public static Collectible createLesserRegenerationElixir(Integer... levels) {
        return CharacterDefinitions.createLesserRegenerationElixir(levels);
    }

    public static Collectible createLesserWaterElementalElixir(Integer... levels) {
        return CharacterDefinitions.createLesserWaterElementalElixir(levels);
    }

    public static Collectible createMightElixir(Integer... levels) {
        return CharacterDefinitions.createMightElixir(levels);
    }

    public static Collectible createPocketWinterElixir(Integer... levels) {
        return CharacterDefinitions.createPocketWinterElixir(levels);
    }

    public static Collectible createProtectionElixir(Integer... levels) {
        return CharacterDefinitions.createProtectionElixir(levels);
    }

    public static Collectible createRegenerationElixir(Integer... levels) {
        return CharacterDefinitions.createRegenerationElixir(levels);
    }

    public static Collectible createCrystalizedIceRadishGem(Integer... levels) {
        return CharacterDefinitions.createCrystalizedIceRadishGem(levels);
    }

    public static Collectible createGreaterMightElixir(Integer... levels) {
        return CharacterDefinitions.createGreaterMightElixir(levels);
    }

    public static Collectible createGreaterSpellpowerElixir(Integer... levels) {
        return CharacterDefinitions.createGreaterSpellpowerElixir(levels);
    }

    public static Installable A0() {
        // A0 and B0 return new Omen amplifiers 3 and 4, built on every call.
        return createUncommonOmenAmplifier3();
    }

    public static Installable B0() {
        return createUncommonOmenAmplifier4();
    }

    public static Installable createAssassinAmplifier() {
        return CharacterDefinitions.createAssassinAmplifier();
    }

    public static Installable createHunterAmplifier() {
        return CharacterDefinitions.createHunterAmplifier();
    }

    public static Installable createElementalistAmplifier() {
        return CharacterDefinitions.createElementalistAmplifier();
    }

    public static Installable createShamanAmplifier() {
        return CharacterDefinitions.createShamanAmplifier();
    }

    public static Installable createWarriorAmplifier() {
        return CharacterDefinitions.createWarriorAmplifier();
    }

    public static Installable createAssassinAmplifier2() {
        return CharacterDefinitions.createAssassinAmplifier2();
    }

    public static Installable createElementalistAmplifier2() {
        return CharacterDefinitions.createElementalistAmplifier2();
    }

    public static Installable createHunterAmplifier2() {
        return CharacterDefinitions.createHunterAmplifier2();
    }

    public static Installable createShamanAmplifier2() {
        return CharacterDefinitions.createShamanAmplifier2();
    }

    public static QuestGiver I0() {
        return createZoeTheCow();
    }

    public static QuestGiver createGarrick(Context context) {
        return CharacterDefinitions.createGarrick(context);
    }

    public static QuestGiver createGideon(Player player) {
        return CharacterDefinitions.createGideon(player);
    }

    public static QuestGiver createGroga(Player player) {
        return CharacterDefinitions.createGroga(player);
    }

    public static QuestGiver M0(Context context) {
        return createHaldar(context);
    }

    public static QuestGiver createRurik() {
        return CharacterDefinitions.createRurik();
    }

    public static QuestGiver createLupharis() {
        return CharacterDefinitions.createLupharis();
    }

    public static QuestGiver createRonan() {
        return CharacterDefinitions.createRonan();
    }

    public static QuestGiver Q0() {
        return createJasper();
    }

    public static QuestGiver R0() {
        return createMarla();
    }

    public static QuestGiver createThalia(Context context, Player player) {
        return CharacterDefinitions.createThalia(context, player);
    }

    public static QuestGiver createVarkul() {
        return CharacterDefinitions.createVarkul();
    }

    public static QuestGiver createFishbornCommander() {
        return CharacterDefinitions.createFishbornCommander();
    }

    public static QuestGiver createLioraNpc(Context context) {
        return CharacterDefinitions.createLioraNpc(context);
    }

    public static QuestGiver createArkanisDialog(Context context, Player player) {
        return CharacterDefinitions.createArkanisDialog(context, player);
    }

    public static QuestGiver createMalrikNpc(Player player) {
        return CharacterDefinitions.createMalrikNpc(player);
    }

    public static QuestGiver createKaelDialogue(Context context) {
        return CharacterDefinitions.createKaelDialogue(context);
    }

    public static QuestGiver createThorneDialogue(Context context, Player player) {
        return CharacterDefinitions.createThorneDialogue(context, player);
    }

    public static QuestGiver createRavennaGiver(Context context) {
        return CharacterDefinitions.createRavennaGiver(context);
    }

    public static QuestGiver createRiftGapEntity(Player player) {
        return CharacterDefinitions.createRiftGapEntity(player);
    }

    public static SwitchingHandler createWarriorShop(Player player) {
        return CharacterDefinitions.createWarriorShop(player);
    }

    public static SwitchingHandler createDefaultShop(Player player) {
        // Unlike the other forwarders, which call the same name in CharacterDefinitions, this one
        // calls CharacterDefinitions.shop.
        return CharacterDefinitions.shop(player);
    }

    public static QuestGiver createBasaltor(Context context) {
        return CharacterDefinitions.createBasaltor(context);
    }

    public static QuestGiver createGravelon() {
        return CharacterDefinitions.createGravelon();
    }

    /** The Runic Chest's lock (the rune symbols that RuneDialogueAi reads its hints from). */
    public static Lock createRuneLock() {
        return CharacterDefinitions.createRuneLock();
    }

    /** The Lone Tree Chest's lock (the digits that TreeDialogueAi reads its hints from). */
    public static Lock createTreeLock() {
        return CharacterDefinitions.createTreeLock();
    }

    public abstract void c(LifecycleObserver p0);

    public abstract void e1(LifecycleObserver p0);

}
