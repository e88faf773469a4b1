package component;

import app.fielddescriptor.FieldDescriptor;

/**
 * Resolves the descriptor of a component it is given first (GameUtils.resolveComponent).
 */
public interface ComponentResolver {

    /**
     * Call this before resolve, which works on the component set here.
     */
    void setComponent(Object component);

    FieldDescriptor resolve();
}
