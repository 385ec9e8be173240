/*
 * Counts stored in-app records in a sliding window covering the last minutes minutes. The window
 * runs from exactly minutes*60000 ms before the provider's time up to that time. It fetches the
 * matching entity IDs from the DAO and returns their count.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Date;
import java.util.List;

class CountInAppsByMinutesQuery extends QueryRunnable<Integer> {
        private final CurrentTimeProvider currentTimeProvider;
        private final int minutes;
        private final String deviceId;
        private final String customerId;
        private final boolean displayed;
        private final String itemId;

        public CountInAppsByMinutesQuery(
                final DaoProvider daoProvider,
                final Callback<Integer> callback,
                final int minutes,
                final CurrentTimeProvider currentTimeProvider,
                final IdContainer container,
                final boolean displayed) {
            super(daoProvider, callback);
            this.currentTimeProvider = currentTimeProvider;
            this.minutes = minutes;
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
            final Date currentTime = new Date(currentTimeProvider.getTimeInMillis());
            // The 60000L literal makes the multiplication run in long, so large minute values
            // don't overflow int. For example, minutes = 5 starts the window 300000 ms before now.
            final Date beginningTime =
                    new Date(currentTimeProvider.getTimeInMillis() - minutes * 60000L);

            // Unlike the day and hour queries, there is no guard here. A minutes value of zero or
            // below still runs the query, with the start not before the end.
            final List<String> idList = daoProvider.getInAppDao().getInAppEntityIdsByDate(
                    beginningTime,
                    currentTime,
                    deviceId,
                    customerId,
                    displayed,
                    itemId
            );

            return idList.size();
        }
    }
