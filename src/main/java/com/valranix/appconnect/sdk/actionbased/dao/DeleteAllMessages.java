/*
 * Query that clears every stored action-based message. It yields true once deleteAll returns and
 * supplies false as its failure result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteAllMessages extends QueryRunnable {

    public DeleteAllMessages(final DaoProvider availableRulesCallback,
                             final Callback callback) {
        super(availableRulesCallback, callback);
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }

    /**
     * Returns true without checking how many rows were removed, so an already empty table also
     * gives true.
     */
    @Override
    public final Object query(final DaoProvider daoProvider) {
        daoProvider.getActionBasedMessageRoomDao().deleteAll();
        return true;
    }
}
