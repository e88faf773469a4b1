package app.util;

/**
 * One exception of a crash report, as CrashReportEncoder writes it.
 */
public abstract class CrashReport {
}
