package app.measurement;

/**
 * A measurement web trigger registration request (the trigger URLs to register).
 */
public final class ResourceCellContent {
}
