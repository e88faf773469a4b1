package listeners;

/** The screen that an inventory grid reports to; it uses the item of a tapped slot. */
public interface ScrollListener {
}
