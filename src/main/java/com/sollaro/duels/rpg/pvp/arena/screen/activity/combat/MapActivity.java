/*
 * Runs one visit to a field map. The map is a grid of layer stacks, seven tiles wide, and the top
 * layer of each stack is drawn as a tappable tile. The visit also keeps a pool of resources such
 * as steps, optional field challenges and opponents that move. loadMap builds the challenge
 * player, the challenge list and the resource pool from the static currentMap, then drawField lays
 * out the tiles; each drawField pass first lets visible ListCells summon and moves each opponent
 * listed in movingLayers. A won combat comes back through onActivityResult, which advances the
 * tapped stack, redraws and grants XP, loot and challenge kills, while leaveMap completes what is
 * left, hands over found items and finishes with RESULT_OK.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

import mapview.MapListener;
import app.map.view.MapTileView;
import app.map.view.PlaceholderTileView;

import app.util.AppHelpers;

import app.support.GameUtils;

import app.effects.SpecialEffectsUtils;

import app.items.ItemCatalog2;

import app.arena.spawn.EnemyFactory;

import app.arena.util.SoundEffects;

import app.callbacks2.ListenerHub;
import app.callbacks2.ResultCallback;

import app.quest2.Quest2;

import app.arena.selection.QuestAdapter;
import app.arena.selection.SkillListener;

import app.core.SwitchingHandler;

import app.cell.CellSlot;
import app.cell.CrossMarkCell;
import app.cell.Cell;
import app.cell.ItemCell;
import app.cell.ListCell;
import app.cell.OpponentCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import app.cell.UnrevealedCell;

import app.dialog.ArenaDialog;
import app.dialog.CombatDialog;
import dialogs.DialogHost;

import app.combat.ui.BaseCombatActivity;
import app.combat.ui.MapExitClickListener;
import app.combat.ui.MapConfirmClickListener;

import game.layers.EnemyUnit;
import game.layers.LayerStack;
import layers.MapHost;

import prefs.PreferenceStore;

import chat.ChatLog;

import crash.CrashReporter;

import loader.TalentLoader;

import logging.LogTags;

import util.Skills;

import app.ui.GameState;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapActivity extends BaseCombatActivity implements MapListener,  View.OnClickListener, MapHost, SkillListener,
        DialogHost {
    /**
     * Map being played. It is static, so summonEnemies and every instance method read the same
     * map; loadMap shows an error dialog when it is null. Its layerStacks are indexed row by row,
     * seven per row, and movingLayers pairs a stack index with a moving opponent.
     */
    public static EnemyUnit currentMap;
    /**
     * Index of the tile whose opponent started the combat; onActivityResult advances that stack
     * and looks it up in movingLayers.
     */
    public int selectedIndex;
    public GridLayout fieldGrid;
    public View lootButton;
    public View mapProgress;
    public RecyclerView challengeList;
    /**
     * Replaced by each refreshQuests call that has challenges to show; leaveMap reads it, and it
     * stays null until the first such call.
     */
    public QuestAdapter questAdapter;
    /**
     * Separate Player that copies the character's name, class and talents. Challenge checks run
     * against it, and onActivityResult adds each defeated enemy's name to it.
     */
    public Player questPlayer;
    /**
     * Resource pool for this visit, steps included; hasUnitEntry decides when the leave controls
     * appear and which back dialog is shown.
     */
    public SwitchingHandler resourceHandler;
    public ViewGroup resourceContainer;
    public View leaveMapContainer;
    public Button leaveButton;

    /**
     * Challenges built by loadMap. Completed ones stay in this list and are filtered out by name
     * in refreshQuests.
     */
    public ArrayList<Quest2> questList = new ArrayList<>();
    /**
     * Names of claimed challenges; refreshQuests hides any quest whose name is listed here.
     */
    public final ArrayList<String> completedQuestNames = new ArrayList<>();
    /**
     * XP base for each win: onActivityResult grants baseXp × 2.5, truncated to int, before the
     * bonus, so 30 gives 75.
     */
    public int baseXp = 0;

    public boolean initialized = false;
    public boolean enabled = true;
    /**
     * Number of finished drawField passes, taken modulo each ListCell's count to decide when that
     * cell summons.
     */
    public int renderCount = 0;
    // set while a tile tap is handled; an opponent tap keeps it set until the combat returns
    public boolean clickInProgress;
    // the last tap used a step, so pending replacement layers may be placed
    public boolean stepUsed;
    // steps taken on this map visit (counted and logged by SwitchingHandler.takeStep)
    public int stepsTaken;

    /**
     * Places each slot of a ListCell around the tile at summonMasterIndex. A slot whose row and
     * column are both null gets random offsets of −1, 0 or +1 each. row is added to the index as
     * is and column is multiplied by 7, so master 10 with row −1 and column 1 targets 16. Targets
     * outside the list, or ones that would wrap between the last and first columns, are only
     * logged. An opponent with a reward is also appended to movingLayers so that drawField moves
     * it.
     */
    @SuppressWarnings("ConstantConditions")
    public static void summonEnemies(ArrayList<CellSlot> list, int summonMasterIndex) {
        Log.i("SUMM_", "- - - start");

        for(int i = 0; i < list.size(); i++) {
            CellSlot cellSlot = list.get(i);

            Integer row = cellSlot.row;
            Integer column = cellSlot.column;

            boolean canSummon = true;
            if(row == null && column == null) {
                row = EnemyFactory.getRandom().nextInt(3) - 1;
                column = EnemyFactory.getRandom().nextInt(3) - 1;
            }

            int summonIndex = summonMasterIndex + row;
            summonIndex = summonIndex + (column * 7);
            if(summonIndex < 0 || summonIndex >= currentMap.layerStacks.size()) {
                canSummon = false;
            }

            // Master in the last column (6, 13, …) with a target in the first column means a +1
            // offset wrapped onto the next row, e.g. 13 + 1 = 14.
            if((summonMasterIndex + 1) % 7 == 0 && summonIndex % 7 == 0) {
                canSummon = false;
            }

            // Mirror case: master 7 with row −1 gives 6, which is the end of the row above.
            if(summonMasterIndex % 7 == 0 && (summonIndex + 1) % 7 == 0) {
                canSummon = false;
            }

            if(!canSummon) {
                Log.i("SUMM_", i + ".: Summon Detail, to summonIndex: " + summonIndex + " | CANNOT SUMMON.");
            } else {
                Log.i("SUMM_", i + ".: Summon Detail, to summonIndex: " + summonIndex);

                LayerStack toLayerStack = currentMap.layerStacks.get(summonIndex);
                OpponentCell opponentCell = cellSlot.cell;
                // A slot holds either an opponent or an item; the item is added as an ItemCell
                // only when there is no opponent.
                if(opponentCell != null) {
                    toLayerStack.addLayer(opponentCell);

                    if(opponentCell.reward != null) {
                        currentMap.movingLayers.add(new Pair<>(summonIndex, opponentCell));
                    }
                } else {
                    ItemAbs item = cellSlot.item;
                    if(item != null) {
                        toLayerStack.addLayer(new ItemCell(item));
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless questPlayer meets the challenge. On success the quest is marked
     * optional, which leaveMap takes as already claimed. It then pays the gold price, grants and
     * shows the target, records the name so refreshQuests drops it, rolls talent bonuses, counts
     * the challenge for this map's name and rebuilds the challenge list.
     */
    public final void completeQuest(Quest2 quest2) {
        // Completion is checked against questPlayer, like the adapter and leaveMap, since kills
        // are tracked there separately.
        if(quest2.canBeCompletedBy(questPlayer)) {
            quest2.optional = true;
            Price price = quest2.getPrice(GameState.character);
            // A zero price gives no gold and shows no gold reward.
            if(price.getValue() > 0) {
                GameState.character.addCurrency(price);
                EnemyFactory.showEntity(this, new Reward(R.drawable.gold_coins, "+" + price.getValue() + " Gold"));
            }

            Entity entity = quest2.target;
            if(entity != null) {
                // An item target goes into the found items as well as being shown; other entity
                // targets are only shown.
                if(entity instanceof ItemAbs) {
                    ArrayList<ItemAbs> items = new ArrayList<>();
                    items.add((ItemAbs) entity);
                    addFoundItems(items);
                }
                EnemyFactory.showEntity(this, entity);
            }

            SoundEffects.playSound(this, R.raw.se_quest_done);

            completedQuestNames.add(quest2.getName());

            int bonusPercent = 0;
            ArrayList<ItemAbs> foundItems = new ArrayList<>();

            // Talent chances are summed through countTalentChance and compared with one roll of
            // 0–99. A total of 25 succeeds on rolls 0 to 24, one time in four, and a total of 100
            // or more succeeds on every roll.
            int random = EnemyFactory.getRandom().nextInt(100);
            for (Talent t : GameState.character.getTalents()) {
                bonusPercent = LogTags.countTalentChance(t, t.getChanceToGrantOneEatableGoldAfterChallenge(), bonusPercent);
            }
            if(random < bonusPercent) {
                ItemAbs scalingGold = ItemCatalog2.createScalingGoldCoins();
                foundItems.add(scalingGold);
            }

            // The extra essence roll applies only to challenges with kill requirements; it uses a
            // new roll and a bonus total that starts again from zero.
            if(quest2.killedEnemyRequirements.size() > 0) {
                random = EnemyFactory.getRandom().nextInt(100);
                bonusPercent = 0;
                for (Talent t : GameState.character.getTalents()) {
                    bonusPercent = LogTags.countTalentChance(t, t.getChanceToGrantExtraDeedOnWantedQuest(), bonusPercent);
                }
                if(random < bonusPercent) {
                    ItemAbs essence = ItemCatalog2.createEssence();
                    foundItems.add(essence);
                }
            }

            // Both bonus items go through one addFoundItems call; when neither roll hits, an empty
            // list is passed.
            addFoundItems(foundItems);

            GameState.character.increaseFieldChallengesDoneByOne(currentMap.getName());

            verifyCharacter();

            SoundEffects.playCoins(this);
            refreshQuests();
        }
    }

    /**
     * Rebuilds every tile view from currentMap. The order matters: ListCell summons and opponent
     * moves change layerStacks first, and only then is a MapTileView built for each stack, so the
     * views show the moved state. A stack with no current layer ends the pass with an error dialog
     * whose button leaves the map. Because the views were already removed, the grid stays empty in
     * that case.
     */
    public final void drawField(String flag) {
        FrameLayout.LayoutParams params;
        fieldGrid.removeAllViews();

        // The stored width is split into seven square tiles, and the remainder is shared between
        // left and right padding. A width of 1080 gives 154-pixel tiles and 1 pixel of padding on
        // each side.
        int realFieldHeight = Integer.parseInt(PreferenceStore.getInstance(this).get("width")) / 7;
        int horizontalMargin = (Integer.parseInt(PreferenceStore.getInstance(this).get("width")) % 7) / 2;

        for(int index = 0; index < currentMap.layerStacks.size(); index++) {
            LayerStack layerStack = currentMap.layerStacks.get(index);
            if(layerStack.getCurrentLayer() == null) {
                CrashReporter.getInstance().report(new Exception("MAP ERROR TRIGGERED ON: " + currentMap.getName()));
                ArenaDialog arenaDialog = new ArenaDialog(this, "Error found on Field: " + currentMap.getName(),
                        "You have triggered a rare game error. If you see this dialog please report this to the Game's Discord chanel," +
                                " or send me an email to support@game.example so I can fix this.\n\nThanks.");
                arenaDialog.setOkText(getString(R.string.ok));
                arenaDialog.artworkView = new MapExitClickListener(this, arenaDialog, 1);
                arenaDialog.show();
                return;
            }

            if(layerStack.getCurrentLayer() instanceof ListCell) {
                ListCell listCell = ((ListCell) layerStack.getCurrentLayer());
                // A visible ListCell summons on passes where renderCount divides evenly by its
                // count. With count 3 it summons on the first pass (renderCount 0) and then on
                // every third pass.
                if(listCell.visible && renderCount % listCell.count == 0) {
                    ChatLog.flush();
                    summonEnemies(listCell.content, index);
                }
            }
        }
        // Move the moving opponents around the map.
        int movingIndex = 0;
        // movingIndex follows the loop position so that set() overwrites the same entry. Opponents
        // summoned earlier in this pass were already appended, so they move in the same pass.
        for(Pair<Integer, OpponentCell> movingLayer : currentMap.movingLayers) {
            int summonIndex = movingLayer.first;
            // -100 marks an opponent that was already defeated.
            if(summonIndex == -100) {
                movingIndex++;
                continue;
            }

            OpponentCell opponentCell = movingLayer.second;

            ListenerHub reward = opponentCell.reward;
            // An index outside the grid is skipped, but movingIndex is still advanced at the end
            // of the loop.
            if(summonIndex < currentMap.layerStacks.size() && summonIndex >= 0) {
                LayerStack initialHome = currentMap.layerStacks.get(summonIndex);

                // Remove the moving opponents from their current stack.
                Iterator<Cell> iterator = initialHome.layers.iterator();
                // Every reward-carrying opponent on this stack is removed, not only this entry's
                // one; opponents listed in movingLayers are put back when their own entries are
                // processed.
                while (iterator.hasNext()) {
                    Cell cell = iterator.next();
                    if(cell instanceof OpponentCell && ((OpponentCell) cell).reward != null) {
                        iterator.remove(); // Remove the current element using the iterator
                    }
                }

                ArrayList<LayerStack> stacks = currentMap.layerStacks;
                // Rows off the top or bottom of the grid count as blocked, so an opponent on the
                // first or last row stays on the grid.
                boolean canMoveUp = summonIndex - 7 >= 0 && !stacks.get(summonIndex - 7).containsBlockingLayer();
                boolean canMoveDown = summonIndex + 7 < currentMap.layerStacks.size() && !currentMap.layerStacks.get(summonIndex + 7).containsBlockingLayer();
                boolean canMoveRight = summonIndex + 1 >= currentMap.layerStacks.size() || !currentMap.layerStacks.get(summonIndex + 1).containsBlockingLayer();
                boolean canMoveLeft = summonIndex - 1 < 0 || !currentMap.layerStacks.get(summonIndex - 1).containsBlockingLayer();

                boolean isLastColumn = (summonIndex + 1) % 7 == 0;
                boolean isFirstColumn = summonIndex % 7 == 0;

                if(isLastColumn) {
                    canMoveRight = false;
                }
                if(isFirstColumn) {
                    canMoveLeft = false;
                }

                // Diagonals: −6 is up-right, −8 up-left, +8 down-right and +6 down-left. The
                // column flags stop a diagonal from wrapping to the opposite edge.
                boolean canMoveUpRight = !isLastColumn && summonIndex - 6 >= 0 && !stacks.get(summonIndex - 6).containsBlockingLayer();
                boolean canMoveUpLeft = !isFirstColumn && summonIndex - 8 >= 0 && !stacks.get(summonIndex - 8).containsBlockingLayer();

                boolean canMoveDownRight = !isLastColumn && summonIndex + 8 < currentMap.layerStacks.size() && !stacks.get(summonIndex + 8).containsBlockingLayer();
                boolean canMoveDownLeft = !isFirstColumn && summonIndex + 6 < currentMap.layerStacks.size() && !stacks.get(summonIndex + 6).containsBlockingLayer();

                int totalX = 0;
                int totalY = 0;
                // Each drop is rolled by its percent chance, and its x,y vector is summed. Only
                // the signs of the totals pick one of eight directions. Example: (+1,0) and (0,+2)
                // both hitting gives up-right.
                // The moving opponent's ListenerHub holds its (chance, (x, y)) moves in target.
                @SuppressWarnings("unchecked")
                ArrayList<Pair<Integer, Pair<Integer, Integer>>> moveChances =
                        (ArrayList<Pair<Integer, Pair<Integer, Integer>>>) reward.target;
                for (Pair<Integer, Pair<Integer, Integer>> rewardDrop : moveChances) {
                    int chance = rewardDrop.first;
                    Pair<Integer, Integer> value = rewardDrop.second;
                    if (EnemyFactory.getRandom().nextInt(100) < chance) {
                        totalX += value.first;
                        totalY += value.second;
                    }
                }

                // mod stays 0 when the chosen direction is blocked, so the opponent goes back onto
                // its own tile. Example: totals (−1, +2) mean up-left, so index 20 moves to 12
                // when 12 is free.
                int mod = 0;
                int index2 = summonIndex;

                if(totalX == 0 && totalY == 0) {
                    // No movement.
                } else if(totalX == 0 && totalY > 0) {
                    if(canMoveUp) {
                        mod = -7;
                    } // up-middle
                } else if(totalX > 0 && totalY > 0) {
                    if(canMoveUpRight) {
                        mod = -6;
                    } // up-right
                } else if(totalX > 0 && totalY == 0) {
                    if(canMoveRight) {
                        mod = 1;
                    } // middle-right
                } else if(totalX > 0 && totalY < 0) {
                    if(canMoveDownRight) {
                        mod = 8;
                    } // down-right
                } else if(totalX == 0 && totalY < 0) {
                    if(canMoveDown) {
                        mod = 7;
                    } // down-middle
                } else if(totalX < 0 && totalY < 0) {
                    if(canMoveDownLeft) {
                        mod = 6;
                    } // down-left
                } else if(totalX < 0 && totalY == 0) {
                    if(canMoveLeft) {
                        mod = -1;
                    } // middle-left
                } else if(totalX < 0 && totalY > 0) {
                    if(canMoveUpLeft) {
                        mod = -8;
                    } // up-left
                } else {
                    // All nine sign combinations of the two totals are handled above, so integer
                    // totals do not reach this branch.
                    throw new RuntimeException(SpecialEffectsUtils.concatIntPair("Ez hogy futhat le: x: ", totalX, ", y: ", totalY));
                }

                index2 = index2 + mod;

                // The new index is recorded; every allowed move stays on the grid.
                currentMap.movingLayers.set(movingIndex, new Pair<>(index2, opponentCell));

                if(index2 < currentMap.layerStacks.size() && index2 >= 0) {
                    LayerStack layerStackExpectAdd = currentMap.layerStacks.get(index2);
                    // overlayIndex is clamped to the list size, so the insertion at the layer
                    // being shown stays within range and the opponent becomes the visible layer.
                    if(layerStackExpectAdd.overlayIndex > layerStackExpectAdd.layers.size()) {
                        layerStackExpectAdd.overlayIndex = layerStackExpectAdd.layers.size();
                    }
                    layerStackExpectAdd.layers.add(layerStackExpectAdd.overlayIndex, opponentCell);
                }
            }
            movingIndex++;
        }

        // Each tile view gets its index, its stack and the shared found-items list. It acts as its
        // own click handler and reports back through listener.
        for(int index = 0; index < currentMap.layerStacks.size(); index++) {
            LayerStack layerStack = currentMap.layerStacks.get(index);
            MapTileView mapTileView = new MapTileView(this);
            View.inflate(mapTileView.getContext(), R.layout.field_view, mapTileView);
            mapTileView.listener = this;
            mapTileView.index = index;
            mapTileView.layerStack = layerStack;
            mapTileView.foundItems = foundItems;
            mapTileView.iconView = mapTileView.findViewById(R.id.field_iv);
            mapTileView.quantityText = mapTileView.findViewById(R.id.field_quantity_tv);
            params = new FrameLayout.LayoutParams(realFieldHeight, realFieldHeight);
            mapTileView.layoutParams = params;
            mapTileView.setLayoutParams(params);
            mapTileView.setOnClickListener(mapTileView);
            ChatLog.flush();
            mapTileView.bindCell(currentMap.layerStacks, GameState.character);
            fieldGrid.addView(mapTileView);
        }
        fieldGrid.setPadding(horizontalMargin, 0, horizontalMargin, 0);

        // The leave controls are shown once the pool holds no unit entry.
        if(!resourceHandler.hasUnitEntry()) {
            leaveMapContainer.setVisibility(View.VISIBLE);
        }
        // Incremented only after a full pass; the early return on a broken stack leaves it
        // unchanged, so the ListCell timing does not move forward.
        renderCount++;
    }

    /**
     * Shows each pool entry as quantity, name and icon, with each view half the stored width wide.
     * The container is cleared first, so a repeated call after a step replaces the old views
     * instead of adding to them.
     */
    public final void drawResources() {
        resourceContainer.removeAllViews();

        for(int index = 0; index < resourceHandler.entries.size(); index++) {
            int mapWidth = Integer.parseInt(PreferenceStore.getInstance(this).get("width"));
            Resource resource = resourceHandler.entries.get(index);
            PlaceholderTileView resourceView = new PlaceholderTileView(this);
            View.inflate(resourceView.getContext(), R.layout.map_resource_child_view, resourceView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mapWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            resourceView.setLayoutParams(params);
            TextView quantityText = resourceView.findViewById(R.id.map_resource_quantity_tv);
            TextView nameText = resourceView.findViewById(R.id.map_resource_name_tv);
            ImageView iconView = resourceView.findViewById(R.id.map_resource_iv);
            quantityText.setText(resource.getQuantity() + "x");
            nameText.setText(resource.getName());
            iconView.setImageResource(resource.getIcon());
            resourceContainer.addView(resourceView);
        }
    }

    /**
     * Completes each challenge that questPlayer can finish and that is not yet marked optional. It
     * then moves every found item to the character's inventory or mailbox, runs verifyCharacter
     * and finishes with RESULT_OK. Challenges are completed first, so any addFoundItems calls from
     * completeQuest happen before the hand-over loop.
     */
    public final void leaveMap() {
        // Complete every finished challenge before leaving.
        if(questAdapter != null) {
            for (Quest2 quest : (ArrayList<Quest2>) questAdapter.quests) {
                if (quest != null && quest.canBeCompletedBy(questPlayer) && !quest.optional) {
                    completeQuest(quest);
                }
            }
        }
        for (ItemAbs foundItem : (ArrayList<ItemAbs>) foundItems) {
            GameState.character.addItemToInventoryOrMailbox(foundItem);
        }
        verifyCharacter();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Sets up a map visit from currentMap. When it is null, only a non-cancelable dialog whose
     * button leaves the map is shown. Otherwise it builds questPlayer, a field challenge for maps
     * of level 10 or more, and the resource pool. It then trims four fixed stacks, draws
     * everything and rolls a talent-based essence.
     */
    public final void loadMap(String flag) {
        if (currentMap == null) {
            CrashReporter.getInstance().report(new Exception("Map couldn't load. It was null. Probably onSavedInstance issue?"));
            ArenaDialog arenaDialog = new ArenaDialog(this, "The map couldn't load for some reason. Please report this issue to the developer on Discord.");
            arenaDialog.setCancelable(false);
            arenaDialog.setOkText(getString(R.string.leave));
            arenaDialog.artworkView = new MapExitClickListener(this, arenaDialog, 0);
            arenaDialog.show();
        } else {
            // A new Player on each load, so kills recorded on it belong to this visit only.
            questPlayer = new Player();
            questPlayer.setName("Copy of " + GameState.character.getName() + " for MapActivity Quests.");
            questPlayer.setClazzFirst(GameState.character.getClazzFirst());
            questPlayer.setTalents(GameState.character.getTalents());

            ArrayList<Quest2> questCopy = new ArrayList<>();

            if (currentMap.getLevel() >= 10) {
                // A random temporary name, because the name is what completedQuestNames and
                // refreshQuests use to tell challenges apart.
                String tempQuestName = "temp_id_" + EnemyFactory.getRandom().nextInt(Integer.MAX_VALUE);
                Quest2 newQuest = new Quest2("Field Challenge");
                newQuest.setIcon(R.drawable.map_list_item_icon);
                newQuest.setName(tempQuestName);
                newQuest.setExperienceOverride(0);
                newQuest.goldMultiplier = 3f;
                newQuest.target = ItemCatalog2.createQuestTarget();

                // The loops below collect what the map can support: trap resources, non-step
                // passage resources, non-boss enemies and cross-mark labels. One of the non-empty
                // categories is then picked at random as the challenge type.
                ArrayList<Combatant> foundableMapEnemies = new ArrayList<>();
                ArrayList<String> foundableBombs = new ArrayList<>();
                ArrayList<Resource> foundableMapResources = new ArrayList<>();
                SwitchingHandler exchangeAbleResources = new SwitchingHandler(7);
                for (LayerStack child : currentMap.layerStacks) {
                    for (Cell layer : (ArrayList<Cell>) child.layers) {
                        if(layer instanceof TrapCell) {
                            ChatLog.flush();
                            TrapCell trapCell = ((TrapCell) layer);
                            Resource trap = trapCell.trap;
                            Resource newCounted = new Resource(trap);
                            if(foundableMapResources.size() > 0) {
                                for (Resource foundableMapResource : foundableMapResources) {
                                    if (foundableMapResource.equals(newCounted)) {
                                        foundableMapResource.setQuantity(foundableMapResource.getQuantity() + newCounted.getQuantity());
                                    }
                                }
                            } else {
                                foundableMapResources.add(newCounted);
                            }
                        }
                    }
                }
                Log.i("LOGOS_", "foundableMapResources: " + foundableMapResources);
                for (LayerStack layerStack : currentMap.layerStacks) {
                    for (Cell layer : (ArrayList<Cell>) layerStack.layers) {
                        if(layer instanceof OpponentCell) {
                            ChatLog.flush();
                            OpponentCell opponentCell = (OpponentCell) layer;
                            Combatant combatant = opponentCell.opponent;
                            // Opponents placed directly on the map count only when they are not
                            // bosses.
                            if(!combatant.isBoss()) {
                                foundableMapEnemies.add(combatant);
                            }
                        } else if(layer instanceof TrapPassageCell) {
                            ChatLog.flush();
                            TrapPassageCell trapPassageCell = (TrapPassageCell) layer;
                            Resource trap = trapPassageCell.trap;
                            if (!trap.equals(GameState.stepResource())) {
                                exchangeAbleResources.mergeEntity(trap);
                            }
                        } else if(layer instanceof ListCell) {
                            ChatLog.flush();
                            ListCell listCell = (ListCell) layer;
                            for (CellSlot entry : (ArrayList<CellSlot>) listCell.content) {
                                OpponentCell opponentCell = entry.cell;
                                if(opponentCell != null) {
                                    // An enabled list adds each of its opponents with a 50%
                                    // chance. A disabled but visible list adds each opponent 6 −
                                    // count times, at least once, so count 2 adds four copies and
                                    // count 7 adds one. These copies weight both the random pick
                                    // and the kill target.
                                    if(listCell.enabled) {
                                        if(EnemyFactory.getRandom().nextInt(100) < 50) {
                                            Combatant combatant = opponentCell.opponent;
                                            ChatLog.flush();
                                            foundableMapEnemies.add(combatant);
                                        }
                                    } else {
                                        if(listCell.visible) {
                                            int rarity = 6 - listCell.count;
                                            if(rarity < 1) {
                                                rarity = 1;
                                            }
                                            for (int i = 0; i < rarity; i++) {
                                                Combatant combatant = opponentCell.opponent;
                                                ChatLog.flush();
                                                foundableMapEnemies.add(combatant);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if(layer instanceof CrossMarkCell) {
                            foundableBombs.add(((CrossMarkCell) layer).label);
                        }
                    }
                }

                ArrayList<String> options = new ArrayList<>();
                if(exchangeAbleResources.entries.size() > 0) {
                    options.add("map_resource");
                }
                if(foundableMapEnemies.size() > 0) {
                    options.add("slain");
                }
                if(foundableBombs.size() > 0) {
                    options.add("bomb");
                }

                if(options.size() > 0) {
                    String choosenOption = GameUtils.pickRandom(options, EnemyFactory.getRandom());
                    if (choosenOption.equals("map_resource")) {
                        Resource tradableExistingResource = exchangeAbleResources.entries.get(EnemyFactory.getRandom().nextInt(exchangeAbleResources.entries.size()));
                        // The target starts at a quarter of the picked pool entry's quantity, with
                        // a minimum of 1, so a quantity of 10 needs 2.
                        int quantityNeeded = tradableExistingResource.getQuantity() / 4;
                        if(quantityNeeded < 1) {
                            quantityNeeded = 1;
                        }
                        if(foundableMapResources.size() == 0) {
                            // Nothing on the map to build the challenge from.
                        } else {
                            Log.i("LOGOS_", "bent1");
                            boolean hasErrors = false;
                            for (Resource foundableMapResource : foundableMapResources) {
                                if (tradableExistingResource.equals(foundableMapResource)) {
                                    Log.i("LOGOS_", "van: " + foundableMapResource);
                                    if(quantityNeeded > foundableMapResource.getQuantity()) {
                                        Log.i("LOGOS_", "quantityNeeded: " + quantityNeeded + " > " + foundableMapResource.toString());
                                        quantityNeeded = foundableMapResource.getQuantity() / 4;
                                        if(quantityNeeded < 1) {
                                            quantityNeeded = 1;
                                            hasErrors = true;
                                        }
                                    }
                                }
                            }
                            if(hasErrors) {
                                newQuest.resourceRequirements.add(new Pair<>(
                                        new Pair<>(currentMap.getName(), currentMap.getDisplayName()),
                                        new Pair<>(tradableExistingResource.getName(), quantityNeeded)));
                                questCopy.add(newQuest);
                            } else {
                                newQuest.addToolUse(30, GameState.stepResource(), currentMap.getName(), currentMap.getDisplayName());
                                questCopy.add(newQuest);
                            }
                        }
                    } else if(choosenOption.equals("bomb")) {
                        String choosenBomb = GameUtils.pickRandom(foundableBombs, EnemyFactory.getRandom());
                        int count = 0;
                        for (String foundableEnemy : foundableBombs) {
                            if (choosenBomb.equals(foundableEnemy)) {
                                count++;
                            }
                        }
                        // The trigger count is a fifth of the cross marks that share the chosen
                        // label, with a minimum of 1, so 12 matching marks need 2.
                        int trigger = count / 5;
                        if(trigger < 1) {
                            trigger = 1;
                        }
                        newQuest.layerTriggers.add(new Pair<>(choosenBomb, trigger));
                        questCopy.add(newQuest);
                    } else if(choosenOption.equals("slain")) {
                        Combatant choosenEnemy = GameUtils.pickRandom(foundableMapEnemies, EnemyFactory.getRandom());
                        int count = 0;
                        for (Combatant foundableEnemy : foundableMapEnemies) {
                            if (choosenEnemy.getName().equals(foundableEnemy.getName())) {
                                count++;
                            }
                        }
                        // The kill requirement is a third of the entries that match by name,
                        // ListCell copies included, with a minimum of 1, so 7 matches need 2.
                        int reqKilled = count / 3;
                        if(reqKilled < 1) {
                            reqKilled = 1;
                        }
                        newQuest.addEnemy(this, choosenEnemy, reqKilled);
                        questCopy.add(newQuest);
                    }
                }
            }

            // When no challenge was built, questList becomes empty and refreshQuests hides the
            // challenge panel.
            questList = questCopy;

            // The pool starts with 26 steps. Each field resource upgrade is matched by name to a
            // resource, which gets the upgrade value as its quantity and is merged in.
            resourceHandler = new SwitchingHandler((MapHost) this);
            resourceHandler.mergeEntity(GameState.stepResourceOf(26));
            for (Map.Entry<String, Integer> entry : GameState.character.getFieldResourceUpgrades().entrySet()) {
                String k = entry.getKey();
                int quantity = entry.getValue();

                Resource r;
                if(k.equals(GameState.stepResource().getName())) {
                    r = GameState.stepResource();
                } else if(k.equals(GameState.goldResource().getName())) {
                    r = GameState.goldResource();
                } else if(k.equals(GameState.ironResource().getName())) {
                    r = GameState.ironResource();
                } else if(k.equals(GameState.namedResource(R.drawable.key, "Key").getName())) {
                    r = GameState.namedResource(R.drawable.key, "Key");
                } else if(k.equals(GameState.woodResource().getName())) {
                    r = GameState.woodResource();
                } else if(k.equals(GameState.namedResource(R.drawable.stick, "Stick").getName())) {
                    r = GameState.namedResource(R.drawable.stick, "Stick");
                } else if(k.equals(GameState.herbResource().getName())) {
                    r = GameState.herbResource();
                } else if(k.equals(GameState.namedResource(R.drawable.torch_unlit, "Unlit Torch").getName())) {
                    r = GameState.namedResource(R.drawable.torch_unlit, "Unlit Torch");
                } else if(k.equals(GameState.namedResource(R.drawable.keystone_green,  "Green Keystone").getName())) {
                    r = GameState.namedResource(R.drawable.keystone_green,  "Green Keystone");
                } else if(k.equals(GameState.namedResource(R.drawable.keystone_purple, "Purple Keystone").getName())) {
                    r = GameState.namedResource(R.drawable.keystone_purple, "Purple Keystone");
                } else if(k.equals(GameState.namedResource(R.drawable.keystone_yellow, "Yellow Keystone").getName())) {
                    r = GameState.namedResource(R.drawable.keystone_yellow, "Yellow Keystone");
                } else if(k.equals(GameState.namedResource(R.drawable.keystone_red, "Red Keystone").getName())) {
                    r = GameState.namedResource(R.drawable.keystone_red, "Red Keystone");
                } else if(k.equals(GameState.stoneResource().getName())) {
                    r = GameState.stoneResource();
                } else {
                    // An upgrade name with no branch here stops the load with an exception, so
                    // each upgradeable resource needs its own branch.
                    throw new RuntimeException("Missing resource: ".concat(k));
                }

                r.setQuantity(quantity);
                resourceHandler.mergeEntity(r);
            }
            for (Talent talent : GameState.character.getTalents()) {
                if(talent.getExtraStepsDuringFields() != 0) {
                    // Talents add stacks × extra steps: 2 stacks at 3 each add 6 steps.
                    int extraStepsAdded = talent.getStacks() * talent.getExtraStepsDuringFields();
                    Resource extraSteps = GameState.stepResourceOf(extraStepsAdded);
                    resourceHandler.mergeEntity(extraSteps);
                }
            }

            int firstEnemyLayerIndex = 2;
            int secondEnemyLayerIndex = 3;
            int thirdEnemyLayerIndex = 4;

            int chestLayerIndex = 10;

            // Keep only the last layer on these stacks.
            List<Integer> mapPassedInLayers = Arrays.asList(firstEnemyLayerIndex, secondEnemyLayerIndex, thirdEnemyLayerIndex, chestLayerIndex);
            // The map needs at least 11 stacks because index 10 is read. Removing index 0
            // repeatedly leaves only the final layer on each listed stack.
            for (Integer index : new ArrayList<>(mapPassedInLayers)) {
                LayerStack layerStack = currentMap.layerStacks.get(index);
                while(layerStack.layers.size() > 1) {
                    layerStack.layers.remove(0);
                }
            }

            // Drawing comes after the pool is built, because drawField calls
            // resourceHandler.hasUnitEntry to decide whether to show the leave controls.
            drawField("loadAndDrawEverything - ".concat(flag));

            drawResources();
            updateLevelProgress();
            refreshQuests();

            // The essence roll works like the challenge bonuses: the talent chances are summed and
            // compared with one roll of 0–99.
            ArrayList<ItemAbs> foundItems = new ArrayList<>();
            int bonusPercent = 0;
            for (Talent t : GameState.character.getTalents()) {
                bonusPercent = LogTags.countTalentChance(t, t.getChanceToGrantOneEssenceAfterField(), bonusPercent);
            }
            int random = EnemyFactory.getRandom().nextInt(100);
            if(random < bonusPercent) {
                ItemAbs essence = ItemCatalog2.createEssence();
                foundItems.add(essence);
            }
            addFoundItems(foundItems);
        }
    }

    /**
     * Shows challenges only on maps of level 10 or more. Each call filters out completed names and
     * installs a new adapter bound to questPlayer. When nothing is left, the panel is hidden
     * instead and questAdapter keeps the previous adapter.
     */
    public final void refreshQuests() {
        if(currentMap.getLevel() >= 10) {
            ArrayList<Quest2> refreshedQuests = new ArrayList<>();
            for (Quest2 questEntry : questList) {
                if(!completedQuestNames.contains(questEntry.getName())) {
                    refreshedQuests.add(questEntry);
                }
            }

            if(refreshedQuests.size() == 0) {
                findViewById(R.id.challange_event_in_map_cont).setVisibility(View.GONE);
            } else {

                questAdapter = new QuestAdapter(this, questPlayer, refreshedQuests, this);
                challengeList.setLayoutManager(new LinearLayoutManager(this));
                challengeList.setAdapter(questAdapter);
            }
        } else {
            findViewById(R.id.challange_event_in_map_cont).setVisibility(View.GONE);
        }
    }

    /**
     * Reveals one tile. When a CrossMarkCell is on top, the stack is advanced past it and the
     * refresh spreads to the neighbours: the four sides when drawNeighbours is true, and the four
     * diagonals otherwise. Each neighbour keeps the same mode, so connected cross marks open as a
     * chain. The tile is then advanced and rebound only when forced or still unrevealed.
     */
    public final void refreshCell(int index, boolean force, boolean drawNeighbours) {
        MapTileView fieldView = ((MapTileView) fieldGrid.getChildAt(index));
        LayerStack layerStack = currentMap.layerStacks.get(index);
        if(layerStack.getCurrentLayer() instanceof CrossMarkCell) {
            layerStack.advance();

            if(drawNeighbours) {
                refreshAdjacent(index, force);
            } else {
                refreshDiagonals(index, force);
            }
        }

        if(force || layerStack.getCurrentLayer() instanceof UnrevealedCell) {
            layerStack.advance();
            ChatLog.flush();
            fieldView.bindCell(currentMap.layerStacks, GameState.character);
        }
    }

    /** Notes a tile tap that could not be completed, so stuck taps show up in the log. */
    public final void logClickIssue(String message) {
        Log.w("MAP_CLICK_", message);
    }

    public final void setProgressVisible(boolean visible) {
        if(visible) {
            mapProgress.setVisibility(View.VISIBLE);
        } else {
            mapProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the tiles above, below, left and right of index and skips any side that is off the
     * grid; index 10 on a 35-tile map refreshes 3, 17, 9 and 11.
     */
    public final void refreshAdjacent(int index, boolean force) {
        // Any index from the second row on (7 or more) refreshes the cell above.
        if(index < 0 || index >= 7) {
            refreshCell(index - 7, force, true);
        }
        // The tile below is refreshed only when index + 7 is inside the list.
        if(index <= currentMap.layerStacks.size() - 7) {
            if(index < currentMap.layerStacks.size() - 7) {
                refreshCell(index + 7, force, true);
            }
        }
        // Left and right are skipped at the first and last columns so that they do not reach into
        // the next or previous row.
        if(index % 7 != 0) {
            refreshCell(index - 1, force, true);
        }
        if((index + 1) % 7 != 0) {
            refreshCell(index + 1, force, true);
        }
    }

    /**
     * Refreshes the four diagonal tiles. Index 15 on a 35-tile map refreshes 7, 9, 21 and 23, and
     * the column flags stop a diagonal from wrapping to the opposite edge.
     */
    public final void refreshDiagonals(int index, boolean force) {
        boolean isFirst = index % 7 == 0;
        boolean isLast = (index + 1) % 7 == 0;

        if(!isFirst && index > 7) {
            refreshCell(index - 7 - 1, force, false);
        }
        if(!isLast && index >= 7) {
            refreshCell((index - 7) + 1, force, false);
        }

        if(!isFirst && index < currentMap.layerStacks.size() - 7) {
            refreshCell(index + 7 - 1, force, false);
        }
        if(!isLast && index < currentMap.layerStacks.size() - 7) {
            refreshCell(index + 7 + 1, force, false);
        }
    }

    // User interaction events -----------------------------------------------------------------------------------------------------------
    @Override
    public final void onSkillAdded(Quest2 quest2) {
        // Adapter callback that shows the challenge's details for the character.
        Skills.showQuestDialog(this, quest2, GameState.character);
    }
    @Override
    public final void onSkillsCleared() {

    }

    @Override
    public final void onSkillRemoved(Quest2 quest2) {
        // The adapter's removal callback is how a challenge gets claimed; completeQuest still
        // checks it against questPlayer first.
        completeQuest(quest2);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 205 is the combat request. Only that code is handled here, after the base class has seen
        // every result.
        if(requestCode == 205) {
            boolean win = data.getBooleanExtra("win", false);
            if(win) {
                LayerStack layerStack = currentMap.layerStacks.get(selectedIndex);
                Cell cell = layerStack.getCurrentLayer();
                if(cell instanceof OpponentCell) {
                    OpponentCell opponentCell = (OpponentCell) cell;
                    if(opponentCell.reward != null) {
                        OpponentCell removed = null;
                        // Mark the defeated moving opponent so it is not moved again.
                        int removalIndexToChange = 0;
                        for(int i = 0; i < currentMap.movingLayers.size(); i++) {
                            Pair<Integer, OpponentCell> entry = currentMap.movingLayers.get(i);
                            // Finds the movingLayers entry at the tapped index, where the last
                            // match wins. It is marked −100 so that drawField stops moving it.
                            if(entry.first == selectedIndex) {
                                removed = entry.second;
                                removalIndexToChange = i;
                            }
                        }
                        currentMap.movingLayers.set(removalIndexToChange, new Pair<>(-100, removed));
                    }
                }
                // The stack advances past the defeated opponent before the redraw, and the redraw
                // also moves the other opponents.
                layerStack.advance();

                drawField("on activity result");

                // XP is granted only below level 25. For example, baseXp 40 gives 100 before
                // applyPercentBonus is applied with the xp extra from the result.
                if(GameState.character.getLevel() < 25) {
                    int xpBonusAmongPlayers = data.getIntExtra("xp", 0);
                    int xp = (int) (baseXp * 2.5f);
                    xp = AppHelpers.applyPercentBonus(xp, xpBonusAmongPlayers);

                    // When increaseXp returns true, the level-up dialog opens, an announcement is
                    // sent in the background and a level-up entry is logged; otherwise only the XP
                    // gained is shown.
                    if(GameState.character.increaseXp(xp)) {
                        new CombatDialog(this, GameState.character).show();
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(GameState.character));
                        AppHelpers.logLevelUp(this, GameState.character, "map");
                    } else {
                        EnemyFactory.showXpMessage(this, xp);
                    }
                }

                // The kill is recorded on questPlayer, which challenges are checked against, and
                // the prepared enemy's loot is worked out with the current found items.
                questPlayer.addKilledEnemy(CombatActivity.preparedEnemy.getName());
                addFoundItems(CombatActivity.preparedEnemy.getLoot(GameState.character, foundItems));

                verifyCharacter();
                updateLevelProgress();

                // The challenge list is rebuilt so that challenges which became completable show
                // up.
                refreshQuests();
            } else {
                // Ran away from the enemy encounter.
                if(resourceHandler.hasUnitEntry()) {
                    // Running away costs one step only while the pool has a unit entry, and the
                    // pool view is then redrawn.
                    resourceHandler.onStepTaken();
                    Reward reward = new Reward(R.drawable.step_icon, "You ran away. -1 Step.");
                    reward.setQuality(6);
                    GameState.showReward(reward);

                    drawResources();
                }
                showDeathTip(data);
            }

            // Checked after either outcome, so the leave controls appear as soon as the pool has
            // no unit entry.
            if(!resourceHandler.hasUnitEntry()) {
                leaveMapContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super and does not leave directly. It opens a confirm dialog handled
        // by MapConfirmClickListener: mode 0 when the pool has no unit entry, and mode 1 with the
        // remaining step count otherwise.
        if(!resourceHandler.hasUnitEntry()) {
            Skills.showConfirmDialog(this, "Map complete", Html.fromHtml("You don't have any more steps. " +
                    "<strong><font color=\"#80e01a\">Leave if you want.</font></strong>"),
                    new MapConfirmClickListener(this, 0));
        } else {
            Resource foundStepResourceEntry = null;
            for (Resource entry : resourceHandler.entries) {
                if(entry.equals(GameState.stepResource())) {
                    foundStepResourceEntry = entry;
                    break;
                }
            }
            // A pool that still has a unit entry but no step entry is treated as an illegal state
            // and throws.
            if(foundStepResourceEntry != null) {
                int stepCount = foundStepResourceEntry.getQuantity();
                // The two texts differ only in singular or plural for the step count.
                Skills.showConfirmDialog(this, "Leave?", stepCount == 1 ? Html.fromHtml("You still have " +
                                "<strong><font color=\"#80e01a\"> " + stepCount + " step.</font></strong> You want to" +
                                "<strong><font color=\"#e43b3b\"> leave? </font></strong>") :
                                Html.fromHtml("You still have " +
                                        "<strong><font color=\"#80e01a\"> " + stepCount + " steps.</font></strong> You want to" +
                                        "<strong><font color=\"#e43b3b\"> leave? </font></strong>"),
                        new MapConfirmClickListener(this, 1));
            } else {
                throw new RuntimeException("No steps in cache, that is an illegal state.");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance reports RESULT_CANCELED and calls finish(). finish only schedules
        // the close, so the setup below still runs.
        if(savedInstanceState != null) {
            setResult(RESULT_CANCELED);
            finish();
        }
        setContentView(R.layout.activity_map);
        mapProgress = findViewById(R.id.map_pb);
        challengeList = findViewById(R.id.challenge_rv_in_map);
        xpBar = findViewById(R.id.xp_pb);
        levelProgressText = findViewById(R.id.xp_tv);
        infoText = findViewById(R.id.loot_count_tv);
        fieldGrid = findViewById(R.id.grid_layout_for_field);
        resourceContainer = findViewById(R.id.grid_layout_for_map_resources);
        lootButton = findViewById(R.id.loot_btn);
        lootButton.setOnClickListener(this);
        leaveMapContainer = findViewById(R.id.leave_map_cont);
        leaveButton = findViewById(R.id.leave_map_btn);
        leaveButton.setOnClickListener(this);

        // Without a loaded character, the talent loader runs with a ResultCallback instead of
        // loadMap being called here.
        if(GameState.character == null) {
            new TalentLoader(Skills.getToken(this), Skills.getUserId(this)).load(new ResultCallback(this, 16));
        } else {
            loadMap("Sync way");
        }
    }
    @Override
    public void onClick(View view) {
        // The loot button lists the found items, and the leave button goes through leaveMap so
        // that challenges and items are settled first.
        if(view.equals(lootButton)) {
            showFoundItems();
        } else if(view.equals(leaveButton)) {
            leaveMap();
        }
    }
}
