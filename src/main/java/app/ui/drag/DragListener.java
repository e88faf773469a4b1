package app.ui.drag;

/**
 * Callbacks for the outcome of a drag.
 */
public interface DragListener {

        void onDragCancelled();

        void onDragEnded(Draggable draggable);

        void onDropResult(int x, DragSource dragSource);

        /** The dragged item moved to screen height y; a list may scroll to follow it. */
        default void onDragMove(int y, Draggable draggable) {
        }

        /** The finger was lifted, ending the drag. */
        default void onDragEnd() {
        }
}
