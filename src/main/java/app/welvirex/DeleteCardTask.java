/*
 * Deletes a card through CMS-D and reports the outcome to the listener as a PlainRemoteRequest in
 * a TagSetCallback tagged RemoteOperation.DELETE. buildRequest wraps the request id and the
 * input's a() and b() in a DeleteCardRequestEncrypted, encrypts its JSON with encryptRequest and
 * signs the result with buildSignedRequest. execute POSTs that JSON, maps HTTP failures to
 * exceptions through throwOnHttpError, then decrypts the body and checks its success flag. There
 * is no upfront c() check: a missing crypto session shows up as a GeneralSecurityException from
 * encryptRequest and is reported as SDK_CRYPTOGRAPHY_ERROR.
 */
package app.welvirex;

import app.date.Preconditions;
import request.HttpMethod;
import app.operation.RemoteOperation;
import app.remote.PlainRemoteRequest;
import app.remote.TagSetCallback;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processApdu;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiResponseEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.DeleteCardRequestEncrypted;

import java.security.GeneralSecurityException;

public final class DeleteCardTask extends RemoteManagementTask
{
    public DeleteCardTask( SdkComponents sdkContext,  RemoteSession remoteSession, String requestId, processDsrp deleteCardInput,  ListenerHolder listenerHolder)
    {
        super(sdkContext, remoteSession, requestId,  deleteCardInput, listenerHolder);
    }

    @Override
    public final void execute()
    {
        var context = this.context;
        var deleteLabel = RemoteOperation.DELETE;
        var listener = this.listener;
        var spsSessionId = this.requestId;
        // The input must be a processApdu; otherwise the cast throws outside the try and no
        // listener is called.
        processDsrp deleteCardInput = (processApdu)this.dsrpRequest;
        try
        {
            // Building first advances the session's outgoing counter and may start the session
            // expiry clock, even if the POST later fails.
            var apiRequest = this.buildRequest();
            var deleteResponseJson = apiRequest.buildAsJson();
            deleteLabel.toString();
            var baseUrl = this.baseUrl;
            var httpResponse = context.keyStore.execute(HttpMethod.POST, baseUrl, deleteResponseJson, this.headers);
            var httpSuccess = this.isSuccessful(httpResponse);
            if (!httpSuccess)
            {
                // Any status other than 200 or 204 is turned into a RemoteManagementException here
                // and reported from that catch branch.
                this.throwOnHttpError(httpResponse);
                return;
            }

            // Only a non-200 status with no body counts as empty, so this branch is taken for a
            // 204 without content.
            if (!this.isEmptyBody(httpResponse))
            {
                var spsResponseEncrypted = httpResponse.body;
                // Throws a RemoteManagementException when the envelope reports an error or when
                // its counter is not above session.step.
                var cardProfileDecrypted = this.decryptResponse(spsResponseEncrypted);
                Preconditions.checkNotNull(cardProfileDecrypted);
                var cmsDApiResponseSps = CmsDApiResponseEncrypted.valueOf(cardProfileDecrypted);
                var isSuccess = cmsDApiResponseSps.isSuccess();
                if (!isSuccess)
                {
                    var errorDesc = cmsDApiResponseSps.getErrorDescription();
                    var errorCode = cmsDApiResponseSps.getErrorCode();
                    throw new RemoteManagementException(errorDesc, errorCode);
                }

                // Success uses the two-argument constructor, without an error code or text.
                var deleteCardRequest = new PlainRemoteRequest(deleteCardInput.a(), spsSessionId);
                var callback = new TagSetCallback(deleteLabel, deleteCardRequest);
                ((RemoteManagementListener) listener).onSuccess(callback);
            } else
            {
                var deleteCardRequest = new PlainRemoteRequest(deleteCardInput.a(), spsSessionId, "SDK_COMMUNICATION_ERROR", "CMS-D response data is empty.");
                var callback = new TagSetCallback(deleteLabel, deleteCardRequest);
                var delay = this.retryDelayMs;
                ((RemoteManagementListener) listener).onError(callback, delay);
            }
        } catch (GeneralSecurityException securityException)
        {
            // Also reached when encryptRequest or decryptResponse finds the crypto session
            // unavailable, with the same code and text.
            var deleteCardRequest = new PlainRemoteRequest(deleteCardInput.a(), spsSessionId, "SDK_CRYPTOGRAPHY_ERROR", "Failed to encrypt request for CMS-D.");
            var callback = new TagSetCallback(deleteLabel, deleteCardRequest);
            callback.handler = securityException;
            var delay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, delay);
        } catch (HttpException httpException)
        {
            var deleteCardRequest = new PlainRemoteRequest(deleteCardInput.a(), spsSessionId, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
            var callback = new TagSetCallback(deleteLabel, deleteCardRequest);
            callback.handler = httpException;
            var delay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, delay);
        } catch (RemoteManagementException remoteException)
        {
            // Carries the fields of the exception from throwOnHttpError, decryptResponse or the
            // success check, and handler keeps the exception itself.
            var deleteCardRequest = new PlainRemoteRequest(deleteCardInput.a(), spsSessionId, remoteException.a, remoteException.b);
            var callback = new TagSetCallback(deleteLabel, deleteCardRequest);
            callback.handler = remoteException;
            var delay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, delay);
        }
    }

    /**
     * Order matters here: the payload is encrypted first, and the resulting Base64 string becomes
     * the payload of the signed envelope.
     */
    public final CmsDApiRequest buildRequest() throws GeneralSecurityException
    {
        var deleteCardInput = (processApdu) this.dsrpRequest;
        var deleteRequest = new DeleteCardRequestEncrypted(this.requestId, deleteCardInput.a(), deleteCardInput.b());
        var requestJson = deleteRequest.buildAsJson();
        var cryptoSessionSps = this.encryptRequest(requestJson);
        return buildSignedRequest(cryptoSessionSps);
    }
}
