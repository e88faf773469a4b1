package app.hub;

/** A screen that opens an NPC's dialog. */
public interface NpcDialogListener {
}
