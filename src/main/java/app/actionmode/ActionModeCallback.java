package app.actionmode;

import android.view.MenuItem;

import app.menu.MenuHolder;

/** Callback of a support action mode ({@link Action}); WrapperHolder forwards it to a framework callback. */
public interface ActionModeCallback {
    /**
     * The 2 suffix keeps these apart from ActionMode.Callback's same-named methods in a class
     * implementing both.
     */
    boolean onCreateActionMode2(Action mode, MenuHolder menu);

    boolean onPrepareActionMode2(Action mode, MenuHolder menu);

    boolean onActionItemClicked2(Action mode, MenuItem item);

    void onDestroyActionMode2(Action mode);
}
