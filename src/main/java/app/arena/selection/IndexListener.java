/*
 * Callback contract with one method that takes an integer index.
 */
package app.arena.selection;

public interface IndexListener {
    void onIndexSelected(int index);
}
