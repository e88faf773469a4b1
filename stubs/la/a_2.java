// Stand-in for Crashlytics' stack-trace trimming strategy (not served) under its minified name: a(trace) = the trimmed trace.
package la;

public interface a_2 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
