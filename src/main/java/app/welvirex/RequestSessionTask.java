/*
 * Asks CMS-D to open a remote management session and reports REQUEST_SESSION to the listener with
 * a RemoteRequest in a TagSetCallback. When the crypto session's c() returns false, it reports
 * SDK_CRYPTOGRAPHY_ERROR without any network call. Otherwise buildRequest assembles a
 * RequestSessionRequest from the mobile keyset id, the stored provider id and the payment app
 * instance id. This request is neither encrypted nor signed, so the session counters stay
 * untouched. Any 200 or 204 counts as success, and the response body is not read.
 */
package app.welvirex;

import app.device.DeviceIdentity;
import app.hex.HexBytes;
import request.HttpMethod;
import app.operation.RemoteOperation;
import app.remote.RemoteRequest;
import app.remote.TagSetCallback;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.RequestSessionRequest;
import wallet2.FeeResolver;
import wallet2.PreferenceStore;

import java.security.GeneralSecurityException;

public final class RequestSessionTask extends RemoteManagementTask
{
    public RequestSessionTask( SdkComponents sdkContext,  RemoteSession remoteSession, String requestId, processDsrp dsrpRequest,  ListenerHolder listenerHolder)
    {
        super(sdkContext, remoteSession, requestId, (processDsrp) dsrpRequest, listenerHolder);
    }

    @Override
    public final void execute()
    {
        var sdkContext = this.context;
        var isSessionAvailable = sdkContext.sdkCryptoSession.c();
         var listener = this.listener;
         var type = RemoteOperation.REQUEST_SESSION;
         var spsRequestId = this.requestId;
        if (!isSessionAvailable) {
            var spsRequest = new RemoteRequest((String) null, spsRequestId, "SDK_CRYPTOGRAPHY_ERROR", "Communication parameters are missing.");
             var callback = new TagSetCallback(type, spsRequest);
             // No request has run, so the delay passed is whatever value retryDelayMs holds, 0 on
             // a fresh task.
             var retryDelay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, retryDelay);
        } else {
            try {
                 var apiRequest = this.buildRequest();
                var json = apiRequest.buildAsJson();
                type.toString();
                 var url = baseUrl;
                 var httpMethod = HttpMethod.POST;
                 // Only the status of the response is checked; throwOnHttpError turns any status
                 // other than 200 or 204 into a RemoteManagementException handled below.
                 var secureStorage = sdkContext.keyStore.execute(httpMethod, url, json, headers);
                var isSuccess = isSuccessful(secureStorage);
                if (!isSuccess) {
                    throwOnHttpError(secureStorage);
                } else {
                    // isEmptyBody is not consulted here, so a 204 without content is also reported
                    // as success.
                    var spsRequest = new RemoteRequest((String) null, spsRequestId);
                    var callback = new TagSetCallback(type, spsRequest);
                    ((RemoteManagementListener) listener).onSuccess(callback);
                }
            } catch (GeneralSecurityException securityException) {
                var spsRequest = new RemoteRequest(spsRequestId, "SDK_CRYPTOGRAPHY_ERROR", "Failed to encrypt request for CMS-D.");
                var callback = new TagSetCallback(type, spsRequest);
                callback.handler = securityException;
                var retryDelay = this.retryDelayMs;
                ((RemoteManagementListener) listener).onError(callback, retryDelay);
            } catch (HttpException httpException) {
                var spsRequest = new RemoteRequest(spsRequestId, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
                var callback = new TagSetCallback(type, spsRequest);
                callback.handler = httpException;
                var retryDelay = this.retryDelayMs;
                ((RemoteManagementListener) listener).onError(callback, retryDelay);
            } catch (RemoteManagementException remoteException) {
                // Receives the exception from throwOnHttpError, which has just set retryDelayMs
                // for retryable statuses.
                var spsRequest = new RemoteRequest(spsRequestId, remoteException.a, remoteException.b);
                var callback = new TagSetCallback(type, spsRequest);
                callback.handler = remoteException;
                var retryDelay = this.retryDelayMs;
                ((RemoteManagementListener) listener).onError(callback, retryDelay);
            }
        }

    }

    public final CmsDApiRequest buildRequest() throws GeneralSecurityException
    {
        var sdkContext = this.context;
        // Requires the first element of the a() result to be a String, and reads the keyset id
        // when the request is built rather than when the task is created.
        var mobileKeysetId = (String) sdkContext.sdkCryptoSession.a().first;

        FeeResolver.getInstance();
        // When the preference is missing, developerId stays null and is passed on as null.
        var enrollmentData = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_PROVIDER_ID);
        // The stored value is hex text; the next line turns its decoded bytes back into a String
        // using the platform default charset.
        var PaymentAppProviderId = enrollmentData != null ? HexBytes.fromHexString(enrollmentData).bytes : null;
        var developerId = PaymentAppProviderId != null ? new String(PaymentAppProviderId) : null;
        var id = DeviceIdentity.getPaymentAppInstanceId();
        var paymentAppInstanceId = new String(id);
        return (CmsDApiRequest) (new RequestSessionRequest(mobileKeysetId, developerId, paymentAppInstanceId));
    }
}
