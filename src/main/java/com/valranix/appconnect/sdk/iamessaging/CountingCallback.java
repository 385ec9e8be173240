/*
 * Waits for a fixed number of successful completions, then reports true to a delegate; a false or
 * null result is not counted.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.Callback;

final class CountingCallback implements Callback<Boolean> {

    private final int expected;
    private final Callback<Boolean> delegate;
    private int count;
    private final Callback<Boolean> self = this;

    public CountingCallback(Callback<Boolean> delegate, int count) {
        this.expected = count;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(Boolean result) {
        // With expected 2, the results true, false, true leave count at 1, 1 and then 2, so the
        // delegate is called on the third call; later trues push count past 2 and do not call it
        // again.
        if (Boolean.TRUE.equals(result)) {
            count++;
        }
        if (expected == count) {
            delegate.onComplete(true);
        }
    }

    public final Callback<Boolean> getSelf() {
        return self;
    }
}
