package com.sylatix.mpsdk.implementation;

import app.date.Preconditions;
import data.DataBlob;
import data.EncryptedBlob;
import keystore.SecureKeyStore;
import app.remote.session2.SessionStores;
import storage.StorageInterface;
import wallet.callback.CommunicationParameters;

import android.text.TextUtils;

import java.security.GeneralSecurityException;
import java.util.regex.Pattern;

public final class SecureStorageAccess {
    /**
     * Static, so every instance shares one lock around the key records.
     */
    public static final Object LOCK = new Object();
    /**
     * Each method casts this to SecureKeyStore.
     */
    public StorageInterface store;

    public final CommunicationParameters loadCredentials() throws GeneralSecurityException {
        synchronized (LOCK) {
            String readSecret = ((SecureKeyStore) this.store).readSecret();
            // TextUtils.isEmpty treats both null and "" as no stored identifier.
            if (TextUtils.isEmpty(readSecret)) {
                return null;
            }
            // Record names must match those written in storeCredentials for the load to find them.
            DataBlob loadRecord = ((SecureKeyStore) this.store).loadRecord(readSecret, "DEK_KEY");
            Preconditions.checkNotNull(loadRecord.bytes);
            DataBlob loadRecord2 = ((SecureKeyStore) this.store).loadRecord(readSecret, "MAC_KEY");
            Preconditions.checkNotNull(loadRecord2.bytes);
            DataBlob loadRecord3 = ((SecureKeyStore) this.store).loadRecord(readSecret, "TRANSPORT_KEY");
            Preconditions.checkNotNull(loadRecord3.bytes);

            CommunicationParameters sessionStores = new CommunicationParameters();
            sessionStores.id = readSecret;
            sessionStores.macKey = loadRecord2;
            sessionStores.transportKey = loadRecord3;
            sessionStores.dekKey = loadRecord;
            return sessionStores;
        }
    }

    public final String getUrl() {
        SecureKeyStore keyStore = (SecureKeyStore) this.store;
        String url;
        // Locks the key store instance itself rather than LOCK while reading the URL from its
        // settings.
        synchronized (keyStore) {
            SecureKeyStore.flowState = (SecureKeyStore.flowSeed + 63) % 128;
            url = keyStore.settings.getUrl();
            int next = SecureKeyStore.flowSeed + 5;
            SecureKeyStore.flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        return url;
    }

    public final boolean hasValidCredentials() {
        boolean valid;
        try {
            CommunicationParameters loadCredentials = loadCredentials();
            // Any missing part counts as invalid, e.g. an empty id with all three keys present
            // still returns false.
            if (loadCredentials == null || TextUtils.isEmpty((String) loadCredentials.id) || loadCredentials.macKey == null || loadCredentials.transportKey == null || loadCredentials.dekKey == null) {
                valid = false;
            } else {
                valid = true;
            }
            return valid;
        } catch (GeneralSecurityException e) {
            // Only GeneralSecurityException is mapped to false; other throwables propagate.
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes hostByToken under DEK_KEY, sessionsBySlot under MAC_KEY and callbacks under
     * TRANSPORT_KEY, all keyed by pendingTokens as the identifier.
     */
    public final void storeCredentials(SessionStores sessionStores, String url) throws GeneralSecurityException {
        Preconditions.checkNotNull(((EncryptedBlob) sessionStores.hostByToken).bytes);
        Preconditions.checkNotNull(((EncryptedBlob) sessionStores.sessionsBySlot).bytes);
        Preconditions.checkNotNull(((EncryptedBlob) sessionStores.callbacks).bytes);

        synchronized (LOCK) {
            ((SecureKeyStore) this.store).storeRecord((String) sessionStores.pendingTokens, "DEK_KEY", (EncryptedBlob) sessionStores.hostByToken);
            ((SecureKeyStore) this.store).storeRecord((String) sessionStores.pendingTokens, "MAC_KEY", (EncryptedBlob) sessionStores.sessionsBySlot);
            ((SecureKeyStore) this.store).storeRecord((String) sessionStores.pendingTokens, "TRANSPORT_KEY", (EncryptedBlob) sessionStores.callbacks);
            if (!Pattern.matches("(\\W*((?i)https?(?-i))\\W*:\\/\\/?).*$", url)) {
                url = "https://".concat(String.valueOf(url));
            }
            ((SecureKeyStore) this.store).removeBackup(url);
        }
    }
}
