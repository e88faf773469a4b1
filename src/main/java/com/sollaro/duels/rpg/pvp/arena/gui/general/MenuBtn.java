/*
 * Tab button for a menu: bindMenu takes its icon and title from a TabInfo, setLocked and setActive
 * switch between visual states, and performClick plays a click sound unless muted.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.general;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.arena.util.SoundEffects;

import menu.TabInfo;

public class MenuBtn extends LinearLayout {

    public TabInfo menu;
    public boolean locked;
    public boolean soundMuted;
    public final ImageView frameIv;
    public final View backgroundView;
    public final ImageView iconIv;
    public final ImageView lockIv;
    public final TextView titleTv;
    public final TextView lockedTv;

    public MenuBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.menu_tab_btn_layout, this);

        backgroundView = findViewById(R.id.menu_back);
        iconIv = findViewById(R.id.menu_iv);
        lockIv = findViewById(R.id.menu_lock_iv);
        titleTv = findViewById(R.id.menu_tv);
        lockedTv = findViewById(R.id.menu_locked_tv);
        frameIv = findViewById(R.id.menu_frame_iv);
    }

    /**
     * Locking swaps the title for the lock icon and the locked label. The flag is only recorded
     * here, and performClick does not check it.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        if (locked) {
            lockIv.setVisibility(VISIBLE);
            lockedTv.setVisibility(VISIBLE);
            titleTv.setVisibility(GONE);
        } else {
            lockIv.setVisibility(GONE);
            lockedTv.setVisibility(GONE);
            titleTv.setVisibility(VISIBLE);
        }
    }

    public void setSoundMuted(boolean muted) {
        this.soundMuted = muted;
    }

    public TabInfo getMenu() {
        return menu;
    }

    /**
     * The inactive state dims the frame more than the title, to 0.4 against 0.7.
     */
    public void setActive(boolean active) {
        if (active) {
            backgroundView.setBackgroundResource(R.drawable.active_menu_background);
            frameIv.setAlpha(1.0f);
            titleTv.setAlpha(1.0f);
        } else {
            // A transparent color clears the active background.
            backgroundView.setBackgroundColor(Color.TRANSPARENT);
            titleTv.setAlpha(0.7f);
            frameIv.setAlpha(0.4f);
        }
    }

    /**
     * The bound TabInfo is kept so getMenu can return it.
     */
    public final void bindMenu(TabInfo menu) {
        this.menu = menu;
        iconIv.setImageResource(menu.getIcon());
        titleTv.setText(menu.getDisplayName());
    }

    @Override
    public final boolean performClick() {
        // The sound plays before super.performClick, so it starts before the click listener runs.
        if (!soundMuted) {
            SoundEffects.playSound(getContext(), R.raw.se_simple_button);
        }
        return super.performClick();
    }

}
