package androidx.work.impl.workers;

/**
 * Runs a ConstraintTrackingWorker's setup step (package-private in work-runtime) from a posted
 * ScrollRunnable (kind 9).
 */
public final class ConstraintTrackingSteps {

    private ConstraintTrackingSteps() {
    }

    public static void setupAndRun(ConstraintTrackingWorker worker) {
        // This compiles only while the class shares ConstraintTrackingWorker's package.
        worker.setupAndRunConstraintTrackingWork();
    }
}
