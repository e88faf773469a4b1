package app.library;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import app.duels.DependencyContainer;

/**
 * The component roles of the app's Firebase registrars: collecting a registrar's components, and
 * making one component from the container's dependencies.
 */
public interface ArenaObserver {
    List collectComponents(ComponentRegistrar registrar);

    /**
     * Gets the container that supplies the component's dependencies and returns the built
     * component.
     */
    Object createComponent(DependencyContainer container);
}
