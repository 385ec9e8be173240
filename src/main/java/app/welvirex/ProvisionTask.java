/*
 * Provisions a card through CMS-D and hands the resulting card profile handler to the listener
 * inside a ConfigRemoteRequest tagged RemoteOperation.PROVISION. buildRequest wraps the request id
 * and the input's a() in a ProvisionRequestEncrypted, then encrypts and signs it. execute POSTs
 * it, turns HTTP failures into exceptions through throwOnHttpError, decrypts the body and parses
 * it as a ProvisionResponseEncrypted. It passes the card profile, an optional hex ICC KEK, the
 * fourth element of the crypto session's a() result and the SDK crypto engine to
 * CardSdkUtils.createProfileHandler. Errors go to onError with retryDelayMs, as in the other
 * tasks.
 */
package app.welvirex;

import app.date.Preconditions;
import app.hex.HexBytes;
import app.input.ProvisionInput;
import app.keys.EncryptedBlob;
import app.keys.IccKek;
import request.HttpMethod;
import app.operation.RemoteOperation;
import app.packageinfo.CardSdkUtils;
import app.remote.ConfigRemoteRequest;
import app.remote.TagSetCallback;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.ProvisionRequestEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.ProvisionResponseEncrypted;

import java.security.GeneralSecurityException;

public final class ProvisionTask extends RemoteManagementTask
{
    public ProvisionTask( SdkComponents sdkContext,  RemoteSession remoteSession, String requestId, processDsrp provisionInput,  ListenerHolder listenerHolder)
    {
        super(sdkContext, remoteSession, requestId, (processDsrp) provisionInput, listenerHolder);
    }

    @Override
    public final void execute()
    {
        var sdkContext = this.context;
        var type = RemoteOperation.PROVISION;
        var listener = this.listener;
        var sessionId = this.requestId;
        // The input must be a ProvisionInput; otherwise this cast throws before the try and no
        // listener is called.
        var provisionInput = (ProvisionInput)this.dsrpRequest;
        try
        {
            // Advances session.retries and may mark the session active before any network traffic.
            var cmsDApiRequest = buildRequest();
            var json = cmsDApiRequest.buildAsJson();
            type.toString();
            var url = this.baseUrl;
            var httpMethod = HttpMethod.POST;
            var httpResponse =
                            sdkContext.keyStore.execute(httpMethod, url, json, headers);
            var isSuccess = isSuccessful(httpResponse);
            if (!isSuccess)
                // Always throws a RemoteManagementException
                throwOnHttpError(httpResponse);
            else
            {
                // A 200 is never treated as empty, so only a 204 without content reaches the
                // empty-data error.
                var isEmptyBody = isEmptyBody(httpResponse);
                if (!isEmptyBody)
                {
                    var responseEncrypted = httpResponse.body;
                    // Rejects a response whose counter is not strictly above session.step, and
                    // stores that counter as the new step when it is accepted.
                    var devicePrintDescryption = decryptResponse(responseEncrypted);
                    Preconditions.checkNotNull(devicePrintDescryption);
                    var provisionResponseEncrypted = ProvisionResponseEncrypted.valueOf(devicePrintDescryption);
                    var isSuccessResponse = provisionResponseEncrypted.isSuccess();
                    // A failure flag inside the decrypted response is reported the same way as an
                    // HTTP-level error, through the RemoteManagementException branch.
                    if (!isSuccessResponse)
                        throw new RemoteManagementException(provisionResponseEncrypted.getErrorDescription(), provisionResponseEncrypted.getErrorCode());

                    String iccKConvert = provisionResponseEncrypted.getIccKek();
                    IccKek iccKek = null;
                    // A null, empty or whitespace-only value such as "  " leaves iccKek null, and
                    // that null is passed to createProfileHandler unchanged.
                    if (iccKConvert != null && !iccKConvert.trim().isEmpty())
                    {
                        // Only the raw bytes of the decoded hex are kept for the IccKek.
                        var iccKekBytes = HexBytes.fromHexString(iccKConvert).bytes;
                        iccKek = new IccKek(iccKekBytes);
                    }
                    // The cast requires the fourth element to be an EncryptedBlob; any other type
                    // throws ClassCastException, which none of the catch branches handle.
                    EncryptedBlob asset = (EncryptedBlob) sdkContext.sdkCryptoSession.a().fourth;
                    var cardProfile = CardSdkUtils.createProfileHandler(provisionResponseEncrypted.getCardProfile(), iccKek, asset, sdkContext.cryptoEngine);
                    var provisionRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), sessionId, cardProfile);
                    var callback = new TagSetCallback(type, provisionRemoteRequest);
                    ((RemoteManagementListener) listener).onSuccess(callback);
                } else
                {
                    var provisionRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), sessionId, "SDK_COMMUNICATION_ERROR", "CMS-D response data is empty.");
                    var callback = new TagSetCallback(type, provisionRemoteRequest);
                    int retryDelay = retryDelayMs;
                    ((RemoteManagementListener) listener).onError(callback, retryDelay);
                }
            }
        } catch (GeneralSecurityException securityException)
        {
            // Any GeneralSecurityException from building the request or decrypting the response
            // lands here with this code and text.
            var provisionRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), sessionId, "SDK_CRYPTOGRAPHY_ERROR", "Failed to encrypt request for CMS-D.");
            var callback = new TagSetCallback(type, provisionRemoteRequest);
            callback.handler = securityException;
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        } catch (HttpException httpException)
        {
            var provisionRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), sessionId, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
            var callback = new TagSetCallback(type, provisionRemoteRequest);
            callback.handler = httpException;
            var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        } catch (RemoteManagementException remoteException)
        {
            // Carries the fields of the RemoteManagementException thrown by throwOnHttpError,
            // decryptResponse or the response check.
            var provisionRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), sessionId, remoteException.a, remoteException.b);
            var callback = new TagSetCallback(type, provisionRemoteRequest);
            callback.handler = remoteException;
            var retryDelay = retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        }
    }

    /**
     * Encryption must come before signing, because buildSignedRequest takes the Base64 string
     * returned by encryptRequest as its payload.
     */
    public final CmsDApiRequest buildRequest() throws GeneralSecurityException
    {
        var provisionInput = (ProvisionInput) this.dsrpRequest;
        var payload = new ProvisionRequestEncrypted(requestId, provisionInput.a());
        String apiRequestEncrypted = encryptRequest(payload.buildAsJson());
        return buildSignedRequest(apiRequestEncrypted);
    }

}
