package enchant;

import app.callbacks.ResultCallback;
import app.core.CharacterStore;
import app.flow.TaskCallback;

/**
 * Adds bonus to a number field of a stored document: reads the field, then writes it back raised
 * by bonus; the callback hears the outcome. The inventory's enchant step also hands its owner,
 * eatable, installable and slot index on through one.
 */
public final class EnchantApplyCallback {

    public final String collectionName;
    public final String documentId;
    public final String fieldName;
    public final int bonus;

    /**
     * These start as null and 0; the constructor leaves them for the enchant step to fill in
     * before execute.
     */
    public Object owner;
    public Object eatable;
    public Object installable;
    public int index;

    public EnchantApplyCallback(String collectionName, String documentId, String fieldName, int bonus) {
        this.collectionName = collectionName;
        this.documentId = documentId;
        this.fieldName = fieldName;
        this.bonus = bonus;
    }

    public final void execute(ResultCallback callback) {
        // This instance is passed along with the caller's callback, so fields set before execute
        // go with the task.
        new CharacterStore(2, collectionName, documentId, fieldName).execute(new TaskCallback(2, this, callback));
    }
}
