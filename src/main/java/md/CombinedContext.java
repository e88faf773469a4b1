/*
 * A coroutine context holding a fixed map of elements by key; ElementContext.plus builds one from
 * merged maps, and returns the receiver unchanged when given a, the empty one.
 */
package md;

import java.util.Collections;
import java.util.Map;

/** A coroutine context made of the given elements; a is the empty context. */
public final class CombinedContext implements ElementContext {
    public static final CombinedContext a = new CombinedContext(Collections.emptyMap());

    private final Map<Object, ElementContext> elements;

    public CombinedContext(Map<Object, ElementContext> elements) {
        // The map is wrapped, not copied, so later changes to the passed map still show through
        // here.
        this.elements = Collections.unmodifiableMap(elements);
    }

    @Override
    public Map<Object, ElementContext> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.isEmpty() ? "EmptyCoroutineContext" : elements.values().toString();
    }
}
