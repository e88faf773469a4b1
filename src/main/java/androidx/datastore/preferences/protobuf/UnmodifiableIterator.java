// An unmodifiable iterator of the protobuf-lite runtime: walks the wrapped iterator and refuses remove().
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

public final class UnmodifiableIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public UnmodifiableIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        // This always throws, so holders of this iterator cannot remove entries from the wrapped
        // collection.
        throw new UnsupportedOperationException();
    }
}
