package app.arena.selection;

/** The screen a portrait grid reports the picked portrait to. */
public interface PortraitPickListener {
}
