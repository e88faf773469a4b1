package transition;

/** The set TransitionManager runs when a caller gives no transition of its own. */
public final class AutoTransition extends TransitionSet {
}
