/*
 * Shows a player's quests as a scrolling list of cards, each listing its requirements with live
 * progress, its rewards and a finish button. The constructor copies and sorts the quests and may
 * append a null footer entry. c decides which entries are quest cards and which is the footer, f
 * inflates and wires up a QuestViewHolder for each kind, and e fills a holder from one Quest2 and
 * the Player's counters. Every requirement row is created afresh on each bind, after its container
 * is emptied. The public flags hideArtwork, finishEnabled and showDescriptions are read during
 * binding, so they only affect cards bound after they change.
 */
package app.arena.selection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adventure.ui.AvatarRowView;
import app.arena.util.ExpTiers;
import app.arena.util.ItemUsableComparator;
import app.arena.util.TextFormatter;
import app.quest2.Quest2;
import app.support.GameUtils;
import app.util.AppHelpers;
import androidx.core.content.ContextCompat;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import combat.DamageCalculator;
import q1.GameViewHolder;
import q1.GameRecyclerAdapter;
import util.Skills;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a private copy of the quest list plus the player whose progress is checked; all per-card
 * state lives in the views, not in the adapter.
 */
public final class QuestAdapter extends GameRecyclerAdapter {

    /**
     * Listener handed in by the caller; stored once and never reassigned here.
     */
    public final SkillListener callbacks;
    public final boolean hasFooter;
    public final Context context;
    public final Player player;
    /**
     * When true, both artwork image views get a transparent colour instead of a picture, whatever
     * state the quest is in.
     */
    public boolean hideArtwork = false;
    /**
     * When false, the finish button is hidden and loses its listener on every card, even for
     * quests the player could complete.
     */
    public boolean finishEnabled = true;
    /**
     * Controls whether the description line is shown; the 110-character check in e only runs while
     * this is true.
     */
    public boolean showDescriptions = true;
    /**
     * Raw list of Quest2 objects, sorted once in the constructor, with a trailing null entry that
     * stands for the footer when hasFooter is true.
     */
    public final ArrayList quests = new ArrayList<>();

    /**
     * Copies the incoming list rather than keeping it, so later changes to the caller's list are
     * not seen here.
     */
    public QuestAdapter(Context context, Player player, ArrayList quests, SkillListener listener) {
        this.context = context;
        this.player = player;
        this.quests.addAll(quests);
        // Sorting happens before the footer null is appended, so the comparator only ever sees
        // real quests and the footer always stays last.
        Collections.sort(this.quests, new ItemUsableComparator(0, player));
        // A footer is only added for two or more quests: with 3 quests the list grows to 4 and
        // index 3 is the footer, while with 0 or 1 quest there is no footer.
        if (this.quests.size() > 1) {
            this.quests.add(null);
            this.hasFooter = true;
        } else {
            this.hasFooter = false;
        }
        this.callbacks = listener;
    }

