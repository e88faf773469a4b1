package fragmentstate;

import androidx.fragment.app.Fragment;

import b1.FragmentTransactionHandle;

/** A fragment transaction on a ParentState: replace, then commit. */
public class TransactionBuilder extends FragmentTransactionHandle {

    public TransactionBuilder(ParentState manager) {
        super(manager);
    }

    /**
     * Returns this so that replace(id, fragment).commit(false) chains in one expression.
     */
    public final TransactionBuilder replace(int containerViewId, Fragment fragment) {
        replaceFragment(containerViewId, fragment);
        return this;
    }

    /** allowStateLoss commits even after the host's state was saved. */
    public final int commit(boolean allowStateLoss) {
        // Passes on whatever commitTransaction returns.
        return commitTransaction(allowStateLoss);
    }
}
