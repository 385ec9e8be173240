/*
 * Inserts or replaces one in-app record and reports success as a Boolean. The record is built from
 * the container's IDs, the provider's current time and the given displayed flag.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;

class InsertInAppQuery extends QueryRunnable<Boolean> {
        private final IdContainer container;
        private final CurrentTimeProvider currentTimeProvider;
        private final boolean displayed;

        public InsertInAppQuery(final DaoProvider daoProvider,
                                final Callback<Boolean> callback,
                                final CurrentTimeProvider currentTimeProvider,
                                final IdContainer container,
                                final boolean displayed) {
            super(daoProvider, callback);
            this.currentTimeProvider = currentTimeProvider;
            this.container = container;
            this.displayed = displayed;
        }

        @Override
        public Boolean getOnFailedResult() {
            return false;
        }

        @Override
        public Boolean query(final DaoProvider daoProvider) {
            // Unlike the bulk insert, this dereferences the time provider without a null check, so
            // the provider must be non-null here.
            final InAppEntity inAppEntity = new InAppEntity(
                    container.getItemId(),
                    new Date(currentTimeProvider.getTimeInMillis()),
                    container.getSessionId(),
                    container.getDeviceId(),
                    container.getCustomerId(),
                    displayed
            );
            // The DAO's return value is compared with -1. Exactly -1 gives false, the same value
            // getOnFailedResult supplies; any other value gives true.
            return daoProvider.getInAppDao().insertOrReplace(inAppEntity) != -1;
        }
    }
