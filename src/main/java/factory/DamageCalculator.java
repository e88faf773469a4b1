/*
 * Builds the game's item objects from fixed stat tables: crafting tools for processing, smithing,
 * fishing, cooking and alchemy, craftable cloth, leather and metal armour, weapons, accessories,
 * crafting scrolls, shop stock, meals, drinkables and quest rewards. Most public factories pass
 * icon, name, level and stats to a private builder (tool, armor, weapon, shield, drinkable, meal,
 * craftingScroll), which sets a derived or given price; the factory then adds rarity, materials,
 * bonus stats or a shop price to the result. Talents are attached through small helpers that each
 * set one kind of bonus on a new Talent. craftItem works differently: it parses a crafting key and
 * derives the stats from the base material's amplitudes and the rolled quality. The class has no
 * fields, so calls share no state and may come in any order.
 */
package factory;

import app.items.ItemCatalog2;
import app.loot.LootTable;

import chat.DamageType;
import chat.MoveType;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import app.skills.MovePresets;

import game.stats.StatTypes;

import moves.custom.ElixirTrigger;
import moves.custom.FoodSpell;
import moves.custom.HealTrigger;
import moves.custom.ManaSpell;
import moves.custom.MightTrigger;

/**
 * Item factories: crafting tools, craftable gear, accessories, crafting scrolls, the Warrior
 * shop's stock, meals, drinkables and quest items. Every call builds a new item, so callers may
 * change what they get back. The rules and lookups (combat.DamageCalculator) extend this class.
 */
public abstract class DamageCalculator {

    // ---- Crafting tools. Names are "<Type> <n>", display names tell the tier. ----

    /** The first chisel; chisels 2 and 3 are built inline in ItemCatalog2 with 2 and 3 percent. */
    public static CraftingTool createChisel1() {
        // tool() fixes the icon, the internal name "Chisel 1", the type, the display name and the
        // price of 60. The processing tier and the talent are then set on that same object, so the
        // order of the three calls below does not matter.
        CraftingTool tool = tool(R.drawable.chisel_2, "Chisel 1", "Chisel", "Rusty Chisel", 60);
        // Tier 1 processing. In the createProcessingTool group below, tier 1 tools cost 100, tier
        // 2 tools cost 160 and tier 3 tools cost 220, a step of 60 per tier.
        tool.setToolProcessing(1);
        // extraCraftTalent hands the category "Processing" and the value 1 to
        // setAddExtraCraftedItemInCraftingCategory. Both the saws and the chisels of this file use
        // this helper.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_6", "Processing", 1));
        return tool;
    }

    public static CraftingTool createProcessingTool1() {
        // Crude tier: the price is 100 and the tier is 1. The talent gives an extra-craft value of
        // 3 in Processing.
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 1", "Saw", "Crude Saw", 100);
        tool.setToolProcessing(1);
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_9", "Processing", 3));
        return tool;
    }

    public static CraftingTool createProcessingTool2() {
        // This pickaxe is also tier 1 at 100. Its talent lowers processing prices instead of
        // adding extra crafts.
        CraftingTool tool = tool(R.drawable.tool_pickaxe, "Pickaxe 1", "Pickaxe", "Crude Pickaxe", 100);
        tool.setToolProcessing(1);
        // processingPriceTalent passes 5 to setDecreaseProcessingPricePercent and sets nothing
        // else on the talent.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_10", 5));
        return tool;
    }

    public static CraftingTool createProcessingTool3() {
        // The internal name is "Chisel 4" even though the factory is createProcessingTool3. The
        // tool carries the name string, not the factory name, and its display name "Crude Chisel"
        // tells the tier.
        CraftingTool tool = tool(R.drawable.chisel_2, "Chisel 4", "Chisel", "Crude Chisel", 100);
        tool.setToolProcessing(1);
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_11", "Processing", 3));
        return tool;
    }

    public static CraftingTool createProcessingTool4() {
        // Sturdy tier: the price is 160 and the processing tier is 2.
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 2", "Saw", "Sturdy Saw", 160);
        tool.setToolProcessing(2);
        // The processing price cut is 10 at tier 2, twice the 5 of the tier 1 pickaxe.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_12", 10));
        return tool;
    }

    public static CraftingTool createProcessingTool5() {
        // Sturdy Pickaxe: tier 2 at 160, with an extra-craft value of 5 in place of the price cut
        // that Pickaxe 1 carries.
        CraftingTool tool = tool(R.drawable.tool_pickaxe, "Pickaxe 2", "Pickaxe", "Sturdy Pickaxe", 160);
        tool.setToolProcessing(2);
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_13", "Processing", 5));
        return tool;
    }

    public static CraftingTool createProcessingTool6() {
        // Sturdy Chisel: tier 2 at 160, with a price cut of 10.
        CraftingTool tool = tool(R.drawable.chisel_2, "Chisel 5", "Chisel", "Sturdy Chisel", 160);
        tool.setToolProcessing(2);
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_14", 10));
        return tool;
    }

    public static CraftingTool createProcessingTool7() {
        // Fine tier: the price is 220 and the processing tier is 3.
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 3", "Saw", "Fine Saw", 220);
        tool.setToolProcessing(3);
        // Extra-craft value 7 in Processing, the largest among the createProcessingTool factories.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_15", "Processing", 7));
        return tool;
    }

    public static CraftingTool createProcessingTool8() {
        // Fine Pickaxe: tier 3 at 220, with a price cut of 15.
        CraftingTool tool = tool(R.drawable.tool_pickaxe, "Pickaxe 3", "Pickaxe", "Fine Pickaxe", 220);
        tool.setToolProcessing(3);
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_16", 15));
        return tool;
    }

    public static CraftingTool createProcessingTool9() {
        // Fine Chisel: tier 3 at 220, with an extra-craft value of 7, the same as the Fine Saw.
        CraftingTool tool = tool(R.drawable.chisel_2, "Chisel 6", "Chisel", "Fine Chisel", 220);
        tool.setToolProcessing(3);
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_17", "Processing", 7));
        return tool;
    }

    /** Weaponsmith level 1, with the first weaponsmith tools talent. */
    public static CraftingTool createFurnace1() {
        // Stone Furnace: weaponsmith tier 1 at 80, cheaper than the 100 of the other tier 1
        // weaponsmith tools below.
        CraftingTool tool = tool(R.drawable.furnace_1, "Furnace 1", "Furnace", "Stone Furnace", 80);
        tool.setToolWeaponsmith(1);
        // This talent comes ready-made from MovePresets instead of from smithTalent, so its effect
        // is defined there.
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent1());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool1() {
        // Crude Hammer: weaponsmith tier 1 at 100. In this line the price rises by 100 per tier:
        // 200, 300 and 400 for tiers 2, 3 and 4.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 1", "Hammer", "Crude Hammer", 100);
        tool.setToolWeaponsmith(1);
        // Uses a MovePresets talent, like the anvil, the tongs and the crude furnace that follow.
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent2());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool2() {
        // Crude Anvil: tier 1 at 100, with the sixth MovePresets weaponsmith talent.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Anvil 1", "Anvil", "Crude Anvil", 100);
        tool.setToolWeaponsmith(1);
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent6());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool3() {
        // Crude Tongs: tier 1 at 100, with the seventh MovePresets weaponsmith talent.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Tongs 1", "Tongs", "Crude Tongs", 100);
        tool.setToolWeaponsmith(1);
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent7());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool4() {
        // The internal name "Furnace 3" belongs to the Crude Furnace, tier 1 at 100.
        CraftingTool tool = tool(R.drawable.furnace_1, "Furnace 3", "Furnace", "Crude Furnace", 100);
        tool.setToolWeaponsmith(1);
        tool.addTalent(MovePresets.createWeaponsmithTools13Talent());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool5() {
        // Sturdy Hammer: tier 2 at 200. It is the first weaponsmith tool whose talent is built
        // here with smithTalent.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 2", "Hammer", "Sturdy Hammer", 200);
        tool.setToolWeaponsmith(2);
        // With weapon set to true, smithTalent sets the weapon-smith modifier to 3 and leaves the
        // equipment-smith modifier unset.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_3", 3, true));
        return tool;
    }

    public static CraftingTool createWeaponsmithTool6() {
        // Sturdy Anvil: tier 2 at 200, with a MovePresets talent.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Anvil 2", "Anvil", "Sturdy Anvil", 200);
        tool.setToolWeaponsmith(2);
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent8());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool7() {
        // Sturdy Tongs: tier 2 at 200, with a MovePresets talent.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Tongs 2", "Tongs", "Sturdy Tongs", 200);
        tool.setToolWeaponsmith(2);
        tool.addTalent(MovePresets.createWeaponsmithTools16Talent());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool8() {
        // Sturdy Furnace: tier 2 at 200.
        CraftingTool tool = tool(R.drawable.furnace_1, "Furnace 4", "Furnace", "Sturdy Furnace", 200);
        tool.setToolWeaponsmith(2);
        // Weapon-smith modifier 4, one more than the Sturdy Hammer at the same tier.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_4", 4, true));
        return tool;
    }

    public static CraftingTool createWeaponsmithTool9() {
        // Fine Hammer: tier 3 at 300. warriorDistrictFirstReward also returns this tool.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 3", "Hammer", "Fine Hammer", 300);
        tool.setToolWeaponsmith(3);
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent9());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool10() {
        // Fine Anvil: tier 3 at 300, with a MovePresets talent.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Anvil 3", "Anvil", "Fine Anvil", 300);
        tool.setToolWeaponsmith(3);
        tool.addTalent(MovePresets.createWeaponsmithTools17Talent());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool11() {
        // Fine Tongs: tier 3 at 300.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Tongs 3", "Tongs", "Fine Tongs", 300);
        tool.setToolWeaponsmith(3);
        // Weapon-smith modifier 5.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_5", 5, true));
        return tool;
    }

    public static CraftingTool createWeaponsmithTool12() {
        // Fine Furnace: tier 3 at 300, with a MovePresets talent.
        CraftingTool tool = tool(R.drawable.furnace_1, "Furnace 5", "Furnace", "Fine Furnace", 300);
        tool.setToolWeaponsmith(3);
        tool.addTalent(MovePresets.createWeaponsmithToolsTalent18());
        return tool;
    }

    public static CraftingTool createWeaponsmithTool13() {
        // Masterwork Hammer: the only tier 4 tool among the createWeaponsmithTool factories. Its
        // price of 400 fits the 100-per-tier step.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 4", "Hammer", "Masterwork Hammer", 400);
        tool.setToolWeaponsmith(4);
        // Modifier 6 is the largest value that any smithTalent call in this file passes.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_10", 6, true));
        return tool;
    }

    public static CraftingTool createWrench1() {
        // Simple Wrench: armorsmith tier 1 at 80.
        CraftingTool tool = tool(R.drawable.wrench_1, "Wrench 1", "Wrench", "Simple Wrench", 80);
        tool.setToolArmorsmith(1);
        // With weapon set to false, smithTalent puts the value 1 into the equipment-smith modifier
        // instead of the weapon-smith one.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_2", 1, false));
        return tool;
    }

    public static CraftingTool createWrench3() {
        // The display name is the same as on Wrench 1. Only the internal name "Wrench 3" and the
        // talent tell the two apart.
        CraftingTool tool = tool(R.drawable.wrench_1, "Wrench 3", "Wrench", "Simple Wrench", 80);
        tool.setToolArmorsmith(1);
        // materialBackTalent passes the place "armor", the material kind "Basic Material" and the
        // value 10 to setGetBackMaterialAfterCraft, in that order.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_10", "armor", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createArmorsmithTool1() {
        // Crude Needle: armorsmith tier 1 at 100, with an equipment-smith modifier of 2.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 1", "Needle", "Crude Needle", 100);
        tool.setToolArmorsmith(1);
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_3", 2, false));
        return tool;
    }

    public static CraftingTool createArmorsmithTool2() {
        // Crude Awl: armorsmith tier 1 at 100.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Awl 1", "Awl", "Crude Awl", 100);
        tool.setToolArmorsmith(1);
        // Gets back Basic Material at 10 for armour, the same as Wrench 3.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_4", "armor", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createArmorsmithTool3() {
        // Sturdy Wrench: armorsmith tier 2 at 200, with an equipment-smith modifier of 3.
        CraftingTool tool = tool(R.drawable.wrench_1, "Wrench 5", "Wrench", "Sturdy Wrench", 200);
        tool.setToolArmorsmith(2);
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_5", 3, false));
        return tool;
    }

    public static CraftingTool createArmorsmithTool4() {
        // Sturdy Needle: armorsmith tier 2 at 200.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 2", "Needle", "Sturdy Needle", 200);
        tool.setToolArmorsmith(2);
        // In the createArmorsmithTool factories the returned material kind rises with the tier:
        // Basic Material at tier 1, Trophy at tier 2 and Gem at tier 3. The value also rises, from
        // 10 to 15 to 20.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_6", "armor", "Trophy", 15));
        return tool;
    }

    public static CraftingTool createArmorsmithTool5() {
        // Fine Awl: armorsmith tier 3 at 300. warriorDistrictSecondReward also returns this tool.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Awl 2", "Awl", "Fine Awl", 300);
        tool.setToolArmorsmith(3);
        // Equipment-smith modifier 4.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_7", 4, false));
        return tool;
    }

    public static CraftingTool createArmorsmithTool6() {
        // Fine Wrench: armorsmith tier 3 at 300. Its talent returns Gem at 20.
        CraftingTool tool = tool(R.drawable.wrench_1, "Wrench 6", "Wrench", "Fine Wrench", 300);
        tool.setToolArmorsmith(3);
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_8", "armor", "Gem", 20));
        return tool;
    }

    public static CraftingTool createWorkshopTool1() {
        // The workshop tools repeat a four-step cycle: fishing rod, hammer, needle, saw. Tier 1
        // costs 125, tier 2 costs 200, tier 3 costs 275 and tier 4 costs 350.
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 1", "Fishing Rod", "Crude Fishing Rod", 125);
        tool.setToolFishing(1);
        // fishingTalent(id, 0, 5, 0) sets only the fish-escape reduction, because fishingTalent
        // skips every argument that is zero.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_1", 0, 5, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool2() {
        // The display name "Crude Hammer" is the same as on Hammer 1. Only the internal name
        // "Hammer 5" differs.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 5", "Hammer", "Crude Hammer", 125);
        tool.setToolWeaponsmith(1);
        // Weapon-smith modifier 1, the smallest a hammer gets here.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_25", 1, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool3() {
        // Crude Needle: armorsmith tier 1 at 125.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 3", "Needle", "Crude Needle", 125);
        tool.setToolArmorsmith(1);
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_23", 1, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool4() {
        // Crude Saw: processing tier 1 at the workshop price of 125, with a price cut of 5.
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 4", "Saw", "Crude Saw", 125);
        tool.setToolProcessing(1);
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_24", 5));
        return tool;
    }

    public static CraftingTool createWorkshopTool5() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 2", "Fishing Rod", "Crude Fishing Rod", 125);
        tool.setToolFishing(1);
        // Only the third argument is nonzero, so only setFishingChanceToStop is called, with 5.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_2", 0, 0, 5));
        return tool;
    }

    public static CraftingTool createWorkshopTool6() {
        // Hammer 6: this weaponsmith tool returns material instead of adding a modifier.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 6", "Hammer", "Crude Hammer", 125);
        tool.setToolWeaponsmith(1);
        // Weaponsmith material return passes the place "weapon" where the armorsmith tools pass
        // "armor". Basic Material at 5.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_26", "weapon", "Basic Material", 5));
        return tool;
    }

    public static CraftingTool createWorkshopTool7() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 4", "Needle", "Crude Needle", 125);
        tool.setToolArmorsmith(1);
        // Armour material return of 5, half the 10 of the Crude Awl.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_24", "armor", "Basic Material", 5));
        return tool;
    }

    public static CraftingTool createWorkshopTool8() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 5", "Saw", "Crude Saw", 125);
        tool.setToolProcessing(1);
        // Extra-craft value 2 in Processing.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_25", "Processing", 2));
        return tool;
    }

