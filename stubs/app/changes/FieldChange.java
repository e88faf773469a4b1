// Stand-in for Firestore's FieldTransform (firebase-firestore, not served), under the name the app imports:
// a transform (server timestamp, increment ...) of one field.
package app.changes;

import app.model.FieldRef;
import messages.ValueMessage;

public final class FieldChange {
    /** TransformOperation: the value the field gets locally, from its current one. */
    public interface Operation {
        ValueMessage applyLocal(ValueMessage previous);
    }

    public final FieldRef field;
    public final Operation operation;

    public FieldChange(FieldRef field, Operation operation) {
        this.field = field;
        this.operation = operation;
    }
}
