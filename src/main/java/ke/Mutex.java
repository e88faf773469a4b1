package ke;

import java.util.concurrent.Semaphore;

/** A mutex: a(owner) waits for and takes the lock for owner, b(owner) releases it. */
public final class Mutex {
    private final Semaphore permit = new Semaphore(1);
    private volatile Object owner;

    public void a(Object lockOwner) throws InterruptedException {
        permit.acquire();
        // The owner is recorded only after the permit is taken.
        owner = lockOwner;
    }

    public void b(Object lockOwner) {
        if (owner != lockOwner) {
            // An unlock by another owner throws and leaves the lock held.
            throw new IllegalStateException("This mutex is locked by " + owner + ", not " + lockOwner);
        }
        // owner is cleared before release, so the next taker's owner is never wiped out.
        owner = null;
        permit.release();
    }
}
