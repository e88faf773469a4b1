// Stand-in for Crashlytics' SessionSettingsData (firebase-crashlytics, not served), under the name the
// application imports: how many custom exception events, log files and app exit infos a session keeps.
package limits;

public final class SessionLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxAppExitInfoCount;

    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxAppExitInfoCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxAppExitInfoCount = maxAppExitInfoCount;
    }
}
