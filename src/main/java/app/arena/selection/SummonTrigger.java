package app.arena.selection;

/** The shop screen a shop list reports the picked offer to. */
public interface SummonTrigger {
}
