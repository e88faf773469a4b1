package app.ads.resolve;

/**
 * The idle thread named "GmsDynamite" whose context class loader holds the loaded module's class
 * loader: it only waits, under its own monitor, so that the loader set on it stays reachable.
 */
public final class DynamiteLoaderThread extends Thread {

    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        synchronized (this) {
            // Loops because wait can return spuriously or on notify; only an interrupt ends the
            // thread.
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
