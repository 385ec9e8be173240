/*
 * Shared request flow for commands sent to the CMS-D remote-management service. A subclass's
 * execute turns its request object into JSON and passes it to buildEncryptedRequest. That method
 * advances the MPA-to-CMS counter in the shared RemoteSession, encrypts and MACs the JSON with
 * session-derived keys, and adds an authentication code over the keyset id, session code and
 * device fingerprint. send posts the serialized CmsDRequest over HTTP or HTTPS and turns the
 * status code into a NextAction and retry delay. For a 200 response, decryptResponse checks that
 * the CMS-to-MPA counter has advanced, then verifies and decrypts the body, and the result reaches
 * the subclass through parseResponse and then onSuccess or onFailure.
 */
package wallet.cmsd;

import android.util.Base64;

import app.codec.BinaryBuffer;
import pools.ConfigSource;
import app.crypto.CryptoEngine;
import app.crypto.DeviceFingerprintTask;
import app.http.ApiHttpConnection;
import app.http.CertCnHostnameVerifier;
import app.http.HttpConnection;
import app.http.SecureHttpConnection;
import app.logger.Logger2;
import app.logging.AppLog;
import app.masterpass.ui.CardActionsHandler;
import request.HttpMethod;
import app.registration.CompleteRegistrationCallback;
import app.reporting.ErrorReporter;
import app.request.queue.CommandStatus;
import app.request.queue.NextAction;
import app.request.queue.ResultAction;
import app.transaction.Operation;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.pelvinex.api.implementation.i_2;
import com.pelvinex.api.implementation.j_2;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.encrypted.CmsDResponse;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.session.CmsDSessionData;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.exception.RemoteManagementException;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;
import inflate.BindingInflater;
import model2.CryptoProvider;
import push.PushSessionManager;
import remote.session.RemoteSession;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;

/**
 * The status, nextAction, resultAction and errorCode fields are written here and by the subclass
 * callbacks, and read by the queue through the Operation getters.
 */
public abstract class CmsDRequestBase<T extends CmsDBaseResponse> implements Operation {
    public final String walletId;
    public final ConfigSource config;
    public final CryptoProvider cryptoProvider;
    public final CompleteRegistrationCallback sessionStore;
    public final BindingInflater deviceServices;
    public final j_2 endpoints;
    public final PushSessionManager commandContext;
    public final CardActionsHandler queueConfig;
    public String errorCode;
    public NextAction nextAction;
    public ResultAction resultAction;
    public CommandStatus status;
    
    /**
     * Sent with every request, so each request declares JSON for both the body and the expected
     * response.
     */
    public final HashMap headers;
    public final Logger2 logger = AppLog.logger;
    public final int maxRetries = 3;
    /**
     * Counts down from maxRetries; send uses maxRetries - retriesLeft as an index into the retry
     * delay table, so the first three retries read entries 0, 1 and 2.
     */
    public int retriesLeft = 3;
    /**
     * Set by send when it schedules a retry, in milliseconds; getRetryCount returns this delay,
     * not a count.
     */
    public int retryDelayMs;

    public CmsDRequestBase(String walletId, ConfigSource config, CryptoProvider cryptoProvider,
                           CompleteRegistrationCallback sessionStore, BindingInflater deviceServices,
                           PushSessionManager commandContext, j_2 endpoints, CardActionsHandler queueConfig) {
        this.walletId = walletId;
        this.config = config;
        this.cryptoProvider = cryptoProvider;
        this.sessionStore = sessionStore;
        this.deviceServices = deviceServices;
        this.endpoints = endpoints;
        this.queueConfig = queueConfig;
        this.commandContext = commandContext;
        this.status = CommandStatus.UNKNOWN;
        this.headers = new HashMap();
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");
    }

    @Override
    public final int getRetryCount() {
        return this.retryDelayMs;
    }

    @Override
    public final void reset() {
        this.retriesLeft = 0;
    }

    @Override
    public final NextAction getResponse() {
        return this.nextAction;
    }

