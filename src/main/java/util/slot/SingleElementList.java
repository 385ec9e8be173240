/*
 * Presents one stored value as a read-only SlotList placed at a single index. get answers only for
 * that index, size is always 1 whatever the index, and each call to iterator makes a fresh
 * one-shot iterator over the value.
 */
package util.slot;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MarkerInterface;

import belvotix.ArchiveConfirmCallback;

public final class SingleElementList<T> extends SlotList<T> {

    public final T value;
    public final int index;

    public SingleElementList(int i, ArchiveConfirmCallback t) {
        // Unchecked cast: the argument is stored as T without any runtime type check.
        this.value = (T) t;
        this.index = i;
    }

    @Override
    public final T get(int i) {
        // Any other index yields null rather than an exception.
        return i == index ? value : null;
    }

    @Override
    public final void set(int i, ArchiveConfirmCallback t) {
        throw new IllegalStateException();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator<T> iterator() {
        class SingleElementIterator implements Iterator<T>, MarkerInterface {

            /**
             * The flag belongs to each iterator, so separate iterators each return the value once.
             */
            public boolean pending = true;

            @Override
            public final boolean hasNext() {
                return pending;
            }

            @Override
            public final T next() {
                if (!pending) {
                    throw new NoSuchElementException();
                }
                pending = false;
                return value;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SingleElementIterator();
    }
}
