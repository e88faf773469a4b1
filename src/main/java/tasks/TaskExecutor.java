package tasks;

import java.util.concurrent.Executor;

/**
 * Where the work runtime and the event store run their steps: execute runs a step in the
 * background (loader.TalentLoader, mode 2, is the one that also posts to the main thread).
 */
public interface TaskExecutor extends Executor {
}
