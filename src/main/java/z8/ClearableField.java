package z8;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * A text field's "clear text" end icon: input is the field, refresh() shows the icon only while
 * the field holds text (it also runs on each edit).
 */
public class ClearableField {
    public EditText input;
    public final View icon;

    public ClearableField(EditText input, View icon) {
        this.input = input;
        this.icon = icon;
        // Each edit refreshes the icon once the text has changed.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        // Sets the icon for the text the field already holds when wrapped.
        refresh();
    }

    public void refresh() {
        // A null field or empty text hides the icon; GONE also frees its space.
        boolean hasText = input != null && input.getText() != null && input.getText().length() > 0;
        icon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
