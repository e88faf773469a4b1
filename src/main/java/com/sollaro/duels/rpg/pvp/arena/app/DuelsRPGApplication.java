/*
 * Sets up process-wide services when the app starts: ad SDKs, app services, analytics, App Check
 * token refresh and the Firestore cache settings, and it logs the screen size in dp. It registers
 * itself both as the activity lifecycle callback and as the process lifecycle observer.
 * onActivityStarted records the most recently started activity in currentActivity, but not while
 * adManager reports an ad showing. When the process returns to the foreground, onStart uses that
 * activity to start an ad load whose callback receives adManager. Activities start only after
 * Application.onCreate returns, so adManager is already set when onActivityStarted reads its
 * isShowing flag.
 */
package com.sollaro.duels.rpg.pvp.arena.app;

import crash.CrashReporter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.unity3d.ads.UnityAds;

import adload.AdLoadTask;

import app.skills.MovePresets;
import app.skills.AppServices;

import app.flow.AppOpenAdManager;
import app.flow.TaskCallback;

import appcheck.AppCheckManager;

import defaultprovider.DefaultTokenProvider;

import storesettings.DelayTrigger;
import storesettings.TransferTask;
import storesettings.ShopController;

import tokenprovider.TokenProvider;

import app.ads2.UnityAdsInitListener;

import app.ads3.AdMobInitListener;

import v4.BaseActivity;

/**
 * Entry point and origin of the game application.
 * Responsible for initializing a lot of application wide things.
 */
public class DuelsRPGApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Shared by onActivityStarted, which reads isShowing, and onStart, which hands it to the
     * TaskCallback of each ad load.
     */
    public AppOpenAdManager adManager;
    /**
     * Last activity started while no ad was showing; it stays null until the first activity
     * starts.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // tracking the current activity for the app open ads
        registerActivityLifecycleCallbacks(this);

        // initializing AdMob here
        MobileAds.initialize(this, new AdMobInitListener());

        // observing when the app moves to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // initializing the ad manager
        adManager = new AppOpenAdManager();

        // initializing UnityAds
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false,
                new UnityAdsInitListener());

        // initializing the app services
        AppServices.initialize(this);

        // initialize the analytics
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

        {
            // Looked up in the AppServices registry, so AppServices.initialize must already have
            // run above.
            AppCheckManager firebaseAppCheck =
                    (AppCheckManager) AppServices
                    .getInstance()
                    .get(AppCheckManager.class);
            // installing the token provider and enabling automatic token refresh
            firebaseAppCheck.provider = (TokenProvider) firebaseAppCheck.app.get(DefaultTokenProvider.class);
            // The provider is swapped in first, so the automatic refresh uses the
            // DefaultTokenProvider.
            firebaseAppCheck.refreshManager.autoRefreshEnabled = true;
        }

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        // applying the cache settings to Firestore
        DelayTrigger delayTrigger = new DelayTrigger(db.settings);
        // Passed to the settings builder as its cache settings.
        ShopController shopController = new ShopController(-1L);
        // The builder refuses to mix these cache settings with the legacy persistence or
        // cache-size flags, and the check runs before anything is assigned.
        if (delayTrigger.legacyCacheSettingsUsed) {
            throw new IllegalStateException(
                    "Deprecated setPersistenceEnabled() or setCacheSizeBytes() is already used, " +
                            "remove those first.");
        }
        delayTrigger.cacheSettings = shopController;
        TransferTask settings = delayTrigger.build();

        // Settings are replaced under the instance lock. Once the client exists, only settings
        // equal to the current ones pass, so re-applying the same settings does not throw.
        synchronized (db.lock) {
            if (db.client != null && !db.settings.equals(settings)) {
                throw new IllegalStateException(
                        "FirebaseFirestore has already been started and its settings can no longer "
                                + "be changed. You can only call setFirestoreSettings() before calling any other "
                                + "methods on a FirebaseFirestore object.");
            }
            db.settings = settings;
        }

        {
            // Get the resolution of the device
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(
                    Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Pixels are divided by density to get dp; for example, 1920 px at density 3.0 gives
            // 640 dp.
            int dpHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            int dpWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);

            // The dp values go only to the log and are not stored.
            Log.i("DP_LOG", "density dpi: " + String.valueOf(displayMetrics.densityDpi));
            Log.i("DP_LOG", "width: " + String.valueOf(dpWidth) + " dp");
            Log.i("DP_LOG", "height: " + String.valueOf(dpHeight) + " dp");

            // log the currently used dimens.xml
            Log.i("DP_LOG", "using this dimens.xml: " + getString(R.string.dp_id_helper));
        }
    }

    // region AppState unused

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    // endregion

    @Override
    public void onActivityStarted(Activity activity) {
        // updating the currentActivity only when an ad is not showing
        if (!adManager.isShowing) {
            currentActivity = activity;
            Log.d("AppOpenAdManager", "onActivityStarted(), not showing ads,  currentActivity: "
                    + currentActivity);
        } else {
            Log.d("AppOpenAdManager", "onActivityStarted(), showing ads, currentActivity: "
                    + currentActivity);
        }
    }

    /**
     * Runs when the whole process comes to the foreground. A null activity is logged and reported
     * to CrashReporter. Activities other than MainActivity and CharacterSelectionActivity are only
     * logged. Only those two start an AdLoadTask built from MovePresets for that activity and
     * BaseActivity.current().
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d("AppOpenAdManager", "onStart(), currentActivity: " + currentActivity);
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager manager = adManager;
        Activity activity = currentActivity;
        if (activity == null) {
            Log.d("AppOpenAdManager", "Activity is null in showAdIfAvailable.");
            CrashReporter.getInstance().recordException(
                    new Exception("Activity is null in showAdIfAvailable. - How is this possible?"));
        } else if (!(activity instanceof MainActivity) && !(activity instanceof CharacterSelectionActivity)) {
            Log.d("AppOpenAdManager", "Activity is not proper for showing ad: "
                    .concat(activity.getClass().getSimpleName()));
        } else {
            new AdLoadTask(MovePresets.forActivity(activity), BaseActivity.current(), 2, 0)
                    .start(new TaskCallback(0, manager, activity));
        }
    }
}
