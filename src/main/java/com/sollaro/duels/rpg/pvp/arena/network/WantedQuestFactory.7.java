package com.sollaro.duels.rpg.pvp.arena.network;

import androidx.lifecycle.l0_2;

import app.arena.descriptor.ArenaDescriptor;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.callbacks2.ListenerHub;
import app.cell.BlockCell;
import app.cell.CellSlot;
import app.cell.DialogCell;
import app.cell.EmptyCell;
import app.cell.ExperienceCell;
import app.cell.ItemCell;
import app.cell.ItemPassageCell;
import app.cell.ListCell;
import app.cell.OpponentCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import app.cell.UniqueItemCell;
import app.cell.WarningSignCell;
import app.combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.factory.CellFactory;
import app.grid.TileGrid;
import app.input.Clickable;
import app.items.ItemCatalog2;
import app.library.ArenaObserver;
import app.lifecycle.Lifecycle;
import app.loot.CollectibleLootTable;
import app.presets.Skills;
import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestProvider;
import app.skills.MovePresets;
import app.state.GameState;
import app.storage.DatabaseFunction;
import app.tasks.TaskCompleter;
import app.ui.ActionListener;
import app.ui.ActionSource;

import chat.Wanted;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import game.layers.EnemySize;
import game.layers.EnemyUnit;
import game.layers.LayerPool;
import game.layers.LayerStack;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import messages.HostListener;

