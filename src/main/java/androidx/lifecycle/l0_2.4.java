package androidx.lifecycle;

import combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.items.LevelUpPackages;
import app.presets.Skills;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.OverturnerGroup;
import app.skills.MovePresets;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import game.stats.StatTypes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public abstract class l0_2 {

    /**
     * Builds every encounter of this road, shuffles them in a per-player order and returns the one
     * at index route. Each encounter is a list of scene objects. There are seven fixed encounters
     * plus two from x(player), so route must be 0 to 8; any other value throws
     * IndexOutOfBoundsException. All nine are built on every call even though only one is
     * returned.
     */
    public static ArrayList l(int route, Player player) {
        // Holds one list per encounter. It is shuffled only after all of them are added, so route
        // indexes the shuffled order.
        ArrayList<ArrayList> encounters = new ArrayList<>();

        ArrayList<Object> entities;
        ArrayList<Object> mainEntities;

        MoraleLifeGroup moraleLifeGroup;
        Random rand;

        //LIFE TRADE
        {
            entities = new ArrayList<>();
            // The intro line goes into the list handed to addEntity, not into mainEntities
            // directly.
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "Suddenly, the air starts to glow in front of you with vibrant colors."));
            mainEntities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "A floating entity emerges from the lights and accosts you in a calm but curious and longing voice.",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(
                    R.drawable.trader_x,
                    "Life Trader",
                    "Your vessel holds a mortal seed.\nMine don't have one, thus can't bleed.\n\nWill you trade a part of you for a part of me? Yes?"
            );

            // Seeded with the server day, so every player gets the same loot level and the same
            // two items on a given day, and they change when the day changes. The draws must stay
            // in this order: loot level, then shuffle, then quantity bonuses. Moving one changes
            // every result after it.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            // nextInt(10) gives 0 to 9, so the loot level is 5 to 14.
            int lootLevel = 5 + rand.nextInt(10);
            tradeableItems.add(ItemCatalog2.createCoal(lootLevel));
            tradeableItems.add(ItemCatalog2.createMajesticBeastHide(lootLevel));
            tradeableItems.add(ItemCatalog2.createFineOre(lootLevel));
            tradeableItems.add(ItemCatalog2.createSturdyLeather(lootLevel));
            tradeableItems.add(ItemCatalog2.createSilkCloth(lootLevel));
            tradeableItems.add(ItemCatalog2.createRawSilk(lootLevel));
            tradeableItems.add(ItemCatalog2.createIronOre(lootLevel));
            // The water skin ignores the loot level and is always created at 20.
            tradeableItems.add(ItemCatalog2.createWaterSkin(20));

            Collections.shuffle(tradeableItems, rand);

            // Only the two offered items get the bonus, which adds 0 to 4 to their quantity.
            tradeableItems.get(0).setQuantity(tradeableItems.get(0).getQuantity() + rand.nextInt(5));
            tradeableItems.get(1).setQuantity(tradeableItems.get(1).getQuantity() + rand.nextInt(5));

            // The first shuffled item is offered at 1 and the second at 2.
            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 2);
            // Every trade encounter in this method gives the same +5 morale boost.
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            // A fresh list for the closing scene, so it does not share the list already handed to
            // the opening scene.
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "The entity bows, then with a large booming voice disappears into a black mist. You carry on with your journey.",
                    entities, entities));

            encounters.add(mainEntities);
        }


        //FOUNTAIN
        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "As you follow the road you hear soothing music and sounds of steaming water from the distance.", entities, entities));

            ChoiceGroup fountain = new ChoiceGroup(R.drawable.fountain_1,"Fountain","Finally, a place to rest. You hear comfy harmonies inside your head as you sit down next to this beautiful fountain.");
            // This draw comes from EnemyFactory's random rather than the day-seeded one used by
            // the trades, so the fountain variant does not follow the day seed. One variant favors
            // healing with cooldown ticks, the other mana with debuff removal.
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
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "After you rest for a while, you carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //MASKED GUY
        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "As you go further down the road you meet with a strange masked entity. He wears a mask with a very long nose."));
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "You can't really read his intentions but fortunately he opens up about his ordeals.",
                    entities, entities));

            // The first option, "If you insist...", holds the morale drain, the thanks line and
            // the buff reward in that order. The second holds only the refusal dialogue.
            ChoiceGroup masked_guy = new ChoiceGroup(R.drawable.masked_entity, "Mood Vampire", "You there! Yes... You! Can I steal a little part from your happiness?");

            ArrayList<Object> choice = new ArrayList<>();
            moraleLifeGroup = new MoraleLifeGroup(R.drawable.masked_entity,"Mood Vampire", "Yes! Oh yes! Finally real positive emotions I can feed on!");
            // Accepting costs 100 morale, against the +5 the trade encounters give.
            moraleLifeGroup.addMoraleBoost(-100,false);
            choice.add(moraleLifeGroup);

            ArrayList<Object> end = new ArrayList<>();
            choice.add(SpecialEffectsUtils.addEntity(R.drawable.masked_entity,"Mood Vampire",
                    "Thank you once again! Here... Take this little something as a token of my gratitude.",
                    end, end));

            OverturnerGroup overturnerGroup = new OverturnerGroup();
            ArrayList<Overturner> overturners = new ArrayList<>();
            overturners.add(Skills.createHaste(7));
            overturners.add(Skills.flameCapeMove());
            overturners.add(Skills.makeFocusMagic());
            overturners.add(Skills.createDeterminedMove());
            overturners.add(MovePresets.createInfiniteMoment());
            overturners.add(MovePresets.createGreaterVampirismBuff());
            // Built inline rather than from a preset, with the barrier flag set before it joins
            // the pool.
            Overturner barrier = new BenignMove(R.drawable.magic_shield, "Barrier", 3);
            barrier.setBarrier(true);
            overturners.add(barrier);
            overturners.add(Skills.unstoppable());
            overturners.add(Skills.createMockingMove());
            overturners.add(Skills.createShadow(3));
            overturners.add(ArenaPresets.createAimBuff());
            overturners.add(ArenaPresets.createSerenityBuff());
            overturners.add(Skills.createEtherealBuff());

            // A fresh Random with the same day seed, so the three buffs are the same for every
            // player on a given day. The picks depend on list order, so inserting or removing an
            // entry above changes which three come out. Taking indexes 0 to 2 after the shuffle
            // always yields three different entries out of the thirteen.
            Collections.shuffle(overturners, new Random(ServerTime.getServerDays()));
            overturnerGroup.addOverturner(overturners.get(0));
            overturnerGroup.addOverturner(overturners.get(1));
            overturnerGroup.addOverturner(overturners.get(2));

            choice.add(overturnerGroup);

            masked_guy.addOption("If you insist...",R.drawable.question_mark, choice);

            ArrayList<Object> ignore = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The entity hangs his nose. He is visibly sad upon hearing your choice."));
            ignore.add(SpecialEffectsUtils.addEntity(R.drawable.masked_entity,"Mood Vampire",
                    "As you wish... You selfish mortal...",
                    entities, entities));

            masked_guy.addOption("Refuse his intentions.",R.drawable.question_mark, ignore);

            mainEntities.add(masked_guy);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves and you carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //ORC MECHANIC
        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "As you follow the road you meet with a green skinned stranger. He is carrying a large backpack with all kind of various crafting tools."));
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.crazed_orc_mechanic, "Crazed Orc Mechanic",
                    "Hear me out adventurer... I can offer you tools in any type and shape! It only costs a tiny soul fragment of you...\n\nWhat do you say?",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.crazed_orc_mechanic,"Crazed Orc Mechanic", "But remember... Collecting four different types of crafting tools SIGNIFICANTLY increase your chance to craft high quality weapons and armor.");

            // Reseeded with the day. No number is drawn before the shuffle here, so the shuffle
            // starts straight from the seed.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            tradeableItems.add(DamageCalculator.craftItem1());
            tradeableItems.add(DamageCalculator.craftItem2());
            tradeableItems.add(DamageCalculator.craftItem3());
            tradeableItems.add(DamageCalculator.craftItem4());
            tradeableItems.add(DamageCalculator.craftItem5());
            tradeableItems.add(DamageCalculator.craftItem6());
            tradeableItems.add(DamageCalculator.craftItem7());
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

            // Any two of the 59 entries can be offered: 54 craftItem results plus the five tools
            // built inline. Adding, removing or reordering an entry changes the daily pick.
            Collections.shuffle(tradeableItems, rand);

            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves without saying goodbye. You carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //GHOST TRADER
        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "As you follow the road you meet with a floating entity wearing a long purple hoodie." +
                    " You don't see his face, nor his lips moving but hear his voice inside your head."
                    , entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(
                    R.drawable.hooded_ghost,
                    "Hooded Ghost",
                    "Mortal souls we seek.\nPower and greatness you seek.\n\nTrade?");

            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

            // Here the loot level is 5 to 9, and each ingredient adds its own offset. For example,
            // a roll of 2 gives level 7, so the golden leaf is level 8 and the dark mushroom level
            // 17.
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
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "He turns around and leaves without saying goodbye. You carry on with your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }

        //TREASURE

        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "As you follow the road you find a suspiciously enticing chest on the ground."
                    , entities, entities));

            ChoiceGroup treasure = new ChoiceGroup(R.drawable.question_mark, "Encounter", "Would you like to open it, or rather ignore it?");

            ArrayList<Object> choice = new ArrayList<>();
            // Opening the chest always leads to this group with a physical injury of 20; this
            // branch has no reward.
            OverturnerGroup overturnerGroup = new OverturnerGroup(
                    R.drawable.mimic,
                    "Biting Chest",
                    "As you reach for the chest's lid, it opens up to reveal its many teeth. Then with a quick jumping attack it bites your hand!"
            );
            overturnerGroup.addOverturner(MovePresets.createPhysicalInjury(20));
            choice.add(overturnerGroup);
            treasure.addOptionWithChoices("Open", choice);

            // Ignoring is the rewarded branch: the chest speaks, then offers one vellum from each
            // rarity tier.
            ArrayList<Object> ignore = new ArrayList<>();
            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The chest opens its lid but since you did not reach for it to open you are safe from its vicious bite."));
            ignore.add(SpecialEffectsUtils.addEntity(R.drawable.mimic,"Biting Chest",
                    "Many adventures went down with their greed before you... I still have their glove sigils after I bite off their hand.",
                    entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.mimic,"Biting Chest", "You can take one for some life energy in return!");

            // All five tier lists below are shuffled in turn with this one Random, so each shuffle
            // uses up draws the next one depends on. Changing the size or order of an earlier tier
            // changes the pick of every later tier.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> common = new ArrayList<>();
            ArrayList<ItemAbs> uncommon = new ArrayList<>();
            ArrayList<ItemAbs> rare = new ArrayList<>();
            ArrayList<ItemAbs> epic = new ArrayList<>();
            ArrayList<ItemAbs> unique = new ArrayList<>();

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

            // Only the first entry of each shuffled tier is used, and every tier's pick is offered
            // at 1.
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
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "You leave the chest behind and continue your journey."
                    , entities, entities));

            encounters.add(mainEntities);
        }


        //RARE ENCOUNTER
        {
            mainEntities = new ArrayList<>();
            entities = new ArrayList<>();
            mainEntities.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                    "As you follow the road you catch a glimpse on a floating orb. It shines with golden light and you feel safe inside its friendly aura."
                    , entities, entities));

            moraleLifeGroup = new MoraleLifeGroup(R.drawable.shiny_orb,"Shiny Orb", "Welcome mortal... Can I offer help on your journey? But beware... Nothing is free, even from me.");

            // Same day seeding as the other trades, so every player sees the same three orbs on a
            // given day.
            rand = new Random(ServerTime.getServerDays());

            ArrayList<ItemAbs> tradeableItems = new ArrayList<>();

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

            // The pool holds 30 orbs. The first two are offered at 1 and the third at 2.
            Collections.shuffle(tradeableItems, rand);

            moraleLifeGroup.addLifeTrade(tradeableItems.get(0), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(1), 1);
            moraleLifeGroup.addLifeTrade(tradeableItems.get(2), 2);
            moraleLifeGroup.addMoraleBoost(5,false);

            mainEntities.add(moraleLifeGroup);

            entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter", "The shiny orb disappears. You carry on with your journey."));
            // This encounter closes with a CompletionGroup instead of a plain entity scene like
            // the others.
            mainEntities.add(new CompletionGroup(entities));

            encounters.add(mainEntities);
        }

        //player encounters
        encounters.add(x(player));
        encounters.add(x(player));

        // Deterministic but player-specific road shuffle:
        // different players see the encounters in different orders
        long orderSeed = Math.abs(ServerTime.getServerDays() + (long) (Math.abs(player.getName().hashCode()) % 1000));
        // The fixed encounters draw their picks from the server day alone, so players share those
        // picks on a given day. Only the order differs, so the same route index can land on a
        // different encounter for each player. Adding or removing an encounter above changes what
        // every route index returns.
        Collections.shuffle(encounters, new java.util.Random(orderSeed));

        return encounters.get(route);
    }

}
