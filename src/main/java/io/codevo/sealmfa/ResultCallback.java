/*
 * Callback that receives a success flag, a result and an error in a single call.
 */
package io.codevo.sealmfa;

public interface ResultCallback<T, E> {

    void accept(boolean isSuccess, T data, E error);

}
