/*
 * Removes in-app records by passing a cap date to the DAO's deleteRecordsOlderThanCapDate on the
 * database executor.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

/**
 * Runnable for deleting in apps by date.
 */
public class DeleteInAppsByDate extends QueryRunnable<Boolean> {

        private final Date date;

        public DeleteInAppsByDate(
                final DaoProvider daoProvider,
                final Callback<Boolean> callback,
                final Date date) {
            super(daoProvider, callback);
            this.date = date;
        }

        @Override
        public Boolean getOnFailedResult() {
            return false;
        }

        @Override
        public Boolean query(final DaoProvider daoProvider) {
            daoProvider.getInAppDao().deleteRecordsOlderThanCapDate(date);
            // true only means the DAO call returned without throwing. false is the value that
            // getOnFailedResult supplies.
            return true;
        }
    }
