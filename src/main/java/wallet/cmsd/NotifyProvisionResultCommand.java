/*
 * Queued command that reports the outcome of token provisioning to CMS-D. Callers set the public
 * fields before execute, which builds a NotifyProvisionRequest, encrypts it through the base class
 * and sends it. Final failures and cancellations go to the sessionStore's onErrorLogged with the
 * token id. On success, a pending profile update held in the PushSessionManager is delivered and
 * then cleared.
 */
package wallet.cmsd;

import android.text.TextUtils;

import pools.ConfigSource;
import app.logging.AppLog;
import app.masterpass.ui.CardActionsHandler;
import app.registration.CompleteRegistrationCallback;
import app.request.queue.CommandStatus;
import app.request.queue.NextAction;
import app.request.queue.ResultAction;
import com.pelvinex.api.implementation.j_2;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.request.NotifyProvisionRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.exception.RemoteManagementException;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;
import inflate.BindingInflater;
import model2.CryptoProvider;
import push.PushSessionManager;

import java.security.GeneralSecurityException;

public final class NotifyProvisionResultCommand extends CmsDRequestBase<CmsDBaseResponse> {
    /**
     * Mutable and null until set. They are read only when execute builds the request and, for
     * tokenId, in the callbacks.
     */
    public String tokenId;
    public String referenceId;
    public String resultCode;
    public String resultDescription;

    public NotifyProvisionResultCommand(String walletId, ConfigSource config, CryptoProvider cryptoProvider,
                                        CompleteRegistrationCallback sessionStore, BindingInflater deviceServices,
                                        PushSessionManager commandContext, j_2 endpoints, CardActionsHandler queueConfig) {
        super(walletId, config, cryptoProvider, sessionStore, deviceServices, commandContext, endpoints, queueConfig);
    }

    @Override
    public final void execute() {
        // Every exception from building or sending ends the command with REMOVE_FROM_QUEUE, so
        // onErrorLogged hears each such failure.
        NextAction nextAction = NextAction.REMOVE_FROM_QUEUE;

        try {
            NotifyProvisionRequest request = new NotifyProvisionRequest(this.tokenId, this.walletId, this.referenceId, this.resultCode, this.resultDescription);
            AppLog.logger.log(request.toString());
            CmsDRequest cmsDRequest = this.buildEncryptedRequest(request.buildAsJson());
            String jsonRequest = cmsDRequest.buildAsJson();
            this.send(jsonRequest);
        } catch (HttpException e) {
            this.onFailure(nextAction, "SDK_COMMUNICATION_ERROR", "Failed to execute Notify Provision Result HTTP request", e);
        } catch (GeneralSecurityException e) {
            this.onFailure(nextAction, "SDK_CRYPTO_OPERATION_FAILED", "Failed to execute Notify Provision Result command", e);
        } catch (RemoteManagementException e) {
            // Passes the exception's own two fields through as the error code and message.
            this.onFailure(nextAction, e.a, e.b, e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Never equal to anything, itself included, so no notification is treated as a duplicate
        // of another.
        return false;
    }

    @Override
    public final void cancel() {
        // Unlike a delete, cancellation always notifies the listener, whatever the current status.
        this.status = CommandStatus.CANCELED;
        this.commandContext.sessionStore.onErrorLogged(this.tokenId, "CANCELED", "Notify Provisioning Result command cancelled or Could not get a valid session from CMS-D", null);
        this.nextAction = NextAction.REMOVE_FROM_QUEUE;
    }

    @Override
    public final void onFailure(NextAction action, String errorCode, String errorMessage, Exception exception) {
        this.errorCode = errorCode;
        this.status = CommandStatus.FAILED;
        this.nextAction = action;
        // Only a final failure is logged. The exception is not forwarded; null is passed in its
        // place.
        if (action == NextAction.REMOVE_FROM_QUEUE) {
            this.commandContext.sessionStore.onErrorLogged(this.tokenId, errorCode, errorMessage, null);
        }
    }

    @Override
    public final void onSuccess(CmsDBaseResponse response) {
        this.status = CommandStatus.SUCCESS;
        this.resultAction = ResultAction.REMOVE_FROM_QUEUE;
        PushSessionManager push = this.commandContext;
        // Uses the PushSessionManager's referenceId, not this command's referenceId field; it
        // notifies only when that value is non-empty and a listener is present.
        if (!TextUtils.isEmpty(push.referenceId) && push.listener != null) {
            push.sessionStore.onProfileUpdated(push.listener, push.referenceId);
        }

        // Cleared even when no notification was sent, so a pending reference is delivered at most
        // once.
        push.referenceId = null;
    }

    @Override
    public final String getEndpointUrl() {
        // Appends the provisioning-result path to the base URL from endpoints.b().
        return this.endpoints.b() + "/paymentapp/1/0/notifyProvisioningResult";
    }

    @Override
    public final CmsDBaseResponse parseResponse(byte[] encodedResp) {
        return CmsDBaseResponse.valueOf(encodedResp);
    }
}
