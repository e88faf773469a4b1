// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant
// (firebase-crashlytics, not served), under the name the app imports: a rollout and the variant this
// install is in.
package app.util;

public final class GuardianTrigger {
    public final String rolloutId;
    public final String variantId;

    public GuardianTrigger(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
