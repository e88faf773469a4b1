/*
 * Shows one crafting skill of a Player as a badge: a title with the skill name and level, two
 * icons, an XP text line and a progress bar. The constructor inflates the badge layout into this
 * FrameLayout and caches its five child views. Each bind method reads three numbers for its skill
 * from the Player: the level, the current experience and the experience needed for the next level.
 * It gets a percentage from AppHelpers.getXpPercent and writes the same numbers to both the text
 * and the bar. All bind methods overwrite the same child views, so the badge shows whichever skill
 * was bound last.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.craft;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.util.AppHelpers;

public class CraftingBadgeView extends FrameLayout {

    public final TextView nameText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ProgressBar xpBar;
    public final TextView xpText;
    public int maxLevel;

    /**
     * The layout is inflated with this view as its root, so the lookups below find the children
     * inside the badge. They must come after inflate, or findViewById returns null.
     */
    public CraftingBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_crafting_exp_badge, this);

        nameText = findViewById(R.id.crafting_badge_name_tv);
        leftIcon = findViewById(R.id.crafting_badge_left_iv);
        rightIcon = findViewById(R.id.crafting_badge_right_iv);
        xpBar = findViewById(R.id.xp_pb);
        xpText = findViewById(R.id.xp_tv);
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Every bind method follows these same steps with its own Player getters and left icon, while
     * the right icon is always the crafting tab drawable.
     */
    public final void bindArmorSmith(Player player) {
        nameText.setText("Armor - Level " + player.getArmorSmithLevel());
        leftIcon.setImageResource(R.drawable.lasting_attempt);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        // getXpPercent takes the amount needed first and the current experience second, and every
        // bind method passes them in that order.
        int xpPercent = AppHelpers.getXpPercent(player.getArmorSmithXpNeededForLevelUpArmorSmith(), player.getArmorSmithExperience());
        // For 30 experience out of 120 needed, the text reads "XP 30/120 (p%)", where p is the
        // value returned just above.
        String xpString = "XP " + player.getArmorSmithExperience() + "/" + player.getArmorSmithXpNeededForLevelUpArmorSmith() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum. In the other order, progress above the previously bound skill's maximum
        // would be cut down.
        xpBar.setMax(player.getArmorSmithXpNeededForLevelUpArmorSmith());
        xpBar.setProgress(player.getArmorSmithExperience());
    }

    public final void bindWeaponSmith(Player player) {
        nameText.setText("Weapon - Level " + player.getWeaponSmithLevel());
        leftIcon.setImageResource(R.drawable.infinite_precision);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        int xpPercent = AppHelpers.getXpPercent(player.getWeaponSmithXpNeededForLevelUpWeaponSmith(), player.getWeaponSmithExperience());
        String xpString = "XP " + player.getWeaponSmithExperience() + "/" + player.getWeaponSmithXpNeededForLevelUpWeaponSmith() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        xpBar.setMax(player.getWeaponSmithXpNeededForLevelUpWeaponSmith());
        xpBar.setProgress(player.getWeaponSmithExperience());
    }

    public final void bindCooking(Player player) {
        nameText.setText("Cooking - Level " + player.getCookingLevel());
        leftIcon.setImageResource(R.drawable.cooking);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        int xpPercent = AppHelpers.getXpPercent(player.getCookingXpNeededForLevelUpCooking(), player.getCookingExperience());
        String xpString = "XP " + player.getCookingExperience() + "/" + player.getCookingXpNeededForLevelUpCooking() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        xpBar.setMax(player.getCookingXpNeededForLevelUpCooking());
        xpBar.setProgress(player.getCookingExperience());
    }

    public final void bindProcessing(Player player) {
        nameText.setText("Processing - Level " + player.getProcessingLevel());
        leftIcon.setImageResource(R.drawable.processing_icon);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        int xpPercent = AppHelpers.getXpPercent(player.getProcessingXpNeededForLevelUpProcessing(), player.getProcessingExperience());
        String xpString = "XP " + player.getProcessingExperience() + "/" + player.getProcessingXpNeededForLevelUpProcessing() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        xpBar.setMax(player.getProcessingXpNeededForLevelUpProcessing());
        xpBar.setProgress(player.getProcessingExperience());
    }

    public final void bindAlchemy(Player player) {
        nameText.setText("Alchemy - Level " + player.getAlchemyLevel());
        leftIcon.setImageResource(R.drawable.alchemy_mats_icon);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        int xpPercent = AppHelpers.getXpPercent(player.getAlchemyXpNeededForLevelUpAlchemy(), player.getAlchemyExperience());
        String xpString = "XP " + player.getAlchemyExperience() + "/" + player.getAlchemyXpNeededForLevelUpAlchemy() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        xpBar.setMax(player.getAlchemyXpNeededForLevelUpAlchemy());
        xpBar.setProgress(player.getAlchemyExperience());
    }

    public final void bindWitchery(Player player) {
        nameText.setText("Witchery - Level " + player.getWitcheryLevel());
        leftIcon.setImageResource(R.drawable.witchery_icon);
        rightIcon.setImageResource(R.drawable.crafting_tab);
        int xpPercent = AppHelpers.getXpPercent(player.getWitcheryXpNeededForLevelUpCooking(), player.getWitcheryExperience());
        String xpString = "XP " + player.getWitcheryExperience() + "/" + player.getWitcheryXpNeededForLevelUpCooking() + " (" + xpPercent + "%)";
        xpText.setText(xpString);
        xpBar.setMax(player.getWitcheryXpNeededForLevelUpCooking());
        xpBar.setProgress(player.getWitcheryExperience());
    }

}
