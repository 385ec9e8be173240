package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.db.InboxRoomDao;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads rows by primary keys or by inbox ids, passes each through the converter, writes it back
 * and reports the messages that were written.
 */
final class UpdateMessagesRunnable
        extends QueryRunnable<List<InboxMessage>> {

    /**
     * List of ids that will be fetched for update.
     */
    private final List<Long> ids;

    /**
     * List of inbox ids that will be fetched for update.
     */
    private final List<String> inboxIds;

    /**
     * {@link Converter} instance responsible for updating the {@link InboxEntity} instances state.
     */
    private final Converter<InboxEntity, InboxEntity> converter;


    /**
     * Creates a new {@link UpdateMessagesRunnable} instance with given parameters.
     *
     * @param daoProvider  {@link DaoProvider} instance.
     * @param ids          List of primary keys that will be fetched for update.
     * @param inboxIds     List of inbox id strings that will be fetched for update.
     * @param converter    {@link InboxEntityConverter} instance.
     * @param callback     {@link Callback} instance where the result will be passed.
     */
    private UpdateMessagesRunnable(final DaoProvider daoProvider,
                                   final List<Long> ids,
                                   final List<String> inboxIds,
                                   final Converter<InboxEntity, InboxEntity> converter,
                                   final Callback<List<InboxMessage>> callback) {
        super(daoProvider,
                callback);
        // The factories fill one of these lists and pass a fresh empty list for the other.
        this.ids = ids;
        this.inboxIds = inboxIds;
        this.converter = converter;
    }

    /**
     * Creates a new {@link UpdateMessagesRunnable} instance with given parameters.
     * The new instance will fetch the Inbox messages by their primary keys.
     *
     * @param daoProvider  {@link DaoProvider} instance.
     * @param primaryKeys  List of primary keys that will be fetched for update.
     * @param converter    {@link InboxEntityConverter} instance.
     * @param callback     {@link Callback} instance where the result will be passed.
     */
    public static UpdateMessagesRunnable createForPrimaryKeys(final DaoProvider daoProvider,
                                                              final List<Long> primaryKeys,
                                                              final Converter<InboxEntity, InboxEntity> converter,
                                                              final Callback<List<InboxMessage>> callback) {
        return new UpdateMessagesRunnable(daoProvider,
                primaryKeys,
                new ArrayList<>(),
                converter,
                callback);
    }

    /**
     * Creates a new {@link UpdateMessagesRunnable} instance with given parameters.
     * The new instance will fetch the Inbox messages by their inbox ids.
     *
     * @param daoProvider  {@link DaoProvider} instance.
     * @param inboxIds     List of inbox id strings that will be fetched for update.
     * @param converter    {@link InboxEntityConverter} instance.
     * @param callback     {@link Callback} instance where the result will be passed.
     */
    public static UpdateMessagesRunnable createForInboxIds(final DaoProvider daoProvider,
                                                           final List<String> inboxIds,
                                                           final Converter<InboxEntity, InboxEntity> converter,
                                                           final Callback<List<InboxMessage>> callback) {
        return new UpdateMessagesRunnable(daoProvider,
                new ArrayList<>(),
                inboxIds,
                converter,
                callback);
    }

    @Override
    public final List<InboxMessage> getOnFailedResult() {
        return new ArrayList<>(0);
    }

    @Override
    public final List<InboxMessage> query(final DaoProvider provider) {
        final InboxRoomDao inboxRoomDao = provider.getInboxRoomDao();
        final List<InboxEntity> entityList;
        // Primary keys win when both lists hold entries. With both empty, nothing is read and an
        // empty list is returned.
        if (ids.isEmpty()) {
            if (inboxIds.isEmpty()) {
                entityList = new ArrayList<>();
            } else {
                // Rows are kept in the order this DAO call returns them, and update(String) keeps
                // only the first of them.
                entityList = inboxRoomDao.getByInboxIdDescendingReceivedDate(inboxIds);
            }
        } else {
            entityList = inboxRoomDao.getByIdDescendingReceivedDate(ids);
        }

        final List<InboxMessage> updatedMessageList = new ArrayList<>();
        for (final InboxEntity entity : entityList) {
            final InboxEntity updated = converter.convert(entity);
            // A null from the converter skips the row: it is not written and not reported.
            if (updated != null) {
                inboxRoomDao.update(entity);
                // A row whose stored payload cannot be parsed is still written but left out of the
                // returned list. The result can therefore be shorter than the number of rows
                // updated.
                final InboxMessage updatedMessage = convertEntityToObject(entity);
                if (updatedMessage != null) {
                    updatedMessageList.add(updatedMessage);
                }
            }
        }
        return updatedMessageList;
    }

    /**
     * Converts a given {@link InboxEntity} instance into an {@link InboxMessage} instance.
     *
     * @param entity {@link InboxEntity} instance that will be converted into {@link InboxMessage} instance.
     * @return {@link InboxMessage} instance if conversion was successful. Otherwise null.
     */
    private InboxMessage convertEntityToObject(final InboxEntity entity) {
        // Returns null, rather than a message, when fromJson yields no payload.
        InboxMessage message = null;
        final InboxPayloadWrapper payload = AppConnectJsonConverter.getInstance()
                .fromJson(entity.payload, InboxPayloadWrapper.class);
        if (payload != null) {
            message = new InboxMessage(entity.id,
                    entity.inboxId,
                    entity.type,
                    entity.receivedDate,
                    entity.expirationDate,
                    entity.customerId,
                    payload,
                    entity.status);
        }
        return message;
    }

}
