package rx.queue;

import Aj.d_2;

/**
 * Holds at most one value. State 16 marks a ready value, 32 a consumed or cleared one,
 * 4 disposal, and 8 is set by {@link #n()}.
 */
public final class SingleItemQueueSubscriber<T> extends AbstractFuseableQueue<T> {
    public final d_2<? super T> downstream;
    public T value;

    public SingleItemQueueSubscriber(d_2<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public final void b() {
        set(4);
        // Disposal drops the held value so it is not retained.
        this.value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 counts as holding a value; states 4, 8 and 32 all read as empty.
        return get() != 16;
    }

    @Override
    public final boolean l() {
        return get() == 4;
    }

    @Override
    public final int n() {
        lazySet(8);
        return 2;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        // The value is taken and nulled before the state moves to 32, so a second poll returns
        // null.
        T t = this.value;
        this.value = null;
        lazySet(32);
        return t;
    }
}
