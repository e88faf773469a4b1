package coroutines;

import contexts.ContextUtils;
import functions.BinaryFunction;

/** One element of a coroutine context, found in it under its key; alone it is a context of one. */
public interface ContextElement extends CoroutineContext {
    Object getKey();

    @Override
    default Object get(Object key) {
        // Matches by identity: an equal but distinct key object finds nothing.
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return ContextUtils.combine(this, context, false);
    }

    @Override
    default Object fold(Object initial, Object operation) {
        // A single element folds by applying the operation once.
        return ((BinaryFunction) operation).invoke(initial, this);
    }
}
