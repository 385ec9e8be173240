package app.collection.queue;

/**
 * Sub-interface of {@link Queue}.
 *
 * @param <T> the element type held in the queue
 */
public interface MutableQueue<T> extends Queue<T> {

}
