/*
 * Target that the drag controller hit-tests in screen coordinates, orders by pinning, and asks to
 * take a drop.
 */
package app.ui.drag;

import android.graphics.Rect;

import loader.TalentLoader;

public interface Draggable {
    void beginDrag();

    TalentLoader drop(DragSource target);

    void getHitRect(Rect rect);

    int getLeft();

    void getLocationOnScreen(int[] location);

    int getTop();

    boolean isPinned();

    void onDragCancel();

    void onDropAccepted(DragSource source);

    void refresh();
}
