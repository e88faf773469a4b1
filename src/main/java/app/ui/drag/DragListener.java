package app.ui.drag;

/**
 * Callbacks for the outcome of a drag.
 */
public interface DragListener {

        void onDragCancelled();

        void onDragEnded(Draggable draggable);

        void onDropResult(int x, DragSource dragSource);
}
