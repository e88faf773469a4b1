package reflection;

/** A class as the reflection helpers see it. */
public interface KClass {
}
