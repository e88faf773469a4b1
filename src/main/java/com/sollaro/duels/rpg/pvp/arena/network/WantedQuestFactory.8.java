package com.sollaro.duels.rpg.pvp.arena.network;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.presets.Skills;
import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestProvider;
import app.quest2.Quest2;
import app.skills.ErrorDetail;
import app.support.GameUtils;
import app.library.ArenaObserver;
import app.storage.DatabaseFunction;
import app.factory.CellFactory;
import app.rewards.ItemReward;
import app.arena.presets.ArenaPresets;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.VaargMoves;
import java.util.HashMap;
import java.util.Random;
import app.tasks.TaskCompleter;
import app.combat.DamageCalculator;
import app.remote.RemoteResponse;
import app.cells.CellView;
import app.responses.ParsedResponse;
import app.responses.RawResponse;
import app.responses.ResponseParser;
import app.state.GameState;
import app.actions.ActionListener;
import app.actions.ActionSource;
import app.descriptors.ArenaDescriptor;
import app.input.Clickable;
import app.lifecycle.Lifecycle;

/**
 * One object implements every interface here, and each method switches on kind. A kind value only
 * means something to the methods that give it a case; every other method falls through to its
 * default branch for that value.
 */
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter, DatabaseFunction, ArenaDescriptor,
        ArenaObserver, SuccessContinuation, Continuation, ActionSource, Clickable, Lifecycle,
        AreaProvider, QuestProvider, ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener {
    // Selects which of the behaviours below this instance provides.
    public final int kind;

    @Override
    public void onResult(String result) {
        String url = ServerTime.timeApiUrl;
    }

    @Override
    public int returnAIPoints(Combatant aiCombatant, Combatant opponentCombatant) {
        switch (kind) {
            case 0:
                // Scores 90 only while the AI combatant has no Haste overturner, so the move is
                // not picked again once Haste is already on.
                return aiCombatant.hasOverturnerWithType("Haste") ? -1 : 90;
            case 1:
                // The comparison is strict, so at exactly 40 percent health this returns -1. It
                // returns 100 at 39 percent or below.
                return aiCombatant.getHealthPercent() < 40 ? 100 : -1;
            case 2:
                if (aiCombatant.getAnyHaste() == null) {
                    for (Guardian g : opponentCombatant.getHpGuardians()) {
                        // The guardian is compared against a freshly created Vimpus, so a match
                        // depends on Guardian.equals and not on object identity. Inactive Vimpus
                        // guardians do not count.
                        if (g.equals(MonsterCatalog.createVimpus()) && g.isActive()) {
                            return 90;
                        }
                    }
                }
                return -1;
            case 3:
                // The null check comes first so equals is never called when no move has been cast
                // yet. In that case the score is 0.
                if (aiCombatant.getLastCastedMove() != null && aiCombatant.getLastCastedMove().equals(Skills.createRavagerIntimidationMove())) {
                    return 80;
                }
                return 0;
            case 4: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                // Cases 4 to 7 all score 90 only when no shapeshift is active, and 0 while one is.
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 5: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 6: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 7: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 8:
                // Five points per active guardian on top of 31. For example, 3 guardians give 31 +
                // 15 = 46, one more than the default branch gives for the same count.
                return 30 + 1 + aiCombatant.getActiveGuardians().size() * 5;
            default:
                // With no active guardians this is 30. Each active guardian adds 5.
                return 30 + aiCombatant.getActiveGuardians().size() * 5;
        }
    }

    @Override
    public Task then(Object o) {
        return switch (kind) {
            default -> Tasks.forResult(ResponseParser.parse((RawResponse) o));
        };
    }

    @Override
    public Object then(Task task) {
        Task thenWith;
        if (task.isSuccessful()) {
            thenWith = Tasks.forResult(ParsedResponse.parse((RemoteResponse) task.getResult()));
        } else {
            Exception e = task.getException();
            ErrorDetail errorDetail = new ErrorDetail(e.getMessage(), e);
            // A failure is still returned as a completed task holding an error response, so later
            // continuations always get a ParsedResponse and never see a failed task. The exception
            // is kept in the ErrorDetail so its message and cause are not lost.
            thenWith = Tasks.forResult(new ParsedResponse("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", errorDetail));
        }
        return thenWith;
    }

    @Override
    public CellView createCell(Player captain) {
        return switch (kind) {
            case 10 -> {
                CellView coterieCell1 = new CellView(R.drawable.deed, "Signing Deeds");
                Eatable deed1 = ItemCatalog2.createSigningDeed();
                coterieCell1.reward = new ItemReward(deed1);
                // 86400000 ms is 24 × 60 × 60 × 1000, a one-day cooldown. Case 11 builds an
                // identical cell.
                coterieCell1.cooldownMillis = 86400000L;
                yield coterieCell1;
            }
            case 11 -> {
                CellView coterieCell2 = new CellView(R.drawable.deed, "Signing Deeds");
                Eatable deed2 = ItemCatalog2.createSigningDeed();
                coterieCell2.reward = new ItemReward(deed2);
                coterieCell2.cooldownMillis = 86400000L;
                yield coterieCell2;
            }
            case 12 -> {
                CellView exploreCell = new CellView(R.drawable.icon_explore, "Exploring");
                Collectible explorePack = ItemCatalog2.createExplorersPack();
                exploreCell.reward = new ItemReward(explorePack);
                // This cell sets no cooldown. Case 21 builds the same kind of exploring cell.
                yield exploreCell;
            }
            case 13 -> {
                CellView labsGatherFull = new CellView(R.drawable.vellum, "Botanic Studies");
                ChestItem alchemyBox;
                // Level 20 and above gets the second-tier alchemy box, so a level 19 captain still
                // gets the basic one.
                if (captain.getLevel() >= 20) {
                    alchemyBox = ItemCatalog2.alchemyResourcesII();
                } else {
                    alchemyBox = ItemCatalog2.alchemyResources();
                }
                labsGatherFull.reward = new ItemReward(alchemyBox);
                yield labsGatherFull;
            }
            case 14 -> {
                CellView labsSanguineCell = new CellView(R.drawable.vellum, "Sanguine Arts Study");
                Random labsRandom = ItemCatalog2.random;
                HashMap labsModsIndex = ItemCatalog.items;
                Installable sanguineMod = new Installable(R.drawable.hand_green, "Greater Healing Touch");
                // Cases 14 to 17 each wrap a glove-slot Installable in a vellum. The vellum's
                // level is set after creation: 15 here and 16 for the other three.
                sanguineMod.setGlovesSlot();
                sanguineMod.setExtraHealingTurns(2);
                Eatable sanguineVellum = ItemCatalog2.createVellum(sanguineMod);
                sanguineVellum.setLevel(15);
                labsSanguineCell.reward = new ItemReward(sanguineVellum);
                yield labsSanguineCell;
            }
            case 15 -> {
                CellView labsTransCell = new CellView(R.drawable.vellum, "Transfiguration Study");
                Random labsRandom2 = ItemCatalog2.random;
                HashMap labsModsIndex2 = ItemCatalog.items;
                Installable transMod = new Installable(R.drawable.hand_of_shapeshift, "Mutant Metamorphosis");
                transMod.setGlovesSlot();
                transMod.setExtraShapeshiftTurns(3);
                Eatable transVellum = ItemCatalog2.createVellum(transMod);
                transVellum.setLevel(16);
                labsTransCell.reward = new ItemReward(transVellum);
                yield labsTransCell;
            }
            case 16 -> {
                CellView labsNecrotCell = new CellView(R.drawable.vellum, "Necrotic Revival Study");
                Random labsRandom3 = ItemCatalog2.random;
                HashMap labsModsIndex3 = ItemCatalog.items;
                Installable necrotMod = new Installable(R.drawable.hand_healing_efficiency, "Major Regeneration");
                necrotMod.setGlovesSlot();
                necrotMod.setHealingEfficiencyPercent(35);
                Eatable necrotVellum = ItemCatalog2.createVellum(necrotMod);
                necrotVellum.setLevel(16);
                labsNecrotCell.reward = new ItemReward(necrotVellum);
                yield labsNecrotCell;
            }
            case 17 -> {
                CellView labsShadowCell = new CellView(R.drawable.vellum, "Shadow Combat Study");
                Random labsRandom4 = ItemCatalog2.random;
                HashMap labsModsIndex4 = ItemCatalog.items;
                Installable shadowMod = new Installable(R.drawable.hand_blue_vigil, "Protecting Palms");
                shadowMod.setGlovesSlot();
                shadowMod.setVigilance(6);
                Eatable shadowVellum = ItemCatalog2.createVellum(shadowMod);
                shadowVellum.setLevel(16);
                labsShadowCell.reward = new ItemReward(shadowVellum);
                yield labsShadowCell;
            }
            case 18 -> {
                CellView labsApoCell = new CellView(R.drawable.vellum, "Apothecary Connections");
                Collectible greaterHealingPotion = l0_2.E0(6);
                labsApoCell.reward = new ItemReward(greaterHealingPotion);
                yield labsApoCell;
            }
            case 19 -> {
                CellView labsManifestCell = new CellView(R.drawable.vellum, "Arcane Manifestation");
                Collectible manifestSpark = ItemCatalog2.createRedArcaneSpark();
                labsManifestCell.reward = new ItemReward(manifestSpark);
                yield labsManifestCell;
            }
            case 20 -> {
                CellView labsRiftwalkCell = new CellView(R.drawable.anomaly_study_book, "Riftwalking");
                Collectible portalRune = ItemCatalog2.riftRune();
                labsRiftwalkCell.reward = new ItemReward(portalRune);
                yield labsRiftwalkCell;
            }
            case 21 -> {
                CellView exploreCell2 = new CellView(R.drawable.icon_explore, "Exploring");
                Collectible riftwalkerKit = ItemCatalog2.createExplorersPack();
                exploreCell2.reward = new ItemReward(riftwalkerKit);
                yield exploreCell2;
            }
            // Kinds 22 to 28 and any other value give a cell with no reward assigned.
            case 22 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 23 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 24 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 25 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 26 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 27 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 28 -> new CellView(R.drawable.vellum, "This is a mission here");
            default -> new CellView(R.drawable.vellum, "This is a mission here");
        };
    }

    @Override
    public Quest2 createQuest(Player player) {
        // Kinds with no case here, including 2 to 4, 10, 15 and 23, fall to the default name-based
        // alchemy quest.
        return switch (kind) {
            case 0 -> {
                Quest2 attunementQuest = new Quest2("Attunement");
                attunementQuest.setIcon(R.drawable.figure_spring);
                attunementQuest.setDescription("Reach your maximum potential with the attunement.");
                Eatable attuneReward1 = ItemCatalog2.createBasicItem(R.drawable.book_perks_learn, "Perks: Row V.");
                // The perk book is unsellable and capped at one, since owning it once is enough to
                // unlock the row.
                attuneReward1.setSellable(false);
                attuneReward1.setMaxQuantity(1);
                attuneReward1.setUnlockPerkRow(5);
                attuneReward1.setDescription("Unlocks the fifth Perk row.");
                attunementQuest.target = attuneReward1;
                // All five items are required together: the Vaarg hands and one fossil for each
                // season.
                attunementQuest.addRequiredItem(ItemCatalog2.createVaargHands());
                attunementQuest.addRequiredItem(ItemCatalog2.createSpringFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createSummerFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createAutumnFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createWinterFossil());
                yield attunementQuest;
            }
            case 1 -> {
                Quest2 defilerQuest = new Quest2("Last days of The Defiler");
                defilerQuest.setIcon(R.drawable.figure_spring);
                defilerQuest.setDescription("The defiler is nothing but a purulent ulcer on these lands.");
                defilerQuest.target = ItemCatalog2.spellScroll();
                defilerQuest.addRequiredItem(ItemCatalog2.createVaargHands());
                yield defilerQuest;
            }
            // String.hashCode is fixed by the language, so a given name always gets the same quest
            // here. A negative hash gives a remainder of -1 to -3, which matches none of 0, 1 or
            // 2, so it lands on the last branch. That branch builds the same quest as remainder 0,
            // so that quest covers two of the four outcomes.
            case 5 -> player.getName().hashCode() % 4 == 0 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.A(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 1 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.S(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 2 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.L(2), ItemCatalog2.alchemyResources(3)) : l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.A(2), ItemCatalog2.alchemyResources(3));
            case 6 -> {
                Quest2 greenmichQuest1 = new Quest2("Greenmich's request");
                greenmichQuest1.setIcon(R.drawable.greenmich);
                greenmichQuest1.setDescription("Bring me an Aged Tuwanka Hide. Could use one for a rug in my hut.");
                Collectible gReward1 = ItemCatalog2.createYellowArcaneSpark();
                greenmichQuest1.target = gReward1;
                greenmichQuest1.addRequiredItem(ItemCatalog2.createAgedTuwankaHide());
                yield greenmichQuest1;
            }
            case 7 -> {
                Quest2 greenmichQuest2 = new Quest2("Greenmich's request");
                greenmichQuest2.setIcon(R.drawable.greenmich);
                greenmichQuest2.setDescription("You'll find Rare Earth in Greenweed Jungle. Just search for the belongings of miners.");
                Collectible gReward2 = ItemCatalog2.createPurpleArcaneSpark();
                greenmichQuest2.target = gReward2;
                // Rare Earth is built here with its own description instead of coming from a
                // catalog factory, so its text lives only in this case.
                Collectible rareEarth = ItemCatalog2.createLeveledItem(R.drawable.rare_earth, "Rare Earth", 18);
                rareEarth.setDescription("A coveted object of geologists.");
                greenmichQuest2.addRequiredItem(rareEarth);
                yield greenmichQuest2;
            }
            case 8 -> {
                Quest2 craftQuest2 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                craftQuest2.target = ItemCatalog2.createBoxOfGoods(2);
                // Crafting quests set a skill level threshold field instead of adding required
                // items. Here only armour smithing is set, to 7.
                craftQuest2.armorSmithLevel = 7;
                yield craftQuest2;
            }
            case 9 -> {
                Quest2 craftQuest1 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels to gain access to crafting Perks.");
                craftQuest1.target = ItemCatalog2.createRedArcaneSparks(2);
                craftQuest1.weaponSmithLevel = 6;
                // Both smithing levels must reach 6 for this quest. Case 14 sets only weapon
                // smithing, also to 6.
                craftQuest1.armorSmithLevel = 6;
                yield craftQuest1;
            }
            case 11 -> {
                Quest2 archMissionCell1 = new Quest2("The Archeologist's Request");
                archMissionCell1.target = ItemCatalog2.createGemstoneBag();
                archMissionCell1.addRequiredItem(ItemCatalog2.createColdLavaStone());
                yield archMissionCell1;
            }
            case 12 -> {
                Quest2 classQuest = new Quest2("Class Expertise");
                Eatable classReward = ItemCatalog2.createBasicItem(R.drawable.book_perks_learn, "Perks: Row IV.");
                classReward.setSellable(false);
                classReward.setMaxQuantity(1);
                classReward.setUnlockPerkRow(4);
                classReward.setDescription("Unlocks the fourth Perk row.");
                classQuest.target = classReward;
                // The row IV reward requires a row IV perk book, while case 0 unlocks row V from
                // other items. These two cases are the perk-row unlock quests.
                classQuest.addRequiredItem(ItemCatalog2.createPerkBookRowFour());
                yield classQuest;
            }
            case 13 -> {
                Quest2 stepsQuest = new Quest2("Explore the Warm Lake");
                stepsQuest.target = ItemCatalog2.createStepsResourceUpgradeIII(1);
                stepsQuest.addToolUse(100, GameState.current(), "MAP_ID_18", "Deadspring - Warm Lake");
                yield stepsQuest;
            }
            case 14 -> {
                Quest2 craftQuest3 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                craftQuest3.target = ItemCatalog2.createCharredGhostLeather(10);
                craftQuest3.weaponSmithLevel = 6;
                yield craftQuest3;
            }
            case 16 -> {
                Quest2 waysQuest2 = new Quest2("Breakfast for Travelling Mages");
                waysQuest2.target = ItemCatalog2.createPurpleArcaneSpark(1);
                waysQuest2.addRequiredItem(DamageCalculator.createTravelerRation(3));
                yield waysQuest2;
            }
            case 17 -> {
                Quest2 waysQuest3 = new Quest2("Charity in the graveyard");
                waysQuest3.target = ItemCatalog2.unholyOrbCache(2);
                waysQuest3.addRequiredItem(DamageCalculator.createGraveyardOffering(3));
                yield waysQuest3;
            }
            case 18 -> {
                Quest2 arenaQuest1 = new Quest2("Acquiring Resources");
                // Both the reward move and the required items are looked up for tier 7. The reward
                // is tied to the player's first class, and the items are tied to the player.
                arenaQuest1.target = ArenaPresets.getClassMove(7, player.getClazzFirst());
                arenaQuest1.addRequiredItems(ArenaPresets.getLevelItems(7, player));
                yield arenaQuest1;
            }
            case 19 -> {
                Quest2 craftQuest4 = GameUtils.createDescribedItem("Craftsmanship", "Hone your crafting skills.");
                craftQuest4.target = ItemCatalog2.createBoxOfGoods(3);
                // This quest is tracked by the craftedQuality4 count being 1, not by a smithing
                // level.
                craftQuest4.craftedQuality4 = 1;
                yield craftQuest4;
            }
            case 20 -> {
                Quest2 waysQuest4 = GameUtils.createDescribedItem("Antlers for a collector", "An old hunter in the local town is looking for Deer antlers.");
                waysQuest4.target = ItemCatalog2.createOldHunterBelt();
                waysQuest4.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.antler, "Antler", 16, 12));
                yield waysQuest4;
            }
            case 21 -> {
                Quest2 waysQuest5 = GameUtils.createDescribedItem("Local Tailors", "The local tailors have a great interest in acquiring Spider Silk.");
                waysQuest5.target = ItemCatalog2.createSpiderSilkCloth(10);
                waysQuest5.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.spider_silk_purple, "Spider Silk", 15, 5));
                yield waysQuest5;
            }
            case 22 -> {
                Quest2 laughingSisterMission2 = new Quest2("Laughing Sister's request");
                laughingSisterMission2.setIcon(R.drawable.laughing_sister);
                laughingSisterMission2.setDescription("If I could play along while I sing oh... That would be great! Ha ha ha!");
                Collectible lsReward = ItemCatalog2.createNatureOrb1();
                laughingSisterMission2.target = lsReward;
                laughingSisterMission2.addRequiredItem(ItemCatalog2.mandolin());
                yield laughingSisterMission2;
            }
            case 24 -> {
                Quest2 greenmichQuest3 = new Quest2("Greenmich's request");
                greenmichQuest3.setIcon(R.drawable.greenmich);
                greenmichQuest3.setDescription("You'll find the Steel Nails in disarmed traps across Deadspring.");
                Collectible grLastReward = ItemCatalog2.createYellowArcaneSpark();
                greenmichQuest3.target = grLastReward;
                // Like Rare Earth above, this item gets its description here because it is built
                // inline.
                Collectible venomMixerTools = ItemCatalog2.createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15, 4);
                venomMixerTools.setDescription("Used by the Goblin Henchman to brew various toxins.");
                greenmichQuest3.addRequiredItem(venomMixerTools);
                // The quest needs four different items together, and all four must be present.
                greenmichQuest3.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.nails, "Steel Nails", 15, 8));
                greenmichQuest3.addRequiredItem(ItemCatalog2.createPulverizedReagent(10));
                greenmichQuest3.addRequiredItem(ItemCatalog2.createDistilledWater(2));
                yield greenmichQuest3;
            }
            case 25 -> {
                Quest2 apothecaryQuest = GameUtils.createDescribedItem("The Apothecary's request", "Gather these invasive spores for the Apothecary.");
                apothecaryQuest.target = ItemCatalog2.createNatureOrb1();
                apothecaryQuest.addRequiredItem(ItemCatalog2.createMalignantSpore(30));
                yield apothecaryQuest;
            }
            case 26 -> l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.C0(2), ItemCatalog2.alchemyResources(3));
            case 27 -> {
                Quest2 cookingQuest2 = GameUtils.createDescribedItem("Cooking", "Advance your Cooking crafting Level by making food.");
                cookingQuest2.target = ItemCatalog2.createDevotionRing();
                cookingQuest2.cookingLevel = 4;
                yield cookingQuest2;
            }
            case 28 -> {
                Quest2 witchQuest1 = GameUtils.createDescribedItem("Mana Witchery", "It shouldn't be hard to get these if you mess around a little with Witchery.");
                // Here the required item is added before the target is set. In the other cases the
                // target is set first.
                witchQuest1.addRequiredItem(DamageCalculator.createManaBoost(5));
                witchQuest1.target = ItemCatalog2.createDevotionRing();
                yield witchQuest1;
            }
            // Same selection rule as case 5. Remainder 3 and any negative remainder share the
            // branch used for remainder 0, so the Q(2) quest is chosen in those cases as well.
            default -> player.getName().hashCode() % 4 == 0 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.Q(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 1 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.K(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 2 ? l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.J(2), ItemCatalog2.alchemyResources(3)) : l0_2.Z0(R.drawable.alchemy_quest_icon, l0_2.Q(2), ItemCatalog2.alchemyResources(3));
        };
    }

    // Throws any throwable without the compiler demanding it be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checked nowhere at runtime, so the original throwable
        // propagates unchanged. The RuntimeException return type exists only so a caller can write
        // "throw sneakyThrow(e)" and the compiler treats that path as ended.
        throw (T) thrown;
    }
}
