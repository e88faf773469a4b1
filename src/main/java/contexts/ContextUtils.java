/*
 * Merges two coroutine contexts by folding each one's elements into an insertion-ordered map keyed
 * by element key, then returns the smallest form: the empty context, the lone element, or a
 * Combined holding the map. Combined's plus goes back through combine, so repeated joins keep the
 * same replacement rule.
 */
package contexts;

import coroutinecontext.EmptyContext;
import coroutines.ContextElement;
import coroutines.CoroutineContext;
import functions.BinaryFunction;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Joins coroutine contexts: the elements of both, the second's replacing the first's under a key. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second, boolean newCoroutine) {
        LinkedHashMap<Object, ContextElement> elements = new LinkedHashMap<>();
        collect(first, elements);
        collect(second, elements);
        if (elements.isEmpty()) {
            return EmptyContext.INSTANCE;
        }
        // A single element is itself a context of one, so no wrapper is built.
        if (elements.size() == 1) {
            return elements.values().iterator().next();
        }
        return new Combined(elements);
    }

    /**
     * Each element of the context arrives through fold; an empty context never calls the operation
     * and adds nothing.
     */
    private static void collect(CoroutineContext context, LinkedHashMap<Object, ContextElement> into) {
        context.fold(null, (BinaryFunction) (accumulated, element) -> {
            ContextElement e = (ContextElement) element;
            // Removing first moves a replaced key to the end: first {A:a1, B:b} plus second {A:a2}
            // gives order B, A with a2, where a plain put would keep A first.
            into.remove(e.getKey());
            into.put(e.getKey(), e);
            return accumulated;
        });
    }

    /** A context of several elements, in the order they were added. */
    private static final class Combined implements CoroutineContext {
        private final LinkedHashMap<Object, ContextElement> elements;

        Combined(LinkedHashMap<Object, ContextElement> elements) {
            this.elements = elements;
        }

        @Override
        public Object get(Object key) {
            return elements.get(key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return combine(this, context, false);
        }

        @Override
        public Object fold(Object initial, Object operation) {
            Object accumulated = initial;
            // Walks a copy of the values in insertion order, threading the accumulator through
            // each call.
            for (ContextElement element : new ArrayList<>(elements.values())) {
                accumulated = ((BinaryFunction) operation).invoke(accumulated, element);
            }
            return accumulated;
        }

        @Override
        public String toString() {
            return elements.values().toString();
        }
    }
}
