// Stand-in for Firebase's LibraryVersion (firebase-common, not served) under its minified name: a = library name, b = version.
package pb;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.a = libraryName;
        this.b = version;
    }
}
