// Stand-in for the Cloud Firestore client and backend (com.google.firebase:firebase-firestore, not served):
// keeps every document of the run in memory, keyed by its slash-separated path, and tells the
// snapshot listeners when a document they watch changes.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InMemoryDatabase {
    /** path "col/doc/col/doc" -> stored fields (already in stored form, see ClassMapper). */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    interface Watch {
        /** Called on the main thread after a write under path. */
        void changed(String path);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : ClassMapper.deepCopy(data);
    }

    /** The documents directly under collectionPath, or, when group is set, under every collection named group. */
    synchronized List<String> listDocuments(String collectionPath, boolean group) {
        List<String> paths = new ArrayList<>();
        for (String path : documents.keySet()) {
            String[] segments = path.split("/");
            String parent = path.substring(0, path.lastIndexOf('/'));
            if (group ? segments[segments.length - 2].equals(collectionPath) : parent.equals(collectionPath)) {
                paths.add(path);
            }
        }
        return paths;
    }

    void write(String path, Map<String, Object> fields, boolean merge) {
        synchronized (this) {
            Map<String, Object> existing = documents.get(path);
            Map<String, Object> result = merge && existing != null ? existing : new HashMap<>();
            if (!merge || existing == null) {
                result.clear();
            }
            applyFields(result, fields, merge);
            documents.put(path, result);
        }
        notifyChanged(path);
    }

    /** Applies dotted field paths, as update() does; throws when the document is missing. */
    void update(String path, Map<String, Object> dottedFields) {
        synchronized (this) {
            Map<String, Object> existing = documents.get(path);
            if (existing == null) {
                throw new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> entry : dottedFields.entrySet()) {
                String[] parts = entry.getKey().split("\\.");
                Map<String, Object> target = existing;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = target.get(parts[i]);
                    if (!(child instanceof Map)) {
                        child = new HashMap<String, Object>();
                        target.put(parts[i], child);
                    }
                    target = (Map<String, Object>) child;
                }
                putField(target, parts[parts.length - 1], entry.getValue());
            }
        }
        notifyChanged(path);
    }

    void delete(String path) {
        synchronized (this) {
            documents.remove(path);
        }
        notifyChanged(path);
    }

    private static void applyFields(Map<String, Object> target, Map<String, Object> fields, boolean merge) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            Object old = target.get(entry.getKey());
            if (merge && value instanceof Map && old instanceof Map) {
                applyFields((Map<String, Object>) old, (Map<String, Object>) value, true);
            } else {
                putField(target, entry.getKey(), value);
            }
        }
    }

    private static void putField(Map<String, Object> target, String key, Object value) {
        if (value instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) value;
            if (sentinel.kind == FieldValue.DELETE) {
                target.remove(key);
            } else {
                // A server timestamp resolves here to the device clock at the moment of the write,
                // whereas Cloud Firestore fills the value in on the server when it applies the
                // write.
                target.put(key, sentinel.resolve(target.get(key)));
            }
        } else if (value instanceof Map) {
            Map<String, Object> nested = new HashMap<>();
            applyFields(nested, (Map<String, Object>) value, false);
            target.put(key, nested);
        } else {
            target.put(key, value);
        }
    }

    void addWatch(Watch watch) {
        watches.add(watch);
    }

    void removeWatch(Watch watch) {
        watches.remove(watch);
    }

    private void notifyChanged(final String path) {
        for (final Watch watch : watches) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (watches.contains(watch)) {
                        watch.changed(path);
                    }
                }
            });
        }
    }

    synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
