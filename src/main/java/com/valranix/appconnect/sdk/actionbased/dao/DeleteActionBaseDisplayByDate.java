/*
 * Query that deletes display records older than a given date on a database executor. It yields
 * true when the delete returns and supplies false as its failure result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

public class DeleteActionBaseDisplayByDate extends QueryRunnable<Boolean> {

    /**
     * The cutoff handed to deleteRecordsOlderThanCapDate; records older than it are removed.
     */
    private final Date date;

    public DeleteActionBaseDisplayByDate(final DaoProvider availableRulesCallback,
                                         final Callback<Boolean> callback,
                                         final Date date) {
        super(availableRulesCallback, callback);
        this.date = date;
    }

    @Override
    public Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        daoProvider.getActionBasedDisplayInfoRoomDao()
                .deleteRecordsOlderThanCapDate(this.date);

        return true;
    }
}
