/*
 * Covers perks that teach a move, and holds two static helpers that TalentResetTest reuses.
 * elementalist builds a character with four extra perk rows unlocked and at least 20 Fire ranks
 * already added. perkScreen opens TalentHolderActivity from the hub and leaves the hub paused, so
 * the caller must tear the perk screen down and resume the hub. The first test learns Firelord
 * (FIRE_TALENT_13), finds it on the Skills tab and puts it on the castbar. The second sweeps the
 * catalogue's perk ids and checks each taught move against MoveRegistry.
 */
package app.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import adventure.SkillsFragment;
import app.dialog.SkillDialog;
import app.dialog.TalentLearnDialog;
import app.registry.MoveRegistry;
import app.talent2.TalentFragment;
import app.ui.GameState;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;
import util.Skills;

/** Perks that teach a move: the Elementalist's Firelord perk, learned, puts its move on the Skills tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TalentMoveLearnTest {

    @After
    public void tearDown() {
        // Clears the shared static character after each test.
        GameState.character = null;
    }

    /** A level-30 Elementalist with the given Deeds and the Fire tree's fifth row open: unlocked, with 20 points already spent in the tree. */
    static Player elementalist(int deeds) {
        Player player = new Player("portrait_1", "Arlen", 30);
        player.setClazzFirst("Elementalist");
        player.setRace("Native");
        player.setHistory("Community");
        player.setEssence(deeds);
        player.getEquipment().put("Weapon", (Equipment) ClazzCatalog.forClazz("Elementalist").weapon);
        // Unlocks rows 2, 3, 4 and 5, one call per row.
        for (int row = 2; row <= 5; row++) {
            player.addPerkRowUnlocked(row);
        }
        int points = 0;
        // Each pass takes the next FIRE_TALENT_n and adds every one of its ranks, so the total can
        // pass 20. For example, 19 points plus a three-rank perk gives 22.
        for (int n = 1; points < 20; n++) {
            Talent learned = Skills.getTalentByName("FIRE_TALENT_" + n);
            learned.setStacks(1);
            for (int rank = 0; rank < learned.getMaxStacks(); rank++, points++) {
                // addTalent is called once per rank. The first call uses the instance with stacks
                // set to 1, and the later calls use fresh lookups by name.
                player.addTalent(rank == 0 ? learned : Skills.getTalentByName(learned.getName()));
            }
        }
        return player;
    }

    /** The Talents tab's first-class switch, tapped on the hub: the perk screen it opens. */
    static ActivityController<TalentHolderActivity> perkScreen(ActivityController<MainActivity> hub) {
        TalentFragment talents = Play.tab(hub.get(), hub.get().characterTabBtn);
        // The tap starts the perk screen through an intent that is then read from the hub's
        // shadow.
        Play.tap(talents.firstClassSwitch);
        ActivityController<TalentHolderActivity> perks = Robolectric.buildActivity(
                TalentHolderActivity.class, shadowOf(hub.get()).getNextStartedActivity());
        // The hub is paused before the perk screen is set up, matching the order of a real
        // activity switch.
        hub.pause();
        perks.setup();
        // The perk screen is returned running. The caller must pause, stop and destroy it and then
        // resume the hub.
        return perks;
    }

    @Test
    public void elementalistLearnsFirelordAndCastsItFromTheSkillsTab() throws Exception {
        Play.signApp();
        // 100000 Deeds so the price of Firelord does not block the learn step.
        Player player = elementalist(100000);
        // SKILLS_TAB_ID is unlocked here because the test later opens the Skills tab.
        Play.pick(player, "ADVENTURE_TAB_ID", "CHARACTER_TAB_ID", "SKILLS_TAB_ID");

        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        Play.waitMs(400);
        ActivityController<TalentHolderActivity> perks = perkScreen(hub);
        Play.tap(perks.get().findViewById(R.id.ele_fire_talent_row_5_a));
        TalentLearnDialog dialog = (TalentLearnDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(dialog, "talent_learn_firelord");
        // The dialog shows the taught move's name before anything is learned.
        assertEquals("Firelord", dialog.moveView.displayNameTv.getText().toString());
        Play.tap(dialog.learnButton);
        // The row-5 "a" view is the perk with id FIRE_TALENT_13, as this assertion checks.
        assertEquals(1, player.getTalentStacks("FIRE_TALENT_13"));
        perks.pause().stop().destroy();
        hub.resume();

        // the Skills tab lists the learned move; tapping it puts it on the castbar
        SkillsFragment skills = Play.tab(hub.get(), hub.get().skillsTabBtn);
        // Laying out the decor view makes the list create its child rows before they are scanned.
        Play.layout(hub.get().getWindow().getDecorView());
        View row = null;
        // Every child is checked, and the last row named Firelord wins. row stays null if none
        // matches.
        for (int i = 0; i < skills.skillsList.getChildCount(); i++) {
            TextView name = skills.skillsList.getChildAt(i).findViewById(R.id.item_skill_tv);
            if ("Firelord".contentEquals(name.getText())) row = skills.skillsList.getChildAt(i);
        }
        assertNotNull("Firelord is listed on the Skills tab", row);
        // Tapping the row's clicker opens a SkillDialog, whose action button then puts the move on
        // the castbar.
        row.findViewById(R.id.skill_cont_clicker).performClick();
        Play.waitMs(400);
        ((SkillDialog) ShadowDialog.getLatestDialog()).actionButton.performClick();
        Play.waitMs(400);
        assertTrue(player.getNonNullSkills().stream().anyMatch(m -> m.getName().equals("Firelord")));
    }

    /**
     * Every perk id of the talent catalogue gives the perk of that id (a perk read back from the
     * store is rebuilt through it), and every perk that teaches a move names a move the registry
     * holds.
     */
    @Test
    public void everyTaughtMoveIsRegistered() {
        // Sixteen tree prefixes; each is combined with the numbers 1 to 20 to form perk ids.
        String[] trees = {"WARRIOR_GUARDIAN_TALENT_", "WARRIOR_BERSERKER_TALENT_", "FIRE_TALENT_", "FROST_TALENT_",
                "FOCUS_TALENT_", "SHROUD_TALENT_", "HUNTER_BEASTMASTER_TALENT_", "HUNTER_RANGER_TALENT_",
                "RITUALIST_TALENT_", "SUMMONER_TALENT_", "UTILITY_TALENT_TOP_", "UTILITY_TALENT_BOTTOM_",
                "CRAFTING_TOP_TALENT_", "CRAFTING_BOTTOM_TALENT_", "INFINUS_TALENT_", "CATALUS_TALENT_"};
        int teaching = 0;
        for (String tree : trees) {
            for (int n = 1; n <= 20; n++) {
                Talent talent;
                try {
                    talent = Skills.getTalentByName(tree + n);
                } catch (RuntimeException notInCatalogue) {
                    continue;
                }
                // The lookup must return a perk whose name is the id itself, because stored perks
                // are rebuilt by name.
                assertEquals(tree + n, talent.getName());
                if (talent.getMoveToLearn() != null) {
                    teaching++;
                    // getMove throws on an unknown name, as MoveRegistryTest shows, so an
                    // unregistered move fails here with an exception, not the assertNotNull
                    // message.
                    assertNotNull(talent.getName(), MoveRegistry.getMove(talent.getMoveToLearn()));
                }
            }
        }
        // 19 perks across all trees teach a move; adding or removing one changes this count.
        assertEquals(19, teaching);
    }
}
