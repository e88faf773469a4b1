/*
 * Describes the running process for a crash report.
 */
package app.util;

/** The running process as a crash report lists it. */
public final class ProcessInfo {
    public final String processName;
    /**
     * All four fields are boxed or String, so any may be null. The constructor stores them as
     * given.
     */
    public final Integer pid;
    public final Integer importance;
    public final Boolean defaultProcess;

    public ProcessInfo(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
