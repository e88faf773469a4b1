package b1;

import host.HostActivity;

/**
 * The game's activity base over AppCompatActivity (through host.HostActivity), the host type its fragments return from getFragmentHostActivity().
 * y.e() is the activity's own fragment manager.
 */
public class FragmentHostActivity extends HostActivity {

    public final Fragments y = new Fragments();

    /** The activity's fragments. */
    public final class Fragments {
        /** The activity's fragment manager. */
        public final FragmentManagerHandle e() {
            return new FragmentManagerHandle(getSupportFragmentManager());
        }
    }
}
