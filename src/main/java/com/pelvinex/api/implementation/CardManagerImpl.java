/*
 * Handles tracking callbacks by updating the card database and reporting to an event logger, and
 * builds card objects from stored profile data. The constructor fills one CardBuilder with all
 * collaborators, and buildCard reuses that same builder, overwriting its per-card fields before
 * each build. Credential callbacks rebuild a card's single-use-key list, naming each key by card
 * id, then ATC, then six zeros. startLifecycleOperation puts the card in state 3 and queues a
 * delete-token command with one key source per stored single-use key. Every database call casts
 * store to McbpDatabase.
 */
package com.pelvinex.api.implementation;

import app.creditcard.application.UiHelper;
import wallet.cmsd.CmsDRequestBase;
import wallet.cmsd.DeleteTokenCommand;
import pools.ConfigSource;
import config.KeyProvider;
import context.AppContextHolder;
import api.CardStatusSource;
import credentials.TransactionCredential;
import app.auth.cvm.CvmHandler;
import data.CardData;
import data.ExpiryValidator;
import app.database2.McbpDatabase;
import dependencies.SessionDependencies;
import device.DeviceInfo;
import dispatch.Dispatcher;
import app.emv.DigitizedCardInfo;
import enums.EnumValues;
import util.date.ExpiryChecker;
import logger.Logger2;
import app.logging.AppLog;
import model2.CryptoProvider;
import model2.TokenProvider;
import network.EventLogger;
import push.PushSessionManager;
import app.session.CardDataStore;
import status.SukStatusMapper;
import tasks.TaskRunner;
import text.StringBuilderFactory;
import app.tracking.TrackingCallback;
import wallet.callback.CallbackAdapter;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener.CardManagerEventForwarder;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener.ContactlessTransactionForwarder;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.pelvinex.mpsdk.card.profile.DigitizedCardProfileJson;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException;
import com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CardManagerImpl implements TrackingCallback {

        /**
         * Single builder shared by every buildCard call: collaborators are set once in the
         * constructor, while appId, walletId, profileJson and cardIdentifier are overwritten for
         * each card.
         */
        public final CardBuilder operationContext;
        public final CardDataStore store;
        public final Logger2 logger;
        public final PushSessionManager cardFactory;
        public final ExpiryValidator transactionHandler;
        /**
         * Receives a call from every tracking callback below, either a log entry, a reset or a
         * flush.
         */
        public final EventLogger listener;


    /**
     * The logger comes from AppLog rather than a parameter, and most parameters, such as the key
     * providers and the LUK and SUK lists, go only into the builder; cardIdentifier starts null
     * until buildCard sets it.
     */
    public CardManagerImpl(KeyProvider keyProvider, TokenProvider tokenProvider, McbpDatabase cardDatabase, AppContextHolder keyConfig, PushSessionManager profileManager, CardManagerEventForwarder listener, ContactlessTransactionForwarder errorListener, boolean offline, ExpiryValidator transactionHandler, CvmHandler eventSink, ArrayList lukList, ArrayList sukList, CvmHandler dataHandler, CallbackAdapter contextHolder) {
        this.logger = AppLog.logger;
        this.store = cardDatabase;
        this.cardFactory = profileManager;
        this.listener = listener;
        this.transactionHandler = transactionHandler;
        CardBuilder cardBuilder = new CardBuilder();
        cardBuilder.cardIdentifier = null;
        cardBuilder.eventSink = eventSink;
        cardBuilder.cardManager = this;
        cardBuilder.cardDatabase = cardDatabase;
        cardBuilder.profileManager = profileManager;
        cardBuilder.tokenProvider = tokenProvider;
        cardBuilder.keyConfig = keyConfig;
        cardBuilder.keyProvider = keyProvider;
        cardBuilder.contextHolder = contextHolder;
        cardBuilder.lukList = lukList;
        cardBuilder.sukList = sukList;
        cardBuilder.errorListener = errorListener;
        cardBuilder.dataHandler = dataHandler;
        this.operationContext = cardBuilder;
    }

    @Override
    public final void onEventsSent(String systemId, List<TransactionCredential> upload, String entityId, String category, Exception error) {
        // Each uploaded credential gives an id of card id, ATC and "000000", so card C1 with ATC
        // 12 gives C112000000; a null upload gives an empty id list.
        ArrayList entityRegistry2 = new ArrayList();
        if (upload != null) {
            for (TransactionCredential card : upload) {
                entityRegistry2.add(StringBuilderFactory.create(systemId).append(card.getAtc()).append("000000").toString());
            }
        }
        // No new keys are passed, so replaceCredentials receives only the id list built above;
        // onRequestSent makes the same call with new keys as well.
        ArrayList newKeys = new ArrayList();
        ((McbpDatabase) store).replaceCredentials(systemId, entityRegistry2, newKeys);
        listener.logFailure(systemId, entityId, category, error);
    }

    @Override
    public final void onFlushed() {
        EventLogger listener2 = this.listener;
        listener2.reset();
    }

    @Override
    public final void onProfileUpdated(DigitizedCardInfo inventory, String entityId) {
        EventLogger listener2 = this.listener;
        try {
            DigitizedCardProfileJson digitizedCardProfile = new DigitizedCardProfileJson(inventory);
            byte[] content = digitizedCardProfile.getContent();
            ((McbpDatabase) store).storeCardProfile(entityId, content);
            listener2.logVerbose(entityId);
        } catch (GeneralSecurityException e) {
            listener2.logSecurityFailure(entityId, e.getMessage(), e);
        }
    }

    @Override
    public final void onCleared() {
        // For each stored card, keys whose mapped status is 4 are set back to status 0, and only
        // then is the logger flushed; with no cards, only the flush runs.
        ArrayList cardNames2 = ((McbpDatabase) store).getCardIds();
        if (!cardNames2.isEmpty()) {
            for (String cardId : (ArrayList<String>) cardNames2) {
                removeCompletedTransactions(cardId);
            }
        }
        listener.flush();
    }

    @Override
    public final void onMessage(String entityId) {
        this.listener.logInfo(entityId);
    }

    @Override
    public final void onRequestSent(String systemId, String serviceId, ArrayList upload, String lukExpiryDate, int sendLogStatus) {
        // Builds the kept ids and the new keys separately, then hands both to replaceCredentials
        // in one call.
        ArrayList entityRegistry2 = new ArrayList();
        ArrayList newKeys = new ArrayList();
        // keep every stored key that is not in state 3
        for (String sukId : (ArrayList<String>) ((McbpDatabase) store).getSukIds(systemId)) {
            if (((McbpDatabase) store).getSukStatus(systemId, sukId) != 3) {
                entityRegistry2.add(sukId);
            }
        }
        // upload is iterated with no null check, unlike in onEventsSent, so callers must pass a
        // list; new keys use the same card id, ATC and six-zero id form.
        for (TransactionCredential card : (ArrayList<TransactionCredential>) upload) {
            String stringBuilder = StringBuilderFactory.create(systemId).append(card.getAtc()).append("000000").toString();
            // The timestamp is formatted once per credential and the same string goes into both
            // the key and its adapter.
            Date date = new Date(System.currentTimeMillis());
            String timestamp = ExpiryChecker.dateFormat.format(date);
            NamedSingleUseKey suk = new NamedSingleUseKey(stringBuilder, card, timestamp);
            newKeys.add(new KeyInfoAdapter(stringBuilder, suk, timestamp));
        }
        ((McbpDatabase) store).replaceCredentials(systemId, entityRegistry2, newKeys);
        // A null or empty expiry leaves the stored LUK expiry as it is; the update matches the row
        // by card id.
        if (lukExpiryDate != null && !lukExpiryDate.isEmpty()) {
            McbpDatabase cardDatabase = (McbpDatabase) store;
            synchronized (cardDatabase) {
                SQLiteStatement compileStatement = cardDatabase.dbHelper.getWritableDatabase()
                        .compileStatement("UPDATE card_profiles_list SET luk_expiry_date = ?  WHERE card_id = ? ");
                compileStatement.bindString(1, lukExpiryDate);
                compileStatement.bindString(2, systemId);
                compileStatement.executeUpdateDelete();
                compileStatement.clearBindings();
                compileStatement.close();
            }
        }
        ((McbpDatabase) store).setSendLogStatus(sendLogStatus, systemId);
        EventLogger listener2 = this.listener;
        // The count logged is the number of uploaded credentials, not the number of keys kept.
        listener2.logWithCode(upload.size(), systemId);
    }

    @Override
    public final void onRequestFailed(String entityId, String errorCode, Exception error) {
        EventLogger listener2 = this.listener;
        listener2.logError(entityId, errorCode, error);
    }

    @Override
    public final void onResponse(String entityId, String entityName) {
        // Removes everything stored for the card in a fixed order: transaction rows under the
        // lock, then single-use keys, then the profile, then logs.
        McbpDatabase cardDatabase = (McbpDatabase) store;
        synchronized (cardDatabase) {
            SQLiteDatabase writableDatabase = cardDatabase.dbHelper.getWritableDatabase();
            // Deletes only when rows exist, so a card with no transactions does not reach the
            // zero-count exception below.
            if (DatabaseUtils.queryNumEntries(writableDatabase, "card_transaction_list", "card_id = ? ",
                    new String[]{entityId}) != 0L) {
                SQLiteStatement compileStatement = writableDatabase.compileStatement("DELETE FROM card_transaction_list WHERE card_id = ? ;");
                compileStatement.bindString(1, entityId);
                int executeUpdateDelete = compileStatement.executeUpdateDelete();
                compileStatement.clearBindings();
                compileStatement.close();
                // If this throws, the key and profile deletes after it are skipped and that data
                // stays stored.
                if (executeUpdateDelete == 0) {
                    throw new LdeUncheckedException("Unable to update the database");
                }
            }
        }
        ((McbpDatabase) store).deleteSuks(entityId);
        ((McbpDatabase) store).deleteCardProfile(entityId);
        EventLogger listener2 = this.listener;
        listener2.logNotice(entityId);
    }

    @Override
    public final void onErrorLogged(String category, String checkbox, String checkbox2, Exception error) {
        EventLogger listener2 = this.listener;
        listener2.logDebug(category, checkbox, checkbox2, error);
    }

    @Override
    public final void onPayloadFailed(String entityId, int code, String response, String errorCode, String errorCode2, Exception e) {
        ((McbpDatabase) store).setCardState(code, entityId);
        EventLogger listener2 = this.listener;
        listener2.logWarning(entityId, errorCode, errorCode2, e);
    }

    @Override
    public final void onUploadFailed(String name, String interfaceType, String errorCode, String errorMessage, Exception e) {
        EventLogger listener2 = this.listener;
        listener2.logEvent(name, errorCode, errorMessage, e);
    }

    public final String startLifecycleOperation(CardData card) throws RolloverInProgressException {
        // The status ordinal is read before the state is set to 3, so the command carries the
        // card's earlier status.
        int cardStatus = EnumValues.ordinal(card.getStatus());
        String cardId = card.getCardId();
        McbpDatabase cardDatabase = (McbpDatabase) store;
        cardDatabase.setCardState(3, cardId);
        String requestCardId = card.getCardId();
        String sukCardId = card.getCardId();
        ArrayList sukIds = cardDatabase.getSukIds(sukCardId);
        // One source per stored key, in the order getSukIds returns them; a card with no keys
        // gives an empty array.
        CardStatusSource[] sources = new CardStatusSource[sukIds.size()];
        for (int i2 = 0; i2 < sukIds.size(); i2++) {
            String sukId = (String) sukIds.get(i2);
            SingleUseKey fromJson = SingleUseKey.fromJson(cardDatabase.getSuk(sukCardId, sukId));
            sources[i2] = new CachedKeyMaterial(this, sukCardId, sukId, fromJson);
        }
        PushSessionManager cardFactory2 = this.cardFactory;
        // Every command collaborator comes from the session manager's dependencies; the command is
        // only queued here, and its wallet id is returned at once.
        SessionDependencies dependencies = cardFactory2.dependencies;
        String dependencyId = dependencies.getId();
        CardKeyStore keyStore = dependencies.keyStore;
        ConfigSource config = dependencies.config;
        CryptoProvider cryptoProvider = dependencies.cryptoProvider;
        DeviceInfo deviceInfo = dependencies.deviceInfo;
        PushSessionManager sessionManager = dependencies.sessionManager;
        TaskRunner taskRunner = dependencies.taskRunner;
        Dispatcher dispatcher = dependencies.dispatcher;
        CmsDRequestBase pushDeleteTokenCmd = new DeleteTokenCommand(dependencyId, config, cryptoProvider, taskRunner,
                deviceInfo, sessionManager, keyStore, requestCardId, cardStatus, sources, dispatcher);
        cardFactory2.enqueue(pushDeleteTokenCmd);
        return pushDeleteTokenCmd.walletId;
    }

    public final CardImpl buildCard(String entityId) throws RolloverInProgressException {
        // Returns null for an empty id, for an id with no stored card data, and after a
        // GeneralSecurityException, which is logged, not thrown.
        boolean empty = TextUtils.isEmpty(entityId);
        CardImpl cardImpl = null;
        if (!empty) {
            try {
                if (((McbpDatabase) store).getCardData(entityId) != null) {
                    CardBuilder cardBuilder = this.operationContext;
                    // appId gets the card's stored state, mapped by UiHelper.
                    cardBuilder.appId = UiHelper.mapStyleIndex(((McbpDatabase) store).getCardState(entityId));
                    McbpDatabase cardDatabase = (McbpDatabase) store;
                    int code;
                    synchronized (cardDatabase) {
                        Cursor cursor = cardDatabase.dbHelper.getReadableDatabase()
                                .rawQuery("SELECT card_pin_state FROM card_profiles_list WHERE card_id = ?",
                                new String[]{entityId});
                        int cardPinState2;
                        if (cursor.moveToFirst()) {
                            cardPinState2 = cursor.getInt(cursor.getColumnIndex("card_pin_state"));
                        } else {
                            cardPinState2 = 0;
                        }
                        cursor.close();
                        // Stored pin state 1 gives code 2, while any other value, and a missing
                        // row read as 0, gives code 1.
                        code = cardPinState2 != 0 && cardPinState2 == 1 ? 2 : 1;
                    }
                    cardBuilder.walletId = code;
                    cardBuilder.profileJson = DigitizedCardProfileJson.valueOf(((McbpDatabase) store).getCardData(entityId));
                    cardBuilder.cardIdentifier = entityId;
                    cardImpl = cardBuilder.build();
                }
            } catch (GeneralSecurityException e) {
                logger.error(e, "Error while building card");
            }
        }
        return cardImpl;
    }

    /**
     * Keys whose mapped status is 4 are set back to 0, each found by the ATC parsed from its
     * stored JSON rather than by its id.
     */
    public final void removeCompletedTransactions(String cardId) {
        McbpDatabase cardDatabase = (McbpDatabase) store;
        for (String sukId : (ArrayList<String>) cardDatabase.getSukIds(cardId)) {
            int status = SukStatusMapper.map(cardDatabase.getSukStatus(cardId, sukId));
            byte[] bytes = cardDatabase.getSuk(cardId, sukId);
            if (status == 4) {
                cardDatabase.setSukStatusByAtc(SingleUseKey.fromJson(bytes).atc, 0, cardId);
            }
        }
    }
}
