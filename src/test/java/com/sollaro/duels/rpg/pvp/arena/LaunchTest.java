package com.sollaro.duels.rpg.pvp.arena;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.sollaro.duels.rpg.pvp.arena.app.DuelsRPGApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import testutil.NameCheck;
import testutil.Play;

/**
 * The start: launches the manifest's launcher activity the way a device would (through the
 * application class the manifest names), follows the screens it hands on to, and leaves a
 * screenshot of each under target/screenshots. The name check's server stands in on 127.0.0.1
 * first, and its setting points the app at it, so a run can go on to make a character.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @ClassRule
    public static final NameCheck nameCheck = new NameCheck();

    @Test
    public void launcherStartsAndShowsItsScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fails early if the run did not go through the application class the manifest names,
        // since the launch below relies on its start-up.
        assertEquals(DuelsRPGApplication.class, context.getClass());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) throws when the manifest declares no launcher activity, so a missing launcher
        // fails here and not deeper in the walk.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(context, launcher.activityInfo.name);
        List<String> screens = new ArrayList<>();
        // At most four screens, so screens that keep starting one another cannot loop forever; a
        // null intent, or one with no component, ends the walk.
        for (int step = 0; intent != null && intent.getComponent() != null && step < 4; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs posted work, such as a screen handing on to the next, before the screenshot is
            // taken and the started activity is read.
            ShadowLooper.idleMainLooper();
            Play.screenshot(activity, step + "-" + screen.getSimpleName());
            screens.add(screen.getSimpleName());
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The sign-in stand-in has a user signed in, so the login screen hands on to the characters.
        assertEquals("LoginActivity", screens.get(0));
        assertEquals("CharacterSelectionActivity", screens.get(1));
    }
}
