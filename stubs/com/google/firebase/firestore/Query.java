// Stand-in for com.google.firebase.firestore.Query (firebase-firestore, not served): the documents of
// one collection (or of every collection with one name), filtered, ordered and limited, read from
// the in-memory store. a(Source) and b(value, field) are the names the minified callers use.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final class Condition {
        final String field;
        final String op;
        final Object value;

        Condition(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = ClassMapper.serialize(value, 0);
        }

        boolean matches(Map<String, Object> data) {
            Object actual = fieldValue(data, field);
            if (actual == null && !op.equals("!=")) {
                return false;
            }
            switch (op) {
                case "==":
                    return compare(actual, value) == 0;
                case "!=":
                    // A document that lacks the field matches != here; in Cloud Firestore,
                    // whereNotEqualTo leaves out documents where the field does not exist.
                    return actual == null || compare(actual, value) != 0;
                case "<":
                    return comparable(actual, value) && compare(actual, value) < 0;
                case "<=":
                    return comparable(actual, value) && compare(actual, value) <= 0;
                case ">":
                    return comparable(actual, value) && compare(actual, value) > 0;
                case ">=":
                    return comparable(actual, value) && compare(actual, value) >= 0;
                case "array-contains":
                    return actual instanceof List && containsValue((List<?>) actual, value);
                case "in":
                    return value instanceof List && containsValue((List<?>) value, actual);
                default:
                    throw new IllegalStateException(op);
            }
        }
    }

    final FirebaseFirestore firestore;
    /** A collection's path, or the collection id of a collection-group query. */
    final String path;
    final boolean group;
    private final List<Condition> conditions;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, boolean group) {
        this(firestore, path, group, new ArrayList<Condition>(), new ArrayList<String>(), new ArrayList<Direction>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, boolean group, List<Condition> conditions,
                  List<String> orderFields, List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.group = group;
        this.conditions = conditions;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    private Query where(String field, String op, Object value) {
        List<Condition> more = new ArrayList<>(conditions);
        more.add(new Condition(field, op, value));
        return new Query(firestore, path, group, more, orderFields, orderDirections, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    /** whereEqualTo under the name and argument order the minified callers use. */
    public Query b(Object value, String field) {
        return whereEqualTo(field, value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, "!=", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    /**
     * This stub accepts any list, and an empty list simply matches nothing; the real SDK rejects
     * an empty whereIn list with an exception when the query is built.
     */
    public Query whereIn(String field, List<?> values) {
        return where(field, "in", values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, group, conditions, fields, directions, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, path, group, conditions, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored and the task is already complete with the in-memory result; the
        // real SDK reads from cache or server according to Source and completes the task later.
        return Tasks.forResult(run());
    }

    /** get(source) under the name the minified callers use. */
    public Task<QuerySnapshot> a(Source source) {
        return get(source);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final InMemoryDatabase database = firestore.database();
        final InMemoryDatabase.Watch watch = new InMemoryDatabase.Watch() {
            @Override
            public void changed(String changedPath) {
                // This runs again after any write under the watched collection, even when the
                // matched documents stay the same; the real SDK raises a new snapshot only when
                // the results or their metadata change.
                if (covers(changedPath)) {
                    listener.onEvent(run(), null);
                }
            }
        };
        database.addWatch(watch);
        database.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(Query.this.run(), null);
            }
        });
        return new ListenerRegistration() {
            @Override
            public void remove() {
                database.removeWatch(watch);
            }
        };
    }

    private boolean covers(String documentPath) {
        String parent = documentPath.substring(0, documentPath.lastIndexOf('/'));
        return group ? parent.equals(path) || parent.endsWith("/" + path) : parent.equals(path);
    }

    QuerySnapshot run() {
        InMemoryDatabase database = firestore.database();
        List<app.store.Document> found = new ArrayList<>();
        for (String documentPath : database.listDocuments(path, group)) {
            Map<String, Object> data = database.read(documentPath);
            if (data == null) {
                continue;
            }
            boolean matches = true;
            for (Condition condition : conditions) {
                matches &= condition.matches(data);
            }
            if (matches) {
                found.add(new app.store.Document(new DocumentReference(firestore, documentPath), data));
            }
        }
        if (!orderFields.isEmpty()) {
            List<app.store.Document> ordered = new ArrayList<>();
            for (app.store.Document document : found) {
                boolean hasAll = true;
                for (String field : orderFields) {
                    hasAll &= document.get(field) != null;
                }
                if (hasAll) {
                    ordered.add(document);
                }
            }
            Collections.sort(ordered, new Comparator<app.store.Document>() {
                @Override
                public int compare(app.store.Document a, app.store.Document b) {
                    for (int i = 0; i < orderFields.size(); i++) {
                        int result = Query.compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                        if (result != 0) {
                            return orderDirections.get(i) == Direction.DESCENDING ? -result : result;
                        }
                    }
                    return a.getId().compareTo(b.getId());
                }
            });
            found = ordered;
        }
        if (limit > 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        return new app.store.QueryResult(this, found);
    }

    static Object fieldValue(Map<String, Object> data, String field) {
        Object value = data;
        for (String segment : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    private static boolean comparable(Object a, Object b) {
        return (a instanceof Number && b instanceof Number) || (a != null && b != null && a.getClass() == b.getClass());
    }

    private static boolean containsValue(List<?> list, Object value) {
        for (Object item : list) {
            if (compare(item, value) == 0) {
                return true;
            }
        }
        return false;
    }

    /** Orders numbers by value and strings, booleans and timestamps naturally; other values by type first. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        if (a.equals(b)) {
            return 0;
        }
        // Values of different types fall back to class-name order and then hash codes, unlike
        // Cloud Firestore, which ranks types in a fixed order, such as numbers before strings.
        int byType = a.getClass().getName().compareTo(b.getClass().getName());
        return byType != 0 ? byType : Integer.compare(a.hashCode(), b.hashCode());
    }
}
