/*
 * Handles the reply to a fetch of action based pushes, reaching the manager's logger, time
 * provider, database and registration only through its static accessors. On success it stores the
 * global capping, drops job info records older than the cap duration, refreshes registration with
 * the received pushes, then wipes and refills the message table and updates event subscriptions
 * from the same list. Network and server errors are only logged, so stored data stays as it was.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.List;

final class ActionBasedFetchCallback extends AppConnectCallBack {

    private final ActionBasedNotificationManager manager;

    public ActionBasedFetchCallback(ActionBasedNotificationManager manager, ConnectTaggedLog logger) {
        super(logger);
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(final AppConnectNetworkConnectionError error) {
        ActionBasedNotificationManager.getLogger(manager).error("An error occurred fetching action based pushes", error);
    }

    @Override
    public void onResponse(final BaseResponseModel response) {

        // The cast throws ClassCastException if this callback is used for a request whose response
        // is a different model.
        final ActionBasedResponseModel actionBasedResponseModel = (ActionBasedResponseModel) response;

        ActionBasedNotificationManager.getLogger(manager).debug("Response received successfully. All entries in db will be replaced.");

        ActionBasedNotificationManager.setGlobalCapping(manager, actionBasedResponseModel.getGlobalCapping());

        // Job info records older than the capping duration are removed.
        long currentTime = ActionBasedNotificationManager.getTimeProvider(manager).getTimeInMillis() - ActionBasedNotificationManager.getCapDurationMillis();

        ActionBasedNotificationManager.getNotificationDbi(manager).deleteJobInfoRecords(currentTime, null);

        // refresh the notifications
        ActionBasedNotificationManager.updateActionBasedRegistration(manager, actionBasedResponseModel.getPushes());

        // delete all messages
        ActionBasedNotificationManager.getNotificationDbi(manager).deleteMessages(null);

        List<ActionBasedMessage> messages = actionBasedResponseModel.getPushes();
        // With no pushes the table stays empty and event subscriptions are not updated.
        if (!CollectionUtil.isEmpty(messages)) {
            for (ActionBasedMessage pushMessage : messages) {
                ActionBasedNotificationManager.getNotificationDbi(manager).insertMessage(pushMessage, null);
            }

            ActionBasedNotificationManager.updateEventSubscriptions(manager, messages);
        }
    }

    @Override
    public void onErrorResponse(final AppConnectServerError error) {
        ActionBasedNotificationManager.getLogger(manager).error("An error occurred fetching action based pushes", error);
    }
}
