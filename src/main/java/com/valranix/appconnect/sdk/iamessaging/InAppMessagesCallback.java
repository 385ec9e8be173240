/*
 * Handles the in-app message fetch result. On success it logs the message count, hands the
 * response to the manager and starts loading custom content. Server and connection errors are only
 * logged.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.List;

final class InAppMessagesCallback extends AppConnectCallBack {

    final InAppMessagingManager client;

    public InAppMessagesCallback(InAppMessagingManager client, ConnectTaggedLog logger) {
        super(logger);
        this.client = client;
    }

    @Override
    public final void onResponse(BaseResponseModel baseResponseModel) {
        // The cast requires an InAppMessagingResponseModel; any other response type throws
        // ClassCastException.
        InAppMessagingResponseModel response = (InAppMessagingResponseModel) baseResponseModel;
        List<InAppMessage> messages = response.getMessages();
        // A null message list is logged as zero messages.
        int messageCount = messages == null ? 0 : messages.size();

        ((InAppMessagingDependencies) InAppMessagingManager.getDependencies(client))
                .getLog()
                .debug("Fetched " + messageCount + " in-app message(s)");

        // handleResponse runs before loadCustomContent, so the manager already holds the new
        // response when content loading starts.
        InAppMessagingManager.handleResponse(client, response);
        // The flag is true only for a non-empty fetched list, whereas the refresh in
        // MessageListUpdateSubscriber always passes false.
        InAppMessagingManager.loadCustomContent(client,
                messages,
                !CollectionUtil.isEmpty(messages));
    }

    /**
     * Neither error path retries or changes the manager's state.
     */
    @Override
    public final void onErrorResponse(AppConnectServerError appConnectServerError) {
        ((InAppMessagingDependencies) InAppMessagingManager.getDependencies(client)).getLog()
                .error("Failed to fetch in-app messages", appConnectServerError);
    }

    @Override
    public final void onErrorResponse(AppConnectNetworkConnectionError appConnectNetworkConnectionError) {
        ((InAppMessagingDependencies) InAppMessagingManager.getDependencies(client)).getLog()
                .error("Failed to fetch in-app messages", appConnectNetworkConnectionError);
    }
}
