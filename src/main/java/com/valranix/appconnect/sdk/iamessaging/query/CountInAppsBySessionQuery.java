/*
 * Counts stored in-app records that belong to the sessions at the tail of the list, using at most
 * ten of the last session IDs. It returns the size of the entity list the DAO gives back for those
 * IDs.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;

import java.util.LinkedList;
import java.util.List;

class CountInAppsBySessionQuery extends QueryRunnable<Integer> {
        private final LinkedList<String> sessionIds;
        private final String deviceId;
        private final String customerId;
        private final boolean displayed;
        private final String itemId;


        /**
         * Not final, because query clamps it in place.
         */
        private int count;

        public CountInAppsBySessionQuery(
                final DaoProvider daoProvider,
                final Callback<Integer> callback,
                final int count,
                final LinkedList<String> sessionIds,
                final IdContainer container,
                final boolean displayed) {
            super(daoProvider, callback);
            this.sessionIds = sessionIds;
            this.count = count;
            this.deviceId = container.getDeviceId();
            this.customerId = container.getCustomerId();
            this.displayed = displayed;
            this.itemId = container.getItemId();
        }

        @Override
        public Integer getOnFailedResult() {
            return -1;
        }

        @Override
        public Integer query(final DaoProvider daoProvider) {
            if (count > 10) {
                count = 10;
            }

            if (sessionIds.size() < count) {
                count = sessionIds.size();
            }

            // count is clamped to 10 and then to the list length before slicing. With count = 15
            // and 4 IDs, count becomes 4 and the slice is subList(0, 4). With count = 3 and 20
            // IDs, the slice is subList(17, 20), the last three. A negative count puts the start
            // past the end, and subList rejects that with an exception.
            List<String> subSessionIds =
                    sessionIds.subList(sessionIds.size() - count, sessionIds.size());
            return daoProvider.getInAppDao().getInAppEntityBySessionId(
                    subSessionIds,
                    deviceId,
                    customerId,
                    displayed,
                    itemId
            ).size();
        }
    }
