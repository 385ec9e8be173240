package app.collection.queue;

import rx.disposables.Disposable;

/**
 * A queue that knows its size and knows how to dispose of itself.
 *
 * @param <T> the value type of the elements in the queue
 */
public interface SizedQueue<T> extends Queue<Object>, Disposable {

    /**
     * Returns the size of the queue.
     *
     * @return the queue size
     */
    int size();

}
