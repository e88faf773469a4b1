package coroutinecontext;

import coroutines.ContextElement;

/** A context element stored under the key it is given. */
public abstract class AbstractContextElement implements ContextElement {
    /**
     * ContextElement.get compares keys by identity, so lookups must pass this same key instance.
     */
    private final Object key;

    protected AbstractContextElement(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
