package app.collection.queue;

import app.function.Supplier;

/**
 * A functional interface that supplies values.
 *
 * @param <T> the value type of the supplied items
 */
@FunctionalInterface
public interface ValueQueue<T> extends Supplier<T> {

}
