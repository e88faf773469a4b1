/*
 * Shows a modal dialog with the details of one item and, depending on how it was opened, buttons
 * to sell, buy back, buy, equip, unequip, use, open or combine it. Each constructor loads the
 * layout, stores the item and player, then calls bindViews and bindItem to fill the static detail
 * views. The caller sets the public mode fields (buying, the index fields, equipSlotKey, dialog)
 * before show, because show reads them to decide button labels and visibility and then calls
 * refreshPrice. The quantity seek bar drives refreshPrice through onProgressChanged. onClick
 * applies the chosen action to GameState.character and redraws the InventoryFragment cast from
 * controller.
 */
package app.item;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import host.HostActivity;
import adventure.InventoryFragment;
import app.arena.util.SoundEffects;
import app.arena.util.TextFormatter;
import resources.ColorResources;
import app.dialog.BaseDialog;
import app.dialog.GuardianSelectCallback;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import prefs.PreferenceStore;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import text.CostText;
import logging.LogTags;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.ItemView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.ovsource.PreparationOverturnSource;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatValue;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the three buttons and its own listener for the quantity seek
 * bar, so all user input comes back into this dialog.
 */
public final class ItemDialog extends BaseDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * When null, show hides the action button, the sell button and the seek bar, leaving a
     * read-only view; when set, onClick casts it to InventoryFragment for every inventory change.
     */
    public GuardianSelectCallback controller;
    /**
     * The item shown and acted on; onClick changes its quantity when part of a stack is sold.
     */
    public final ItemAbs item;
    /**
     * Used by show for level checks and item ownership; may be null, in which case those checks
     * are skipped.
     */
    public final Player player;
    public ItemView itemView;
    public Button sellButton, actionButton, cancelButton;
    public Space sellSpace, actionSpace;
    /**
     * Separate Dialog reference that the buyback path dismisses on success, so the caller must set
     * it before a buyback click.
     */
    public Dialog dialog;
    /**
     * Switches prices to "Buy for:" text, adds the price increase in refreshPrice and makes show
     * relabel the action button "Buy".
     */
    public boolean buying = false;
    /**
     * -1 means not a buyback; otherwise the position in the character's buyback list that a
     * successful "Buy" removes.
     */
    public int buybackIndex = -1;
    /**
     * -1 means the item does not come from an inventory slot, which makes show label the action
     * button "Unequip".
     */
    public int inventoryIndex = -1;
    /**
     * Charm slot the item sits in, or -1; selling or unequipping clears that slot.
     */
    public int charmIndex = -1;
    /**
     * Equipment map key used to clear the slot when selling or unequipping an item that has
     * neither an inventory nor a charm index.
     */
    public String equipSlotKey;
    /**
     * When set, the action button reports the chosen item and amount to it instead of changing the
     * inventory.
     */
    public ItemCallback tradeListener;
    /** Set when the dialog shows an item the player has just been given. */
    public boolean rewardMode;

    /**
     * Leaves controller and tradeListener null, so show presents the item read-only; the combine
     * path uses it to show the newly assembled item.
     */
    public ItemDialog(final Context context, final Player player, ItemAbs item) {
        super(context);
        setContentView(R.layout.dialog_item_scrollable_2);
        this.item = item;
        this.player = player;
        bindViews();
        bindItem(player, item);
    }

    /**
     * The controller given here is later cast to InventoryFragment by every inventory action in
     * onClick.
     */
    public ItemDialog(final HostActivity activity, final Player player, ItemAbs item, GuardianSelectCallback controller) {
        super(activity);
        setContentView(R.layout.dialog_item_scrollable_2);
        this.controller = controller;
        this.item = item;
        this.player = player;
        bindViews();
        bindItem(player, item);
    }

    /**
     * Used for trades: the action button hands the item and chosen amount to the listener.
     */
    public ItemDialog(final Context context, final Player player, ItemAbs item, ItemCallback listener) {
        super(context);
        setContentView(R.layout.dialog_item_scrollable_2);
        this.tradeListener = listener;
        this.item = item;
        this.player = player;
        bindViews();
        bindItem(player, item);
    }

    /**
     * Fills the item view from the item's type, stats, enchant and materials; the first matching
     * instanceof branch wins, so an item that matches several of those types gets only the
     * earliest block. Most steps only make views visible when there is something to show and never
     * hide them again, so calling it a second time on the same view adds to what is already shown,
     * except for the installed stat rows, which are cleared first.
     */
    public final void bindItem(final Player player, ItemAbs item) {
        itemView.entity = player;
        itemView.item = item;
        // Quality colours are applied to the move view before any branch decides whether that view
        // is shown.
        itemView.mMoveView.setQualityColors(item.getItemQuality());
        ItemAbs shown = itemView.item;
        if (shown instanceof Charm) {
            Charm charm = (Charm) shown;
            ((View) itemView.charmTypeText.getParent()).setVisibility(View.VISIBLE);
            itemView.charmTypeText.setText(charm.getCharmType().label);
            itemView.charmTypeText.setTextColor(ColorResources.getColor(itemView.getContext(), charm.getCharmType().colorRes));
            itemView.charmTypeIcon.setBorderColor(ColorResources.getColor(itemView.getContext(), charm.getCharmType().colorRes));
            itemView.charmTypeIcon.setImageResource(charm.getCharmType().iconRes);
        } else if (shown instanceof OffHandItem) {
            OffHandItem offHandItem = (OffHandItem) shown;
            itemView.mMoveView.setVisibility(View.VISIBLE);
            // The off-hand item's preparation move is drawn with a fresh Combatant wrapping the
            // player, and the move view's own header container is hidden in favour of the item
            // header.
            itemView.mMoveView.bindMove(offHandItem.getPreparation(), new Combatant(itemView.entity));
            itemView.mMoveView.invalidate();
            itemView.headerContainer.setVisibility(View.GONE);
            // Gives the move view 16dp padding on the left, top and right and none at the bottom,
            // once the header above it is hidden.
            int padding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
            itemView.mMoveView.setPadding(padding, padding, padding, 0);
        } else if (shown instanceof WeaponItem) {
            WeaponItem weaponItem = (WeaponItem) shown;
            itemView.mMoveView.setVisibility(View.VISIBLE);
            // Same layout as the off-hand branch, but shows the weapon's attack move instead of a
            // preparation.
            itemView.mMoveView.bindMove(weaponItem.getAttack(), new Combatant(itemView.entity));
            itemView.mMoveView.invalidate();
            itemView.headerContainer.setVisibility(View.GONE);
            int padding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
            itemView.mMoveView.setPadding(padding, padding, padding, 0);
        } else if (shown instanceof Collectible) {
            Collectible collectible = (Collectible) shown;
            // A consumable takes precedence over a meal; a collectible with neither gets no move
            // section at all.
            if (collectible.getConsumable() != null) {
                int manaCost = collectible.getConsumable().getManaCost();
                // A zero mana cost leaves the mana text and icon as the layout defines them; only
                // a non-zero cost makes them visible.
                if (manaCost != 0) {
                    CostText.apply(manaCost, "", itemView.manaText);
                    itemView.manaText.setVisibility(View.VISIBLE);
                    itemView.manaIcon.setVisibility(View.VISIBLE);
                }
                ((View) itemView.skillTypeText.getParent()).setVisibility(View.VISIBLE);
                itemView.skillTypeText.setText(Skills.moveTypeName(collectible.getConsumable().getMoveType()));
                itemView.moveTypeIcon.setImageResource(Skills.moveTypeIcon(collectible.getConsumable().getMoveType()));
                itemView.mMoveView.setVisibility(View.VISIBLE);
                itemView.mMoveView.bindMove(collectible.getConsumable(), new Combatant(itemView.entity));
                itemView.mMoveView.invalidate();
                // The move view's own header is hidden because the skill type row made visible
                // above already names the move type.
                itemView.mMoveView.findViewById(R.id.header).setVisibility(View.GONE);
            } else if (collectible.getMeal() != null) {
                int manaCost = collectible.getMeal().getManaCost();
                if (manaCost != 0) {
                    itemView.manaText.setVisibility(View.VISIBLE);
                    itemView.manaIcon.setVisibility(View.VISIBLE);
                    CostText.apply(manaCost, "", itemView.manaText);
                }
                ((View) itemView.skillTypeText.getParent()).setVisibility(View.VISIBLE);
                itemView.skillTypeText.setText(Skills.moveTypeName(collectible.getMeal().getMoveType()));
                itemView.moveTypeIcon.setImageResource(Skills.moveTypeIcon(collectible.getMeal().getMoveType()));
                itemView.mMoveView.setVisibility(View.VISIBLE);
                itemView.mMoveView.bindMove(collectible.getMeal(), new Combatant(itemView.entity));
                itemView.mMoveView.invalidate();
                itemView.mMoveView.findViewById(R.id.header).setVisibility(View.GONE);
            }
        }
        // The slot preview always shows the item, whatever type branch ran above.
        itemView.inventorySlotView.setItem(null, itemView.item);
        if (itemView.item instanceof Equipment) {
            // The overturner list appears only for equipment that has an overturner for
            // preparation casts; other items leave it untouched.
            Overturner overturner = ((Equipment) itemView.item).getOverturnerOnPreperationCast();
            if (overturner != null) {
                itemView.moveOvDataListView.bindOverturnerSource(new PreparationOverturnSource(new Combatant(itemView.entity), overturner));
                itemView.moveOvDataListView.setVisibility(View.VISIBLE);
            }
        }
        // The last argument is false for visible stats and true for still-locked secondary stats
        // further down.
        itemView.fillStatViews(itemView.statContainer, itemView.item, false);
        if (itemView.item.getSecondaryStatable() != null) {
            // Unlocked once kills reach the requirement: 5 of 5 shows the extra stats as unlocked,
            // while 3 of 5 shows the progress text with the locked stat list.
            if (itemView.item.getKillDoneWithThisItemEquipped() >= itemView.item.getKillNeededToUnlockSecondaryStatable()) {
                itemView.hiddenForKillsText.setText("Unlocked extra stats:");
                itemView.fillStatViews(itemView.hiddenForKillsStatContainer, itemView.item.getSecondaryStatable(), false);
            } else {
                // With a named enemy the text reads, for example, "Defeat 3/5 Goblins to unlock:",
                // since an "s" is appended to the name; without one it says "worthy enemies".
                if (itemView.item.getEnemyNeededToKillToUnlockSecStats() != null) {
                    itemView.hiddenForKillsText.setText("Defeat " + itemView.item.getKillDoneWithThisItemEquipped() + "/"
                            + itemView.item.getKillNeededToUnlockSecondaryStatable() + " "
                            + itemView.item.getEnemyNeededToKillToUnlockSecStats() + "s to unlock:");
                } else {
                    itemView.hiddenForKillsText.setText("Defeat " + itemView.item.getKillDoneWithThisItemEquipped() + "/"
                            + itemView.item.getKillNeededToUnlockSecondaryStatable() + " worthy enemies to unlock:");
                }
                itemView.fillStatViews(itemView.hiddenForKillsStatContainer, itemView.item.getSecondaryStatable(), true);
            }
        } else {
            // Items without secondary stats lose the unlock caption entirely.
            itemView.hiddenForKillsText.setVisibility(View.GONE);
        }
        // Clears earlier bonus rows so the rows added below are the only ones in the container.
        itemView.installedStatContainer.removeAllViews();
        // The enchant lookup comes first, but for an Eatable it is replaced by the eatable's own
        // installable, even when that is null.
        Installable installable = ItemCatalog.findEnchant(itemView.item.getEnchantName());
        if (itemView.item instanceof Eatable) {
            installable = ((Eatable) itemView.item).getInstallable();
            if (installable != null) {
                // Strips every "[" and "]" from the slot list text, so "[Head, Chest]" becomes
                // "Head, Chest".
                String slots = installable.getSlots().toString().replaceAll("\\[", "").replaceAll("]", "");
                itemView.itemTypeListText.setVisibility(View.VISIBLE);
                // One slot gets the singular label "Slot:", any other count gets "Slots:".
                if (installable.getSlots().size() == 1) {
                    itemView.itemTypeListText.setText("Slot: " + slots);
                } else {
                    itemView.itemTypeListText.setText("Slots: " + slots);
                }
            }
        }
        if (installable != null) {
            itemView.installedContainer.setVisibility(View.VISIBLE);
            itemView.installedText.setText(installable.getDisplayName());
            itemView.installedIcon.setImageResource(installable.getIcon());
            // The plain description is set first and then replaced: newlines become <br> for the
            // HTML path, while accessibility mode strips every tag with <[^>]*> and shows the text
            // without markup.
            if (installable.getDescription() != null) {
                itemView.enchantDescText.setVisibility(View.VISIBLE);
                itemView.enchantDescText.setText(installable.getDescription());
                String description = installable.getDescription().replaceAll("\\n", "<br>");
                if (PreferenceStore.getInstance(itemView.getContext()).getBoolean("KEY_ACCESSIBILITY_MODE")) {
                    itemView.enchantDescText.setText(description.replaceAll("<[^>]*>", ""));
                } else {
                    itemView.enchantDescText.setText(Html.fromHtml(description));
                }
            }
            // Adds one green row per stat, using the value scaled to level followed by the stat
            // type's name.
            for (StatValue stat : installable.getAllStats()) {
                TextView statView = new TextView(itemView.getContext());
                // Green is used for every bonus row below.
                statView.setText(LogTags.startColoredText(statView, Color.GREEN, "+").append(stat.getValue_ScaleToLevel()).append(" ")
                        .append(stat.getStatType().getName()).toString());
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            // Each bonus below adds a row only when its value is non-zero, and any added row also
            // makes the container visible.
            int bonusHealth = installable.getBonusHealth();
            if (bonusHealth != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + bonusHealth + " Health");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int bonusMana = installable.getBonusMana();
            if (bonusMana != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + bonusMana + " Mana");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int manaRegenPercent = installable.getManaRegenPercent();
            if (manaRegenPercent != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + manaRegenPercent + "% Mana regeneration");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int extraVenomTurns = installable.getExtraVenomTurns();
            if (extraVenomTurns != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                // turnsLabel picks the word for the given count of turns, so each row reads as
                // "+<n> <label> for Venom".
                statView.setText("+" + extraVenomTurns + " " + TextFormatter.turnsLabel(extraVenomTurns) + " for Venom");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int extraHealingTurns = installable.getExtraHealingTurns();
            if (extraHealingTurns != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + extraHealingTurns + " " + TextFormatter.turnsLabel(extraHealingTurns) + " for Healings");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int extraFreezingTurns = installable.getExtraFreezingTurns();
            if (extraFreezingTurns != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + extraFreezingTurns + " " + TextFormatter.turnsLabel(extraFreezingTurns) + " for Freezing");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int extraWoundTurns = installable.getExtraWoundTurns();
            if (extraWoundTurns != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + extraWoundTurns + " " + TextFormatter.turnsLabel(extraWoundTurns) + " for Wounds");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int extraShapeshiftTurns = installable.getExtraShapeshiftTurns();
            if (extraShapeshiftTurns != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + extraShapeshiftTurns + " " + TextFormatter.turnsLabel(extraShapeshiftTurns) + " for Shapeshifts");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int healingEfficiencyPercent = installable.getHealingEfficiencyPercent();
            if (healingEfficiencyPercent != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + healingEfficiencyPercent + "% Healing efficiency");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            // Shown as a sentence about lowering the enemy's critical strike efficiency, with the
            // value as a percentage.
            if (installable.getVigilance() != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setText(LogTags.startColoredText(statView, Color.GREEN, "Decrease enemy's critical strike efficiency by ")
                        .append(installable.getVigilance()).append("%").toString());
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int meleeCritChance = installable.getMeleeCritChance();
            if (meleeCritChance != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + meleeCritChance + "% Melee critical strike chance");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            int rangedCritChance = installable.getRangedCritChance();
            if (rangedCritChance != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("+" + rangedCritChance + "% Ranged critical strike chance");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            // Reactive damage is shown as a full sentence rather than a "+" bonus.
            int reactiveDamageExact = installable.getReactiveDamageExact();
            if (reactiveDamageExact != 0) {
                TextView statView = new TextView(itemView.getContext());
                statView.setTextColor(Color.GREEN);
                statView.setText("Causes " + reactiveDamageExact + " damage to attackers when hit.");
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
            // Each amplifier is a raw Pair whose first value is cast to String and whose second to
            // Integer; any other types throw ClassCastException here. Each pair adds one
            // "+<damage> Damage for <skill>" row.
            if (installable.getSkillDamageAmplifiers() != null) {
                itemView.installedText.setText(installable.getDisplayName());
                itemView.installedIcon.setImageResource(installable.getIcon());
                for (Pair pair : installable.getSkillDamageAmplifiers()) {
                    String skillName = (String) pair.first;
                    int damage = (Integer) pair.second;
                    itemView.installedContainer.setVisibility(View.VISIBLE);
                    TextView statView = new TextView(itemView.getContext());
                    statView.setTextColor(Color.GREEN);
                    statView.setText("+" + damage + " Damage for " + skillName);
                    itemView.installedStatContainer.addView(statView);
                    itemView.installedStatContainer.setVisibility(View.VISIBLE);
                }
            }
            // The trigger description has its <br> tags turned back into newlines because this row
            // is plain text, not HTML.
            MoveSkill enchantCustomTrigger = installable.getEnchantCustomTrigger();
            if (enchantCustomTrigger != null) {
                TextView statView = new TextView(itemView.getContext());
                statView.setText(LogTags.startColoredText(statView, Color.GREEN, "On successful cast: ")
                        .append(enchantCustomTrigger.getDescription().replaceAll("<br>", "\n")).toString());
                itemView.installedStatContainer.addView(statView);
                itemView.installedStatContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // No enchant and no installable means no installed section.
            itemView.installedContainer.setVisibility(View.GONE);
        }
        // An eatable whose installable hides its icon loses the whole installed section, including
        // the rows just built.
        if (itemView.item instanceof Eatable && installable != null && installable.isIconHidden()) {
            itemView.installedContainer.setVisibility(View.GONE);
        }
        // getMaterialTypes must return a non-null list; an empty one leaves the type row as it is.
        ArrayList<String> materialTypes = itemView.item.getMaterialTypes();
        if (materialTypes.size() != 0) {
            ((View) itemView.itemTypeListText.getParent()).setVisibility(View.VISIBLE);
            // The tier label gets a trailing period, so it reads as a sentence before the list.
            itemView.itemTypeTierText.setText(Skills.tierLabel(itemView.item.getTier()).concat("."));
            // The replacements run in order, and that order matters: "Herb" becomes "Alchemy"
            // before "Extract" becomes "Herb", so "[Primary Ingredient, Herb, Extract]" reads
            // "Cooking Ingredient, Alchemy, Herb". Reversing the last two would turn Extract into
            // Alchemy as well.
            itemView.itemTypeListText.setText(materialTypes.toString().replaceAll("\\[", "").replaceAll("]", "")
                    .replaceAll("Primary Ingredient", "Cooking Ingredient")
                    .replaceAll("Secondary Ingredient", "Cooking Ingredient")
                    .replaceAll("Supplementary Ingredient", "Cooking Ingredient").replaceAll("Herb", "Alchemy")
                    .replaceAll("Extract", "Herb"));
        }
    }

    /**
     * Must run after setContentView, because each lookup finds its view in that layout. The seek
     * bar listener is attached later, in show, not here.
     */
    public final void bindViews() {
        itemView = (ItemView) findViewById(R.id.item_view_in_item_dialog);
        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        actionSpace = (Space) findViewById(R.id.action_space);
        sellSpace = (Space) findViewById(R.id.sell_space);
        actionButton = (Button) findViewById(R.id.action_btn);
        actionButton.setOnClickListener(this);
        sellButton = (Button) findViewById(R.id.sell_btn);
        sellButton.setOnClickListener(this);
    }

    /**
     * Recomputes the name line, quality label, description and price line from the seek bar and
     * the mode fields. Seek bar progress is zero-based, so progress 0 means one unit.
     */
    public final void refreshPrice() {
        int quantity = itemView.quantitySeekBar.getProgress() + 1;
        Price priceCurrency = itemView.item.getPriceCurrency();
        // While buying, the Price returned by getPriceCurrency gets the increase from
        // Skills.priceIncrease before it is multiplied by the quantity.
        if (buying) {
            priceCurrency.increasePrice(Skills.priceIncrease(itemView.entity, itemView.item));
        }
        Price price = new Price(priceCurrency.getType(), priceCurrency.getValue() * quantity);
        // The name is cleared here and set again by whichever branch below applies.
        itemView.itemNameText.setText("");
        itemView.itemNameText.setTextColor(Skills.qualityColor(itemView.getContext(), itemView.item.getItemQuality()));
        itemView.qualityText.setTextColor(Skills.qualityColor(itemView.getContext(), itemView.item.getItemQuality()));
        itemView.qualityText.setText(Skills.qualityLabel(itemView.item.getItemQuality()));
        // Quest items override the quality label with "QUEST ITEM".
        if (itemView.item.isQuestItem()) {
            itemView.qualityText.setText("QUEST ITEM");
        }
        // Consumables, meals and chests hide the quality label altogether.
        if (itemView.item instanceof Collectible) {
            Collectible collectible = (Collectible) itemView.item;
            if (collectible.getConsumable() != null || collectible.getMeal() != null
                    || collectible instanceof ChestItem) {
                itemView.qualityText.setVisibility(View.GONE);
            }
        }
        // A buyback always prices the whole stack: a unit value of 10 with 3 items gives 30,
        // whatever the seek bar shows.
        if (buybackIndex != -1) {
            itemView.itemNameText.setText(itemView.item.getDisplayName());
            if (itemView.item.getQuantity() > 1) {
                price = new Price(priceCurrency.getType(), itemView.item.getQuantity() * priceCurrency.getValue());
            }
        } else {
            // A single item outside a trade shows its plain name. Otherwise, with a controller or
            // trade listener set, the chosen count is appended, so progress 4 reads "<name> x5".
            if (itemView.item.getQuantity() <= 1 && tradeListener == null) {
                itemView.itemNameText.setText(itemView.item.getDisplayName());
            } else {
                price = new Price(priceCurrency.getType(), priceCurrency.getValue() * quantity);
                if (controller == null && tradeListener == null) {
                    itemView.itemNameText.setText(itemView.item.getDisplayName());
                } else {
                    itemView.itemNameText.setText(itemView.item.getDisplayName());
                    itemView.itemNameText.append(" x" + quantity);
                }
            }
        }
        // A hidden seek bar means no amount can be chosen, so the plain name replaces any " xN"
        // suffix set above.
        if (itemView.quantitySeekBar.getVisibility() == View.GONE) {
            itemView.itemNameText.setText(itemView.item.getDisplayName());
        }
        // Uses the same HTML or tag-stripped treatment as the enchant description in bindItem.
        if (itemView.item.getDescription() != null) {
            itemView.descText.setVisibility(View.VISIBLE);
            itemView.descText.setText(itemView.item.getDescription());
            String description = itemView.item.getDescription().replaceAll("\\n", "<br>");
            if (PreferenceStore.getInstance(itemView.getContext()).getBoolean("KEY_ACCESSIBILITY_MODE")) {
                itemView.descText.setText(description.replaceAll("<[^>]*>", ""));
            } else {
                itemView.descText.setText(Html.fromHtml(description));
            }
        }
        // Default price line. The branches below override it only for items priced in reputation
        // or in another item, and only while buying.
        itemView.priceText.setText((buying ? "Buy for: " : "Sell for: ") + TextFormatter.formatValue(price) + " "
                + price.getName());
        if (itemView.item.getReputationCost() != 0) {
            if (buying) {
                // For example, a reputation cost of 20 with 3 units chosen shows "Buy for: 60
                // <faction> Influence".
                itemView.priceText.setText("Buy for: " + itemView.item.getReputationCost() * quantity + " "
                        + itemView.item.getFaction() + " Influence");
            } else {
                itemView.priceText.setText("Sell for: " + TextFormatter.formatValue(price) + " " + price.getName());
            }
        } else if (itemView.item.getPriceItem() != null) {
            if (buying) {
                // The price item's quantity is multiplied by the chosen amount, so 2 per unit with
                // 3 units reads "Buy for: 6 <item name>".
                itemView.priceText.setText("Buy for: " + itemView.item.getPriceItem().getQuantity() * quantity + " "
                        + itemView.item.getPriceItem().getDisplayName());
            } else {
                itemView.priceText.setText("Sell for: " + TextFormatter.formatValue(price) + " " + price.getName());
            }
        }
        // Unsellable items show no price unless the dialog is in buying mode.
        if (!itemView.item.isSellable() && !buying) {
            itemView.priceText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(final View view) {
        if (view.equals(cancelButton)) {
            SoundEffects.playSimpleButton(getContext());
            dismiss();
            return;
        }

        if (view.equals(sellButton)) {
            // show hides the sell button when controller is null, so this cast runs only with a
            // controller set, and that controller must be an InventoryFragment.
            if (buybackIndex != -1) {
                Dialog dialog = this.dialog;

                int index = buybackIndex;

                InventoryFragment inventoryFragment = ((InventoryFragment) controller);

                ItemAbs item = this.item;

                Entity type = item.getPriceCurrency().getType();

                // The whole stack is bought back at once: the unit price times the item's
                // quantity.
                int amount = item.getPriceCurrency().getValue() * item.getQuantity();

                Price price = new Price(type, amount);

                // Currency is checked before inventory space, so a player short of both sees only
                // the currency message.
                if (GameState.character.hasEnoughCurrency(price)) {

                    if (GameState.character.hasSpaceInInventory()) {

                        Entity type2 = item.getPriceCurrency().getType();

                        int amount2 = item.getPriceCurrency().getValue() * item.getQuantity();

                        Price price2 = new Price(type2, amount2);

                        GameState.character.removeCurrency(price2);
                        GameState.character.addItemToInventoryOrMailbox(item);
                        // Removal is by position, so buybackIndex must still match this item's
                        // place in the buyback list.
                        GameState.character.getBuyback().remove(index);

                        inventoryFragment.inventoryView.drawInventory(GameState.character, false);

                        // Closes the separately stored dialog; dismiss below still closes this one
                        // as well.
                        dialog.dismiss();

                        inventoryFragment.refreshUi();
                        inventoryFragment.submitAdventureResult();
                        SoundEffects.playSound(inventoryFragment.getHostActivity(), R.raw.se_buyback);

                    } else {
                        Skills.showToast(inventoryFragment.getHostActivity(), "Your inventory is full. Can't buy back.");
                    }
                } else {
                    Skills.showToast(inventoryFragment.getHostActivity(), "You don't have enough " + item.getPriceCurrency().getName() + " to buy back that item.");
                }

            } else {
                // Selling: amount is progress + 1. With a stack of 5 and progress 1, a copy
                // holding 2 goes to the buyback list, the player gains 2 units' price, and 3 stay
                // in the stack.
                int amount = itemView.getQuantitySeekBar().getProgress() + 1;
                int index = charmIndex;
                int inventoryIndex = this.inventoryIndex;
                String equipSlotKey = this.equipSlotKey;

                InventoryFragment inventoryFragment = ((InventoryFragment) controller);
                ItemAbs item = this.item;

                // The buyback entry is a separate item from copyItem2 with its own quantity, so
                // lowering the sold item's quantity below does not change it.
                ItemAbs buybackItem = EnemyFactory.copyItem2(item);
                buybackItem.setQuantity(amount);

                Entity type = item.getPriceCurrency().getType();

                int amount2 = item.getPriceCurrency().getValue() * amount;

                Price price = new Price(type, amount2);

                GameState.character.addCurrency(price);
                item.setQuantity(item.getQuantity() - amount);
                GameState.character.addItemToBuyBack(buybackItem);
                // The slot the item leaves is chosen by which index is set: charm slot first, then
                // inventory slot, otherwise the equipment key.
                if (index != -1) {
                    GameState.character.getCharms().set(index, null);
                    inventoryFragment.charmsView.showCharms(GameState.character);
                } else if (inventoryIndex != -1) {
                    // Only collectibles can be partly sold: the inventory slot keeps the item
                    // while units remain and is cleared at zero. Other items always free the slot.
                    if (item instanceof Collectible) {
                        if (item.getQuantity() == 0)
                            GameState.character.getInventory().set(inventoryIndex, null);
                        else
                            GameState.character.getInventory().set(inventoryIndex, item);
                    } else {
                        GameState.character.getInventory().set(inventoryIndex, null);
                    }
                    inventoryFragment.inventoryView.drawInventory(GameState.character, false);
                } else {
                    // Reached when both indices are -1, so equipSlotKey must name the slot the
                    // item is equipped in.
                    GameState.character.getEquipment().put(equipSlotKey, null);
                    inventoryFragment.equipmentView.populateEquipment(GameState.character);
                }

                inventoryFragment.refreshUi();
                inventoryFragment.submitAdventureResult();
                SoundEffects.playSound(inventoryFragment.getHostActivity(), R.raw.se_selling);
            }
            // Reached after a buyback attempt or a sale, including when the buyback was refused
            // with a toast.
            dismiss();

            return;
        }
        if (view.equals(actionButton)) {
            if (tradeListener != null) {
                // Items that cannot stack are reported one at a time, so choosing 3 calls
                // onItemChosen three times with 1. Stackable items are reported once with the full
                // amount.
                if (item.getMaxQuantity() == 1) {
                    for (int i = 0; i < itemView.getQuantitySeekBar().getProgress() + 1; i++) {
                        tradeListener.onItemChosen(item, 1);
                    }
                } else {
                    tradeListener.onItemChosen(item, itemView.getQuantitySeekBar().getProgress() + 1);
                }
            } else if (item instanceof ChestItem) {
                ChestItem chestItem = (ChestItem) item;
                // Chests are opened in full from their inventory slot by the fragment.
                int index = inventoryIndex;
                ((InventoryFragment) controller).openContainer(chestItem, index);
            } else if (item instanceof Eatable) {
                int amount = itemView.getQuantitySeekBar().getProgress() + 1;

                // consumeItem receives a new Eatable built from the item, with its quantity set to
                // the chosen amount; this method does not change the original item's quantity.
                Eatable itemCopy = new Eatable((Eatable) item);
                itemCopy.setQuantity(amount);

                int i = inventoryIndex;

                ((InventoryFragment) controller).consumeItem(itemCopy, i);
            } else if (item instanceof Collectible) {
                Collectible collectible = (Collectible) item;
                InventoryFragment inventoryFragment = ((InventoryFragment) controller);

                // Combining an item with no parts list throws a RuntimeException naming the item;
                // show offers "Combine" only when a parts list exists.
                if (collectible.getParts() == null) {
                    throw new RuntimeException("handleCollectibleAssemble() lett hivva egy olyan itemen " +
                            "aminek a getParts() == null -> " + collectible.getName());

                }


                ItemAbs assembled = collectible.getAssembledFromParts();

                // The assembled item is shown in a read-only dialog (no controller) before the
                // parts are removed and it is added to the inventory.
                new ItemDialog(inventoryFragment.getHostActivity(), GameState.character, assembled).show();
                SoundEffects.playCrafting(inventoryFragment.getHostActivity(), assembled);

                // Each part name is looked up in the catalog and one matching item is removed from
                // the inventory per entry.
                for (String part : collectible.getParts()) {
                    ItemAbs i = ItemCatalog2.findItem(part);
                    GameState.character.removeFromInventory(i);
                }

                GameState.character.addItemToInventoryOrMailbox(assembled);
                inventoryFragment.inventoryView.drawInventory(GameState.character, false);
                inventoryFragment.submitAdventureResult();

            } else {
                // Any other item is treated as equipment; an item that reaches here but is not an
                // Equipment throws ClassCastException.
                Equipment equipment = (Equipment) item;
                int i = charmIndex;
                int inventoryIndex = this.inventoryIndex;
                String equipSlotKey = this.equipSlotKey;

                InventoryFragment inventoryFragment = ((InventoryFragment) controller);
                // A set inventoryIndex means equipping from the inventory; otherwise the item is
                // being unequipped back into the inventory.
                if (inventoryIndex != -1) {

                    if (equipment instanceof Charm) {
                        Charm charm = (Charm) equipment;
                        boolean found = false;
                        // Charms go into the first empty slot among slots 0 to 3; if all four are
                        // filled, the player gets a toast and nothing moves.
                        for (int j = 0; j < 4; j++) {
                            if (GameState.character.getCharms().get(j) == null) {
                                found = true;
                                GameState.character.getCharms().set(j, charm);
                                GameState.character.getInventory().set(inventoryIndex, null);
                                inventoryFragment.updateOrbIcon();
                                SoundEffects.playItemSound(inventoryFragment.getHostActivity(), equipment);
                                break;
                            }
                        }
                        if (found) {
                            inventoryFragment.charmsView.showCharms(GameState.character);
                            inventoryFragment.inventoryView.drawInventory(GameState.character, false);
                        } else {
                            Skills.showToast(inventoryFragment.getHostActivity(), "Your Orb are full. Unequip one of them first.");
                        }

                    } else {
                        // With dual wielding and a main weapon already equipped, a new weapon
                        // fills an empty Off Hand. If the Off Hand is taken too, it replaces the
                        // main weapon, and the old main weapon goes into the inventory slot the
                        // new one left.
                        if (equipment instanceof WeaponItem && GameState.character.canDuelWield() &&
                                GameState.character.getEquipment().get("Weapon") != null) {
                            if (GameState.character.getEquipment().get("Off Hand") == null) {
                                GameState.character.getInventory().set(inventoryIndex, null);
                                GameState.character.getEquipment().put("Off Hand", equipment);
                            } else {
                                Equipment onWeapon = GameState.character.getEquipment().get("Weapon");
                                GameState.character.getInventory().set(inventoryIndex, null);
                                GameState.character.getEquipment().put("Weapon", equipment);
                                GameState.character.getInventory().set(inventoryIndex, onWeapon);

                            }
                        } else {
                            // Other equipment swaps with whatever occupies its slot type: the
                            // previous item lands in the freed inventory slot, so no free space is
                            // needed.
                            if (GameState.character.getEquipment().get(equipment.getSlotType()) != null) {
                                Equipment onItem = GameState.character.getEquipment().get(equipment.getSlotType());
                                GameState.character.getInventory().set(inventoryIndex, null);
                                GameState.character.getEquipment().put(equipment.getSlotType(), equipment);
                                GameState.character.getInventory().set(inventoryIndex, onItem);

                            } else {
                                GameState.character.getInventory().set(inventoryIndex, null);
                                GameState.character.getEquipment().put(equipment.getSlotType(), equipment);

                            }
                        }
                        SoundEffects.playItemSound(inventoryFragment.getHostActivity(), equipment);
                        inventoryFragment.inventoryView.drawInventory(GameState.character, false);
                        inventoryFragment.equipmentView.populateEquipment(GameState.character);
                    }
                } else if (GameState.character.hasSpaceInInventory()) {
                    if (equipment instanceof Charm) {
                        GameState.character.getCharms().set(i, null);
                        GameState.character.addItemToInventoryOrMailbox(equipment);
                        SoundEffects.playItemSound(inventoryFragment.getHostActivity(), equipment);
                        inventoryFragment.charmsView.showCharms(GameState.character);
                        inventoryFragment.inventoryView.drawInventory(GameState.character, false);
                        inventoryFragment.updateOrbIcon();
                    } else {
                        GameState.character.getEquipment().put(equipSlotKey, null);
                        GameState.character.addItemToInventoryOrMailbox(equipment);
                        SoundEffects.playItemSound(inventoryFragment.getHostActivity(), equipment);
                        inventoryFragment.equipmentView.populateEquipment(GameState.character);
                        inventoryFragment.inventoryView.drawInventory(GameState.character, false);

                    }
                } else {
                    Skills.showToast(inventoryFragment.getHostActivity(), "Your inventory is full. Unequip something first.");
                }

                inventoryFragment.submitAdventureResult();
            }

            // Stops any tutorial flash that show started on this button.
            actionButton.clearAnimation();
        }
        dismiss();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        refreshPrice();
    }

    /**
     * Only progress changes matter; starting and stopping a drag need no handling.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void show() {
        super.show();

        // Items from a charm slot, or not from the inventory, get "Unequip"; otherwise the
        // layout's label stays, and the tutorial checks below compare it with "Equip".
        if (inventoryIndex == -1 || charmIndex != -1) {
            actionButton.setText("Unequip");
        }

        // The maximum is quantity - 1, so a stack of 5 gives progress 0 to 4, which means 1 to 5
        // units.
        itemView.getQuantitySeekBar().setMax(item.getQuantity() - 1);
        itemView.getQuantitySeekBar().setOnSeekBarChangeListener(this);

        // A buyback takes the whole stack, so there is no amount to pick and no other action.
        if (buybackIndex != -1) {
            sellButton.setText("Buy");
            actionSpace.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            itemView.getQuantitySeekBar().setVisibility(View.GONE);
        }
        // Only collectibles with more than one unit keep the seek bar at this point.
        if (!(item instanceof Collectible)) {
            itemView.getQuantitySeekBar().setVisibility(View.GONE);
        } else {
            if (item.getQuantity() == 1) {
                itemView.getQuantitySeekBar().setVisibility(View.GONE);
            }
        }

        if (item instanceof ChestItem) {
            actionButton.setText("Open All");
        }
        // The action is hidden for anything other than equipment or chests; eatables get it back
        // below as "Use", except in buyback.
        if (!(item instanceof Equipment || item instanceof ChestItem)) {
            actionButton.setVisibility(View.GONE);
            actionSpace.setVisibility(View.GONE);
        }
        if (item instanceof Eatable) {
            if (buybackIndex != -1) {
                actionButton.setVisibility(View.GONE);
                actionSpace.setVisibility(View.GONE);
            } else {
                actionButton.setText("Use");
                actionButton.setVisibility(View.VISIBLE);
                actionSpace.setVisibility(View.VISIBLE);
            }
        }

        // Without a controller, every action button, the sell button and the seek bar are hidden.
        GuardianSelectCallback c = controller;
        if (c == null) {
            actionSpace.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            sellButton.setVisibility(View.GONE);
            sellSpace.setVisibility(View.GONE);
            itemView.getQuantitySeekBar().setVisibility(View.GONE);
        }
        // Players below level 6 cannot sell, so the sell button and the seek bar are hidden.
        if (player != null) {
            if (player.getLevel() < 6) {
                sellButton.setVisibility(View.GONE);
                sellSpace.setVisibility(View.GONE);
                itemView.getQuantitySeekBar().setVisibility(View.GONE);
            }
        }

        // Unsellable items lose the sell controls. A stackable eatable whose "Use" button is
        // visible gets the seek bar back to choose how many to use.
        if (!item.isSellable()) {
            sellButton.setVisibility(View.GONE);
            sellSpace.setVisibility(View.GONE);
            itemView.getQuantitySeekBar().setVisibility(View.GONE);
            if (item instanceof Eatable) {
                if (item.getMaxQuantity() > 1) {
                    if (actionButton.getVisibility() == View.VISIBLE)
                        itemView.getQuantitySeekBar().setVisibility(View.VISIBLE);
                }
            }

        }

        /*
         * price es a tobbi
         */
        refreshPrice();

        // tutorialos felvillanas
        if (player != null && player.getLevel() == 2) {
            // At level 2, equipment not already in its slot makes the "Equip" button flash;
            // equality is checked against the slot's current occupant.
            if (item instanceof Equipment) {
                Equipment e = (Equipment) item;
                if (!e.equals(player.getEquipment().get(e.getSlotType()))) {
                    if (actionButton.getText().toString().equalsIgnoreCase("Equip")) {
                        actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                    }
                }
            }
        } else if (player != null && player.getLevel() == 3) { // tutorialos procedural felvillanas
            // At level 3, the flash is only for weapons whose name contains "procedural".
            if (item instanceof WeaponItem && ((WeaponItem) item).getName().contains("procedural")) {
                if (actionButton.getText().toString().equalsIgnoreCase("Equip")) {
                    actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                }
            }
        }

        // Below level 10, the button flashes when the item's slot type is empty. Charms flash only
        // while fewer than 4 are equipped, and unopened chests flash "Open All" outside buying
        // mode.
        if (player != null && player.getLevel() < 10) {
            if (itemView.inventorySlotView.getItemAbs() instanceof Equipment) {
                Equipment e = (Equipment) itemView.inventorySlotView.getItemAbs();
                if (player.getEquipment().get(e.getSlotType()) == null) {
                    if (actionButton.getText().toString().equalsIgnoreCase("Equip")) {
                        if (item instanceof Charm) {
                            if (player.getCharmsEquippedSize() < 4) {
                                actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                            }
                        } else {
                            actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                        }
                    }
                }

            }

            if (itemView.inventorySlotView.getItemAbs() instanceof ChestItem) {
                if (!buying) {
                    if (actionButton.getText().toString().equalsIgnoreCase("Open All")) {
                        actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                    }
                }
            }
        }

        /*
         * vegen buyon felvillanas
         */
        if (buying) {
            // Eatables with any unlock, upgrade, life bonus or guardian to teach are bought one at
            // a time, and equipment always is; other goods allow up to 50.
            boolean buyOneOnly = false;

            if (item instanceof Eatable) {
                Eatable eatable = (Eatable) item;
                if (eatable.getVariablePair() == null && eatable.getWeaponCraftingCategoryUnlock() == null && eatable.getArmorCraftingCategoryUnlock() == null && eatable.getCraftingCategoryUnlock() == null && eatable.getMapResourceUpgrade() == null && eatable.getLifeUpgradeOnAdventure() == 0 && eatable.getGuardianToTeach() == null) {
                    buyOneOnly = false;
                } else {
                    buyOneOnly = true;
                }
                // The tutorial's purchase item makes the button flash.
                if (eatable.equals(ItemCatalog2.tutorialPurchaseItem())) {
                    actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                }
            }
            if (item instanceof Equipment) {
                buyOneOnly = true;
            }
            // A max of 49 allows progress 0 to 49, that is 1 to 50 units in one purchase.
            if (item.getMaxQuantity() == 1 || buyOneOnly) {
                itemView.getQuantitySeekBar().setVisibility(View.GONE);
            } else {
                itemView.getQuantitySeekBar().setVisibility(View.VISIBLE);
                itemView.getQuantitySeekBar().setMax(49);
            }
            // In buying mode the action button is always shown as "Buy"; its click goes to the
            // tradeListener branch of onClick when a listener is set.
            actionSpace.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("Buy");
        }


        /*
         * Collectible combine ami esetleg late
         */
        if (item instanceof Collectible) {
            // Combine is offered only when a parts list exists and, with a player set, the player
            // owns every part. With no player, ownership is not checked and the button still
            // appears.
            ArrayList<String> parts = ((Collectible) item).getParts();
            boolean show = true;
            if (parts != null) {
                for (String s : parts) {
                    ItemAbs i = ItemCatalog2.findItem(s);
                    if (player != null) {
                        if (!player.hasItem(i)) {
                            show = false;
                            break;
                        }
                    }
                }
            } else {
                show = false;
            }

            // Combine also needs a controller, and its label replaces any label set above.
            if (c != null) {
                if (show) {
                    actionSpace.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("Combine");
                }
            }
        }


        // When neither the action nor the sell button is visible, both cancel spacers are shown.
        if (actionButton.getVisibility() == View.GONE && sellButton.getVisibility() == View.GONE) {
            findViewById(R.id.cancel_space).setVisibility(View.VISIBLE);
            findViewById(R.id.cancel_space_2).setVisibility(View.VISIBLE);
        }
    }
}
