/*
 * Queued command that reports a replenishment result for a token to CMS-D. Callers set the public
 * fields, then execute builds a NotifyReplenishResultRequest, encrypts it through the base class
 * and sends it. Success is reported through the sessionStore's onMessage with the token id. Final
 * failures go to onEventsSent together with the replenished items; cancellation sends no
 * notification.
 */
package wallet.cmsd;

import api.ReplenishItem;
import pools.ConfigSource;
import app.logging.AppLog;
import app.masterpass.ui.CardActionsHandler;
import app.registration.CompleteRegistrationCallback;
import app.request.queue.CommandStatus;
import app.request.queue.NextAction;
import app.request.queue.ResultAction;
import com.pelvinex.api.implementation.j_2;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.request.NotifyReplenishResultRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.exception.RemoteManagementException;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;
import inflate.BindingInflater;
import model2.CryptoProvider;
import push.PushSessionManager;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class NotifyReplenishResultCommand extends CmsDRequestBase<CmsDBaseResponse> {
    public String tokenId;
    /**
     * Not part of the request body; it is only handed back to the listener when the command fails
     * for good.
     */
    public ArrayList<ReplenishItem> replenishedItems;
    public String resultCode;
    public String resultDescription;
    /**
     * Passed into the request along with the result code and description.
     */
    public String sessionId;

    public NotifyReplenishResultCommand(String walletId, ConfigSource config, CryptoProvider cryptoProvider,
                                        CompleteRegistrationCallback sessionStore, BindingInflater deviceServices,
                                        PushSessionManager commandContext, j_2 endpoints, CardActionsHandler queueConfig) {
        super(walletId, config, cryptoProvider, sessionStore, deviceServices, commandContext, endpoints, queueConfig);
    }

    @Override
    public final void execute() {
        // Every exception from building or sending ends the command with REMOVE_FROM_QUEUE and
        // notifies onEventsSent.
        NextAction nextAction = NextAction.REMOVE_FROM_QUEUE;

        try {
            NotifyReplenishResultRequest request = new NotifyReplenishResultRequest(this.tokenId, this.walletId, this.resultCode, this.resultDescription, this.sessionId);
            AppLog.logger.log(request.toString());
            CmsDRequest cmsDRequest = this.buildEncryptedRequest(request.buildAsJson());
            String jsonRequest = cmsDRequest.buildAsJson();
            this.send(jsonRequest);
        } catch (HttpException e) {
            this.onFailure(nextAction, "SDK_COMMUNICATION_ERROR", "Failed to execute Notify Replenish Result HTTP request", e);
        } catch (GeneralSecurityException e) {
            this.onFailure(nextAction, "SDK_CRYPTO_OPERATION_FAILED", "Failed to execute Notify Replenish Result command", e);
        } catch (RemoteManagementException e) {
            // Passes the exception's own two fields through as the error code and message.
            this.onFailure(nextAction, e.a, e.b, e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Never equal to anything, so no replenish notification is treated as a duplicate.
        return false;
    }

    @Override
    public final void cancel() {
        // Only marks the command canceled and removes it; no listener is called.
        this.status = CommandStatus.CANCELED;
        this.nextAction = NextAction.REMOVE_FROM_QUEUE;
    }

    @Override
    public final void onFailure(NextAction action, String errorCode, String errorMessage, Exception exception) {
        this.errorCode = errorCode;
        this.status = CommandStatus.FAILED;
        this.nextAction = action;
        // Retries and queue stops stay silent; only a final failure passes the token, items, code,
        // message and exception to the listener.
        if (action == NextAction.REMOVE_FROM_QUEUE) {
            this.commandContext.sessionStore.onEventsSent(this.tokenId, this.replenishedItems, errorCode, errorMessage, exception);
        }
    }

    @Override
    public final void onSuccess(CmsDBaseResponse response) {
        this.status = CommandStatus.SUCCESS;
        this.resultAction = ResultAction.REMOVE_FROM_QUEUE;
        // Reports success by token id alone; the response, possibly null, is not read.
        this.commandContext.sessionStore.onMessage(this.tokenId);
    }

    @Override
    public final String getEndpointUrl() {
        // Appends the replenish-result path to the base URL from endpoints.b().
        return this.endpoints.b() + "/paymentapp/1/0/notifyReplenishResult";
    }

    @Override
    public final CmsDBaseResponse parseResponse(byte[] encodedResp) {
        return CmsDBaseResponse.valueOf(encodedResp);
    }
}
