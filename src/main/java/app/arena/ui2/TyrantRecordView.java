/*
 * Shows one tyrant's state as a portrait, a reward box, a health bar with a percentage, and a
 * cooldown or claim label. bind picks one of four looks. A living tyrant gets a red border, a
 * visible health bar and a full-colour portrait. A defeated one gets a black border and a hidden
 * health bar, then either a greyscale portrait when already looted or not on the damage list, or
 * an animated reward box when the player is on the list and has not looted. The view fields are
 * public and must be assigned before bind, as RegionView does after inflating the layout.
 */
package app.arena.ui2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.ContextCompat;
import app.util.AppHelpers;
import app.support.GameUtils;

public final class TyrantRecordView extends FrameLayout {

    /**
     * Both are stored by bind, and the tyrant is read back through getTyrantRecord.
     */
    public Player player;
    public Tyrant tyrant;

    public CircleImageView portraitImage;
    public ImageView rewardImage;

    public ProgressBar healthBar;
    public TextView healthText;
    public TextView cooldownText;

    /**
     * Takes a color resource id, not a color value, and ContextCompat resolves it for the current
     * context.
     */
    private void setBorderColor(int color) {
        portraitImage.setBorderColor(
                ContextCompat.getColor(getContext(), color)
        );
    }

    public TyrantRecordView(Context context) {
        super(context);
    }

    /**
     * Rebinding is intended for a reused view, so the running animation is cleared first. A
     * greyscale filter set on the portrait is removed when a living tyrant is bound.
     */
    public final void bind(Player player, Tyrant tyrantWrapper) {
        this.player = player;
        this.tyrant = tyrantWrapper;
        this.clearAnimation();

        // 160 dp and 96 dp are converted to pixels and truncated to int, so at a density of 2.0
        // they give 320 and 192 pixels. New LayoutParams replace any set by the layout file, and
        // this happens again on each rebind.
        int portraitSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160.0F, getResources().getDisplayMetrics());
        int rewardSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96.0F, getResources().getDisplayMetrics());
        portraitImage.setLayoutParams(new FrameLayout.LayoutParams(portraitSize, portraitSize));
        rewardImage.setLayoutParams(new FrameLayout.LayoutParams(rewardSize, rewardSize));

        // The Combatant from getEnemyInstance gives the name for the content description and the
        // portrait icon.
        Combatant tyrant = this.tyrant.getEnemyInstance();
        setContentDescription(tyrant.getName());
        // For a defeated tyrant, the health bar's container is hidden rather than the bar itself.
        if (this.tyrant.isDefeated()) {
            ((ViewGroup) healthBar.getParent()).setVisibility(GONE);
            setBorderColor(R.color.black);

            if (this.tyrant.isPlayerLootedAlready(player)) {
                rewardImage.setVisibility(GONE);
                portraitImage.setVisibility(VISIBLE);
                portraitImage.setImageResource(tyrant.getIconFromStringPortrait(getContext()));

                // Saturation 0 turns the portrait greyscale. The same filter is built in the
                // not-on-list branch below, and only the living branch clears it.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                portraitImage.setColorFilter(filter);

            } else if (this.tyrant.isPlayerOnDamageRecordList(player)) {
                // On the damage list but not yet looted, the reward box replaces the portrait and
                // the whole view plays the reward animation.
                rewardImage.setImageResource(R.drawable.epic_loot_box);
                rewardImage.setVisibility(VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tyrant_reward_anim);
                this.startAnimation(animation);
                portraitImage.setVisibility(GONE);
            } else {
                rewardImage.setVisibility(GONE);
                portraitImage.setVisibility(VISIBLE);
                portraitImage.setImageResource(tyrant.getIconFromStringPortrait(getContext()));

                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                portraitImage.setColorFilter(filter);
            }
        } else {
            setBorderColor(R.color.quality_6_color_red);
            ((ViewGroup) healthBar.getParent()).setVisibility(VISIBLE);
            rewardImage.setVisibility(GONE);
            portraitImage.setVisibility(VISIBLE);
            portraitImage.setImageResource(tyrant.getIconFromStringPortrait(getContext()));
            portraitImage.clearColorFilter();
        }

        // hpPercent comes from AppHelpers.getXpPercent, given the maximum and the current health,
        // and is passed to the bar unchanged.
        int hpPercent = AppHelpers.getXpPercent(
                this.tyrant.getHealth(),
                this.tyrant.getCurrentHealth()
        );

        healthBar.setProgress(hpPercent);
        // The label shows 1 where hpPercent is 0, while the bar still gets 0; any other value is
        // shown as it is.
        GameUtils.setLabelText(hpPercent == 0 ? 1 : hpPercent, "%", healthText);

        // A defeated tyrant shows the bare cooldown text. A living one shows it with a Remaining
        // prefix only while getRemainingCd is below 3600000, and hides it otherwise.
        if (this.tyrant.isDefeated()) {
            cooldownText.setVisibility(VISIBLE);
            cooldownText.setText(this.tyrant.getRemainingCooldownText());
        } else if (this.tyrant.getRemainingCd() < 3600000L) {
            cooldownText.setVisibility(VISIBLE);
            cooldownText.setText("Remaining: " + this.tyrant.getRemainingCooldownText());
        } else {
            cooldownText.setVisibility(GONE);
        }

        // This must come after the cooldown block because it overwrites the text set there. For a
        // defeated tyrant where the player is on the damage list and has not looted, the claim
        // multiplier depends on place: 0 gives Claim 4x, 1 gives 3x, 2 gives 2x, and any other
        // place, such as 5, gives 1x.
        if (this.tyrant.isDefeated()) {
            if (this.tyrant.isPlayerOnDamageRecordList(player)) {
                if (!this.tyrant.isPlayerLootedAlready(player)) {
                    int place = this.tyrant.getMyPlaceInDamageRecords(player);
                    if (place == 0) {
                        cooldownText.setText("Claim 4x");
                    } else if (place == 1) {
                        cooldownText.setText("Claim 3x");
                    } else if (place == 2) {
                        cooldownText.setText("Claim 2x");
                    } else {
                        cooldownText.setText("Claim 1x");
                    }
                }
            }
        }
    }

    /**
     * Returns the Tyrant passed to the last bind, or null before any bind.
     */
    public Tyrant getTyrantRecord() {
        return tyrant;
    }

}
