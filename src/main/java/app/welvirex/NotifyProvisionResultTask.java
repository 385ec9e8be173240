/*
 * Sends a provisioning-result notification to CMS-D and reports the outcome to the session
 * listener. The constructor extends the inherited base URL with the endpoint name. buildRequest
 * encrypts and then signs the notification fields. execute posts that request, decrypts the reply
 * and turns each outcome into a TagSetCallback for RemoteManagementListener.onSuccess or onError,
 * with every error carrying the request id and the inherited retryDelayMs.
 */
package app.welvirex;

import operations.RemoteOperation;

import net.HttpMethod;

import app.date.Preconditions;

import app.remote.RemoteRequest;
import app.remote.TagSetCallback;

import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;

import app.remote.session2.SdkComponents;

import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.onNotReceivedApduWithinTimeLimit;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiResponseEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.NotifyProvisionRequestEncrypted;

import http.BaseConnection;

import java.security.GeneralSecurityException;

public final class NotifyProvisionResultTask
extends RemoteManagementTask {
    public NotifyProvisionResultTask(SdkComponents sdkComponents, RemoteSession remoteSession, String string, processDsrp processDsrp, ListenerHolder listener) {
        super(sdkComponents, remoteSession, string, processDsrp, listener);
        // Appending here means execute posts to the endpoint name added to the inherited base URL;
        // the two strings are joined as is, with no separator added.
        this.baseUrl = this.baseUrl + "notifyProvisioningResult";
    }

    @Override
    public final void execute() {
        RemoteOperation remoteOperation = RemoteOperation.NOTIFY_PROVISION_RESULT;
        ListenerHolder listenerHolder = this.listener;
        String string = this.requestId;
        processDsrp request = this.dsrpRequest;
        // The cast sits outside the try, so a request of another type throws ClassCastException to
        // the caller and never reaches the listener.
        processDsrp notification = (onNotReceivedApduWithinTimeLimit) request;
        try {
            // A GeneralSecurityException from building the request is reported by the catch below
            // as SDK_CRYPTOGRAPHY_ERROR.
            CmsDApiRequest cmsDApiRequest = this.buildRequest();
            remoteOperation.toString();
            String string2 = this.baseUrl;
            // The JSON of the signed request is posted with the task's headers to the endpoint set
            // in the constructor.
            BaseConnection.Response2 response = this.context.keyStore.execute(HttpMethod.POST, string2, cmsDApiRequest.buildAsJson(), this.headers);
            // A successful HTTP status is handled by reading the reply. Any other status goes
            // through throwOnHttpError, whose error reaches the listener below.
            if (RemoteManagementTask.isSuccessful(response)) {
                if (!RemoteManagementTask.isEmptyBody(response)) {
                    byte[] arrby = this.decryptResponse(response.body);
                    // A null decryption result stops here, before it can be parsed.
                    Preconditions.checkNotNull(arrby);
                    CmsDApiResponseEncrypted responseEncrypted = CmsDApiResponseEncrypted.valueOf(arrby);
                    // A reply that decrypts but reports failure is thrown as
                    // RemoteManagementException, so the catch below delivers it to onError like
                    // any other CMS-D error.
                    if (responseEncrypted.isSuccess()) {
                        // The success payload pairs notification.a() with the request id; no other
                        // reply data is passed on.
                        RemoteRequest remoteRequest = new RemoteRequest(notification.a(), string);
                        TagSetCallback result = new TagSetCallback(remoteOperation, remoteRequest);
                        ((RemoteManagementListener)listenerHolder).onSuccess(result);
                    } else {
                        throw new RemoteManagementException(responseEncrypted.getErrorDescription(), responseEncrypted.getErrorCode());
                    }
                } else {
                    String errorMessage = "CMS-D response data is empty.";
                    // An empty body on a successful status is still reported as an error, not a
                    // success, so the listener can retry after retryDelayMs.
                    RemoteRequest remoteRequest = new RemoteRequest(request.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
                    TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, remoteRequest);
                    ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, retryDelayMs);
                }
            } else {
                this.throwOnHttpError(response);
            }
            return;
        } catch (GeneralSecurityException generalSecurityException) {
            String errorMessage = "Failed to encrypt request for CMS-D.";
            RemoteRequest remoteRequest = new RemoteRequest(request.a(), string, "SDK_CRYPTOGRAPHY_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, remoteRequest);
            // The original exception travels on the callback's handler field for the listener to
            // inspect.
            tagSetCallback.handler = generalSecurityException;
            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, retryDelayMs);
            return;
        } catch (HttpException httpException) {
            // An error has occurred - format it as a remote request
            String errorMessage = "Failed to execute HTTP request.";
            RemoteRequest remoteRequest = new RemoteRequest(request.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, remoteRequest);
            tagSetCallback.handler = httpException;
            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, retryDelayMs);
            return;

        } catch (RemoteManagementException remoteManagementException) {
            // The exception's a and b fields fill the two error slots that the other branches fill
            // with a code and a message.
            RemoteRequest remoteRequest = new RemoteRequest(request.a(), string, remoteManagementException.a, remoteManagementException.b);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, remoteRequest);
            tagSetCallback.handler = remoteManagementException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, retryDelayMs);
            return;
        } catch (Throwable throwable) {
            // Anything not caught above, including runtime exceptions and errors, propagates to
            // the caller unchanged.
            throw throwable;
        }
    }

    public final CmsDApiRequest buildRequest() throws GeneralSecurityException {
        onNotReceivedApduWithinTimeLimit notification = (onNotReceivedApduWithinTimeLimit)this.dsrpRequest;
        // The four notification values follow the request id in a, d, c, b order. The JSON is
        // encrypted first, and the ciphertext is then signed.
        return this.buildSignedRequest(this.encryptRequest(new NotifyProvisionRequestEncrypted(requestId,
            notification.a(),
                notification.d(),
                notification.c(),
                notification.b()).buildAsJson()));
    }
}
