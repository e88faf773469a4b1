// Stand-in for work-runtime's OneTimeWorkRequest (androidx.work), under the name the app imports: a work
// to run once, with its id, spec and tags.
package app.work;

import java.util.Set;
import java.util.UUID;

import spec.WorkSpec;

public final class OneTimeRequest {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;
}
