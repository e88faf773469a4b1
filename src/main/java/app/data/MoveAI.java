package app.data;

/**
 * The writable handle that a SupportDatabase hands out.
 */
public abstract class MoveAI {
}
