// Stand-in for work-runtime's ConstraintController.OnConstraintUpdatedCallback
// (androidx.work.impl.constraints.controllers), under the name the app imports: told the works whose
// constraint of this kind is now met.
package controllers;

import java.util.ArrayList;

public interface ConstraintsChangedListener {
    void onConstraintsChanged(ArrayList workSpecIds);
}
