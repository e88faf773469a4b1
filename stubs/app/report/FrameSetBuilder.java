// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder
// (firebase-crashlytics, not served), under the name the app imports: a thread of a crash report, its
// name, importance and stack frames (each a map of the frame's fields).
package app.report;

import java.util.Collections;
import java.util.List;

public final class FrameSetBuilder {
    /** A built thread. */
    public static final class FrameSet {
        public final String name;
        public final int importance;
        public final List frames;

        FrameSet(String name, int importance, List frames) {
            this.name = name;
            this.importance = importance;
            this.frames = Collections.unmodifiableList(frames);
        }
    }

    public final int kind;
    public String name;
    public Integer importance;
    public List frames;

    public FrameSetBuilder(int kind) {
        this.kind = kind;
    }

    public FrameSet build() {
        String missing = "";
        if (name == null) {
            missing += " name";
        }
        if (importance == null) {
            missing += " importance";
        }
        if (frames == null) {
            missing += " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FrameSet(name, importance, frames);
    }
}
