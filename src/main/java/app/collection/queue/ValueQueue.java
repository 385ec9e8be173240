package app.collection.queue;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * A functional interface that supplies values.
 *
 * @param <T> the value type of the supplied items
 */
@FunctionalInterface
public interface ValueQueue<T> extends Supplier<T> {

}
