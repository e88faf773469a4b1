// Stand-in for Firebase's ComponentFactory (firebase-components, not served), under the name the app
// imports: makes a component from the container's dependencies.
package app.registry;

import app.duels.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
