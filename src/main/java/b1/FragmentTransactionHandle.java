package b1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on a FragmentManagerHandle: replaceFragment replaces a container's fragment, commitTransaction commits. */
public class FragmentTransactionHandle {

    private final FragmentTransaction transaction;

    public FragmentTransactionHandle(FragmentManagerHandle manager) {
        // The transaction begins at construction, so each handle can be committed only once; a
        // second commit throws IllegalStateException.
        transaction = manager.manager.beginTransaction();
    }

    /** Replaces the fragment in the container with the given id. */
    public final FragmentTransactionHandle replaceFragment(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits; allowStateLoss commits even after the host's state was saved. */
    public final int commitTransaction(boolean allowStateLoss) {
        // commit throws IllegalStateException once the host has saved its state. The returned id
        // is the back stack entry's, or negative when the transaction is not added to the back
        // stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
