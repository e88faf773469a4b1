/*
 * Base screen that also holds the game's process-wide state in static fields: the loaded
 * character, a queue of pending entities, the active character request, run counters and the
 * screen now in front. On resume a screen marks itself shown and posts its refresh task. On pause
 * it cancels that task and clears shown only if it still holds it. On stop it ends the shared
 * Firestore session when a request is active. Static factories build map resources from a few base
 * kinds, and instance helpers save the character or show a death tip.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import app.account.AuthUserImpl;
import app.account.AuthUserInfo;
import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.auth.AuthUser;
import app.callbacks2.ResultCallback;
import session.FirestoreSession;
import app.compat.CompatActivity;
import app.compat.ContextReadyListener;
import app.compat.StateSaver;
import app.core.CharacterStore;
import app.dialog.ArenaDialog;
import app.dialog.CombatTipDialog;
import app.dispatch.CharacterSaver;
import prefs.PreferenceStore;
import util.Skills;
import app.skills.MovePresets;
import app.support.GameUtils;
import app.task.ScrollRunnable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public abstract class GameState extends CompatActivity {
    /**
     * Pending entities in arrival order. addEntity appends, and resetState swaps in a new list, so
     * a reference taken before a reset keeps the old contents.
     */
    public static ArrayList entities = new ArrayList();
    public static Player character;
    /**
     * onStop stops the shared Firestore session and clears this only when it is non-null.
     */
    public static CharacterStore activeRequest;
    public static Bundle sharedBundle;
    public static int attemptCount = 0;
    public static int deathCount = 0;

    /** The screen in front; null between one screen's pause and the next one's resume. */
    public static GameState shown;

    public static void addEntity(Entity e) {
        entities.add(e);
    }

    /** Queues a reward or notice; the refresh task shows it on the next screen in front. */
    public static void showReward(Entity reward) {
        addEntity(reward);
    }

    /** Drops the loaded character and the run counters, as before a new character is made. */
    public static void resetState() {
        character = null;
        entities = new ArrayList();
        attemptCount = 0;
        deathCount = 0;
    }

    // ------------------------------------------------------------ map field resources
    // A map cell's resource: a positive quantity is gained when stepped on, a negative one lost;
    // a passage asks for its quantity. Resources are equal by name, so each kind has one name.

    public static Resource stepResourceOf(int quantity) {
        // Every steps alias and trap factory goes through this one constructor call, so changing
        // the icon or name here changes all of them; only the quantity and its sign differ.
        return new Resource(R.drawable.step_icon, "Steps", quantity);
    }

    public static Resource stepResource() { return stepResourceOf(1); }
    public static Resource stepsResource() { return stepResource(); }
    /** Traps take steps: a trap is the steps resource with a negative quantity. */
    public static Resource getTrapResource() { return stepResourceOf(-1); }
    public static Resource trapResource(int quantity) { return stepResourceOf(quantity); }
    public static Resource primaryResource(int quantity) { return stepResourceOf(quantity); }
    public static Resource resourceOf(int quantity) { return stepResourceOf(quantity); }
    public static Resource createDamage(int quantity) { return stepResourceOf(quantity); }
    public static Resource createDamageCost(int quantity) { return stepResourceOf(quantity); }

    /** Pickaxe uses: veins, rock formations and walls of minerals. */
    public static Resource ironResourceOf(int quantity) {
        // The pickaxe aliases follow the same pattern: each passes its quantity through, with 1
        // for the no-argument forms and -1 for the no-argument mining cost.
        return new Resource(R.drawable.tool_pickaxe, "Pickaxe", quantity);
    }

    public static Resource ironResource() { return ironResourceOf(1); }
    public static Resource pickaxeResource() { return ironResource(); }
    public static Resource miningResource(int quantity) { return ironResourceOf(quantity); }
    public static Resource mineralResource(int quantity) { return ironResourceOf(quantity); }
    public static Resource mineralResource() { return ironResource(); }
    public static Resource createMiningCost(int quantity) { return ironResourceOf(quantity); }
    /** An overheating pickaxe: one use lost. */
    public static Resource createMiningCost() { return ironResourceOf(-1); }

    /** Saw uses: trees. */
    public static Resource woodResourceOf(int quantity) {
        // Saw base factory. The level, levels and createResource aliases also build Saw resources,
        // and createToolCost gives one Saw use.
        return new Resource(R.drawable.tool_saw, "Saw", quantity);
    }

    public static Resource woodResource() { return woodResourceOf(1); }
    public static Resource sawResource() { return woodResource(); }
    public static Resource level(int quantity) { return woodResourceOf(quantity); }
    public static Resource levels(int quantity) { return woodResourceOf(quantity); }
    public static Resource createResource(int quantity) { return woodResourceOf(quantity); }
    public static Resource createToolCost() { return woodResource(); }

    /** Trimming: vegetation, thorns and plants. */
    public static Resource herbResourceOf(int quantity) {
        // Trimming base factory; larvaOf and the no-argument trimming forms give a quantity of 1.
        return new Resource(R.drawable.herb_thorny_1, "Trimming", quantity);
    }

    public static Resource herbResource() { return herbResourceOf(1); }
    public static Resource trimmingResource(int quantity) { return herbResourceOf(quantity); }
    public static Resource trimmingResource() { return herbResource(); }
    public static Resource plantResource(int quantity) { return herbResourceOf(quantity); }
    public static Resource createCuttingCost(int quantity) { return herbResourceOf(quantity); }
    public static Resource larvaOf() { return herbResource(); }

    /** Stone breaking: frozen and glowing minerals. */
    public static Resource stoneResourceOf(int quantity) {
        return new Resource(R.drawable.limestone, "Stone", quantity);
    }

    public static Resource stoneResource() { return stoneResourceOf(1); }
    public static Resource lockedResourceOf(int quantity) { return stoneResourceOf(quantity); }
    public static Resource purpleVeinOf(int quantity) { return stoneResourceOf(quantity); }

    /**
     * Gold base factory; createSpecialResource passes any quantity through.
     */
    public static Resource goldResourceOf(int quantity) {
        return new Resource(R.drawable.gold_coins, "Gold", quantity);
    }

    public static Resource goldResource() { return goldResourceOf(1); }
    public static Resource createSpecialResource(int quantity) { return goldResourceOf(quantity); }

    /** A resource that only its name tells apart: keys, sticks, torches, keystones. */
    public static Resource namedResource(int icon, String name) { return new Resource(icon, name, 1); }
    /**
     * Unlike namedResource, these take a quantity, so the same name can be gained or spent in any
     * amount.
     */
    public static Resource createNamedResource(int icon, String name, int quantity) { return new Resource(icon, name, quantity); }
    public static Resource createItemCost(int icon, String name, int quantity) { return new Resource(icon, name, quantity); }
    public static Resource keystoneOf(int icon, String name) { return namedResource(icon, name); }

    /**
     * Throws when auth.f is null instead of returning null. Otherwise primaryId wins, and userId
     * is used only when primaryId is null.
     */
    public static String getCurrentUserId() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        AuthUser user = auth.f;
        if (user == null) {
            throw new RuntimeException("Error 25 - Firebase user was null.");
        }
        AuthUserInfo data = ((AuthUserImpl)user).info;
        return data.primaryId != null ? data.primaryId : data.userId;
    }

    public long refreshDelayMs = 1200L;
    public final Handler handler = new Handler();
    /**
     * Built with this screen and code 18. onResume posts it and onPause removes it, so no pending
     * run survives a pause.
     */
    public final ScrollRunnable refreshTask = new ScrollRunnable(this, 18);
    public zzj consentInformation;

    /**
     * Both registrations happen in the constructor, so they are in place before any lifecycle
     * callback runs.
     */
    public GameState() {
        this.savedStateController.registry.registerProvider("androidx:appcompat", new StateSaver(this));
        this.addContextListener(new ContextReadyListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // putInt takes the value first and the key second. The size is rewritten on every
        // creation, so the metrics of the last screen created win.
        PreferenceStore.of(this).putInt(width, "width");
        PreferenceStore.of(this).putInt(height, "height");
    }

    @Override
    public void onPause() {
        super.onPause();
        // If another screen has already become shown, this pause leaves it alone.
        if (shown == this) {
            shown = null;
        }
        this.handler.removeCallbacks(this.refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        shown = this;
        this.handler.post(this.refreshTask);
        ServerTime.refreshIfStale();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // activeRequest is static, so whichever screen stops first ends the shared session and
        // clears the request for every screen.
        if (activeRequest != null) {
            FirestoreSession store = CharacterStore.sharedFirestore;
            if (store != null) {
                store.stop();
            }
            activeRequest = null;
        }
    }

    public final void verifyCharacter() {
        // With a character loaded, it is saved under the release users key and account id, with a
        // ResultCallback on this screen as the handler. Otherwise a dialog that cannot be
        // cancelled is shown instead.
        if (character != null) {
            new CharacterSaver(MovePresets.getReleaseUsersKey(this), Skills.getAccountId(this), character).save(new ResultCallback(this, 11));
        } else {
            ArenaDialog dialog = new ArenaDialog(this, "Error C-110", "Static Character instance is null.\n\nPlease report this issue to the developer on Discord or in email: support@mail.example");
            dialog.setCancelable(false);
            dialog.hideBody();

            // Both buttons end this screen: the neutral one first opens the support link, and the
            // close listener is stored in dialog.artworkView.
            dialog.setNeutralText("Join Discord");
            dialog.setNeutralAction(new ErrorDialogListener(this, 0));

            dialog.setOkText("Close");
            dialog.artworkView = new ErrorDialogListener(this, 1);

            dialog.show();
        }
    }

    public final void showDeathTip(Intent intent) {
        String tip = intent.getStringExtra("combat_tip");
        // A missing extra reads as -1, not 0, so it falls to the gear-tip branch rather than the
        // consumables one.
        int consumptions = intent.getIntExtra("consumables_used", -1);
        // An explicit tip always wins and is shown whatever deathCount is.
        if (tip != null) {
            SoundEffects.playSound(this, R.raw.se_death_tip);
            new CombatTipDialog(this, tip).show();
        } else if (consumptions == 0) {
            if (deathCount >= 3) {
                SoundEffects.playSound(this, R.raw.se_death_tip);
                tip = "Slowly but surely dying?<br><br>Don't forget to bring the <strong>proper consumables</strong> to your adventures.";
                new CombatTipDialog(this, tip).show();
            }
        } else {
            ArrayList tips = new ArrayList();
            Player hero = character;
            // Example: with deathCount 3, four charms equipped and an average quality of 1.8, both
            // tips are collected and one is picked at random. With deathCount 2, nothing is shown.
            if (hero.getCharmsEquippedSize() == 4) {
                tips.add("<strong>Dying too much?</strong><br><br>Reorganize your <strong>Orbs</strong> to create new spells. Various combinations can make a real difference in some fights.");
            }
            if (hero.getAverageEquipmentQuality() < 2.1000000000000001) {
                tips.add("<strong>Dying too much?</strong><br><br>Try to craft better gear to strengthen your character. A few <strong><font color=\"#00B0FF\">RARES</font></strong> or even <strong><font color=\"#76FF03\">UNCOMMON</font></strong> items can make a real difference.");
            }
            if (tips.size() > 0 && deathCount >= 3) {
                String finalTip = (String) GameUtils.pickRandom(tips, EnemyFactory.getRandom());
                SoundEffects.playSound(this, R.raw.se_death_tip);
                new CombatTipDialog(this, finalTip).show();
            }
        }
    }
}
