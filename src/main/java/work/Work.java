package work;

/** The job a coroutine runs as: active until it completes or is cancelled. */
public interface Work {
    /**
     * False once the job has completed or been cancelled.
     */
    boolean isActive();
}
