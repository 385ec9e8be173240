/*
 * Queued command that asks CMS-D to delete a token for a wallet. execute builds a
 * DeleteTokenRequest from the wallet id, token id and token array, encrypts it through the base
 * class and sends it. Results are reported to the PushSessionManager's sessionStore: onResponse on
 * success, and onPayloadFailed for final failures and cancellations, with the token id and count.
 * Commands for the same token, ignoring letter case, compare equal.
 */
package wallet.cmsd;

import api.CardStatusSource;
import pools.ConfigSource;
import app.logging.AppLog;
import app.masterpass.ui.CardActionsHandler;
import app.registration.CompleteRegistrationCallback;
import app.request.queue.CommandStatus;
import app.request.queue.NextAction;
import app.request.queue.ResultAction;
import com.pelvinex.api.implementation.j_2;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.request.DeleteTokenRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.exception.RemoteManagementException;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;
import inflate.BindingInflater;
import model2.CryptoProvider;
import push.PushSessionManager;

import java.security.GeneralSecurityException;

public final class DeleteTokenCommand extends CmsDRequestBase<CmsDBaseResponse> {
    public final String tokenId;
    public final int tokenCount;
    /**
     * Sent in the request body together with tokenId.
     */
    public final CardStatusSource[] tokens;
    public final String requestWalletId;

    public DeleteTokenCommand(String walletId, ConfigSource config, CryptoProvider cryptoProvider,
                              CompleteRegistrationCallback sessionStore, BindingInflater deviceServices,
                              PushSessionManager commandContext, j_2 endpoints, String tokenId, int tokenCount,
                              CardStatusSource[] tokens, CardActionsHandler queueConfig) {
        super(walletId, config, cryptoProvider, sessionStore, deviceServices, commandContext, endpoints, queueConfig);
        this.tokenId = tokenId;
        this.tokenCount = tokenCount;
        this.tokens = tokens;
        this.requestWalletId = walletId;
    }

    @Override
    public final void execute() {
        // Every exception from building or sending ends the command with REMOVE_FROM_QUEUE, so the
        // listener always hears the failure.
        NextAction nextAction = NextAction.REMOVE_FROM_QUEUE;

        try {
            this.status = CommandStatus.EXECUTING;
            DeleteTokenRequest request = new DeleteTokenRequest(this.requestWalletId, this.tokenId, this.tokens);
            AppLog.logger.log(request.toString());
            CmsDRequest cmsDRequest = this.buildEncryptedRequest(request.buildAsJson());
            String jsonRequest = cmsDRequest.buildAsJson();
            this.send(jsonRequest);
        } catch (HttpException e) {
            this.onFailure(nextAction, "SDK_COMMUNICATION_ERROR", "Failed to execute Delete Token HTTP request", e);
        } catch (GeneralSecurityException e) {
            this.onFailure(nextAction, "SDK_CRYPTO_OPERATION_FAILED", "Failed to execute set Delete Token command", e);
        } catch (RemoteManagementException e) {
            // Passes the exception's own two fields through as the error code and message.
            this.onFailure(nextAction, e.a, e.b, e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares tokenId case-insensitively; any object that is not a DeleteTokenCommand is
        // unequal.
        return obj instanceof DeleteTokenCommand ? ((DeleteTokenCommand) obj).tokenId.equalsIgnoreCase(this.tokenId) : false;
    }

    @Override
    public final void cancel() {
        // For ALREADY_IN_PROCESS and DUPLICATE, only the listener is told; status and nextAction
        // are left unchanged. Any other status marks the command canceled and removes it.
        if (this.status == CommandStatus.ALREADY_IN_PROCESS) {
            this.commandContext.sessionStore.onPayloadFailed(this.tokenId, this.tokenCount, this.getWalletId(), "CANCELED", "Another request is already in process", null);
        } else if (this.status == CommandStatus.DUPLICATE) {
            this.commandContext.sessionStore.onPayloadFailed(this.tokenId, this.tokenCount, this.getWalletId(), "CANCELED", "Duplicate Request", null);
        } else {
            this.status = CommandStatus.CANCELED;
            this.commandContext.sessionStore.onPayloadFailed(this.tokenId, this.tokenCount, this.getWalletId(), "CANCELED", "Delete Token command cancelled or Could not get a valid session from CMS-D", null);
            this.nextAction = NextAction.REMOVE_FROM_QUEUE;
        }
    }

    @Override
    public final void onFailure(NextAction action, String errorCode, String errorMessage, Exception exception) {
        this.errorCode = errorCode;
        this.status = CommandStatus.FAILED;
        this.nextAction = action;
        // RETRY and STOP_PROCESSING_QUEUE do not notify the listener, so it hears only about
        // failures that end the command.
        if (action == NextAction.REMOVE_FROM_QUEUE) {
            this.commandContext.sessionStore.onPayloadFailed(this.tokenId, this.tokenCount, this.getWalletId(), errorCode, errorMessage, exception);
        }
    }

    @Override
    public final void onSuccess(CmsDBaseResponse response) {
        this.status = CommandStatus.SUCCESS;
        this.resultAction = ResultAction.REMOVE_FROM_QUEUE;
        this.commandContext.sessionStore.onResponse(this.tokenId, this.getWalletId());
    }

    @Override
    public final String getEndpointUrl() {
        // Appends a fixed delete path to the base URL from endpoints.b().
        return this.endpoints.b() + "/paymentapp/1/0/delete";
    }

    @Override
    public final CmsDBaseResponse parseResponse(byte[] encodedResp) {
        return CmsDBaseResponse.valueOf(encodedResp);
    }
}
