/*
 * Drop outcomes; DragController treats every value except DROP_REFUSED as accepted.
 */
package app.ui.drag;

public enum DropResult {
    DROP_REFUSED,
    DROP_SUCCESSFUL,
    DROP_PARTIAL,
    DROP_SWITCH;

    DropResult() {
    }
}
