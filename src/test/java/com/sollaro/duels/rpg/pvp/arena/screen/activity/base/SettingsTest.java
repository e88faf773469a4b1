/*
 * Clicks the settings button on CharacterSelectionActivity and checks that the started intent
 * targets SettingsActivity. It builds that screen with the same intent, ticks the crit-vibration
 * box and sets the volume bar to 3, and runs the screen through its whole lifecycle. A fresh
 * instance from the same intent must then show the changes.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import testutil.Play;

/** Settings, opened from the character list: a ticked box and a moved volume bar outlast the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @Test
    public void changedSettingsAreKeptWhenTheScreenIsReopened() throws Exception {
        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        selection.settingsButton.performClick();
        Intent open = shadowOf(selection).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class, open).setup();
        SettingsActivity settings = first.get();
        assertFalse(settings.vibrateOnCritCheckBox.isChecked());
        settings.vibrateOnCritCheckBox.performClick();
        settings.volumeSeekBar.setProgress(3);
        Play.screenshot(settings, "settings_changed");
        // Pausing, stopping and destroying the first instance lets any saving done in those
        // callbacks run before the second instance reads the settings.
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertTrue(again.vibrateOnCritCheckBox.isChecked());
        // The untouched accessibility box stays unchecked, so only the clicked box changed.
        assertFalse(again.accessibilityModeCheckBox.isChecked());
        assertEquals(3, again.volumeSeekBar.getProgress());
        // The label must show the restored value, ending with ": 3".
        assertTrue(again.volumeLabel.getText().toString().endsWith(": 3"));
        Play.screenshot(again, "settings_reopened");
    }
}
