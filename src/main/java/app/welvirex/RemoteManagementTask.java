/*
 * Shared plumbing for the CMS-D remote management tasks: each subclass implements execute, builds
 * its payload and uses the helpers here to encrypt, sign, classify the HTTP result and decrypt the
 * reply. A request typically goes through encryptRequest, then buildSignedRequest, then a POST
 * through the context's keyStore, then isSuccessful, throwOnHttpError or isEmptyBody, and finally
 * decryptResponse. The RemoteSession is shared state: encryptRequest raises its retries counter
 * for each outgoing message, and decryptResponse requires each incoming counter to exceed step and
 * then stores it. buildSignedRequest marks the session active and records its expiry text in
 * message. throwOnHttpError sets retryDelayMs, which subclasses pass to the listener on errors.
 */
package app.welvirex;

import android.util.Base64;

import app.date.DateUtils;
import app.date.Preconditions;
import app.device.DeviceIdentity;
import app.hex.HexBytes;
import app.keys.DataBlob;
import app.keys.EncryptedBlob;
import app.registry.InstanceRegistry2;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiResponse;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;
import http.BaseConnection;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public abstract class RemoteManagementTask
{
    /**
     * Built in the constructor from the session base URL; the subclasses use it as is for both
     * POST and GET.
     */
    public String baseUrl;
    /**
     * Stays 0 until throwOnHttpError sets it to -1 or a computed delay, and nothing here resets
     * it, so a later error on the same task reuses the last value.
     */
    public int retryDelayMs;
    public final RemoteSession session;
    public final SdkComponents context;
    public final String requestId;
    public final processDsrp dsrpRequest;
    /**
     * Holds the two JSON headers added in the constructor and is passed unchanged to every
     * keyStore call in the tasks.
     */
    public final HashMap<String, String> headers;
    public final ListenerHolder listener;

    public RemoteManagementTask( SdkComponents sdkContext,  RemoteSession remoteSession, String sessionId, processDsrp request,  ListenerHolder listenerHolder)
    {
        InstanceRegistry2.register("REMOTE MANAGEMENT |");
        this.context = sdkContext;
        this.session = remoteSession;
        this.requestId = sessionId;
        this.dsrpRequest = request;
        this.listener = listenerHolder;
        // A session base X becomes X/paymentapp/1/0/.
        this.baseUrl = remoteSession.baseUrl + "/paymentapp/1/0/";
        this.headers = new HashMap();
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");
    }

    public abstract void execute();

    public final byte[] decryptResponse(byte[] apiResponseEncrypted)
            throws RemoteManagementException, GeneralSecurityException
    {
        // The outer envelope is parsed first; an error there is thrown before any decoding or
        // counter check, so session.step is left untouched.
        var cmsDApiResponse = CmsDApiResponse.valueOf(apiResponseEncrypted);
        var isSuccess = cmsDApiResponse.isSuccess();
        if (!isSuccess)
        {
            var errorCode = cmsDApiResponse.getErrorCode();
            var errorDescription = cmsDApiResponse.getErrorDescription();
            throw new RemoteManagementException(errorDescription, errorCode);
        } else
        {
            var encodedApiResponse = cmsDApiResponse.getEncryptedData();
            var charset = Charset.defaultCharset();
            byte[] apiResponseBytes = encodedApiResponse.getBytes(charset);
            // Flag 2 is Base64.NO_WRAP, the same flag encryptRequest uses when encoding.
            var encryptedBlob = Base64.decode(apiResponseBytes, 2);
            // the first three bytes carry the CMS-D message counter
            var hexBytes = HexBytes.fromBytes(Arrays.copyOfRange(encryptedBlob, 0, 3));
            // Three bytes cover 0 to 16777215, so the parse cannot overflow; e.g. bytes 00 01 0A
            // give 266, and copyOfRange pads a shorter blob with zeros.
            var counterMsgFromCms = Integer.parseInt(hexBytes.toHexString(), 16);
            RemoteSession remoteSession = this.session;
            var currentCounter = remoteSession.step;
            // The counter must strictly increase: with step at 266, a reply carrying 266 or less
            // is rejected and 267 is accepted.
            if (currentCounter >= counterMsgFromCms)
            {
                throw new RemoteManagementException("CMS to MPA Counter mismatch.", "COUNTER_MISMATCH");
            } else
            {
                // The counter is stored before the crypto session is checked, so a later
                // GeneralSecurityException still consumes it.
                remoteSession.step = counterMsgFromCms;
                SdkComponents sdkContext = this.context;
                var sdkCryptoSession = sdkContext.sdkCryptoSession;
                var isSessionAvailable = sdkCryptoSession.c();
                if (!isSessionAvailable)
                {
                    throw new GeneralSecurityException("Communication parameters are missing SDK_CRYPTOGRAPHY_ERROR");
                } else
                {
                    var keyset = sdkCryptoSession.a();
                    DataBlob squareWheel = (EncryptedBlob) keyset.third;
                    var remoteManagementSession = remoteSession.sessionData;
                    Preconditions.checkNotNull(squareWheel.bytes);
                    DataBlob transportKey = (EncryptedBlob) keyset.second;
                    Preconditions.checkNotNull(transportKey.bytes);
                    Preconditions.checkNotNull(encryptedBlob);
                    byte[] sessionCode = remoteManagementSession.getSessionCode();
                    // The whole blob, counter bytes included, goes to the native call together
                    // with the second and third keyset elements and the session code.
                    var decodeBytes = NativeCryptoEngine.decrypt_service_response(encryptedBlob, transportKey.bytes, squareWheel.bytes, sessionCode);
                    Preconditions.checkNotNull(decodeBytes);
                    return decodeBytes;
                }
            }
        }
    }

    public final CmsDApiRequest buildSignedRequest(String requestPayloadFromCms) throws GeneralSecurityException
    {
        var remoteSession = this.session;
        var localSession = remoteSession.sessionData;
        // getBytes uses the platform default charset here.
        var mobileKeyIdBytes = localSession.getMobileKeysetId().getBytes();
        Preconditions.checkNotNull(localSession.getSessionCode());
        Preconditions.checkNotNull(mobileKeyIdBytes);
        Preconditions.checkNotNull(DeviceIdentity.getDeviceFingerprint().bytes);
        // The authentication code is computed from the mobile keyset id, this device's fingerprint
        // and the current session code.
        var checkSumCode = NativeCryptoEngine.calculate_authentication_code(mobileKeyIdBytes, DeviceIdentity.getDeviceFingerprint().bytes, localSession.getSessionCode());
        Preconditions.checkNotNull(checkSumCode);
        Preconditions.checkNotNull(checkSumCode);
        var isActive = remoteSession.active;
        // Only the first signed request while active is false sets the expiry; later calls leave
        // message as it is while active stays true.
        if (!isActive)
        {
            // For example, validForSeconds of 300 puts the expiry 300000 ms after the current
            // time.
            var sessionExpiringTime = new Date().getTime() + localSession.getValidForSeconds() * 1000;
            Date sessionExpiringDate = new Date(sessionExpiringTime);
            var dateToString = DateUtils.format(sessionExpiringDate);
            remoteSession.message = dateToString;
            remoteSession.active = true;
        }
        return (CmsDApiRequest) (new CmsDApiRequest(localSession.getMobileKeysetId(), checkSumCode, requestPayloadFromCms));
    }

    public final void throwOnHttpError(BaseConnection.Response2 httpResult) throws RemoteManagementException
    {
        var httpResultCode = httpResult.statusCode;
        // 401 is the only status mapped to SESSION_EXPIRED.
        if (httpResultCode == 401)
        {
            throw new RemoteManagementException("The session has expired at CMS-D", "SESSION_EXPIRED");
        }
        else
        {
            // For these statuses the delay is -1, except for a 503 with a non-zero retryAfter:
            // retryAfter 3 gives 3000 ms.
            if (httpResultCode == 302 || httpResultCode == 500 || httpResultCode == 408 || httpResultCode == 504 || httpResultCode == 503 || httpResultCode == 1107)
            {
                var headerRetry = httpResult.retryAfter;
                int waitTime = -1;
                if (httpResultCode == 503 && headerRetry != 0)
                {
                    var retrySeconds = headerRetry;
                    waitTime = 1000 * retrySeconds;
                }
                this.retryDelayMs = waitTime;
                throw new RemoteManagementException("The failed api is applicable for retry", "RETRY_APPLICABLE");
            }
        }

        // Every remaining status, such as 400 or 404, ends here, so the method never returns
        // normally.
        throw new RemoteManagementException("API execution has been cancelled.", "CANCELED");
    }

    public final String encryptRequest(String payloadToCms) throws GeneralSecurityException
    {
        SdkComponents sdkContext = this.context;
        var sdkSession = sdkContext.sdkCryptoSession;
        var isSessionAvailable = sdkSession.c();
        if (!isSessionAvailable)
        {
            throw new GeneralSecurityException("Communication parameters are missing SDK_CRYPTOGRAPHY_ERROR");
        } else
        {
            // Load the asset in a varible
            var asset = sdkSession.a();
            var localManagementSession = this.session;
            // advance the MPA to CMS request counter
            var requestId = ++localManagementSession.retries;
            DataBlob datakey = (EncryptedBlob) asset.third;
            // payload bytes to be sent to CMS-D
            var cryptoCode = payloadToCms.getBytes();
            var spsSessionData = localManagementSession.sessionData;
            Preconditions.checkNotNull(datakey.bytes);
            DataBlob transportKey = (EncryptedBlob) asset.second;
            Preconditions.checkNotNull(transportKey.bytes);
            Preconditions.checkNotNull(cryptoCode);
            Preconditions.checkNotNull(spsSessionData.getSessionCode());
            byte[] sessionCode = spsSessionData.getSessionCode();
            // NativeCryptoEngine encrypted the request to CMS.
           var builtRequest =
            NativeCryptoEngine.build_service_request(cryptoCode, transportKey.bytes, datakey.bytes, sessionCode, requestId);
            Preconditions.checkNotNull(builtRequest);
            // NO_WRAP output has no line breaks, so the string can go into a JSON field as is.
            return Base64.encodeToString(builtRequest, 2);
        }
    }

    /**
     * Only 200 and 204 count as success; any other 2xx status, such as 201, goes to
     * throwOnHttpError and ends as CANCELED.
     */
    public static boolean isSuccessful(BaseConnection.Response2 httpResult)
    {
        var statusCode = httpResult.statusCode;
        return statusCode == 200 || statusCode == 204;
    }

    /**
     * Only a non-200 status with a null or zero-length body counts as empty; a 200 is never empty,
     * even with no body.
     */
    public static boolean isEmptyBody(BaseConnection.Response2 httpResult)
    {
        var statusCode = httpResult.statusCode;
        if (statusCode != 200)
        {
            byte[] body = httpResult.body;
            if (body == null || body.length <= 0)
            {
                return true;
            }
        }

        return false;
    }
}
