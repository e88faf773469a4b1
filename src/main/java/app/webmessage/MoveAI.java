package app.webmessage;

/**
 * The JavaScript object that posted a web message, through which a reply goes back to it.
 */
public final class MoveAI {
}
