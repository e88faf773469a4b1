/*
 * Draws one tile of a seven-column map grid and turns taps on it into game actions. The owner
 * fills the public fields, then calls bindCell to set the icon, count badge, accessibility text
 * and whether the tile takes input. onClick casts the listener to MapActivity, reads this tile's
 * LayerStack from MapActivity.currentMap and acts on the current layer's type. Most branches spend
 * a step, advance the stack and apply the layer's content; passage, warning and dialog cells open
 * a dialog or request server time instead. After a spent step, pending replacements are applied
 * and the map is redrawn.
 */
package app.map.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import app.util.AppHelpers;
import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.core.SwitchingHandler;
import chat.Registry;

import app.cell.Cell;
import app.cell.CellMark;
import app.cell.CrossMarkCell;
import app.cell.DialogCell;
import app.cell.ExperienceCell;
import app.cell.ItemCell;
import app.cell.ItemPassageCell;
import app.cell.ListCell;
import app.cell.OpponentCell;
import app.cell.ScoutingCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import app.cell.UnrevealedCell;
import app.cell.UniqueItemCell;
import app.cell.WarningSignCell;

import app.dialog.CombatDialog;
import app.dialog.InfoDialog;
import app.dialog.OverturnerDetailDialog;
import app.dialog.PayResourceDialog;

import app.support2.WrapperHolder;

import game.layers.EnemySize;
import game.layers.LayerStack;

import pay.PayContext;

import util.Skills;

import app.ui.GameState;

import helpers.ArrayUtils;
import mapview.MapListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

/**
 * A single grid cell view that listens for both taps and long presses on itself; index is its
 * 0-based position in a grid seven tiles wide.
 */
