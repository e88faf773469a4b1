// Stand-in for Cloud Firestore's TargetCache (firebase-firestore, not served) under its minified name: b/i add / remove a target's document keys, f(id) = a target's keys, f(data) stores a target, e()/g() read / set the last remote snapshot version.
package ya;

import android.util.SparseArray;

import java.util.TreeMap;

public final class u0 {
    private final SparseArray<TreeMap<Object, Object>> keysByTarget = new SparseArray<>();
    private final SparseArray<v0_2> targets = new SparseArray<>();
    private za.p_2 lastRemoteSnapshotVersion = za.p_2.b;

    private TreeMap<Object, Object> keysOf(int targetId) {
        TreeMap<Object, Object> keys = keysByTarget.get(targetId);
        if (keys == null) {
            keys = new TreeMap<>();
            keysByTarget.put(targetId, keys);
        }
        return keys;
    }

    public void b(Iterable keys, int targetId) {
        for (Object key : keys) {
            keysOf(targetId).put(key, Boolean.TRUE);
        }
    }

    public void i(Iterable keys, int targetId) {
        for (Object key : keys) {
            keysOf(targetId).remove(key);
        }
    }

    public na.d_2.Keys f(int targetId) {
        return new na.d_2.Keys(new na.d_2(keysOf(targetId)));
    }

    public void f(v0_2 targetData) {
        targets.put(targetData.b, targetData);
    }

    public za.p_2 e() {
        return lastRemoteSnapshotVersion;
    }

    public void g(za.p_2 version) {
        lastRemoteSnapshotVersion = version;
    }
}
