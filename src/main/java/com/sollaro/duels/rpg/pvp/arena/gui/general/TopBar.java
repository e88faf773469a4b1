/*
 * Shows the player's currencies and XP, explains each one on tap, and shows a timed PVP event
 * notice. refresh reveals each currency view once the player reaches its level threshold, then
 * writes all currency amounts and the XP bar. When hostActivity is set, refresh also pulses the
 * vendors tab if the shop notification values are out of date. showPvpNotif swaps the currencies
 * for the event notice and posts hideRunnable on the handler after six seconds, and the event
 * button opens the PVP lobby through activityHandle. Both hostActivity and activityHandle are set
 * from outside and cast to MainActivity.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.task.ScrollRunnable;

import game.MainListener;
import host.ActivityHandle;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.arena.util.TextFormatter;
import app.util.AppHelpers;
import util.Skills;
import app.ui.GameState;

import enumutil.Ordinals;

public class TopBar extends LinearLayout implements View.OnClickListener {

    public ActivityHandle activityHandle;
    public MainListener hostActivity;
    public final TextView honorTv;
    public final TextView dracaTv;
    public final TextView chronosTv;
    public final ImageView chronosIv;
    public final TextView goldTv;
    public final TextView deedTv;
    public final ImageView deedIv;
    public final TextView ourobTv;
    public final ImageView ourobIv;
    public final TextView xpText;
    public final ProgressBar xpBar;
    public final ImageView honorIv;
    public final ImageView dracaIv;
    public final ImageView goldIv;
    public final Button eventButton;
    public final ViewGroup pvpNotifCont;
    public final ViewGroup currenciesCont;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view, normally the UI thread when the view is inflated.
     */
    public final Handler handler = new Handler();

    /**
     * Set by showPvpNotif so that repeated calls while the notice is up do not restart the pulse,
     * replay the sound or queue another hide.
     */
    public boolean notifShown = false;

    public final ScrollRunnable hideRunnable = new ScrollRunnable(this, 15);

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.top_bar_main_activity_4, this);
        xpText = findViewById(R.id.xp_tv);
        xpBar = findViewById(R.id.xp_pb);

        eventButton = findViewById(R.id.event_action_btn);
        eventButton.setOnClickListener(this);

        pvpNotifCont = findViewById(R.id.pvp_notif_cont);
        currenciesCont = findViewById(R.id.top_currencies_cont);

        goldTv = findViewById(R.id.top_gold_tv);
        deedTv = findViewById(R.id.top_deed_tv);

        chronosIv = findViewById(R.id.top_chronos_iv);
        deedIv = findViewById(R.id.top_deed_iv);
        chronosTv = findViewById(R.id.top_chronos_tv);
        dracaTv = findViewById(R.id.top_draca_tv);
        dracaIv = findViewById(R.id.top_draca_iv);
        honorTv = findViewById(R.id.top_honor_tv);
        honorIv = findViewById(R.id.top_honor_iv);
        ourobIv = findViewById(R.id.top_ourob_iv);
        ourobTv = findViewById(R.id.top_ourob_tv);
        goldIv = findViewById(R.id.top_gold_iv);

        ourobIv.setOnClickListener(this);
        ourobTv.setOnClickListener(this);
        honorTv.setOnClickListener(this);
        honorIv.setOnClickListener(this);
        goldTv.setOnClickListener(this);
        deedTv.setOnClickListener(this);
        chronosTv.setOnClickListener(this);
        dracaTv.setOnClickListener(this);
        honorTv.setOnClickListener(this);

        xpText.setOnClickListener(this);
        xpBar.setOnClickListener(this);
    }

    /**
     * A null player throws a RuntimeException.
     */
    public final void refresh(Player player) {
        if (player == null) {
            throw new RuntimeException("Chara is null in TopBar's refreshTopBar method.");
        }

        // Gold and deeds appear at level 1, honor at 7, chronos at 10 and dragon at 24, so a level
        // 8 player sees gold, deeds and honor only. Views are only made visible here, never
        // hidden, so a later call with a lower level leaves them shown.
        if (player.getLevel() >= 1) {
            goldTv.setVisibility(View.VISIBLE);
            goldIv.setVisibility(View.VISIBLE);
            deedTv.setVisibility(View.VISIBLE);
            deedIv.setVisibility(View.VISIBLE);
        }

        if (player.getLevel() >= 10) {
            chronosTv.setVisibility(View.VISIBLE);
            chronosIv.setVisibility(View.VISIBLE);
        }

        if (player.getLevel() >= 7) {
            honorTv.setVisibility(View.VISIBLE);
            honorIv.setVisibility(View.VISIBLE);
        }

        if (player.getLevel() >= 24) {
            dracaTv.setVisibility(View.VISIBLE);
            dracaIv.setVisibility(View.VISIBLE);
        }

        // The ourob currency appears by a player flag instead of by level.
        if (player.isInfinityOk()) {
            ourobTv.setVisibility(View.VISIBLE);
            ourobIv.setVisibility(View.VISIBLE);
        }

        // Amounts are written even to hidden views, so each view shows its current value as soon
        // as it is revealed.
        goldTv.setText("Gold: " + TextFormatter.formatValue(new Price(Currencies.GOLD, player.getMoney())));
        deedTv.setText("Deeds: " + TextFormatter.formatValue(new Price(Currencies.DEED, player.getEssence())));
        dracaTv.setText("Dragon: " + TextFormatter.formatValue(new Price(Currencies.DRAGON, player.getDragon())));
        chronosTv.setText("Chronos: " + TextFormatter.formatValue(new Price(Currencies.CHRONOS, player.getChronos())));
        honorTv.setText("Honor: " + TextFormatter.formatValue(new Price(Currencies.HONOR, player.getHonor())));
        ourobTv.setText("Ourob: " + TextFormatter.formatValue(new Price(Currencies.OUROB, player.getOurob())));

        // Below level 25 the bar shows progress toward the next level, with the max set before the
        // progress so the value is not clamped. At 25 or above it is pinned full at 100 of 100.
        if (player.getLevel() < 25) {
            xpText.setText(AppHelpers.getLevelProgressText(player));
            xpBar.setMax(player.getXpNeededForLevelUp());
            xpBar.setProgress(player.getXp());
        } else {
            xpText.setText("Max Level");
            xpBar.setMax(100);
            xpBar.setProgress(100);
        }

        // The shop tab check uses GameState.character, not the player passed in. It also casts
        // hostActivity to MainActivity.
        if (hostActivity != null) {
            MainActivity mainActivity = (MainActivity) hostActivity;
            Player player1 = GameState.character;
            int topItemLevel = EnemyFactory.getTopItemLevel(player1);
            int legalMoves = EnemyFactory.countLegalMoves(player1);

            // Each alert checks containsKey first, so a missing key never triggers it. For
            // example, a stored shop level of 5 against a top item level of 7 triggers the pulse,
            // and so does a stored size below the current legal move count.
            boolean shopTabLevelAlertOk = player1.getNotificationsState().containsKey("shop_tab_level_key")
                    && player1.getNotificationsState().get("shop_tab_level_key") < topItemLevel;
            if ((player1.getNotificationsState().containsKey("shop_tab_size_key")
                    && player1.getNotificationsState().get("shop_tab_size_key") < legalMoves)
                    || shopTabLevelAlertOk) {
                mainActivity.vendorsTabBtn.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.tutorial_alpha));
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the currencies' space, so the bar does not change size
     * while the notice is shown.
     */
    public final void showPvpNotif() {
        if (!notifShown) {
            Animation pulseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pulse_pvp_event);
            eventButton.startAnimation(pulseAnim);
            pvpNotifCont.setVisibility(VISIBLE);
            currenciesCont.setVisibility(INVISIBLE);
            notifShown = true;
            SoundEffects.playSound(getContext(), R.raw.se_pvp_event_notif);
            handler.postDelayed(hideRunnable, 6000);
        }
    }

    /**
     * Views are matched by equals, so each branch fires only for the exact child view registered
     * in the constructor. The currency text views and the XP views each open an info popup.
     */
    @Override
    public final void onClick(View view) {
        if (view.equals(ourobTv)) {
            Skills.showInfo(getContext(),
                    "A high level currency for end game Perks.");
        } else if (view.equals(goldTv)) {
            Skills.showInfo(getContext(),
                    "Your general resource for buying items and paying fees.");
        } else if (view.equals(deedTv)) {
            Skills.showInfo(getContext(),
                    "Can be used for participating in Fields and learning Class Perks.");
        } else if (view.equals(chronosTv)) {
            Skills.showInfo(getContext(),
                    "Can be used for learning Utility Perks and entering raids at end game.");
        } else if (view.equals(dracaTv)) {
            Skills.showInfo(getContext(),
                    "A high level currency for end game items.");
        } else if (view.equals(honorTv)) {
            Skills.showInfo(getContext(),
                    "A currency for Arena rewards. Can be obtained by winning Duels in the Arena.");
        } else if (view.equals(xpBar) || view.equals(xpText)) {
            Skills.showInfo(getContext(),
                    "You can level up by collecting experience from Adventures, Quests and by defeating foes.");
        } else if (view.equals(eventButton)) {
            // The event button does nothing until activityHandle is set. The lobby is started with
            // KEY_INSTANT_SEARCH set to true, and overridePendingTransition(0, 0) turns off the
            // switch animation.
            if (activityHandle != null) {
                SoundEffects.playSimpleButton(getContext());
                MainActivity mainActivity = (MainActivity) activityHandle;
                if (Ordinals.isEqual(1, 1)) {
                    Intent intent = new Intent(mainActivity, PVPLobbyActivity.class);
                    intent.putExtra("KEY_INSTANT_SEARCH", true);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
