/*
 * Bulk-inserts one in-app record per IdContainer with a single DAO insertAll call. Each entity is
 * built from the container's item, session, device and customer IDs, with displayed always false.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

class InsertAllInAppsQuery extends QueryRunnable<Boolean> {
        private final List<IdContainer> idContainers;
        private final CurrentTimeProvider currentTimeProvider;

        public InsertAllInAppsQuery(final DaoProvider daoProvider,
                                    final Callback<Boolean> callback,
                                    final List<IdContainer> idContainers,
                                    final CurrentTimeProvider currentTimeProvider) {
            super(daoProvider, callback);
            this.idContainers = idContainers;
            this.currentTimeProvider = currentTimeProvider;
        }

        @Override
        public Boolean getOnFailedResult() {
            return false;
        }

        @Override
        public Boolean query(final DaoProvider daoProvider) {
            final LinkedList<InAppEntity> arrayList = new LinkedList<>();
            for (IdContainer container : idContainers) {
                final InAppEntity inAppEntity = new InAppEntity(container.getItemId(),
                        currentTimeProvider == null ? null : new Date(currentTimeProvider.getTimeInMillis()),
                        container.getSessionId(),
                        container.getDeviceId(),
                        container.getCustomerId(),
                        false);
                arrayList.add(inAppEntity);
            }
            // An empty container list still calls insertAll, with an empty list. true means that
            // call returned; false comes from getOnFailedResult.
            daoProvider.getInAppDao().insertAll(arrayList);
            return true;
        }
    }
