// Stand-in for the data-transport SDK's SynchronizationGuard.CriticalSection (not served) under its minified name: execute() runs the guarded work.
package w5;

public interface b_2 {
    Object execute();
}
