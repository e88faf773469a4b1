package b1;

import androidx.fragment.app.FragmentManager;

/** A fragment manager as the game hands it on: to a transaction a_2. */
public class j0_2 {

    public final FragmentManager manager;

    public j0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
