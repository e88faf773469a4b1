// Stand-in for work-runtime's WorkConstraintsCallback (androidx.work.impl.constraints), under the name the
// app imports: told which works have all their constraints met.
package work.constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);
}
