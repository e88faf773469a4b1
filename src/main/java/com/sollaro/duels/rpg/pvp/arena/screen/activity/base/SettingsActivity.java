/*
 * Loads the volume and five on/off options from PreferenceStore into a seek bar and checkboxes,
 * and writes each change back as soon as it happens. It also shows the screen density, the width
 * and height in dp, and the app version. The activity is its own listener for every control, and
 * onCheckedChanged matches the changed button against each field to pick the preference key.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

import prefs.PreferenceStore;

import app.ui.GameState;

public class SettingsActivity extends GameState implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public TextView appVersionText, deviceInfoText, volumeLabel;
    public SeekBar volumeSeekBar;
    public CheckBox sortAlphabeticCheckBox, accessibilityModeCheckBox,
            vibrateOnCritCheckBox, showPoolLabelsCheckBox, addBackButtonCheckBox;

    /**
     * Progress 0 shows Muted and any other value shows the number, so 7 becomes the volume label
     * followed by ": 7".
     */
    public final void updateVolumeLabel(int progress) {
        if(progress == 0) volumeLabel.setText(getString(R.string.volume) + ": Muted");
        else volumeLabel.setText(getString(R.string.volume) + ": " + progress);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        appVersionText = findViewById(R.id.app_version_in_settings_tv);
        deviceInfoText = findViewById(R.id.device_info_log_tv);

        volumeLabel = findViewById(R.id.volume_settings_tv);
        volumeSeekBar = findViewById(R.id.volume_settings_seek_bar);
        String storedVolume = PreferenceStore.getInstance(this).
                getString("KEY_VOLUME");
        // An empty stored string means no volume was saved yet, so 7 is used. A stored value that
        // is not a number makes parseInt throw.
        int volume = 7;
        if(!storedVolume.equals("")) {
            volume = Integer.parseInt(storedVolume);
        }
        // The listener is attached before setProgress, so if the stored value differs from the
        // starting progress, onProgressChanged runs, stores the same number again and updates the
        // label.
        volumeSeekBar.setOnSeekBarChangeListener(this);
        volumeSeekBar.setProgress(volume);
        updateVolumeLabel(volume);

        sortAlphabeticCheckBox = findViewById(R.id.settings_cb_abc_sort);
        // Each checkbox takes its stored flag before its listener is attached, so loading writes
        // nothing back.
        sortAlphabeticCheckBox.setChecked(PreferenceStore.getInstance(this).
                getBoolean("KEY_SORT_INVENTORY_ALPHABETIC"));
        sortAlphabeticCheckBox.setOnCheckedChangeListener(this);

        accessibilityModeCheckBox = findViewById(R.id.settings_cb_accessibility_mode);
        accessibilityModeCheckBox.setChecked(PreferenceStore.getInstance(this).
                getBoolean("KEY_ACCESSIBILITY_MODE"));
        accessibilityModeCheckBox.setOnCheckedChangeListener(this);

        vibrateOnCritCheckBox = findViewById(R.id.settings_cb_vibrate_on_crit);
        vibrateOnCritCheckBox.setChecked(PreferenceStore.getInstance(this).
                getBoolean("KEY_VIBRATE_ON_CRIT"));
        vibrateOnCritCheckBox.setOnCheckedChangeListener(this);

        showPoolLabelsCheckBox = findViewById(R.id.settings_cb_show_pool_labels);
        showPoolLabelsCheckBox.setChecked(PreferenceStore.getInstance(this).
                getBoolean("KEY_SHOW_POOL_LABELS"));
        showPoolLabelsCheckBox.setOnCheckedChangeListener(this);

        addBackButtonCheckBox = findViewById(R.id.settings_cb_add_back_btn_to_perk_screen);
        addBackButtonCheckBox.setChecked(PreferenceStore.getInstance(this).
                getBoolean("KEY_BACK_BUTTON_ON_PERKS_SCREEN"));
        addBackButtonCheckBox.setOnCheckedChangeListener(this);

        DisplayMetrics defaultDisplay = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)getApplicationContext().
                getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(defaultDisplay);
        // Pixels are divided by density and rounded to get dp; for example, 1080 px at density
        // 2.625 gives 411.43, which becomes 411 dp.
        int widthInDp = Math.round(defaultDisplay.widthPixels / defaultDisplay.density);
        int heightInDp = Math.round(defaultDisplay.heightPixels / defaultDisplay.density);
        Log.i("DP_LOG", "density dpi: " + defaultDisplay.densityDpi);
        Log.i("DP_LOG", "width: " + widthInDp + " dp");
        Log.i("DP_LOG", "height: " + heightInDp + " dp");
        Log.i("DP_LOG", "using this dimens.xml: " + getString(R.string.dp_id_helper));

        StringBuilder log = new StringBuilder();
        log.append("Developer analytics note:");
        log.append("\n\n");
        log.append("Density DPI: "); log.append(String.valueOf(defaultDisplay.densityDpi)); log.append("\n");
        log.append("Width: "); log.append(String.valueOf(widthInDp)); log.append(" dp"); log.append("\n");
        log.append("Height: "); log.append(String.valueOf(heightInDp)); log.append(" dp"); log.append("\n");
        log.append("Dimens.xml: "); log.append(getString(R.string.dp_id_helper));
        // The same numbers go into the on-screen note, so they can be read without access to the
        // log.
        deviceInfoText.setText(log);

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            appVersionText.setText("Game version: (" + packageInfo.versionCode + ") - v " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry for the app itself is rethrown unchecked and ends onCreate.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change to the bar, including a setProgress call from code, is saved at once
        // because fromUser is not checked. putInt takes the value first and the key second.
        if(seekBar.equals(volumeSeekBar)) {
            PreferenceStore.getInstance(this).putInt(progress, "KEY_VOLUME");
            updateVolumeLabel(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch ties one checkbox to the same key onCreate reads, so a change shows the next
        // time the screen opens. A button equals only itself, so one branch at most matches.
        if(buttonView.equals(accessibilityModeCheckBox)) {
            PreferenceStore.getInstance(this).putBoolean("KEY_ACCESSIBILITY_MODE",
                    isChecked);
        }

        if(buttonView.equals(vibrateOnCritCheckBox)) {
            PreferenceStore.getInstance(this).putBoolean("KEY_VIBRATE_ON_CRIT",
                    isChecked);
        }

        if(buttonView.equals(showPoolLabelsCheckBox)) {
            PreferenceStore.getInstance(this).putBoolean("KEY_SHOW_POOL_LABELS",
                    isChecked);
        }

        if(buttonView.equals(addBackButtonCheckBox)) {
            PreferenceStore.getInstance(this).putBoolean("KEY_BACK_BUTTON_ON_PERKS_SCREEN",
                    isChecked);
        }

        if(buttonView.equals(sortAlphabeticCheckBox)) {
            PreferenceStore.getInstance(this).
                    putBoolean("KEY_SORT_INVENTORY_ALPHABETIC",
                    isChecked);
        }
    }
}
