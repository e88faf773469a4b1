package store;

import app.arena.spawn.EnemyFactory;

/**
 * The local store's persistence made for a Firestore client (AppInfo.createDatastore); it keeps
 * the binding that reports its status.
 */
public final class Datastore extends EnemyFactory {
    /**
     * Nothing in this class sets it; it starts null.
     */
    public Object storeStatus;
}
