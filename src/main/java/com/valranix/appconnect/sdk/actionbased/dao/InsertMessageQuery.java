/*
 * Serializes an ActionBasedMessage to JSON and stores it as a row keyed by its push id using
 * insertOrReplace. The result is false when serialization gives null or when the failure fallback
 * applies, and true once the write call returns.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.db.ActionBasedMessageEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

final class InsertMessageQuery extends QueryRunnable<Boolean> {

    private final ActionBasedMessage message;

    public InsertMessageQuery(DaoProvider daoProvider,
                              Callback<Boolean> callback,
                              ActionBasedMessage message) {
        super(daoProvider, callback);
        this.message = message;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public final Boolean query(DaoProvider daoProvider) {
        final ActionBasedMessage actionBasedMessage = this.message;
        final String json = AppConnectJsonConverter.getInstance().toJson(actionBasedMessage);

        // A null JSON string means no entity is built, nothing is written and the result is false.
        final ActionBasedMessageEntity actionBasedMessageEntity =
                json == null ? null :
                        new ActionBasedMessageEntity(actionBasedMessage.getPushId(), json);

        final Boolean result;
        if (actionBasedMessageEntity == null) {
            result = false;
        } else {
            // As in the job insert, the DAO return value is not checked, so true means only that
            // the write call returned.
            daoProvider.getActionBasedMessageRoomDao().insertOrReplace(actionBasedMessageEntity);
            result = true;
        }

        return result;
    }
}
