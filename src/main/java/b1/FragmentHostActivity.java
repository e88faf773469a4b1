package b1;

import host.HostActivity;

/**
 * The game's activity base over AppCompatActivity (through host.HostActivity), the host type its fragments return from getFragmentHostActivity().
 * supportFragments.getManagerHandle() is the activity's own fragment manager.
 */
public class FragmentHostActivity extends HostActivity {

    public final Fragments supportFragments = new Fragments();

    /** The activity's fragments. */
    public final class Fragments {
        /** The activity's fragment manager. */
        public final FragmentManagerHandle getManagerHandle() {
            // Makes a new handle on each call. The inner class reaches the outer activity's
            // getSupportFragmentManager.
            return new FragmentManagerHandle(getSupportFragmentManager());
        }
    }
}
