// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (firebase-common, not served) under its minified name: the marker of what reads one version value from a Context.
package app.library;

public interface d_2 {
}
