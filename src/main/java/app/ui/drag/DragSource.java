/*
 * Implemented by a drag's origin, which can veto the drag and hears its outcome.
 */
package app.ui.drag;

import android.view.View;

import loader.TalentLoader;

public interface DragSource {
        boolean canDrag();

        void onDragFinished(View result, TalentLoader data);

        void onDragStart();
}
