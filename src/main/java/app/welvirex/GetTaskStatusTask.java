package app.welvirex;

import operations.RemoteOperation;

import net.HttpMethod;

import app.date.Preconditions;

import app.remote.TagSetCallback;
import app.remote.TokenRemoteRequest;

import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;

import app.remote.session2.SdkComponents;

import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.a.processQrcTransaction;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.GetTaskStatusRequestEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.GetTaskStatusResponseEncrypted;

import http.BaseConnection;

import java.security.GeneralSecurityException;

/**
 * Asks CMS-D for the status of an earlier task. Reports the status, or any failure, to the
 * listener as a TokenRemoteRequest that carries the request ID.
 */
public final class GetTaskStatusTask
extends RemoteManagementTask {

    @Override
    public final void execute() {
        RemoteOperation remoteOperation = RemoteOperation.GET_TASK_STATUS;
        // Get the ID and listener to pass on if errors occur
        ListenerHolder listenerHolder = this.listener;
        String string = this.requestId;
        try {
            // Build the CMS-D API request
            CmsDApiRequest cmsDApiRequest = this.buildRequest();
            remoteOperation.toString();
            String string2 = this.baseUrl;
            BaseConnection.Response2 response = this.context.keyStore.execute(HttpMethod.POST, string2, cmsDApiRequest.buildAsJson(), this.headers);
            if (!RemoteManagementTask.isSuccessful(response)) {
                // Not expected to return for an unsuccessful response
                this.handleErrorResponse(response);
                // If handleErrorResponse ever returns, throw null raises a NullPointerException.
                // Only the final Throwable clause catches it, and that clause rethrows it.
                throw null;
            }
            if (!RemoteManagementTask.isEmptyBody(response)) {
                // Decrypt the CMS-D response
                byte[] arrby = this.decryptResponse(response.body);
                // Fail if the decrypted response is null
                Preconditions.checkNotNull(arrby);
                GetTaskStatusResponseEncrypted getTaskStatusResponseEncrypted = GetTaskStatusResponseEncrypted.valueOf(arrby);
                if (!getTaskStatusResponseEncrypted.isSuccess()) {
                    // Throw an error if CMS-D has returned one
                    throw new RemoteManagementException(getTaskStatusResponseEncrypted.getErrorDescription(), getTaskStatusResponseEncrypted.getErrorCode());
                }
                // Read the task status
                String string3 = getTaskStatusResponseEncrypted.getStatus();
                // Wrap the data in an object to send to the Remote Manager calling class
                TokenRemoteRequest tokenRemoteRequest = new TokenRemoteRequest(null, string);
                // The status string travels in the token field. The first constructor argument is
                // null on every path in this task.
                tokenRemoteRequest.token = string3;
                // Wrap the data in a callback for the listener
                TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, tokenRemoteRequest);
                ((RemoteManagementListener) listenerHolder).onSuccess(tagSetCallback);
            } else {
                // An error has occurred - format it as a remote request
                TokenRemoteRequest tokenRemoteRequest = new TokenRemoteRequest(null, string, "SDK_COMMUNICATION_ERROR", "CMS-D response data is empty.");
                TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, tokenRemoteRequest);
                // Pass the operation, error and retry delay to the listener
                ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            }
            return;
        } catch (GeneralSecurityException generalSecurityException) {
            // Any GeneralSecurityException from the try block lands here, not only one from
            // building the request. The cause is kept in handler for the listener.
            TokenRemoteRequest tokenRemoteRequest = new TokenRemoteRequest(null, string, "SDK_CRYPTOGRAPHY_ERROR", "Failed to encrypt request for CMS-D.");
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, tokenRemoteRequest);
            tagSetCallback.handler = generalSecurityException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (HttpException httpException) {
            // An error has occurred - format it as a remote request
            TokenRemoteRequest tokenRemoteRequest = new TokenRemoteRequest(null, string, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, tokenRemoteRequest);
            tagSetCallback.handler = httpException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;

        } catch (RemoteManagementException remoteManagementException) {
            // Failed CMS-D replies thrown above are reported here with the exception's own fields.
            TokenRemoteRequest tokenRemoteRequest = new TokenRemoteRequest(null, string, remoteManagementException.a, remoteManagementException.b);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, tokenRemoteRequest);
            tagSetCallback.handler = remoteManagementException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (Throwable throwable) {
            // Unchecked exceptions reach the caller without any listener callback. This includes a
            // ClassCastException from a dsrpRequest of the wrong type.
            throw throwable;
        }
    }

    public final CmsDApiRequest buildRequest() throws GeneralSecurityException {
        // Precondition: dsrpRequest must be a processQrcTransaction. Its b() value goes into the
        // encrypted request after the request ID.
        processQrcTransaction transaction = (processQrcTransaction) this.dsrpRequest;
        // Build a signed request around an encrypted remote command request object
        return this.buildSignedRequest(this.encryptRequest(new GetTaskStatusRequestEncrypted(requestId, transaction.b()).buildAsJson()));
    }

    public GetTaskStatusTask(SdkComponents sdkComponents, RemoteSession remoteSession, String string, processDsrp dsrpRequest, ListenerHolder listener) {
        super(sdkComponents, remoteSession, string, dsrpRequest, listener);
    }
}
