// Stand-in for Crashlytics' Settings (firebase-crashlytics, not served), under the name the application
// imports: the settings a settings response was parsed into, and when they expire.
package settings;

import limits.SessionLimits;

public final class ParsedSettings {
    public final long expiresAtMillis;
    public final SessionLimits sessionLimits;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public ParsedSettings(long expiresAtMillis, SessionLimits sessionLimits, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionLimits = sessionLimits;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
