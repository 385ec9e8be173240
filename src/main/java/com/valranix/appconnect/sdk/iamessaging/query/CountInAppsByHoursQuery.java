/*
 * Counts stored in-app records inside a capping window measured in hours. The window starts at
 * DateTimeUtil.floorDateToHour of the provider's time, moved back hours-1 hours, and ends at the
 * provider's time. The DAO returns the matching entity IDs and the query reports how many there
 * are, or -1 when hours is below 1.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Calendar;
import java.util.List;

class CountInAppsByHoursQuery extends QueryRunnable<Integer> {
        private final CurrentTimeProvider currentTimeProvider;
        private final int hours;
        private final String deviceId;
        private final String customerId;
        private final boolean displayed;
        private final String itemId;

        public CountInAppsByHoursQuery(
                final DaoProvider daoProvider,
                final Callback<Integer> callback,
                final int hours,
                final CurrentTimeProvider currentTimeProvider,
                final IdContainer container,
                final boolean displayed) {
            super(daoProvider, callback);
            this.currentTimeProvider = currentTimeProvider;
            this.hours = hours;
            this.deviceId = container.getDeviceId();
            this.customerId = container.getCustomerId();
            this.displayed = displayed;
            this.itemId = container.getItemId();
        }

        @Override
        public Integer getOnFailedResult() {
            // -1 is also the result for an hours value below 1.
            return -1;
        }

        @Override
        public Integer query(final DaoProvider daoProvider) {
            final Calendar currentTime = Calendar.getInstance();
            // The provider is read twice: once here for the end of the window, and again below for
            // its start.
            currentTime.setTimeInMillis(currentTimeProvider.getTimeInMillis());

            final Calendar beginningTime = Calendar.getInstance();

            beginningTime.setTimeInMillis(DateTimeUtil.floorDateToHour(currentTimeProvider.getTimeInMillis()));

            int size = -1;
            if (hours >= 1) {
                // Example: hours = 3 steps back 2 hours. If the floored value is the start of the
                // current hour, the window spans that hour and the two before it, up to now.
                beginningTime.add(Calendar.HOUR_OF_DAY, -(hours - 1));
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
