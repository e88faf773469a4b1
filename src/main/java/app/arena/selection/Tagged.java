package app.arena.selection;

/**
 * Declares no methods, so implementing it only marks a type.
 */
public interface Tagged
{}
