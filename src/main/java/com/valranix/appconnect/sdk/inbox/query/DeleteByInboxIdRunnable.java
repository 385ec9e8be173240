package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes every row sharing one inbox id and reports their primary keys, so the caller learns
 * which stored messages were replaced.
 */
final class DeleteByInboxIdRunnable
        extends QueryRunnable<List<Long>> {

    /**
     * Inbox id.
     */
    private final String inboxId;

    /**
     * Creates a new {@link DeleteByInboxIdRunnable} instance with given parameters.
     *
     * @param daoProvider {@link DaoProvider} instance.
     * @param callback    {@link Callback} instance where the result will be passed.
     * @param inboxId     Inbox id.
     */
    public DeleteByInboxIdRunnable(final DaoProvider daoProvider,
                                   final Callback<List<Long>> callback,
                                   final String inboxId) {
        super(daoProvider,
                callback);
        this.inboxId = inboxId;
    }

    @Override
    public final List<Long> getOnFailedResult() {
        return new ArrayList<>(0);
    }

    @Override
    public final List<Long> query(final DaoProvider daoProvider) {
        // The keys are read before deleting because they are the result. An empty list means
        // nothing matched.
        final List<Long> primaryKeys = daoProvider.getInboxRoomDao().getIdListByInboxId(inboxId);
        daoProvider.getInboxRoomDao().deleteById(primaryKeys);
        return primaryKeys;
    }
}
