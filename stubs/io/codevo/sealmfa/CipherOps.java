/*
 * Stand-in for the facade of the Seal MFA SDK (the bank's multi-factor sign-in service). The SDK's own
 * configuration is an encrypted token that only its JOSE layer opens, so the facade is not rebuilt:
 * only the members the app calls, doing plain local work. State is kept in memory; every step that
 * needs the Seal MFA server through the real SDK (activation, login, authorization, unregistration)
 * answers the caller's listener with a failed result.
 */
package io.codevo.sealmfa;

import android.content.Context;
import android.os.Build;

import app.logging.LogCallback;
import io.codevo.ykb.sealmfa.exception.SealException;
import password.rules.PasswordRule;
import result.SealResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CipherOps {

    private static CipherOps instance;
    private static Builder configuration;
    private static final Store store = new Store();
    private static final PushService pushService = new PushService();
    private static final LoginSession loginSession = new LoginSession();

    private SealListener eventHandler;

    public static synchronized CipherOps getInstance() {
        if (instance == null) {
            instance = new CipherOps();
        }
        return instance;
    }

    /** True once the app has handed its configuration over through configure. */
    public static synchronized boolean isReady() {
        return configuration != null;
    }

    /** Takes the builder's configuration; the SDK is configured once per process. */
    public static synchronized void configure(Builder builder) {
        if (configuration != null) {
            throw new IllegalStateException("Seal MFA is already configured");
        }
        configuration = builder;
    }

    public static Store getStore() {
        return store;
    }

    public static Session getSession() {
        return store.getSession();
    }

    public static PushService getPushService() {
        return pushService;
    }

    public static LoginSession getSessionInstance() {
        return loginSession;
    }

    /** The device fingerprint sent with activation and login: a SHA-256 of the device's build identity. */
    public String getFingerprint() {
        String identity = Build.MANUFACTURER + '|' + Build.MODEL + '|' + Build.FINGERPRINT;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(identity.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account name of the session (the identifier of the saved credential record), or null. */
    public String getAccountName() {
        return store.getSession().accountName;
    }

    /** The handler that receives the server's events; kept for the session. */
    public void setEventHandler(SealListener handler) {
        this.eventHandler = handler;
    }

    /** Activation with the activation code in the request; needs the Seal MFA server. */
    public void request(RequestParams request, Object stepHandler, SealListener listener) {
        fail("activation", listener);
    }

    /** Unregisters this device from the Seal MFA server; the local session is cleared first. */
    public void execute(SealListener listener) {
        store.getSession().clear();
        fail("unregistration", listener);
    }

    /** Transaction signing with the user's PIN, asked through the handler; needs the Seal MFA server. */
    public void execute(RequestParams extras, Object pinHandler, SealListener listener) {
        fail("transaction signing", listener);
    }

    /** Sends a confirmed operation with its extras; needs the Seal MFA server. */
    public void send(RequestParams extras, Object pinHandler, SealListener listener) {
        fail("operation confirmation", listener);
    }

    /** Authorizes an operation with the user's PIN; needs the Seal MFA server. */
    public void authenticate(RequestParams extras, Object pinHandler, SealListener listener) {
        fail("authorization", listener);
    }

    @SuppressWarnings("unchecked")
    static void fail(String operation, SealListener listener) {
        SealException error = new SealException("Seal MFA " + operation + " needs the Seal MFA SDK",
                SealException.CODE_UNKNOWN, false);
        listener.onComplete(new SealResult(false, null, null, error));
    }

    /** The app's configuration of the SDK: the encrypted configuration token and local settings. */
    public static class Builder {
        public final Context context;
        public final String configurationToken;
        public final List<PasswordRule> passwordRules = new ArrayList<>();
        public boolean debugMode;
        public LogCallback logger;
        public Object options;
        public Object integrityProvider;

        public Builder(Context context, String configurationToken) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.configurationToken = configurationToken;
        }

        public Builder setPasswordRules(PasswordRule... rules) {
            passwordRules.clear();
            passwordRules.addAll(Arrays.asList(rules));
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setLogger(LogCallback logger) {
            this.logger = logger;
            return this;
        }

        public Builder setOptions(Object options) {
            this.options = options;
            return this;
        }

        public Builder setIntegrityProvider(Object integrityProvider) {
            this.integrityProvider = integrityProvider;
            return this;
        }
    }

    /** The credential records of this device, by identifier; the first saved one is the default. */
    public static class Store {
        private final Map<String, CredentialRecord> records = new LinkedHashMap<>();
        private final Session session = new Session(this);

        public synchronized void saveRecord(CredentialRecord record) {
            records.put(record.identifier(), record);
        }

        public synchronized CredentialRecord getDefault() {
            return records.isEmpty() ? null : records.values().iterator().next();
        }

        public Session getSession() {
            return session;
        }
    }

    /** The signed-in session: its token and registration id come from the server, the account from the store. */
    public static class Session {
        private final Store store;
        String accountName;
        String token;
        String registrationId;

        Session(Store store) {
            this.store = store;
        }

        /** Re-reads the account from the store's default record. */
        public synchronized void refresh() {
            CredentialRecord record = store.getDefault();
            accountName = record != null ? record.identifier() : null;
        }

        synchronized void clear() {
            token = null;
            registrationId = null;
        }

        public synchronized String getToken() {
            return token;
        }

        public synchronized String getRegistrationId() {
            return registrationId;
        }
    }

    /** Keeps the push token the server sends its approval requests to. */
    public static class PushService {
        private String pushToken;
        private PushProvider provider;

        public synchronized void registerPushToken(String pushToken, PushProvider provider) {
            this.pushToken = pushToken;
            this.provider = provider;
        }
    }

    /** Login through the Seal MFA server; the public-key callback is only used by the real SDK. */
    public static class LoginSession {
        public void startLogin(RequestParams extras, Object keyCallback, SealListener listener) {
            fail("login", listener);
        }
    }
}
