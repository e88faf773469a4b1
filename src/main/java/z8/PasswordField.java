package z8;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field's "show password" end icon: textView is the field, refresh() marks the icon
 * activated while the password is shown (no password transformation on the field).
 */
public class PasswordField {
    public EditText textView;
    public final View icon;

    public PasswordField(EditText textView, View icon) {
        this.textView = textView;
        this.icon = icon;
        // Runs only here; with no watcher, callers refresh after changing the transformation.
        refresh();
    }

    public void refresh() {
        // No transformation or a non-password one counts as shown; a null field as hidden.
        boolean shown = textView != null && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        icon.setActivated(shown);
    }
}
