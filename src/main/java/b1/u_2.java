package b1;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The game's activity base over AppCompatActivity, the host type its fragments return from J().
 * y.e() is the activity's own fragment manager.
 */
public class u_2 extends AppCompatActivity {

    public final Fragments y = new Fragments();

    /** The activity's fragments. */
    public final class Fragments {
        /** The activity's fragment manager. */
        public final j0_2 e() {
            return new j0_2(getSupportFragmentManager());
        }
    }
}
