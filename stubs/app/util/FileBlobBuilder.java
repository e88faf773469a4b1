// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File.Builder (firebase-crashlytics, not served),
// under the name the app imports: the name and bytes of a file a crash report carries. The two
// constructor values seed them (kind 0 starts empty).
package app.util;

public final class FileBlobBuilder {
    public final int kind;
    public Object filename;
    public Object contents;

    public FileBlobBuilder(int kind, Object filename) {
        this.kind = kind;
        this.filename = filename;
    }
}
