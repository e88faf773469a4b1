package app.measurement;

/**
 * A measurement web source registration request (the source URLs to register).
 */
public final class MainScreen {
}