/*
 * This file holds one section of WantedQuestFactory: the buildArena method, which picks a map
 * builder from the stored kind and, for kinds 24 to 27 and the default, lays out the arena cells
 * itself. The other members live in other sections and are listed here by signature.
 * Members used here and declared elsewhere in the class:
 *   EnemyUnit buildEmberfordMinefieldMap(Player player)
 *   EnemyUnit buildLandOfMakarMap(Player player)
 *   EnemyUnit buildHollowGlenMap(Player player)
 *   EnemyUnit buildEmberfordCoveMap()
 *   EnemyUnit createFogMarshZone()
 *   EnemyUnit createCrimsonRidgeZone()
 *   EnemyUnit buildThornwoodArea(Player player)
 *   EnemyUnit createRisingFieldsZone()
 *   EnemyUnit createGoldenCanopiesZone(Player player)
 *   EnemyUnit createWarmLakeZone()
 *   EnemyUnit createMossyGrottoZone(Player player)
 *   EnemyUnit createStormfrogHillsZone()
 *   EnemyUnit buildPixieGrove()
 *   EnemyUnit buildSwampArea(Player player)
 *   EnemyUnit buildMirrorLakeArea(Player player)
 *   EnemyUnit buildBroccoliFieldArea(Wanted wanted)
 *   EnemyUnit buildCornFieldArea(Wanted wanted)
 *   EnemyUnit buildPixieGroveForWanted(Player player, Wanted wanted)
 *   EnemyUnit buildStargazeValleyEntrance(Player player)
 *   EnemyUnit buildBlackIceForestEntrance(Player player, Wanted wanted)
 *   EnemyUnit buildBlackIceForestLakeside(Player player)
 *   EnemyUnit buildBlackIceForestRunefield(Player player)
 *   EnemyUnit buildYanPlainSpringGarden()
 *   EnemyUnit buildYanPlainMap(Player player)
 */
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter,
        DatabaseFunction, ArenaDescriptor, ArenaObserver, SuccessContinuation,Continuation,
        ActionSource, Clickable, Lifecycle, AreaProvider,
        QuestProvider, ContextQuestProvider,
        AiPointsEvaluator, CellFactory, ActionListener {

    /**
     * Selects the branch of buildArena. Being final, it fixes the map kind for this factory's
     * lifetime.
     */
    public final int kind;

    /**
     * Builds a new EnemyUnit on every call, chosen by kind. Kinds 0 to 23 delegate to the map
     * builders. Kinds 24 to 27 are laid out here, and any other value, negatives included, builds
     * the Lair of Varmythius. randomWanted is read only by kinds 15, 16, 17 and 19. Kinds 25, 26
     * and 27 and the default call methods on player, so they need a non-null player.
     */
    public EnemyUnit buildArena(Player player, Wanted randomWanted) {
        switch (kind) {
            case 0: return buildEmberfordMinefieldMap(player);
            case 1: return buildLandOfMakarMap(player);
            case 2: return buildHollowGlenMap(player);
            case 3: return buildEmberfordCoveMap();
            case 4: return createFogMarshZone();
            case 5: return createCrimsonRidgeZone();
            case 6: return buildThornwoodArea(player);
            case 7: return createRisingFieldsZone();
            case 8: return createGoldenCanopiesZone(player);
            case 9: return createWarmLakeZone();
            case 10: return createMossyGrottoZone(player);
            case 11: return createStormfrogHillsZone();
            case 12: return buildPixieGrove();
            case 13: return buildSwampArea(player);
            case 14: return buildMirrorLakeArea(player);
            case 15: return buildBroccoliFieldArea(randomWanted);
            case 16: return buildCornFieldArea(randomWanted);
            case 17: return buildPixieGroveForWanted(player, randomWanted);
            case 18: return buildStargazeValleyEntrance(player);
            case 19: return buildBlackIceForestEntrance(player, randomWanted);
            case 20: return buildBlackIceForestLakeside(player);
            case 21: return buildBlackIceForestRunefield(player);
            case 22: return buildYanPlainSpringGarden();
            case 23: return buildYanPlainMap(player);
            case 24: {
                // This kind uses neither player nor randomWanted, so its fixed cells are the same
                // for every player.
                final EnemyUnit response = new EnemyUnit(R.drawable.talking_tree_autumn, "Yan Plain - Autumn Garden", "A place of ever-changing colors and mysteries.");
                response.groundTile = R.drawable.ground_layer_yellow_grass;
                response.cost = R.drawable.artwork_elementalist;
                TileGrid area = new TileGrid(7);

                // Autumn's Gazebo, shared by cells 35 and 49
                ArrayList<CellSlot> layers = new ArrayList<>();
                Combatant enemy = EnemyFactory.createLivingStorm();
                OpponentCell opponent = new OpponentCell(enemy);
                ListenerHub k = new ListenerHub(8);
                k.setSlotOne(80);
                k.resetSlotThree();
                opponent.reward = k;
                CellSlot slot = new CellSlot(opponent, 0);
                layers.add(slot);

                final ListCell s = new ListCell(R.drawable.gazebo, "Autumn's Gazebo", layers);
                s.blocking = true;
                s.count = 3;
                s.visible = true;
                s.enabled = false;
                LayerStack l = new LayerStack(R.drawable.ground_layer_yellow_grass);
                // This replaces index 0 of the new stack with the gazebo instead of inserting it.
                // The Whitestone cell is inserted only afterwards.
                l.layers.set(0, s);

                Collectible runeShard = ItemCatalog2.createLeveledItem(R.drawable.whitestone, "Whitestone", 20);
                ItemCell desc = new ItemCell(runeShard);
                l.insertLayer(desc);
                // The same LayerStack instance is passed for both 35 and 49, so both cells hold
                // the same ListCell, the same Living Storm opponent and the same Whitestone cell.
                area.place(35, l);
                area.place(49, l);

                // Autumn's Gazebo, shared by cells 41 and 55
                ArrayList<CellSlot> layers2 = new ArrayList<>();
                Combatant enemy2 = EnemyFactory.createLivingStorm();
                OpponentCell opponent2 = new OpponentCell(enemy2);
                ListenerHub k2 = new ListenerHub(8);
                k2.setSlotOne(80);
                opponent2.reward = k2;
                CellSlot slot2 = new CellSlot(opponent2, 0);
                layers2.add(slot2);

                final ListCell s2 = new ListCell(R.drawable.gazebo, "Autumn's Gazebo", layers2);
                s2.blocking = true;
                s2.count = 3;
                s2.visible = true;
                s2.enabled = false;
                LayerStack l2 = new LayerStack(R.drawable.ground_layer_yellow_grass);
                l2.layers.set(0, s2);

                Collectible runeShard2 = ItemCatalog2.createLeveledItem(R.drawable.whitestone, "Whitestone", 20);
                ItemCell desc2 = new ItemCell(runeShard2);
                l2.insertLayer(desc2);
                // As with the first gazebo, one instance serves both 41 and 55.
                area.place(41, l2);
                area.place(55, l2);

                LayerStack stormCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                Combatant hakrash = EnemyFactory.createHakrashTheStormbringer();
                stormCell.insertLayer(new OpponentCell(hakrash));
                area.place(45, stormCell);

                LayerStack treeCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                Collectible seed = ItemCatalog2.createPiebaldSeedAutumn();
                treeCell.insertLayer(new ItemCell(seed));
                Combatant talker = new Combatant("talking_tree_autumn", "Lone Autumn Tree", 1);
                talker.learnSkill(MovePresets.createTelepathyMove());
                // The talking tree is level 1 with one point of health and mana, and it knows only
                // telepathy. The winter tree below is built the same way.
                talker.setMaxHealthOverridden(1);
                talker.setMaxManaOverridden(1);
                // The seed cell is inserted on the stack before the talker.
                treeCell.insertLayer(new OpponentCell(talker, 0));
                area.place(69, treeCell);

                LayerPool trapPool = new LayerPool();
                final Resource trapDefinition = GameState.resourceOf(3);
                trapPool.addCertain(new TrapCell(trapDefinition));
                area.placePool(30, trapPool);

                LayerPool metalTrapPool = new LayerPool();
                final Resource metalTrapDefinition = GameState.resourceOf(-2);
                metalTrapPool.addCertain(new TrapCell(metalTrapDefinition, R.drawable.trap_metal));
                area.placePool(10, metalTrapPool);

                LayerPool wallPool = new LayerPool();
                int obstacleImage = R.drawable.wall_block;
                wallPool.addCertain(new BlockCell(obstacleImage));
                area.placePool(10, wallPool);

                // fillArena runs after every place and placePool call in each branch, so it
                // receives the finished grid.
                DamageCalculator.fillArena(area, response);
                return response;
            }
            case 25: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.talking_tree_winter, "Yan Plain - Winter Garden", "A place of ever-changing colors and mysteries.");
                baseEnemy.groundTile = R.drawable.ground_layer_snow;
                baseEnemy.cost = R.drawable.artwork_elementalist;

                // The generator is seeded with wall-clock milliseconds, so each build draws
                // differently. Two builds in the same millisecond draw the same values.
                final long seed = new Date().getTime();
                final Random random = new Random(seed);
                TileGrid area = new TileGrid(7);

                LayerPool p = new LayerPool();

                final Combatant zetos = EnemyFactory.createZetos();
                p.addCertain(new OpponentCell(zetos, 0));

                final Resource greaterSpiritTrap = GameState.resourceOf(5);
                p.addWeighted(50, new TrapCell(greaterSpiritTrap));

                p.addWeighted(20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 20));
                // fill runs before any fixed placement in this case, with Zetos as the certain
                // entry. The leggings pool and every place call come after it.
                area.fill(p);

                LayerPool rewardPool = new LayerPool();
                final Equipment reward = ItemCatalog2.createScoutLeggings();
                rewardPool.addCertain(new UniqueItemCell(reward));
                area.placePool(2, rewardPool);

                p = new LayerPool();

                final Collectible frozenCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(10, new ItemCell(frozenCrystal));

                final Collectible iceRadish = ItemCatalog2.iceRadish();
                p.addWeighted(10, new ItemCell(iceRadish));

                final Resource trap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(trap));

                // p is rebound to whatever pool this call returns. Every add after this line goes
                // into that pool, not necessarily the one passed in.
                p = SpecialEffectsUtils.addAndReturn(area, 10, p);

                Combatant enemy = SpecialEffectsUtils.createEntityWithAi("glacier_dweller", "Glacier Dweller", 20, 60, 1400);

                SpecialEffectsUtils.setCombatStats(enemy, 1400, 120, 120, 24);
                enemy.setBaseMagicArmorBonus(24);

                enemy.learnSkill(MovePresets.createFrostbolt());
                enemy.learnSkill(MovePresets.createFrostBlade());
                enemy.learnSkill(MovePresets.createFrozenShield());
                enemy.learnSkill(MovePresets.createColdTouch());
                enemy.learnSkill(ArenaPresets.createBlindingLantern());
                enemy.learnSkill(Skills.createBravery());
                enemy.learnSkill(Skills.createBreakFree());

                enemy.learnSkill(Skills.createHeavyBlowMove());
                enemy.learnSkill(Skills.createDismember());

                enemy.addDropTable(new CollectibleLootTable());

                p.addCertain(new OpponentCell(enemy));

                final Resource dwellerTrap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(dwellerTrap));

                final Collectible dwellerCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(30, new ItemCell(dwellerCrystal));

                final Collectible dwellerRadish = ItemCatalog2.iceRadish();
                p.addWeighted(10, new ItemCell(dwellerRadish));

                final Collectible skull = ItemCatalog2.createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20);
                p.addWeighted(60, new ItemCell(skull));

                // Rebinds p the same way; the Aged Glacier Elemental and the entries after it go
                // into the returned pool.
                p = SpecialEffectsUtils.addAndReturn(area, 20, p);

                final Combatant elemental = EnemyFactory.createAgedGlacierElemental();
                p.addCertain(new OpponentCell(elemental));

                final Resource elementalTrap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(elementalTrap));

                final Collectible elementalCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(30, new ItemCell(elementalCrystal));

                final Charm rewardCharm05 = ItemCatalog2.createFrostOrb4();
                p.addWeighted(4, new ItemCell(rewardCharm05));

                final Charm rewardCharm06 = ItemCatalog2.createFrostOrb4Alt();
                p.addWeighted(4, new ItemCell(rewardCharm06));

                // Rebinds p again. The frozen mineral and iron ore that follow belong to the pool
                // placed on 17 cells.
                p = SpecialEffectsUtils.addAndReturn(area, 20, p);

                final Resource frozenMineral = GameState.lockedResourceOf(1);
                p.addCertain(new TrapPassageCell(R.drawable.frozen_block, "Frozen Mineral", "You stumble across a frozen mineral. You would need a torch to extract its contents.", frozenMineral, true));

                // nextInt(3) + 3 gives 3, 4 or 5 iron ore.
                final Collectible stoneItem = ItemCatalog2.createIronOre(random.nextInt(3) + 3);
                p.addCertain(new ItemCell(stoneItem));

                area.placePool(17, p);

                final LayerStack l = new LayerStack(R.drawable.ground_layer_snow);

                final Equipment spaulders = ItemCatalog2.createFrostbiteSpaulders();
                final Collectible fallbackReward = ItemCatalog2.createGlacidGem(2);
                // The spaulders and the two Glacid Gem fallback share one UniqueItemCell. The
                // larger frozen mineral is inserted on the same stack afterwards, at cell 21.
                UniqueItemCell transaction = new UniqueItemCell();
                transaction.item = spaulders;
                transaction.fallbackItem = fallbackReward;
                l.insertLayer(transaction);

                // Frozen vein of ore
                final Resource bigMineral = GameState.lockedResourceOf(3);
                TrapPassageCell gate = new TrapPassageCell(R.drawable.frozen_block, "Frozen Mineral", "This mineral looks bigger than the rest...", bigMineral, true);
                l.insertLayer(gate);
                area.place(21, l);

                // The artifact only turns into a fight once the player carries ten Ice Skulls
                final LayerStack artifact = new LayerStack(R.drawable.ground_layer_snow);
                // This count is taken against a freshly built Ice Skull. Its drawable, name and
                // level must stay identical to the Ice Skull entry added to the pool above, or the
                // items dropped on the map and the item counted here will no longer line up. With
                // nine skulls the player still gets the warning sign; with ten or more, the fight.
                if (player.getItemCountInInventory(ItemCatalog2.createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20)) >= 10) {
                    final Resource triggerResource = GameState.lockedResourceOf(6);
                    TrapCell explosive = new TrapCell(triggerResource);
                    artifact.insertLayer(explosive);

                    Combatant manifestation = new Combatant("ice_cube_large", "Frozen Manifestation", 20);
                    manifestation.addCombatStarterOverturner(MovePresets.createFrozenFormMove());
                    manifestation.setAiCleverness(60);
                    manifestation.setMaxHealthOverridden(1500);
                    manifestation.setMaxManaOverridden(1500);
                    manifestation.setBaseMagicDamageBonus(250);
                    manifestation.setBasePhysicalDamageBonus(250);
                    manifestation.setBasePhysicalArmorBonus(24);
                    manifestation.setBaseMagicArmorBonus(24);

                    manifestation.learnSkill(Skills.createQuickstrike());
                    manifestation.learnSkill(Skills.createSnipe());

                    manifestation.learnSkill(Skills.createAcidShuriken());
                    manifestation.learnSkill(Skills.createSpikesTrap());

                    manifestation.learnSkill(MovePresets.createFrostBlade());
                    manifestation.learnSkill(MovePresets.createMananomaly());

                    manifestation.addDropTable(new CollectibleLootTable());

                    artifact.insertLayer(new OpponentCell(manifestation, 0));
                } else {
                    artifact.insertLayer(new WarningSignCell(R.drawable.ice_cube_large, "Colossal Frozen Artifact",
                            "As you approach this huge ice cube you hear a humming voice in your head.", "More... I demand a tribute! More Ice Skulls!"));
                }
                area.place(57, artifact);

                final LayerStack treeCell = new LayerStack(R.drawable.ground_layer_snow);

                final Collectible treeSeed = ItemCatalog2.createPiebaldSeedWinter();
                treeCell.insertLayer(new ItemCell(treeSeed));

                Combatant talker = new Combatant("talking_tree_winter", "Lone Winter Tree", 1);
                talker.learnSkill(MovePresets.createTelepathyMove());
                talker.setMaxHealthOverridden(1);
                talker.setMaxManaOverridden(1);
                treeCell.insertLayer(new OpponentCell(talker, 0));
                area.place(69, treeCell);

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
            case 26: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.dustborg_icon, "Dustborg", "An abandoned town in a secluded valley with fanatic acolytes.");
                baseEnemy.groundTile = R.drawable.ground_purple_2;
                baseEnemy.cost = R.drawable.artwork_occultist;

                final long seed = new Date().getTime();
                final Random random = new Random(seed);
                TileGrid area = new TileGrid(7);

                LayerPool p = new LayerPool();

                // Aimless Oak (level 21)
                final Resource commonTrap = GameState.resourceOf(3);
                // The returned pool becomes p, so the Aimless Oak added next goes into it.
                p = SpecialEffectsUtils.bindAndAdd(p, new TrapCell(commonTrap), area, 30, p);

                Combatant enemy = new Combatant("tree_purple", "Aimless Oak", 21);

                enemy.setAiCleverness(40);

                // Factors of 1.0 leave the base values unchanged: 1100 health and mana, 70 armor,
                // 140 damage.
                enemy.setMaxHealthOverridden((int)(1100 * 1.0));
                enemy.setMaxManaOverridden((int)(1100 * 1.0));
                enemy.setBasePhysicalArmorBonus((int)(70 * 1.0));
                enemy.setBaseMagicArmorBonus((int)(70 * 1.0));
                enemy.setBasePhysicalDamageBonus((int)(140 * 1.0));
                enemy.setBaseMagicDamageBonus((int)(140 * 1.0));

                enemy.learnSkill(ArenaPresets.createGeneralTaunt());
                enemy.learnSkill(ArenaPresets.createAgingTouch());
                enemy.learnSkill(ArenaPresets.createThorns());
                enemy.learnSkill(ArenaPresets.spoilingMove());
                enemy.learnSkill(ArenaPresets.createSoulDefilerTotem());

                enemy.learnSkill(Skills.unholyClaws());
                enemy.learnSkill(Skills.createBiteMove());

                CollectibleLootTable lootTable = new CollectibleLootTable();
                lootTable.addItemWithWeight(ItemCatalog2.createOakRod(4), 40);
                lootTable.addItemWithWeight(ItemCatalog2.createLeveledItem(R.drawable.corrupted_seed, "Corrupted Seed", 21, 1), 30);
                lootTable.addItemWithWeight(ItemCatalog2.createToxicVial(2), 10);
                lootTable.addItemWithWeight(ItemCatalog2.createWinterWardingPotion(3), 10);
                lootTable.addItemWithWeight(ItemCatalog2.createWidowsCap(2), 10);
                enemy.addDropTable(lootTable);

                p.addCertain(new OpponentCell(enemy));

                // Tainted Bear (level 22)
                final Resource commonBeastTrap = GameState.resourceOf(4);
                p = SpecialEffectsUtils.bindAndAdd(p, new TrapCell(commonBeastTrap), area, 30, p);

                enemy = new Combatant("tainted_bear", "Tainted Bear", 22);

                enemy.addCombatStarterOverturner(Skills.createTaintedStatus());
                enemy.setAiCleverness(70);

                // Worked numbers: (int)(1100 * 1.3) = 1430 health and mana, and (int)(140 * 1.2) =
                // 168 damage, while armor stays at 70. The cast truncates toward zero, so a factor
                // whose double product lands just below a whole number loses one point.
                enemy.setMaxHealthOverridden((int)(1100 * 1.3));
                enemy.setMaxManaOverridden((int)(1100 * 1.3));
                enemy.setBasePhysicalArmorBonus((int)(70 * 1.0));
                enemy.setBaseMagicArmorBonus((int)(70 * 1.0));
                enemy.setBasePhysicalDamageBonus((int)(140 * 1.2));
                enemy.setBaseMagicDamageBonus((int)(140 * 1.2));

                enemy.learnSkill(ArenaPresets.createGeneralTaunt());
                enemy.learnSkill(ArenaPresets.createBiteMove2());
                enemy.learnSkill(ArenaPresets.createGrowingMight());
                enemy.learnSkill(ArenaPresets.createMaul2CdMove());
                enemy.learnSkill(ArenaPresets.rampageMove());

                CollectibleLootTable bearLoot = new CollectibleLootTable();
                bearLoot.addItemWithWeight(ItemCatalog2.createLargeBeastHide(5), 40);
                enemy.addDropTable(bearLoot);

                p.addCertain(new OpponentCell(enemy));

                final Resource bearTrap = GameState.resourceOf(4);
                p.addCertain(new TrapCell(bearTrap));

                area.placePool(30, p);

                // Red Keystone, guarded by an acolyte in one of four random corner cells
                LayerStack redKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource red = GameState.keystoneOf(R.drawable.keystone_red, "Red Keystone");
                redKeystone.insertLayer(new TrapCell(red));
                final Combatant redGuard = EnemyFactory.createDemonicAcolyte();
                redKeystone.insertLayer(new OpponentCell(redGuard));

                // nextInt(4) returns 0 to 3, so the keystone lands on exactly one of cells 0, 7, 6
                // or 13, each with a one-in-four chance. The red gate at 19 stays fixed whichever
                // cell is picked.
                int randLoad = random.nextInt(4);
                if (randLoad == 0) area.place(0, redKeystone);
                else if (randLoad == 1) area.place(7, redKeystone);
                else if (randLoad == 2) area.place(6, redKeystone);
                else area.place(13, redKeystone);

                LayerStack yellowKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource yellow = GameState.keystoneOf(R.drawable.keystone_yellow, "Yellow Keystone");
                yellowKeystone.insertLayer(new TrapCell(yellow));
                final Combatant yellowGuard = EnemyFactory.createDemonicAcolyte();
                yellowKeystone.insertLayer(new OpponentCell(yellowGuard));
                area.place(21, yellowKeystone);

                LayerStack greenKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource green = GameState.keystoneOf(R.drawable.keystone_green, "Green Keystone");
                greenKeystone.insertLayer(new TrapCell(green));
                final Combatant greenGuard = EnemyFactory.createDemonicAcolyte();
                greenKeystone.insertLayer(new OpponentCell(greenGuard));
                area.place(49, greenKeystone);

                LayerStack purpleKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource purple = GameState.keystoneOf(R.drawable.keystone_purple, "Purple Keystone");
                purpleKeystone.insertLayer(new TrapCell(purple));
                final Combatant purpleGuard = EnemyFactory.createDemonicAcolyte();
                purpleKeystone.insertLayer(new OpponentCell(purpleGuard));
                area.place(37, purpleKeystone);

                LayerStack wall = new LayerStack(R.drawable.ground_purple_2);

                // Keystone gates, each opened by the matching keystone
                String gateName = "Keystone Gate";
                String gateDesc = "There is a gem shaped empty slot on the knob.";

                LayerStack redGate = new LayerStack(R.drawable.ground_purple_2);
                // This key repeats the exact drawable and name passed for the Red Keystone above.
                // If one of them changes, change the other as well, so that each gate and its
                // keystone stay paired. The same rule holds for the yellow, green and purple
                // pairs.
                final Resource redKey = GameState.keystoneOf(R.drawable.keystone_red, "Red Keystone");
                redGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, redKey, true));

                LayerStack yellowGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource yellowKey = GameState.keystoneOf(R.drawable.keystone_yellow, "Yellow Keystone");
                yellowGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, yellowKey, true));

                LayerStack greenGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource greenKey = GameState.keystoneOf(R.drawable.keystone_green, "Green Keystone");
                greenGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, greenKey, true));

                // Scepter negotiator: the cell depends on which scepter the player carries
                LayerStack negotiator = new LayerStack(R.drawable.ground_purple_2);
                // The checks run in the order fine-tuned, charged, depleted. A player holding
                // several scepters sees only the first match, so the trade offer takes precedence
                // over both warnings. With no scepter, the acolyte simply fights.
                if (player.hasItem(ItemCatalog2.createFineTunedRitualScepter())) {
                    final Collectible reqItem = ItemCatalog2.createFineTunedRitualScepter();
                    final Equipment reward = ItemCatalog2.createRiftwalkerSpaulders();
                    negotiator.insertLayer(new ItemPassageCell(R.drawable.demon_1, "Negotiating Acolyte", "The acolyte greets you without a word but a greedy smile. He would like to exchange your Scepter for a payment in return.", reqItem, reward));
                } else if (player.hasItem(ItemCatalog2.createChargedRitualScepter())) {
                    negotiator.insertLayer(new WarningSignCell(R.drawable.demon_1, "Negotiating Acolyte", "As you are preparing for combat, your foe raises both of his hands signing you to stop.", "Ah yes... You've charged the Scepter very well... But your work is not done yet. Go and find a source of Life Magic!"));
                } else if (player.hasItem(ItemCatalog2.createDepletedRitualScepter())) {
                    negotiator.insertLayer(new WarningSignCell(R.drawable.demon_1, "Negotiating Acolyte", "As you are preparing for combat, your foe raises both of his hands signing you to stop.", "NO! Wait! My brethren aren't too friendly with trespassers but I might have a deal for you which would be lucrative for the both of us.\n\nBring me a Fine Tuned Summoning Scepter and I shall reward you with something great..."));
                } else {
                    final Combatant acolyte = EnemyFactory.createDemonicAcolyte();
                    negotiator.insertLayer(new OpponentCell(acolyte));
                }

                LayerStack purpleGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource purpleKey = GameState.keystoneOf(R.drawable.keystone_purple, "Purple Keystone");
                purpleGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, purpleKey, true));

                LayerStack glowingWall = new LayerStack(R.drawable.ground_purple_2);

                // Both ore amounts are drawn only once per build: corrupted ore 1 to 3, iron ore 3
                // to 5. glowingWall is a single LayerStack reused for every spot below, so every
                // glowing spot that appears carries the same amounts.
                final Collectible stoneItem = ItemCatalog2.createCorruptedOre(random.nextInt(3) + 1);
                glowingWall.insertLayer(new ItemCell(stoneItem));

                final Collectible ironOreItem = ItemCatalog2.createIronOre(random.nextInt(3) + 3);
                glowingWall.insertLayer(new ItemCell(ironOreItem));

                final Resource purpleVein = GameState.purpleVeinOf(1);
                glowingWall.insertLayer(new TrapPassageCell(R.drawable.purple_vein_wall, purpleVein, "Glowing Wall", "A thick purple mineral is glowing on the surface of this stone wall."));

                wall.insertLayer(new BlockCell(R.drawable.wall_block));

                // Each glowing wall spot shows up with a coin flip
                if (random.nextBoolean()) {
                    area.place(36, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(31, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(63, glowingWall);
                }
                if (random.nextBoolean()) {
                    // Cell 64 also receives the yellow gate further down, after this call.
                    area.place(64, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(28, glowingWall);
                }

                // One wall stack is reused for all twenty positions; it holds a single wall_block
                // BlockCell.
                area.place(45, wall);
                area.place(46, wall);
                area.place(47, wall);
                area.place(48, wall);
                area.place(52, wall);
                area.place(66, wall);
                area.place(42, wall);
                area.place(43, wall);
                area.place(50, wall);
                area.place(57, wall);
                area.place(14, wall);
                area.place(15, wall);
                area.place(16, wall);
                area.place(17, wall);
                area.place(18, wall);
                area.place(20, wall);
                area.place(22, wall);
                area.place(29, wall);
                area.place(33, wall);
                area.place(34, wall);

                // The gates and the negotiator are placed after every wall and glowing wall call.
                area.place(19, redGate);
                area.place(64, yellowGate);
                area.place(40, greenGate);
                area.place(41, negotiator);
                area.place(59, purpleGate);

                LayerStack grave = new LayerStack(R.drawable.ground_purple_2);

                ArrayList<CellSlot> list = new ArrayList<>();
                Combatant spirit = EnemyFactory.createTormentedSpirit();
                OpponentCell encounter = new OpponentCell(spirit);
                list.add(new CellSlot(encounter));

                final Eatable goldItem = ItemCatalog2.createGoldCoins();
                list.add(new CellSlot(goldItem));

                final Eatable goldItem2 = ItemCatalog2.createGoldCoins();
                list.add(new CellSlot(goldItem2));

                grave.insertLayer(new ListCell(R.drawable.grave_headstone, "Gravestone", list));

                // The single grave stack, with one ListCell holding the spirit and two gold coin
                // slots, is passed to all nine cells below.
                area.place(53, grave);
                area.place(54, grave);
                area.place(55, grave);
                area.place(60, grave);
                area.place(61, grave);
                area.place(62, grave);
                area.place(67, grave);
                area.place(68, grave);
                area.place(69, grave);

                DamageCalculator.fillArena(area, baseEnemy);

                // All four slots of the wraith's hub are zeroed or reset, unlike the gazebo
                // rewards, which set slot one to 80.
                final ListenerHub spawn = new ListenerHub(8);
                spawn.setSlotOne(0);
                spawn.setSlotTwo(0);
                spawn.resetSlotThree();
                spawn.setSlotFour(0);
                final Combatant jumper = EnemyFactory.createGraveyardWraith();
                // The wraith is attached to the unit after fillArena rather than placed on the
                // grid. It starts at cell 69, which is also one of the nine grave cells.
                baseEnemy.addMovingLayer(69, new OpponentCell(jumper, spawn));
                return baseEnemy;
            }
            case 27: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.goblin_hideout, "Goblin Hideout", "Floors and walls made of metal. Goblin styled effort of hiding.");
                baseEnemy.groundTile = R.drawable.ground_metal_texture;
                baseEnemy.cost = R.drawable.artwork_warrior;

                final long seed = new Date().getTime();
                new Random(seed);
                TileGrid area = new TileGrid(7);

                LayerPool p = new LayerPool();

                final Resource commonBeastTrap = GameState.resourceOf(5);
                p = SpecialEffectsUtils.bindAndAdd(p, new TrapCell(commonBeastTrap), area, 10, p);

                Combatant enemy = EnemyFactory.createGoblinMystic();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrap = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrap));

                p = SpecialEffectsUtils.addAndReturn(area, 30, p);
                enemy = EnemyFactory.createGoblinSage();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapB = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapB));

                final Collectible growler = ItemCatalog2.createGoblinAle();
                p.addWeighted(10, new ItemCell(growler));

                p = SpecialEffectsUtils.addAndReturn(area, 30, p);
                enemy = EnemyFactory.createGoblinElite();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapC = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapC));

                area.placePool(30, p);

                LayerStack statue = new LayerStack(R.drawable.ground_metal_texture);

                // Purple Goblin Statue trades a Goblin Ale for a Goblin Seance Jar
                if (player.hasItem(ItemCatalog2.createGoblinAle())) {
                    statue.insertLayer(new WarningSignCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You placed your empty mug next to the rest at the statue's feet. Suddenly, your pocket feels heavier."));

                    Collectible request = ItemCatalog2.createGoblinAle();
                    Collectible reward = ItemCatalog2.createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
                    // The description is set on the reward before it is wrapped in the trade cell.
                    reward.setDescription("Collection of various scents used for Goblin Invention Rituals.");

                    statue.insertLayer(new ItemPassageCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You feel a great urge to take out a Goblin Ale from your inventory and drink it.", request, reward));
                } else {
                    statue.insertLayer(new WarningSignCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You find a goblin statue carved from purple stone. There are couple of empty mugs around it."));
                }
                area.place(43, statue);

                // Goblin Chef: a fight for Risen players, otherwise a trade or a request
                LayerStack l = new LayerStack(R.drawable.ground_metal_texture);

                // equals is case-sensitive, so only the exact string "Risen" gets the honey and
                // the fight. Every other race gets either the trade or the request sign.
                if (player.getRace().equals("Risen")) {
                    Collectible calorieItem = ItemCatalog2.createHoney();
                    l.insertLayer(new ItemCell(calorieItem));

                    final Combatant chef = new Combatant("goblin_cook", "Goblin Cook", 23);

                    chef.addCombatStarterOverturner(HostListener.createRiseBuff());

                    chef.getInventory().add(l0_2.N(2));

                    // (int)(140 * 0.9) = 126.
                    chef.makeStaff((int)(140 * 0.9));

                    chef.setAiCleverness(70);
                    // Worked numbers: 880 health from 1100 * 0.8, 990 mana from 1100 * 0.9, and 63
                    // armor from 70 * 0.9.
                    chef.setMaxHealthOverridden((int)(1100 * 0.8));
                    chef.setMaxManaOverridden((int)(1100 * 0.9));
                    chef.setBasePhysicalArmorBonus((int)(70 * 0.9));
                    chef.setBaseMagicArmorBonus((int)(70 * 0.9));

                    CollectibleLootTable chefTable = new CollectibleLootTable();
                    chef.addDropTable(chefTable);

                    chef.learnSkill(Skills.createDashMove());
                    chef.learnSkill(MovePresets.buildThrowDaggerMove());
                    chef.learnSkill(MovePresets.createThrowBarrel());
                    chef.learnSkill(MovePresets.createJellyMove());
                    chef.learnSkill(MovePresets.createIngredientMove());
                    chef.learnSkill(MovePresets.createRationMove());
                    chef.learnSkill(MovePresets.createSpillOilMove());
                    chef.learnSkill(ArenaPresets.createGeneralTaunt());
                    l.insertLayer(new OpponentCell(chef));
                } else {
                    // The check and the requested item each call findInventoryItem(3). Keep both
                    // arguments equal so the trade asks for the item the check looked for.
                    if (player.hasItem(DamageCalculator.findInventoryItem(3))) {
                        // Give honey for ingredient
                        final Collectible requestedItem = DamageCalculator.findInventoryItem(3);
                        final Collectible givenItem = ItemCatalog2.createHoney(1);
                        l.insertLayer(new ItemPassageCell(R.drawable.goblin_cook, "Goblin Chef", "The Goblin Chef looks at you with a satisfied smile.", requestedItem, givenItem));
                    } else {
                        l.insertLayer(new WarningSignCell(R.drawable.goblin_cook, "Goblin Chef", "You find an angry looking Goblin Chef standing behind a blazing pot. He immediately starts shouting with you, while stirring the soup with busy haste.",
                                "No no no! Sheathe your weapon, intruder!\n\nDo you have an idea how difficult it is to feed this many goblins?! Do not open your mouth! I do not care about your rivalry here.\n\nI only care about cooking so... HELP ME ALREADY!\n\nBring me three Winter themed meals and I shall change my mind about you!"));
                    }
                }
                area.place(48, l);

                // Put some limits to the passableness of the land
                LayerStack bronzeWall = new LayerStack(R.drawable.ground_metal_texture);
                final int obstacleImage = R.drawable.wall_bronze;
                bronzeWall.insertLayer( new BlockCell(obstacleImage) );
                area.place(26, bronzeWall);
                area.place(27, bronzeWall);
                area.place(37, bronzeWall);
                area.place(39, bronzeWall);
                area.place(40, bronzeWall);
                area.place(41, bronzeWall);
                area.place(44, bronzeWall);
                area.place(50, bronzeWall);
                area.place(51, bronzeWall);
                area.place(53, bronzeWall);
                area.place(57, bronzeWall);
                area.place(60, bronzeWall);
                area.place(64, bronzeWall);
                area.place(67, bronzeWall);

                // Letter to warn the player
                LayerStack letter = new LayerStack(R.drawable.ground_metal_texture);
                letter.insertLayer( new WarningSignCell(R.drawable.assignment, "Lost Letter", "You found a piece of paper on the ground with a single sentence written on it.", "Watch out, the Qnar has breached into the facility!"));
                area.place(24, letter);

                // Change to grassland
                LayerStack grass = new LayerStack(R.drawable.ground_metal_texture);
                // The grass stack keeps metal ground with a yellow grass EmptyCell on top. This
                // one instance is reused at 49, 58, 59, 65, 54, 61, 62 and 68.
                grass.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass));
                area.place(49, grass);

                // The larva, tool and cooking stacks use yellow grass as their ground, not metal.
                LayerStack larva = new LayerStack(R.drawable.ground_layer_yellow_grass);
                final Resource qnarLarvaTrap = GameState.larvaOf();
                larva.insertLayer( new TrapPassageCell(R.drawable.qnar_larv, "Qnar Larv", "'Squish squish squish?'", qnarLarvaTrap, true));
                area.place(33, larva);

                LayerStack cookingCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                CraftingTool cookingTool = DamageCalculator.createCookingTool();
                cookingCell.insertLayer( new ItemCell(cookingTool) );
                area.place(34, cookingCell);

                LayerStack larva2 = new LayerStack(R.drawable.ground_layer_yellow_grass);
                final Resource qnarLarvaTrap2 = GameState.larvaOf();
                larva2.insertLayer( new TrapPassageCell(R.drawable.qnar_larv, "Qnar Larv", "'Squish squish squish?'", qnarLarvaTrap2, true));
                area.place(56, larva2);

                LayerStack toolCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                CraftingTool toolItem = DamageCalculator.createAlchemyTool();
                toolCell.insertLayer( new ItemCell(toolItem) );
                area.place(63, toolCell);

                area.place(58, grass);
                area.place(59, grass);
                area.place(65, grass);

                LayerStack larvaGrass = new LayerStack(R.drawable.ground_metal_texture);
                larvaGrass.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass) );
                // Add qnar larvae trap
                final Resource larvaTrap = GameState.larvaOf();
                larvaGrass.insertLayer( new TrapCell(larvaTrap) );
                area.place(66, larvaGrass);

                area.place(54, grass);
                area.place(61, grass);
                area.place(62, grass);
                area.place(68, grass);

                LayerStack larvaGrass2 = new LayerStack(R.drawable.ground_metal_texture);
                larvaGrass2.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass) );
                // Add qnar larvae trap
                final Resource larvaTrap2 = GameState.larvaOf();
                larvaGrass2.insertLayer( new TrapCell(larvaTrap2) );
                area.place(69, larvaGrass2);

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
            default: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.cave_skull, "Lair of Varmythius", "A treasure-filled cavern within the snowy mountains.");
                baseEnemy.groundTile = R.drawable.ground_layer_snow;
                baseEnemy.cost = R.drawable.artwork_snowy_2;

                new Random();
                TileGrid area = new TileGrid(7);

                LayerPool p = new LayerPool();

                final Resource commonBeastTrap = GameState.resourceOf(5);
                p = SpecialEffectsUtils.bindAndAdd(p, new TrapCell(commonBeastTrap), area, 10, p);

                Combatant enemy = EnemyFactory.createMalformedWorshipper();
                // Here the worshippers are weighted entries at 90, not certain ones as the goblins
                // are in the previous case.
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrap = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrap));

                final Collectible dogoTokenItem = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItem));

                final Eatable wealthItem = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItem));

                p = SpecialEffectsUtils.addAndReturn(area, 20, p);

                enemy = EnemyFactory.createGrotesqueWorshipper();
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapB = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapB));

                final Collectible dogoTokenItemB = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItemB));

                final Eatable wealthItemB = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItemB));

                p = SpecialEffectsUtils.addAndReturn(area, 20, p);

                enemy = EnemyFactory.createBanishedWorshipper();
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapC = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapC));

                final Collectible dogoTokenItemC = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItemC));

                final Eatable wealthItemC = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItemC));

                area.placePool(20, p);

                // Diary near the entrance
                LayerStack l = new LayerStack(R.drawable.ground_layer_snow);

                final int obstacleImage = R.drawable.letter_5;
                l.insertLayer( new WarningSignCell(obstacleImage, "Dead Adventurer's Diary",
                        "As one of Winter's resigned weapons himself, Varmythius is long gone but his ancient memory still lies frozen deep in his cave, waiting for the next careless victim to walk into his trap and freeze to death, then serve him as a mindless servant like the many before.\n\nThe otherwise impenetrable walls of ice that cage his domain know only one enemy: the Blazing Fists of Blazlar Flamehand."));
                area.place(38, l);

                // Varmythius' lair is only open while the player wears the Blazing Fists
                int i;

                // Both branches below use these seven cells. With the Blazing Fists they get bare
                // snow floor; without them they get a frozen wall, so the lair cell 52 is walled
                // in only in the second case.
                int[] availBorders = {51,44,45,46,60,59,58};

                // This branch uses hasEquipment, while the scepter, ale and chef checks in the
                // other cases use hasItem.
                if (player.hasEquipment(ItemCatalog2.createBlazingFists())) {
                    LayerStack last = new LayerStack(R.drawable.ground_layer_snow);
                    DialogCell summonCell = new DialogCell();

                    ArrayList<Entity> listA = new ArrayList<>();
                    Entity elm = new Entity(R.drawable.dragon_xarashala, "Summon Xarashala The Cunning", "A new Adventure has been unlocked for the day. (Level 24+)\nXarashala The Cunning is waiting to duel brave challengers.");
                    elm.setDisplayName("dragon_purple");
                    listA.add(elm);

                    Entity elmA = new Entity(R.drawable.dragon_kirmil, "Summon Kirmil The Relentless", "A new Adventure has been unlocked for the day. (Level 24+)\nKirmil The Relentless is waiting to duel brave challengers.");
                    elmA.setDisplayName("dragon_blue");
                    listA.add(elmA);

                    Entity elmB = new Entity(R.drawable.dragon_lorsomo, "Summon Lorsomo The Menacing", "A new Adventure has been unlocked for the day. (Level 24+)\nLorsomo The Menacing is waiting to duel brave challengers.");
                    elmB.setDisplayName("dragon_green");
                    listA.add(elmB);

                    Entity elmC = new Entity(R.drawable.dragon_ungvara, "Summon Ungvara The Fierce", "A new Adventure has been unlocked for the day. (Level 24+)\nUngvara The Fierce is waiting to duel brave challengers.");
                    elmC.setDisplayName("dragon_brown");
                    listA.add(elmC);

                    // 1440 minutes is 24 hours, which matches the "for the day" wording in all
                    // four summon entries.
                    summonCell.timeoutMinutes = 1440L;
                    summonCell.extra = "GLOBAL_VARIABLE_SUMMON_DRAGONS";
                    summonCell.messages = listA;
                    last.insertLayer(summonCell);

                    final Combatant varmythius = EnemyFactory.createVarmythius();
                    last.insertLayer(new OpponentCell(varmythius));
                    area.place(52, last);

                    LayerStack floor = new LayerStack(R.drawable.ground_layer_snow);
                    // The bound 7 is the length of availBorders written out by hand. If a cell is
                    // added to the array without raising it, that cell is never placed. If a cell
                    // is removed, the loop throws ArrayIndexOutOfBoundsException.
                    for (i = 0; i < 7; i++) {
                        area.place(availBorders[i], floor);
                    }
                } else {
                    LayerStack last = new LayerStack(R.drawable.ground_layer_snow);

                    final Combatant varmythius = EnemyFactory.createVarmythius();
                    last.insertLayer(new OpponentCell(varmythius));

                    // Varmythius is inserted before the frozen dragon wall on the same stack at
                    // 52.
                    last.insertLayer(new BlockCell(R.drawable.frozen_wall_dragon));
                    area.place(52, last);

                    LayerStack floor = new LayerStack(R.drawable.ground_layer_snow);
                    floor.insertLayer(new BlockCell(R.drawable.frozen_wall));

                    // The same hand-written bound as the loop in the other branch; keep both equal
                    // to the length of availBorders.
                    for (i = 0; i < 7; i++) {
                        area.place(availBorders[i], floor);
                    }
                }

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
        }
    }

}
