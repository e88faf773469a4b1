// Stand-in for an AndroidX internal source entry, under the name the app imports: what a kind-6
// callback holds (a named source).
package app.source;

public final class SourceEntry {
    public final String name;

    public SourceEntry(String name) {
        this.name = name;
    }
}
