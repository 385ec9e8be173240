/*
 * Keeps digitized cards and their single-use keys in an encrypted database, loads stored cards
 * into a shared transaction builder, and asks the remote management session to delete keys. As a
 * CardSyncCallback and LogSink it receives card and key events. Most events go as-is to the
 * Logger2 listener. Several first reconcile key state through processAllCards or processCardKeys,
 * and others write or remove card blobs and key tokens before telling the listener. The storage
 * field is typed as StorageInterface, but the constructor only accepts an EncryptedDatabaseHelper,
 * so the casts throughout hold.
 */
package com.sylatix.mpsdk.implementation;

import android.text.TextUtils;

import app.card.Card;
import app.card.CardConfig;
import app.card.CardProfile;
import app.card.CardSyncCallback;
import app.card.HashCombiner;
import app.contactless.events.ListenerStore;
import app.contactless.events.WalletEventDispatcher;
import app.crypto.CipherState;
import app.data.DataProvider;
import app.date.DateUtils;
import app.log.LogSink;
import app.logging2.Logger2;
import app.registry.InstanceRegistry2;
import app.remote.operation.RemoteOperation;
import app.remote.session2.RemoteManagementHandler;
import app.request.CryptoEngine;
import app.storage.StorageInterface;
import com.sylatix.mpsdk.card.profile.sdk.DigitizedCardJson;
import com.sylatix.mpsdk.componentinterface.RolloverInProgressException;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.exceptions.DuplicateCardException;
import com.sylatix.mpsdk.remotemanagement.api.a.processApdu;
import cvm.policy.CvmHandler;
import database.EncryptedDatabaseHelper;
import wallet2.AssessmentProvider;
import wallet2.WalletContext;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DigitizedCardHandler implements CardSyncCallback, LogSink {
    public final InstanceRegistry2 logger = InstanceRegistry2.getInstance("SDK | ".concat(DigitizedCardHandler.class.getName()));
    public final Logger2 listener;
    public final RemoteManagementHandler remoteClient;
    public final StorageInterface storage;
    public final DataProvider dataProvider;
    /**
     * One builder is created in the constructor and reused by every loadDigitizedCard call. Each
     * load overwrites its cardConfig and qrcCode, replacing the previous card's values.
     */
    public final QrcTransactionBuilder cardState;
    public final boolean enabled;

    /**
     * Copies the collaborators into fields and into a fresh QrcTransactionBuilder. The builder
     * receives this handler as its card profile, the database as its crypto engine and the remote
     * handler as its crypto provider.
     */
    public DigitizedCardHandler(WalletContext walletContext, CryptoEngine cryptoEngine, EncryptedDatabaseHelper encryptedDatabaseHelper, AssessmentProvider assessmentProvider, RemoteManagementHandler remoteManagementClient, WalletEventDispatcher componentJsonSession, ListenerStore singleUseKeyCache, boolean enabled, DataProvider assetLibrary, CvmHandler paymentCvmHandler, CvmHandler terminalCvmHandler, CipherState sdkConfiguration, DigitizationConfig digitizationConfig) {
        this.storage = encryptedDatabaseHelper;
        this.remoteClient = remoteManagementClient;
        this.listener = componentJsonSession;
        this.dataProvider = assetLibrary;
        this.enabled = enabled;
        QrcTransactionBuilder qrcTransactionBuilder = new QrcTransactionBuilder();
        qrcTransactionBuilder.paymentConfig = paymentCvmHandler;
        qrcTransactionBuilder.cardProfile = this;
        qrcTransactionBuilder.cryptoEngine = encryptedDatabaseHelper;
        qrcTransactionBuilder.cryptoProvider = remoteManagementClient;
        qrcTransactionBuilder.keyStore = cryptoEngine;
        qrcTransactionBuilder.tokenInfo = assessmentProvider;
        qrcTransactionBuilder.deviceInfo = walletContext;
        qrcTransactionBuilder.sdkConfig = sdkConfiguration;
        // The transaction lists start null and the builder starts not ready; no card is set until
        // loadDigitizedCard supplies one.
        qrcTransactionBuilder.pendingTransactions = null;
        qrcTransactionBuilder.transactions = null;
        qrcTransactionBuilder.keyProvider = singleUseKeyCache;
        qrcTransactionBuilder.terminalConfig = terminalCvmHandler;
        qrcTransactionBuilder.sessionState = digitizationConfig;
        qrcTransactionBuilder.isReady = false;
        this.cardState = qrcTransactionBuilder;
    }

    /**
     * Reconciles keys for every card id that listEntries returns; with no stored cards nothing
     * happens.
     */
    public final void processAllCards() {
        List<String> localEntries = ((EncryptedDatabaseHelper) this.storage).listEntries();
        if (!localEntries.isEmpty()) {
            for (String cardIdentifier : localEntries) {
                processCardKeys(cardIdentifier);
            }
        }
    }

    /**
     * For each token of the card, maps its record count through HashCombiner.toStatus, and skips a
     * token if the count or the status lookup throws IllegalArgumentException. Only status 4 leads
     * to a write: the token's bytes are parsed as a SingleUseKey, then storeToken gets that key's
     * ATC, the card id, 0 and the current time formatted by DateUtils.
     */
    public final void processCardKeys(String cardIdentifier) {
        StorageInterface encryptedDatabaseHelper = this.storage;
        for (String tokenId : ((EncryptedDatabaseHelper) encryptedDatabaseHelper).listTokens(cardIdentifier)) {
            int keyStatus;
            try {
                keyStatus = HashCombiner.toStatus(((EncryptedDatabaseHelper) encryptedDatabaseHelper).countRecords(cardIdentifier, tokenId));
            } catch (IllegalArgumentException e) {
                continue;
            }
            byte[] keyBytes = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).readEncryptedBytes(cardIdentifier, tokenId);
            if (keyStatus == 4) {
                SingleUseKey singleUseKey = SingleUseKey.fromJson(keyBytes);
                ((EncryptedDatabaseHelper) encryptedDatabaseHelper).storeToken(singleUseKey.atc, cardIdentifier, 0, DateUtils.format(new Date(System.currentTimeMillis())));
            }
        }
    }

    /**
     * Builds one status slot per stored token and sends the slots with the card id as a DELETE
     * request through the remote session, returning the session's result string. Unlike
     * processCardKeys, this tests the raw countRecords value, not its HashCombiner status. For
     * tokens [a, b, c] with counts 2, 4 and a thrown IllegalArgumentException, the array sent is
     * [status for a, null, null]. Slots with count 4 or a failed count stay null and keep their
     * position.
     */
    public final String deleteKeys(Card card) throws RolloverInProgressException {
        int recordStatus;
        String requestCardId = card.getCardId();
        String id = card.getCardId();
        StorageInterface encryptedDatabaseHelper = this.storage;
        ArrayList<String> tokenIds = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).listTokens(id);
        SingleUseKeyStatus[] keyStatuses = new SingleUseKeyStatus[tokenIds.size()];
        int i = 0;
        while (i < tokenIds.size()) {
            String tokenId = tokenIds.get(i);
            // The key bytes and queried value are read before the count, so they are fetched even
            // for tokens whose slot ends up null.
            byte[] keyBytes = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).readEncryptedBytes(id, tokenId);
            String keyValue = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).queryValue(id, tokenId);
            try {
                recordStatus = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).countRecords(id, tokenId);
            } catch (IllegalArgumentException e) {
                i++;
                continue;
            }
            if (recordStatus != 4) {
                // Each status carries this handler, the raw count, the parsed SingleUseKey and the
                // value from queryValue.
                keyStatuses[i] = new onNotReceivedApduWithinTimeLimit$4(this, recordStatus, SingleUseKey.fromJson(keyBytes), keyValue);
                i++;
            } else {
                i++;
            }
        }
        RemoteManagementHandler remoteManagementHandler = this.remoteClient;
        processApdu deleteRequest = new processApdu(requestCardId, keyStatuses);
        return remoteManagementHandler.remoteSession.execute(RemoteOperation.DELETE, deleteRequest);
    }

    /**
     * Returns null in three cases: the id is null or empty, no blob is stored under it, or any
     * step raises GeneralSecurityException, which is swallowed. Otherwise the blob is parsed into
     * the shared builder's cardConfig, qrcCode is set to the card id, and the builder produces the
     * transaction.
     */
    public final processQrcTransaction loadDigitizedCard(String cardId) throws RolloverInProgressException {
        processQrcTransaction transaction = null;
        if (!TextUtils.isEmpty(cardId)) {
            try {
                StorageInterface encryptedDatabaseHelper = this.storage;
                byte[] cardBytes = ((EncryptedDatabaseHelper) encryptedDatabaseHelper).readBlob(cardId);
                if (cardBytes != null) {
                    QrcTransactionBuilder qrcTransactionBuilder = this.cardState;
                    qrcTransactionBuilder.cardConfig = new DigitizedCardJson().getCard(cardBytes);
                    qrcTransactionBuilder.qrcCode = cardId;
                    transaction = qrcTransactionBuilder.buildTransaction();
                }
            } catch (GeneralSecurityException e) {
            } catch (Throwable th) {
                // Anything other than GeneralSecurityException propagates unchanged to the caller.
                throw th;
            }
        }
        return transaction;
    }

    @Override
    public final void logError(String code, String message, Exception exception) {
        this.listener.logWarning(code, message, exception);
    }

    @Override
    public final void clearLog() {
        this.listener.disable();
    }

    @Override
    public final void logStatusError(int status, String code, String message, Exception exception) {
        this.listener.logCoded(status, code, message, exception);
    }

    /**
     * Reconciles keys for all cards before the listener is cleared.
     */
    @Override
    public final void flushLog() {
        this.processAllCards();
        this.listener.clear();
    }

    @Override
    public final void logEvent(String id, int status, String code, String message, Exception exception) {
        this.listener.logEvent(id, status, code, message, exception);
    }

    /**
     * Reconciles keys for all cards, then flushes the listener.
     */
    @Override
    public final void pauseLog() {
        this.processAllCards();
        this.listener.flush();
    }

    @Override
    public final void resumeLog() {
        this.listener.close();
    }

    /**
     * Runs key reconciliation for this card before the listener is notified.
     */
    @Override
    public final void logInfo(String cardIdentifier) {
        this.processCardKeys(cardIdentifier);
        this.listener.logInfo(cardIdentifier);
    }

    @Override
    public final void logDebug(String cardIdentifier) {
        this.listener.logDebug(cardIdentifier);
    }

    /**
     * Reconciles this card's keys, then forwards to the listener's logVerbose.
     */
    @Override
    public final void logWarning(String cardIdentifier) {
        this.processCardKeys(cardIdentifier);
        this.listener.logVerbose(cardIdentifier);
    }

    /**
     * The detail argument is not forwarded.
     */
    @Override
    public final void logDetailedError(String cardIdentifier, String detail, String code, String message, Exception exception) {
        this.listener.logWithDetail(cardIdentifier, code, message, exception);
    }

    @Override
    public final void releaseLog() {
        this.listener.reset();
    }

    /**
     * Reconciles this card's keys, then forwards to the listener's logTrace.
     */
    @Override
    public final void logVerbose(String cardIdentifier) {
        this.processCardKeys(cardIdentifier);
        this.listener.logTrace(cardIdentifier);
    }

    /**
     * Reconciles all cards before calling the listener's rotate.
     */
    @Override
    public final void closeLog() {
        this.processAllCards();
        this.listener.rotate();
    }

    @Override
    public final void logException(String code, String message, Exception exception) {
        this.listener.logSevere(code, message, exception);
    }

    @Override
    public final void logCodedException(int status, String code, String message, Exception exception) {
        this.listener.logCodedError(status, code, message, exception);
    }

    @Override
    public final void logFailure(String code, String message, Exception exception) {
        this.listener.logException(code, message, exception);
    }

    @Override
    public final void logRecord(String id, int status, String code, String message, Exception exception) {
        this.listener.logEventError(id, status, code, message, exception);
    }

    @Override
    public final void logNotice(String cardIdentifier) {
        this.listener.logFatal(cardIdentifier);
    }

    @Override
    public final void logTrace(String cardIdentifier) {
        this.listener.logEntry(cardIdentifier);
    }

    /**
     * The detail argument is not forwarded.
     */
    @Override
    public final void logFullError(String cardIdentifier, String detail, String code, String message, Exception exception) {
        this.listener.logTagged(cardIdentifier, code, message, exception);
    }

    /**
     * Removes the card's session storage entry under the database lock, then its tokens and blob,
     * and finally notifies the listener's logNotice.
     */
    @Override
    public final void logMessage(String cardIdentifier, String detail) {
        StorageInterface localStorage = this.storage;
        EncryptedDatabaseHelper db = (EncryptedDatabaseHelper) localStorage;
        synchronized (db) {
            // Updates the storage's static guard counters around the removal
            EncryptedDatabaseHelper.guardCount = (EncryptedDatabaseHelper.guardIndex + 107) % 128;
            db.sessionStorage.remove(cardIdentifier);
            EncryptedDatabaseHelper.guardIndex = (EncryptedDatabaseHelper.guardCount + 75) % 128;
        }
        ((EncryptedDatabaseHelper) localStorage).removeTokens(cardIdentifier);
        ((EncryptedDatabaseHelper) localStorage).removeBlob(cardIdentifier);
        this.listener.logNotice(cardIdentifier);
    }

    /**
     * Saves a received card profile. If the id is already listed, storeBlob replaces the existing
     * blob; otherwise storeEncrypted adds it. Either way the card's tokens are removed in the same
     * locked section, so no stored keys remain for it, and the listener's logMessage follows. A
     * GeneralSecurityException from serializing or storing is reported as ROLLOVER_IN_PROGRESS and
     * not rethrown; other throwables propagate.
     */
    @Override
    public final void logResult(CardProfile cardProfile, String cardIdentifier) {
        try {
            byte[] cardBytes = new DigitizedCardJson().getContent(cardProfile);
            // The id list is read before the lock is taken; only the write and the token removal
            // run inside it.
            List<String> localEntries = ((EncryptedDatabaseHelper) this.storage).listEntries();
            StorageInterface localStorage = this.storage;
            EncryptedDatabaseHelper db = (EncryptedDatabaseHelper) localStorage;
            synchronized (db) {
                if (localEntries.contains(cardIdentifier)) {
                    String version = cardProfile.getVersion().value;
                    db.storeBlob(cardIdentifier, version, cardBytes);
                } else {
                    String version = cardProfile.getVersion().value;
                    db.storeEncrypted(cardIdentifier, version, cardBytes);
                }
                ((EncryptedDatabaseHelper) this.storage).removeTokens(cardIdentifier);
            }
            this.listener.logMessage(cardIdentifier);
            return;
        } catch (GeneralSecurityException e) {
            this.listener.logError("ROLLOVER_IN_PROGRESS", e.getMessage(), e);
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only code, message and exception reach the listener's logError; the card id is dropped.
     */
    @Override
    public final void logTagged(String cardIdentifier, String code, String message, Exception exception) {
        this.listener.logError(code, message, exception);
    }

    /**
     * Stores a card only if its id is not already listed. A known id leaves storage untouched and
     * reports DUPLICATE_CARD_RECEIVED with a DuplicateCardException to the listener. Unlike
     * logResult, existing tokens are left alone and no lock is taken.
     */
    @Override
    public final void logObject(CardProfile cardProfile, String tenantCardId) {
        StorageInterface encryptedDatabaseHelper = this.storage;
        Logger2 componentJsonSession = this.listener;
        try {
            // Serialization happens before the duplicate check, so a GeneralSecurityException here
            // is reported as ROLLOVER_IN_PROGRESS even for a duplicate id.
            byte[] cardBytes = new DigitizedCardJson().getContent(cardProfile);
            if (((EncryptedDatabaseHelper) encryptedDatabaseHelper).listEntries().contains(tenantCardId)) {
                componentJsonSession.logError("DUPLICATE_CARD_RECEIVED", "Duplicate card received", new DuplicateCardException("Duplicate card received"));
            } else {
                String version = cardProfile.getVersion().value;
                ((EncryptedDatabaseHelper) encryptedDatabaseHelper).storeEncrypted(tenantCardId, version, cardBytes);
                componentJsonSession.logStatus(tenantCardId);
            }
            return;
        } catch (GeneralSecurityException e) {
            componentJsonSession.logError("ROLLOVER_IN_PROGRESS", e.getMessage(), e);
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores newly received keys for a card. Tokens whose raw record count is not 3 are kept as
     * active ids, and tokens with unreadable counts are skipped. Each CardConfig becomes a
     * PendingKeyEntry with a local key id, then storeTokens receives the active ids, the card's
     * storage key and the new entries. A null list writes nothing and the listener is told 0; an
     * empty list still calls storeTokens with no entries.
     */
    @Override
    public final void logList(String tenantCardId, String detail, ArrayList arrayList) {
        ArrayList<String> activeTokenIds = new ArrayList<>();
        ArrayList<PendingKeyEntry> pendingEntries = new ArrayList<>();
        StorageInterface keyStorage = this.storage;
        for (String tokenId : ((EncryptedDatabaseHelper) keyStorage).listTokens(tenantCardId)) {
            int recordStatus;
            try {
                recordStatus = ((EncryptedDatabaseHelper) keyStorage).countRecords(tenantCardId, tokenId);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (recordStatus != 3) {
                activeTokenIds.add(tokenId);
            }
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CardConfig next = (CardConfig) it.next();
                // Local key id: card id, ATC as four hex digits, then "000000"
                String hexAtc = Integer.toHexString(next.getAtc());
                // Pads to four digits. ATC 26 is "1a" and "0000".substring(2) is "00", giving
                // "001a", so card "c1" yields "c1001a000000". An ATC above 0xFFFF, or a negative
                // one, has more than four hex digits, and substring then throws
                // StringIndexOutOfBoundsException.
                String paddedAtc = "0000".substring(hexAtc.length()) + hexAtc;
                String localKeyId = tenantCardId + paddedAtc + "000000";
                // Each entry takes its own timestamp when it is created, so entries in one batch
                // can differ.
                String timestamp = DateUtils.format(new Date(System.currentTimeMillis()));
                // The wrapper reports the local key id from getId while delegating key material to
                // the received config.
                KeyRecordWrapper keyRecordWrapper = new KeyRecordWrapper();
                keyRecordWrapper.keyId = localKeyId;
                keyRecordWrapper.config = next;
                PendingKeyEntry pendingKeyEntry = new PendingKeyEntry();
                pendingKeyEntry.identifier = localKeyId;
                pendingKeyEntry.keyData = keyRecordWrapper;
                pendingKeyEntry.timestamp = timestamp;
                pendingEntries.add(pendingKeyEntry);
            }
            StorageInterface localStorage = this.storage;
            EncryptedDatabaseHelper db = (EncryptedDatabaseHelper) localStorage;
            String storageKey;
            // The guardIndex update and the storage key lookup share the lock; storeTokens runs
            // after it is released.
            synchronized (db) {
                EncryptedDatabaseHelper.guardIndex = (EncryptedDatabaseHelper.guardCount + 35) % 128;
                storageKey = db.keyStorage.getKey(tenantCardId);
            }
            ((EncryptedDatabaseHelper) localStorage).storeTokens(tenantCardId, activeTokenIds, storageKey, pendingEntries);
        }
        // Passes the received list's size, or 0 when the list is null.
        this.listener.logLevel(arrayList != null ? arrayList.size() : 0, tenantCardId);
    }
}
