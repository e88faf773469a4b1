package jobs;

import functions.BinaryFunction;

/**
 * Folds a context into "does any element need copying into a child coroutine": none of the
 * elements here carries per-coroutine state, so the answer stays what it started as.
 */
public final class CopyableElementFold implements BinaryFunction {
    public static final CopyableElementFold INSTANCE = new CopyableElementFold();

    private CopyableElementFold() {
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        // Each element is ignored, so the fold ends with its initial value whatever the context
        // holds.
        return accumulated;
    }
}