    @Override
    public final ResultAction getResult() {
        return this.resultAction;
    }

    /**
     * Receives the decrypted response bytes, or null when the endpoint URL ends with
     * "requestSession".
     */
    public abstract T parseResponse(byte[] data);

    /**
     * Builds the encrypted envelope for one request. Every failure while loading keys, encrypting
     * or computing the fingerprint is rethrown as GeneralSecurityException carrying only the
     * cause's text.
     */
    public final CmsDRequest buildEncryptedRequest(String jsonRequest) throws GeneralSecurityException {
        i_2 keys = endpoints.a();
        CompleteRegistrationCallback sessionStore = this.sessionStore;
        RemoteSession session = (RemoteSession) sessionStore.session;
        // Pre-increment, so every call uses a new counter value, and a value is used up even if a
        // later step throws.
        int increasedCounter = ++session.mpaToCmsCounter;
        session.logger.log("MPA > CMS Increased to: %s", increasedCounter);
        RemoteSession currentSession = (RemoteSession) sessionStore.session;
        currentSession.logger.log("MPA > CMS Counter is currently: %s", currentSession.mpaToCmsCounter);
        int counter = currentSession.mpaToCmsCounter;

        this.logger.log("Decrypted request data JSON: %s", jsonRequest);
        byte[] requestBytes = jsonRequest.getBytes();
        CmsDSessionData sessionData = ((RemoteSession) sessionStore.session).sessionData;
        CryptoEngine cryptoEngine = (CryptoEngine) cryptoProvider;
        Future macKeyFuture;
        byte[] transportKey;
        try {
            // The MAC key load is left running as a future while the code blocks on the transport
            // key, which is needed first.
            macKeyFuture = cryptoEngine.loadKey(keys.b);
            transportKey = (byte[]) cryptoEngine.loadKey(keys.c).get();
        } catch (Exception e) {
            throw new GeneralSecurityException(e.toString());
        }
        Logger2 cryptoLogger = cryptoEngine.logger;
        byte[] encryptedRequestData;
        try {
            // Both the encryption and MAC keys are derived from the stored keys combined with the
            // session code, and the same counter encoding feeds the cipher and the counter prefix.
            byte[] sessionKey = CryptoEngine.deriveKey(transportKey, sessionData.getSessionCode());
            byte[] encryptedData = CryptoEngine.crypt(requestBytes, CryptoEngine.encodeCounter(counter, true), sessionKey,
                    CryptoEngine.CipherMode.ENCRYPT);
            cryptoLogger.log("encryptedRequestData: %s", BinaryBuffer.wrap(encryptedData));
            byte[] macKey = CryptoEngine.deriveKey((byte[]) macKeyFuture.get(), sessionData.getSessionCode());
            byte[] mac = CryptoEngine.computeMac(encryptedData, macKey);
            byte[] counterBytes = CryptoEngine.encodeCounter(counter, true);
            // 3 counter bytes, the ciphertext, then 8 MAC bytes
            encryptedRequestData = new byte[encryptedData.length + 11];
            // Copies bytes 1 to 3 of the encoded counter. For a 32-byte ciphertext the buffer is
            // 43 bytes: counter at 0 to 2, ciphertext at 3 to 34, and the first 8 MAC bytes at 35
            // to 42.
            System.arraycopy(counterBytes, 1, encryptedRequestData, 0, 3);
            System.arraycopy(encryptedData, 0, encryptedRequestData, 3, encryptedData.length);
            System.arraycopy(mac, 0, encryptedRequestData, encryptedData.length + 3, 8);
            CryptoEngine.clear(transportKey);
            CryptoEngine.clear(sessionKey);
            CryptoEngine.clear(encryptedData);
            CryptoEngine.clear(macKey);
            CryptoEngine.clear(mac);
            CryptoEngine.clear(counterBytes);
        } catch (Exception e) {
            throw new GeneralSecurityException(e.toString());
        }

        // Flag 2 is Base64.NO_WRAP, so the payload has no line breaks inside the JSON string.
        String encryptedPayload = Base64.encodeToString(encryptedRequestData, 2);
        CmsDSessionData currentSessionData = ((RemoteSession) sessionStore.session).sessionData;
        String keysetId = keys.a;
        byte[] keysetIdBytes = keysetId.getBytes();
        byte[] fingerprint;
        try {
            // The fingerprint is computed on the crypto engine's executor, and this thread blocks
            // until it is ready.
            DeviceFingerprintTask fingerprintTask = new DeviceFingerprintTask(cryptoEngine, BindingInflater.collectDeviceInfo());
            fingerprint = (byte[]) cryptoEngine.executor.submit(fingerprintTask).get();
        } catch (Exception e) {
            throw new GeneralSecurityException(e.toString());
        }
        byte[] authenticationCode;
        try {
            // Concatenates keyset id bytes, session code and fingerprint in that order; with
            // lengths 8, 16 and 32, the input is 56 bytes and the fingerprint starts at offset 24.
            byte[] authInput = new byte[keysetIdBytes.length + currentSessionData.getSessionCode().length + fingerprint.length];
            System.arraycopy(keysetIdBytes, 0, authInput, 0, keysetIdBytes.length);
            int offset = keysetIdBytes.length;
            System.arraycopy(currentSessionData.getSessionCode(), 0, authInput, offset, currentSessionData.getSessionCode().length);
            System.arraycopy(fingerprint, 0, authInput, offset + currentSessionData.getSessionCode().length, fingerprint.length);
            authenticationCode = cryptoEngine.computeAuthenticationCode(authInput);
            cryptoEngine.logger.log("authenticationCode: %s", BinaryBuffer.wrap(authenticationCode));
            CryptoEngine.clear(authInput);
            CryptoEngine.clear(fingerprint);
        } catch (Exception e) {
            throw new GeneralSecurityException(e.toString());
        }

        // The caller serializes this with buildAsJson and passes that string to send.
        CmsDRequest request = new CmsDRequest();
        request.setAuthenticationCode(authenticationCode);
        request.setEncryptedData(encryptedPayload);
        request.setMobileKeysetId(keysetId);
        return request;
    }

