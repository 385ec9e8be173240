/*
 * Implements the inbox data interface by wrapping each request in a query task and submitting it
 * to the executor from the executor provider, so no public method touches the database on the
 * caller's thread. Every task gets the same DAO provider, and results are delivered only through
 * the callbacks passed in. Single-message update methods reuse the list-based update task and wrap
 * the caller's callback in an adapter that picks out the first element of the list.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.inbox.InboxDataDBI;
import com.valranix.appconnect.sdk.inbox.InboxEntityConverter;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.List;

public class InboxDao
        implements InboxDataDBI {

    /**
     * Creates a new {@link InboxDao} instance with given parameters.
     *
     * @param daoProvider      {@link DaoProvider} instance.
     * @param executorProvider {@link DatabaseExecutorProvider} instance.
     */
    public InboxDao(final DaoProvider daoProvider,
                    final DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * {@link DaoProvider} instance.
     */
    private final DaoProvider daoProvider;

    /**
     * {@link DatabaseExecutorProvider} instance.
     */
    private final DatabaseExecutorProvider executorProvider;

    @Override
    public void deleteByPrimaryKey(final List<Long> primaryKeyList,
                                   final Callback<Boolean> callback) {
        // The keys are deleted as given; the task reports true once the delete call returns and
        // false on failure.
        executorProvider.getExecutor().submitTask(new DeleteByPrimaryKeysRunnable(daoProvider,
                callback,
                primaryKeyList));
    }

    @Override
    public void insertNewMessage(final InboxMessage message,
                                 final Callback<List<Long>> dropCallback,
                                 final Callback<List<Long>> collapseCallback,
                                 final Callback<InboxMessage> callback) {
        // Three tasks are submitted in this order: trim the table to its storage limit, remove
        // existing rows with the new message's inbox id, then insert. Each task reports to its own
        // callback. dropCallback gets the ids removed by the trim, collapseCallback gets the ids
        // removed for the repeated inbox id, and callback gets the inserted message.
        executorProvider.getExecutor().submitTask(new TrimOldestMessagesRunnable(daoProvider,
                dropCallback));
        // message.getInboxId() is read here on the calling thread, so message must not be null.
        executorProvider.getExecutor().submitTask(new DeleteByInboxIdRunnable(daoProvider,
                collapseCallback,
                message.getInboxId()));
        // On success the inserted message reaches callback with the row id from the database, and
        // null otherwise.
        executorProvider.getExecutor().submitTask(new InsertMessageRunnable(daoProvider,
                callback,
                message));
    }

    @Override
    public void select(final InboxQuery query,
                       final String customerId,
                       final CurrentTimeProvider timeProvider,
                       final Callback<List<InboxMessage>> callback) {
        // The customer id and time provider are passed along so the task can filter by owner and
        // drop expired rows when it runs.
        executorProvider.getExecutor().submitTask(new SelectMessagesRunnable(daoProvider,
                query,
                customerId,
                timeProvider,
                callback));
    }

    @Override
    public void update(final String inboxId,
                       final InboxEntityConverter converter,
                       final Callback<InboxMessage> callback) {
        // The single inbox id is wrapped in a one-element list, and the adapter forwards only the
        // first updated message, or null.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.createForInboxIds(daoProvider,
                Collections.singletonList(inboxId),
                converter,
                new FirstMessageByInboxIdCallback(callback)));
    }

    @Override
    public void updateByPrimaryKeys(final List<Long> primaryKeyList,
                                    final InboxEntityConverter converter,
                                    final Callback<List<InboxMessage>> callback) {
        // The full list of updated messages is returned as is; rows the converter skips are left
        // out.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.createForPrimaryKeys(daoProvider,
                primaryKeyList,
                converter,
                callback));
    }

    @Override
    public void update(final long id,
                       final InboxEntityConverter converter,
                       final Callback<InboxMessage> callback) {
        // Same as the inbox-id variant, but the row is looked up by its primary key.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.createForPrimaryKeys(daoProvider,
                Collections.singletonList(id),
                converter,
                new FirstMessageByIdCallback(callback)));
    }
}
