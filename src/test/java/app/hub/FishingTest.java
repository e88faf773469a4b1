package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import app.arena.presets.ArenaPresets;
import app.dialog.FishingDialog;
import app.ui.GameState;
import testutil.NewLand;
import testutil.Play;

/** Fishing at Orda's pond on New Land: a cast costs a deed, the phone's tilt follows the fish, a catch lands in the bag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FishingTest {

    /**
     * FishingDialog keeps its sensor manager, sensor and listener in statics. Left set, the next
     * test would reach this test's listener.
     */
    @After
    public void tearDown() {
        GameState.character = null;
        WorldFragment.selectedTab = -1;
        ArenaPresets.entries = null;
        FishingDialog.sensorManager = null;
        FishingDialog.sensor = null;
        FishingDialog.sensorListener = null;
    }

    private MainActivity main;
    private CartographyView map;
    private SensorManager sensors;

    /** The hub opens on a phone with a gyroscope, New Land's tab is tapped, and the player taps the pond's figure. */
    private FishingDialog openThePond() throws Exception {
        Play.signApp();
        // Robolectric's SensorManager lists no sensors until they are added, so the gyroscope must
        // exist before the pond is opened.
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        main = NewLand.open();
        map = NewLand.map(main);
        NewLand.scrollTo(main, 5, 3); // cell 36 in the middle
        // The fourth point holder of cell 36 holds the pond's figure.
        NewLand.tapView(map, map.getRegionViews().get(36).getPoiHolders().get(4).getChildAt(0));
        return (FishingDialog) ShadowDialog.getLatestDialog();
    }

    /** The player turns the phone about its x-axis so the line's bar moves by the given amount, and 10 ms pass. */
    private void tilt(FishingDialog pond, float by) {
        Sensor gyroscope = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // The x rate is -by/16, so a gap of 32 gives x = -2. The timestamp is the current elapsed
        // clock, which keeps the events in step with idleFor below.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[] {-by / 16f, 0, 0})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        // Advances the main looper by 10 ms per tilt, so each tilt is followed by the dialog's
        // work for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void aCastFollowedByTheLineLandsTheFishInTheBag() throws Exception {
        Player player = NewLand.character(300, 36);
        FishingDialog pond = openThePond();
        assertTrue(pond.isShowing());
        Play.screenshot(pond, "fishing_pond");

        Play.tap(pond.castButton);
        assertEquals(9, player.getEssence()); // a cast costs one of the ten deeds
        // The loop stops once the state leaves 3, the value the cast puts it in. The 2000-tick cap
        // is 20 s of clock, so a state that never changes cannot hang the test.
        for (int tick = 0; tick < 2000 && pond.fishingState == 3; tick++) {
            // Tilting by the gap between the two bars puts the line on the fish each tick.
            tilt(pond, pond.tensionBar.getProgress() - pond.waitBar.getProgress()); // the line follows the fish
            if (tick == 30) {
                Play.screenshot(pond, "fishing_reeling");
            }
        }

        assertEquals("Caught!", pond.timerText.getText().toString());
        ItemAbs fish = player.getInventory().get(0);
        assertEquals(pond.rod.getName(), fish.getName());
        assertEquals(fish.getDisplayName(), pond.fishNameText.getText().toString());
        Play.screenshot(pond, "fishing_caught");
    }

    @Test
    public void aFishTheLineDoesNotFollowGetsAway() throws Exception {
        Player player = NewLand.character(300, 36);
        FishingDialog pond = openThePond();

        Play.tap(pond.castButton);
        // The cap here is 5000 ticks, or 50 s of clock, which leaves room for the fish to get
        // away.
        for (int tick = 0; tick < 5000 && pond.fishingState == 3; tick++) {
            // the line is held at the far end from the fish
            int away = pond.tensionBar.getProgress() > 50 ? 0 : 100;
            tilt(pond, away - pond.waitBar.getProgress());
        }

        assertTrue(pond.fishNameText.getText().toString().endsWith(" - Escaped"));
        assertEquals("Again", pond.castButton.getText().toString());
        // Slot 0 of the bag stays empty.
        assertNull(player.getInventory().get(0)); // nothing was caught
        Play.screenshot(pond, "fishing_escaped");
    }
}
