package b1;

import androidx.fragment.app.FragmentManager;

/** A fragment manager as the game hands it on: to a transaction a_2. */
public class FragmentManagerHandle {

    public final FragmentManager manager;

    public FragmentManagerHandle(FragmentManager manager) {
        this.manager = manager;
    }
}
