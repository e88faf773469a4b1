package md;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A coroutine context: a set of elements, one per key. get(key) finds an element, plus(other) is
 * this context with other's elements added (other's win on the same key).
 */
public interface ElementContext {
    Map<Object, ElementContext> elements();

    default Object get(Object key) {
        return elements().get(key);
    }

    default ElementContext plus(ElementContext other) {
        // Adding null or the empty context returns this as it is, with no new map.
        if (other == null || other == CombinedContext.a) {
            return this;
        }
        Map<Object, ElementContext> merged = new LinkedHashMap<>(elements());
        // Copied first, then other's elements put over it, so other wins on a shared key and this
        // context's keys keep their order.
        merged.putAll(other.elements());
        return new CombinedContext(merged);
    }
}
