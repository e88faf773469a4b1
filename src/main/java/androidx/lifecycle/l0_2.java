package androidx.lifecycle;

import ai.MoveAi;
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
import helpers.KeyHelper;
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

/**
 * These are static factories for potion and elixir items, two omen installables and a quest-giving
 * creature. None of the methods below read or write the static fields.
 */
public abstract class l0_2 {
    /**
     * These are public, mutable and shared by every caller of this class. Nothing in this class
     * assigns them after loading.
     */
    public static long cachedValue;
    public static Method cachedMethod;
    /**
     * These are three separate instances built once when the class loads. They are not copies of
     * each other.
     */
    public static final q0_2 defaultHolderA = new q0_2();
    public static final q0_2 defaultHolderB = new q0_2();
    public static final q0_2 thirdFactory = new q0_2();

    /**
     * The levels argument is forwarded unchanged. A call with no arguments passes an empty array,
     * not null.
     */
    public static Collectible createAimingElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.aiming_elixir, "Aiming Elixir", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        // The move is built from the collectible plus distilled water and repeats the item's
        // drawable and display name. When renaming or re-skinning an item, change both the item
        // and the move so they stay in step.
        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.aiming_elixir, "Aiming Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createAimingAndHiddenTarget());

        move.setMoveAI(new KeyHelper(28, null));
        collectible.addSound(R.raw.se_potion_item);
        // Each item factory attaches the fully configured move as the collectible's consumable as
        // its last step before returning.
        collectible.setConsumable(move);
        return collectible;
    }

    public static Installable createUncommonOmenAmplifier3() {
        Installable inst = SpecialEffectsUtils.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 3", "Omen Amplifier", "Omen", 20);
        // The skill is named by a plain string here, not by a skill object.
        inst.addSkillDamageAmplifier("Lance", 10);
        return inst;
    }

    public static Collectible createAntiVenomElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_venom_elixir, "Anti-Venom Elixir", 7, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_venom_elixir, "Anti-Venom Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createAntiVenomElixirTarget());
        move.setMoveAI(new AiPointCalculator(3));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Installable createUncommonOmenAmplifier4() {
        Installable inst = SpecialEffectsUtils.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 4", "Omen Amplifier", "Omen", 22);
        // Amplifier 4 targets a different skill than Amplifier 3, with its own amount and its own
        // value passed to createInstallable.
        inst.addSkillDamageAmplifier("Twin Blades", 12);
        return inst;
    }

    public static Collectible createVigilanceElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_stun_potion, "Vigilance Elixir", 15, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_stun_potion, "Vigilance Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createVigilanceElixirTarget());
        move.setMoveAI(new KeyHelper(29, null));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createAntiVenomPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.anti_venom_potion, "Anti-Venom Potion", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.anti_venom_potion, "Anti-Venom Potion");

        RemoveVenomSpell trigger = new RemoveVenomSpell(32);
        // The count limit and the upgradable flag are both set on the trigger before it is
        // attached to the move.
        trigger.maxCount = 2;
        trigger.setUpgradable();
        move.setCustomTrigger(trigger);
        move.setMoveAI(new GeneralHelper(4));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createBlueBloodElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.potion_dark_blue, "Blue Blood Elixir", 16, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.potion_dark_blue, "Blue Blood Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createBlueBloodElixir());
        move.setMoveAI(new GeneralHelper(0));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createZapperPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.shock_bottle, "Zapper Potion", 25, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());
        collectible.addMadeOfMaterial(ItemCatalog2.mandrake());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.shock_bottle, "Zapper Potion");
        move.setCustomTrigger(new CooldownAdjust(2, 2));
        // This is text shown to the player. Nothing in this method adds a fishing behaviour.
        collectible.setDescription("You can also use this item to zap fish while fishing.");
        move.setMoveAI(new KeyHelper(25, null));

        collectible.addSound(R.raw.se_zapper_potion);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createDiseaseVomitElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.disease_flask, "Disease Vomit Elixir", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.swampWeed());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.disease_flask, "Disease Vomit Elixir");

        move.setMoveAI(new MoveAi(29));
        move.setOverturnerSelfTarget(ArenaPresets.createDiseaseVomitElixirTarget());

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createDiscoloredHealingPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.yellow_potion_4, "Discolored Healing Potion", 15, levels);
        // Of the items in this class, only this potion is marked as droppable by enemies.
        collectible.setCanDropFromEnemy(true);

        collectible.addMadeOfMaterial(ItemCatalog2.swampWeed());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.yellow_potion_4, "Discolored Healing Potion");
        move.setCustomTrigger(new ElixirTrigger(320, -20));
        move.setMoveAI(new MoveAi(26));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createFastRegenerationElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.yellow_elixir_1, "Fast Regeneration Elixir", 8, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());
        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.yellow_elixir_1, "Fast Regeneration Elixir");
        move.setCustomTrigger(new HealTrigger(64));
        move.setOverturnerSelfTarget(ArenaPresets.createFastRegenerationElixirTarget());

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        // Here the AI is set after the consumable is attached to the collectible, where the other
        // factories set it before. The move is the same object either way.
        move.setMoveAI(new KeyHelper(24, null));
        return collectible;
    }

    public static Collectible createVividHealingPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.green_elixir_3, "Vivid Healing Potion", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.green_elixir_3, "Vivid Healing Potion");
        move.setCustomTrigger(new MightTrigger(320));
        move.setMoveAI(new MoveAi(23));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createFrostboundElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.some_blue_elixir, "Frostbound Elixir", 16, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.iceRadish());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.some_blue_elixir, "Frostbound Elixir");

        move.setOverturnerSelfTarget(ArenaPresets.createFrostboundElixirTarget());
        move.setMoveAI(new AiPointCalculator(5));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createLesserManaPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.lesser_mana_potion, "Lesser Mana Potion", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.moonpetal());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.lesser_mana_potion, "Lesser Mana Potion");
        move.setCustomTrigger(new ManaSpell(100));
        move.setMoveAI(new KeyHelper(22, null));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createLesserSpellpowerElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir", 10, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserSpellpowerElixirTarget());
        move.setMoveAI(new MoveAi(21));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createMajorHealthPotion(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.major_health_potion, "Major Health Potion", 25, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        collectible.addMadeOfMaterial(ItemCatalog2.mandrake());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.major_health_potion, "Major Health Potion");
        // This is the same trigger type as the Vivid Healing Potion, with 560 passed instead of
        // 320.
        move.setCustomTrigger(new MightTrigger(560));
        move.setMoveAI(new KeyHelper(23, null));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static Collectible createLesserAttributeBoostElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir", 18, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.emberRoot());
        collectible.addMadeOfMaterial(ItemCatalog2.brewingHerb());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserAttributeBoostElixirTarget());
        move.setMoveAI(new MoveAi(25));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

    public static QuestGiver createZoeTheCow() {
        // The combatant is built with the resurrection variant of the entity factory.
        Combatant combatant = SpecialEffectsUtils.createEntityWithResurrection("cow", "Zoe The Cow", 1, "COW");
        combatant.setFaction(FactionCatalog.createAnimalFaction());
        // Health and mana are overridden after creation, so these values replace whatever the
        // factory set.
        combatant.setMaxHealthOverridden(100);
        combatant.setMaxManaOverridden(1);

        combatant.learnSkill(ArenaPresets.createMooCowMove());
        combatant.learnSkill(ArenaPresets.zoeBoyfriendMove());
        combatant.learnSkill(ArenaPresets.createHeavyMooMove());

        //Loot:
        CollectibleLootTable lootTable = new CollectibleLootTable();
        lootTable.addItem(ItemCatalog2.createLivestockBlood());
        combatant.addDropTable(lootTable);

        // Quest:
        QuestGiver questGiver = new QuestGiver(combatant);
        questGiver.isVisible = true;

        questGiver.setAllLines("*Moo*");
        // The behaviour mode is given as a plain string constant.
        questGiver.behaviorMode = "MODE_FIRST_MEETING";
        questGiver.deathMessage = "Who in the world would do something so evil?";
        questGiver.setPreferredPosition(5);

        // The title passed here stays "Milking Zoe". Only the name set on the next line changes
        // with the day.
        Quest2 quest = new Quest2("Milking Zoe");
        // The quest name is rebuilt from the server's day count on every call. For example, day
        // 812 gives "COW_QUEST_DAILY_812", so givers created on different server days carry
        // differently named quests, while two created on the same day share one name.
        quest.setName("COW_QUEST_DAILY_" + ServerTime.getServerDays());
        quest.sound = R.raw.se_cow;
        // The reward is shared, and the experience and gold overrides below are set to zero.
        quest.sharedReward = true;
        quest.setDescription("*Moo*");
        quest.setExperienceOverride(0);
        quest.goldOverride = 0;
        // The quest target is a fresh leveled item built with the single level 1, not an item
        // shared with the catalog methods above.
        quest.target = ItemCatalog2.createLeveledItem(R.drawable.milk, "Bucket of Milk", 1);
        // The reputation change is tied to the faction named by this string.
        quest.addNegativeReputation(-5, "Rustfall");
        questGiver.addQuest(quest);

        return questGiver;
    }

    public static Collectible createLesserPhysicalProtectionElixir(Integer... levels) {
        Collectible collectible = ItemCatalog2.createLeveledItem(R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir", 15, levels);

        collectible.addMadeOfMaterial(ItemCatalog2.hillPepper());
        collectible.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable move = SpecialEffectsUtils.createMoveMaterial(collectible, ItemCatalog2.createDistilledWater(), R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir");
        move.setOverturnerSelfTarget(ArenaPresets.createLesserPhysicalProtectionElixirTarget());
        move.setMoveAI(new AiPointCalculator(0));

        collectible.addSound(R.raw.se_potion_item);
        collectible.setConsumable(move);
        return collectible;
    }

}
