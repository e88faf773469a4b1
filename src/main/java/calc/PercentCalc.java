package calc;

import math.PercentMath;

/** math.PercentMath under the name some effects use. */
public final class PercentCalc extends PercentMath {
    /**
     * Never instantiated; it only gives PercentMath another name.
     */
    private PercentCalc() {
    }
}