    @Override
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final CommandStatus getStatus() {
        return this.status;
    }

    /**
     * Sends one attempt and leaves its outcome in the fields and subclass callbacks. Transport
     * failures throw HttpException; response decryption failures throw RemoteManagementException
     * or GeneralSecurityException, which reach the subclass's execute.
     */
    public final void send(String requestData) throws HttpException, GeneralSecurityException, RemoteManagementException {
        // Clears the previous attempt's outcome so that a retried command does not report stale
        // results.
        this.errorCode = null;
        this.status = CommandStatus.EXECUTING;
        this.nextAction = null;
        this.resultAction = null;
        if (requestData == null) {
            this.logger.log("Request JSON: NULL");
        } else {
            this.logger.log("Request JSON: %s", requestData);
        }

        this.logger.log("Request URL: %s", this.getEndpointUrl());
        HttpMethod method = HttpMethod.POST;
        String url = this.getEndpointUrl();
        HashMap httpHeaders = this.headers;
        ConfigSource httpManager = this.config;
        ErrorReporter.report(httpManager);
        HttpConnection.Response httpResponse;
        try {
            URL endpoint = new URL(url);
            HttpConnection httpConnection;
            // https URLs get a SecureHttpConnection with a CertCnHostnameVerifier tied to it; any
            // other protocol gets an ApiHttpConnection with no hostname verifier. Both receive the
            // same settings, pinned certificates and headers.
            if (endpoint.getProtocol().equalsIgnoreCase("https")) {
                SecureHttpConnection secureConnection = new SecureHttpConnection(endpoint, method,
                        httpManager.connectionSettings, (ArrayList) httpManager.pinnedCertificates, httpHeaders);
                httpConnection = secureConnection;
                HttpsURLConnection connection;
                try {
                    connection = (HttpsURLConnection) AppConnectInternal.openConnection(endpoint);
                    connection.setHostnameVerifier(new CertCnHostnameVerifier(secureConnection));
                    httpConnection.configure(connection);
                } catch (IOException e) {
                    // This HttpException is also caught by the outer catch below, so it is
                    // reported a second time and rethrown as a new HttpException with the same
                    // message.
                    ErrorReporter.reportError(httpConnection, "HTTP error", e);
                    throw new HttpException(e.getMessage());
                }
                httpConnection.connection = connection;
            } else {
                httpConnection = new ApiHttpConnection(endpoint, method, httpManager.connectionSettings,
                        (ArrayList) httpManager.pinnedCertificates, httpHeaders);
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) AppConnectInternal.openConnection(endpoint);
                    httpConnection.configure(connection);
                } catch (IOException e) {
                    ErrorReporter.reportError(httpConnection, "HTTP error", e);
                    throw new HttpException(e.getMessage());
                }
                httpConnection.connection = connection;
            }
            // With null request data, the connection's request body is left unset.
            if (requestData != null) {
                httpConnection.requestBody = requestData;
            }
            httpResponse = httpConnection.execute();
        } catch (Exception e) {
            ErrorReporter.reportError(httpManager, "WalletHttpManager failed", e);
            throw new HttpException(e.getMessage());
        }

        int responseCode = httpResponse.statusCode;

        this.logger.log("HTTP Failure Response code: %s", responseCode);
        NextAction removeFromQueue = NextAction.REMOVE_FROM_QUEUE;
        // Only 200 and 204 count as success. 401 stops the whole queue without using a retry, and
        // other codes are retried only while retriesLeft is above 0.
        if (responseCode != 200 && responseCode != 204) {
            if (responseCode == 401) {
                this.nextAction = NextAction.STOP_PROCESSING_QUEUE;
            } else if (this.retriesLeft > 0 && (responseCode == 302 || responseCode == 500 || responseCode == 408 || responseCode == 504 || responseCode == 503 || responseCode == 1107)) {
                // A 503 with a Retry-After of 5 gives 5000 ms. Otherwise, on the first retry
                // (retriesLeft 3) the delay is retryDelays[0] times 1000. Both paths use up one
                // retry.
                if (responseCode == 503 && httpResponse.retryAfter != 0) {
                    this.retryDelayMs = httpResponse.retryAfter * 1000;
                } else {
                    this.retryDelayMs = ((int[]) this.queueConfig.retryDelays)[this.maxRetries - this.retriesLeft] * 1000;
                }

                --this.retriesLeft;
                this.nextAction = NextAction.RETRY;
            } else {
                this.nextAction = removeFromQueue;
            }

            String nonNullResponseCode = String.valueOf(responseCode);
            // Every non-success code reaches onFailure, with the numeric code as a string serving
            // as the error code.
            this.onFailure(this.nextAction, nonNullResponseCode, "HTTP Error", null);
        } else {
            T cmsdResponse = null;

            // A 204, or a 200 with an empty body, skips parsing, so onSuccess receives null and
            // subclasses must accept that.
            if(responseCode == 200 && httpResponse.body != null && httpResponse.body.length > 0) {
                boolean shouldDecode = !this.getEndpointUrl().endsWith("requestSession");
                if (!shouldDecode) {
                    cmsdResponse = this.parseResponse((byte[])null);
                } else {
                    cmsdResponse = this.parseResponse(decryptResponse(httpResponse.body));
                }

                // An error code inside a decoded response counts as a final failure: the command
                // is removed from the queue and onSuccess is not called.
                if(cmsdResponse != null && cmsdResponse.getErrorCode() != null) {
                    this.logger.log("CMS-D error code: %s", cmsdResponse.getErrorCode());
                    this.onFailure(removeFromQueue, cmsdResponse.getErrorCode(), cmsdResponse.getErrorDescription(), null);
                    return;
                }
            }

            this.onSuccess(cmsdResponse);
        }
    }

    /**
     * Checks the response counter, verifies the MAC and decrypts, then stores the counter. It throws
     * RemoteManagementException for an error envelope or a counter that has not advanced.
     */
    private byte[] decryptResponse(byte[] responseString)
            throws RemoteManagementException, GeneralSecurityException {
        // The outer JSON envelope carries either encrypted data or an error code and description.
        CmsDResponse encodeResponse = CmsDResponse.valueOf(responseString);

        if (encodeResponse.isSuccess()) {
            byte[] encodeRes = Base64.decode(encodeResponse.getEncryptedData().getBytes(Charset.defaultCharset()), 2);

            // Reads the first three decoded bytes as one hex number; bytes 00 01 2A give "00012a",
            // which is 298.
            int counterResponse = Integer.parseInt(BinaryBuffer.wrap(Arrays.copyOfRange(encodeRes, 0, 3)).toHex(), 16);
            this.logger.log("cmsToMpaCounter " + counterResponse);
            RemoteSession session = (RemoteSession) this.sessionStore.session;
            session.logger.log("CMS > MPA Counter is currently: ", session.cmsToMpaCounter);
            // the response counter has to move past the last one accepted
            if (session.cmsToMpaCounter >= counterResponse) {
                // An equal value also fails: with 298 stored and 298 received, this throws. The
                // stored counter is left unchanged.
                throw new RemoteManagementException("CMS to MPA Counter mismatch", "COUNTER_MISMATCH");
            }

            i_2 keySet = endpoints.a();
            CmsDSessionData sessionData = ((RemoteSession) this.sessionStore.session).sessionData;
            CryptoEngine cryptoEngine = (CryptoEngine)this.cryptoProvider;
            Future macKeyFuture;
            byte[] transportKey;
            try {
                // Both key loads start before either is awaited; the transport key is then derived
                // with the session code, the same way as for requests.
                Future transportKeyFuture = cryptoEngine.loadKey(keySet.c);
                macKeyFuture = cryptoEngine.loadKey(keySet.b);
                transportKey = CryptoEngine.deriveKey((byte[]) transportKeyFuture.get(), sessionData.getSessionCode());
            } catch (Exception e) {
                throw new GeneralSecurityException(e.toString());
            }
            byte[] responseData;
            try {
                byte[] macKey = CryptoEngine.deriveKey((byte[]) macKeyFuture.get(), sessionData.getSessionCode());
                // The whole decoded buffer, counter prefix included, goes to verifyAndDecrypt.
                responseData = CryptoEngine.verifyAndDecrypt(encodeRes, macKey, transportKey);
                CryptoEngine.clear(transportKey);
                CryptoEngine.clear(macKey);
            } catch (Exception e) {
                throw new GeneralSecurityException(e.toString());
            }

            RemoteSession updatedSession = (RemoteSession) this.sessionStore.session;
            // The counter is stored only after verification and decryption succeed, so a response
            // that fails the MAC check does not move it forward.
            updatedSession.cmsToMpaCounter = counterResponse;
            updatedSession.logger.log("CMS > MPA Counter set to: %s", counterResponse);

             return responseData;
        } else {
            this.logger.log("decryptResponse failed; Error_Code: %s; Error_Description: %s",
                    encodeResponse.getErrorCode(), encodeResponse.getErrorDescription());
            // A non-success envelope turns its description and code into the exception that send
            // passes up to execute.
            throw new RemoteManagementException(encodeResponse.getErrorDescription(), encodeResponse.getErrorCode());
        }
    }

    /**
     * Called by send for HTTP and CMS-D errors, and by subclasses' execute for exceptions. Its
     * action decides whether the queue retries, stops or drops the command.
     */
    public abstract void onFailure(NextAction nextAction, String responseCode, String errorDescription, Exception error);

    public abstract void onSuccess(T cmsdResponse);

    /**
     * Called several times per send. The "requestSession" suffix check depends on it returning the
     * same URL each time.
     */
    public abstract String getEndpointUrl();

    public final String getWalletId() {
        return this.walletId;
    }
}
