package d4;

/** What a lock view reports to: the lock-picking screen that shows it. */
public interface LockCallback {
}
