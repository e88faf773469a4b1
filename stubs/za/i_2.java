// Stand-in for Cloud Firestore's DocumentKey (firebase-firestore, not served) under its minified name: a = the document's path.
package za;

public class i_2 implements Comparable<i_2> {
    public final String a;

    public i_2(String path) {
        this.a = path;
    }

    @Override
    public int compareTo(i_2 other) {
        // Compares the whole path string; Firestore compares segment by segment.
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
