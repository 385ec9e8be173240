/*
 * Fetches in-app entities for one entity ID, capped at limit. Both values go straight to the DAO's
 * getInAppEntityById, and its array is returned as is.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Runnable for getting displayed in apps by id.
 */
public class GetDisplayedInAppByIdQuery extends QueryRunnable<InAppEntity[]> {

        private final String entityId;
        private final int limit;

        public GetDisplayedInAppByIdQuery(final DaoProvider daoProvider,
                                          final Callback<InAppEntity[]> callback,
                                          final String entityId,
                                          final int limit) {
            super(daoProvider, callback);
            this.entityId = entityId;
            this.limit = limit;
        }

        @Override
        public InAppEntity[] getOnFailedResult() {
            // The failure result is null rather than an empty array, so callbacks must check for
            // null before reading the entities.
            return null;
        }

        @Override
        public InAppEntity[] query(DaoProvider daoProvider) {
            return daoProvider.getInAppDao().getInAppEntityById(entityId, limit);
        }
    }
