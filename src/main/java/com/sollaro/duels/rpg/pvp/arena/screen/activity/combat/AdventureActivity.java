/*
 * Runs one adventure as a screen. A static Quest holds an ordered list of requirement groups, and
 * redrawAdventure draws only the first one not yet satisfied: enemies, effect picks, morale/life
 * trades, story lines, choices or rewards. Taps on those views come back through the listener
 * interfaces this activity implements, and onCampfireChoicePicked can splice new groups into the
 * quest. The result of each fight arrives in onActivityResult, which updates xp, loot, lives and
 * morale, marks the fought enemy and redraws. A static Combatant copied from GameState.character
 * carries health and effects between fights, and finishAdventure hands found items to the
 * character only on success before returning the outcome to the caller.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import android.content.Intent;
import android.content.ReceiverCallNotAllowedException;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.Castbar;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.entities.TradeEntity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

import app.adventure.ui.ArenaScreen;
import app.adventure.ui.AceGroupView;
import app.adventure.ui.AceView;
import app.adventure.ui.EnemyGroupClickListener;
import app.adventure.ui.EnemyGroupView;
import app.adventure.ui.EnemyView;
import app.adventure.ui.ItemScreen;
import app.adventure.ui.LifeMoraleTradeView;
import app.adventure.ui.MoraleLifePickListener;
import app.adventure.ui.NextItemView;
import app.adventure.ui.OverturnerGroupView;
import app.adventure.ui.OverturnerPickListener;
import app.adventure.ui.OverturnerView;
import app.adventure.ui.RewardGroupView;
import app.adventure.ui.RewardView;
import app.adventure.ui.StoryPickListener;
import app.adventure.ui.TradeGroupView;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import chat.ClassDefinition;

import app.quest2.Choice;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.EnemyGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RequirementGroup;
import app.quest2.RewardGroup;

import app.dialog.ArenaDialog;
import app.dialog.CombatDialog;
import app.dialog.MoveActionListener;
import app.dialog.OverturnerDetailDialog;
import app.dialog.SkillDialog;

import app.combat.ui.ArenaChoiceClickListener;
import app.combat.ui.BaseCombatActivity;

import arena.ui.EffectSlotView;
import arena.ui.ItemListener;

import callbacks.ArenaOverturnerClickListener;
import callbacks.StartingOverturners;

import history.HistoryDefinition;

import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.items.ItemCatalog2;

import combat.DamageCalculator;
import app.ui.GameState;

/**
 * Screen for a single adventure. It passes itself as the listener to every group view, item view
 * and dialog it creates, so enemy, effect, trade, choice, story and reward taps all end in the
 * callbacks below. Much of its run state is static (player, livesLeft, adventureState), so it
 * outlives any one instance; onCreate therefore sets the lives count again on each launch.
 */
public class AdventureActivity extends BaseCombatActivity implements EnemyGroupClickListener, OverturnerPickListener, MoraleLifePickListener, View.OnClickListener, MoveActionListener, ItemListener, StoryPickListener, ItemScreen, ArenaScreen {

    /**
     * Morale ranges from 0 to 100 and is clamped after each fight. The starting value of 50 maps
     * to the neutral tier in createMoraleOverturner.
     */
    public int morale = 50;
    public TextView livesText;
    public TextView moraleText;
    /**
     * Working copy of the character for this adventure, holding the effects, guardians and health
     * carried between fights. It is static and is replaced by a fresh copy on level-up in
     * onActivityResult.
     */
    public static Combatant player;
    /**
     * Remaining retries. It is static, so onCreate resets it each launch. A lost fight takes one,
     * and at zero the adventure ends as failed.
     */
    public static int livesLeft = 3;
    public View lootButton;
    public PVPHeaderView playerHeader;
    public ViewGroup adventureHolder;
    public TextView stepsText;
    /**
     * Quest being played. It is static and read in onCreate, so it has to be set before this
     * activity starts. Its groups list is ordered and is edited in place by
     * onCampfireChoicePicked.
     */
    public static Quest adventureState;
    public ImageView topArtImage;
    public View abilitiesButton;
    public ViewGroup completeQuestLayout;
    public Button completeQuestButton;
    /**
     * Once-per-adventure buffs shown by the abilities dialog, filled in onCreate from the
     * character history. An entry with turns left above zero counts as still usable for the button
     * hint in onActivityResult.
     */
    public final ArrayList<Overturner> usedOverturners = new ArrayList<>();
    public boolean isResumed = true;
    public ImageView backgroundArtImage;
    public Castbar castbar;

    /**
     * Maps the current morale to a permanent, non-removable effect whose healing regen shifts by
     * tier: 0 gives -3, 1-20 gives -2, 21-40 gives -1, 41-60 no change, 61-80 +1, 81-99 +2, and
     * 100 or more +3. Tiers up to 40 are HarmfulMove and the rest are BenignMove. A new object is
     * built on each call. redrawAdventure finds the old one by a name containing "Morale", so
     * every tier name must keep that word.
     */
    public final Overturner createMoraleOverturner() {
        if (morale == 0) {
            Overturner morale3 = new HarmfulMove(R.drawable.morale_1, "Morale - Very Very Bad", Skills.toIdList(new Integer[0]));
            // Infinite and non-removable keep this effect through fights and through the level-up
            // rebuild, which copies over only non-removable effects.
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            morale3.setHealingRegenPercent(-3);
            return morale3;
        }
        if (morale <= 20) {
            Overturner morale3 = new HarmfulMove(R.drawable.morale_2, "Morale - Very Bad", Skills.toIdList(new Integer[0]));
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            morale3.setHealingRegenPercent(-2);
            return morale3;
        }
        if (morale <= 40) {
            Overturner morale3 = new HarmfulMove(R.drawable.morale_3, "Morale - Bad", Skills.toIdList(new Integer[0]));
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            morale3.setHealingRegenPercent(-1);
            return morale3;
        }
        if (morale <= 60) {
            Overturner morale3 = new BenignMove(R.drawable.morale_4, "Morale - Neutral", Skills.toIdList(new Integer[0]));
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            return morale3;
        }
        if (morale <= 80) {
            Overturner morale3 = new BenignMove(R.drawable.morale_5, "Morale - Good", Skills.toIdList(new Integer[0]));
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            morale3.setHealingRegenPercent(+1);
            return morale3;
        }
        if (morale < 100) {
            Overturner morale3 = new BenignMove(R.drawable.morale_6, "Morale - Very Good", Skills.toIdList(new Integer[0]));
            morale3.setInfinite(true);
            morale3.setRemovable(false);
            morale3.setHealingRegenPercent(+2);
            return morale3;
        }
        Overturner morale3 = new BenignMove(R.drawable.morale_7, "Morale - Very Very Good", Skills.toIdList(new Integer[0]));
        morale3.setInfinite(true);
        morale3.setRemovable(false);
        morale3.setHealingRegenPercent(+3);
        return morale3;
    }

