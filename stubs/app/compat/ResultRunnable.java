// Stand-in for a result hand-off of Firestore's internals (firebase-firestore, not served), under the name
// the app imports: runs later, giving the result to the target when it takes values.
package app.compat;

import app.exec.ValueConsumer;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public ResultRunnable(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (target instanceof ValueConsumer) {
            ((ValueConsumer) target).consume(result);
        }
    }
}
