// Stand-in for the datatransport runtime's EventStoreConfig (transport-runtime, not served), under the
// name the event store's functions use: how many events one load returns, how large the store may grow,
// and how old an event may get before it is cleaned up.
package app.storage;

public final class MoveAI {
    public static final MoveAI DEFAULT = new MoveAI(200, 10L * 1024 * 1024, 7L * 24 * 60 * 60 * 1000);

    public final int batchSize;
    public final long maxStorageSizeInBytes;
    public final long eventCleanUpAge;

    public MoveAI(int batchSize, long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.batchSize = batchSize;
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
