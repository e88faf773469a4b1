// Stand-in for a view-change listener of AndroidX internals, under the name the app imports: told when a
// value moves and when it settles.
package app.view;

public interface ChangeListener {
    void onValueChanged(int value);

    void onValueSettled(int value);
}
