/*
 * Lets an ObjectAnimator drive two view values through android.util.Property, with the id choosing
 * the branch in both get and set. The value given to set must match its branch's type, a Float for
 * 5 and a Rect otherwise, or the cast throws.
 */
package transition;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

/** A view property a transition animates: 5 the transition alpha (Float), 6 the clip bounds (Rect). */
public final class Property extends android.util.Property {
    public final int id;

    public Property(int id, Class type, String name) {
        super(type, name);
        this.id = id;
    }

    @Override
    public Object get(Object view) {
        switch (id) {
            case 5:
                return ViewUtils.impl.getTransitionAlpha((View) view);
            // Any id other than 5, not only 6, reads and writes the clip bounds.
            default:
                return ViewCompat.getClipBounds((View) view);
        }
    }

    @Override
    public void set(Object view, Object value) {
        switch (id) {
            case 5:
                ViewUtils.impl.setTransitionAlpha((View) view, (Float) value);
                break;
            default:
                ViewCompat.setClipBounds((View) view, (Rect) value);
                break;
        }
    }
}
