/*
 * Adapts a callback that expects one inbox message so it can receive a list result from an update
 * task, forwarding the first element of the list, or null when the list is null or empty.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.List;

final class FirstMessageByIdCallback
        implements Callback<List<InboxMessage>> {

    public FirstMessageByIdCallback(final Callback<InboxMessage> callback) {
        this.callback = callback;
    }

    /**
     * Callback target.
     */
    final Callback<InboxMessage> callback;

    @Override
    public final void onComplete(List<InboxMessage> value) {
        // A null or empty list becomes null, so the target gets null when no row matched the
        // primary key.
        callback.onComplete(CollectionUtil.isEmpty(value) ?
                null : value.get(0));
    }
}
