/*
 * Shows a waiting screen with a progress bar, a seconds counter and a close button, and returns
 * RESULT_OK to the activity that started it. The countdown task is posted to handler2 on every
 * resume and removed on every pause, so it runs only while the screen is in front. The back key
 * does nothing until canClose is true.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.ads;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.task.ScrollRunnable;

import app.ui.GameState;

public class InterstitialAdsNoFillActivity extends GameState implements View.OnClickListener {

    public final int totalSeconds = 7;
    public int secondsLeft = 0;
    public boolean canClose = false;
    public ProgressBar progressBar;
    public TextView secondsCounterView;
    public View closeButton;

    public final Handler handler2 = new Handler();

    public final ScrollRunnable countdownTask = new ScrollRunnable(this, 16);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ads_no_fill);

        progressBar = findViewById(R.id.ads_no_fill_pb);
        secondsCounterView = findViewById(R.id.no_fill_seconds_counter_tv);
        closeButton = findViewById(R.id.ads_no_fill_close_btn);

        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the pending task here keeps the countdown from ticking in the background, and
        // onResume posts it again when the screen returns.
        handler2.removeCallbacks(countdownTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        handler2.post(countdownTask);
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
        // The close button returns RESULT_OK and finishes without checking canClose.
        if(v.equals(closeButton)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
