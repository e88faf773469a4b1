/*
 * Robolectric tests that drive the adventure screen through its views. enter() seeds a level-18
 * Warrior, builds MainActivity, opens Moldy Hills from the adventure list, and builds
 * AdventureActivity from the intent that main started for a result. It keeps that request in
 * started. Each stage is read as child 0 of adventureHolder: readStory taps through NextItemView
 * screens and choices reads the AceGroupView. Fights never run; AdventureActivity is instead
 * handed a made-up CombatActivity result. Static game state and the Firestore client are cleared
 * after each test.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adventure.AdventureFragment;

import app.adventure.ui.AceGroupView;
import app.adventure.ui.AceView;
import app.adventure.ui.EnemyGroupView;
import app.adventure.ui.EnemyView;
import app.adventure.ui.NextItemView;
import app.adventure.ui.RewardGroupView;
import app.adventure.ui.RewardView;
import app.skills.MovePresets;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Play;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.InterstitialAdsNoFillActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Moldy Hills from the adventure tab: the side picked at the choice leads on to its story, its
 * fight and its reward, and "Complete quest" shows only then. Losing every life instead ends the
 * adventure failed, and the no-fill interstitial counts down before its close hands RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdventureStagesTest {

    /**
     * Set by enter(); the ad tests hand the adventure's result back to this activity.
     */
    private MainActivity main;
    /**
     * The request main made for the adventure; its intent is needed to deliver the adventure's
     * result back to main.
     */
    private ShadowActivity.IntentForResult started;

    @After
    public void tearDown() {
        // These are static fields, so without this reset they would carry over into the next test.
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void theChosenSideLeadsToItsStoryFightAndReward() throws Exception {
        AdventureActivity adventure = enter();
        View complete = adventure.completeQuestLayout;
        readStory(adventure);
        assertEquals(View.GONE, complete.getVisibility());

        AceView protectFather = null;
        // Picks the side by its label, so the on-screen order of the choices does not matter.
        for (AceView option : choices(adventure)) {
            if (option.nameText.getText().toString().equals("Protect Forest Father")) protectFather = option;
        }
        Play.screenshot(adventure, "adventure_choice");
        Play.tap(protectFather.pickButton);

        // The chosen side's story, then its fight against Forest Mother.
        assertTrue(current(adventure) instanceof NextItemView);
        assertTrue(((NextItemView) current(adventure)).chatText.getText().toString()
                .startsWith("You step in front of Forest Father"));
        readStory(adventure);
        assertEquals(View.GONE, complete.getVisibility());
        // Once the chosen side's story is read, the first enemy card in the fight group must be
        // Forest Mother.
        EnemyView mother = (EnemyView) ((EnemyGroupView) current(adventure)).container.getChildAt(0);
        assertEquals("Forest Mother", mother.nameText.getText().toString());
        Play.tap(mother.clicker);
        // Tapping the card starts a fight for a result; winTheFight answers it in place of playing
        // the fight.
        winTheFight(adventure);

        readStory(adventure);
        assertEquals(View.GONE, complete.getVisibility());
        // Only the first reward is taken; its name is kept so the item can be found in the
        // inventory after the adventure closes.
        RewardView reward = (RewardView) ((RewardGroupView) current(adventure)).getRewardItemViews().get(0);
        String rewardName = reward.item.getName();
        Play.tap(reward.pickButton);
        // The complete button shows only now, after three earlier checks found it GONE.
        assertEquals(View.VISIBLE, complete.getVisibility());
        Play.screenshot(adventure, "adventure_complete");

        Play.tap(adventure.completeQuestButton);
        assertTrue(adventure.isFinishing());
        Intent result = shadowOf(adventure).getResultIntent();
        assertTrue(result.getBooleanExtra("adventure_completed", false));
        boolean granted = false;
        // Null slots are skipped; any item whose name matches the reward counts.
        for (ItemAbs item : GameState.character.getInventory()) granted |= item != null && item.getName().equals(rewardName);
        assertTrue(granted);
    }

    @Test
    public void aLostAdventureShowsTheNoFillCountdownUntilItsClose() throws Exception {
        AdventureActivity adventure = enter();
        loseEveryLife(adventure);
        assertTrue(adventure.isFinishing());
        // The default is true, so a missing extra fails this check; only an explicit false passes.
        assertFalse(shadowOf(adventure).getResultIntent().getBooleanExtra("adventure_completed", true));

        // The adventure was built apart from main, so its result is delivered by hand under the
        // original request's intent.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(adventure).getResultIntent());
        Play.waitMs(400);
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(InterstitialAdsNoFillActivity.class.getName(), ad.getComponent().getClassName());
        InterstitialAdsNoFillActivity noFill = Robolectric.buildActivity(InterstitialAdsNoFillActivity.class, ad).setup().get();
        Play.waitMs(10);
        // Ten ms after setup the counter reads 7. After 3000 more ms it reads 4, one per second.
        // After 4000 more ms the close button is shown and the counter is hidden.
        assertEquals("7", noFill.secondsCounterView.getText().toString());
        assertTrue(noFill.closeButton.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, noFill.progressBar.getVisibility());
        Play.screenshot(noFill, "interstitial_no_fill_counting");
        Play.waitMs(3000);
        assertEquals("4", noFill.secondsCounterView.getText().toString());
        Play.waitMs(4000);
        assertEquals(View.VISIBLE, noFill.closeButton.getVisibility());
        assertEquals(View.INVISIBLE, noFill.secondsCounterView.getVisibility());
        Play.screenshot(noFill, "interstitial_no_fill_close");
        noFill.closeButton.performClick();
        assertTrue(noFill.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(noFill).getResultCode());
    }

    @Test
    public void aPlayerWhoTurnedAdsOffGetsNoInterstitialAfterAnAdventure() throws Exception {
        AdventureActivity adventure = enter();
        // The flag is written for the current user in the release users collection before the
        // adventure ends, and so before its result reaches main.
        FirebaseFirestore.getInstance().collection(MovePresets.getReleaseUsersKey(main))
                .document(GameState.getCurrentUserId()).set(Collections.singletonMap("ads_turned_off", true));
        loseEveryLife(adventure);
        // Activities started earlier are cleared, so a null below means main started nothing in
        // response to this result.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(adventure).getResultIntent());
        Play.waitMs(400);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A level-18 Warrior opens the adventure tab and taps Moldy Hills. */
    private AdventureActivity enter() {
        Player player = new Player("portrait_1", "Arlen", 18);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setHistory("Trader");
        player.setMoney(100000);
        // A level-18 Warrior with a Trader history and 100000 money, passed to Play.pick with the
        // adventure tab's id.
        Play.pick(player, "ADVENTURE_TAB_ID");

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 500 ms on the test clock before the tab's fragment and its list are read.
        Play.waitMs(500);
        AdventureFragment tab = (AdventureFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_cont);
        int position = 0;
        while (!((app.quest2.Quest) tab.adapter.items.get(position)).getName().equals("Wailing Thicket - Moldy Hills")) position++;
        RecyclerView list = tab.adventureList;
        // Layout runs before and after scrolling, because findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        Play.layout(list);
        list.scrollToPosition(position);
        Play.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adv_full_main_cont).performClick();
        // The row's click starts AdventureActivity for a result; that request's intent is used to
        // build the adventure.
        started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        AdventureActivity adventure = Robolectric.buildActivity(AdventureActivity.class, started.intent).setup().get();
        Play.layout(adventure.getWindow().getDecorView());
        return adventure;
    }

    /** Takes the first side and loses its fight three times, which ends the adventure failed. */
    private static void loseEveryLife(AdventureActivity adventure) {
        readStory(adventure);
        Play.tap(choices(adventure).get(0).pickButton);
        readStory(adventure);
        // Three fights lost in a row; each result carries win false and the group hash taken from
        // the fight's intent.
        for (int life = 0; life < 3; life++) {
            Play.tap(((EnemyView) ((EnemyGroupView) current(adventure)).container.getChildAt(0)).clicker);
            Intent fight = shadowOf(adventure).getNextStartedActivityForResult().intent;
            // Set by hand before each fight result is delivered, as on returning from the fight
            // screen.
            adventure.isResumed = true;
            shadowOf(adventure).receiveResult(fight, Activity.RESULT_OK, new Intent().putExtra("win", false)
                    .putExtra("enemy_group_hash", fight.getIntExtra("enemy_group_hash", -1)));
            Play.waitMs(400);
        }
    }

    /** The fight the enemy's tap started, won: the combat screen's result for it. */
    private static void winTheFight(AdventureActivity adventure) {
        Intent fight = shadowOf(adventure).getNextStartedActivityForResult().intent;
        // Checks that the enemy's tap started CombatActivity before its result is faked.
        assertEquals(CombatActivity.class.getName(), fight.getComponent().getClassName());
        adventure.isResumed = true;
        // A win worth 10 xp, carrying both the group hash and the enemy hash taken from the
        // fight's intent.
        shadowOf(adventure).receiveResult(fight, Activity.RESULT_OK, new Intent().putExtra("win", true)
                .putExtra("xp", 10)
                .putExtra("enemy_group_hash", fight.getIntExtra("enemy_group_hash", -1))
                .putExtra("enemy_hash", fight.getIntExtra("enemy_hash", -1)));
        Play.waitMs(400);
    }

    private static View current(AdventureActivity adventure) {
        // Laid out first so that child 0 reflects the last tap; that child is taken as the current
        // stage.
        Play.layout(adventure.getWindow().getDecorView());
        return adventure.adventureHolder.getChildAt(0);
    }

    /** Taps "next" through the story shown now. */
    private static void readStory(AdventureActivity adventure) {
        // At most 40 taps. A story that never ends therefore fails the assertion below instead of
        // looping; a 5-line story stops after 5 taps, once a non-story view becomes child 0.
        for (int line = 0; line < 40 && current(adventure) instanceof NextItemView; line++) {
            Play.tap(((NextItemView) current(adventure)).nextButton);
        }
        assertFalse(current(adventure) instanceof NextItemView);
    }

    private static ArrayList<AceView> choices(AdventureActivity adventure) {
        // The current stage must be a choice group here; each of its children is one pickable
        // side.
        AceGroupView group = (AceGroupView) current(adventure);
        ArrayList<AceView> options = new ArrayList<>();
        for (int i = 0; i < group.container.getChildCount(); i++) options.add((AceView) group.container.getChildAt(i));
        return options;
    }

}
