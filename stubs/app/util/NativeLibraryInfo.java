// Stand-in for Crashlytics' CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch
// (firebase-crashlytics, not served), under the name the app imports: the build id of a native library
// for one architecture.
package app.util;

public final class NativeLibraryInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public NativeLibraryInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
