package jvmreflection;

import reflection.KClass;

/** A KClass backed by a Java class. */
public final class ClassBasedContainer implements KClass {
    private final Class<?> jClass;

    public ClassBasedContainer(Class<?> jClass) {
        this.jClass = jClass;
    }

    /**
     * This returns the Java class exactly as the constructor received it.
     */
    public Class<?> getJClass() {
        return jClass;
    }
}