public final class MapTileView extends FrameLayout implements
        View.OnClickListener, View.OnLongClickListener {
    /**
     * The view fields are public, so the owner sets them after construction. bindCell and onClick
     * use iconView, quantityText, layoutParams, layerStack, listener and index and fail if any of these is still
     * null.
     */
    public ImageView iconView;
    /**
     * Shows the count badge ("x3") or a signed resource amount. Nothing in this class hides it, so
     * on tiles without a count its visibility depends on how the owner set it up.
     */
    public TextView quantityText;
    /**
     * Reapplied to iconView on every bindCell call.
     */
    public FrameLayout.LayoutParams layoutParams;

    /**
     * Layers of this tile; getCurrentLayer picks what is shown, and layers/overlayIndex are read
     * directly to count stacked opponents.
     */
    public LayerStack layerStack;
    /**
     * Must be a MapActivity, because onClick and onLongClick cast it to one.
     */
    public MapListener listener;
    /**
     * Passed to resolveIcon in bindCell, so icons reflect this list rather than the list given to
     * bindCell.
     */
    public ArrayList foundItems;

    /**
     * 0-based grid position; row is index / 7 and column is index % 7.
     */
    public int index;
    /**
     * Set by bindCell. When it is false, onClick and onLongClick ignore input.
     */
    public boolean activeTile;

    public MapTileView(Context context) {
        super(context);
    }

    /**
     * Converts index to 1-based coordinates, e.g. index 15 gives row 3 (15 / 7 = 2, plus 1) and
     * column 2 (15 % 7 = 1, plus 1).
     */
    private String getCoordinatesForAccessibilityLabel() {
        int row = (index / 7) + 1;
        int column = (index % 7) + 1;
        return "row: " + row + ", column: " + column;
    }

    /**
     * Refreshes the tile from its current layer. itemsToAdd must be the full list of LayerStack
     * tiles, since unrevealed tiles test their neighbours in it; player is only used to resolve
     * the icon. activeTile is recomputed on every call.
     */
    public final void bindCell(ArrayList itemsToAdd, Player player) {
        Cell currentLayer = layerStack.getCurrentLayer();

        Registry.ensureInitialized();
        // The icon resolves against the foundItems field, not the itemsToAdd argument.
        int info = currentLayer.resolveIcon(getContext(), player, foundItems);
        // For an unrevealed tile with an open neighbour, updateNeighborIcons below overwrites this
        // image with the question mark.
        iconView.setImageResource(info);
        iconView.setLayoutParams(layoutParams);

        if (currentLayer instanceof TrapCell) {
            TrapCell trapCell = (TrapCell) currentLayer;
            Registry.ensureInitialized();

            quantityText.setVisibility(View.VISIBLE);
            Resource res = trapCell.trap;
            // Zero and positive amounts show in white as "x5"; negative amounts show in red with
            // the resource name.
            if (res.getQuantity() >= 0) {
                quantityText.setTextColor(Color.WHITE);
                quantityText.setText("x" + res.getQuantity());
            } else {
                int q = res.getQuantity();
                quantityText.setTextColor(Color.RED);
                if (res.equals(GameState.getTrapResource())) {
                    // For the trap resource the shown amount is one lower than the stored one,
                    // e.g. quantity -2 shows "-3 name"; other negative resources show their stored
                    // amount.
                    quantityText.setText((q - 1) + " " + res.getName());
                } else {
                    quantityText.setText(res.getQuantity() + " " + res.getName());
                }
            }
        }

        if (currentLayer instanceof ItemCell) {
            ItemCell dCell = (ItemCell) currentLayer;
            Registry.ensureInitialized();
            ItemAbs itemAbs = dCell.item;
            // A single item shows no count; only quantities above one get a badge such as "x4".
            if (itemAbs.getQuantity() > 1) {
                quantityText.setText("x" + itemAbs.getQuantity());
                quantityText.setVisibility(View.VISIBLE);
            }
        }


        if (currentLayer instanceof UnrevealedCell) {
            // An unrevealed tile takes input only if at least one orthogonal neighbour is not
            // blocking; any other layer type always takes input.
            activeTile = updateNeighborIcons(itemsToAdd, true);
        } else {
            activeTile = true;
        }

        // Checks the layer at overlayIndex, not getCurrentLayer, so the badge counts opponents
        // from that position upward.
        if (layerStack.layers.get(layerStack.overlayIndex) instanceof OpponentCell) {
            // Starts at 1 and grows by one for each adjacent pair of OpponentCell layers whose
            // opponents share a name. Layers A, A, A give x3; A, B, B give x2 because only the B
            // pair matches.
            int current = 1;
            int i;
            for (i = layerStack.overlayIndex; i < layerStack.layers.size() - 1; i++) {
                Cell c1 = (Cell) layerStack.layers.get(i);
                Cell c2 = (Cell) layerStack.layers.get(i + 1);
                if (c1 instanceof OpponentCell) {
                    OpponentCell oc1 = (OpponentCell) c1;
                    Combatant e = oc1.opponent;
                    if (c2 instanceof OpponentCell && e.getName().equals(((OpponentCell) c2).opponent.getName())) {
                        current++;
                    }
                }

            }
            if (current > 1) {
                quantityText.setText("x" + current);
                quantityText.setVisibility(View.VISIBLE);
            }
        }

        // An unrevealed tile that can be reached is announced as "row: 2, column: 3, Explorable";
        // every other case appends the layer's own label.
        if (currentLayer.getAccessibilityLabel().contains("Unrevealed")
                && activeTile) {
            setContentDescription(getCoordinatesForAccessibilityLabel() + ", Explorable");
        } else {
            setContentDescription(getCoordinatesForAccessibilityLabel() + ", " + currentLayer.getAccessibilityLabel());
        }
    }

    /**
     * Precondition: coord is a valid position and its element is a LayerStack, otherwise the cast
     * or get throws.
     */
    private boolean isEnabled(ArrayList tiles, int coord) {
        return !((LayerStack) tiles.get(coord)).getCurrentLayer().isBlocking();
    }

    /**
     * Checks the four orthogonal neighbours of this tile and returns true if any of them is not
     * blocking. When skipListeners is true, a match also sets the question-mark iconView. When it is
     * false, the method only tests the neighbours.
     */
    public final boolean updateNeighborIcons(ArrayList itemsToAdd,
                                             boolean skipListeners) {
        // Each of the four bounds checks keeps the neighbour on the same row or inside the list,
        // so a move never wraps from one row's edge to the next row.
        boolean result = false;


        // left
        if (index > 0 && index % 7 != 0) {
            if (isEnabled(itemsToAdd, index - 1)) {
                if (skipListeners) {
                    iconView.setImageResource(R.drawable.question_mark);
                }
                result = true;
            }
        }
        // right
        if (index + 1 < itemsToAdd.size() && (index + 1) % 7 != 0) {
            if (isEnabled(itemsToAdd, index + 1)) {
                if (skipListeners) {
                    iconView.setImageResource(R.drawable.question_mark);
                }
                result = true;
            }
        }
        // down
        if (index >= 0 && index + 7 < itemsToAdd.size()) {
            if (isEnabled(itemsToAdd, index + 7)) {
                if (skipListeners) {
                    iconView.setImageResource(R.drawable.question_mark);
                }
                result = true;
            }
        }
        // up
        if (index < itemsToAdd.size() && index >= 7) {
            if (isEnabled(itemsToAdd, index - 7)) {
                if (skipListeners) {
                    iconView.setImageResource(R.drawable.question_mark);
                }
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void onClick(View v) {
        // Ignores taps on tiles bindCell marked unreachable. clickInProgress is set here and is
        // cleared in this method only on the refusal paths.
        if (activeTile) {
            MapActivity mapActivity = (MapActivity) listener;
            mapActivity.clickInProgress = true;
            mapActivity.stepUsed = false;

            mapActivity.selectedIndex = index;
            // Reads the view from the activity's grid at the same index; it is used for neighbour
            // checks and handed to the passage dialogs.
            final MapTileView tileView = (MapTileView) mapActivity.fieldGrid.getChildAt(mapActivity.selectedIndex);

            // The click works on the activity's static map, not on the layerStack field of this
            // view.
            LayerStack layerStack = MapActivity.currentMap.tiles.get(mapActivity.selectedIndex);
            Cell currentLayer = layerStack.getCurrentLayer();

            if (currentLayer.isInteractive()) {
                if (currentLayer instanceof UnrevealedCell) {
                    // Revealing spends a step only when advance reports that the stack actually
                    // moved.
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        boolean advanced = layerStack.advance();
                        if (advanced) {
                            mapActivity.resourceHandler.takeStep();
                            mapActivity.stepUsed = true;
                            Random random = SoundEffects.random;
                            // Draws 0 to 4 and plays the matching top-layer sound.
                            int index = EnemyFactory.getRandom().nextInt(5);
                            if (index == 0) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_1);
                            } else if (index == 1) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_2);
                            } else if (index == 2) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_3);
                            } else if (index == 3) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_4);
                            } else if (index == 4) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_5);
                            } else if (index == 5) {
                                SoundEffects.playSound(mapActivity, R.raw.se_top_layer_6);
                            }
                        }
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof OpponentCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        // Passing false only tests the neighbours, so the icon is left untouched;
                        // a tile with no open neighbour is refused without spending a step.
                        final boolean b = tileView.updateNeighborIcons(MapActivity.currentMap.tiles, false);
                        if (b) {
                            mapActivity.resourceHandler.takeStep();
                            mapActivity.stepUsed = true;

                            Player player = GameState.character;
                            Registry.ensureInitialized();
                            // The enemy is handed to CombatActivity through static fields, and the
                            // other encounter slots are cleared so that values left by an earlier
                            // fight are not carried into this one.
                            CombatActivity.preparedEnemy = (Combatant) currentLayer.getContent(player, mapActivity.foundItems);
                            CombatActivity.overturnerSlot1 = null;
                            CombatActivity.overturnerSlot2 = null;
                            CombatActivity.overturnerSlot3 = null;
                            CombatActivity.tyrantEncounter = null;

                            // The combat result comes back to mapActivity under request code 205;
                            // clickInProgress stays set for that path.
                            mapActivity.startActivityForResult(new Intent(mapActivity,
                                    CombatActivity.class), 205);
                        } else {
                            mapActivity.clickInProgress = false;
                            Skills.showToast(mapActivity, mapActivity.getString(R.string.reach_this_block_first));
                        }
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof ItemCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();
                        mapActivity.stepUsed = true;

                        // currentLayer was read before advance, so getContent below still reads
                        // the item of the layer that was just passed.
                        layerStack.advance();

                        Player player = GameState.character;
                        Registry.ensureInitialized();
                        final ItemAbs item = (ItemAbs) currentLayer.getContent(player, mapActivity.foundItems);
                        SoundEffects.playItemSound(mapActivity, item);

                        final ArrayList temp = new ArrayList<>();
                        temp.add(item);
                        mapActivity.addFoundItems(temp);
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof UniqueItemCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();
                        mapActivity.stepUsed = true;

                        layerStack.advance();

                        Player player = GameState.character;
                        Registry.ensureInitialized();
                        final ItemAbs item = (ItemAbs) currentLayer.getContent(player, mapActivity.foundItems);
                        SoundEffects.playItemSound(mapActivity, item);

                        final ArrayList temp = new ArrayList<>();
                        temp.add(item);
                        mapActivity.addFoundItems(temp);
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof ExperienceCell) {
                    ExperienceCell eCell = (ExperienceCell) currentLayer;
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();
                        mapActivity.stepUsed = true;

                        layerStack.advance();

                        // Experience is awarded only below level 25; at level 25 or more the step
                        // is still spent and the layer still advanced.
                        if (GameState.character.getLevel() < 25) {
                            Player player = GameState.character;
                            Registry.ensureInitialized();
                            EnemySize size = (EnemySize) currentLayer.getContent(player, mapActivity.foundItems);
                            Player levelPlayer = GameState.character;

                            // The base award is a share of the XP needed to level: SMALL 1/100,
                            // MEDIUM 1/50, BIG 1/25, anything else 0. With 5000 XP needed that is
                            // 50, 100 or 200 before scaling by Skills.scaleXp with the player's
                            // level and the cell's level.
                            int addingXp = size.equals(EnemySize.SMALL) ? levelPlayer.getXpNeededForLevelUp() / 100
                                    : size.equals(EnemySize.MEDIUM) ? levelPlayer.getXpNeededForLevelUp() / 50
                                    : size.equals(EnemySize.BIG) ? levelPlayer.getXpNeededForLevelUp() / 25 : 0;

                            int toAdd = Skills.scaleXp(addingXp, levelPlayer.getLevel(), eCell.level);

                            // When increaseXp returns true, the CombatDialog is shown, an
                            // announcement is sent in the background and the level up is logged;
                            // otherwise only the XP message and a size sound play.
                            if (GameState.character.increaseXp(toAdd)) {
                                new CombatDialog(mapActivity, GameState.character).show();

                                WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(GameState.character));
                                AppHelpers.logLevelUp(mapActivity, GameState.character, "map");

                            } else {
                                EnemyFactory.showXpMessage(mapActivity, toAdd);
                                Random random = SoundEffects.random;
                                if (size.equals(EnemySize.SMALL)) {
                                    SoundEffects.playSound(mapActivity, R.raw.se_xp_small);
                                } else if (size.equals(EnemySize.MEDIUM)) {
                                    SoundEffects.playSound(mapActivity, R.raw.se_xp_medium);
                                } else if (size.equals(EnemySize.BIG)) {
                                    SoundEffects.playSound(mapActivity, R.raw.se_xp_large);
                                }
                            }
                        }
                        // Progress and quests refresh after any spent experience step, including
                        // one that awarded nothing.
                        mapActivity.updateLevelProgress();
                        mapActivity.refreshQuests();
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof ListCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        // Like an opponent, a list cell needs an open neighbour before a step is
                        // spent.
                        final boolean updated = tileView.updateNeighborIcons(MapActivity.currentMap.tiles, false);
                        if (updated) {
                            mapActivity.resourceHandler.takeStep();
                            mapActivity.stepUsed = true;

                            layerStack.advance();
                            ListCell lCell = (ListCell) currentLayer;

                            if (lCell.enabled) {
                                Registry.ensureInitialized();
                                // Enemies from the list are summoned around the selected tile only
                                // when the cell is enabled; the destroy sound plays either way.
                                MapActivity.summonEnemies(lCell.content, mapActivity.selectedIndex);
                            }
                            SoundEffects.playSound(mapActivity, R.raw.se_destroy_simple);
                        } else {
                            mapActivity.clickInProgress = false;
                            Skills.showToast(mapActivity, mapActivity.getString(R.string.reach_this_block_first));
                        }
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof ScoutingCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();
                        mapActivity.stepUsed = true;

                        layerStack.advance();

                        Player player = GameState.character;
                        Registry.ensureInitialized();
                        // The mark picks the pattern: CROSS refreshes the adjacent tiles, DIAGONAL
                        // the diagonal ones, and any other mark reveals nothing and plays no
                        // sound.
                        CellMark mark = (CellMark) currentLayer.getContent(player, mapActivity.foundItems);
                        if (mark.equals(CellMark.CROSS)) {
                            mapActivity.refreshAdjacent(mapActivity.selectedIndex, false);
                        } else if (mark.equals(CellMark.DIAGONAL)) {
                            mapActivity.refreshDiagonals(mapActivity.selectedIndex, false);
                        }

                        Random random = SoundEffects.random;
                        if (mark.equals(CellMark.CROSS)) {
                            SoundEffects.playSound(mapActivity, R.raw.se_map_reveal_1);
                        } else if (mark.equals(CellMark.DIAGONAL)) {
                            SoundEffects.playSound(mapActivity, R.raw.se_map_reveal_2);
                        }
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof CrossMarkCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();
                        mapActivity.stepUsed = true;

                        layerStack.advance();

                        Player player = GameState.character;
                        Registry.ensureInitialized();
                        CellMark mark = (CellMark) currentLayer.getContent(player, mapActivity.foundItems);
                        if (mark.equals(CellMark.CROSS)) {
                            // Same patterns as the scouting cell, but the refresh calls get true
                            // instead of false.
                            mapActivity.refreshAdjacent(mapActivity.selectedIndex, true);
                        } else if (mark.equals(CellMark.DIAGONAL)) {
                            mapActivity.refreshDiagonals(mapActivity.selectedIndex, true);
                        }
                        Random random = SoundEffects.random;
                        if (mark.equals(CellMark.CROSS)) {
                            SoundEffects.playSound(mapActivity, R.raw.se_map_bomb_1);
                        } else if (mark.equals(CellMark.DIAGONAL)) {
                            SoundEffects.playSound(mapActivity, R.raw.se_map_bomb_2);
                        }

                        // The label is recorded on both the character and the quest player, and
                        // the field is redrawn under "updateTriggeredLayers" so that the recorded
                        // layers show.
                        GameState.character.addLayerOnMapTriggered(((CrossMarkCell) currentLayer).label);
                        mapActivity.questPlayer.addLayerOnMapTriggered(((CrossMarkCell) currentLayer).label);

                        mapActivity.drawField("updateTriggeredLayers");

                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof TrapCell) {
                    Player player = GameState.character;
                    Registry.ensureInitialized();
                    // The content is read before the step check, so it is resolved even when the
                    // click is then refused for lack of steps.
                    Resource content = (Resource) currentLayer.getContent(player, mapActivity.foundItems);

                    if (mapActivity.resourceHandler.canTakeStep()) {
                        mapActivity.resourceHandler.takeStep();

                        layerStack.advance();
                        mapActivity.stepUsed = true;

                        // The resource, which may be negative, is applied before the map is redrawn so
                        // that the map shows the new amounts.
                        mapActivity.resourceHandler.mergeEntity(content);
                        mapActivity.drawField("refreshMap");
                        mapActivity.drawResources();
                        EnemyFactory.showEntity(mapActivity, content);

                        Random random = SoundEffects.random;
                        // Sounds follow the sign of the amount: the trap resource has its own
                        // sound when negative, other negatives play the minus sound, and zero or
                        // positive plays the plus sound.
                        if (content.getQuantity() < 0) {
                            if (content.equals(GameState.getTrapResource())) {
                                SoundEffects.playSound(mapActivity, R.raw.se_trap_activate);
                            } else {
                                SoundEffects.playSound(mapActivity, R.raw.se_map_resource_minus);
                            }
                        } else {
                            SoundEffects.playSound(mapActivity, R.raw.se_map_resource_plus);
                        }
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof TrapPassageCell) {
                    // Only shows the passage dialog; no step is spent and stepUsed stays false
                    // here, so the WrapperHolder passes the activity, tile, cell and stack on to
                    // whatever the dialog does next.
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        final TrapPassageCell tpc = (TrapPassageCell) currentLayer;

                        OverturnerDetailDialog dialog = new OverturnerDetailDialog(mapActivity, GameState.character, tpc, new WrapperHolder(mapActivity, tileView, tpc, layerStack, 0));
                        dialog.show();

                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                }  else if (currentLayer instanceof ItemPassageCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        final ItemPassageCell ipc =  (ItemPassageCell) currentLayer;
                        Bundle bundle = GameState.sharedBundle;

                        // The PayContext carries the tile and stack so that the dialog can act on
                        // them when paying.
                        PayContext ctx = new PayContext(mapActivity, tileView, ipc, layerStack);
                        final PayResourceDialog dialog = new PayResourceDialog(mapActivity);

                        // The dialog's views are looked up from this layout by hand and both
                        // buttons report to the dialog itself.
                        dialog.setContentView(R.layout.dialog_pay_map_item);

                        dialog.balanceText = (TextView) dialog.findViewById(R.id.pay_resource_desc_tv);
                        dialog.resourceIcon = (ImageView) dialog.findViewById(R.id.pay_resource_iv);
                        dialog.titleText = (TextView) dialog.findViewById(R.id.pay_resource_name_tv);
                        dialog.costText = (TextView) dialog.findViewById(R.id.pay_resources_actual_name_tv);
                        dialog.resourceBadge = (ImageView) dialog.findViewById(R.id.pay_resources_actual_payment_iv);
                        dialog.detailText = (TextView) dialog.findViewById(R.id.pay_this_res_q_tv);


                        dialog.payButton = (Button) dialog.findViewById(R.id.dialog_ok_btn);
                        dialog.payButton.setOnClickListener(dialog);
                        dialog.cancelButton = (Button) dialog.findViewById(R.id.up_cancel_btn);
                        dialog.cancelButton.setOnClickListener(dialog);

                        // The dialog pays the passage's fallbackItem, while the cost line shows
                        // ipc.item, e.g. "3x name".
                        dialog.payItem = ipc.fallbackItem;

                        dialog.resourceIcon.setImageResource(ipc.getIcon());
                        Registry.ensureInitialized();
                        dialog.resourceBadge.setImageResource(ipc.item.getIcon());

                        dialog.titleText.setText(ipc.getName());

                        dialog.costText.setText(ipc.item.getQuantity() + "x " + ipc.item.getName());
                        dialog.balanceText.setText(ipc.getDescription());
                        dialog.detailText.setText("Do you want to pay this item?");

                        dialog.payContext = ctx;

                        dialog.show();

                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof WarningSignCell) {
                    // Shows the warning only; a step is required to open it but none is spent.
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        final WarningSignCell warningSignCell = (WarningSignCell) currentLayer;
                        InfoDialog dialog = new InfoDialog(mapActivity);

                        dialog.setContentView(R.layout.dialog_map_warning);

                        dialog.bodyText = (TextView) dialog.findViewById(R.id.map_warning_tv);
                        dialog.iconImage = (ImageView) dialog.findViewById(R.id.map_warning_tv_iv);
                        dialog.titleText = (TextView) dialog.findViewById(R.id.map_warning_name_tv);
                        dialog.subtitleText = (TextView) dialog.findViewById(R.id.map_message_tv);

                        dialog.okButton = (Button) dialog.findViewById(R.id.up_cancel_btn);
                        dialog.okButton.setOnClickListener(dialog);

                        dialog.iconImage.setImageResource(warningSignCell.getIcon());
                        dialog.titleText.setText(warningSignCell.getName());
                        dialog.bodyText.setText(warningSignCell.getDescription());

                        String customTxt = warningSignCell.text;
                        // The custom text is shown in quotes only when the cell has one; otherwise
                        // that line is removed from the layout.
                        if (customTxt != null) {
                            dialog.subtitleText.setVisibility(View.VISIBLE);
                            dialog.subtitleText.setText("'" + customTxt + "'");
                        } else {
                            dialog.subtitleText.setVisibility(View.GONE);
                        }
                        dialog.show();
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                } else if (currentLayer instanceof DialogCell) {
                    if (mapActivity.resourceHandler.canTakeStep()) {
                        final DialogCell dialogCell = (DialogCell) currentLayer;
                        // The progress indicator stays up while the server time is fetched;
                        // SwitchingHandler gets the activity and cell for when the result arrives.
                        mapActivity.setProgressVisible(true);
                        ServerTime.fetchServerTime(new SwitchingHandler(11, mapActivity, dialogCell));
                    } else {
                        Skills.showToast(mapActivity, mapActivity.getString(R.string.no_steps));
                        mapActivity.clickInProgress = false;
                    }
                }

                // Put pending replacement layers on top of tiles that are still unrevealed
                if (mapActivity.stepUsed) {
                    // The list is not emptied here, so every pair is checked again after each
                    // later step that is spent.
                    ArrayList<Pair> replacements = MapActivity.currentMap.pendingReplacements;

                    for (Pair pair : replacements) {
                        boolean deleted;
                        LayerStack tileOnChecking;

                        HashSet<Integer> deletedIndexes = new HashSet<>();
                        do {
                            int index = (Integer) pair.first;
                            Cell cell = (Cell) pair.second;
                            // The index and the cell come from the same pair on every pass, so one
                            // pass settles the result. An index seen before ends the loop.
                            int realIndex = ArrayUtils.calculateInnerIndex(7, index);
                            tileOnChecking = MapActivity.currentMap.tiles.get(realIndex);
                            deleted = cell.getClass().equals(tileOnChecking.getCurrentLayer().getClass());
                            if (deleted) {
                                deleted = deletedIndexes.add(realIndex);
                            }
                        } while (deletedIndexes.size() < 7 && deleted);

                        Cell updatedCell = (Cell) pair.second;
                        // Only tiles whose current layer is still unrevealed are changed; the
                        // replacement overwrites position 0 of the layer list, so the number of
                        // layers stays the same.
                        if (tileOnChecking.getCurrentLayer() instanceof UnrevealedCell) {
                            ArrayList<Cell> tile = tileOnChecking.layers;
                            tile.set(0, updatedCell);
                        }

                    }
                }

                // Opponent clicks are left out of this check; any other branch that ends with the
                // flag still set is logged.
                if (!(currentLayer instanceof OpponentCell) && mapActivity.clickInProgress) {
                    mapActivity.logClickIssue("click, cannot proceed for some reason");
                }

                // The map and resources are redrawn after every click on an interactive layer,
                // refused or not.
                mapActivity.drawField("refreshMap");
                mapActivity.drawResources();
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        if (activeTile) {
            MapActivity mapActivity = (MapActivity) listener;
            LayerStack layerStack = MapActivity.currentMap.tiles.get(index);
            if (layerStack.getCurrentLayer() instanceof OpponentCell) {
                layerStack.advance();
            }
        }
        // Returning false leaves the long press unconsumed, so Android can still deliver a click
        // when the finger lifts.
        return false;
    }
}
