package b1;

import androidx.fragment.app.FragmentManager;

/** A fragment manager as the game hands it on: to a transaction FragmentTransactionHandle. */
public class FragmentManagerHandle {

    /**
     * Public so transactions and subclasses can reach the wrapped manager directly.
     */
    public final FragmentManager manager;

    public FragmentManagerHandle(FragmentManager manager) {
        this.manager = manager;
    }
}
