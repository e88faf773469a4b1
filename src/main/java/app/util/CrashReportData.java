package app.util;

import java.util.List;

/**
 * A crash report's exception: its type and reason, its stack frames, the exception that caused it
 * (null if none) and how many nested causes were left out.
 */
public final class CrashReportData extends CrashReport {
    public String type;
    public String reason;
    public List frames;
    public CrashReport causedBy;
    /**
     * Zero when causedBy lists every nested cause.
     */
    public int overflowCount;
}