    /**
     * Handles a tapped option in a choice group. The option with the same hashCode as the tapped
     * one gets level 0, which the redraw uses to dim it and hide its pick button. Its resolver
     * then runs against the player and may return new groups, which are spliced into the quest
     * before the first unsatisfied group. The screen is redrawn at the end even when no option
     * matched.
     */
    public final void onCampfireChoicePicked(ChoiceGroup campfireRow, Choice campfireItem) {
        for (Choice option : campfireRow.options) {
            // Matching is by hashCode, so every option whose hash equals the tapped one is marked
            // and resolved.
            if (option.hashCode() == campfireItem.hashCode()) {
                option.setLevel(0);
                SoundEffects.playSound(AdventureActivity.this, campfireItem.getSound());
                // The resolver gets this activity and the working player. Its result decides the
                // splice below, and null means no groups are added.
                List<RequirementGroup> moreGroups = option.resolver.resolve(AdventureActivity.this, AdventureActivity.player);
                verifyCharacter();

                if (moreGroups != null) {
                    int index = -1;
                    // Example: for groups [done, done, open, open], index becomes 2 and the result
                    // is [done, done, new..., open, open]. If no group is open, index ends past the
                    // last position.
                    for (int i = 0; i < adventureState.groups.size(); i++) {
                        // find the 1st uncompleted group, the new groups are inserted before it
                        if (!adventureState.groups.get(i).isSatisfied()) {
                            Log.i("INDEX_", "Index found: " + i + ", group: " + adventureState.groups.get(i));
                            index = i;
                            break;
                        }
                        Log.i("INDEX_", "Fallback but not break: " + i + ", group:" + adventureState.groups.get(i));
                        index = i + 1;
                    }

                    // Both sublists are views backed by adventureState.groups. They are copied
                    // into aggregatedList before the list is cleared, because clearing first would
                    // empty them too.
                    List<RequirementGroup> completedSublist = adventureState.groups.subList(0, index);
                    List<RequirementGroup> remainingsSublist = adventureState.groups.subList(index, adventureState.groups.size());
                    List<RequirementGroup> freshGroupResult = moreGroups;
                    // When index is past the last group, nothing is kept after the inserted
                    // groups.
                    if (index == adventureState.groups.size())
                        remainingsSublist = new ArrayList<>();
                    List<RequirementGroup> aggregatedList = new ArrayList<>();
                    aggregatedList.addAll(completedSublist);
                    aggregatedList.addAll(freshGroupResult);
                    aggregatedList.addAll(remainingsSublist);

                    // The same list object is refilled rather than replaced, so any holder of
                    // adventureState.groups sees the new order.
                    adventureState.groups.clear();
                    adventureState.groups.addAll(aggregatedList);
                }
            }
        }
        redrawAdventure();
    }

    /**
     * Ends the adventure. On success every found item goes to the character's inventory or
     * mailbox; on failure the items are dropped. In both cases the caller gets RESULT_OK, with the
     * boolean extra "adventure_completed" telling whether it passed.
     */
    public final void finishAdventure(boolean pass) {
        if (pass) {
            for (ItemAbs item : (ArrayList<ItemAbs>) foundItems) {
                GameState.character.addItemToInventoryOrMailbox(item);
            }
            verifyCharacter();
        }

        Intent intentResult = new Intent();
        intentResult.putExtra("adventure_completed", pass);
        setResult(RESULT_OK, intentResult);
        finish();
    }

    /**
     * Shows morale as a percent, for example 65 shows as "65%".
     */
    public final void updateMoraleText() {
        moraleText.setText(morale + "%");
    }

