package app.stackable;

import app.work.GeneralHelper;

/**
 * Something that exposes an amount and a type.
 */
public interface Stackable {
    /**
     * Interface fields are implicitly static and final, so this one instance is shared by all
     * implementers.
     */
    GeneralHelper defaultHandle = new GeneralHelper(5);

    int getAmount();

    String getType();
}
