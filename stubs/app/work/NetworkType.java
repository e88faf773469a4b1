// Stand-in for work-runtime's NetworkType (androidx.work), under the name the app imports.
package app.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
