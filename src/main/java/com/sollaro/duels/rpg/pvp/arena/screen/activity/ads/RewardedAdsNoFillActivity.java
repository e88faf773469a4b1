/*
 * Shows a waiting screen for a rewarded ad, with a progress bar, a seconds counter and a close
 * button, and returns RESULT_OK when the player leaves. Unlike the interstitial screen, onResume
 * does not post the countdown itself. It sends a FirestoreRequest for the current user, and the
 * reply goes to a ResultCallback bound to this activity. onPause still removes countdownTask from
 * handler3.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.ads;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks2.FirestoreRequest;

import app.callbacks2.ResultCallback;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.skills.MovePresets;

import app.arena.spawn.EnemyFactory;

import app.task.ScrollRunnable;

import app.ui.GameState;

public class RewardedAdsNoFillActivity extends GameState implements View.OnClickListener {

    public final int initialSeconds = 5;
    public final int maxSeconds = 5;
    public int secondsLeft = 0;
    public boolean canClose = false;
    public boolean isLoaded;
    // ads are turned off for this player (the server's "ads_turned_off" flag), so the wait is
    // capped at maxSeconds
    public boolean hasMaxSeconds;
    public ProgressBar progressBar;
    public TextView secondsCounterView;
    public View closeButton;

    public final Handler handler3 = new Handler();

    public final ScrollRunnable countdownTask = new ScrollRunnable(this, 17);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarded_ads_no_fill);

        // nextBoolean gives a one-in-two chance on each creation, so the character's extra-seconds
        // counter grows by about one for every two visits. Nothing here lowers it.
        if(EnemyFactory.getRandom().nextBoolean()) {
            character.setExtraSecondsForNoFillAds(character.getExtraSecondsForNoFillAds() + 1);
        }

        progressBar = findViewById(R.id.ads_no_fill_pb);
        secondsCounterView = findViewById(R.id.no_fill_seconds_counter_tv);
        closeButton = findViewById(R.id.ads_no_fill_close_btn);

        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler3.removeCallbacks(countdownTask);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A request goes out on every resume, so coming back from another app asks the server
        // again.
        new FirestoreRequest(MovePresets.getReleaseUsersKey(this), GameState.getCurrentUserId(), 2, 0)
                .execute(new ResultCallback(this, 10));
    }

    @Override
    public final void onBackPressed() {
        if(canClose) {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.equals(closeButton)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
