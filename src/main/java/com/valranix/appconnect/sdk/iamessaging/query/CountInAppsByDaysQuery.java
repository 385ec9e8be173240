/*
 * Counts stored in-app records inside a capping window of whole calendar days. The window ends now
 * and starts at local midnight, days-1 days back. It fetches the matching entity IDs from the
 * in-app DAO and returns how many came back. The count is the query result that QueryRunnable
 * works with, along with the callback given at construction.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;

class CountInAppsByDaysQuery extends QueryRunnable<Integer> {
        private final CurrentTimeProvider currentTimeProvider;
        private final int days;
        private final String deviceId;
        private final String customerId;
        private final boolean displayed;
        private final String itemId;

        public CountInAppsByDaysQuery(
                final DaoProvider daoProvider,
                final Callback<Integer> callback,
                final int days,
                final CurrentTimeProvider currentTimeProvider,
                final IdContainer container,
                final boolean displayed) {
            super(daoProvider, callback);
            this.currentTimeProvider = currentTimeProvider;
            this.days = days;
            // The identifiers are copied out of the container at construction, so later changes to
            // the container don't affect this query.
            this.deviceId = container.getDeviceId();
            this.customerId = container.getCustomerId();
            this.displayed = displayed;
            this.itemId = container.getItemId();
        }

        @Override
        public Integer getOnFailedResult() {
            // -1 is also what query returns when days is below 1, so a caller can't tell that case
            // from a failure.
            return -1;
        }

        @Override
        public Integer query(final DaoProvider daoProvider) {
            final Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeInMillis(currentTimeProvider.getTimeInMillis());

            final Calendar beginningTime = Calendar.getInstance();
            // Rebuilds today's date at 00:00:00 in the default time zone, using the provider's
            // time instead of the device clock.
            beginningTime.set(currentTime.get(Calendar.YEAR),
                    currentTime.get(Calendar.MONTH),
                    currentTime.get(Calendar.DAY_OF_MONTH),
                    0,
                    0,
                    0
            );
            // set(year, …, second) keeps the milliseconds from getInstance's own clock reading, so
            // they have to be cleared explicitly.
            beginningTime.set(Calendar.MILLISECOND, 0);

            int size = -1;
            if (days >= 1) {
                // Example: days = 3 moves midnight back 2 days, so the window covers today and the
                // two previous calendar days, up to now.
                beginningTime.add(Calendar.DATE, -(days - 1));
                final List<String> idList = daoProvider.getInAppDao().getInAppEntityIdsByDate(
                        beginningTime.getTime(),
                        currentTime.getTime(),
                        deviceId,
                        customerId,
                        displayed,
                        itemId
                );
                size = idList.size();
            }
            return size;
        }
    }
