// Stand-in for Firebase's ComponentContainer (firebase-components, not served), under the name the app
// imports: what a component factory gets its dependencies from.
package app.duels;

import java.util.Set;

import app.components.LazyHolder;
import app.registry.QualifiedKey;

public interface DependencyContainer {
    Object get(Class<?> type);

    Object getQualified(QualifiedKey key);

    LazyHolder getProvider(Class<?> type);

    Set getAll(Class<?> type);
}
