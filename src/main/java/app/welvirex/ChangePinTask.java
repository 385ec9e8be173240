/*
 * Carries out a change-PIN call to CMS-D and reports the result to the listener as a
 * PriorityRemoteRequest wrapped in a TagSetCallback tagged with the operation. The operation is
 * CHANGE_WALLET_PIN when the request's a() returns null, and CHANGE_MOBILE_PIN otherwise. When the
 * crypto session's c() returns false, the task reports MOBILE_KEYS_MISSING and stops. Otherwise it
 * builds the request, POSTs it through keyStore, lets the base class turn HTTP failures into
 * exceptions, then decrypts and checks the body before calling onSuccess. Success and each caught
 * failure end in one listener call, and every error call passes retryDelayMs.
 */
package app.welvirex;

import app.date.Preconditions;
import app.input.ChangePinRequestData;
import request.HttpMethod;
import app.operation.RemoteOperation;
import app.remote.PriorityRemoteRequest;
import app.remote.TagSetCallback;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiResponseEncrypted;

import java.security.GeneralSecurityException;
import java.util.UUID;

public final class ChangePinTask extends RemoteManagementTask
{
    /**
     * Only forwards to the base constructor, which fixes the endpoint, the JSON headers and the
     * shared session.
     */
    public ChangePinTask( SdkComponents sdkContext,  RemoteSession remoteSession, String requestId, processDsrp request,  ListenerHolder listenerHolder)
    {
        super(sdkContext, remoteSession, requestId, (processDsrp) request, listenerHolder);
    }

    @Override
    public final void execute()
    {
        var request = this.dsrpRequest;
        // The input must be a ChangePinRequestData, or this cast throws before any listener call;
        // its a() supplies the first argument of every PriorityRemoteRequest below.
        var changePinTask = (ChangePinRequestData) request;
        // set pin changing action
        var changingInput = RemoteOperation.CHANGE_MOBILE_PIN;
        // check whether pin changing is from wallet
        var isWalletPinRequest = request.a() == null;
        if (isWalletPinRequest)
        {
            // set pin changing action
            changingInput = RemoteOperation.CHANGE_WALLET_PIN;
        }

        var context = this.context;
        var isSessionAvailable = context.sdkCryptoSession.c();
        var listener = this.listener;
        // report missing mobile keys; the request is not attempted afterwards
        if (!isSessionAvailable)
        {
            var changePinRequest = new PriorityRemoteRequest(changePinTask.a(), this.requestId, "MOBILE_KEYS_MISSING", "MobileKeySetId is missing.");
            var callback = new TagSetCallback(changingInput, changePinRequest);
            // No HTTP call has run yet, so throwOnHttpError has not touched retryDelayMs and the
            // listener gets whatever value the field already held.
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
            return;
        }
        // create the request to CMS-D
        try
        {
            var cmsDApiRequest = this.buildRequest();
            var pinRequest = cmsDApiRequest.buildAsJson();
            changingInput.toString();
            // keyStore.execute performs the POST to the base URL; an HttpException from it is
            // reported as SDK_COMMUNICATION_ERROR in the catch branch below.
            var httpResponse = context.keyStore.execute(HttpMethod.POST, this.baseUrl, pinRequest, this.headers);
            var httpSuccess = this.isSuccessful(httpResponse);
            if (!httpSuccess)
            {
                // throwOnHttpError throws on every path, so a status other than 200 or 204 never
                // reaches the body checks and is reported from the RemoteManagementException
                // branch.
                this.throwOnHttpError(httpResponse);
            }
            // isEmptyBody is true only for a non-200 status with no body: a 204 without content
            // takes the else branch, while a 200 always goes to decryption.
            if (!this.isEmptyBody(httpResponse))
            {
                // decryptResponse checks the outer envelope and requires the message counter to
                // exceed session.step before decrypting, so a stale reply raises a
                // RemoteManagementException here.
                var pinResponseDecrypted = this.decryptResponse(httpResponse.body);
                Preconditions.checkNotNull(pinResponseDecrypted);
                // The decrypted bytes carry their own success flag; a failure there is thrown as a
                // RemoteManagementException and handled like any other.
                var cmsDApiResponse = CmsDApiResponseEncrypted.valueOf(pinResponseDecrypted);
                if (!cmsDApiResponse.isSuccess())
                {
                    throw new RemoteManagementException(cmsDApiResponse.getErrorDescription(), cmsDApiResponse.getErrorCode());
                }
                // The two trailing arguments, which hold an error code and text on the failure
                // paths, are null on success.
                var changePinRequest = new PriorityRemoteRequest(changePinTask.a(), this.requestId, null, null);
                var callback = new TagSetCallback(changingInput, changePinRequest);
                ((RemoteManagementListener) listener).onSuccess(callback);
            } else
            {
                var changePinRequest = new PriorityRemoteRequest(changePinTask.a(), this.requestId, "SDK_COMMUNICATION_ERROR", "CMS-D response data is empty.");
                var callback = new TagSetCallback(changingInput, changePinRequest);
                var retryDelay = this.retryDelayMs;
                ((RemoteManagementListener) listener).onError(callback, retryDelay);
            }
        } catch (GeneralSecurityException securityException)
        {
            // This branch also receives a GeneralSecurityException from buildRequest or
            // decryptResponse, including the missing communication parameters case, always with
            // this same code and text; handler keeps the exception.
            var changePinRequest1 = new PriorityRemoteRequest(changePinTask.a(), this.requestId, "SDK_CRYPTOGRAPHY_ERROR", "Failed to encrypt request for CMS-D.");
            var callback = new TagSetCallback(changingInput, changePinRequest1);
            callback.handler = securityException;
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        } catch (HttpException httpException)
        {
            var changePinRequest1 = new PriorityRemoteRequest(changePinTask.a(), this.requestId, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
            var callback = new TagSetCallback(changingInput, changePinRequest1);
            callback.handler = httpException;
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        } catch (RemoteManagementException remoteException)
        {
            // Receives the exceptions from throwOnHttpError, decryptResponse and the response
            // check, and copies the fields of whichever one was thrown into the request.
            var changePinRequest1 = new PriorityRemoteRequest(changePinTask.a(), this.requestId, remoteException.a, remoteException.b);
            var callback = new TagSetCallback(changingInput, changePinRequest1);
            callback.handler = remoteException;
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        }

    }

    /**
     * Any exception raised inside, including the one thrown below, is rethrown as a
     * GeneralSecurityException carrying only its message, which execute reports as
     * SDK_CRYPTOGRAPHY_ERROR.
     */
    public final CmsDApiRequest buildRequest() throws GeneralSecurityException
    {
        var context = this.context;
        try
        {
            var chPinRef = UUID.randomUUID().toString();
            var paymentRequestRemote = (ChangePinRequestData) this.dsrpRequest;
            var isAuth = context.sdkCryptoSession.a() != null;
            if (isAuth)
            {
                // no change PIN payload is built; the failure is reported as a GeneralSecurityException below
                throw new NullPointerException();
            }
            return null;
        } catch (Exception changePinException)
        {
            throw new GeneralSecurityException(changePinException.getMessage());
        }
    }
}
