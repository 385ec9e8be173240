package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class DeleteByPrimaryKeysRunnable
        extends QueryRunnable<Boolean> {

    /**
     * Primary keys.
     */
    private final List<Long> primaryKeys;

    /**
     * Creates a new {@link DeleteByPrimaryKeysRunnable} instance with given parameters.
     *
     * @param daoProvider {@link DaoProvider} instance.
     * @param callback    {@link Callback} instance where the result will be passed.
     * @param primaryKeys Primary keys.
     */
    public DeleteByPrimaryKeysRunnable(final DaoProvider daoProvider,
                                       final Callback<Boolean> callback,
                                       final List<Long> primaryKeys) {
        super(daoProvider,
                callback);
        this.primaryKeys = primaryKeys;
    }

    @Override
    public final Boolean getOnFailedResult() {
        // False is the only value the callback can receive for a failed delete.
        return false;
    }

    /**
     * Returns true whenever deleteById returns, whatever number of rows it removed. Keys that
     * match no row still give true.
     */
    @Override
    public final Boolean query(final DaoProvider daoProvider) {
        daoProvider.getInboxRoomDao().deleteById(primaryKeys);
        return true;
    }
}
