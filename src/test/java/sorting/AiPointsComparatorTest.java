/*
 * Sorts the same three (slot, points) pairs with AiPointsComparator in modes 11, 12 and 1: mode 11
 * ranks most points first, mode 12 fewest first, and mode 1 throws.
 */
package sorting;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiPointsComparatorTest {

    private static List<Pair<Integer, Integer>> slotsWithPoints() {
        // Slots 0, 1 and 2 carry 20, 90 and 45 points; each test gets its own copy to sort.
        return new ArrayList<>(Arrays.asList(new Pair<>(0, 20), new Pair<>(1, 90), new Pair<>(2, 45)));
    }

    @Test
    public void castableMovesAreRankedMostPointsFirst() {
        List<Pair<Integer, Integer>> moves = slotsWithPoints();
        moves.sort(new AiPointsComparator(11));
        // Descending points 90, 45, 20 give slots 1, 2, 0.
        assertEquals(Arrays.asList(1, 2, 0), Arrays.asList(moves.get(0).first, moves.get(1).first, moves.get(2).first));
    }

    @Test
    public void schoolsAreRankedFewestSkillsFirst() {
        List<Pair<Integer, Integer>> schools = slotsWithPoints();
        schools.sort(new AiPointsComparator(12));
        // Ascending points 20, 45, 90 give slots 0, 2, 1.
        assertEquals(Arrays.asList(0, 2, 1), Arrays.asList(schools.get(0).first, schools.get(1).first, schools.get(2).first));
    }

    @Test(expected = IllegalStateException.class)
    public void anUnknownModeHasNoOrder() {
        slotsWithPoints().sort(new AiPointsComparator(1));
    }
}
