/*
 * Creates or reuses a device key pair in SealKeyStore, describes that key and the device as a
 * Base64 JSON token, and sends signed POST requests to authorize, reject, updateDevice,
 * deleteDeviceV2 and sanityCheck URLs built from one base URL. Each public operation starts a
 * subclass of AttestationTask on this client's single-thread executor, so their performRequest
 * bodies run one at a time. Each request blocks on a call submitted to HttpRequest.executor,
 * bounded by the timeout, and the result is reported to a caller callback on the main thread. The
 * tasks share the key store, the token holder whose describe() text becomes the
 * Seal-Attestation-Token header, and a pre-signed deletion header kept under KS_SDRH in the "seal"
 * preferences.
 */
package seal;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.security.keystore.KeyInfo;
import android.util.Base64;

import app.attestation.SafetyNetClient;
import provider.ArrayFactory;
import app.logging5.Logger2;
import com.google.android.gms.common.GoogleApiAvailability;
import views.ViewInflater;
import app.text.layout.ExceptionLogger;

import io.codevo.attestation.client.common.DeviceVerificationTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every SealRequestFactory operation returns the task it started as its RequestHandle. The task's
 * callback fires later from onTaskResult.
 */
public final class DeviceSealClient implements SealRequestFactory
{
    /**
     * Shared by every task. It holds the device key, the stored token data built in
     * CreateKeyPairTask, and the per-user session records.
     */
    public final SealKeyStore keyStore;

    /**
     * A single worker means a task queued with executeOnExecutor cannot start its performRequest
     * until every earlier task has returned.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Each endpoint URL is fixed at construction by appending one path segment to baseUrl.
     */
    public final URL authorizeUrl;
    public final Context context;
    public final URL rejectUrl;
    public final URL deleteDeviceUrl;
    public final URL updateDeviceUrl;
    public final URL sanityCheckUrl;
    public final Logger2 errorLog;
    public final Logger2 debugLog;
    public final RequestSigner signer;
    /**
     * May be null. Every reader checks for null before calling describe(), runAfterDelay or run on
     * it.
     */
    public final BackgroundTask tokenHolder;
    /**
     * Milliseconds. Each task copies it in its constructor, so a change only affects tasks created
     * afterwards. Zero disables the auto-cancel in onPreExecute.
     */
    public int timeout;

    public DeviceSealClient(Context context, SealKeyStore keyStore, RequestSigner signer, BackgroundTask tokenHolder, URL baseUrl, Logger2 errorLog, Logger2 debugLog) {
        this.context = context;
        this.keyStore = keyStore;
        this.signer = signer;
        this.tokenHolder = tokenHolder;
        this.errorLog = errorLog;
        this.debugLog = debugLog;
        this.timeout = 0;
        this.authorizeUrl = UrlUtils2.appendPath(baseUrl, "authorize");
        UrlUtils2.appendPath(baseUrl, "getPendingTransaction");
        this.rejectUrl = UrlUtils2.appendPath(baseUrl, "reject");
        this.deleteDeviceUrl = UrlUtils2.appendPath(baseUrl, "deleteDeviceV2");
        this.updateDeviceUrl = UrlUtils2.appendPath(baseUrl, "updateDevice");
        this.sanityCheckUrl = UrlUtils2.appendPath(baseUrl, "sanityCheck");
    }

