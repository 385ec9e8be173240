/*
 * Queue base that rejects offer and leaves its AtomicInteger value to subclasses as state.
 */
package rx.queue;

import Gj.a_2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractFuseableQueue<T> extends AtomicInteger implements a_2<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
