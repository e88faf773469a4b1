package com.sollaro.duels.rpg.pvp.arena;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.profanity.CommentAnalyzerServer;

import com.sollaro.duels.rpg.pvp.arena.app.DuelsRPGApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches the manifest's launcher activity the way a device would (through the
 * application class the manifest names), follows the screens it hands on to, and leaves a
 * screenshot of each under target/screenshots. The name check's server stands in on 127.0.0.1
 * first, and its setting points the app at it, so a run can go on to make a character.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    private static CommentAnalyzerServer nameCheck;

    @BeforeClass
    public static void startNameCheck() throws Exception {
        nameCheck = CommentAnalyzerServer.start(0);
        System.setProperty("duels.comment_analyzer_url", nameCheck.address());
    }

    @AfterClass
    public static void stopNameCheck() {
        System.clearProperty("duels.comment_analyzer_url");
        nameCheck.stop();
    }

    @Test
    public void launcherStartsAndShowsItsScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(DuelsRPGApplication.class, context.getClass());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(context, launcher.activityInfo.name);
        List<String> screens = new ArrayList<>();
        for (int step = 0; intent != null && intent.getComponent() != null && step < 4; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper();
            screenshot(activity, step + "-" + screen.getSimpleName());
            screens.add(screen.getSimpleName());
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The sign-in stand-in has a user signed in, so the login screen hands on to the characters.
        assertEquals("LoginActivity", screens.get(0));
        assertEquals("CharacterSelectionActivity", screens.get(1));
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
