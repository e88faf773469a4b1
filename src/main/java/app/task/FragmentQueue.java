package app.task;

import androidx.fragment.app.FragmentManager;

import b1.FragmentManagerHandle;

/**
 * A fragment manager whose pending transactions are run from a posted ScrollRunnable (kind 0).
 */
public final class FragmentQueue extends FragmentManagerHandle {

    public FragmentQueue(FragmentManager manager) {
        super(manager);
    }

    /**
     * Runs every queued transaction now instead of waiting; FragmentManager expects this on the
     * main thread.
     */
    public static void runPending(FragmentQueue queue) {
        queue.manager.executePendingTransactions();
    }
}
