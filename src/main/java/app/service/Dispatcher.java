/*
 * A callback contract for delivering errors, keyed values and next values, with access to an
 * execution context.
 */
package app.service;

import context.ExecutionContext;

import core.Digest;

public interface Dispatcher<R> {
    void onError(Digest digest);

    boolean handle(Object key, Object value);

    void onNext(Object value);

    ExecutionContext getContext();
}
