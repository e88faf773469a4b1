package app.edit;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The input helper of an edit field: it hands key listeners and input connections on, and keeps
 * whether its input filter is on.
 */
public final class EditHelper {

    public final EditText editText;
    /**
     * The filter is on by default.
     */
    public boolean filterEnabled = true;

    public EditHelper(EditText editText) {
        this.editText = editText;
    }

    public final KeyListener wrap(KeyListener listener) {
        // Returned unchanged.
        return listener;
    }

    public final void setFilterEnabled(boolean enabled) {
        this.filterEnabled = enabled;
    }

    public final InputConnection wrapConnection(InputConnection connection, EditorInfo outAttrs) {
        // Returned unchanged; outAttrs is not changed.
        return connection;
    }
}
