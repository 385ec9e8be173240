package app.collection.queue;

/**
 * Minimal queue interface.
 *
 * @param <T> the value type of the polled items
 */
public interface Queue<T> {

    /**
     * Polls an item from the queue.
     *
     * @return the polled item
     * @throws Throwable if some problem happens while polling
     */
    T poll() throws Throwable;

    /**
     * Is the queue empty?
     *
     * @return true if empty, false otherwise
     */
    boolean isEmpty();

    /**
     * Offers an item to the queue.
     *
     * @param o the item to queue
     * @return true if the item was accepted
     */
    boolean offer(T o);

    /**
     * Clears the queue.
     */
    void clear();
}