    /**
     * Called by CreateKeyPairTask right after a key is generated. It fills securityInfo from the
     * key's KeyInfo (API 23+) and certificate chain (API 24+), and collects device facts. It
     * returns Base64 of {"sdkVersion", "keyInfo", "deviceInfo"}, which the caller joins to the key
     * data with a dot.
     */
    public static String buildAttestationToken(DeviceSealClient client, SecurityInfo securityInfo) {
        SealKeyStore keyStore = client.keyStore;
        if (Build.VERSION.SDK_INT >= 23) {
            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            try {
                // An UnrecoverableEntryException leaves the entry null. Any other key store
                // failure is rethrown unchecked and aborts token building.
                privateKeyEntry = keyStore.getPrivateKeyEntry();
            } catch (UnrecoverableEntryException ignored) {
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
            Key privateKey = privateKeyEntry == null ? null : privateKeyEntry.getPrivateKey();
            KeyInfo obtainKeyInfo = null;
            try {
                // Reads the key's KeyInfo through an AndroidKeyStore KeyFactory. Any failure is
                // swallowed and leaves obtainKeyInfo null.
                obtainKeyInfo = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(privateKey, KeyInfo.class);
            } catch (Throwable ignored) {
            }
            // The three KeyInfo flags go into fields named emulator, debuggable and rooted. The
            // JSON steps below read those same fields back under the isInsideSecureHardware,
            // isUserAuthenticationRequired and
            // isUserAuthenticationRequirementEnforcedBySecureHardware keys, so both sides must
            // keep the same pairing.
            securityInfo.emulator = obtainKeyInfo.isInsideSecureHardware();
            securityInfo.debuggable = obtainKeyInfo.isUserAuthenticationRequired();
            securityInfo.rooted = obtainKeyInfo.isUserAuthenticationRequirementEnforcedBySecureHardware();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Certificate[] signingCertificates;
            try {
                // If the chain cannot be read, the failure is logged and an empty array is used.
                // That yields an empty certificateChain array in the JSON rather than no key at
                // all.
                signingCertificates = keyStore.loadKeyStore().getCertificateChain(keyStore.keyAlias);
            } catch (Exception chainFailure) {
                Logger2 logger2 = keyStore.logger;
                logger2.logEvent(5, "SEAL", "Exception occurred during getting certificate chain");
                logger2.logException(chainFailure);
                signingCertificates = new Certificate[0];
            }
            securityInfo.signingCertificates = signingCertificates;
        }
        Context context = client.context;
        String androidId = DeviceInfo2.getAndroidId(context);
        String imei = DeviceInfo2.getImei(context);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        boolean deviceSecure;
        // On API 23+ the keyguard's isDeviceSecure decides. Older devices count as secure if
        // lock_pattern_autolock equals 1 or the keyguard is secure. A missing setting throws
        // SettingNotFoundException and is treated as false.
        if (Build.VERSION.SDK_INT >= 23) {
            deviceSecure = ((KeyguardManager) context.getSystemService("keyguard")).isDeviceSecure();
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            boolean autoLock = false;
            try {
                autoLock = Settings.Secure.getInt(contentResolver, "lock_pattern_autolock") == 1;
            } catch (Settings.SettingNotFoundException ignored) {
            }
            deviceSecure = autoLock || ((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure();
        }
        String osVersion = Build.VERSION.RELEASE;
        Integer apiLevel = Build.VERSION.SDK_INT;
        boolean playServicesAvailable = false;
        try {
            // Zero is ConnectionResult.SUCCESS. Any other status, or any throwable from the
            // availability check, leaves the flag false.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                playServicesAvailable = true;
            }
        } catch (Throwable ignored) {
        }
        Boolean isPlayServicesAvailable = playServicesAvailable;
        Long googlePlayServicesVersion = DeviceInfo2.getGmsVersionCode(context);
        // Each put has its own try, so one rejected value does not stop the remaining keys. With
        // org.json, putting a null value removes the key, so null fields such as a missing imei
        // are simply absent.
        JSONObject jsonObject = new JsonBody();
        try {
            jsonObject.put("sdkVersion", "2.3.3");
        } catch (JSONException ignored) {
        }
        JSONObject keyInfoJson = new JsonBody();
        Boolean userAuthenticationRequired = securityInfo.debuggable;
        try {
            keyInfoJson.put("isUserAuthenticationRequired", userAuthenticationRequired);
        } catch (JSONException ignored) {
        }
        // The installer field is written as userAuthenticationNotRequiredReason, and buildTags
        // (below) as keystore. Both come from whatever populated securityInfo before this call.
        String notRequiredReason = securityInfo.installer;
        try {
            keyInfoJson.put("userAuthenticationNotRequiredReason", notRequiredReason);
        } catch (JSONException ignored) {
        }
        Boolean insideSecureHardware = securityInfo.emulator;
        try {
            keyInfoJson.put("isInsideSecureHardware", insideSecureHardware);
        } catch (JSONException ignored) {
        }
        Boolean enforcedBySecureHardware = securityInfo.rooted;
        try {
            keyInfoJson.put("isUserAuthenticationRequirementEnforcedBySecureHardware", enforcedBySecureHardware);
        } catch (JSONException ignored) {
        }
        String keystoreType = securityInfo.buildTags;
        try {
            keyInfoJson.put("keystore", keystoreType);
        } catch (JSONException ignored) {
        }
        Certificate[] certificates = securityInfo.signingCertificates;
        // When signingCertificates is null, certificateArray stays null and the certificateChain
        // key is omitted. Each certificate is written as Base64 of its encoded form. A certificate
        // that fails to encode is skipped, so the array can be shorter than the chain.
        JSONArray certificateArray = null;
        if (certificates != null) {
            certificateArray = new JSONArray();
            try {
                for (int index = 0; index < certificates.length; index++) {
                    try {
                        certificateArray.put(Base64.encodeToString(certificates[index].getEncoded(), 2));
                    } catch (CertificateEncodingException ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        try {
            keyInfoJson.put("certificateChain", certificateArray);
        } catch (JSONException ignored) {
        }
        JSONObject deviceInfoJson = new JsonBody();
        try {
            deviceInfoJson.put("isDeviceSecure", Boolean.valueOf(deviceSecure));
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("osVersion", osVersion);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("apiLevel", apiLevel);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("vendor", manufacturer);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("model", model);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("isGoogleApiServicesAvailable", isPlayServicesAvailable);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("googlePlayServicesVersion", googlePlayServicesVersion);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("androidId", androidId);
        } catch (JSONException ignored) {
        }
        try {
            deviceInfoJson.put("imei", imei);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("keyInfo", keyInfoJson);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("deviceInfo", deviceInfoJson);
        } catch (JSONException ignored) {
        }
        // Flag 2 is Base64.NO_WRAP, so the token has no line breaks and can travel in a header.
        // getBytes() uses the platform default charset.
        return Base64.encodeToString(jsonObject.toString().getBytes(), 2);
    }

    /**
     * Returns the holder's current describe() text, or "" when there is no holder or describe()
     * returns null. Every request sends this value as Seal-Attestation-Token.
     */
    public static String getToken(DeviceSealClient client) {
        BackgroundTask backgroundTask = client.tokenHolder;
        return backgroundTask != null && backgroundTask.describe() != null ? backgroundTask.describe().toString() : "";
    }

    /**
     * Signs a deletion header now, while the private key is usable, and stores it. Later,
     * DeleteDeviceTask can send it unchanged, and startKeyPairCreation can request deletion even
     * when no valid key remains.
     */
    public static void saveDeletionRequest(DeviceSealClient client) {
        RequestSigner requestSigner = client.signer;
        SecureRandom secureRandom = new SecureRandom();
        byte[] nonceBytes = new byte[8];
        // Eight random bytes give a 12-character NO_WRAP Base64 nonce: 8 bytes make three
        // 4-character groups, the last one padded.
        secureRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 2);
        String timestamp = String.valueOf(System.currentTimeMillis());
        SealKeyStore keyStore = requestSigner.keyStore;
        String fingerprintAlias = keyStore.getRegistrationId();
        String bundleIdentifier = DeviceInfo2.getAppSignatureHash(requestSigner.context);
        // The signed text joins registration id, app signature hash, timestamp and nonce with no
        // separators. It uses the same order as the fingerprint, bundleidentifier, timestamp and
        // nonce fields of the header built below.
        String signedString = fingerprintAlias.concat(bundleIdentifier).concat(timestamp).concat(nonce);

        KeyStore.PrivateKeyEntry privateKeyEntry;
        try {
            privateKeyEntry = keyStore.getPrivateKeyEntry();
        } catch (UnrecoverableEntryException ex) {
            throw new RuntimeException(ex);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
        final PrivateKey privateKey = privateKeyEntry == null ? null : privateKeyEntry.getPrivateKey();
        String security;
        // An EC key is signed with SHA256withECDSA and any other algorithm with SHA512withRSA. The
        // chosen name is also the first token of the header.
        if ("EC".equals(privateKey.getAlgorithm())) {
            security = "SHA256withECDSA";
        } else {
            security = "SHA512withRSA";
        }
        byte[] securityBytes;
        try {
            securityBytes = requestSigner.signData(privateKey, signedString.getBytes("UTF-8"), security);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        String base64EncodedSignature = Base64.encodeToString(securityBytes, 2);
        String androidId = Settings.Secure.getString(requestSigner.context.getContentResolver(), "android_id");
        // The header fields are filled positionally. For example, an EC key gives
        // "SHA256withECDSA; fingerprint=…; bundleidentifier=…; timestamp=…; nonce=…; signature=…;
        // sdkversion=…; androidid=…". A null Android id becomes "".
        String deletionRequestFinal = new Formatter().format("%1$s; fingerprint=%2$s; bundleidentifier=%3$s; timestamp=%4$s; nonce=%5$s; signature=%6$s; sdkversion=%7$s; androidid=%8$s", security, fingerprintAlias, bundleIdentifier, timestamp, nonce, base64EncodedSignature, "2.3.3", androidId == null ? "" : androidId).toString();
        // The header is stored Base64-encoded in private mode (0) under KS_SDRH. apply() writes
        // asynchronously, and DeleteDeviceTask decodes the value before sending it.
        SharedPreferences.Editor editor = client.keyStore.context.getSharedPreferences("seal", 0).edit().putString("KS_SDRH", Base64.encodeToString(deletionRequestFinal.getBytes(), 2));
        editor.apply();
    }

    /**
     * Sends device details through UpdateDeviceTask. The callback receives true only for a
     * successful HTTP result.
     */
    @Override
    public final RequestHandle register(SealRequestFactory.DeviceToken deviceToken, SealRequestFactory.DeletionCallback textHelper) {
        this.debugLog.log("$SRS11$");
        UpdateDeviceTask updateDeviceTask = new UpdateDeviceTask(this, deviceToken, textHelper);
        ExecutorService executor = this.executor;
        Void[] noParams = new Void[0];
        updateDeviceTask.executeOnExecutor(executor, noParams);
        return updateDeviceTask;
    }

    /**
     * Starts DeleteDeviceTask, which also resets local key data whatever the server answers.
     */
    @Override
    public final RequestHandle deleteAllKeys(final SealRequestFactory.DeletionCallback deletionCallback) {
        this.debugLog.log("$SRS14$");
        final DeleteDeviceTask deleteDeviceTask = new DeleteDeviceTask(this, deletionCallback);
        final ExecutorService executor = this.executor;
        final Void[] noParams = new Void[0];
        deleteDeviceTask.executeOnExecutor(executor, noParams);
        return deleteDeviceTask;
    }

    /**
     * The given id is sent as authorizationId to the authorize or reject endpoint. Which of the
     * two is chosen in TransactionTask's constructor, not here.
     */
    @Override
    public final RequestHandle deleteUserKeys(String userId, SealRequestFactory.DeletionCallback deletionCallback) {
        final String hashKey = "-" + userId;
        // lastIndexOf(45) finds the last '-' (character code 45) in hashKey. That index is then
        // applied to the string returned by ExceptionLogger.concat.
        this.debugLog.log("$SRS3$" + ExceptionLogger.concat("-", userId).substring(hashKey.lastIndexOf(45)));
        TransactionTask transactionTask = new TransactionTask(this, userId, deletionCallback);
        Void[] noParams = new Void[0];
        transactionTask.executeOnExecutor(this.executor, noParams);
        return transactionTask;
    }

    /**
     * Fetching keys is the same operation as startKeyPairCreation.
     */
    @Override
    public final RequestHandle fetchKeys(SealRequestFactory.ErrorCallback errorCallback) {
        return startKeyPairCreation(errorCallback);
    }

    /**
     * Runs SanityCheckTask, whose callback gets true when the backend no longer knows this device.
     */
    @Override
    public final RequestHandle unregister(SealRequestFactory.UnregisterCallback unregisterCallback) {
        this.debugLog.log("$SRS12$");
        SanityCheckTask sanityCheckTask = new SanityCheckTask(this, unregisterCallback);
        ExecutorService executor = this.executor;
        Void[] noParams = new Void[0];
        sanityCheckTask.executeOnExecutor(executor, noParams);
        return sanityCheckTask;
    }

    /**
     * Picks one of three paths. A device with no usable key but a stored deletion header is
     * deleted first. A device with a key but no stored token data has its keys deleted. Otherwise
     * a key pair task starts directly.
     */
    public final AttestationTask startKeyPairCreation(SealRequestFactory.ErrorCallback errorCallback) {
        debugLog.log("$SRS0$");
        SealKeyStore keyStore = this.keyStore;
        // No key is available, yet a signed deletion header survives from earlier, so the backend
        // record is removed with that header.
        if (!keyStore.isFingerprintAvailable() && keyStore.context.getSharedPreferences("seal", 0).contains("KS_SDRH")) {
            this.errorLog.logEvent(5, "SEAL", "No valid keys, but found signed deletion request. This device will be deleted from backend.");
            debugLog.log("$SRS1$");
            this.debugLog.log("$SRS1$");
            // deleteAllKeys always returns a DeleteDeviceTask, which is an AttestationTask, so
            // this cast holds.
            return (AttestationTask) deleteAllKeys(new KeyDeletionCallback(this, errorCallback));
        } else if (this.keyStore.isFingerprintAvailable() && this.keyStore.loadStoredData() == null) {
            this.errorLog.logEvent(5, "SEAL", "Key creation metadata does not exist. Existing keys will be deleted.");
            this.debugLog.log("$SRS2$");
            return (AttestationTask) deleteAllKeys(new ForwardDeletionCallback(this, errorCallback));
        } else {
            // Either the key and its stored data both exist and are reused, or neither exists and
            // new ones are generated.
            CreateKeyPairTask createKeyPairTask = new CreateKeyPairTask(this, errorCallback);
            createKeyPairTask.executeOnExecutor(this.executor, new Void[0]);
            return createKeyPairTask;
        }
    }

    /**
     * Base for every request task. It adds an optional auto-cancel timer and a hook that refreshes
     * the token holder from the server's response header. Subclasses implement performRequest and
     * usually override onTaskResult to call their callback after super.
     */
    public abstract static class AttestationTask<T> extends AsyncTask implements RequestHandle {
        /**
         * Shared by all tasks, so every auto-cancel runs on the main thread.
         */
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());
        public final DeviceSealClient client;
        /**
         * cancel(true) interrupts the worker thread. A blocked Future.get or Thread.sleep then
         * throws, and the task returns a failure result.
         */
        public final Runnable cancelRunnable = new Runnable() {
            @Override
            public final void run() {
                AttestationTask.this.cancel(true);
            }
        };
        /**
         * Set by subclasses from ApiResult.extra after a reply arrives. It stays null when no
         * reply was received.
         */
        public ServerMessageHeaderHandler response;
        public final long timeoutMs;

        public AttestationTask(DeviceSealClient client2) {
            this.client = client2;
            this.timeoutMs = (long) client2.timeout;
        }

        public abstract TaskResult<T> performRequest();

        public int getTimeout() {
            return (int) this.timeoutMs;
        }

        /**
         * Runs on the main thread after completion or cancellation. If the response carried
         * expiresAtMillis and a holder exists, the holder is scheduled with that value and then
         * run. Inside this branch the pending auto-cancel is also removed.
         */
        public void onTaskResult(TaskResult<T> taskResult) {
            ServerMessageHeaderHandler serverMessageHeaderHandler = this.response;
            if (serverMessageHeaderHandler != null) {
                Long expiresAt = serverMessageHeaderHandler.expiresAtMillis;
                DeviceSealClient client2 = this.client;
                BackgroundTask backgroundTask = client2.tokenHolder;
                if (!(expiresAt == null || backgroundTask == null)) {
                    backgroundTask.runAfterDelay(expiresAt);
                    client2.tokenHolder.run();
                }
                mainHandler.removeCallbacks(this.cancelRunnable);
            }
        }

        @Override // android.os.AsyncTask
        public final Object doInBackground(Object[] params) {
            // Runs on the client's single executor thread.
            return performRequest();
        }

        @Override // android.os.AsyncTask
        public final void onCancelled(Object result) {
            TaskResult taskResult = (TaskResult) result;
            if (taskResult == null) {
                taskResult = TaskResult.failure();
            }
            onTaskResult(taskResult);
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object result) {
            TaskResult taskResult = (TaskResult) result;
            super.onPostExecute(taskResult);
            onTaskResult(taskResult);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the calling thread as soon as executeOnExecutor is called,
            // before the task is queued. For example, a 5000 ms timeout also counts time spent
            // waiting behind earlier tasks on the single executor.
            if (getTimeout() > 0) {
                mainHandler.postDelayed(this.cancelRunnable, (long) getTimeout());
            }
        }
    }

    /**
     * Posts an authorizationId to the authorize or reject endpoint. After a VERIFICATION_FAILED
     * reply it makes at most one second attempt, once a new attestation token has appeared.
     */
    public static final class TransactionTask extends AttestationTask<Void> {
        public final String authorizationId;
        public final SealRequestFactory.DeletionCallback callback;
        /**
         * Set once the verification path is taken. onTaskResult then restarts device attestation
         * even if the final outcome was failure.
         */
        public boolean verificationRetried = false;
        public final URL url;

        public TransactionTask(DeviceSealClient client, String authorizationId, SealRequestFactory.DeletionCallback deletionCallback) {
            super(client);
            this.authorizationId = authorizationId;
            this.callback = deletionCallback;
            URL url2 = null;
            // Case 1 selects authorize and case 2 selects reject. Any other value leaves url null.
            switch (TransactionSwitchMap.cases[ArrayFactory.ordinal(1)]) {
                case 1:
                    url2 = client.authorizeUrl;
                    break;
                case 2:
                    url2 = client.rejectUrl;
                    break;
            }
            this.url = url2;
        }

        @Override
        public final TaskResult<Void> performRequest() {
            String transactionId = this.authorizationId;
            URL requestUrl = this.url;
            DeviceSealClient client = this.client;
            boolean retried = false;
            Throwable failure;
            // Each pass signs and sends one request. The loop repeats only after a successful wait
            // for a new token, so at most two HTTP requests are sent.
            while (true) {
                try {
                    JSONObject body = new JsonBody();
                    try {
                        body.put("authorizationId", transactionId);
                    } catch (JSONException ignored) {
                    }
                    RequestSigner requestSigner = client.signer;
                    Logger2 logger2 = client.errorLog;
                    String jsonBody = body.toString();
                    ContainerTypes.KeyValueRecord buildAuthHeader;
                    try {
                        // Signing is tried twice. If the second attempt also throws
                        // SealKeyException, the stored key data and all user records are wiped and
                        // the task fails.
                        buildAuthHeader = requestSigner.buildAuthHeader(requestUrl.toString(), jsonBody);
                    } catch (SealKeyStore.SealKeyException firstFailure) {
                        try {
                            buildAuthHeader = requestSigner.buildAuthHeader(requestUrl.toString(), jsonBody);
                        } catch (SealKeyStore.SealKeyException secondFailure) {
                            client.keyStore.removeKeyData();
                            SealUserRecord.clearAll();
                            return TaskResult.failure();
                        }
                    }
                    // Checked after signing so a cancelled task never reaches the network.
                    if (isCancelled()) {
                        return TaskResult.failure();
                    }
                    String token = DeviceSealClient.getToken(client);
                    HttpRequest httpRequest = new HttpRequest(requestUrl);
                    httpRequest.method = "POST";
                    httpRequest.addHeader("Seal-Authorization", buildAuthHeader.value);
                    httpRequest.addHeader("Seal-Attestation-Token", token);
                    httpRequest.body = jsonBody;
                    // The same value bounds both the request and the wait on its Future. Exceeding
                    // the wait throws TimeoutException, which is caught below.
                    int requestTimeout = httpRequest.timeoutMillis = (int) this.timeoutMs;
                    // The two classes tell RequestTask how to parse an error body (RetryResponse)
                    // and the response header (ServerMessageHeaderHandler). The results appear in
                    // ApiResult.error and extra.
                    RequestTask requestTask = new RequestTask(httpRequest, RetryResponse.class, ServerMessageHeaderHandler.class);
                    HttpRequest.ApiResult httpResponse = (HttpRequest.ApiResult) HttpRequest.executor.submit(requestTask).get(requestTimeout, TimeUnit.MILLISECONDS);
                    this.response = (ServerMessageHeaderHandler) httpResponse.extra;
                    Object errorResponse = httpResponse.error;
                    if (httpResponse.success) {
                        return TaskResult.success(null);
                    }
                    BackgroundTask backgroundTask = client.tokenHolder;
                    if (backgroundTask != null) {
                        // Any unsuccessful reply makes the holder run immediately, before the
                        // retry decision.
                        backgroundTask.runAfterDelay(0L);
                    }
                    // A failure on the second attempt ends the task without another wait.
                    if (retried) {
                        return TaskResult.failure();
                    }
                    RetryResponse retryResponse = (RetryResponse) errorResponse;
                    Logger2 debugLog = client.debugLog;
                    if (retryResponse != null && retryResponse.code != null) {
                        Integer retryTimeout = retryResponse.retryTimeoutMillis;
                        // A retry needs all four conditions: a VERIFICATION_FAILED code
                        // (case-insensitive), a non-null non-zero retryTimeoutMillis, and a token
                        // holder.
                        if (retryTimeout != null && retryTimeout != 0 && "VERIFICATION_FAILED".equalsIgnoreCase(retryResponse.code) && backgroundTask != null) {
                            retried = true;
                            this.verificationRetried = true;
                            int ms = retryResponse.retryTimeoutMillis;
                            debugLog.log("$SRS15$" + ms);
                            logger2.logEvent(3, "SEAL", "Received verification failed error from server with retry timeout " + ms + "ms, proceeding to verification...");
                            // For example, retryTimeoutMillis 1100 allows up to five sleeps before
                            // giving up. A false result fails the task without a second request.
                            if (!waitForVerification(ms, token)) {
                                logger2.logEvent(3, "SEAL", "Unable to complete verification.");
                                return TaskResult.failure();
                            }
                            debugLog.log("$SRS16$");
                            logger2.logEvent(3, "SEAL", "Verification successful, retrying command.");
                        }
                    }
                    // Without the retry flag, or if cancelled during the wait, the task fails.
                    // Otherwise the loop sends again, and getToken picks up the new token.
                    if (!retried || isCancelled()) {
                        debugLog.log("$SRS17$");
                        return TaskResult.failure();
                    }
                } catch (Throwable requestFailure) {
                    failure = requestFailure;
                    break;
                }
            }
            client.debugLog.log("$SRS7$" + failure.toString());
            String message = "Exception in authorize or reject Transaction with transactionId: " + transactionId + " with url: " + requestUrl.toString();
            client.errorLog.logEvent(6, "SEAL", message);
            client.errorLog.logException(failure);
            return TaskResult.failure();
        }

        /**
         * After the base refresh it checks two things: success, or a verification attempt that was
         * made. If either holds, a registration exists and the container's holder is a
         * SafetyNetClient, that holder is reinitialized and message 16 is sent. The callback
         * always receives the plain success flag.
         */
        @Override
        public final void onTaskResult(TaskResult<Void> taskResult) {
            DeviceSealClient client = this.client;
            client.debugLog.log("$SRS23$".concat(taskResult.success ? "successful" : "failed"));
            super.onTaskResult(taskResult);
            boolean succeeded = taskResult.success;
            if (succeeded || verificationRetried) {
                if (SealContainer.getInstance().getRegistrationId() != null) {
                    BackgroundTask backgroundTask = SealContainer.instance.backgroundTask;
                    if (backgroundTask instanceof SafetyNetClient) {
                        SafetyNetClient deviceVerificationTaskProxy = (SafetyNetClient) backgroundTask;
                        deviceVerificationTaskProxy.initialize();
                        DeviceVerificationTask.INSTANCE.sendMessage(16, null);
                    }
                }
            }
            this.callback.onResult(succeeded);
        }

        /**
         * Waits in steps of at most 250 ms until the attestation token changes from the given one.
         */
        public final boolean waitForVerification(int timeoutMs, String token) {
            // A null or empty token counts as missing. In that case attestation is not restarted,
            // and any new non-empty token ends the wait.
            boolean tokenMissing = true;

            if (token != null && !token.equals("")) {
                tokenMissing = false;
            }

            final DeviceSealClient client = this.client;

            // Restarts attestation only when a token was sent and the holder is a SafetyNetClient.
            // The loop below then waits for describe() to change.
            if (!tokenMissing && client.tokenHolder instanceof SafetyNetClient) {
                client.errorLog.logEvent(3, "SEAL", "Verification rejected for current token, restarting device attestation.");
                SafetyNetClient deviceVerificationTaskProxy = (SafetyNetClient) client.tokenHolder;
                deviceVerificationTaskProxy.initialize();
                deviceVerificationTaskProxy.runAfterDelay(0L);
                DeviceVerificationTask.INSTANCE.startVerification(deviceVerificationTaskProxy.currentIssuer, 0L);
            }

            // The last step takes the remainder so the total equals timeoutMs. For 1100 ms,
            // lastStep is 100 and remainingSteps is ceil(4.4) = 5, giving sleeps of 250, 250, 250,
            // 250 and 100. For 1000 ms the remainder 0 becomes 250, with four full steps.
            int lastStep = timeoutMs % 250;
            if (lastStep == 0) {
                lastStep = 250;
            }
            int remainingSteps = (int) Math.ceil(((double) timeoutMs) / 250);
            do {
                // Only the final step uses lastStep; all earlier steps sleep 250 ms.
                int waitMs = remainingSteps == 1 ? lastStep : 250;
                client.errorLog.logEvent(3, "SEAL", ViewInflater.concat(waitMs, "Waiting for ", "ms for verification."));
                client.debugLog.log("$SRS20$" + waitMs);
                try {
                    Thread.sleep((long) waitMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return false;
                }
                String currentToken = null;
                BackgroundTask backgroundTask = client.tokenHolder;
                if (!(backgroundTask == null || backgroundTask.describe() == null)) {
                    currentToken = backgroundTask.describe().toString();
                }
                // Success needs a non-empty token that differs from the one sent with the rejected
                // request.
                if (currentToken != null && !currentToken.equals("") && !currentToken.equals(token)) {
                    client.errorLog.logEvent(3, "SEAL", "Device verification complete.");

                    client.debugLog.log("$SRS18$");
                    return true;
                }
            } while (--remainingSteps > 0 && !isCancelled());
            return false;
        }
    }

    /**
     * Posts the serialized DeviceInfoPayload to updateDevice and reports only the success flag.
     */
    public static final class UpdateDeviceTask extends AttestationTask<Void> {
        public final SealRequestFactory.DeletionCallback callback;
        public final DeviceInfoPayload request;

        public UpdateDeviceTask(DeviceSealClient client, SealRequestFactory.DeviceToken deviceToken, SealRequestFactory.DeletionCallback textHelper) {
            super(client);
            this.request = new DeviceInfoPayload(deviceToken);
            this.callback = textHelper;
        }

        @Override
        public final TaskResult<Void> performRequest() {
            DeviceInfoPayload deviceInfoPayload = this.request;
            DeviceSealClient client = this.client;
            try {
                // The GMS version and sdk version are filled in just before serialization, so they
                // are current at send time.
                deviceInfoPayload.googlePlayServicesVersion = DeviceInfo2.getGmsVersionCode(client.context);
                deviceInfoPayload.sdkVersion = "2.3.3";
                URL url = client.updateDeviceUrl;
                String jsonBody = deviceInfoPayload.toJson();
                // The signature covers the URL and this exact body string, so the same string is
                // sent as the body.
                ContainerTypes.KeyValueRecord buildAuthHeader = client.signer.buildAuthHeader(url.toString(), jsonBody);
                if (isCancelled()) {
                    return TaskResult.failure();
                }
                String token = DeviceSealClient.getToken(client);
                HttpRequest httpRequest = new HttpRequest(url);
                httpRequest.method = "POST";
                httpRequest.addHeader("Seal-Authorization", buildAuthHeader.value);
                httpRequest.addHeader("Seal-Attestation-Token", token);
                httpRequest.body = jsonBody;
                int requestTimeout = (int) this.timeoutMs;
                httpRequest.timeoutMillis = requestTimeout;
                // No error class is given, so error bodies are not parsed and only the success
                // flag matters.
                RequestTask requestTask = new RequestTask(httpRequest, null, ServerMessageHeaderHandler.class);
                HttpRequest.ApiResult httpResponse = (HttpRequest.ApiResult) HttpRequest.executor.submit(requestTask).get(requestTimeout, TimeUnit.MILLISECONDS);
                this.response = (ServerMessageHeaderHandler) httpResponse.extra;
                return httpResponse.success ? TaskResult.success(null) : TaskResult.failure();
            } catch (Throwable failure) {
                client.errorLog.logEvent(6, "SEAL", "Exception in updateDevice");
                client.errorLog.logException(failure);
                client.debugLog.log("$SRS22$" + failure.toString());
                return TaskResult.failure();
            }
        }

        @Override
        public final void onTaskResult(TaskResult<Void> taskResult) {
            DeviceSealClient client = this.client;
            client.debugLog.log("$SRS21$".concat(taskResult.success ? " successful" : " failed"));
            super.onTaskResult(taskResult);
            this.callback.onResult(taskResult.success);
        }
    }

    /**
     * Sends the stored KS_SDRH header to deleteDeviceV2 and then clears local key data whatever
     * the server answered.
     */
    public static final class DeleteDeviceTask extends AttestationTask<Void> {
        public final SealRequestFactory.DeletionCallback callback;
        public final SealUserRecord owner;

        public DeleteDeviceTask(DeviceSealClient client, SealRequestFactory.DeletionCallback deletionCallback) {
            super(client);
            this.callback = deletionCallback;
            // owner is always null here, so isUnclaimedOrOwnedBy is true. That means no request
            // body, KS_SDRH is removed after a counted deletion, and keyStore.reset() runs at the
            // end.
            this.owner = null;
        }

        @Override
        public final TaskResult<Void> performRequest() {
            TaskResult<Void> taskResult;
            DeviceSealClient client = this.client;
            SealUserRecord sealUserRecord = this.owner;
            boolean isUnclaimedOrOwnedBy = sealUserRecord == null || SealUserRecord.isUnclaimedOrOwnedBy(sealUserRecord.userId);
            SealKeyStore keyStore = client.keyStore;
            try {
                String deletionRequest = null;
                try {
                    // If no header is stored, one is signed now. A signing failure, such as a
                    // missing key, is ignored, and the read below may then find nothing.
                    if (!keyStore.context.getSharedPreferences("seal", 0).contains("KS_SDRH")) {
                        DeviceSealClient.saveDeletionRequest(client);
                    }
                } catch (Exception ignored) {
                }
                String string = keyStore.context.getSharedPreferences("seal", 0).getString("KS_SDRH", null);
                if (string != null) {
                    deletionRequest = new String(Base64.decode(string, 2));
                }
                // With no header there is nothing to send, so the task succeeds without a network
                // call.
                if (deletionRequest == null) {
                    taskResult = TaskResult.success(null);
                } else {
                    boolean deleted = false;
                    // A body naming ownerIdOnDevice is sent only for a user record that is claimed
                    // by another owner.
                    String jsonBody = !isUnclaimedOrOwnedBy ? new JSONObject().put("ownerIdOnDevice", sealUserRecord.ownerDeviceId).toString() : null;
                    // If cancelled here, deleted stays false and the task fails, yet the local
                    // cleanup below still runs.
                    if (!isCancelled()) {
                        String token = DeviceSealClient.getToken(client);
                        HttpRequest httpRequest = new HttpRequest(client.deleteDeviceUrl);
                        httpRequest.method = "POST";
                        httpRequest.addHeader("Seal-Authorization", deletionRequest);
                        httpRequest.addHeader("Seal-Attestation-Token", token);
                        httpRequest.body = jsonBody;
                        int requestTimeout = httpRequest.timeoutMillis = (int) this.timeoutMs;
                        RequestTask requestTask = new RequestTask(httpRequest, CodeResponseParser.class, null);
                        HttpRequest.ApiResult httpResponse = (HttpRequest.ApiResult) HttpRequest.executor.submit(requestTask).get(requestTimeout, TimeUnit.MILLISECONDS);
                        deleted = true;
                        if (!httpResponse.success) {
                            Object errorResponse = httpResponse.error;
                            // Besides HTTP success, AUTHORIZATION_FAILED and USER_NOT_FOUND also
                            // count as deleted. Any other code, or an unparsed error body, means
                            // the deletion failed.
                            if (errorResponse == null || !("AUTHORIZATION_FAILED".equalsIgnoreCase(((CodeResponseParser) errorResponse).code) || "USER_NOT_FOUND".equalsIgnoreCase(((CodeResponseParser) errorResponse).code))) {
                                deleted = false;
                            }
                        }
                        // The header is kept after a failure, so the next startKeyPairCreation
                        // finds it and retries the deletion.
                        if (isUnclaimedOrOwnedBy && deleted) {
                            keyStore.context.getSharedPreferences("seal", 0).edit().remove("KS_SDRH").apply();
                        }
                    }
                    taskResult = deleted ? TaskResult.success(null) : TaskResult.failure();
                }
            } catch (Throwable failure) {
                try {
                    client.errorLog.logEvent(6, "SEAL", "Exception in deleteDevice");
                    client.errorLog.logException(failure);
                    taskResult = TaskResult.failure();
                } catch (Throwable loggingFailure) {
                    if (!isUnclaimedOrOwnedBy) {
                        keyStore.removeUserData(sealUserRecord.userId);
                    } else {
                        keyStore.reset();
                    }
                    throw loggingFailure;
                }
            }
            // Local cleanup runs after every non-throwing path, whatever the server or
            // cancellation outcome.
            if (!isUnclaimedOrOwnedBy) {
                keyStore.removeUserData(sealUserRecord.userId);
            } else {
                keyStore.reset();
            }
            return taskResult;
        }

        @Override
        public final void onTaskResult(TaskResult<Void> taskResult) {
            super.onTaskResult(taskResult);
            this.callback.onResult(taskResult.success);
        }
    }

    /**
     * Asks sanityCheck whether the backend still accepts this device's key. It treats rejection as
     * a completed unregistration and clears local data to match.
     */
    public static final class SanityCheckTask extends AttestationTask<Void> {
        public final SealRequestFactory.UnregisterCallback callback;
        public final SealUserRecord owner;

        public SanityCheckTask(DeviceSealClient client, SealRequestFactory.UnregisterCallback unregisterCallback) {
            super(client);
            this.callback = unregisterCallback;
            this.owner = null;
        }

        /**
         * Reports success only when the backend no longer knows this device or user and the local keys were removed.
         */
        @Override
        public final TaskResult<Void> performRequest() {
            SealUserRecord owner = this.owner;
            DeviceSealClient client = this.client;
            try {
                URL url = client.sanityCheckUrl;
                String jsonBody;
                // owner is always null here, so the request is signed and sent with a null body.
                if (owner != null) {
                    JSONObject body = new JsonBody();
                    String ownerDeviceId = owner.ownerDeviceId;
                    try {
                        body.put("ownerIdOnDevice", ownerDeviceId);
                    } catch (JSONException ignored) {
                    }
                    jsonBody = body.toString();
                } else {
                    jsonBody = null;
                }
                ContainerTypes.KeyValueRecord buildAuthHeader = client.signer.buildAuthHeader(url.toString(), jsonBody);
                if (isCancelled()) {
                    return TaskResult.failure();
                }
                String token = DeviceSealClient.getToken(client);
                HttpRequest httpRequest = new HttpRequest(url);
                httpRequest.method = "POST";
                httpRequest.addHeader("Seal-Authorization", buildAuthHeader.value);
                httpRequest.addHeader("Seal-Attestation-Token", token);
                httpRequest.body = jsonBody;
                int requestTimeout = (int) this.timeoutMs;
                httpRequest.timeoutMillis = requestTimeout;
                RequestTask requestTask = new RequestTask(httpRequest, CodeResponseParser.class, ServerMessageHeaderHandler.class);
                HttpRequest.ApiResult httpResponse = (HttpRequest.ApiResult) HttpRequest.executor.submit(requestTask).get(requestTimeout, TimeUnit.MILLISECONDS);
                this.response = (ServerMessageHeaderHandler) httpResponse.extra;
                if (!httpResponse.success) {
                    Object errorResponse = httpResponse.error;
                    if (errorResponse != null) {
                        // AUTHORIZATION_FAILED means the server rejects this key. Local keys and
                        // the stored deletion header are cleared, and the task counts as
                        // successful.
                        boolean authorizationFailed = "AUTHORIZATION_FAILED".equalsIgnoreCase(((CodeResponseParser) errorResponse).code);
                        Logger2 debugLog = client.debugLog;
                        SealKeyStore keyStore = client.keyStore;
                        if (authorizationFailed) {
                            debugLog.log("$SRS6$");
                            keyStore.reset();
                            keyStore.context.getSharedPreferences("seal", 0).edit().remove("KS_SDRH").apply();
                            return TaskResult.success(null);
                        }
                        // USER_NOT_FOUND succeeds only with an owner record, after that user's
                        // data is removed. Without an owner it falls through to failure.
                        if ("USER_NOT_FOUND".equalsIgnoreCase(((CodeResponseParser) errorResponse).code)) {
                            debugLog.log("$SRS6$");
                            if (owner != null) {
                                keyStore.removeUserData(owner.userId);
                                return TaskResult.success(null);
                            }
                        }
                    }
                }
                // A successful HTTP reply, or any other error, means the device is still
                // registered, so unregistering failed.
                return TaskResult.failure();
            } catch (Throwable failure) {
                client.errorLog.logEvent(6, "SEAL", "Exception in sanityCheck");
                client.errorLog.logException(failure);
            }
            // Reached only after an exception. The outcome is then judged from local state: a
            // stored record for the owner means failure.
            if (owner != null) {
                SealUserRecord storedUser;
                try {
                    // Only the first stored record matters. A load failure is treated as no
                    // record.
                    ArrayList users = SealUserRecord.loadUsers(owner.userId);
                    if (users.size() > 0) {
                        storedUser = (SealUserRecord) users.get(0);
                    } else {
                        storedUser = null;
                    }
                } catch (Throwable ignored) {
                    storedUser = null;
                }
                if (storedUser != null) {
                    return TaskResult.failure();
                }
            }
            // A remaining local key means unregistering did not complete. Without one, the task
            // reports success.
            if (client.keyStore.isFingerprintAvailable()) {
                return TaskResult.failure();
            }
            return TaskResult.success(null);
        }

        @Override
        public final void onTaskResult(TaskResult<Void> taskResult) {
            super.onTaskResult(taskResult);
            this.callback.onResult(taskResult.success);
        }
    }

    /**
     * Returns the stored token string, reusing the existing key and data or generating both. A
     * session's ownerDeviceId is appended when one exists.
     */
    public static final class CreateKeyPairTask extends AttestationTask<String> {
        public final SealRequestFactory.ErrorCallback callback;
        public final String userId;

        public CreateKeyPairTask(DeviceSealClient client, SealRequestFactory.ErrorCallback errorCallback) {
            super(client);
            this.callback = errorCallback;
            this.userId = null;
        }

        /**
         * Returning 0 means onPreExecute posts no auto-cancel, so key generation is never
         * interrupted by the timer.
         */
        @Override
        public final int getTimeout() {
            return 0;
        }

        @Override
        public final TaskResult<String> performRequest() {
            DeviceSealClient client = this.client;
            SealKeyStore keyStore = client.keyStore;
            try {
                SecurityInfo securityInfo = new SecurityInfo();
                Key publicKey = null;
                KeyStore.PrivateKeyEntry privateKeyEntry = null;
                try {
                    privateKeyEntry = keyStore.getPrivateKeyEntry();
                } catch (UnrecoverableEntryException ignored) {
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    throw new RuntimeException(e);
                }
                if (privateKeyEntry != null) {
                    // The public key comes from the entry's certificate and is only used to test
                    // whether a usable key exists.
                    publicKey = privateKeyEntry.getCertificate().getPublicKey();
                }
                String base64EncodedPublicKey = publicKey == null ? null : Base64.encodeToString(publicKey.getEncoded(), 2);
                String loadStoredData = keyStore.loadStoredData();
                // If either the key or its stored data is missing, both are recreated. User
                // records are cleared first because they belong to the old key.
                if (base64EncodedPublicKey == null || loadStoredData == null) {
                    SealUserRecord.clearAll();
                    // API 23+ uses obtainKey. Older devices use the BKS fallback if enabled,
                    // otherwise an EC fallback key if enabled, otherwise an RSA fallback key.
                    String keyData = (Build.VERSION.SDK_INT >= 23) ? keyStore.obtainKey(securityInfo) : keyStore.usesBksFallback() ? keyStore.generateBksKey(securityInfo) : keyStore.isEcFallback() ? keyStore.generateFallbackKey(securityInfo, "EC") : keyStore.generateFallbackKey(securityInfo, "RSA");
                    // The deletion header is signed with the new key before the token is stored.
                    // If it throws, the catch below removes the key data.
                    DeviceSealClient.saveDeletionRequest(client);
                    // The stored value has the form "<attestation token>.<key data>".
                    // startKeyPairCreation tests its presence with loadStoredData.
                    loadStoredData = DeviceSealClient.buildAttestationToken(client, securityInfo) + "." + keyData;
                    keyStore.storeData(loadStoredData);
                    client.debugLog.log("$SRS4$");
                } else {
                    client.debugLog.log("$SRS5$");
                }
                SealUserRecord startSession = keyStore.startSession(this.userId);
                // With a session the result gains a third dot-separated part, the Base64
                // ownerDeviceId. For example, "T.K" becomes "T.K.O".
                return TaskResult.success(startSession != null ? loadStoredData + "." + Base64.encodeToString(startSession.ownerDeviceId.getBytes(), 2) : loadStoredData);
            } catch (Throwable failure) {
                client.errorLog.logEvent(6, "SEAL", "Exception in createKeyPair");
                client.errorLog.logException(failure);
                keyStore.removeKeyData();
                keyStore.startSession(null);
                return TaskResult.failure();
            }
        }

        @Override
        public final void onTaskResult(TaskResult<String> taskResult) {
            super.onTaskResult(taskResult);
            // The callback gets the token string on success and null on failure.
            this.callback.onError(taskResult.value);
        }
    }

    /**
     * Immutable outcome handed from performRequest to onTaskResult. value is null for every
     * failure and for every Void task.
     */
    public static final class TaskResult<T> {
        public final T value;
        public final boolean success;

        /**
         * The String value is cast unchecked to T. In this file T is either Void, always with
         * null, or String.
         */
        public TaskResult(boolean success, String value) {
            this.value = (T) value;
            this.success = success;
        }

        public static <T> TaskResult<T> failure() {
            return new TaskResult<T>(false, null);
        }

        public static TaskResult success(String value) {
            return new TaskResult(true, value);
        }
    }
}
