// Stand-in for Firestore's DocumentKey (firebase-firestore, not served), under the name the app imports:
// the path of one document.
package app.model;

public final class DocKey implements Comparable<DocKey> {
    public final String path;

    public DocKey(String path) {
        // Any string is taken; Firestore checks the path.
        this.path = path;
    }

    @Override
    public int compareTo(DocKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocKey && path.equals(((DocKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
