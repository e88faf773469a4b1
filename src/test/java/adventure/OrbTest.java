/*
 * A level-14 Warrior with the class weapon, the class skills and four Earth orbs in bag slots 0 to
 * 3 becomes the current character, and its account and character ids are written to preferences.
 * The test records max health through a Combatant, equips each orb from the inventory tab, and
 * checks the charm slots, the raised health and the orb spell slot's content description. It then
 * builds CombatActivity with its static encounter fields reset and a Bloodwolf prepared. There the
 * fight must start at the same max health, and one weapon attack must log the orb move and leave a
 * Hardened Skin buff. tearDown clears the static character and prepared enemy.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.arena.spawn.EnemyFactory;
import app.dialog.SkillDialog;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;
import testutil.Bag;
import testutil.Play;

/**
 * Four Earth orbs equipped from the bag through the item dialog's Equip fill the four charm slots;
 * each adds its health, the orb spell slot turns from the question mark into Hardened Skin and
 * opens its skill card, and in a fight the orb skill fires after a weapon attack.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrbTest {

    @After
    public void tearDown() {
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void fourEarthOrbsGiveHealthAndHardenedSkin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ClassDefinition warrior = ClazzCatalog.warrior();
        Player player = new Player("portrait_1", "Arlen", 14);
        player.setDocumentId("Arlen_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        for (int i = 0; i < 4; i++) {
            player.getInventory().set(i, ItemCatalog2.createEarthOrbVariant3());
        }
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        PreferenceStore.of(app).putString("acc_id_key", GameState.getCurrentUserId());
        // The document id set above is the value stored under the character key, so the two must
        // match.
        PreferenceStore.of(app).putString("character_id_key", player.getDocumentId());
        // Baseline max health with no orbs worn, compared below with the health after equipping.
        int health = new Combatant(player).getMaxHealth();

        InventoryFragment inventory = Bag.open();
        assertEquals("Orb skill is empty", inventory.orbSpellSlot.getContentDescription());
        for (int i = 0; i < 4; i++) {
            // Each orb is kept so its identity can be checked: the same object must sit in charm
            // slot i, and bag slot i must be empty.
            Charm orb = (Charm) player.getInventory().get(i);
            Bag.tapSlot(inventory, i);
            Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).actionButton);
            assertSame(orb, player.getCharms().get(i));
            assertNull(player.getInventory().get(i));
        }
        // The window is laid out so the charm grid has its child views to count.
        Play.layout(inventory.getActivity().getWindow().getDecorView());
        assertEquals(4, inventory.charmsView.charmGrid.getChildCount());
        // Each orb gives 12 health, before the class origin's percent.
        int orbHealth = new Combatant(player).getMaxHealth();
        // The check uses >= rather than ==, because the class percent scales the orb health
        // upward; with a baseline of 200, the result must reach at least 248.
        assertTrue(orbHealth + " after " + health, orbHealth >= health + 4 * 12);
        assertEquals("Orb skill is Orbs - Hardened Skin", inventory.orbSpellSlot.getContentDescription());
        Play.screenshot(inventory.getActivity(), "orbs_equipped");

        // Once filled, the orb spell slot opens a SkillDialog, which is dismissed before the fight
        // begins.
        Play.tap(inventory.orbSpellSlot);
        SkillDialog card = (SkillDialog) ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        Play.screenshot(card, "orb_skill_card");
        card.dismiss();

        // These static encounter fields persist across tests, so each is reset here before the
        // activity is built.
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.tyrantEncounter = null;
        CombatActivity.preparedEnemy = EnemyFactory.createBloodwolf();
        CombatActivity fight = Robolectric.buildActivity(CombatActivity.class,
                new Intent(app, CombatActivity.class)).setup().get();
        // Idling the main looper for a second lets posted setup work run before the player is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(orbHealth, fight.getPlayer().getMaxHealth());
        // Only log entries added after this index are searched, so entries from before the attack
        // cannot make the check pass.
        int logs = fight.combatLogList.size();
        fight.castbar.weaponSlot.performClick();
        boolean fired = false;
        for (int i = logs; i < fight.combatLogList.size(); i++) {
            CombatLog log = fight.combatLogList.get(i);
            // With |= the flag stays true once any new entry's move matches.
            fired |= "Orb Skill EEEE".equals(log.getMove().getName());
        }
        assertTrue("the orb skill fires after the weapon attack", fired);
        // The orb skill's effect must show as a Hardened Skin buff on the fighting player.
        assertTrue(fight.getPlayer().getBuffs().stream().anyMatch(o -> "Hardened Skin".equals(o.getDisplayName())));
        Play.screenshot(fight, "orb_in_combat");
    }
}
