package worker.runtime;

/**
 * What WorkTimer tells when a work's time limit has run out.
 */
public interface TimerListener {
}
