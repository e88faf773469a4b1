// Stand-in for the result a background step of the transport and Firestore runtimes hands on (not
// served), under the name the app imports: the value it produced.
package app.outcome;

public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
