package b0;

import androidx.core.content.ContextCompat;

/** The game's name for androidx's ContextCompat: getColor, getDrawable, getSystemService. */
public final class l_2 extends ContextCompat {

    private l_2() {
    }
}
