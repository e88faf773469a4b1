package common;

/**
 * Something that holds a component for a ComponentResolver to work on.
 */
public interface ComponentSource {

    /**
     * The held component, as a plain Object; ComponentResolver.setComponent takes it the same way.
     */
    Object getComponent();
}
