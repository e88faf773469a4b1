/*
 * Builds a user-agent-style string: a header fixed from the initial set, plus any LibraryVersion
 * entries held at call time in the ArenaCallback's set.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionList {
    public final String header;
    public final ArenaCallback versions;

    public LibraryVersionList(Set set, ArenaCallback versions) {
        this.header = joinLibraryVersions(set);
        this.versions = versions;
    }

    /**
     * Writes each entry as name/version, with single spaces between entries and no trailing space;
     * e.g. entries a 1 and b 2 give "a/1 b/2", in iteration order.
     */
    public static String joinLibraryVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String toUserAgent() {
        Set synchronizedVersions = this.versions.getSynchronizedVersions();
        // With no extra versions, the header is returned alone. The set is fetched again for
        // joining, so entries added in between are included.
        if (synchronizedVersions.isEmpty()) {
            return this.header;
        }
        return this.header + " " + joinLibraryVersions(this.versions.getSynchronizedVersions());
    }
}
