package d4;

/** The lock-picking screen as a lock view's listener: the same role as LockCallback. */
public interface LockStateListener extends LockCallback {
}
