package app.attestation;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.task2.AttestationLogger;
import app.task2.PaymentSigner;
import app.task2.TimedToken;

import io.codevo.attestation.client.common.DeviceVerificationTask;
import io.codevo.attestation.client.common.SafetyNetAdapter;

import seal.BackgroundTask;
import seal.ElapsedTimer;

/**
 * The Seal SDK's device attestation task (the container's background task). It collects the device
 * payload from its sources, has the first usable signer (Play Integrity, Huawei SafetyDetect) attest
 * it through DeviceVerificationTask, and holds the result that DeviceSealClient sends as
 * Seal-Attestation-Token. The Seal server sets the refresh time (X-Seal-Server-Message "art"),
 * which reaches runAfterDelay as a wall-clock time; 0 means at once.
 */
public abstract class SafetyNetClient extends BackgroundTask implements SafetyNetAdapter, AttestationLogger {

    /**
     * Lifetime given to a token while the server has not set a refresh time.
     */
    public static final long DEFAULT_TOKEN_LIFETIME_MS = 60L * 60L * 1000L;

    /**
     * The device payload an attestation is made over: its JSON text as UTF-8 bytes in data.
     */
    public static final class AttestationToken {
        public final JSONObject payload;
        public final byte[] data;

        public AttestationToken(JSONObject payload) {
            this.payload = payload;
            this.data = payload.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * The attestation handed to the Seal server: the signer's result with its provider and the
     * payload it covers, as Base64 (NO_WRAP) JSON.
     */
    public static final class SignedAttestation implements TimedToken {
        public final String token;
        public final long expiryTime;

        public SignedAttestation(String token, long expiryTime) {
            this.token = token;
            this.expiryTime = expiryTime;
        }

        @Override
        public long getExpiryTime() {
            return expiryTime;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

    public AtomicBoolean started;
    public List<JsonPayloadSource> payloadSources;
    public ElapsedTimer timer;
    public List<PaymentSigner> signers;
    public boolean initialized;

    /**
     * The signer attestations are made with; chosen by initialize().
     */
    public PaymentSigner currentIssuer;

    /**
     * True while there is no current token or the server asked for a new one; SealContainer then
     * runs the task at start.
     */
    public volatile boolean refreshRequired = true;

    /**
     * Wall-clock time (ms) of the next refresh, as set by runAfterDelay.
     */
    public volatile long refreshAt;

    /**
     * Chooses the signer (the first available one, else the first enabled one) and hands this task
     * to DeviceVerificationTask as its client and logger. Runs once.
     */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        PaymentSigner chosen = null;
        for (PaymentSigner signer : signers) {
            if (signer.isAvailable(context)) {
                chosen = signer;
                break;
            }
        }
        if (chosen == null) {
            for (PaymentSigner signer : signers) {
                if (signer.isEnabled(context)) {
                    chosen = signer;
                    break;
                }
            }
        }
        currentIssuer = chosen;
        DeviceVerificationTask task = DeviceVerificationTask.INSTANCE;
        task.context = context;
        task.logger = this;
        task.safetyNetClient = this;
        initialized = true;
    }

    @Override
    public void runAfterDelay(long delay) {
        refreshAt = delay;
        refreshRequired = true;
    }

    /**
     * Starts (or restarts) the attestation, delayed until the refresh time that was set.
     */
    @Override
    public void run() {
        initialize();
        long delay = Math.max(0L, refreshAt - System.currentTimeMillis());
        started.set(true);
        refreshRequired = false;
        DeviceVerificationTask.INSTANCE.startVerification(currentIssuer, delay);
    }

    /**
     * The current attestation token, or null while there is none.
     */
    @Override
    public String describe() {
        DeviceVerificationTask task = DeviceVerificationTask.INSTANCE;
        task.lock.lock();
        try {
            TimedToken result = task.pendingResult;
            return result != null ? result.getToken() : null;
        } finally {
            task.lock.unlock();
        }
    }

    /**
     * Collects the values of every payload source into one JSON object (later sources overwrite
     * earlier keys).
     */
    public AttestationToken createAttestation() {
        JSONObject payload = new JSONObject();
        for (JsonPayloadSource source : payloadSources) {
            JSONObject values = source.toJson();
            if (values == null) {
                continue;
            }
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    payload.put(key, values.opt(key));
                } catch (JSONException e) {
                    logError("Cannot add attestation payload value " + key, e);
                }
            }
        }
        return new AttestationToken(payload);
    }

    /**
     * Pairs the signer's result with its provider and payload. Null when the signer gave no result.
     */
    public TimedToken requestAttestation(String signedNonce, AttestationToken token, String providerName) throws RecoverableError {
        if (signedNonce == null || token == null) {
            return null;
        }
        JSONObject attestation = new JSONObject();
        try {
            attestation.put("provider", providerName);
            attestation.put("token", signedNonce);
            attestation.put("payload", token.payload);
        } catch (JSONException e) {
            logError("Cannot build attestation", e);
            return null;
        }
        String encoded = Base64.encodeToString(attestation.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        long untilRefresh = refreshAt - System.currentTimeMillis();
        return new SignedAttestation(encoded, untilRefresh > 0 ? untilRefresh : DEFAULT_TOKEN_LIFETIME_MS);
    }

    public void logMessage(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    public void logError(String message, Throwable error) {
        if (logger == null) {
            return;
        }
        logger.log(message);
        if (error != null) {
            logger.logException(error);
        }
    }
}
