package app.measurement;

/**
 * A measurement deletion request (which registrations to delete).
 */
public final class MoveAI {
}
