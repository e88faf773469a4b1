// Stand-in for the Firebase app handle that Firebase components are built for (firebase-common, not served) under its minified name: a = the app's name.
package app.skills;

public final class h_2 {
    public final String a;

    public h_2(String name) {
        this.a = name;
    }
}
