/*
 * Builds one SQL SELECT over the Inbox table from the optional fields of an inbox query, then maps
 * the matching rows to inbox messages. Type and status become bound parameters, while the date
 * bounds and the current time are written into the SQL as millisecond numbers. The customer clause
 * and the expiry clause are always present, so the WHERE clause is never empty.
 */
package com.valranix.appconnect.sdk.inbox.query;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SelectMessagesRunnable
        extends QueryRunnable<List<InboxMessage>> {

    /**
     * {@link CurrentTimeProvider} instance.
     */
    private final CurrentTimeProvider timeProvider;

    /**
     * Customer id.
     */
    private final String customerId;

    /**
     * {@link InboxQuery}
     */
    private final InboxQuery query;

    /**
     * Creates a new {@link SelectMessagesRunnable} instance with given dependencies.
     *
     * @param daoProvider  {@link DaoProvider} instance.
     * @param query        {@link InboxQuery} instance.
     * @param customerId   Customer id.
     * @param timeProvider {@link CurrentTimeProvider} instance.
     * @param callback     {@link Callback} instance where the result will be passed.
     */
    public SelectMessagesRunnable(final DaoProvider daoProvider,
                                  final InboxQuery query,
                                  final String customerId,
                                  final CurrentTimeProvider timeProvider,
                                  final Callback<List<InboxMessage>> callback) {
        super(daoProvider,
                callback);
        this.query = query;
        this.customerId = customerId;
        this.timeProvider = timeProvider;
    }

    @Override
    public final List<InboxMessage> getOnFailedResult() {
        return new ArrayList<>(0);
    }

    @Override
    public final List<InboxMessage> query(final DaoProvider daoProvider) {
        // Filters read as null are left out of the query entirely.
        final String type = query.getType();
        final String status = query.getStatus();
        final Date from = query.getFrom();
        final Date to = query.getTo();
        final boolean anonymous = query.anonymous();

        final StringBuilder queryString = new StringBuilder("SELECT * FROM Inbox WHERE ");
        // Values for the "?" placeholders, in order of appearance.
        final List<Object> bindArgs = new ArrayList<>();
        // Despite its name, this flag records whether any clause has been written so far, so the
        // next clause knows to add " AND " first.
        boolean hasTypeQuery = false;
        if (type != null) {
            queryString.append("TYPE = ?");
            bindArgs.add(type);
            hasTypeQuery = true;
        }
        if (from != null) {
            if (hasTypeQuery) {
                queryString.append(" AND ");
            }
            // Both date bounds are exclusive. A from date of 1000 ms keeps only rows with
            // RECEIVED_DATE of 1001 or more.
            queryString.append("RECEIVED_DATE > ")
                    .append(from.getTime());
            hasTypeQuery = true;
        }
        if (to != null) {
            if (hasTypeQuery) {
                queryString.append(" AND ");
            }
            queryString.append("RECEIVED_DATE < ")
                    .append(to.getTime());
            hasTypeQuery = true;
        }
        if (status != null) {
            if (hasTypeQuery) {
                queryString.append(" AND ");
            }
            queryString.append("STATUS = ?");
            bindArgs.add(status);
            hasTypeQuery = true;
        }
        // The customer clause always follows, so it is joined with AND whenever any earlier filter
        // exists.
        if (hasTypeQuery) {
            queryString.append(" AND ");
        }
        // An empty or null customer id matches only rows with no owner; with anonymous set, a
        // known customer also sees rows with no owner.
        if (TextUtils.isEmpty(customerId)) {
            queryString.append(" CUSTOMER_ID is null");
        } else if (anonymous) {
            queryString.append("(CUSTOMER_ID = ? OR CUSTOMER_ID is null)");
            bindArgs.add(customerId);
        } else {
            queryString.append("CUSTOMER_ID = ?");
            bindArgs.add(customerId);
        }
        // Rows whose expiry is at or before the current time are left out. Example: type "promo",
        // from 1000, customer "c1" not anonymous, time 5000 gives TYPE = ? AND RECEIVED_DATE >
        // 1000 AND CUSTOMER_ID = ? AND (EXPIRATION_DATE > 5000 OR EXPIRATION_DATE is null), with
        // arguments promo and c1.
        queryString.append(" AND (EXPIRATION_DATE > ")
                .append(timeProvider.getTimeInMillis())
                .append(" OR EXPIRATION_DATE is null)");
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(queryString.toString(), bindArgs.toArray());

        // Each entity is mapped to an inbox message; on failure the callback receives an empty
        // list.
        return CollectionUtil.convert(daoProvider.getInboxRoomDao().getSelected(sqLiteQuery), InboxMessageMapping.ENTITY_TO_MESSAGE);
    }
}
