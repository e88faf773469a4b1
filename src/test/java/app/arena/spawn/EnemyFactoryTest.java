/*
 * Checks EnemyFactory's copying and creation without any screen. copyMove must return a new move
 * whose attached overturner and chat conditions are separate objects, so changing the copy leaves
 * the template untouched. createPiranha must return a fresh level-17 combatant with its own skills
 * list on each call.
 */
package app.arena.spawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import chat.MoveType;
import game.stats.StatTypes;

@RunWith(RobolectricTestRunner.class)
// The game's application class may not be in the build yet.
@Config(application = Application.class)
public class EnemyFactoryTest {

    @Test
    public void copyMoveSharesNoMutableStateWithItsTemplate() {
        Attack template = new Attack(R.drawable.red_bite, "Bloody Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        template.addChat("Grr!");
        // HarmfulMove has neither a copy nor a no-argument constructor.
        HarmfulMove bleed = new HarmfulMove(R.drawable.red_bite, "Bleed", 3);
        // Attaching bleed as the enemy-target overturner gives the template nested state that the
        // copy must not share.
        template.setOverturnerEnemyTarget(bleed);

        CombatMove copy = EnemyFactory.copyMove(template);

        assertNotSame(template, copy);
        // The overturner is read back from the copy for the identity and class checks below.
        Overturner copiedBleed = copy.getOverturnerEnemyTarget_REAL_INSTANCE();
        assertNotSame(bleed, copiedBleed);
        // The exact class must match, so a copy into a base type would fail, and the bleed's three
        // turns must carry over.
        assertEquals(HarmfulMove.class, copiedBleed.getClass());
        assertEquals(3, copiedBleed.getTurnsLeft());

        // Each change hits one piece of nested state on the copy: the overturner's turns and name,
        // the chat list, and the first chat condition's text.
        copiedBleed.setTurnsLeft(1);
        copiedBleed.setDisplayName("Changed");
        copy.addChat("Another line");
        copy.getChatConditions().get(0).text = "Changed";

        // If copyMove shared the overturner, the chat list or a chat entry, one of these checks
        // would see the changes made above.
        assertEquals(3, bleed.getTurnsLeft());
        assertEquals("Bleed", bleed.getDisplayName());
        assertEquals(1, template.getChatConditions().size());
        assertEquals("Grr!", template.getChatConditions().get(0).text);
    }

    @Test
    public void creatureFactoryBuildsANewLevelledCombatantOnEveryCall() {
        Combatant first = EnemyFactory.createPiranha();
        Combatant second = EnemyFactory.createPiranha();

        assertNotSame(first, second);
        assertEquals(17, first.getLevel());
        assertEquals(17, second.getLevel());
        // Separate skills lists of equal size show each call builds its own list of the same
        // length.
        assertNotSame(first.getSkills(), second.getSkills());
        assertEquals(first.getSkills().size(), second.getSkills().size());
    }
}