    /**
     * Returns 2 only for the last index when a footer exists and 1 for every other index, so each
     * real quest gets type 1.
     */
    @Override
    public final int c(int position) {
        // With 4 entries (3 quests plus footer), position 3 yields 2 and positions 0 to 2 yield 1.
        if (hasFooter && position == quests.size() - 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Inflates the card layout for type 1 and the footer layout for type 2, then looks up every
     * child view into one QuestViewHolder whatever the type.
     */
    @Override
    public final GameViewHolder f(RecyclerView recyclerView, int viewType) {
        View view;
        if (viewType == 1)
            view = GameUtils.inflateRow(recyclerView, R.layout.item_quest_layout_2, recyclerView, false);
        else if (viewType != 2) {
            view = null;
        } else
            view = GameUtils.inflateRow(recyclerView, R.layout.item_quest_footer, recyclerView, false);
        // The same set of lookups is run on both layouts, so fields of a footer holder refer to
        // whatever those ids resolve to in the footer layout.
        QuestViewHolder viewHolder = new QuestViewHolder(view);
        viewHolder.rightSpacer = view.findViewById(R.id.bottom_stripe);
        viewHolder.immunitiesContainer = (ViewGroup) view.findViewById(R.id.text_cont);
        viewHolder.guardiansContainer = (ViewGroup) view.findViewById(R.id.xp_cont);
        viewHolder.any_repu_change_cont = (ViewGroup) view.findViewById(R.id.any_repu_change_cont);
        viewHolder.moveIconD = (ImageView) view.findViewById(R.id.hider);
        viewHolder.moveIconC = (ImageView) view.findViewById(R.id.adv_background_art_iv);
        ImageView xpIcon = (ImageView) view.findViewById(R.id.xp_iv);
        viewHolder.topGoldIcon = (ImageView) view.findViewById(R.id.top_gold_iv);
        viewHolder.trapsContainer = (ViewGroup) view.findViewById(R.id.enemies_quest_cont);
        viewHolder.ovIconsContainer = (ViewGroup) view.findViewById(R.id.item_conditions_cont);
        viewHolder.ineffectiveIcon = (TextView) view.findViewById(R.id.item_item_quantity_tv);
        viewHolder.leftSpacer = view.findViewById(R.id.cc_cont);
        viewHolder.moveIcon = (ImageView) view.findViewById(R.id.adv_iv);
        viewHolder.rewardIcon = (ImageView) view.findViewById(R.id.adv_reward_iv);
        viewHolder.titleLabel = (TextView) view.findViewById(R.id.item_item_name_tv);
        viewHolder.subtitleLabel = (TextView) view.findViewById(R.id.adv_level_tv);
        viewHolder.damageLabel = (TextView) view.findViewById(R.id.adv_desc_tv);
        viewHolder.topGoldLabel = (TextView) view.findViewById(R.id.top_gold_tv);
        viewHolder.xpLabel = (TextView) view.findViewById(R.id.xp_tv);
        viewHolder.actionButton = (Button) view.findViewById(R.id.finish_q_btn);
        return viewHolder;
    }

    /**
     * Binds only type 1 positions; the footer entry is null and is left exactly as inflated.
     */
    @Override
    public final void e(GameViewHolder baseHolder, int position) {
        QuestViewHolder holder = (QuestViewHolder) baseHolder;
        if (c(position) == 1) {

            // Safe to cast because c returned 1, which excludes the trailing null footer.
            Quest2 quest = (Quest2) quests.get(position);
            // A completed quest hides the status icon, the overlay image, the spacer and the
            // requirement text block; each branch sets all four so a reused holder never keeps the
            // other quest's visibility.
            if (quest.completed) {
                holder.moveIconD.setVisibility(View.GONE);
                holder.rightSpacer.setVisibility(View.GONE);
                holder.moveIcon.setVisibility(View.GONE);
                holder.immunitiesContainer.setVisibility(View.GONE);
            }else{
                holder.moveIconD.setVisibility(View.VISIBLE);
                holder.moveIcon.setVisibility(View.VISIBLE);
                holder.immunitiesContainer.setVisibility(View.VISIBLE);
                holder.rightSpacer.setVisibility(View.VISIBLE);
            }

            // Emptied first because the kill rows are added, not replaced; without this a reused
            // holder would stack rows from earlier binds.
            holder.trapsContainer.removeAllViews();
            // One row per required enemy; the kill count is looked up by enemy name, and a name
            // with no entry counts as 0 kills.
            for (Pair<Entity, Integer> pair : quest.killedEnemyRequirements) {
                Entity entity = pair.first;
                int killedCount = 0;
                if (player.getKilledEnemies().containsKey(entity.getName())) {
                    killedCount = player.getKilledEnemies().get(entity.getName());
                }

                int numberNeeded = pair.second;
                AvatarRowView avatarRowView = new AvatarRowView(context);
                // Each AvatarRowView is new, so its child views are found in its own inflated
                // layout and stored on it before use.
                View inflate = View.inflate(avatarRowView.getContext(), R.layout.enemy_slain_view, avatarRowView);
                avatarRowView.avatar = inflate.findViewById(R.id.enemy_slain_iv);
                avatarRowView.avatarBadge = inflate.findViewById(R.id.enemy_slain_done_iv);
                avatarRowView.nameText = inflate.findViewById(R.id.enemy_slain_name_tv);
                avatarRowView.levelText = inflate.findViewById(R.id.enemy_slain_count_tv);
                // Progress is clamped so the label never passes the goal: 7 kills of 5 needed
                // shows "5/5", not "7/5".
                if (killedCount > numberNeeded) killedCount = numberNeeded;
                avatarRowView.nameText.setText(entity.getName());
                avatarRowView.levelText.setText(killedCount + "/" + numberNeeded);
                avatarRowView.avatar.setImageResource(entity.getIcon());
                // A met goal strikes through both labels, fades the enemy picture to 20% opacity
                // and shows the done badge; since the row is freshly built, the other branch only
                // has to hide the badge.
                if (killedCount >= numberNeeded) {
                    avatarRowView.nameText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    avatarRowView.levelText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    avatarRowView.avatar.setAlpha(0.2f);
                    avatarRowView.avatarBadge.setVisibility(View.VISIBLE);
                } else {
                    avatarRowView.avatarBadge.setVisibility(View.GONE);
                }
                holder.trapsContainer.addView(avatarRowView);

            }


            // Art is chosen in priority order: hideArtwork first, then completed (transparent),
            // then completable (cloud picture), otherwise the background art of the player's first
            // class.
            if (hideArtwork) {
                holder.moveIconC.setImageResource(R.color.transparent);
                holder.moveIconD.setImageResource(R.color.transparent);
            } else if (quest.completed) {
                holder.moveIconC.setImageResource(R.color.transparent);

            } else if (quest.canBeCompletedBy(player)) {
                holder.moveIconC.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.art_skies_cloud_1, context.getResources()));
            } else {
                Resources resources = context.getResources();
                holder.moveIconC.setImageBitmap(AppHelpers.decodeBitmap(DamageCalculator.forClass(player.getClazzFirst()).backgroundArt, resources));
            }


            // sharedReward is tested before timed, so a quest with both flags is titled "Daily
            // Quest - name" in the daily offer colour; plain quests get the bare name in white.
            if (quest.sharedReward) {
                holder.titleLabel.setText("Daily Quest" + " - " + quest.getDisplayName());
                holder.titleLabel.setTextColor(ContextCompat.getColor(context, R.color.daily_offer));
            } else if (quest.timed) {
                holder.titleLabel.setText("Repeatable" + " - " + quest.getDisplayName());
                holder.titleLabel.setTextColor(ContextCompat.getColor(context, R.color.quality_2_color_green));
            } else {
                holder.titleLabel.setText(quest.getDisplayName());
                holder.titleLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            if (showDescriptions) {
                // With descriptions shown, a description longer than 110 characters makes binding
                // throw, naming the quest; exactly 110 characters is still accepted.
                if (quest.getDescription().length() > 110) {
                    throw new RuntimeException("Problem with quest: " + quest.getName() + ". Description is too long. This could lead to layout problems.");
                }
                holder.damageLabel.setVisibility(View.VISIBLE);
                holder.damageLabel.setText(quest.getDescription());
            } else {
                holder.damageLabel.setVisibility(View.GONE);

            }
            // The level text is still written while the label stays hidden, so making it visible
            // later shows the current quest's level.
            holder.subtitleLabel.setVisibility(View.GONE);
            holder.subtitleLabel.setText("- Level " + quest.getLevel());

            // Computed once and reused below to pick the status icon and to decide whether the
            // finish button appears.
            boolean canBeFinished = quest.canBeCompletedBy(player);
            ArrayList<ItemAbs> requiredItems = quest.requiredItems;
            // Status icon in priority order: conditions met, then the quest's own icon if nonzero,
            // then the PvP icon for daily objectives, then the single required item's icon, else a
            // question mark.
            if (canBeFinished) {
                holder.moveIcon.setImageResource(R.drawable.quests_tab_and_conditions_met);
            } else if (quest.getIcon() != 0) {
                holder.moveIcon.setImageResource(quest.getIcon());
            } else if (quest.dailyObjectives.size() != 0) {
                holder.moveIcon.setImageResource(R.drawable.ic_pvp_contest);
            } else if (requiredItems.size() == 1) {
                holder.moveIcon.setImageResource(requiredItems.get(0).getIcon());
            } else {
                holder.moveIcon.setImageResource(R.drawable.question_mark);
            }


            // Cleared before all the text requirement rows below are added, for the same reuse
            // reason as the kill list.
            holder.ovIconsContainer.removeAllViews();
            // The three crafting blocks below do the same thing for quality keys 2, 3 and 4; a
            // zero count skips the row entirely.
            if (quest.craftedQuality2 > 0) {

                Integer numberInCraftedWeapons = null;
                boolean isDone = false;
                // If the player has no crafted-quality map, the count stays null and isDone stays
                // false, which shows as 0 progress.
                if (player.getCraftedWeaponQualities() != null) {
                    numberInCraftedWeapons = player.getCraftedWeaponQualities().get(Skills.getQualityKey(2));
                    isDone = numberInCraftedWeapons != null && numberInCraftedWeapons >= quest.craftedQuality2;
                }
                // Clamped to the goal: 3 crafted with 2 required displays "2/2" with
                // strike-through.
                int th = numberInCraftedWeapons != null ? numberInCraftedWeapons : 0;
                if (th > quest.craftedQuality2) th = quest.craftedQuality2;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;


                // A goal of 1 uses the singular phrase, for example "Craft a UNCOMMON weapon -
                // 0/1"; larger goals build a plural phrase through GameUtils.buildStringPair and
                // append the goal.
                if (quest.craftedQuality2 == 1) {
                    text = Html.fromHtml("Craft a <font color=\"#76FF03\"><strong>UNCOMMON</strong></font> weapon - " + th + "/" + quest.craftedQuality2);
                } else {
                    text = Html.fromHtml(GameUtils.buildStringPair("Craft ", quest.craftedQuality2, " <font color=\"#76FF03\"><strong>UNCOMMON</strong></font> weapons - ", th, "/").append(quest.craftedQuality2).toString());
                }
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Same pattern as the quality-2 block, using quality key 3 and the RARE label.
            if (quest.craftedQuality3 > 0) {

                Integer numberInCraftedWeapons = null;
                boolean isDone = false;
                if (player.getCraftedWeaponQualities() != null) {
                    numberInCraftedWeapons = player.getCraftedWeaponQualities().get(Skills.getQualityKey(3));
                    isDone = numberInCraftedWeapons != null && numberInCraftedWeapons >= quest.craftedQuality3;
                }
                int th = numberInCraftedWeapons != null ? numberInCraftedWeapons : 0;
                if (th > quest.craftedQuality3) th = quest.craftedQuality3;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                if (quest.craftedQuality3 == 1) {
                    text = Html.fromHtml("Craft a <font color=\"#00B0FF\"><strong>RARE</strong></font> weapon - " + th + "/" + quest.craftedQuality3);
                } else {
                    text = Html.fromHtml(GameUtils.buildStringPair("Craft ", quest.craftedQuality3, " <font color=\"#00B0FF\"><strong>RARE</strong></font> weapons - ", th, "/").append(quest.craftedQuality3).toString());
                }
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Same pattern again for quality key 4 with the EPIC label, using "an" in the singular
            // text.
            if (quest.craftedQuality4 > 0) {

                Integer numberInCraftedWeapons = null;
                boolean isDone = false;
                if (player.getCraftedWeaponQualities() != null) {
                    numberInCraftedWeapons = player.getCraftedWeaponQualities().get(Skills.getQualityKey(4));
                    isDone = numberInCraftedWeapons != null && numberInCraftedWeapons >= quest.craftedQuality4;
                }
                int th = numberInCraftedWeapons != null ? numberInCraftedWeapons : 0;
                if (th > quest.craftedQuality4) th = quest.craftedQuality4;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                if (quest.craftedQuality4 == 1) {
                    text = Html.fromHtml("Craft an <font color=\"#D838F4\"><strong>EPIC</strong></font> weapon - " + th + "/" + quest.craftedQuality4);
                } else {
                    text = Html.fromHtml(GameUtils.buildStringPair("Craft ", quest.craftedQuality4, " <font color=\"#D838F4\"><strong>EPIC</strong></font> weapons - ", th, "/").append(quest.craftedQuality4).toString());
                }
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }

            // Daily objective progress is read from the player's per-day map under today's day
            // value converted to a string, so progress stored under other days is not counted.
            if (quest.dailyObjectives.size() != 0) {

                for (Pair<String, Integer> objectivePair : quest.dailyObjectives) {
                    String objective = objectivePair.first;
                    int value = objectivePair.second;

                    Integer numberOfObjective = null;
                    boolean isDone = false;
                    if (player.getPvpDailyQuestObjectives() != null) {
                        HashMap<String, Integer> objectivesForDay = player.getPvpDailyQuestObjectives().get("" + AppHelpers.getCurrentDay());
                        if (objectivesForDay != null && objectivesForDay.containsKey(objective)) {
                            numberOfObjective = objectivesForDay.get(objective);
                            // isDone is only set when today's map has this objective; a missing
                            // day or objective leaves it false with 0 shown.
                            isDone = numberOfObjective >= value;
                        }
                    }
                    // Clamped like the other counters: 12 done with 10 required shows "objective -
                    // 10/10".
                    int unused = numberOfObjective != null ? numberOfObjective : 0;
                    if (unused > value) unused = value;

                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.WHITE);
                    CharSequence text;

                    text = objective + " - " + unused + "/" + value;
                    textView.setText(text);
                    if (isDone) {
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.ovIconsContainer.addView(textView);
                }

            }
            // Gold has no progress fraction; the row only states the required amount and is struck
            // through once the player's money reaches it.
            if (quest.minMoney > 0) {
                boolean isDone = false;
                isDone = player.getMoney() >= quest.minMoney;
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = "Required: " + TextFormatter.formatNumber(quest.minMoney) + " Gold";
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }

            // One row per required item; quantity on the required item is the goal.
            for (ItemAbs item : requiredItems) {
                // Completion comes from hasItem while the shown count comes from
                // getItemCountInInventory, so the strike-through follows hasItem's rule rather
                // than the number on screen.
                boolean isDone = player.hasItem(item);
                int number = player.getItemCountInInventory(item);
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                // Clamped to the required quantity so the label never shows more than "n/n".
                if (number > item.getQuantity()) number = item.getQuantity();
                text = (item).getDisplayName() + " - " + number + "/" + (item).getQuantity();
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // A category counts as learned if it appears in either the armor or the weapon
            // unlocked list, shown as "1/1", otherwise "0/1".
            for (String category : quest.craftingCategories) {
                boolean isUnlockedArmor = player.getArmorCraftingCategoriesUnlocked().contains(category);
                boolean isUnlockedWeapon = player.getWeaponCraftingCategoriesUnlocked().contains(category);
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = Skills.formatCategoryName(category) + " crafting category learned" + " - " + (isUnlockedArmor || isUnlockedWeapon ? "1/1" : "0/1");
                textView.setText(text);
                if (isUnlockedArmor || isUnlockedWeapon) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // The four skill-level blocks below are pass/fail: progress is shown as "1/1" once the
            // player's level is at least the target, otherwise "0/1", with no intermediate count.
            if (quest.weaponSmithLevel > 0) {

                boolean isDone = false;
                isDone = player.getWeaponSmithLevel() >= quest.weaponSmithLevel;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = "Reach Level " + quest.weaponSmithLevel + " in Weapon crafting"
                        + " - " + (isDone ? "1/1" : "0/1");
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            if (quest.armorSmithLevel > 0) {

                boolean isDone = false;
                isDone = player.getArmorSmithLevel() >= quest.armorSmithLevel;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = "Reach Level " + quest.armorSmithLevel + " in Armor crafting"
                        + " - " + (isDone ? "1/1" : "0/1");
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            if (quest.alchemyLevel > 0) {

                boolean isDone = false;
                isDone = player.getAlchemyLevel() >= quest.alchemyLevel;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = "Reach Level " + quest.alchemyLevel + " in Alchemy"
                        + " - " + (isDone ? "1/1" : "0/1");
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            if (quest.cookingLevel > 0) {

                boolean isDone = false;
                isDone = player.getCookingLevel() >= quest.cookingLevel;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                text = "Reach Level " + quest.cookingLevel + " in Cooking"
                        + " - " + (isDone ? "1/1" : "0/1");
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Each pair is a layer name and a trigger count; a name the player has never triggered
            // counts as 0 and stays unfinished.
            for (Pair<String, Integer> pair : quest.layerTriggers) {
                int number;
                boolean isDone = false;
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                if (player.getLayersOnMapTriggered().containsKey(pair.first)) {
                    number = player.getLayersOnMapTriggered().get(pair.first);
                    isDone = number >= pair.second;
                } else {
                    number = 0;
                }
                // Clamp happens after isDone is decided, so the strike-through reflects the real
                // count while the label stops at the goal.
                if (number > pair.second) number = pair.second;

                String layerName = pair.first;
                DecimalFormat numberFormat = TextFormatter.numberFormat;
                // Only "Volcano" and "Bomb" get plural forms, and only for goals above 1: ("Bomb",
                // 3) with 5 triggers shows "Bombs Triggered 3/3".
                if (pair.second > 1) {
                    if (layerName.equals("Volcano")) {
                        layerName = "Volcanoes";
                    } else if (layerName.equals("Bomb")) {
                        layerName = "Bombs";
                    }
                }
                text = layerName + " Triggered" + " " + number + "/" + pair.second;
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }

            // Pair layout: first.first is the key into the steps map, first.second the place name
            // shown, second.first the inner key and shown text, second.second the goal.
            for (Pair<Pair<String, String>, Pair<String, Integer>> pair : quest.stepRequirements) {
                String returnVal4 = pair.first.first;
                String returnVal = pair.first.second;

                String returnVal2 = pair.second.first;
                int returnVal3 = pair.second.second;

                int number = 0;
                boolean isDone = false;
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;
                // If the outer key is absent, number stays 0 and isDone stays false; if only the
                // inner key is absent, number is 0 and isDone is true only for a goal of 0.
                if (player.getStepsTakenOnMap().containsKey(returnVal4)) {
                    HashMap<String, Integer> val = player.getStepsTakenOnMap().get(returnVal4);
                    if (val.get(returnVal2) != null) {
                        number = val.get(returnVal2);
                    }
                    isDone = (number >= returnVal3);
                    if (number > returnVal3) number = returnVal3;
                }


                // Yields text such as "Take 3/10 X in Y", with X the inner key and Y the shown
                // place name.
                text = "Take " + number + "/" + returnVal3 + " " + returnVal2 + " in " + returnVal;
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }

            // Pair layout: first.first keys the player's challenge counts, first.second is the
            // name appended to the text, and second is the goal.
            for (Pair<Pair<String, String>, Integer> pair : quest.fieldChallenges) {
                String returnVal4 = pair.first.first;
                String returnVal = pair.first.second;

                int returnVal2 = pair.second;
                // A missing entry counts as 0 challenges rather than failing on unboxing.
                Integer val3 = player.getFieldChallengesDoneOnField().get(returnVal4);
                int challengesDoneOnMap = val3 == null ? 0 : val3;


                int number = challengesDoneOnMap;
                boolean isDone = number >= returnVal2;
                if (number > returnVal2) number = returnVal2;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;

                // Builds the count, "/", goal and " Challenges done in " through
                // GameUtils.buildStringPair, then appends the shown name.
                text = GameUtils.buildStringPair("", number, "/", returnVal2, " Challenges done in ").append(returnVal).toString();
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Shows how much influence is still missing rather than a fraction.
            if (quest.reputationRequirement != null) {
                Pair<String, Integer> reputationReq = quest.reputationRequirement;
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);

                int reputation = player.getReputationForFaction(reputationReq.first);
                // Remaining amount: a requirement of 500 with 320 current leaves 180, shown as
                // "180 more Influence for faction"; 0 or below means achieved.
                int val = reputationReq.second - reputation;


                if (val <= 0) {
                    textView.setText("Sufficient Influence with " + reputationReq.first + " achieved");
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    textView.setText(val + " more Influence for " + reputationReq.first);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Same pair layout and lookup rules as the step requirements, reading the tool-use map
            // and producing "Use n/goal X in Y".
            for (Pair<Pair<String, String>, Pair<String, Integer>> pair : quest.toolUseRequirements) {
                String returnVal4 = pair.first.first;
                String returnVal = pair.first.second;

                String returnVal2 = pair.second.first;
                int returnVal3 = pair.second.second;
                int number = 0;
                boolean isDone = false;
                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;

                if (player.getUsedToolsOnMap().containsKey(returnVal4)) {
                    HashMap<String, Integer> val = player.getUsedToolsOnMap().get(returnVal4);
                    if (val.get(returnVal2) != null) {
                        number = val.get(returnVal2);
                    }
                    isDone = (number >= returnVal3);
                    if (number > returnVal3) number = returnVal3;
                }

                text = "Use " + number + "/" + returnVal3 + " " + returnVal2 + " in " + returnVal;
                textView.setText(text);
                if (isDone) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }
            // Each pair is an NPC name and a required count of hostile acts; an unknown name
            // counts as 0.
            for (Pair<String, Integer> pair : quest.hostileActRequirements) {
                String returnVal4 = pair.first;

                int returnVal2 = pair.second;

                int number = 0;
                if (player.getCountOfHostileActTowardsNpcs().containsKey(returnVal4)) {

                    number = player.getCountOfHostileActTowardsNpcs().get(returnVal4);

                }
                if (number > returnVal2) number = returnVal2;

                TextView textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                CharSequence text;

                text = "Act hostile towards " + returnVal4 + " " + number + "/" + returnVal2;
                textView.setText(text);
                // Testing after the clamp gives the same result as before it, since clamping only
                // lowers values above the goal down to the goal.
                if (number >= returnVal2) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.ovIconsContainer.addView(textView);
            }

            ArrayList<Pair<Resource, Integer>> requiredAdventures = quest.requiredAdventures;
            if (requiredAdventures.size() > 0) {


                for (Pair<Resource, Integer> adv : requiredAdventures) {
                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.WHITE);
                    CharSequence text;
                    text = "Finish Adventure: " + adv.first.getDisplayName();
                    textView.setText(text);
                    // Completion is matched on the adventure held in the pair, as Quest2 does.
                    if (player.getAdventuresCompleted().contains(adv.first)) {
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.ovIconsContainer.addView(textView);
                }
            }

            // With no target, both the reward icon and its quantity badge are hidden; a target
            // that is an ItemAbs shows its quantity badge only when the quantity is not 1.
            if (quest.target == null) {
                holder.rewardIcon.setVisibility(View.GONE);
                holder.ineffectiveIcon.setVisibility(View.GONE);
            } else {
                holder.rewardIcon.setVisibility(View.VISIBLE);
                holder.rewardIcon.setImageResource(quest.target.getIcon());

                if (quest.target instanceof ItemAbs) {
                    holder.ineffectiveIcon.setText(((ItemAbs) quest.target).getQuantity() + "");
                    if ((((ItemAbs) quest.target).getQuantity() == 1)) {
                        holder.ineffectiveIcon.setVisibility(View.GONE);
                    } else {
                        holder.ineffectiveIcon.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.ineffectiveIcon.setVisibility(View.GONE);
                }

            }
            // The experience block is hidden when the player's level equals 25 or the quest gives
            // 0 experience; calculateExperience is called again to build the "+n" label.
            if (player.getLevel() == 25) {
                holder.guardiansContainer.setVisibility(View.GONE);
            } else if (quest.calculateExperience() == 0) {
                holder.guardiansContainer.setVisibility(View.GONE);
            } else {
                holder.guardiansContainer.setVisibility(View.VISIBLE);
                CharSequence text = "+" + quest.calculateExperience();
                holder.xpLabel.setText(text);
            }

            addReputationRows(holder.any_repu_change_cont, quest);
            // The gold reward is computed twice, once for the test and once for the label; both
            // calls get the same player.
            if (quest.calculateGoldReward(player).getValue() != 0) {
                holder.topGoldIcon.setVisibility(View.VISIBLE);
                holder.topGoldLabel.setVisibility(View.VISIBLE);
                holder.topGoldLabel.setText("+" + quest.calculateGoldReward(player).getValue());
            } else {
                holder.topGoldIcon.setVisibility(View.GONE);
                holder.topGoldLabel.setVisibility(View.GONE);
            }

            // The button needs both finishEnabled and canBeFinished; every hidden case also clears
            // the listener so a reused holder cannot fire for a quest bound earlier.
            if (finishEnabled) {
                if (canBeFinished) {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    // The listener receives this adapter, the holder, the quest and the code 3.
                    holder.actionButton.setOnClickListener(new ArenaClickListener(this, holder, quest, 3));
                } else {
                    holder.actionButton.setVisibility(View.GONE);
                    holder.actionButton.setOnClickListener(null);
                }
                // The pulsing animation is stopped only for players above level 5 who have
                // completed some wanted quest; everyone else gets it restarted on each bind.
                if (player.getLevel() > 5 && player.isAnyWantedQuestCompleted()) {
                    holder.actionButton.clearAnimation();
                } else {
                    holder.actionButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_alpha));
                }
            } else {
                holder.actionButton.setVisibility(View.GONE);
                holder.actionButton.setOnClickListener(null);
            }
            // The reward icon and the left spacer get separate listeners for the same quest, told
            // apart by the codes 0 and 1.
            holder.rewardIcon.setOnClickListener(new ActionClickListener(this, quest, 0));
            ActionClickListener skillSelection = new ActionClickListener(this, quest, 1);
            holder.leftSpacer.setOnClickListener(skillSelection);
        }
    }


    /**
     * Rebuilds the reputation-change rows for one quest inside the given container; it clears the
     * container in both branches, so it may be called again on a reused view.
     */
    public final void addReputationRows(ViewGroup viewGroup, Quest2 quest) {
        HashMap<String, Integer> modifyBy = quest.getReputationMap();
        // An empty reputation map hides the container entirely, so no blank area is left on the
        // card.
        if (modifyBy.size() == 0) {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.VISIBLE);
            Context context = this.context;
            // 4 dp converted to pixels for the current screen, used as the top margin of each row
            // and as the gap to the right of the text.
            int marginDivision = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, context.getResources().getDisplayMetrics());
            int miniSize = (int) context.getResources().getDimension(R.dimen.mini_icon);
            // The three LayoutParams objects are created once and shared by every row built in the
            // loop.
            ViewGroup.LayoutParams layoutContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutContainer).setMargins(0, marginDivision, 0, 0);

            // Square size from the mini_icon dimension, used for each faction picture.
            LinearLayout.LayoutParams layoutAvatar = new LinearLayout.LayoutParams(miniSize, miniSize);
            LinearLayout.LayoutParams layoutText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutText.gravity = Gravity.CENTER;
            layoutText.weight = 1.0f;
            layoutText.setMargins(0, 0, marginDivision, 0);


            Log.i("LOGIC_", "modifyBy size: " + modifyBy.size());
            // Entries come from a HashMap, so the order of the rows on screen follows the map's
            // iteration order rather than any sort.
            for (Map.Entry<String, Integer> entry : modifyBy.entrySet()) {
                String faction = entry.getKey();
                int value = entry.getValue();
                Log.i("LOGIC_", "faction: " + faction + ", value: " + value);

                LinearLayout container = new LinearLayout(context);
                container.setOrientation(LinearLayout.HORIZONTAL);


                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                textView.setLayoutParams(layoutText);
                textView.setTypeface(null, Typeface.BOLD);
                // If the player's stored reputation for this faction equals ExpTiers.LOWEST, the
                // row says "UNFORGIVING" in red instead of the change; otherwise negatives are red
                // and others white with a leading "+".
                if (player.getReputations().containsKey(faction)
                        && player.getReputations().get(faction).intValue() == ExpTiers.LOWEST.intValue()) {
                    textView.setText("UNFORGIVING");
                    textView.setTextColor(Color.RED);
                } else if (value < 0) {
                    textView.setText(value + "");
                    textView.setTextColor(Color.RED);
                } else {
                    textView.setTextColor(Color.WHITE);
                    textView.setText("+" + value + "");
                }

                container.addView(textView);

                CircleImageView avatar = new CircleImageView(context);
                avatar.setLayoutParams(layoutAvatar);
                avatar.setContentDescription(faction);
                avatar.setImageResource(DamageCalculator.getFaction(faction).getIcon());
                container.addView(avatar);

                container.setLayoutParams(layoutContainer);


                // A row is fully built for every faction, but only added to the container when the
                // faction is not hidden from the GUI.
                boolean canDraw = true;
                if (DamageCalculator.getFaction(faction).isHiddenEverywhereFromGUI()) {
                    canDraw = false;
                }
                Log.i("LOGIC_", "canDraw: " + canDraw);

                if (canDraw) {
                    viewGroup.addView(container);
                }
            }
        }
    }


    /**
     * Counts every entry in quests, including the trailing null footer when there is one.
     */
    @Override
    public final int a() {
        return quests.size();
    }
}
