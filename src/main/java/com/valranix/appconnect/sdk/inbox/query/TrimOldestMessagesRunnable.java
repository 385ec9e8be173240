/*
 * Keeps the inbox table under a storage limit by deleting the oldest rows when the current row
 * count has reached that limit. It leaves room for exactly one more message and returns the ids it
 * removed, or an empty list when nothing was over the limit.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

final class TrimOldestMessagesRunnable
        extends QueryRunnable<List<Long>> {

    /**
     * Storage limit.
     */
    private final int storageLimit;

    /**
     * {@link Logger} instance.
     */
    private final Logger logger;

    /**
     * Creates a new {@link TrimOldestMessagesRunnable} instance with given parameters.
     *
     * @param daoProvider {@link DaoProvider} instance.
     * @param callback    {@link Callback} instance where the result will be passed.
     */
    public TrimOldestMessagesRunnable(final DaoProvider daoProvider,
                                      final Callback<List<Long>> callback) {
        super(daoProvider,
                callback);
        // The limit and logger are read once when the task is built, so a later change to the
        // provider's limit does not affect a task that is already queued.
        this.storageLimit = daoProvider.getInboxStorageLimit();
        this.logger = daoProvider.getLogger();
    }

    @Override
    public final List<Long> getOnFailedResult() {
        return new ArrayList<>(0);
    }

    @Override
    public final List<Long> query(final DaoProvider daoProvider) {
        final long count = daoProvider.getInboxRoomDao().getCount();
        final List<Long> oldestMessageIDs;
        // The check uses >= rather than >, so a table that is exactly full is still trimmed to
        // make room for one insert.
        if (count >= storageLimit) {
            logger.error(StringBuilderFactory.newBuilder("Storage limit exceeded for Inbox Database (current:").append(storageLimit).append(")." + " Currently  ").append(count).append(" messages are stored. Old messages will be dropped.").toString());
            // This deletes the count minus the limit plus one. With a limit of 100, a count of 100
            // removes 1 row and a count of 105 removes 6, and both leave 99 rows.
            final int limit = ((int) count) - storageLimit + 1;
            oldestMessageIDs = daoProvider.getInboxRoomDao().getOldestItemIds(limit);
            daoProvider.getInboxRoomDao().deleteById(oldestMessageIDs);
        } else {
            oldestMessageIDs = new ArrayList<>();
        }
        return oldestMessageIDs;
    }
}
