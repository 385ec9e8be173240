/*
 * Query that deletes job-info records for a list of push message ids in a single DAO call. It
 * yields true on return and supplies false as its failure result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class DeleteJobInfoByPushIds extends QueryRunnable {

    /**
     * Handed whole to deleteByPushMessageId; ActionBasedDao passes the list it receives as jobIds
     * here.
     */
    private final List<String> pushMessageIds;

    public DeleteJobInfoByPushIds(final DaoProvider availableRulesCallback,
                                  final Callback<Boolean> callback,
                                  final List<String> pushMessageIds) {
        super(availableRulesCallback, callback);
        this.pushMessageIds = pushMessageIds;
    }


    @Override
    public final Object getOnFailedResult() {
        return false;
    }

    @Override
    public final Object query(final DaoProvider daoProvider) {
        daoProvider.getActionBasedJobInfoRoomDao()
                .deleteByPushMessageId(this.pushMessageIds);

        return true;
    }
}