    /**
     * Rebuilds the whole screen from current state: castbar, class art, lives, morale, xp, the
     * done/total step count and the morale effect. It then clears the holder and draws the first
     * unsatisfied group. It is called after every change (picks, fight results, onCreate), so each
     * group view is built from scratch rather than updated. It needs every view looked up in
     * onCreate and a non-null adventureState.
     */
    public final void redrawAdventure() {
        castbar.refreshSlots(player, player.getEquipment(), player.getSkills());
        {
            // The top art follows the player's first class.
            ClassDefinition classDefinition = DamageCalculator.findClassDefinition(player.getClazzFirst());
            topArtImage.setImageResource(classDefinition.artwork);
        }

        livesText.setText("" + livesLeft);
        updateMoraleText();
        updateLevelProgress(); // xp bar
        // Counts satisfied groups for the step text. For example, five groups with two satisfied
        // show "2 / 5".
        int completedCount = 0;
        for (RequirementGroup group : adventureState.groups) {
            if (group.isSatisfied()) {
                completedCount++;
            }
        }
        stepsText.setText("" + completedCount + " / " + adventureState.groups.size());

        // The first effect whose name contains "Morale" is swapped for a fresh one built from the
        // current morale. If none exists, one is inserted at the front. Either way the morale
        // effect follows the latest value instead of being stacked.
        boolean replaced = false;
        for (int i = 0; i < player.getOverturners().size(); i++) {
            if (player.getOverturners().get(i).getName().contains("Morale")) {
                replaced = true;
                player.getOverturners().set(i, createMoraleOverturner()); // update
                break;
            }
        }
        if (!replaced) {
            player.getOverturners().add(0, createMoraleOverturner());
        }

        // Old views are torn down before drawing. The loop below then adds at most one group view,
        // because of the break at its end.
        Skills.clearViewGroup(adventureHolder);
        adventureHolder.removeAllViews();

        Log.i("DRAW_", "start");
        for (int i = 0; i < adventureState.groups.size(); i++) {
            RequirementGroup row = adventureState.groups.get(i);

            // Satisfied groups are skipped, so the first unsatisfied group is the one that gets
            // drawn.
            if (row.isSatisfied()) {
                Log.i("DRAW_", "already completed: " + row);
                continue;
            } else {
                Log.i("DRAW_", "drawing: " + row);
            }

            // Enemy row: each enemy not yet fought gets a card. The cards carry this activity as
            // their EnemyGroupClickListener.
            if (row instanceof EnemyGroup) {
                EnemyGroup enemyRow = (EnemyGroup) row;
                EnemyGroupView combatantView = new EnemyGroupView(this);
                View.inflate(combatantView.getContext(), R.layout.enemy_group_view, combatantView);
                // The container is stored on the group view and emptied before the cards are
                // added.
                ViewGroup enemyContainer = combatantView.container = combatantView.findViewById(R.id.enemy_group_cont);
                combatantView.listener = this;
                combatantView.group = enemyRow;
                enemyContainer.removeAllViews();
                for (int k = 0; k < enemyRow.enemies.size(); k++) {
                    Combatant enemy = enemyRow.enemies.get(k);
                    // Enemies marked abandoned after a fight in onActivityResult are left out of
                    // the row.
                    if (!enemy.isAbandoned()) {
                        EnemyView enemyView = new EnemyView(combatantView.getContext());
                        View.inflate(enemyView.getContext(), R.layout.enemy_item_view, enemyView);
                        enemyView.hider = enemyView.findViewById(R.id.hider);
                        enemyView.clicker = enemyView.findViewById(R.id.item_enemy_view_clicker);
                        enemyView.clicker.setOnClickListener(enemyView);
                        enemyView.clicker.setOnLongClickListener(enemyView);
                        enemyView.backgroundArt = enemyView.findViewById(R.id.cc_background_art_iv);
                        enemyView.rightSecondIcon = enemyView.findViewById(R.id.cc_right_sec_iv);
                        enemyView.rightFirstIcon = enemyView.findViewById(R.id.cc_right_first_iv);
                        enemyView.portrait = enemyView.findViewById(R.id.cc_iv);
                        enemyView.nameText = enemyView.findViewById(R.id.cc_desc);
                        enemyView.levelText = enemyView.findViewById(R.id.character_level_tv);
                        enemyView.groupView = combatantView;
                        enemyView.listener = combatantView.listener;
                        enemyView.group = enemyRow;
                        enemyView.enemy = enemy;
                        enemyView.portrait.setImageResource(enemy.getIconFromStringPortrait(enemyView.getContext()));
                        enemyView.nameText.setText(enemyView.enemy.getName());
                        enemyView.levelText.setText("Level " + enemyView.enemy.getLevel());
                        // Rare is checked before boss, so an enemy flagged as both shows "Rare
                        // Spawn" in green. A boss alone shows "Boss" in blue, and any other enemy
                        // keeps its level line.
                        if (enemy.isRare()) {
                            enemyView.levelText.setText("Rare Spawn");
                            enemyView.nameText.setTextColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_2_color_green));
                            enemyView.levelText.setTextColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_2_color_green));
                            enemyView.hider.setBorderColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_2_color_green));
                        } else if (enemy.isBoss()) {
                            enemyView.levelText.setText("Boss");
                            enemyView.nameText.setTextColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_3_color_blue));
                            enemyView.levelText.setTextColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_3_color_blue));
                            enemyView.hider.setBorderColor(ContextCompat.getColor(enemyView.getContext(), R.color.quality_3_color_blue));
                        }
                        String clazzFirst = enemyView.enemy.getClazzFirst();
                        Entity secondClass = null;
                        ClassDefinition firstClass;
                        // A null first class skips the lookup, which leads to the hidden icon and
                        // the default background below.
                        if (clazzFirst != null) {
                            firstClass = DamageCalculator.findClassDefinition(clazzFirst);
                        } else {
                            firstClass = null;
                        }
                        if (firstClass != null) {
                            enemyView.rightSecondIcon.setImageResource(firstClass.getIcon());
                            enemyView.backgroundArt.setImageResource(firstClass.artwork);
                        } else {
                            enemyView.rightSecondIcon.setVisibility(View.INVISIBLE);
                            enemyView.backgroundArt.setImageResource(R.drawable.artwork_default_class_background);
                        }
                        String clazzSecond = enemyView.enemy.getClazzSecond();
                        if (clazzSecond != null) {
                            secondClass = DamageCalculator.findClassDefinition(clazzSecond);
                        }
                        // With both classes, the first class icon sits on rightSecondIcon and the
                        // second on rightFirstIcon. Without a second class, rightFirstIcon is
                        // hidden.
                        if (secondClass != null) {
                            if (firstClass == null) {
                                enemyView.rightSecondIcon.setImageResource(secondClass.getIcon());
                                enemyView.rightFirstIcon.setVisibility(View.INVISIBLE);
                            } else {
                                enemyView.rightFirstIcon.setImageResource(secondClass.getIcon());
                            }
                        } else {
                            enemyView.rightFirstIcon.setVisibility(View.INVISIBLE);
                        }
                        enemyView.enemy.isAbandoned();
                        combatantView.container.addView(enemyView);
                    }
                }
                adventureHolder.addView(combatantView);
                // Characters at level 7 or below get the tutorial scale animation on the enemy
                // row.
                if (player.getLevel() <= 7) {
                    combatantView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_scale));
                }
            } else if (row instanceof OverturnerGroup) {
                // Effect-pick row: the player must pick selectableCount effects, and countReady
                // gives how many are already taken.
                OverturnerGroup overturnerRow = (OverturnerGroup) row;
                OverturnerGroupView combatantView = new OverturnerGroupView(this);
                View.inflate(combatantView.getContext(), R.layout.overturner_group_view, combatantView);
                combatantView.container = combatantView.findViewById(R.id.overturner_group_cont);
                combatantView.selectLabel = combatantView.findViewById(R.id.ov_select_label_tv);
                combatantView.actorGroup = combatantView.findViewById(R.id.ov_group_cont);
                combatantView.portrait = combatantView.findViewById(R.id.ov_group_portrait_iv);
                combatantView.nameText = combatantView.findViewById(R.id.ov_group_name_tv);
                combatantView.chatText = combatantView.findViewById(R.id.ov_group_chat_tv);
                combatantView.listener = this;
                combatantView.group = overturnerRow;
                // Example: selectableCount 3 with 1 ready gives remaining 2 and "You must pick 2
                // more effects." selectableCount 1 with none ready gives "You must pick 1 effect."
                // At 0 or below, the text says the effects were already used, singular or plural
                // by list size.
                int remaining = overturnerRow.selectableCount - overturnerRow.countReady();
                ArrayList<Overturner> overturners = overturnerRow.overturners;
                if (remaining == 1) {
                    if (overturnerRow.selectableCount == 1) {
                        combatantView.selectLabel.setText("You must pick 1 effect.");
                    } else {
                        AppHelpers.setCountText("You must pick ", remaining, " more effects.", combatantView.selectLabel);
                    }
                } else if (remaining > 1) {
                    AppHelpers.setCountText("You must pick ", remaining, " more effects.", combatantView.selectLabel);
                } else if (overturners.size() > 1) {
                    combatantView.selectLabel.setText("You already used these effects.");
                } else {
                    combatantView.selectLabel.setText("You already used this effect.");
                }
                for (int k = 0; k < overturners.size(); k++) {
                    Overturner overturner = overturners.get(k);
                    OverturnerView overturnerView = new OverturnerView(combatantView.getContext());
                    View.inflate(overturnerView.getContext(), R.layout.overturner_item_view, overturnerView);
                    overturnerView.nameText = overturnerView.findViewById(R.id.ov_tv);
                    overturnerView.turnsLeftText = overturnerView.findViewById(R.id.ov_turns_left_tv);
                    overturnerView.icon = overturnerView.findViewById(R.id.ov_iv);
                    overturnerView.tilt = overturnerView.findViewById(R.id.tilt_iv);
                    overturnerView.pickButton = overturnerView.findViewById(R.id.pick_ov_btn);
                    overturnerView.pickButton.setOnClickListener(overturnerView);
                    overturnerView.group = overturnerRow;
                    overturnerView.overturner = overturner;
                    overturnerView.listener = combatantView.listener;
                    overturnerView.nameText.setText(overturner.getDisplayName());
                    overturnerView.turnsLeftText.setText("" + overturner.getTurnsLeft());
                    overturnerView.icon.setImageResource(overturner.getIcon());
                    // Zero turns left marks a used effect: dimmed icon, tilt overlay, and no pick
                    // button or counter. Infinite effects also hide the counter.
                    if (overturner.getTurnsLeft() == 0) {
                        overturnerView.icon.setAlpha(0.4F);
                        overturnerView.tilt.setVisibility(View.VISIBLE);
                        overturnerView.pickButton.setVisibility(View.GONE);
                        overturnerView.turnsLeftText.setVisibility(View.GONE);
                    } else {
                        overturnerView.icon.setAlpha(1.0F);
                        overturnerView.tilt.setVisibility(View.GONE);
                        overturnerView.pickButton.setVisibility(View.VISIBLE);
                        overturnerView.turnsLeftText.setVisibility(View.VISIBLE);
                        if (overturner.isInfinite()) {
                            overturnerView.turnsLeftText.setVisibility(View.GONE);
                        }
                    }
                    overturnerView.setOnClickListener(combatantView);
                    combatantView.container.addView(overturnerView);
                }
                // The group's source entity, when present, is shown as a speaker with portrait,
                // name and description. Otherwise the speaker block is hidden.
                Entity actor = overturnerRow.source;
                if (actor != null) {
                    combatantView.nameText.setText(actor.getName());
                    combatantView.portrait.setImageResource(actor.getIcon());
                    combatantView.chatText.setText(actor.getDescription());
                } else {
                    combatantView.actorGroup.setVisibility(View.GONE);
                }
                adventureHolder.addView(combatantView);
            } else if (row instanceof MoraleLifeGroup) {
                // Morale/life trade row. It is built like the effect row, but counts with
                // countPicked and uses label texts without the word effects.
                MoraleLifeGroup overturnerRow = (MoraleLifeGroup) row;
                TradeGroupView combatantView = new TradeGroupView(this);
                View.inflate(combatantView.getContext(), R.layout.morale_life_group_view, combatantView);
                combatantView.container = combatantView.findViewById(R.id.morale_life_group_cont);
                combatantView.selectLabel = combatantView.findViewById(R.id.morale_life_select_label_tv);
                combatantView.portrait = combatantView.findViewById(R.id.actor_group_portrait_iv);
                combatantView.nameText = combatantView.findViewById(R.id.actor_group_name_tv);
                combatantView.chatText = combatantView.findViewById(R.id.actor_group_chat_tv);
                combatantView.actorView = combatantView.findViewById(R.id.actor_group_view);
                combatantView.listener = this;
                combatantView.group = overturnerRow;
                // Example: selectableCount 2 with none picked gives "You must pick 2 more."
                int remaining = overturnerRow.selectableCount - overturnerRow.countPicked();
                if (remaining == 1) {
                    if (overturnerRow.selectableCount == 1) {
                        combatantView.selectLabel.setText("You must pick one.");
                    } else {
                        AppHelpers.setCountText("You must pick ", remaining, " more.", combatantView.selectLabel);
                    }
                } else if (remaining > 1) {
                    AppHelpers.setCountText("You must pick ", remaining, " more.", combatantView.selectLabel);
                } else {
                    combatantView.selectLabel.setText("You already picked.");
                }
                // Each entry of moraleLifeBases is cast to TradeEntity, so the list must hold only
                // TradeEntity objects or the cast throws.
                for (int k = 0; k < combatantView.group.moraleLifeBases.size(); k++) {
                    TradeEntity trade = (TradeEntity) overturnerRow.moraleLifeBases.get(k);
                    MoraleLifeGroup tradeGroup = combatantView.group;
                    LifeMoraleTradeView tradeView = new LifeMoraleTradeView(combatantView.getContext());
                    View.inflate(tradeView.getContext(), R.layout.morale_life_item_view, tradeView);
                    tradeView.nameText = tradeView.findViewById(R.id.morale_item_name_tv);
                    tradeView.quantityText = tradeView.findViewById(R.id.morale_item_quantity_tv);
                    tradeView.icon = tradeView.findViewById(R.id.morale_item_iv);
                    tradeView.tilt = tradeView.findViewById(R.id.tilt_iv);
                    tradeView.pickButton = tradeView.findViewById(R.id.pick_morale_item_btn);
                    tradeView.pickButton.setOnClickListener(tradeView);
                    tradeView.group = tradeGroup;
                    tradeView.trade = trade;
                    tradeView.listener = combatantView.listener;
                    tradeView.nameText.setText(trade.getDescription());
                    // A trade that hands over an item colours its text by that item's quality.
                    if (trade.getTradedItem() != null) {
                        tradeView.nameText.setTextColor(Skills.getQualityColor(tradeView.getContext(), trade.getTradedItem().getItemQuality()));
                    }
                    tradeView.quantityText.setText("");
                    tradeView.icon.setImageResource(trade.getIcon());
                    // Level 0 marks a trade already taken, the same convention
                    // onCampfireChoicePicked uses for choices.
                    if (trade.getLevel() == 0) {
                        tradeView.icon.setAlpha(0.4F);
                        tradeView.tilt.setVisibility(View.VISIBLE);
                        tradeView.pickButton.setVisibility(View.GONE);
                        tradeView.quantityText.setVisibility(View.GONE);
                    } else {
                        tradeView.icon.setAlpha(1.0F);
                        tradeView.tilt.setVisibility(View.GONE);
                        tradeView.pickButton.setVisibility(View.VISIBLE);
                        tradeView.quantityText.setVisibility(View.VISIBLE);
                    }
                    tradeView.setOnClickListener(combatantView);
                    combatantView.container.addView(tradeView);
                }
                Entity actor = overturnerRow.source;
                if (actor == null) {
                    combatantView.actorView.setVisibility(View.GONE);
                } else {
                    combatantView.portrait.setImageResource(actor.getIcon());
                    combatantView.nameText.setText(actor.getName());
                    combatantView.chatText.setText(actor.getDescription());
                }
                adventureHolder.addView(combatantView);
            } else if (row instanceof CompletionGroup) {
                // Story row: it shows one line at a time, the entry at completionGroup.progress
                // cast to Entity, so progress must be a valid index into entries. The next button
                // reports to this activity as the view's listener.
                CompletionGroup completionGroup = (CompletionGroup) row;

                NextItemView combatantView = new NextItemView(this);
                combatantView.group = completionGroup;
                View.inflate(combatantView.getContext(), R.layout.story_group_view, combatantView);
                combatantView.nameText = combatantView.findViewById(R.id.story_group_name_tv);
                combatantView.chatText = combatantView.findViewById(R.id.story_group_chat_tv);
                combatantView.portrait = combatantView.findViewById(R.id.story_group_portrait_iv);
                combatantView.nextButton = combatantView.findViewById(R.id.story_group_next_btn);
                combatantView.nextButton.setOnClickListener(combatantView);
                combatantView.listener = this;
                Entity speaker = (Entity) completionGroup.entries.get(completionGroup.progress);
                combatantView.portrait.setImageResource(speaker.getIcon());
                combatantView.nameText.setText(speaker.getName());
                combatantView.chatText.setText(speaker.getDescription());
                adventureHolder.addView(combatantView);
            } else if (row instanceof ChoiceGroup) {
                // Choice row: options are drawn like trades, with level 0 meaning already picked,
                // plus the icon codes below and an optional chat mode.
                ChoiceGroup campfireRow = (ChoiceGroup) row;
                Player hero = GameState.character;

                AceGroupView combatantView = new AceGroupView(this);
                View.inflate(combatantView.getContext(), R.layout.campfire_group_view, combatantView);
                combatantView.container = combatantView.findViewById(R.id.campfire_life_group_cont);
                combatantView.selectLabel = combatantView.findViewById(R.id.campfire_life_select_label_tv);
                combatantView.actorView = combatantView.findViewById(R.id.actor_group_view);
                combatantView.portrait = combatantView.findViewById(R.id.actor_group_portrait_iv);
                combatantView.nameText = combatantView.findViewById(R.id.actor_group_name_tv);
                combatantView.chatText = combatantView.findViewById(R.id.actor_group_chat_tv);
                combatantView.listener = this;
                combatantView.group = campfireRow;
                boolean hasChat = false;
                for (int k = 0; k < campfireRow.options.size(); k++) {
                    Choice choice = campfireRow.options.get(k);
                    // Any option carrying chat hides the pick-count label further down.
                    if (choice.chat != null) {
                        hasChat = true;
                    }
                    AceView choiceView = new AceView(combatantView.getContext());
                    View.inflate(choiceView.getContext(), R.layout.campfire_item_view, choiceView);
                    choiceView.nameText = choiceView.findViewById(R.id.campfire_item_name_tv);
                    choiceView.quantityText = choiceView.findViewById(R.id.campfire_item_quantity_tv);
                    choiceView.icon = choiceView.findViewById(R.id.campfire_item_iv);
                    choiceView.tilt = choiceView.findViewById(R.id.tilt_iv);
                    choiceView.pickButton = choiceView.findViewById(R.id.pick_campfire_item_btn);
                    choiceView.pickButton.setOnClickListener(choiceView);
                    choiceView.group = campfireRow;
                    choiceView.choice = choice;
                    choiceView.listener = combatantView.listener;
                    choiceView.nameText.setText(choice.getDescription());
                    choiceView.quantityText.setText("");
                    // Level 0 is what onCampfireChoicePicked sets on the chosen option.
                    if (choice.getLevel() == 0) {
                        choiceView.icon.setAlpha(0.4F);
                        choiceView.tilt.setVisibility(View.VISIBLE);
                        choiceView.pickButton.setVisibility(View.GONE);
                        choiceView.quantityText.setVisibility(View.GONE);
                    } else {
                        choiceView.icon.setAlpha(1.0F);
                        choiceView.tilt.setVisibility(View.GONE);
                        choiceView.pickButton.setVisibility(View.VISIBLE);
                        choiceView.quantityText.setVisibility(View.VISIBLE);
                    }
                    // icon -1: no icon, icon -2: a line the hero says, shown as a chat bubble
                    if (choice.getIcon() == -1) {
                        ((View) choiceView.icon.getParent()).setVisibility(View.GONE);
                    } else if (choice.getIcon() == -2) {
                        choiceView.pickButton.setText("Say");
                        choiceView.nameText.setBackgroundResource(R.drawable.chat_bubble_trans_left);
                        choiceView.icon.setImageResource(hero.getIconFromStringPortrait(choiceView.getContext()));
                        ((View) choiceView.icon.getParent()).setVisibility(View.GONE);
                        // In the say mode, the name text gets bottom-right gravity and an eight_dp
                        // right margin. The icon parent ends with the same params because that
                        // call comes last, and it stays hidden.
                        int iconSize = (int) choiceView.getContext().getResources().getDimension(R.dimen.inventory_item_size_small);
                        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                        iconParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        ((View) choiceView.icon.getParent()).setLayoutParams(iconParams);
                        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        bubbleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        bubbleParams.rightMargin = (int) choiceView.getContext().getResources().getDimension(R.dimen.eight_dp);
                        ((View) choiceView.icon.getParent()).setLayoutParams(bubbleParams);
                        choiceView.nameText.setLayoutParams(bubbleParams);
                    } else {
                        choiceView.icon.setImageResource(choice.getIcon());
                    }
                    choiceView.setOnClickListener(combatantView);
                    combatantView.container.addView(choiceView);
                }
                // Counting matches the trade row, using countReady. For example, selectableCount 2
                // with one ready gives "You must pick 1 more."
                int remaining = campfireRow.selectableCount - campfireRow.countReady();
                if (remaining == 1) {
                    if (campfireRow.selectableCount == 1) {
                        combatantView.selectLabel.setText("You must pick one.");
                    } else {
                        AppHelpers.setCountText("You must pick ", remaining, " more.", combatantView.selectLabel);
                    }
                } else if (remaining > 1) {
                    AppHelpers.setCountText("You must pick ", remaining, " more.", combatantView.selectLabel);
                } else {
                    combatantView.selectLabel.setText("You already picked.");
                }
                if (hasChat) {
                    combatantView.selectLabel.setVisibility(View.GONE);
                }
                Entity actor = campfireRow.source;
                if (actor == null) {
                    combatantView.actorView.setVisibility(View.GONE);
                } else {
                    combatantView.portrait.setImageResource(actor.getIcon());
                    combatantView.nameText.setText(actor.getName());
                    combatantView.chatText.setText(actor.getDescription());
                }
                adventureHolder.addView(combatantView);
            } else if (row instanceof RewardGroup) {
                // Reward row: its label compares requiredCount with the rewards already picked.
                RewardGroup rewardRow = (RewardGroup) row;
                Player hero = GameState.character;

                RewardGroupView combatantView = new RewardGroupView(this);
                combatantView.itemViews = new ArrayList<>();
                View.inflate(combatantView.getContext(), R.layout.reward_group_view_2, combatantView);
                combatantView.container = combatantView.findViewById(R.id.rewards_cont);
                combatantView.selectLabel = combatantView.findViewById(R.id.rewards_label_tv);
                combatantView.owner = hero;
                combatantView.listener = this;
                // Example: requiredCount 2 with one picked gives remaining 1 and "You must pick 1
                // more reward." More picks than required make remaining negative and show the
                // already-picked text. A requiredCount of 1 shows "You must pick 1 reward." unless
                // remaining is negative.
                int remaining = rewardRow.requiredCount - rewardRow.countPickedRewards();
                if (remaining < 0) {
                    combatantView.selectLabel.setText("You already picked a reward from here.");
                } else if (rewardRow.requiredCount == 1) {
                    combatantView.selectLabel.setText("You must pick 1 reward.");
                } else if (remaining == 1) {
                    AppHelpers.setCountText("You must pick ", remaining, " more reward.", combatantView.selectLabel);
                } else {
                    AppHelpers.setCountText("You must pick ", remaining, " more rewards.", combatantView.selectLabel);
                }
                ArrayList<ItemAbs> rewards = rewardRow.rewards;
                // When every reward has to be taken, the label is replaced with "Take the
                // rewards.", or "Take the reward." for a single one.
                if (rewardRow.requiredCount == rewards.size()) {
                    combatantView.selectLabel.setText("Take the rewards.");
                    if (rewards.size() == 1) {
                        combatantView.selectLabel.setText("Take the reward.");
                    }
                }
                combatantView.group = rewardRow;
                for (int k = 0; k < rewards.size(); k++) {
                    ItemAbs reward = rewards.get(k);
                    RewardView rewardView = new RewardView(combatantView.getContext());
                    View.inflate(rewardView.getContext(), R.layout.reward_item_view, rewardView);
                    rewardView.quantityText = rewardView.findViewById(R.id.reward_quantity_tv);
                    rewardView.slot = rewardView.findViewById(R.id.reward_inv_slot);
                    rewardView.nameText = rewardView.findViewById(R.id.reward_tv);
                    rewardView.tilt = rewardView.findViewById(R.id.tilt_iv);
                    rewardView.pickButton = rewardView.findViewById(R.id.pick_reward_btn);
                    rewardView.pickButton.setOnClickListener(rewardView);
                    rewardView.group = rewardRow;
                    rewardView.item = reward;
                    Player owner = combatantView.owner;
                    rewardView.nameText.setText(reward.getDisplayName());
                    rewardView.nameText.setTextColor(Skills.getQualityColor(rewardView.getContext(), reward.getItemQuality()));
                    // The slot draws each reward with the hero as its owner.
                    rewardView.slot.setItem(owner, reward);
                    rewardView.tilt.setVisibility(View.GONE);
                    // The count is shown only for collectibles that can stack beyond one.
                    if (reward instanceof Collectible) {
                        if (reward.getMaxQuantity() > 1) {
                            rewardView.quantityText.setVisibility(View.VISIBLE);
                            rewardView.quantityText.setText("" + reward.getQuantity());
                        } else {
                            rewardView.quantityText.setVisibility(View.GONE);
                        }
                    } else {
                        rewardView.quantityText.setVisibility(View.GONE);
                    }
                    // Picked rewards stay visible but dimmed, with the tilt overlay and no pick
                    // button.
                    if (reward.isPicked()) {
                        rewardView.tilt.setVisibility(View.VISIBLE);
                        rewardView.slot.setAlpha(0.4F);
                        rewardView.pickButton.setVisibility(View.GONE);
                    }
                    rewardView.listener = combatantView.listener;
                    combatantView.itemViews.add(rewardView);
                    combatantView.container.addView(rewardView);
                    rewardView.setOnClickListener(combatantView);
                }
                adventureHolder.addView(combatantView);
                // Characters at level 5 or below get the tutorial pulse on each reward's pick
                // button.
                if (player.getLevel() <= 5) {
                    for (RewardView rewardView : combatantView.getRewardItemViews()) {
                        rewardView.getButton().startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                    }
                }
            }
            break; // only the first unfinished group is shown
        }

        // A finished quest reveals the complete-quest button with a pulse. Its tap goes to
        // finishAdventure(true) through onClick.
        if (this.adventureState.isFinished()) {
            completeQuestLayout.setVisibility(View.VISIBLE);
            completeQuestButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
        }

        playerHeader.updateOpponent(player, false);
        playerHeader.setThinking(false);

        // Portrait hint: applies while the quest is unfinished and an enemy group is still open. A
        // character at level 8 or below who has consumables or meals, is under 80% health, and is
        // neither unconscious nor asleep gets a finite pulse on the portrait. onResume clears it.
        boolean allEnemiesDone = true;
        if (!adventureState.isFinished()) {
            for (RequirementGroup row : adventureState.groups) {
                if (row instanceof EnemyGroup) {
                    if (!row.isSatisfied())
                        allEnemiesDone = false;
                }
            }

            if (!allEnemiesDone && GameState.character.getLevel() <= 8) {
                if (
                        (player.getConsumables().size() > 0 || player.getMeals().size() > 0) // is there anything we could use
                                && player.getHealthPercent() < 80
                                && !player.isUnconscious() && !player.isSleeping()
                ) {
                    playerHeader.getPortraitIv().startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha_finite));
                }
            }
        }

        Log.i("DRAW_", "end");
    }

    @Override
    public void onClick(View view) {
        if (view.equals(completeQuestButton)) {
            finishAdventure(true);
        } else if (view.equals(abilitiesButton)) {
            // Stops the pulse that onActivityResult may have started on this button.
            abilitiesButton.clearAnimation();
            final ArenaDialog dialog = new ArenaDialog(this, player, usedOverturners, new ArenaOverturnerClickListener(this, 9));
            dialog.titleView.setText("These buffs are usable only once per adventure.");
            dialog.show();
        } else if (view instanceof EffectSlotView) {
            final EffectSlotView slot = (EffectSlotView) view;
            OverturnerDetailDialog dialog = new OverturnerDetailDialog(this, player, slot.getOverturner());
            dialog.show();
        } else if (view.equals(lootButton)) {
            showFoundItems();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            finish();
        } else {
            // The layout must be set before any of the lookups below.
            setContentView(R.layout.activity_adventure);

            // The working combatant is a copy built from GameState.character, and the starting
            // effects are applied to that copy.
            player = new Combatant(GameState.character);
            for (Overturner overturner : StartingOverturners.overturners) {
                player.applyOverturner(player, overturner);
            }

            // Lives are reset because the field is static and would otherwise keep the previous
            // count. For example, a life upgrade of 1 gives 4.
            livesLeft = 3; // reset
            livesLeft = 3 + GameState.character.getLifeUpgradeOnAdventure(); // reset

            // Each bonus effect from the player's history is copied into usedOverturners, the
            // buffs offered by the abilities button.
            for (Overturner history : HistoryDefinition.fromHistory(player.getHistory()).bonusStatables) {
                usedOverturners.add(new Overturner(history));
            }

            // All views must be found before redrawAdventure runs, since it writes to every one of
            // them.
            infoText = findViewById(R.id.loot_count_tv);
            backgroundArtImage = findViewById(R.id.adv_background_art_iv);
            completeQuestLayout = findViewById(R.id.complete_quest_layout);
            completeQuestButton = findViewById(R.id.complete_quest_btn);
            completeQuestButton.setOnClickListener(this);
            adventureHolder = findViewById(R.id.adventure_holder);
            playerHeader = findViewById(R.id.quest_player_header_view);
            playerHeader.clickListener = this;
            playerHeader.setSkillClickedListener(this);
            playerHeader.setFilterConsumables(true);
            playerHeader.setFilterMeals(true);
            stepsText = findViewById(R.id.steps_tv);
            livesText = findViewById(R.id.lives_tv);
            topArtImage = findViewById(R.id.adv_top_art);
            xpBar = findViewById(R.id.xp_pb);
            levelProgressText = findViewById(R.id.xp_tv);
            moraleText = findViewById(R.id.morale_tv);
            abilitiesButton = findViewById(R.id.quest_abilities_btn);
            abilitiesButton.setOnClickListener(this);
            lootButton = findViewById(R.id.loot_btn);
            lootButton.setOnClickListener(this);
            castbar = findViewById(R.id.castbar);
            castbar.setSkillClickedListener(this);

            // adventureState supplies the background artwork, decoded to a bitmap here.
            backgroundArtImage.setImageBitmap(AppHelpers.decodeBitmap(adventureState.artwork, getResources()));

            redrawAdventure();

            // Start-of-adventure loot: each talent adds its chance through addTalentChance, and a
            // roll from 0 to 99 below the total grants one Chronos item. For example, a total of
            // 15 grants it on rolls 0-14, fifteen times in a hundred.
            List<ItemAbs> onStartLoot = new ArrayList<>();
            int randomHundred = EnemyFactory.getRandom().nextInt(100);
            int chance = 0;
            for (Talent talent : GameState.character.getTalents()) {
                chance = AppHelpers.addTalentChance(talent, talent.getChanceToGrantOneChronosAfterAdventure(), chance);
            }

            if (randomHundred < chance) {
                onStartLoot.add(ItemCatalog2.createChronosItem());
            }
            addFoundItems(new ArrayList<>(onStartLoot));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 105) {
            boolean win = data.getBooleanExtra("win", false);
            // A dead player or a loss resets the player and shows a morale notice. The morale
            // value itself changes further down.
            if (player.isDead() || !win) {
                player.resetPlayer();
                Reward notice = new Reward(R.drawable.morale_3, "Morale Decreased");
                notice.setQuality(6);
                GameState.showReward(notice);
            }
            int xp = data.getIntExtra("xp", 0);

            if (win) {
                // Xp is granted only below level 25 and only when positive.
                if (GameState.character.getLevel() < 25 && xp > 0) {
                    boolean levelUp = GameState.character.increaseXp(xp);
                    // On level-up, the working copy is rebuilt from the levelled character.
                    // Non-removable effects, which include the morale effect, and the hp and mana
                    // guardians are carried over; removable effects are dropped.
                    if (levelUp) {
                        // non-removable overturners are kept
                        ArrayList<Overturner> nonRemovables = new ArrayList<>();
                        for (Overturner overturner : player.getOverturners()) {
                            if (!overturner.isRemovable()) {
                                nonRemovables.add(overturner);
                            }
                        }
                        ArrayList<Guardian> buffs = new ArrayList<>(player.getHpGuardians());
                        ArrayList<Guardian> manaBuffs = new ArrayList<>(player.getManaGuardians());

                        player = new Combatant(GameState.character);

                        player.setOverturners(nonRemovables);
                        player.setHpGuardians(buffs);
                        player.setManaGuardians(manaBuffs);

                        playerHeader.updateOpponent(player, true);
                        CombatDialog dialog = new CombatDialog(this, GameState.character);
                        dialog.show();

                        // An announcement built from the character is sent in the background, and
                        // the level-up is logged with the source "adventure".
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(GameState.character));
                        AppHelpers.logLevelUp(this, GameState.character, "adventure");
                    } else {
                        EnemyFactory.showXpMessage(this, xp);
                    }
                }

                // Loot comes from the enemy stored in CombatActivity.preparedEnemy, and a null
                // there throws. The field is cleared after use so the next result cannot read the
                // same enemy.
                Combatant prepEnemy = CombatActivity.preparedEnemy;

                if (prepEnemy == null) {
                    throw new ReceiverCallNotAllowedException("Enemy static param null, na ez meg hogyan lehet?");
                } else {
                    List<ItemAbs> loot = prepEnemy.getLoot(GameState.character, foundItems);
                    CombatActivity.preparedEnemy = null;

                    addFoundItems(new ArrayList<>(loot));
                }

                verifyCharacter();
                updateLevelProgress();
                // A win raises morale by 10 to 19, capped at 100. For example, 95 plus 12 gives
                // 100.
                morale += new Random().nextInt(10) + 10;
                if (morale > 100) morale = 100;
                updateMoraleText();

            } else { // enemy won...
                // A loss costs one life and 10 to 19 morale, floored at 0. For example, 15 minus
                // 18 gives 0.
                livesLeft--;
                morale -= new Random().nextInt(10) + 10;
                if (morale < 0) morale = 0;
                updateMoraleText();

                livesText.setText("" + livesLeft);

                // finish() does not return from this method, so the enemy marking and redraw below
                // still run after a failed adventure.
                if (livesLeft <= 0) {
                    finishAdventure(false);
                }

                // Between levels 6 and 9, with two or fewer lives left, the abilities button
                // pulses if any once-per-adventure buff still has turns left.
                if (livesLeft <= 2 && GameState.character.getLevel() > 5 && GameState.character.getLevel() < 10) {
                    for (Overturner overturner : usedOverturners) {
                        if (overturner.getTurnsLeft() > 0) {
                            abilitiesButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.quest_abilities_anim));
                            break;
                        }
                    }
                }
            }

            // mark the fought enemy as done
            int enemyGroupId = data.getIntExtra("enemy_group_hash", -1);
            int enemyId = data.getIntExtra("enemy_hash", -1);
            // The group and enemy are found by the hashCode values passed back, and a missing
            // extra gives -1. The matching group is cast to EnemyGroup, and the matched enemy is
            // marked abandoned so redrawAdventure leaves it out.
            for (RequirementGroup row : adventureState.groups) {
                if (row.hashCode() == enemyGroupId) {
                    for (Combatant enemy : ((EnemyGroup) row).enemies) {
                        if (enemy.hashCode() == enemyId)
                            enemy.setAbandoned(true);
                    }
                }
            }

            // A loss with lives still left shows the life-lost message and a death tip taken from
            // the result data.
            if (!win && livesLeft != 0) {
                EnemyFactory.showLifeMessage(this, -1);
                showDeathTip(data);
            }
        }
        // Runs for every request code, so the screen reflects whatever state came back.
        redrawAdventure();
    }

    @Override
    public final void onBackPressed() {
        if (adventureState.isFinished()) {
            Skills.showConfirmDialog(AdventureActivity.this, "Adventure complete", Html.fromHtml("You have cleared this place. <strong><font color=\"#80e01a\">Leave if you want.</font></strong>"), new ArenaChoiceClickListener(AdventureActivity.this, 0));
        } else {
            final String body2 = foundItems.size() == 0 ? "Leave if you like. You can <strong><font color=\"#80e01a\"> start over </font></strong> anytime." :
                    foundItems.size() == 1
                            ? "You can <strong><font color=\"#80e01a\"> start over </font></strong> anytime but you <strong><font color=\"#e43b3b\"> will lose " + foundItems.size() + " item </font></strong> which you've found so far." :
                            "You can <strong><font color=\"#80e01a\"> start over </font></strong> anytime but you <strong><font color=\"#e43b3b\"> will lose " + foundItems.size() + " items </font></strong> which you've found so far.";
            Skills.showConfirmDialog(AdventureActivity.this, "Leave?", Html.fromHtml(body2), new ArenaChoiceClickListener(AdventureActivity.this, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        playerHeader.getPortraitIv().clearAnimation();
    }

    @Override
    public final void onItemChanged(ItemAbs item) {
        if (item instanceof Collectible && ((Collectible) item).getMeal() != null) {
            List<Overturner> toRemoves = new ArrayList<>();
            for (Overturner overturner : player.getOverturners()) {
                if (overturner.isRemovedByEating()) {
                    toRemoves.add(overturner);
                }
            }
            for (Overturner toRemove : toRemoves) {
                player.removeOverturner_FORCED(toRemove, null);
                GameState.showReward(new Entity(toRemove.getIcon(), AppHelpers.appendDisplayName(toRemove, new StringBuilder("Removed "), ".")));
            }
        }

        playerHeader.updateOpponent(player, true);
        GameState.character.removeFromInventory(item);
        verifyCharacter();
    }

    @Override
    public final void onMoveTapped(View view, CombatMove move, int position) {
        if (view instanceof PVPHeaderView) {
            try {
                MoveSkill customTrigger = move.getCustomTrigger();
                if (customTrigger != null) {
                    String result = customTrigger.runCustomTrigger(move, player, null, null);
                    if (result == null) {
                        Skills.showMessage(this, "Nothing happened.");
                    } else {
                        Entity notif = new Entity(move.getIcon(), result);
                        notif.setLevel(1000);
                        GameState.showReward(notif);
                    }
                }
            } catch (NullPointerException ex) {
                Skills.showMessage(this, "You are out of combat, there is no enemy to target with this effect.");
            }
            Overturner selfTarget = move.getOverturnerSelfTarget();
            if (selfTarget != null) {
                player.applyOverturner(player, selfTarget);
            }

            castbar.refreshSlots(null, player.getEquipment(), player.getSkills());
            playerHeader.updateOpponent(player, true);
        } else {
            if (move == null) {
                Skills.showMessage(this, "You can add Skills to empty slots in the Skills screen after you finished this Adventure.");
            } else {
                final SkillDialog dialog = new SkillDialog(this, move, player, null);
                dialog.show();
            }
        }
    }

    @Override
    public final void onMoveSelected(CombatMove move) {
        final SkillDialog dialog = new SkillDialog(this, move, player, null);
        dialog.show();
    }

    @Override
    public final void onMoveChanged(int i, CombatMove move) {
        final SkillDialog dialog = new SkillDialog(this, move, player, null);
        dialog.show();
    }
}
