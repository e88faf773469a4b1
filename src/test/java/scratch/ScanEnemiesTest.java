package scratch;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import combat.DamageCalculator;
import l4.MapCatalog;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

@RunWith(RobolectricTestRunner.class)
public class ScanEnemiesTest {
    @Test
    public void scan() throws Exception {
        GameState.character = new Player("portrait_1", "Arlen", 10); GameState.character.setRace("Human");
        for (Method m : EnemyFactory.class.getDeclaredMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !Modifier.isPublic(m.getModifiers()) || m.getParameterCount() != 0) continue;
            try {
                m.invoke(null);
            } catch (Throwable t) {
                Throwable c = t.getCause() != null ? t.getCause() : t;
                StackTraceElement[] st = c.getStackTrace();
                System.out.println("SCAN FAIL " + m.getName() + ": " + c + " @ " + (st.length > 0 ? st[0] : "") + " | " + (st.length > 2 ? st[2] : ""));
            }
        }
        for (int kind = 0; kind < 29; kind++) {
            try {
                game.layers.EnemyUnit u = new WantedQuestFactory(kind).buildArena(GameState.character, wanted.Wanted.values()[0]);
                System.out.println("SCAN MAP OK kind " + kind + " " + u.getDisplayName() + " stacks " + u.layerStacks.size());
            } catch (Throwable t) {
                Throwable c = t.getCause() != null ? t.getCause() : t;
                StackTraceElement[] st = c.getStackTrace();
                System.out.println("SCAN MAP FAIL kind " + kind + ": " + c + " @ " + (st.length > 0 ? st[0] : "") + " | " + (st.length > 3 ? st[1] + " | " + st[2] + " | " + st[3] : ""));
            }
        }
    }
}
