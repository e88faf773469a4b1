// Stand-in for work-runtime's Constraints (androidx.work), under the name the app imports: what must hold
// before a work runs. NONE requires nothing.
package app.work;

public final class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints(0);

    public final int kind;
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;
    public UriTriggerSet contentUriTriggers = new UriTriggerSet();

    public WorkConstraints(int kind) {
        this.kind = kind;
    }
}
