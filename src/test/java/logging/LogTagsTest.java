/*
 * Checks that LogTags.accumulateTalent adds a per-stack value to a base once for each stack of the
 * talent.
 */
package logging;

import static org.junit.Assert.assertEquals;

import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogTagsTest {

    @Test
    public void aTalentValueCountsOnceForEachStack() {
        Talent talent = new Talent();
        talent.setStacks(3);
        // Three stacks of 5 on a base of 10 give 10 + 15 = 25.
        assertEquals(10 + 3 * 5, LogTags.accumulateTalent(talent, 5, 10));

        talent.setStacks(0);
        // With no stacks, only the base of 10 is left.
        assertEquals(10, LogTags.accumulateTalent(talent, 5, 10));
    }
}
