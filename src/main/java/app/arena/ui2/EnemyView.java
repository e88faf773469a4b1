/*
 * Renders one NPC slot on the map: a round portrait, a level label, a cooldown label and a status
 * icon, all filled in by bind. bind takes the player's stage, NPC-mode and reputation maps and the
 * QuestGiver's flags, and picks from them the portrait size, border colour, greyscale filter and
 * icon. The view keeps the bound wrapper and its list position so callers can read them back
 * through the getters. The child views are public fields that must be assigned before bind runs,
 * because the constructor only calls super.
 */
package app.arena.ui2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.arena.util.ExpTiers;
import app.quest2.Quest2;
import resources.ColorResources;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class EnemyView extends FrameLayout {

    /**
     * Binds one map NPC slot. Every branch that changes visibility sets both VISIBLE and GONE, so
     * a recycled view is reset there; the grayscale filter is cleared before it may be set again.
     */
    public final void bind(Player player, QuestGiver enemyWrapper, int position) {
        this.enemyWrapperIndex = position;
        this.enemyWrapper = enemyWrapper;
        Combatant enemy = enemyWrapper.enemyType;
        setContentDescription(enemy.getName());
        portrait.setImageResource(enemy.getIconFromStringPortrait(getContext()));
        // The level label shows only for NPCs that have a pvpMove. Its number is the player's
        // saved stage for this NPC name, or "1" when no stage is stored.
        if (this.enemyWrapper.pvpMove != null) {
            levelText.setVisibility(VISIBLE);
            if (player.getMapEnemyStages().containsKey(enemy.getName())) {
                String enemyLevel = String
                        .valueOf(player.getMapEnemyStages().get(enemy.getName()));
                levelText.setText(enemyLevel);
            } else {
                levelText.setText("1");
            }
        } else {
            levelText.setVisibility(GONE);
        }

        // Bosses get a 96dp portrait and all others 64dp. applyDimension turns dp into pixels for
        // the screen density, so at 2x density 96dp becomes 192px. Both branches set new centred
        // layout params, so a reused view never keeps the previous size.
        if (this.enemyWrapper.enemyType.isBoss()) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(px, px);
            layoutParams.gravity = Gravity.CENTER;
            portrait.setLayoutParams(layoutParams);
        } else {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(px, px);
            layoutParams.gravity = Gravity.CENTER;
            portrait.setLayoutParams(layoutParams);
        }

        // Mode
        String mode;
        // A mode saved on the player for this NPC name overrides the wrapper's default
        // behaviorMode.
        if (player.getMapEnemyNPCModes().containsKey(enemy.getName())) {
            mode = player.getMapEnemyNPCModes().get(enemy.getName());
        } else {
            mode = this.enemyWrapper.behaviorMode;
        }

        // Colored icon border
        if (this.enemyWrapper.isVisible) {
            // Visible NPCs get a white border, and the faction and mode checks are skipped.
            portrait.setBorderColor(ColorResources.getColor(getContext(), R.color.white));
        } else {

            // Faction reputation decides the border
            final Faction faction = enemy.getFaction();
            if (faction != null) {
                // The reputation border is set only when the player has an entry for this
                // faction's name; otherwise the border keeps the colour it already had.
                if (player.getReputations().containsKey(faction.getName())) {
                    int reputation = player.getReputationForFaction(faction);
                    // Tiers are tested from the top down. An exact HIGHEST gives exalted, then
                    // each >= threshold picks the first tier reached, and an exact LOWEST gives
                    // hated. A value that matches none of these reaches fail, which throws.
                    portrait.setBorderColor(ColorResources.getColor(getContext(), reputation == ExpTiers.HIGHEST ? R.color.faction_exalted_color : reputation >= ExpTiers.POS_600
                            ? R.color.faction_honored_color : reputation >= ExpTiers.POS_200
                            ? R.color.faction_trusted_color : reputation >= ExpTiers.ZERO
                            ? R.color.faction_neutral_color : reputation >= ExpTiers.NEG_200
                            ? R.color.faction_unwelcome_color : reputation >= ExpTiers.NEG_600
                            ? R.color.faction_outcast_color : reputation >= ExpTiers.NEG_999
                            ? R.color.faction_hostile_color : reputation == ExpTiers.LOWEST
                            ? R.color.faction_hated_color : fail(105)));
                }
            } else {

                // No faction: the NPC mode decides the border
                if (mode.equals("MODE_FIRST_MEETING")) {
                    // First meeting shows orange, hostile or enemy shows red, and friendly shows
                    // green; any other mode string leaves the border unchanged.
                    portrait.setBorderColor(ColorResources.getColor(getContext(), R.color.proficiency_orange));
                } else if (mode.equals("MODE_HOSTILE") || mode.equals("MODE_ENEMY")) {
                    portrait.setBorderColor(ColorResources.getColor(getContext(), R.color.cooldown_red));
                } else if (mode.equals("MODE_FRIENDLY")) {
                    portrait.setBorderColor(ColorResources.getColor(getContext(), R.color.green_active));
                }

            }

        }

        // Available?
        portrait.setColorFilter(null);
        // The cooldown text is set whenever the wrapper has a cooldown. It is only made visible,
        // and the portrait only turned grey, while isReady is false for this player.
        if (this.enemyWrapper.hasCooldown) {

            // Hide status text if not in use
            statusText.setText(this.enemyWrapper.getCooldownText(player));
            if (!this.enemyWrapper.isReady(player)) {
                statusText.setVisibility(VISIBLE);

                // Grayscale enemy portrait
                final ColorMatrix matrix = new ColorMatrix();
                // Saturation 0 maps every colour to its grey value.
                matrix.setSaturation(0f);
                portrait.setColorFilter(new ColorMatrixColorFilter(matrix));
            } else {
                statusText.setVisibility(GONE);
            }

        } else {
            statusText.setVisibility(GONE);
        }

        // Status icon
        final ArrayList<Quest2> questList = enemyWrapper.getAvailableQuests(player);
        final Faction enemyFaction = enemyWrapper.enemyType.getFaction();
        // NPCs without a faction count as reputation 0. They are never treated as hostile, because
        // factionIsHostile also needs a non-null faction.
        final int reputation = enemyFaction != null ? player.getReputationForFaction(enemyFaction) : 0;
        boolean factionIsHostile = reputation < ExpTiers.NEG_200 && enemyFaction != null;

        if (questList.size() > 0) {
            boolean questCompleted = false;
            // Sets questCompleted when any quest that is not yet completed can be completed by the
            // player now.
            for (Quest2 q : questList) {
                if (!q.completed) {

                    if (q.canBeCompletedBy(player)) {
                        questCompleted = true;
                        continue;
                    }
                    if (q.getIcon() != 0) {

                        continue;
                    }
                    if (!(q.dailyObjectives.size() == 0)) {

                        continue;
                    }
                    if (!(q.requiredItems.size() == 0)) {

                        continue;

                    }
                }
            }

            // When quests are available, a hostile faction hides the icon. Otherwise the icon
            // shows a question mark, which is replaced by the conditions-met icon when a quest can
            // be handed in.
            if (factionIsHostile) {
                statusIcon.setVisibility(GONE);
            } else {
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(R.drawable.question_mark);
                if (questCompleted) {
                    statusIcon.setImageResource(R.drawable.quests_tab_and_conditions_met);
                }
            }

        } else {
            // With no available quests, a quest reward shows the faction's icon, or gold coins for
            // an NPC with no faction. With neither, the icon is hidden.
            if (enemyWrapper.questReward != null) {
                statusIcon.setVisibility(VISIBLE);

                // Reward icon
                final Entity entity = enemyWrapper.enemyType.getFaction();
                if (entity != null) {
                    statusIcon.setImageResource(entity.getIcon());
                } else {
                    statusIcon.setImageResource(R.drawable.gold_coins);
                }

            } else {
                statusIcon.setVisibility(GONE);
            }
        }
    }

    // Lets the reputation colour lookup fail inside an expression
    private static int fail(final int code) {
        throw new RuntimeException("Reputation error " + code);
    }

    public QuestGiver getEnemyWrapper() {
        return enemyWrapper;
    }

    public int getEnemyWrapperIndex() {
        return enemyWrapperIndex;
    }

    /**
     * These child views are public and are not assigned in this class. The owner must set them
     * before calling bind, which dereferences each one.
     */
    public CircleImageView portrait;
    public CircleImageView statusIcon;
    public QuestGiver enemyWrapper;
    public int enemyWrapperIndex;
    public TextView statusText;
    public TextView levelText;

    public EnemyView(@NonNull Context context) {
        super(context);
    }
}
