/*
 * Listens to a header bar animation and keeps the header's animating flags in step with it. The
 * flag for the chosen bar is set when the animation starts and cleared when it ends. At the end
 * the trailing bar also jumps to the opponent's current value.
 */
package arena.ui;

import android.view.animation.Animation;

import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;

public final class HeaderAnimationListener implements Animation.AnimationListener {

    public final PVPHeaderView header;
    // 0 animates the health bar, any other value the mana bar
    public final int barType;

    public HeaderAnimationListener(PVPHeaderView header, int barType) {
        this.barType = barType;
        this.header = header;
    }
    @Override
    public final void onAnimationStart(Animation animation) {
        // Only 0 selects health. Any other barType, such as 1 or -1, is treated as mana.
        switch (barType) {
            case 0:
                header.hpAnimating = true;
                break;
            default:
                header.manaAnimating = true;
                break;
        }

    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (barType) {
            case 0:
                // The trailing bar is brought level with the opponent's current health only after
                // the animation has finished.
                header.damageBar.setProgress(header.opponent.getHealthForGui());
                header.hpAnimating = false;
                break;
            default:
                header.manaDepletionBar.setProgress(header.opponent.getMana());
                header.manaAnimating = false;
                break;
        }
    }
    /**
     * Repeats do not touch the flags, so a repeating animation keeps its flag true until
     * onAnimationEnd.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
        //Do nothing
    }
}
