// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (firebase-crashlytics, not served), under
// the name the app imports: a file a crash report carries.
package app.util;

public final class MatchHistoryViewHolder {
    public final String filename;
    public final byte[] contents;

    public MatchHistoryViewHolder(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
