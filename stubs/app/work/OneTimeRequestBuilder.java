// Stand-in for work-runtime's OneTimeWorkRequest.Builder (androidx.work), under the name the app imports:
// a builder for one worker class, with a fresh id and a spec naming that class.
package app.work;

import java.util.HashSet;
import java.util.UUID;

import spec.WorkSpec;

public final class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<?> workerClass) {
        this.workId = UUID.randomUUID();
        this.workSpec = new WorkSpec();
        this.workSpec.id = workId.toString();
        this.workSpec.workerClassName = workerClass.getName();
        this.workSpec.inputMergerClassName = "androidx.work.OverwritingInputMerger";
        this.tags = new HashSet<>();
        this.tags.add(workerClass.getName());
    }
}
