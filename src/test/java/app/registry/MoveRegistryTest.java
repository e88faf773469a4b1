package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The game's application class may not be in the build yet.
@Config(application = Application.class)
public class MoveRegistryTest {

    @Test
    public void lookupRunsTheRegistrationsAndHandsOutACopy() {
        // The first use runs the static initializer, which registers every move list.
        CombatMove stored = (CombatMove) MoveRegistry.movesByName.get("Blessing");
        // The lookup is compared with the stored entry: it must be a different object with the
        // same name and class.
        CombatMove looked = MoveRegistry.getMove("Blessing");

        assertTrue(looked instanceof Preparation);
        assertNotSame(stored, looked);
        assertEquals("Blessing", looked.getName());
        // Changing the copy leaves the registered template as it was.
        int manaCost = stored.getManaCost();
        looked.setManaCost(manaCost + 100);
        // A fresh lookup is copied from the template again, so the raised cost does not show.
        assertEquals(manaCost, MoveRegistry.getMove("Blessing").getManaCost());
        // Moves registered through the numbered factories and the overturner lists are there too.
        assertEquals("Quick Strike", MoveRegistry.getMove("Quick Strike").getName());
        // Overturners live in their own map, so only the key is checked.
        assertTrue(MoveRegistry.overturnersByName.containsKey("Second Wind"));
    }

    /**
     * An unknown name throws instead of returning null.
     */
    @Test(expected = RuntimeException.class)
    public void unknownNameIsAnError() {
        MoveRegistry.getMove("No Such Move");
    }
}