    public static CraftingTool createWorkshopTool9() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 3", "Fishing Rod", "Crude Fishing Rod", 125);
        tool.setToolFishing(1);
        // Only the first argument is set: a fishing speed reduction of 5.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_3", 5, 0, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool10() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 7", "Hammer", "Crude Hammer", 125);
        tool.setToolWeaponsmith(1);
        // Weapon-smith modifier 1.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_27", 1, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool11() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 5", "Needle", "Crude Needle", 125);
        tool.setToolArmorsmith(1);
        // Equipment-smith modifier 1.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_25", 1, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool12() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 6", "Saw", "Crude Saw", 125);
        tool.setToolProcessing(1);
        // Processing price cut of 5.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_26", 5));
        return tool;
    }

    public static CraftingTool createWorkshopTool13() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 4", "Fishing Rod", "Crude Fishing Rod", 125);
        tool.setToolFishing(1);
        // Fish-escape reduction of 5, the same as Fishing Rod 1.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_4", 0, 5, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool14() {
        // Sturdy Hammer: the first tier 2 workshop tool, at 200. The cycle continues across the
        // change of tier.
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 8", "Hammer", "Sturdy Hammer", 200);
        tool.setToolWeaponsmith(2);
        // Basic Material back at 10 for weapons.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_28", "weapon", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool15() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 6", "Needle", "Sturdy Needle", 200);
        tool.setToolArmorsmith(2);
        // Basic Material back at 10 for armour.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_26", "armor", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool16() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 7", "Saw", "Sturdy Saw", 200);
        tool.setToolProcessing(2);
        // Extra-craft value 4 at tier 2.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_27", "Processing", 4));
        return tool;
    }

    public static CraftingTool createWorkshopTool17() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 5", "Fishing Rod", "Sturdy Fishing Rod", 200);
        tool.setToolFishing(2);
        // Chance-to-stop value of 10, twice the tier 1 rod.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_5", 0, 0, 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool18() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 9", "Hammer", "Sturdy Hammer", 200);
        tool.setToolWeaponsmith(2);
        // Weapon-smith modifier 2.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_29", 2, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool19() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 7", "Needle", "Sturdy Needle", 200);
        tool.setToolArmorsmith(2);
        // Equipment-smith modifier 2.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_27", 2, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool20() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 8", "Saw", "Sturdy Saw", 200);
        tool.setToolProcessing(2);
        // Price cut of 10.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_28", 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool21() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 6", "Fishing Rod", "Sturdy Fishing Rod", 200);
        tool.setToolFishing(2);
        // Fishing speed reduction of 10.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_6", 10, 0, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool22() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 10", "Hammer", "Sturdy Hammer", 200);
        tool.setToolWeaponsmith(2);
        // The same talent values as Hammer 8. The talent id and the internal name differ.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_30", "weapon", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool23() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 8", "Needle", "Sturdy Needle", 200);
        tool.setToolArmorsmith(2);
        // The same material return as Needle 6: 10 of Basic Material.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_28", "armor", "Basic Material", 10));
        return tool;
    }

    public static CraftingTool createWorkshopTool24() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 9", "Saw", "Sturdy Saw", 200);
        tool.setToolProcessing(2);
        // Extra-craft value 4, the same as Saw 7.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_29", "Processing", 4));
        return tool;
    }

    public static CraftingTool createWorkshopTool25() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 7", "Fishing Rod", "Sturdy Fishing Rod", 200);
        tool.setToolFishing(2);
        // Fish-escape reduction of 10.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_7", 0, 10, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool26() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 11", "Hammer", "Sturdy Hammer", 200);
        tool.setToolWeaponsmith(2);
        // Weapon-smith modifier 2.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_31", 2, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool27() {
        // Fine Needle: the first tier 3 workshop tool, at 275.
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 9", "Needle", "Fine Needle", 275);
        tool.setToolArmorsmith(3);
        // Equipment-smith modifier 3.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_29", 3, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool28() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 10", "Saw", "Fine Saw", 275);
        tool.setToolProcessing(3);
        // Price cut of 15 at tier 3.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_30", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool29() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 8", "Fishing Rod", "Fine Fishing Rod", 275);
        tool.setToolFishing(3);
        // Chance-to-stop value of 15.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_8", 0, 0, 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool30() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 12", "Hammer", "Fine Hammer", 275);
        tool.setToolWeaponsmith(3);
        // Basic Material back at 15 for weapons.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_32", "weapon", "Basic Material", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool31() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 10", "Needle", "Fine Needle", 275);
        tool.setToolArmorsmith(3);
        // Basic Material back at 15 for armour.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_30", "armor", "Basic Material", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool32() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 11", "Saw", "Fine Saw", 275);
        tool.setToolProcessing(3);
        // Extra-craft value 6.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_31", "Processing", 6));
        return tool;
    }

    public static CraftingTool createWorkshopTool33() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 9", "Fishing Rod", "Fine Fishing Rod", 275);
        tool.setToolFishing(3);
        // Fishing speed reduction of 15.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_9", 15, 0, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool34() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 13", "Hammer", "Fine Hammer", 275);
        tool.setToolWeaponsmith(3);
        // Weapon-smith modifier 3.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_33", 3, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool35() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 11", "Needle", "Fine Needle", 275);
        tool.setToolArmorsmith(3);
        // Equipment-smith modifier 3.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_31", 3, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool36() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 12", "Saw", "Fine Saw", 275);
        tool.setToolProcessing(3);
        // Price cut of 15.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_32", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool37() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 10", "Fishing Rod", "Fine Fishing Rod", 275);
        tool.setToolFishing(3);
        // Fish-escape reduction of 15.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_10", 0, 15, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool38() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 14", "Hammer", "Fine Hammer", 275);
        tool.setToolWeaponsmith(3);
        // Basic Material back at 15 for weapons.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_34", "weapon", "Basic Material", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool39() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 12", "Needle", "Fine Needle", 275);
        tool.setToolArmorsmith(3);
        // Basic Material back at 15 for armour.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_32", "armor", "Basic Material", 15));
        return tool;
    }

    public static CraftingTool createWorkshopTool40() {
        // Masterwork Saw: the first tier 4 workshop tool, at 350.
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 13", "Saw", "Masterwork Saw", 350);
        tool.setToolProcessing(4);
        // Extra-craft value 8, the largest extra-craft value among the processing tools.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_33", "Processing", 8));
        return tool;
    }

    public static CraftingTool createWorkshopTool41() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 11", "Fishing Rod", "Masterwork Fishing Rod", 350);
        tool.setToolFishing(4);
        // Chance-to-stop value of 20.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_11", 0, 0, 20));
        return tool;
    }

    public static CraftingTool createWorkshopTool42() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 15", "Hammer", "Masterwork Hammer", 350);
        tool.setToolWeaponsmith(4);
        // Weapon-smith modifier 4.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_35", 4, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool43() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 13", "Needle", "Masterwork Needle", 350);
        tool.setToolArmorsmith(4);
        // Equipment-smith modifier 4.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_33", 4, false));
        return tool;
    }

    public static CraftingTool createWorkshopTool44() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 14", "Saw", "Masterwork Saw", 350);
        tool.setToolProcessing(4);
        // Price cut of 20, the largest processing price cut in this file.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_34", 20));
        return tool;
    }

    public static CraftingTool createWorkshopTool45() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 12", "Fishing Rod", "Masterwork Fishing Rod", 350);
        tool.setToolFishing(4);
        // Fishing speed reduction of 20.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_12", 20, 0, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool46() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 16", "Hammer", "Masterwork Hammer", 350);
        tool.setToolWeaponsmith(4);
        // Basic Material back at 20 for weapons.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_36", "weapon", "Basic Material", 20));
        return tool;
    }

    public static CraftingTool createWorkshopTool47() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 14", "Needle", "Masterwork Needle", 350);
        tool.setToolArmorsmith(4);
        // Basic Material back at 20 for armour.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_34", "armor", "Basic Material", 20));
        return tool;
    }

    public static CraftingTool createWorkshopTool48() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Saw 15", "Saw", "Masterwork Saw", 350);
        tool.setToolProcessing(4);
        // The same extra-craft value of 8 as Saw 13.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_35", "Processing", 8));
        return tool;
    }

    public static CraftingTool createWorkshopTool49() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Fishing Rod 13", "Fishing Rod", "Masterwork Fishing Rod", 350);
        tool.setToolFishing(4);
        // Fish-escape reduction of 20.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_13", 0, 20, 0));
        return tool;
    }

    public static CraftingTool createWorkshopTool50() {
        CraftingTool tool = tool(R.drawable.green_hammer, "Hammer 17", "Hammer", "Masterwork Hammer", 350);
        tool.setToolWeaponsmith(4);
        // Weapon-smith modifier 4.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_37", 4, true));
        return tool;
    }

    public static CraftingTool createWorkshopTool51() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Needle 15", "Needle", "Masterwork Needle", 350);
        tool.setToolArmorsmith(4);
        // Equipment-smith modifier 4.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_35", 4, false));
        return tool;
    }

    // ---- The Crazed Orc Mechanic's pool: craftItem n is the tool that stands at that place of
    // his list (Furnace 2, Wrench 2, Wrench 4, Chisel 2 and 3 are built inline there). ----

    public static CraftingTool craftItem1() {
        // Each craftItemN returns a new tool from the factory that stands at place n of the list.
        // Place 1 is workshop tool 1.
        return createWorkshopTool1();
    }

    public static CraftingTool craftItem2() {
        // Places 2 to 6 map straight onto workshop tools 2 to 6.
        return createWorkshopTool2();
    }

    public static CraftingTool craftItem3() {
        return createWorkshopTool3();
    }

    public static CraftingTool craftItem4() {
        return createWorkshopTool4();
    }

    public static CraftingTool craftItem5() {
        return createWorkshopTool5();
    }

    public static CraftingTool craftItem6() {
        return createWorkshopTool6();
    }

    public static CraftingTool craftItem7() {
        // Place 7 breaks the run of workshop tools with the Stone Furnace. From craftItem8 on, the
        // workshop index is one lower than n: craftItem8 gives tool 7 and craftItem26 gives tool
        // 25.
        return createFurnace1();
    }

    public static CraftingTool craftItem8() {
        // Workshop tool 7, the Crude Needle with a material-return talent.
        return createWorkshopTool7();
    }

    public static CraftingTool craftItem9() {
        return createWorkshopTool8();
    }

    public static CraftingTool craftItem10() {
        return createWorkshopTool9();
    }

    public static CraftingTool craftItem11() {
        return createWorkshopTool10();
    }

    public static CraftingTool craftItem12() {
        return createWorkshopTool11();
    }

    public static CraftingTool craftItem13() {
        return createWorkshopTool12();
    }

    public static CraftingTool craftItem14() {
        return createWorkshopTool13();
    }

    public static CraftingTool craftItem15() {
        return createWorkshopTool14();
    }

    public static CraftingTool craftItem16() {
        return createWorkshopTool15();
    }

    public static CraftingTool craftItem17() {
        // craftItem17 gives workshop tool 16, the Sturdy Saw.
        return createWorkshopTool16();
    }

    public static CraftingTool craftItem18() {
        return createWorkshopTool17();
    }

    public static CraftingTool craftItem19() {
        return createWorkshopTool18();
    }

    public static CraftingTool craftItem20() {
        return createWorkshopTool19();
    }

    public static CraftingTool craftItem21() {
        return createWorkshopTool20();
    }

    public static CraftingTool craftItem22() {
        return createWorkshopTool21();
    }

    public static CraftingTool craftItem23() {
        return createWorkshopTool22();
    }

    public static CraftingTool craftItem24() {
        return createWorkshopTool23();
    }

    public static CraftingTool craftItem25() {
        return createWorkshopTool24();
    }

    public static CraftingTool craftItem26() {
        // The last workshop place. It gives tool 25, the Sturdy Fishing Rod.
        return createWorkshopTool25();
    }

    public static CraftingTool craftItem27() {
        // Places 27 to 39 map one to one onto weaponsmith tools 1 to 13.
        return createWeaponsmithTool1();
    }

    public static CraftingTool craftItem28() {
        return createWeaponsmithTool2();
    }

    public static CraftingTool craftItem29() {
        return createWeaponsmithTool3();
    }

    public static CraftingTool craftItem30() {
        return createWeaponsmithTool4();
    }

    public static CraftingTool craftItem31() {
        return createWeaponsmithTool5();
    }

    public static CraftingTool craftItem32() {
        return createWeaponsmithTool6();
    }

    public static CraftingTool craftItem33() {
        return createWeaponsmithTool7();
    }

    public static CraftingTool craftItem34() {
        return createWeaponsmithTool8();
    }

    public static CraftingTool craftItem35() {
        return createWeaponsmithTool9();
    }

    public static CraftingTool craftItem36() {
        return createWeaponsmithTool10();
    }

    public static CraftingTool craftItem37() {
        return createWeaponsmithTool11();
    }

    public static CraftingTool craftItem38() {
        return createWeaponsmithTool12();
    }

    public static CraftingTool craftItem39() {
        // Place 39 is the tier 4 Masterwork Hammer.
        return createWeaponsmithTool13();
    }

    public static CraftingTool craftItem40() {
        // Place 40 is Wrench 1 and place 41 is Wrench 3. The armorsmith tools then fill places 42
        // to 47.
        return createWrench1();
    }

    public static CraftingTool craftItem41() {
        return createWrench3();
    }

    public static CraftingTool craftItem42() {
        // Places 42 to 47 are armorsmith tools 1 to 6 in order.
        return createArmorsmithTool1();
    }

    public static CraftingTool craftItem43() {
        return createArmorsmithTool2();
    }

    public static CraftingTool craftItem44() {
        return createArmorsmithTool3();
    }

    public static CraftingTool craftItem45() {
        return createArmorsmithTool4();
    }

    public static CraftingTool craftItem46() {
        return createArmorsmithTool5();
    }

    public static CraftingTool craftItem47() {
        return createArmorsmithTool6();
    }

    public static CraftingTool craftItem48() {
        // Place 48 is the Rusty Chisel. Places 49 to 54 hold processing tools 1 to 6, which end
        // the list.
        return createChisel1();
    }

    public static CraftingTool craftItem49() {
        return createProcessingTool1();
    }

    public static CraftingTool craftItem50() {
        return createProcessingTool2();
    }

    public static CraftingTool craftItem51() {
        return createProcessingTool3();
    }

    public static CraftingTool craftItem52() {
        return createProcessingTool4();
    }

    public static CraftingTool craftItem53() {
        return createProcessingTool5();
    }

    public static CraftingTool craftItem54() {
        // The last place, 54, gives the Sturdy Chisel.
        return createProcessingTool6();
    }

    // ---- Craftable armour: three materials, three tiers (levels 6, 14, 22), nine slots. Armour
    // is slot weight times (level / 2 + 2): cloth guards against magic, metal against physical
    // attacks, leather splits it; each piece takes slot weight times its material. ----

    public static Equipment createGear1() {
        // armor() prices this hood at level 6 with 5 physical and 15 magic armour: 6*4 + (5+15)*2
        // = 64. Cloth armour here has about three times as much magic armour as physical armour.
        Equipment item = armor(R.drawable.helmet_tier_1_cloth_1, "Woolen Hood", "Helmet", 6, 5, 15);
        // The material argument follows the slot for all three materials: 3 for helmet and
        // shoulders, 5 for chest, 4 for pants, 2 for gloves, boots and cape, 1 for wrist and
        // waist.
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(3));
        return item;
    }

    public static Equipment createGear2() {
        // Shoulders take the same stats and material as the helmet of the same tier, so the price
        // is also 64.
        Equipment item = armor(R.drawable.shoulder_1, "Woolen Mantle", "Shoulders", 6, 5, 15);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(3));
        return item;
    }

    public static Equipment createGear3() {
        // Chest is the heaviest slot, with 8 and 25 armour. Price: 24 + 33*2 = 90.
        Equipment item = armor(R.drawable.chest_faction_1_elementalist, "Woolen Robe", "Chest", 6, 8, 25);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(5));
        return item;
    }

    public static Equipment createGear4() {
        // Gloves: 3 and 10 armour, price 24 + 26 = 50.
        Equipment item = armor(R.drawable.gloves_tier_1_cloth_1, "Woolen Gloves", "Gloves", 6, 3, 10);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(2));
        return item;
    }

    public static Equipment createGear5() {
        // Wrist and waist are the lightest slots, with 1 and 5 armour. Price: 24 + 12 = 36.
        Equipment item = armor(R.drawable.bracers_1, "Woolen Cuffs", "Wrist", 6, 1, 5);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(1));
        return item;
    }

    public static Equipment createGear6() {
        Equipment item = armor(R.drawable.belt_1, "Woolen Sash", "Waist", 6, 1, 5);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(1));
        return item;
    }

    public static Equipment createGear7() {
        // Pants: 6 and 20 armour, price 24 + 52 = 76.
        Equipment item = armor(R.drawable.pants_6, "Woolen Trousers", "Pants", 6, 6, 20);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(4));
        return item;
    }

    public static Equipment createGear8() {
        Equipment item = armor(R.drawable.boots_tier_1_cloth_1, "Woolen Slippers", "Boots", 6, 3, 10);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(2));
        return item;
    }

    public static Equipment createGear9() {
        Equipment item = armor(R.drawable.cloak_1, "Woolen Cloak", "Cape", 6, 3, 10);
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(2));
        return item;
    }

    public static Equipment createGear10() {
        // Tier 2 pieces are level 14. Price: 14*4 + (9+27)*2 = 128.
        Equipment item = armor(R.drawable.helmet_tier_2_cloth_1, "Ramie Hood", "Helmet", 14, 9, 27);
        // Level 14 pieces are marked uncommon and level 22 pieces rare. Level 6 pieces make no
        // rarity call, so they keep the rarity Equipment starts with.
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(3));
        return item;
    }

    public static Equipment createGear11() {
        Equipment item = armor(R.drawable.shoulder_7, "Ramie Mantle", "Shoulders", 14, 9, 27);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(3));
        return item;
    }

    public static Equipment createGear12() {
        // Ramie Robe: 15 and 45 armour, price 56 + 120 = 176.
        Equipment item = armor(R.drawable.chest_faction_1_occultist, "Ramie Robe", "Chest", 14, 15, 45);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(5));
        return item;
    }

    public static Equipment createGear13() {
        Equipment item = armor(R.drawable.gloves_tier_2_cloth_1, "Ramie Gloves", "Gloves", 14, 6, 18);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(2));
        return item;
    }

    public static Equipment createGear14() {
        // Ramie Cuffs: 3 and 9 armour, price 56 + 24 = 80.
        Equipment item = armor(R.drawable.bracers_7, "Ramie Cuffs", "Wrist", 14, 3, 9);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(1));
        return item;
    }

    public static Equipment createGear15() {
        Equipment item = armor(R.drawable.belt_4, "Ramie Sash", "Waist", 14, 3, 9);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(1));
        return item;
    }

    public static Equipment createGear16() {
        Equipment item = armor(R.drawable.pants_9, "Ramie Trousers", "Pants", 14, 12, 36);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(4));
        return item;
    }

    public static Equipment createGear17() {
        Equipment item = armor(R.drawable.boots_tier_2_cloth_1, "Ramie Slippers", "Boots", 14, 6, 18);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(2));
        return item;
    }

    public static Equipment createGear18() {
        Equipment item = armor(R.drawable.cloak_2, "Ramie Cloak", "Cape", 14, 6, 18);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(2));
        return item;
    }

    public static Equipment createGear19() {
        // Tier 3: price 22*4 + (13+39)*2 = 192.
        Equipment item = armor(R.drawable.helmet_tier_3_cloth_1, "Silken Hood", "Helmet", 22, 13, 39);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(3));
        return item;
    }

    public static Equipment createGear20() {
        Equipment item = armor(R.drawable.shoulder_11, "Silken Mantle", "Shoulders", 22, 13, 39);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(3));
        return item;
    }

    public static Equipment createGear21() {
        // Silken Robe: 21 and 65 armour, price 88 + 86*2 = 260.
        Equipment item = armor(R.drawable.eq_chest, "Silken Robe", "Chest", 22, 21, 65);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(5));
        return item;
    }

    public static Equipment createGear22() {
        Equipment item = armor(R.drawable.gloves_tier_3_cloth_1, "Silken Gloves", "Gloves", 22, 8, 26);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(2));
        return item;
    }

    public static Equipment createGear23() {
        // Silken Cuffs: 4 and 13 armour, price 88 + 34 = 122.
        Equipment item = armor(R.drawable.bracers_unholy, "Silken Cuffs", "Wrist", 22, 4, 13);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(1));
        return item;
    }

    public static Equipment createGear24() {
        Equipment item = armor(R.drawable.belt_10, "Silken Sash", "Waist", 22, 4, 13);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(1));
        return item;
    }

    public static Equipment createGear25() {
        Equipment item = armor(R.drawable.pants_12, "Silken Trousers", "Pants", 22, 17, 52);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(4));
        return item;
    }

    public static Equipment createGear26() {
        Equipment item = armor(R.drawable.boots_tier_3_cloth_1, "Silken Slippers", "Boots", 22, 8, 26);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(2));
        return item;
    }

    public static Equipment createGear27() {
        Equipment item = armor(R.drawable.cape_purple, "Silken Cloak", "Cape", 22, 8, 26);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(2));
        return item;
    }

    public static Equipment createGear28() {
        // Leather splits its armour evenly. 10 and 10 gives 24 + 40 = 64, the same price as the
        // Woolen Hood.
        Equipment item = armor(R.drawable.helmet_tier_1_leather_1, "Tanned Cap", "Helmet", 6, 10, 10);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(3));
        return item;
    }

    public static Equipment createGear29() {
        Equipment item = armor(R.drawable.shoulder_2, "Tanned Shoulderpads", "Shoulders", 6, 10, 10);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(3));
        return item;
    }

    public static Equipment createGear30() {
        // Tanned Jerkin: 16 and 16 armour, price 24 + 64 = 88, two less than the cloth and copper
        // chests of its tier.
        Equipment item = armor(R.drawable.chest_2, "Tanned Jerkin", "Chest", 6, 16, 16);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(5));
        return item;
    }

    public static Equipment createGear31() {
        Equipment item = armor(R.drawable.gloves_tier_1_leather_1, "Tanned Gloves", "Gloves", 6, 6, 6);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(2));
        return item;
    }

    public static Equipment createGear32() {
        // Tanned Bracers: 3 and 3 armour, price 24 + 12 = 36.
        Equipment item = armor(R.drawable.bracers_2, "Tanned Bracers", "Wrist", 6, 3, 3);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(1));
        return item;
    }

    public static Equipment createGear33() {
        Equipment item = armor(R.drawable.belt_2, "Tanned Belt", "Waist", 6, 3, 3);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(1));
        return item;
    }

    public static Equipment createGear34() {
        Equipment item = armor(R.drawable.pants_7, "Tanned Leggings", "Pants", 6, 13, 13);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(4));
        return item;
    }

    public static Equipment createGear35() {
        Equipment item = armor(R.drawable.boots_tier_1_leather_1, "Tanned Boots", "Boots", 6, 6, 6);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(2));
        return item;
    }

    public static Equipment createGear36() {
        Equipment item = armor(R.drawable.cloak_3, "Tanned Cape", "Cape", 6, 6, 6);
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(2));
        return item;
    }

    public static Equipment createGear37() {
        Equipment item = armor(R.drawable.helmet_tier_2_leather_1, "Sturdy Cap", "Helmet", 14, 18, 18);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(3));
        return item;
    }

    public static Equipment createGear38() {
        Equipment item = armor(R.drawable.shoulder_12, "Sturdy Shoulderpads", "Shoulders", 14, 18, 18);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(3));
        return item;
    }

    public static Equipment createGear39() {
        // Sturdy Jerkin: 30 and 30 armour at level 14, price 56 + 120 = 176, the same as the ramie
        // and iron chests.
        Equipment item = armor(R.drawable.chest_6, "Sturdy Jerkin", "Chest", 14, 30, 30);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(5));
        return item;
    }

    public static Equipment createGear40() {
        Equipment item = armor(R.drawable.gloves_tier_2_leather_1, "Sturdy Gloves", "Gloves", 14, 12, 12);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(2));
        return item;
    }

    public static Equipment createGear41() {
        // Sturdy Bracers: 6 and 6 armour, price 56 + 24 = 80.
        Equipment item = armor(R.drawable.bracers_hunter, "Sturdy Bracers", "Wrist", 14, 6, 6);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(1));
        return item;
    }

    public static Equipment createGear42() {
        Equipment item = armor(R.drawable.belt_5, "Sturdy Belt", "Waist", 14, 6, 6);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(1));
        return item;
    }

    public static Equipment createGear43() {
        Equipment item = armor(R.drawable.pants_10, "Sturdy Leggings", "Pants", 14, 24, 24);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(4));
        return item;
    }

    public static Equipment createGear44() {
        Equipment item = armor(R.drawable.boots_tier_2_leather_1, "Sturdy Boots", "Boots", 14, 12, 12);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(2));
        return item;
    }

    public static Equipment createGear45() {
        Equipment item = armor(R.drawable.cloak_4, "Sturdy Cape", "Cape", 14, 12, 12);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(2));
        return item;
    }

    public static Equipment createGear46() {
        Equipment item = armor(R.drawable.helmet_tier_3_leather_1, "Thick Cap", "Helmet", 22, 26, 26);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(3));
        return item;
    }

    public static Equipment createGear47() {
        Equipment item = armor(R.drawable.shoulder_13, "Thick Shoulderpads", "Shoulders", 22, 26, 26);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(3));
        return item;
    }

    public static Equipment createGear48() {
        // Thick Jerkin: 43 and 43 armour at level 22, price 88 + 172 = 260. The silk, thick
        // leather and steel chests all end at this price.
        Equipment item = armor(R.drawable.eq_chest, "Thick Jerkin", "Chest", 22, 43, 43);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(5));
        return item;
    }

    public static Equipment createGear49() {
        Equipment item = armor(R.drawable.gloves_tier_3_leather_1, "Thick Gloves", "Gloves", 22, 17, 17);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(2));
        return item;
    }

    public static Equipment createGear50() {
        // Thick Bracers: 8 and 8 armour, price 88 + 32 = 120.
        Equipment item = armor(R.drawable.bracers_assassin, "Thick Bracers", "Wrist", 22, 8, 8);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(1));
        return item;
    }

    public static Equipment createGear51() {
        Equipment item = armor(R.drawable.belt_11, "Thick Belt", "Waist", 22, 8, 8);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(1));
        return item;
    }

    public static Equipment createGear52() {
        Equipment item = armor(R.drawable.pants_13, "Thick Leggings", "Pants", 22, 34, 34);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(4));
        return item;
    }

    public static Equipment createGear53() {
        Equipment item = armor(R.drawable.boots_tier_3_leather_1, "Thick Boots", "Boots", 22, 17, 17);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(2));
        return item;
    }

    public static Equipment createGear54() {
        Equipment item = armor(R.drawable.eq_cape, "Thick Cape", "Cape", 22, 17, 17);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(2));
        return item;
    }

    public static Equipment createGear55() {
        // Metal turns the cloth split around: 15 physical and 5 magic armour. Price 24 + 40 = 64.
        Equipment item = armor(R.drawable.helmet_1, "Copper Helm", "Helmet", 6, 15, 5);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(3));
        return item;
    }

    public static Equipment createGear56() {
        Equipment item = armor(R.drawable.shoulder_3, "Copper Pauldrons", "Shoulders", 6, 15, 5);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(3));
        return item;
    }

    public static Equipment createGear57() {
        // Copper Breastplate: 25 and 8 armour, price 24 + 66 = 90.
        Equipment item = armor(R.drawable.chest_faction_1_warrior, "Copper Breastplate", "Chest", 6, 25, 8);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(5));
        return item;
    }

    public static Equipment createGear58() {
        Equipment item = armor(R.drawable.gloves_tier_1_metal_1, "Copper Gauntlets", "Gloves", 6, 10, 3);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(2));
        return item;
    }

    public static Equipment createGear59() {
        // Copper Vambraces: 5 and 1 armour, price 24 + 12 = 36.
        Equipment item = armor(R.drawable.bracers_6, "Copper Vambraces", "Wrist", 6, 5, 1);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(1));
        return item;
    }

    public static Equipment createGear60() {
        Equipment item = armor(R.drawable.belt_3, "Copper Girdle", "Waist", 6, 5, 1);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(1));
        return item;
    }

    public static Equipment createGear61() {
        Equipment item = armor(R.drawable.pants_8, "Copper Legplates", "Pants", 6, 20, 6);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(4));
        return item;
    }

    public static Equipment createGear62() {
        Equipment item = armor(R.drawable.boots_tier_1_metal_1, "Copper Sabatons", "Boots", 6, 10, 3);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(2));
        return item;
    }

    public static Equipment createGear63() {
        Equipment item = armor(R.drawable.cloak_1, "Copper Greatcloak", "Cape", 6, 10, 3);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(2));
        return item;
    }

    public static Equipment createGear64() {
        // Iron Helm: 27 and 9 armour, price 56 + 72 = 128, the same as the ramie and sturdy
        // helmets.
        Equipment item = armor(R.drawable.helmet_2, "Iron Helm", "Helmet", 14, 27, 9);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(3));
        return item;
    }

    public static Equipment createGear65() {
        Equipment item = armor(R.drawable.shoulder_14, "Iron Pauldrons", "Shoulders", 14, 27, 9);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(3));
        return item;
    }

    public static Equipment createGear66() {
        // Iron Breastplate: 45 and 15 armour, price 56 + 120 = 176.
        Equipment item = armor(R.drawable.chest_1, "Iron Breastplate", "Chest", 14, 45, 15);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(5));
        return item;
    }

    public static Equipment createGear67() {
        Equipment item = armor(R.drawable.gloves_tier_2_metal_1, "Iron Gauntlets", "Gloves", 14, 18, 6);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(2));
        return item;
    }

    public static Equipment createGear68() {
        Equipment item = armor(R.drawable.bracers_11, "Iron Vambraces", "Wrist", 14, 9, 3);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(1));
        return item;
    }

    public static Equipment createGear69() {
        Equipment item = armor(R.drawable.belt_6, "Iron Girdle", "Waist", 14, 9, 3);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(1));
        return item;
    }

    public static Equipment createGear70() {
        Equipment item = armor(R.drawable.pants_11, "Iron Legplates", "Pants", 14, 36, 12);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(4));
        return item;
    }

    public static Equipment createGear71() {
        Equipment item = armor(R.drawable.boots_tier_2_metal_1, "Iron Sabatons", "Boots", 14, 18, 6);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(2));
        return item;
    }

    public static Equipment createGear72() {
        Equipment item = armor(R.drawable.cloak_4, "Iron Greatcloak", "Cape", 14, 18, 6);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(2));
        return item;
    }

    public static Equipment createGear73() {
        // Steel Helm: 39 and 13 armour, price 88 + 104 = 192.
        Equipment item = armor(R.drawable.eq_helmet, "Steel Helm", "Helmet", 22, 39, 13);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(3));
        return item;
    }

    public static Equipment createGear74() {
        Equipment item = armor(R.drawable.eq_shoulders, "Steel Pauldrons", "Shoulders", 22, 39, 13);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(3));
        return item;
    }

    public static Equipment createGear75() {
        // Steel Breastplate: 65 and 21 armour, price 88 + 172 = 260.
        Equipment item = armor(R.drawable.eq_chest, "Steel Breastplate", "Chest", 22, 65, 21);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(5));
        return item;
    }

    public static Equipment createGear76() {
        Equipment item = armor(R.drawable.gloves_tier_3_metal_1, "Steel Gauntlets", "Gloves", 22, 26, 8);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(2));
        return item;
    }

    public static Equipment createGear77() {
        Equipment item = armor(R.drawable.bracers_warrior, "Steel Vambraces", "Wrist", 22, 13, 4);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(1));
        return item;
    }

    public static Equipment createGear78() {
        Equipment item = armor(R.drawable.belt_12, "Steel Girdle", "Waist", 22, 13, 4);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(1));
        return item;
    }

    public static Equipment createGear79() {
        // Steel Legplates: 52 and 17 armour, price 88 + 138 = 226.
        Equipment item = armor(R.drawable.plate_leggings, "Steel Legplates", "Pants", 22, 52, 17);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(4));
        return item;
    }

    public static Equipment createGear80() {
        Equipment item = armor(R.drawable.boots_tier_3_metal_1, "Steel Sabatons", "Boots", 22, 26, 8);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(2));
        return item;
    }

    public static Equipment createGear81() {
        Equipment item = armor(R.drawable.cloak_epic_1, "Steel Greatcloak", "Cape", 22, 26, 8);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(2));
        return item;
    }

    // ---- Craftable weapons. Damage starts at 16 on level 1 and grows a little over one point a
    // level: axes hit 2 harder than swords, a dirk trades damage for its lighter cost. ----

    public static WeaponItem createGear82() {
        // weapon() prices by level alone, at 15 per level. Level 6 gives 90 whatever the damage of
        // 22.
        WeaponItem item = weapon(R.drawable.sword_copper_1_quality_1, "Copper Sword", StatTypes.physicalDamage, 22, MoveType.melee, 6);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(3));
        // Swords take three bars and one branch. Axes take two of each, bows three branches and
        // one leather, and staves three branches and one cloth.
        item.addMadeOfMaterial(ItemCatalog2.createOakBranch(1));
        return item;
    }

    public static WeaponItem createGear83() {
        // Level 14: 31 damage, price 210, marked uncommon.
        WeaponItem item = weapon(R.drawable.sword_iron_3_quality_1, "Iron Sword", StatTypes.physicalDamage, 31, MoveType.melee, 14);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(3));
        item.addMadeOfMaterial(ItemCatalog2.createWillowBranch(1));
        return item;
    }

    public static WeaponItem createGear84() {
        // Level 22: 40 damage, price 330, marked rare.
        WeaponItem item = weapon(R.drawable.sword_bronze_2_quality_4, "Steel Sword", StatTypes.physicalDamage, 40, MoveType.melee, 22);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(3));
        item.addMadeOfMaterial(ItemCatalog2.createCedarBranch(1));
        return item;
    }

    public static WeaponItem createGear85() {
        // Same level and price as the copper sword, with 24 damage against 22.
        WeaponItem item = weapon(R.drawable.basic_axe, "Copper Axe", StatTypes.physicalDamage, 24, MoveType.melee, 6);
        item.addMadeOfMaterial(ItemCatalog2.createCopperBar(2));
        item.addMadeOfMaterial(ItemCatalog2.createOakBranch(2));
        return item;
    }

    public static WeaponItem createGear86() {
        // Iron Axe: 33 damage at level 14, price 210.
        WeaponItem item = weapon(R.drawable.axe1, "Iron Axe", StatTypes.physicalDamage, 33, MoveType.melee, 14);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createIronBar(2));
        item.addMadeOfMaterial(ItemCatalog2.createWillowBranch(2));
        return item;
    }

    public static WeaponItem createGear87() {
        // Steel Axe: 42 damage at level 22, price 330.
        WeaponItem item = weapon(R.drawable.axe_3_quality_7, "Steel Axe", StatTypes.physicalDamage, 42, MoveType.melee, 22);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(2));
        item.addMadeOfMaterial(ItemCatalog2.createCedarBranch(2));
        return item;
    }

    public static WeaponItem createGear88() {
        // Bows pass MoveType.ranged with physical damage. Their damage and level match the swords
        // of the same tier.
        WeaponItem item = weapon(R.drawable.bow_1, "Oak Longbow", StatTypes.physicalDamage, 22, MoveType.ranged, 6);
        item.addMadeOfMaterial(ItemCatalog2.createOakBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(1));
        return item;
    }

    public static WeaponItem createGear89() {
        WeaponItem item = weapon(R.drawable.bow_2, "Willow Longbow", StatTypes.physicalDamage, 31, MoveType.ranged, 14);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createWillowBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createSturdyLeather(1));
        return item;
    }

    public static WeaponItem createGear90() {
        WeaponItem item = weapon(R.drawable.bow_4_quality_3, "Cedar Longbow", StatTypes.physicalDamage, 40, MoveType.ranged, 22);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createCedarBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createThickLeather(1));
        return item;
    }

    public static WeaponItem createGear91() {
        // Staves are the only craftable weapons here that use magicDamage and MoveType.magic.
        WeaponItem item = weapon(R.drawable.cedar_staff_001, "Oak Staff", StatTypes.magicDamage, 22, MoveType.magic, 6);
        item.addMadeOfMaterial(ItemCatalog2.createOakBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createWoolCloth(1));
        return item;
    }

    public static WeaponItem createGear92() {
        WeaponItem item = weapon(R.drawable.cedar_staff_006, "Willow Staff", StatTypes.magicDamage, 31, MoveType.magic, 14);
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createWillowBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createRamieCloth(1));
        return item;
    }

    public static WeaponItem createGear93() {
        WeaponItem item = weapon(R.drawable.cedar_staff_012, "Cedar Staff", StatTypes.magicDamage, 40, MoveType.magic, 22);
        item.setRare();
        item.addMadeOfMaterial(ItemCatalog2.createCedarBranch(3));
        item.addMadeOfMaterial(ItemCatalog2.createSilkCloth(1));
        return item;
    }

    public static WeaponItem createGear94() {
        // Level 18 sits between the tiers: the price is 18*15 = 270. Made of two steel bars and
        // one tanned leather.
        WeaponItem item = weapon(R.drawable.dagger_2, "Steel Dirk", StatTypes.physicalDamage, 33, MoveType.melee, 18);
        // Marked uncommon even though it uses the steel bars of the rare tier.
        item.setUncommon();
        item.addMadeOfMaterial(ItemCatalog2.createSteelBar(2));
        item.addMadeOfMaterial(ItemCatalog2.createTannedLeather(1));
        return item;
    }

    // ---- Accessories. The first three are the catalogue's own test pieces. ----

    public static Equipment createAccessory1() {
        // The first three accessories come straight from ItemCatalog2, which sets their stats and
        // price.
        return ItemCatalog2.createAccessory1();
    }

    public static Equipment createAccessory2() {
        return ItemCatalog2.createAccessory2();
    }

    public static Equipment createAccessory3() {
        return ItemCatalog2.createAccessory3();
    }

    public static Equipment createAccessory4() {
        // Accessories skip armor() and set their price by hand. From this one through accessory 25
        // each costs 15 gold per level: here 3*15 = 45.
        Equipment item = new Equipment(R.drawable.ring_1, "Copper Band", "Accessory", 3);
        // modifyStatAtom adds a single stat. The Copper Band carries 2 physical damage and no
        // armour.
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(45);
        return item;
    }

    public static Equipment createAccessory5() {
        Equipment item = new Equipment(R.drawable.ring_magic_1, "Apprentice Ring", "Accessory", 3);
        // The magic twin of the Copper Band, with 2 magic damage at level 3.
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        item.setPrice(45);
        return item;
    }

    public static Equipment createAccessory6() {
        Equipment item = new Equipment(R.drawable.ring_physical_1, "Band of Might", "Accessory", 6);
        // Level 6 doubles the damage to 4 and the price to 90.
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(90);
        return item;
    }

    public static Equipment createAccessory7() {
        Equipment item = new Equipment(R.drawable.ring_10, "Ring of Insight", "Accessory", 6);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setPrice(90);
        return item;
    }

    public static Equipment createAccessory8() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Vital Amulet", "Accessory", 8);
        // Health instead of a damage stat: 40 bonus health at level 8, price 120.
        item.setBonusHealth(40);
        item.setPrice(120);
        return item;
    }

    public static Equipment createAccessory9() {
        Equipment item = new Equipment(R.drawable.ring_12, "Silver Ring", "Accessory", 9);
        // Among these accessories the rarity follows the level: no call up to level 8, uncommon
        // from 9 to 16 and rare from 17.
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        // Both damage stats, 3 each, at level 9 for 135.
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        item.setPrice(135);
        return item;
    }

    public static Equipment createAccessory10() {
        Equipment item = new Equipment(R.drawable.ring_11, "Ring of Warding", "Accessory", 10);
        item.setUncommon();
        // Both armour stats, 6 each, at level 10 for 150.
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(150);
        return item;
    }

    public static Equipment createAccessory11() {
        Equipment item = new Equipment(R.drawable.ring_physical_1, "Duelist's Signet", "Accessory", 11);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        // The signets pair 6 damage with a crit chance of 1 for one kind of attack: melee here,
        // then magic and ranged in the next two.
        item.setMeleeCritChance(1);
        item.setPrice(165);
        return item;
    }

    public static Equipment createAccessory12() {
        Equipment item = new Equipment(R.drawable.ring_magic_1, "Sorcerer's Signet", "Accessory", 11);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setMagicCritChance(1);
        item.setPrice(165);
        return item;
    }

    public static Equipment createAccessory13() {
        Equipment item = new Equipment(R.drawable.ring_1, "Hunter's Signet", "Accessory", 11);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRangedCritChance(1);
        item.setPrice(165);
        return item;
    }

    public static Equipment createAccessory14() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Amulet of Renewal", "Accessory", 12);
        item.setUncommon();
        // setHealingRegenExact(3) is the amulet's only stat. It has no damage or armour.
        item.setHealingRegenExact(3);
        item.setPrice(180);
        return item;
    }

    public static Equipment createAccessory15() {
        Equipment item = new Equipment(R.drawable.ring_10, "Gold Ring", "Accessory", 13);
        item.setUncommon();
        // Gold Ring: 5 of each damage stat at level 13, price 195.
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setPrice(195);
        return item;
    }

    public static Equipment createAccessory16() {
        Equipment item = new Equipment(R.drawable.ring_of_fire, "Ember Ring", "Accessory", 14);
        item.setUncommon();
        // Magic damage only, 9 at level 14, price 210.
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        item.setPrice(210);
        return item;
    }

    public static Equipment createAccessory17() {
        Equipment item = new Equipment(R.drawable.ring_12, "Ring of the Bear", "Accessory", 15);
        item.setUncommon();
        // Ring of the Bear: 90 bonus health at level 15, price 225.
        item.setBonusHealth(90);
        item.setPrice(225);
        return item;
    }

    public static Equipment createAccessory18() {
        Equipment item = new Equipment(R.drawable.ring_11, "Bulwark Band", "Accessory", 16);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        // Bulwark Band: 12 physical armour plus 40 bonus health, at level 16 for 240.
        item.setBonusHealth(40);
        item.setPrice(240);
        return item;
    }

    public static Equipment createAccessory19() {
        Equipment item = new Equipment(R.drawable.ring_physical_1, "Ring of Fury", "Accessory", 17);
        item.setRare();
        // The first rare ring: 11 physical damage and a melee crit chance of 1 at level 17, price
        // 255.
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setMeleeCritChance(1);
        item.setPrice(255);
        return item;
    }

    public static Equipment createAccessory20() {
        Equipment item = new Equipment(R.drawable.ring_magic_1, "Ring of Arcana", "Accessory", 17);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 11);
        item.setMagicCritChance(1);
        item.setPrice(255);
        return item;
    }

    public static Equipment createAccessory21() {
        Equipment item = new Equipment(R.drawable.ring_1, "Eagle Eye Ring", "Accessory", 17);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setRangedCritChance(1);
        item.setPrice(255);
        return item;
    }

    public static Equipment createAccessory22() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Amulet of the Grove", "Accessory", 18);
        item.setRare();
        // Regen 5 and 60 bonus health at level 18, price 270.
        item.setHealingRegenExact(5);
        item.setBonusHealth(60);
        item.setPrice(270);
        return item;
    }

    public static Equipment createAccessory23() {
        Equipment item = new Equipment(R.drawable.ring_12, "Platinum Ring", "Accessory", 20);
        item.setRare();
        // Platinum Ring: 9 of each damage stat at level 20, price 300.
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        item.setPrice(300);
        return item;
    }

    public static Equipment createAccessory24() {
        Equipment item = new Equipment(R.drawable.ring_of_fire, "Ring of Cinders", "Accessory", 21);
        item.setRare();
        // Ring of Cinders: 15 magic damage and a magic crit chance of 1 at level 21, price 315.
        item.modifyStatAtom(StatTypes.magicDamage, 15);
        item.setMagicCritChance(1);
        item.setPrice(315);
        return item;
    }

    public static Equipment createAccessory25() {
        Equipment item = new Equipment(R.drawable.ring_11, "Aegis Band", "Accessory", 23);
        item.setRare();
        // Aegis Band: 18 of each armour stat, the highest accessory level here at 23, price 345.
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 18);
        item.setPrice(345);
        return item;
    }

    // ---- Crafting scrolls: each unlocks one smithing category, once. ----

    public static Eatable createScroll1() {
        // craftingScroll prices at 15 per level: 5*15 = 75. The value true sends the category
        // string to the weapon unlock setter.
        return craftingScroll("Crafting Scroll: Swords", "WEAPON_SMITH_SWORD", true, 5);
    }

    public static Eatable createScroll2() {
        return craftingScroll("Crafting Scroll: Daggers", "WEAPON_SMITH_DAGGER", true, 5);
    }

    public static Eatable createScroll3() {
        // Staves scroll: level 6, price 90.
        return craftingScroll("Crafting Scroll: Staves", "WEAPON_SMITH_STAFF", true, 6);
    }

    public static Eatable createScroll4() {
        return craftingScroll("Crafting Scroll: Axes", "WEAPON_SMITH_AXE", true, 7);
    }

    public static Eatable createScroll5() {
        return craftingScroll("Crafting Scroll: Bows", "WEAPON_SMITH_BOW", true, 8);
    }

    public static Eatable createScroll6() {
        // Shields scroll: level 9, price 135. It still goes to the weapon unlock, like the tomes
        // scroll.
        return craftingScroll("Crafting Scroll: Shields", "WEAPON_SMITH_SHIELD", true, 9);
    }

    public static Eatable createScroll7() {
        // Tomes scroll: level 10, price 150.
        return craftingScroll("Crafting Scroll: Tomes", "WEAPON_SMITH_TOME", true, 10);
    }

    public static Eatable createScroll8() {
        // false sends ARMOR_SMITH_HELMET to the armour unlock setter. Level 6, price 90.
        return craftingScroll("Crafting Scroll: Helmets", "ARMOR_SMITH_HELMET", false, 6);
    }

    public static Eatable createScroll9() {
        // Gloves scroll: level 8, price 120.
        return craftingScroll("Crafting Scroll: Gloves", "ARMOR_SMITH_GLOVES", false, 8);
    }

    public static Eatable createScroll10() {
        // Boots scroll: level 10, price 150, the same as the tomes scroll.
        return craftingScroll("Crafting Scroll: Boots", "ARMOR_SMITH_BOOTS", false, 10);
    }

    // ---- Gift tools, offered for rewarded videos while the player holds fewer than two tools. ----

    public static CraftingTool dailyGift() {
        // Gifts go through tool() with price 0, and setSellable(false) below marks them
        // unsellable.
        CraftingTool tool = tool(R.drawable.green_hammer, "Gifted Hammer", "Hammer", "Gifted Hammer", 0);
        tool.setToolWeaponsmith(2);
        // Weapon-smith modifier 2 at weaponsmith tier 2.
        tool.addTalent(smithTalent("WEAPONSMITH_TOOLS_TALENTS_40", 2, true));
        // Set last, after the talent. Each gift factory in this group ends with this call before
        // returning.
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool bonusGift() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Gifted Tongs", "Tongs", "Gifted Tongs", 0);
        tool.setToolWeaponsmith(2);
        // Gifted Tongs return 10 of Basic Material on weapon crafts.
        tool.addTalent(materialBackTalent("WEAPONSMITH_TOOLS_TALENTS_41", "weapon", "Basic Material", 10));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool loyaltyGift() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Gifted Needle", "Needle", "Gifted Needle", 0);
        tool.setToolArmorsmith(2);
        // Equipment-smith modifier 2 at armorsmith tier 2.
        tool.addTalent(smithTalent("ARMORSMITH_TOOLS_TALENTS_40", 2, false));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool luckyGift() {
        CraftingTool tool = tool(R.drawable.box_of_tools, "Gifted Awl", "Awl", "Gifted Awl", 0);
        tool.setToolArmorsmith(2);
        // Gifted Awl: 10 of Basic Material back on armour crafts.
        tool.addTalent(materialBackTalent("ARMORSMITH_TOOLS_TALENTS_41", "armor", "Basic Material", 10));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool mysteryGift() {
        CraftingTool tool = tool(R.drawable.fishing_net, "Gifted Fishing Rod", "Fishing Rod", "Gifted Fishing Rod", 0);
        tool.setToolFishing(2);
        // Gifted Fishing Rod: only the speed reduction of 10 is nonzero.
        tool.addTalent(fishingTalent("FISHING_TOOLS_TALENTS_40", 10, 0, 0));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool treasureGift() {
        CraftingTool tool = tool(R.drawable.tool_pickaxe, "Gifted Pickaxe", "Pickaxe", "Gifted Pickaxe", 0);
        tool.setToolProcessing(2);
        // Gifted Pickaxe: extra-craft value 5 in Processing at processing tier 2.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_40", "Processing", 5));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool supplyGift() {
        CraftingTool tool = tool(R.drawable.tool_saw, "Gifted Saw", "Saw", "Gifted Saw", 0);
        tool.setToolProcessing(2);
        // Gifted Saw: processing price cut of 10.
        tool.addTalent(processingPriceTalent("PROCESSING_TOOLS_TALENTS_41", 10));
        tool.setSellable(false);
        return tool;
    }

    public static CraftingTool spareGift() {
        CraftingTool tool = tool(R.drawable.chisel_2, "Gifted Chisel", "Chisel", "Gifted Chisel", 0);
        tool.setToolProcessing(2);
        // Gifted Chisel: extra-craft value 4.
        tool.addTalent(extraCraftTalent("PROCESSING_TOOLS_TALENTS_42", "Processing", 4));
        tool.setSellable(false);
        return tool;
    }

    // ---- Warrior shop. Everything is melee, physical and priced 20 gold a level. ----

    public static WeaponItem createWarriorWeapon1() {
        // weapon() first sets 2*15 = 30. The later setPrice(40) carries the shop price of 20 per
        // level.
        WeaponItem item = weapon(R.drawable.sword_copper_1_quality_3, "Footman's Sword", StatTypes.physicalDamage, 18, MoveType.melee, 2);
        item.setPrice(40);
        return item;
    }

    public static WeaponItem createWarriorWeapon2() {
        // Militia Axe: level 4, 22 damage, shop price 80.
        WeaponItem item = weapon(R.drawable.basic_axe, "Militia Axe", StatTypes.physicalDamage, 22, MoveType.melee, 4);
        item.setPrice(80);
        return item;
    }

    public static WeaponItem createWarriorWeapon3() {
        // Soldier's Blade: level 6, 22 damage, shop price 120 instead of weapon()'s 90.
        WeaponItem item = weapon(R.drawable.sword_bronze_1_quality_2, "Soldier's Blade", StatTypes.physicalDamage, 22, MoveType.melee, 6);
        item.setPrice(120);
        return item;
    }

    public static WeaponItem createWarriorWeapon4() {
        // Cleaver of the Watch: level 8, 24 damage, price 160.
        WeaponItem item = weapon(R.drawable.axe1, "Cleaver of the Watch", StatTypes.physicalDamage, 24, MoveType.melee, 8);
        item.setPrice(160);
        return item;
    }

    public static WeaponItem createWarriorWeapon5() {
        // Sergeant's Sword: level 10, 27 damage, price 200.
        WeaponItem item = weapon(R.drawable.sword_bronze_1_quality_3, "Sergeant's Sword", StatTypes.physicalDamage, 27, MoveType.melee, 10);
        item.setPrice(200);
        return item;
    }

    public static WeaponItem createWarriorWeapon6() {
        // From level 12 the shop weapons are marked uncommon. None of them is rare.
        WeaponItem item = weapon(R.drawable.blue_axe_1, "Bearded Axe", StatTypes.physicalDamage, 31, MoveType.melee, 12);
        item.setUncommon();
        item.setPrice(240);
        return item;
    }

    public static WeaponItem createWarriorWeapon7() {
        // Knight's Longsword: level 14, 31 damage, price 280.
        WeaponItem item = weapon(R.drawable.blue_sword, "Knight's Longsword", StatTypes.physicalDamage, 31, MoveType.melee, 14);
        item.setUncommon();
        item.setPrice(280);
        return item;
    }

    public static WeaponItem createWarriorWeapon8() {
        // Warhammer: level 16, 35 damage, price 320.
        WeaponItem item = weapon(R.drawable.blue_hammer_1, "Warhammer", StatTypes.physicalDamage, 35, MoveType.melee, 16);
        item.setUncommon();
        item.setPrice(320);
        return item;
    }

    public static WeaponItem createWarriorWeapon9() {
        // Champion's Blade: level 18, the same 35 damage as the Warhammer, price 360.
        WeaponItem item = weapon(R.drawable.sword_bronze_2_quality_4, "Champion's Blade", StatTypes.physicalDamage, 35, MoveType.melee, 18);
        item.setUncommon();
        item.setPrice(360);
        return item;
    }

    public static WeaponItem createWarriorWeapon10() {
        // Greataxe of the Legion: level 20, 40 damage, price 400, the top of the shop's weapons.
        WeaponItem item = weapon(R.drawable.axe_3_quality_9, "Greataxe of the Legion", StatTypes.physicalDamage, 40, MoveType.melee, 20);
        item.setUncommon();
        item.setPrice(400);
        return item;
    }

    public static Equipment createWarriorArmor1() {
        // armor() would price this at 5*4 + 16*2 = 52. The later setPrice(100) gives 20 per level,
        // and 30 bonus health is added to the armour.
        Equipment item = armor(R.drawable.helmet_2, "Warrior's Helm", "Helmet", 5, 12, 4);
        item.setBonusHealth(30);
        item.setPrice(100);
        return item;
    }

    public static Equipment createWarriorArmor2() {
        // Warrior's Pauldrons: level 8, 18 and 6 armour, 30 health, price 160.
        Equipment item = armor(R.drawable.shoulder_3, "Warrior's Pauldrons", "Shoulders", 8, 18, 6);
        item.setBonusHealth(30);
        item.setPrice(160);
        return item;
    }

    public static Equipment createWarriorArmor3() {
        // Warrior's Breastplate: level 11, 35 and 11 armour, 50 health, price 220.
        Equipment item = armor(R.drawable.chest_faction_1_warrior, "Warrior's Breastplate", "Chest", 11, 35, 11);
        item.setBonusHealth(50);
        item.setPrice(220);
        return item;
    }

    public static Equipment createWarriorArmor4() {
        // Warrior's Legplates: level 14, 36 and 12 armour, 40 health, price 280. The five warrior
        // armour pieces get no rarity call.
        Equipment item = armor(R.drawable.plate_leggings, "Warrior's Legplates", "Pants", 14, 36, 12);
        item.setBonusHealth(40);
        item.setPrice(280);
        return item;
    }

    public static Equipment createWarriorArmor5() {
        // Warrior's Sabatons: level 17, 20 and 6 armour, 20 health, price 340.
        Equipment item = armor(R.drawable.boots_tier_2_metal_2, "Warrior's Sabatons", "Boots", 17, 20, 6);
        item.setBonusHealth(20);
        item.setPrice(340);
        return item;
    }

    public static Equipment createWarriorTrinket1() {
        // Trinkets are built like accessories, straight from Equipment, so no formula price exists
        // before setPrice(80) = 4*20.
        Equipment item = new Equipment(R.drawable.ring_1, "Band of the Recruit", "Accessory", 4);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(80);
        return item;
    }

    public static Equipment createWarriorTrinket2() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Token of Courage", "Accessory", 7);
        // Token of Courage: 50 health at level 7, price 140.
        item.setBonusHealth(50);
        item.setPrice(140);
        return item;
    }

    public static Equipment createWarriorTrinket3() {
        Equipment item = new Equipment(R.drawable.ring_physical_1, "Iron Knuckle Ring", "Accessory", 10);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        // Iron Knuckle Ring: 6 physical damage and a melee crit chance of 1 at level 10, price
        // 200.
        item.setMeleeCritChance(1);
        item.setPrice(200);
        return item;
    }

    public static Equipment createWarriorTrinket4() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Veteran's Medallion", "Accessory", 13);
        item.setUncommon();
        // Veteran's Medallion: 10 physical armour and 60 health at level 13, price 260.
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.setBonusHealth(60);
        item.setPrice(260);
        return item;
    }

    public static Equipment createWarriorTrinket5() {
        Equipment item = new Equipment(R.drawable.ring_12, "Bloodied Signet", "Accessory", 16);
        item.setUncommon();
        // Bloodied Signet: 9 physical damage and a melee crit chance of 1 at level 16, price 320.
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.setMeleeCritChance(1);
        item.setPrice(320);
        return item;
    }

    public static Equipment createWarriorTrinket6() {
        Equipment item = new Equipment(R.drawable.ring_11, "Warlord's Seal", "Accessory", 20);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 12);
        // Warlord's Seal: the only melee crit chance of 2 in this file. Level 20, price 400.
        item.setMeleeCritChance(2);
        item.setPrice(400);
        return item;
    }

    public static Equipment createWarriorEquipment1() {
        // Brawler's Gloves: level 3 with 6 and 2 armour and 1 physical damage. The price of 60 is
        // 3*20 and replaces the 28 that armor() computes.
        Equipment item = armor(R.drawable.gloves_tier_1_metal_2, "Brawler's Gloves", "Gloves", 3, 6, 2);
        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        item.setPrice(60);
        return item;
    }

    public static Equipment createWarriorEquipment2() {
        Equipment item = armor(R.drawable.bracers_warrior, "Guard's Bracers", "Wrist", 4, 4, 1);
        // Guard's Bracers: level 4, price 80, 1 physical damage.
        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        item.setPrice(80);
        return item;
    }

    public static Equipment createWarriorEquipment3() {
        Equipment item = armor(R.drawable.belt_3, "Buckled Girdle", "Waist", 5, 4, 1);
        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        item.setPrice(100);
        return item;
    }

    public static Equipment createWarriorEquipment4() {
        Equipment item = armor(R.drawable.cloak_2, "Red Cape of the Watch", "Cape", 6, 10, 3);
        // The physical damage bonus rises slowly with level: 1 up to level 5, 2 from level 6 to
        // 11, 3 from 12 to 17, 4 from 18 up.
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(120);
        return item;
    }

    public static Equipment createWarriorEquipment5() {
        Equipment item = armor(R.drawable.gloves_tier_2_metal_1, "Riveted Gauntlets", "Gloves", 7, 10, 3);
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(140);
        return item;
    }

    public static Equipment createWarriorEquipment6() {
        Equipment item = armor(R.drawable.shoulder_13, "Spiked Pauldrons", "Shoulders", 8, 18, 6);
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(160);
        return item;
    }

    public static Equipment createWarriorEquipment7() {
        Equipment item = armor(R.drawable.bracers_6, "Chain Vambraces", "Wrist", 9, 6, 2);
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(180);
        return item;
    }

    public static Equipment createWarriorEquipment8() {
        Equipment item = armor(R.drawable.belt_6, "Iron-Studded Belt", "Waist", 10, 7, 2);
        // Iron-Studded Belt: the first uncommon piece of warrior equipment, at level 10.
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(200);
        return item;
    }

    public static Equipment createWarriorEquipment9() {
        Equipment item = armor(R.drawable.helmet_1, "Battle-Worn Helm", "Helmet", 11, 21, 7);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        item.setPrice(220);
        return item;
    }

    public static Equipment createWarriorEquipment10() {
        Equipment item = armor(R.drawable.pants_11, "Scale Legguards", "Pants", 12, 32, 10);
        // Scale Legguards: level 12, 32 and 10 armour, 3 damage, price 240.
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(240);
        return item;
    }

    public static Equipment createWarriorEquipment11() {
        Equipment item = armor(R.drawable.boots_tier_2_metal_4, "Ironshod Boots", "Boots", 13, 16, 5);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(260);
        return item;
    }

    public static Equipment createWarriorEquipment12() {
        // Banner Cloak: level 15, price 300, 3 damage.
        Equipment item = armor(R.drawable.cloak_4, "Banner Cloak", "Cape", 15, 18, 6);
        item.setUncommon();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(300);
        return item;
    }

    public static Equipment createWarriorEquipment13() {
        // From level 17 the warrior equipment is marked rare.
        Equipment item = armor(R.drawable.gloves_tier_3_metal_2, "Gauntlets of the Vanguard", "Gloves", 17, 20, 6);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(340);
        return item;
    }

    public static Equipment createWarriorEquipment14() {
        Equipment item = armor(R.drawable.bracers_11, "Bracers of the Vanguard", "Wrist", 18, 11, 3);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(360);
        return item;
    }

    public static Equipment createWarriorEquipment15() {
        Equipment item = armor(R.drawable.belt_12, "Girdle of the Vanguard", "Waist", 19, 11, 3);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(380);
        return item;
    }

    public static Equipment createWarriorEquipment16() {
        // Crested Helm: level 21, 36 and 12 armour, 4 damage, price 420.
        Equipment item = armor(R.drawable.eq_helmet, "Crested Helm", "Helmet", 21, 36, 12);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(420);
        return item;
    }

    public static Equipment createWarriorEquipment17() {
        // Greaves of the Legion: level 23, the highest level in the shop, price 460.
        Equipment item = armor(R.drawable.boots_tier_3_metal_3, "Greaves of the Legion", "Boots", 23, 26, 8);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(460);
        return item;
    }

    public static Collectible createWarriorPotion1() {
        // HealTrigger(96) becomes the consumable's custom trigger. drinkable() takes the price of
        // 6 as given, not from the level.
        return drinkable(R.drawable.potion_lesser_red, "Soldier's Draught", 4, new HealTrigger(96), 6);
    }

    public static Collectible createWarriorPotion2() {
        // Veteran's Draught: level 14 with HealTrigger(208), price 12.
        return drinkable(R.drawable.major_health_potion, "Veteran's Draught", 14, new HealTrigger(208), 12);
    }

    public static OffHandItem createWarriorSideItem1() {
        // shield() sets no price, so each shield factory sets it. Buckler: level 3, preparation
        // mana cost 24, price 60.
        OffHandItem item = shield(R.drawable.shield_1_quality_1, "Buckler", 3, 24);
        item.setPrice(60);
        return item;
    }

    public static OffHandItem createWarriorSideItem2() {
        // Kite Shield: level 12, mana cost 40, price 240. The cooldown and the block come from
        // shield().
        OffHandItem item = shield(R.drawable.shield_2_quality_3, "Kite Shield", 12, 40);
        item.setPrice(240);
        return item;
    }

    public static Collectible createWarriorBooster1() {
        // MightTrigger(120) at level 6, price 8.
        return drinkable(R.drawable.yellow_might_potion, "Tonic of Might", 6, new MightTrigger(120), 8);
    }

    public static Collectible createWarriorBooster2() {
        // The greater tonic doubles the trigger value to 240 at level 16, price 15.
        return drinkable(R.drawable.greater_yellow_might_potion, "Greater Tonic of Might", 16, new MightTrigger(240), 15);
    }

    public static Collectible createWarriorBooster3() {
        // ElixirTrigger takes two values, 160 and 40. ElixirTrigger defines what each of them
        // does.
        return drinkable(R.drawable.elixir_green_2, "Battle Elixir", 10, new ElixirTrigger(160, 40), 10);
    }

    public static Collectible createWarriorBooster4() {
        // Greater Battle Elixir: ElixirTrigger(280, 60) at level 20, price 18.
        return drinkable(R.drawable.elixir_green_3, "Greater Battle Elixir", 20, new ElixirTrigger(280, 60), 18);
    }

    public static Equipment createWarriorCloth1() {
        // The cloaks split their armour evenly, 8 and 8. setPrice(100) = 5*20.
        Equipment item = armor(R.drawable.cloak_1, "Soldier's Cloak", "Cape", 5, 8, 8);
        item.setPrice(100);
        return item;
    }

    public static Equipment createWarriorCloth2() {
        // Crimson War Cloak: 16 and 16 armour at level 12, price 240.
        Equipment item = armor(R.drawable.cape_purple, "Crimson War Cloak", "Cape", 12, 16, 16);
        item.setUncommon();
        item.setPrice(240);
        return item;
    }

    public static Equipment createWarriorCloth3() {
        // Cloak of the Legion: 22 and 22 armour at level 19, price 380, marked uncommon, not rare.
        Equipment item = armor(R.drawable.cloak_epic_1, "Cloak of the Legion", "Cape", 19, 22, 22);
        item.setUncommon();
        item.setPrice(380);
        return item;
    }

    /** The plain sword every Warrior shop keeps in stock. */
    public static WeaponItem createCommonWeapon() {
        // Level 1 and 17 damage. weapon() sets 15, and setPrice(20) follows.
        WeaponItem item = weapon(R.drawable.rusty_sword, "Common Sword", StatTypes.physicalDamage, 17, MoveType.melee, 1);
        item.setPrice(20);
        return item;
    }
    // ---- Cooking. A recipe is the cooked item with the ingredients it is made of; the argument
    // is the batch size. CookingFragment cooks the first recipe whose ingredients are all given. ----

    public static Collectible firstMealRecipe(Integer... batch) {
        // batch is passed on as it is. With no value the meal keeps its starting quantity; with
        // one value that value becomes the quantity. Level 3 gives price 6, healing 60 and no
        // Venom removal.
        return meal(R.drawable.meat_plus, "Crispy Pork", 3, 60, 0, batch,
                ItemCatalog2.orcPork(), ItemCatalog2.hillPepper());
    }

    public static Collectible secondMealRecipe(Integer... batch) {
        // Honey Glazed Venison: level 6, price 12, healing 90. The ingredients are stored as
        // venison, then honey.
        return meal(R.drawable.venison_meat, "Honey Glazed Venison", 6, 90, 0, batch,
                ItemCatalog2.venison(), ItemCatalog2.createHoney());
    }

    /** The rations of the cooking quest: venison, rice and corn. */
    public static Collectible thirdMealRecipe(Integer... batch) {
        // Three ingredients. Level 8 gives price 16 and healing 120.
        return meal(R.drawable.rations, "Rations", 8, 120, 0, batch,
                ItemCatalog2.venison(), ItemCatalog2.createBowlOfRice(), ItemCatalog2.createCorn());
    }

    /** Feed for the Risen pigs: a skeleton hand and a zombie hand. */
    public static Collectible fourthMealRecipe(Integer... batch) {
        // Risen Feed: level 5, price 10, healing 80.
        return meal(R.drawable.bone_soup_small, "Risen Feed", 5, 80, 0, batch,
                ItemCatalog2.createSkeletonHand(), ItemCatalog2.createZombieHand());
    }

    /** A winter-themed meal: it also removes one Venom. */
    public static Collectible fifthMealRecipe(Integer... batch) {
        // venomRemovals 1 becomes FoodSpell.maxRemovals. Level 10 gives price 20 and healing 100.
        return meal(R.drawable.bone_soup_big, "Frost Radish Stew", 10, 100, 1, batch,
                ItemCatalog2.venison(), ItemCatalog2.iceRadish());
    }

    public static Collectible sixthMealRecipe(Integer... batch) {
        // Traveler's Honey Bread: level 7, price 14, healing 90, made of wheat and honey.
        return meal(R.drawable.cake, "Traveler's Honey Bread", 7, 90, 0, batch,
                ItemCatalog2.createWheat(), ItemCatalog2.createHoney());
    }

    public static Collectible seventhMealRecipe(Integer... batch) {
        // Seafood Platter: level 14, price 28, healing 150, one Venom removal.
        return meal(R.drawable.swordfish, "Seafood Platter", 14, 150, 1, batch,
                ItemCatalog2.createMudTrout(), ItemCatalog2.hillPepper());
    }

    public static Collectible eighthMealRecipe(Integer... batch) {
        // Funeral Bread: level 12, price 24, healing 110, made of wheat and common mint.
        return meal(R.drawable.blood_offering, "Funeral Bread", 12, 110, 0, batch,
                ItemCatalog2.createWheat(), ItemCatalog2.createCommonMint());
    }

    /** Marla's bread; the argument is the quantity. Marla drops it, so it may drop from enemies. */
    public static Collectible freshBread(Integer... quantity) {
        // Same meal() path with one ingredient. Level 1 gives price 2 and healing 40.
        Collectible bread = meal(R.drawable.cake, "Fresh Bread", 1, 40, 0, quantity, ItemCatalog2.createWheat());
        // Set after meal() returns. No other recipe in this file sets it.
        bread.setCanDropFromEnemy(true);
        return bread;
    }

    /** The cooked food of "Basics of Cooking": the first recipe. */
    public static Collectible createBasicCookedFood(int quantity) {
        // The int is boxed into a one-element Integer array, so exactly one value reaches meal()
        // and sets the quantity.
        return firstMealRecipe(quantity);
    }

    public static Collectible createRationsMeal() {
        // Called with no batch value, so meal() sees an empty array and skips setQuantity.
        return thirdMealRecipe();
    }

    public static Collectible createRisenFood(int quantity) {
        // Returns the Risen Feed recipe with the given quantity.
        return fourthMealRecipe(quantity);
    }

    /** The Goblin Chef asks for winter-themed meals. */
    public static Collectible findInventoryItem(int quantity) {
        // Returns the Frost Radish Stew recipe with the given quantity.
        return fifthMealRecipe(quantity);
    }

    /** Breakfast for travelling mages. */
    public static Collectible createTravelerRation(int quantity) {
        // Returns the Traveler's Honey Bread recipe with the given quantity.
        return sixthMealRecipe(quantity);
    }

    /** Offered to the dead in the graveyard. */
    public static Collectible createGraveyardOffering(int quantity) {
        // Returns the Funeral Bread recipe with the given quantity.
        return eighthMealRecipe(quantity);
    }

    // ---- Drinkables, quest items and rewards ----

    /** The witchery product of "Mana Witchery". */
    public static Collectible createManaBoost(int quantity) {
        // Built as a drinkable first, then given two ingredients and a quantity. drinkable()
        // itself sets neither materials nor quantity.
        Collectible item = drinkable(R.drawable.lesser_mana_potion, "Mana Infusion", 6, new ManaSpell(60), 6);
        item.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        item.addMadeOfMaterial(ItemCatalog2.goldenLeaf());
        // The quantity is applied after the materials, so the item returned is the full stack.
        item.setQuantity(quantity);
        return item;
    }

    public static Collectible createMightElixir() {
        // Might Elixir: level 12, MightTrigger(160), price 10.
        return drinkable(R.drawable.yellow_might_potion, "Might Elixir", 12, new MightTrigger(160), 10);
    }

    /** Sold by Necroveil for a little reputation. */
    public static Collectible defaultItem() {
        // A plain Collectible with no consumable, meal or materials. Only level, description and
        // price are set.
        Collectible item = new Collectible(R.drawable.blood_offering, "Necroveil Incense");
        item.setLevel(10);
        item.setDescription("Burned at Necroveil's altars to keep restless spirits calm.");
        item.setPrice(4);
        return item;
    }

    /** Ore from a lost miner's belongings. */
    public static Collectible createDropItem(int quantity) {
        // Hands the quantity unchanged to ItemCatalog2's copper ore factory.
        return ItemCatalog2.createCopperOre(quantity);
    }

    /** The reward for exploring the Goblin Hideout. */
    public static ChestItem createExplorationReward() {
        // A chest with an opening sound that cannot be sold. Its contents are held in one loot
        // table.
        ChestItem chest = new ChestItem(R.drawable.lost_adv_bag, "Goblin Hideout Spoils");
        chest.setOpeningSound(R.raw.se_open_bag);
        chest.setSellable(false);
        // The table gets three entries, built with the arguments 3, 2 and 3: copper bars, iron
        // bars and tanned leather. LootTable decides how entries are drawn.
        LootTable table = new LootTable();
        table.addItem(ItemCatalog2.createCopperBar(3));
        table.addItem(ItemCatalog2.createIronBar(2));
        table.addItem(ItemCatalog2.createTannedLeather(3));
        // The table is added only after it has been filled. The chest gets no other table.
        chest.addDropTable(table);
        return chest;
    }

    /** Ravenna's daily fish bounty: a purse of gold for each delivery. */
    public static Eatable targetRequirement(int quantity) {
        // An Eatable, not a Collectible. The gold comes from setGoldGiveScalable(20, 40), not from
        // a trigger.
        Eatable purse = new Eatable(R.drawable.gold_coins, "Necroveil Purse");
        purse.setGoldGiveScalable(20, 40);
        // The quantity is applied last, after the gold values.
        purse.setQuantity(quantity);
        return purse;
    }

    /** The Warrior District's yearly prize helps with crafting: a hammer or a wrench. */
    public static CraftingTool warriorDistrictFirstReward() {
        // Returns the Fine Hammer, weaponsmith tier 3, priced 300.
        return createWeaponsmithTool9();
    }

    public static CraftingTool warriorDistrictSecondReward() {
        // Returns the Fine Awl, armorsmith tier 3, priced 300.
        return createArmorsmithTool5();
    }

    public static CraftingTool createCookingTool() {
        // No tier setter is called. This pot has only a price of 60 and an extra-craft value of 10
        // in the Cooking category.
        CraftingTool tool = tool(R.drawable.oil_cauldron, "Cooking Pot 1", "Cooking Pot", "Goblin Cooking Pot", 60);
        tool.addTalent(extraCraftTalent("COOKING_TOOLS_TALENTS_1", "Cooking", 10));
        return tool;
    }

    public static CraftingTool createAlchemyTool() {
        // Same shape as the cooking pot, with the Alchemy category.
        CraftingTool tool = tool(R.drawable.alchemy_bag, "Alchemy Kit 1", "Alchemy Kit", "Field Alchemy Kit", 60);
        tool.addTalent(extraCraftTalent("ALCHEMY_TOOLS_TALENTS_1", "Alchemy", 10));
        return tool;
    }

    public static WeaponItem createRustfallSword() {
        // Level 12: weapon() gives price 180 and 30 damage. The sword is then marked uncommon, and
        // no shop price follows.
        WeaponItem item = weapon(R.drawable.rusty_sword, "Rustfall Arming Sword", StatTypes.physicalDamage, 30, MoveType.melee, 12);
        item.setUncommon();
        return item;
    }

    public static WeaponItem createRustfallAxe() {
        // Rustfall Hatchet: 32 damage, 2 more than the Rustfall sword at the same level and price.
        WeaponItem item = weapon(R.drawable.blue_axe_1, "Rustfall Hatchet", StatTypes.physicalDamage, 32, MoveType.melee, 12);
        item.setUncommon();
        return item;
    }

    public static WeaponItem createRustfallBow() {
        // The ranged version at level 12 with 30 damage.
        WeaponItem item = weapon(R.drawable.bow_1_quality_2, "Rustfall Recurve", StatTypes.physicalDamage, 30, MoveType.ranged, 12);
        item.setUncommon();
        return item;
    }

    /** Wanted by a Grovewatch quest. */
    public static Equipment createShoulderArmor() {
        // armor() gives 16*4 + (20+20)*2 = 144 for 20 physical and 20 magic armour.
        return armor(R.drawable.shoulder_12, "Mossy Shoulderguards", "Shoulders", 16, 20, 20);
    }

    public static Equipment celebratoryDress() {
        // A cloth-like split of 10 and 30. Price 40 + 80 = 120.
        Equipment item = armor(R.drawable.chest_faction_1_elementalist, "Celebratory Dress", "Chest", 10, 10, 30);
        // armor() sets no description, so this one is added afterwards.
        item.setDescription("Embroidered for the harvest feast.");
        return item;
    }

    public static Equipment wanderersSash() {
        // Level 8 with 3 and 6 armour: price 32 + 18 = 50.
        return armor(R.drawable.rope_belt, "Wanderer's Sash", "Waist", 8, 3, 6);
    }

    /** A quest item: the worn pants a nomad left behind. */
    public static Collectible createNomadicPants() {
        // A quest item with level 18. No price is set here.
        Collectible item = new Collectible(R.drawable.pants_7, "Nomadic Pants");
        item.setLevel(18);
        // Marks the pants as a quest item. The other items in this file do not set this flag.
        item.setQuestItem(true);
        item.setDescription("Patched many times over; they smell of campfire smoke.");
        return item;
    }

    // ---- Building blocks ----

    private static CraftingTool tool(int icon, String name, String type, String displayName, int price) {
        // CraftingTool takes the icon, internal name and type. Display name and price are separate
        // setters, so every tool factory passes all five values through here.
        CraftingTool tool = new CraftingTool(icon, name, type);
        tool.setDisplayName(displayName);
        tool.setPrice(price);
        return tool;
    }

    /** Adds modifier points to the smithing quality roll of weapons or of other equipment. */
    private static Talent smithTalent(String id, int modifier, boolean weapon) {
        // Each helper call builds its own Talent, so two tools built here never share a talent
        // object.
        Talent talent = new Talent(id);
        // Only one of the two modifiers is set. The other stays at whatever Talent starts with.
        if (weapon) {
            talent.setWeaponSmithModifier(modifier);
        } else {
            talent.setEquipmentSmithModifier(modifier);
        }
        return talent;
    }

    private static Talent materialBackTalent(String id, String place, String material, int percent) {
        Talent talent = new Talent(id);
        // The arguments go through in order: the place ("weapon" or "armor" at the call sites
        // here), the material kind and the value.
        talent.setGetBackMaterialAfterCraft(place, material, percent);
        return talent;
    }

    private static Talent extraCraftTalent(String id, String category, int percent) {
        Talent talent = new Talent(id);
        // The category string is passed exactly as written: "Processing", "Cooking" or "Alchemy"
        // at the call sites here.
        talent.setAddExtraCraftedItemInCraftingCategory(category, percent);
        return talent;
    }

    private static Talent processingPriceTalent(String id, int percent) {
        Talent talent = new Talent(id);
        // Sets only the processing price cut. The callers pass values from 5 to 20.
        talent.setDecreaseProcessingPricePercent(percent);
        return talent;
    }

    /** Fishing talents: a faster line, a slower fish, or a chance that the fish stops. */
    private static Talent fishingTalent(String id, int speedMinus, int escapeMinus, int chanceToStop) {
        Talent talent = new Talent(id);
        // Each of the three values is set only when it is nonzero, so a call such as (id, 0, 5, 0)
        // reaches one setter. A negative value is nonzero and is still set.
        if (speedMinus != 0) {
            talent.setFishingSpeedMinus(speedMinus);
        }
        if (escapeMinus != 0) {
            talent.setFishingFishEscapeSpeedMinus(escapeMinus);
        }
        if (chanceToStop != 0) {
            talent.setFishingChanceToStop(chanceToStop);
        }
        return talent;
    }

    /** Armour piece; its price grows with its level and its armour. */
    private static Equipment armor(int icon, String name, String slot, int level, int physicalArmor, int magicArmor) {
        // The slot is the third constructor argument. Both armour stats are applied even when one
        // of them is zero.
        Equipment item = new Equipment(icon, name, slot, level);
        item.modifyStatAtom(StatTypes.physicalArmor, physicalArmor);
        item.modifyStatAtom(StatTypes.magicArmor, magicArmor);
        // Price = level*4 + (physical + magic)*2, in int arithmetic. For example, 6*4 + (15+5)*2 =
        // 64. Callers that call setPrice afterwards set the price again.
        item.setPrice(level * 4 + (physicalArmor + magicArmor) * 2);
        return item;
    }

    private static WeaponItem weapon(int icon, String name, DamageType damageType, int damage, MoveType moveType, int level) {
        // Damage type, base damage, move type and level all go to the constructor. Only the price
        // is set afterwards.
        WeaponItem item = new WeaponItem(icon, name, damageType, damage, moveType, level);
        // 15 per level whatever the damage: level 14 gives 210.
        item.setPrice(level * 15);
        return item;
    }

    /**
     * The item a crafting key describes ("procedural;type;base;part1;part2;part3;quality;id", 0 for
     * an empty part). Swords, daggers, axes, staves and bows are weapons whose attack grows from the
     * base material and the parts; shields and tomes are off-hand items with a preparation; helmets,
     * gloves and boots are armor whose stats grow with the base's amplitudes and the quality.
     */
    public static Equipment craftItem(String[] parts) {
        // The method reads parts[1] to parts[7] and never reads parts[0]. An array shorter than 8
        // throws ArrayIndexOutOfBoundsException before anything is built. Lowercasing makes
        // "Shield" and "shield" take the same branch.
        String type = parts[1].toLowerCase();
        // The base item is looked up by the key in parts[2]. Its display name, level and craft
        // amplitudes drive every branch below.
        ItemAbs base = ItemCatalog2.findItem(parts[2]);
        // Quality and id must be decimal integers. Integer.parseInt throws NumberFormatException
        // otherwise, for example on an empty part.
        int quality = Integer.parseInt(parts[6]);
        int id = Integer.parseInt(parts[7]);
        // Removes " Bar" and " Branch" from the base's display name, then appends a space and the
        // type as TextFormatter.capitalize returns it. A base shown as "Iron Bar" becomes "Iron "
        // followed by the formatted "sword".
        String name = base.getDisplayName().replace(" Bar", "").replace(" Branch", "")
                + " " + app.arena.util.TextFormatter.capitalize(type);
        // Off-hand branch: shields and tomes get a self-targeted preparation and one armour stat.
        // Parts 3 to 5 and the id are not used here.
        if (type.equals("shield") || type.equals("tome")) {
            boolean shield = type.equals("shield");
            int icon = shield ? R.drawable.shield_1_quality_1 : R.drawable.tome_red_1;
            Preparation preparation = new Preparation(icon, name);
            // Shield: cooldown 4, mana 32, overturner argument 3 with melee block. Tome: cooldown
            // 7, mana 48, argument 7, and a magic damage bonus in place of the block.
            preparation.initCooldown(shield ? 4 : 7);
            preparation.setManaCost(shield ? 32 : 48);
            Overturner overturner = new Overturner(icon, name, shield ? 3 : 7);
            if (shield) {
                overturner.setMeleeBlock(true);
            } else {
                // Integer division: a damage bonus of 4 at quality 5 gives 4*5/3 + 1 = 7. Quality
                // 0 still gives 1.
                overturner.modifyStatAtom(StatTypes.magicDamage, base.getCraftDamageBonus() * quality / 3 + 1);
            }
            preparation.setOverturnerSelfTarget(overturner);
            // The item takes the base item's level. The off-hand type "Shield" or "Tome" is fixed
            // here, not read from the key.
            OffHandItem item = new OffHandItem(icon, name, preparation, shield ? "Shield" : "Tome", base.getLevel());
            // A shield adds physical armour and a tome magic armour, each amplitude*quality/2 + 1.
            // Amplitude 3 and quality 5 give 15/2 + 1 = 8.
            item.modifyStatAtom(shield ? StatTypes.physicalArmor : StatTypes.magicArmor,
                    base.getCraftStatAmplitude() * quality / 2 + 1);
            item.setItemQuality(quality);
            return item;
        }
        // Armour branch for helmet, gloves and boots only. Any other type string falls through to
        // the weapon branch.
        if (type.equals("helmet") || type.equals("gloves") || type.equals("boots")) {
            int icon = type.equals("helmet") ? R.drawable.helmet_1 : type.equals("gloves") ? R.drawable.gloves_1 : R.drawable.boots_1;
            Equipment item = new Equipment(icon, name, app.arena.util.TextFormatter.capitalize(type), base.getLevel());
            // The primary amplitude drives physical armour and the secondary one magic armour,
            // both amplitude*quality/2 + 1. No branch of this method sets a price.
            item.modifyStatAtom(StatTypes.physicalArmor, base.getCraftStatAmplitude() * quality / 2 + 1);
            item.modifyStatAtom(StatTypes.magicArmor, base.getCraftStatAmplitudeSecondary() * quality / 2 + 1);
            item.setItemQuality(quality);
            return item;
        }
        // Only "staff" counts as magic. "bow" is ranged, and every other type, known or not, is
        // melee with physical damage.
        boolean magic = type.equals("staff");
        // The icon chain falls back to the copper sword icon for "sword" and for any type it does
        // not name.
        int icon = type.equals("dagger") ? R.drawable.dagger_1 : type.equals("axe") ? R.drawable.axe1
                : type.equals("staff") ? R.drawable.staff1 : type.equals("bow") ? R.drawable.bow_1
                : R.drawable.sword_copper_1_quality_1;
        // The base damage is 0 here. All of the attack comes from applyCraftModifiers below.
        WeaponItem weapon = new WeaponItem(icon, name, magic ? StatTypes.magicDamage : StatTypes.physicalDamage, 0,
                magic ? MoveType.magic : type.equals("bow") ? MoveType.ranged : MoveType.melee, base.getLevel());
        // The base key and the three part keys go in as strings, together with the quality. The
        // Random is seeded with id, so the same key repeats the same rolls, since java.util.Random
        // gives the same sequence for the same seed. The id is also passed as an argument of its
        // own.
        app.presets.Skills.applyCraftModifiers(weapon, parts[2], parts[3], parts[4], parts[5], quality,
                new java.util.Random(id), id);
        return weapon;
    }

    /** A shield whose preparation blocks melee attacks for three turns. */
    private static OffHandItem shield(int icon, String name, int level, int manaCost) {
        Preparation preparation = new Preparation(icon, name);
        // The cooldown is 4, and the mana cost comes from the caller. The shield branch of
        // craftItem uses the same cooldown but fixes the mana at 32.
        preparation.initCooldown(4);
        preparation.setManaCost(manaCost);
        // Third argument 3, the same as in the craftItem shield branch. setMeleeBlock(true) is the
        // only effect set on it.
        Overturner block = new Overturner(icon, name, 3);
        block.setMeleeBlock(true);
        preparation.setOverturnerSelfTarget(block);
        // No price is set here. Each shield factory calls setPrice on the result.
        return new OffHandItem(icon, name, preparation, "Shield", level);
    }

    private static Collectible drinkable(int icon, String name, int level, MoveSkill trigger, int price) {
        // The Collectible wraps a Consumable that carries the trigger. The Collectible itself gets
        // the level, the potion sound and the price.
        Collectible item = new Collectible(icon, name);
        item.setLevel(level);
        Consumable drink = new Consumable(icon, name);
        drink.setCustomTrigger(trigger);
        // Every drinkable built here gets the same potion sound.
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        // The price is taken as given, not derived from the level: Soldier's Draught at level 4
        // costs 6.
        item.setPrice(price);
        return item;
    }

    /** A cooked meal: eating it heals, and removes up to venomRemovals Venom. */
    private static Collectible meal(int icon, String name, int level, int healing, int venomRemovals, Integer[] quantity, ItemAbs... ingredients) {
        Collectible item = new Collectible(icon, name);
        item.setLevel(level);
        // Only a single batch value is used. An empty array leaves the quantity as it is, and two
        // or more values are all ignored.
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        // The ingredients are stored as made-of materials in the order they were passed.
        for (ItemAbs ingredient : ingredients) {
            item.addMadeOfMaterial(ingredient);
        }
        Meal meal = new Meal(icon, name);
        // The FoodSpell fields are assigned directly: the healing amount and the cap on Venom
        // removals, which is 0 for most recipes here.
        FoodSpell food = new FoodSpell();
        food.healing = healing;
        food.maxRemovals = venomRemovals;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        // 2 per level: level 10 gives 20.
        item.setPrice(level * 2);
        return item;
    }

    /** One-time crafting unlock for a weapon or an armour category. */
    private static Eatable craftingScroll(String name, String category, boolean weapon, int level) {
        Eatable scroll = new Eatable(R.drawable.book_crafting, name);
        scroll.setLevel(level);
        // A maximum quantity of 1 caps the stack at one scroll.
        scroll.setMaxQuantity(1);
        // 15 per level: level 8 gives 120.
        scroll.setPrice(level * 15);
        // The weapon flag chooses which unlock setter receives the category string. The other
        // setter is not called.
        if (weapon) {
            scroll.setWeaponCraftingCategoryUnlock(category);
        } else {
            scroll.setArmorCraftingCategoryUnlock(category);
        }
        return scroll;
    }
}
