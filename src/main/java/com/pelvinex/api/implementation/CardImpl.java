/*
 * Wraps one stored card. The constructor wires the profile, key stores and callbacks into an
 * MChipEngine. The other methods either pass APDUs to that engine or read and write this card's
 * rows through the McbpDatabase behind cardStore. chipEngine stays null when the engine rejects
 * the profile, and isActive and processApdu then refuse payments. countUsedKeys,
 * getActiveSingleUseKey and loadSingleUseKeys all read the same suk list keyed by cardId.
 * refreshKeys calls loadSingleUseKeys only when the card manager asks for replenishment. Every raw
 * query here runs while holding the database object's monitor.
 */
package com.pelvinex.api.implementation;

import app.binding.amount.PaymentUtils;

import abort.AbortReason;

import app.telemetry.PaymentCallbackHandler;

import card.CardData;
import app.emv.DigitizedCardInfo;
import app.session.CardDataStore;
import push.PushSessionManager;
import app.network2.ResponseListener;
import app.network2.LogStatus;
import app.network.RequestFactory;
import app.network.KeyProvider;
import model2.TokenProvider;
import model2.ModelProvider;
import wallet.callback.CallbackAdapter;
import callbacks.CardCallbacks;
import app.expr.SetNode;
import app.logger.Logger2;
import app.logging.AppLog;
import apdu.ApduHandler;
import app.util3.AppSettings;
import app.util3.ByteArray;
import app.crypto.ByteArrayKey;
import com.google.api.client.util.k_2;
import app.database2.McbpDatabase;
import app.crop.CodeUtils;
import app.codec.BinaryBuffer;
import api.CardKeyStore;
import api.CardStatusSource;
import util.date.ExpiryChecker;
import wallet.cmsd.CmsDRequestBase;
import wallet.cmsd.ProfileResultImpl;
import app.transaction.TransactionContext;
import app.creditcard.application.UiHelper;
import common.ArrayFactory;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.InvalidInput;
import com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.ContactlessPaymentNotSupportedException;
import com.pelvinex.mpsdk.mcbp.mchipengine.MChipEngine;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CardImpl implements CardData {

  public final PushSessionManager profileManager;
  public final ResponseListener errorListener;
  public final CardDataStore cardStore;
  public final String cardId;
  public final DigitizationCallbackImpl cardManager;
  public final DigitizedCardInfo profileSource;
  /**
   * Null when construction caught InvalidProfileException; isActive checks it before any APDU is
   * forwarded.
   */
  public MChipEngine chipEngine;

  /**
   * supportedTags and tagOverrides receive the builder's lukList and sukList. tagOverrides is
   * merged with a default tag by withDefaultTags before it reaches the engine.
   */
  public CardImpl(String cardId, DigitizationCallbackImpl cardManager,
                  CardDataStore cardDatabase, DigitizedCardInfo profileSource,
                  TokenProvider engineFactory, PushSessionManager profileManager,
                  ResponseListener errorListener, LogStatus logStatus,
                  RequestFactory networkFactory, KeyProvider keyProvider,
                  List supportedTags, List tagOverrides, ModelProvider model,
                  CallbackAdapter walletContext) {

    this.chipEngine = null;
    this.cardId = cardId;
    this.profileSource = profileSource;
    this.cardStore = cardDatabase;
    this.cardManager = cardManager;
    this.profileManager = profileManager;
    this.errorListener = errorListener;
    CardCallbacks cardBindingCallback = new CardCallbacks(this, engineFactory, model);
    PaymentCallbackHandler paymentCallbackImpl = new PaymentCallbackHandler();
    paymentCallbackImpl.holder = profileSource;
    paymentCallbackImpl.owner = walletContext;

    // Runs outside the try block, so only exceptions raised by the engine setup below are turned
    // into an inactive card.
    SetNode sukWrappingKey = profileSource.getMppLiteModule().
        getContactlessPaymentData().getIccPrivateKeyCrtComponents();
    Logger2 commonLogger = AppLog.logger;
    ProviderContext wrapperInstance = new ProviderContext();
    wrapperInstance.logger = commonLogger;
    wrapperInstance.engine = engineFactory;
    wrapperInstance.context = cardBindingCallback;
    wrapperInstance.sessionKey = sukWrappingKey;

    k_2 errorReporter = new k_2();
    errorReporter.c = commonLogger;
    errorReporter.b = this;
    errorReporter.a = errorListener;

    // Only InvalidProfileException is caught; any other exception from the APDU handler, tag
    // merge, config lookup or engine leaves the constructor.
    try {
      ApduHandler dataExchangeCallback = new ApduHandler(logStatus,2,this);

      ArrayList tagList = withDefaultTags(tagOverrides);

      AppSettings appConstants = PaymentUtils.getCachedConfig();
      this.chipEngine = new MChipEngine(paymentCallbackImpl, wrapperInstance,
          cardBindingCallback, keyProvider, dataExchangeCallback,
          errorReporter, networkFactory, supportedTags, tagList, appConstants);

    } catch (InvalidProfileException e) {
      // Leaves the card inactive: isActive returns false and processApdu rejects every command.
      this.chipEngine = null;
    }

  }

  @Override
  public final boolean isActive() {
    // Requires both the engine and the profile's contactless payment data; if either is missing,
    // APDUs are refused.
    return this.chipEngine != null &&
        this.profileSource.getMppLiteModule().getContactlessPaymentData() != null;
  }

  @Override
  public final String getCardId() {
    return this.cardId;
  }

  @Override
  public final int getState() {
    // The stored state is passed through UiHelper.mapStyleIndex before it is returned; processApdu
    // treats the mapped value 2 as active.
    return UiHelper.mapStyleIndex(((McbpDatabase)this.cardStore).getCardState(this.cardId));
  }

  @Override
  public final String getLastFourDigits() {
    // Takes the first 19 characters of the digitized card id, drops every 'F', and keeps the last
    // four. For example, '5412345678901234FFF' becomes '5412345678901234' and yields '1234'. An id
    // shorter than 19 characters, or fewer than four characters left, throws
    // StringIndexOutOfBoundsException.
    String digits = this.profileSource.getDigitizedCardId().substring(0, 19).replaceAll("F", "");
    return digits.substring(digits.length() - 4);
  }

  @Override
  public final int countUsedKeys() {
    McbpDatabase cardDatabase = (McbpDatabase)(this.cardStore);
    String cardId = this.cardId;
    int usedKeys = 0;
    Iterator keyIterator;
    // Counts the keys whose status, mapped by CodeUtils.mapIndexToCode, equals 4; all other codes
    // are skipped. A card with no keys returns 0.
    ArrayList ids = cardDatabase.getSukIds(cardId);
    keyIterator = ids.iterator();

    while (keyIterator.hasNext()) {
      String sukId = (String) keyIterator.next();
      if (CodeUtils.mapIndexToCode(cardDatabase.getSukStatus(cardId, sukId)) == 4) {
        ++usedKeys;
      }
    }
    return usedKeys;
  }

  @Override
  public final byte[] processApdu(byte[] apdu) throws ContactlessPaymentNotSupportedException {
    int state = this.getState();
    int CARD_ACTIVE = 2;
    AbortReason reason;
    ContactlessPaymentNotSupportedException exception;
    // Both checks run on every command. A failing check reports CARD_ERROR to the error listener
    // before throwing, so the listener is told even when the caller catches the exception.
    if (state != CARD_ACTIVE) {
      reason = AbortReason.CARD_ERROR;
      exception = new ContactlessPaymentNotSupportedException("Card not active");
      this.errorListener.onError(this, reason, exception);
      throw exception;
    }
    else if (!this.isActive()) {
      reason = AbortReason.CARD_ERROR;
      exception = new ContactlessPaymentNotSupportedException("Card not active");
      this.errorListener.onError(this, reason, exception);
      throw exception;
    }
    else {
      // Only reached with the active state and a built engine, so chipEngine is non-null here.
      return this.chipEngine.processApdu(apdu);
    }
  }

  @Override
  public final void storeTransactionLog(TransactionLogEntry transactionLog) throws InvalidInput {
    // transactionId must equal this card's id; a log for another card is refused before anything
    // is written.
    if (!this.cardId.equals(transactionLog.transactionId)) {
      throw new InvalidInput("Card Id does not match Card Id of TransactionLog");
    }
    else {
      // responseData stays null when wrap returns null; otherwise it is stored as hex.
      BinaryBuffer responseDataBuffer = BinaryBuffer.wrap(transactionLog.responseData);
      McbpDatabase cardDatabase = (McbpDatabase)(this.cardStore);
      String cardId = this.cardId;
      String responseData = null;
      if (responseDataBuffer != null) {
       responseData = responseDataBuffer.toHex();
      }
      byte[] transLogJsonData = TransactionLogEntry.toJson(transactionLog);
      // Holding the monitor makes the count and the insert or replace one step for any writer that
      // also locks this database object.
      synchronized (cardDatabase) {
        SQLiteDatabase writableDatabase = cardDatabase.openHelper.getWritableDatabase();
        // The cursor is used only for its row count; the selected ids are never read.
        Cursor cursor = writableDatabase.rawQuery("SELECT trans_log_id FROM card_transaction_list WHERE card_id = ? ",
            new String[]{cardId});
        // once the stored log count reaches the limit, the older entries are replaced
        if (cursor.getCount() >= cardDatabase.maxTransactionLogs) {
          cursor.close();
          cardDatabase.replaceOldestTransactionLog(writableDatabase, cardId, responseData, transLogJsonData);
        }
        else {
          cursor.close();
          cardDatabase.insertTransactionLog(writableDatabase, cardId, responseData, transLogJsonData);
        }
      }
    }
  }

  @Override
  public final void refreshKeys() {

    // The card manager's transaction handler decides on replenishment; when it declines, no
    // request is sent.
    if (this.cardManager.transactionHandler.isReplenishmentNeeded(this)) {
      this.loadSingleUseKeys();
    }
  }

  @Override
  public final SingleUseKeyView getActiveSingleUseKey() {
    McbpDatabase database = (McbpDatabase)this.cardStore;
    String cardId = this.cardId;
    String sukId;
    synchronized (database) {
      // Picks the first key whose stored status is 3. The query has no ORDER BY, so if several
      // keys match, SQLite decides which one comes first.
      Cursor cursor = database.openHelper.getReadableDatabase()
          .rawQuery("SELECT suk_id FROM suk_list WHERE card_id = ? AND suk_status = ?",
              new String[]{cardId, String.valueOf(3)});
      if (cursor.moveToFirst()) {
        sukId = cursor.getString(cursor.getColumnIndex("suk_id"));
      }
      else {
        sukId = null;
      }
      cursor.close();
    }

    // Returns null when no key has that status, so callers must handle a card without an active
    // key.
    if (sukId == null) {
      return null;
    }
    else {
      McbpDatabase cardStore = (McbpDatabase)this.cardStore;
      String cardId2 = this.cardId;
      // The JSON is read again by id, parsed into a SingleUseKey, and wrapped in a view whose
      // setAtc does nothing.
      SingleUseKey key = SingleUseKey.fromJson(cardStore.getSuk(cardId2, sukId));
      return new SingleUseKeyView(key);
    }
  }

  @Override
  public final void deleteCard() {
    // Calls only deleteSuks for this card id; chipEngine and the other fields of this object stay
    // as they are.
    McbpDatabase database = (McbpDatabase)this.cardStore;
    String cardId = this.cardId;
    database.deleteSuks(cardId);
  }

  @Override
  public final String loadSingleUseKeys() {
    // Builds one status source for each stored key, queues a single ProfileResultImpl request
    // carrying all of them, and returns that request's walletId. With no stored keys, the request
    // still goes out with an empty array.
    McbpDatabase cardDatabase = (McbpDatabase)(this.cardStore);
    String cardId = this.cardId;
    ArrayList keyIds = cardDatabase.getSukIds(cardId);
    ArrayList sources = new ArrayList();
    Iterator keyIterator = keyIds.iterator();

    while (keyIterator.hasNext()) {
      final String keyId = (String) keyIterator.next();
      final CardKeyStore singleUseKey = SingleUseKey.fromJson(cardDatabase.getSuk(cardId, keyId));
      // getStatus reads the database on each call, so it reflects later updates. ATC and timestamp
      // come from the key parsed now.
      CardStatusSource statusSource = new CardStatusSource() {
        @Override
        public String getStatus() {
          CardDataStore cardStore = CardImpl.this.cardStore;
          String cardId = CardImpl.this.cardId;
          String sukId = keyId;
          McbpDatabase database = (McbpDatabase) cardStore;
          return CodeUtils.statusName(CodeUtils.mapIndexToCode(database.getSukStatus(cardId, sukId)));
        }

        @Override
        public int getAtc() {
          return singleUseKey.getAtc();
        }

        @Override
        public String getTimestamp() {
          String timestamp;
          // A key without a stored timestamp reports the current time formatted by
          // ExpiryChecker.dateFormat, so that value changes from call to call.
          if (singleUseKey.getTimestamp() != null) {
            timestamp = singleUseKey.getTimestamp();
          }
          else {
            Date date = new Date(System.currentTimeMillis());
            timestamp = ExpiryChecker.dateFormat.format(date);
          }
          return timestamp;
        }
      };
      sources.add(statusSource);
    }

    CardStatusSource[] sourceArray =
        (CardStatusSource[]) sources.toArray(new CardStatusSource[sources.size()]);
    PushSessionManager manager = this.profileManager;
    String cardId2 = this.cardId;
    TransactionContext context = manager.dependencies;

    // The request id comes from context.nextId; every other collaborator is taken from the session
    // manager's shared TransactionContext.
    CmsDRequestBase request = new ProfileResultImpl(
        context.nextId(),
        context.reporter,
        context.sender,
        context.cache,
        context.config,
        context.listener,
        context.session,
        cardId2,
        sourceArray,
        context.tracker);

    // Returns the request's walletId right after queuing it; nothing here waits for a response.
    manager.enqueue(request);
    return request.walletId;
  }

  @Override
  public final int getSendLogStatus() {
    McbpDatabase database = (McbpDatabase)this.cardStore;
    String cardId = this.cardId;
    int status;
    synchronized (database) {
      Cursor cursor = database.openHelper.getReadableDatabase()
          .rawQuery("SELECT send_log_status FROM card_profiles_list WHERE card_id = ?", new String[]{cardId});
      // Returns 0 when the card has no profile row.
      status = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex("send_log_status")) : 0;
      cursor.close();
    }
    return status;
  }

  @Override
  public final void updateStatus(int atc, int status) {
    // The caller's status is converted by ArrayFactory.ordinalOf and that ordinal is stored, on
    // the key matching this ATC within this card.
    int statusIndex = ArrayFactory.ordinalOf(status);
    ((McbpDatabase) this.cardStore).setSukStatusByAtc(atc, statusIndex, this.cardId);
  }

  @Override
  public final String getLukExpiryDate() {
    McbpDatabase database = (McbpDatabase)this.cardStore;
    String cardId = this.cardId;
    String expiryDate;
    synchronized (database) {
      Cursor cursor = database.openHelper.getReadableDatabase()
          .rawQuery("SELECT luk_expiry_date FROM card_profiles_list WHERE card_id = ?", new String[]{cardId});
      // Null when no profile row exists for this card.
      expiryDate = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("luk_expiry_date")) : null;
      cursor.close();
    }
    return expiryDate;
  }

  /**
   * Starts from one default key built from hex 9F33 and byte 3. If tagOverrides has entries, the
   * default is removed when tagOverrides.contains reports it, and all overrides are appended in
   * order. For example, [A, B] gives [default, A, B], or [A, B] when A equals the default. Null or
   * empty input returns only the default.
   */
  public static ArrayList withDefaultTags(List tagOverrides) {
    ArrayList tagsList = new ArrayList();
    ByteArray profileB = ByteArray.fromHex("9F33");
    ByteArrayKey byteArrayKey = new ByteArrayKey(profileB.bytes, (byte)3);
    tagsList.add(byteArrayKey);
    Object tag;
    ArrayList result;
    if (tagOverrides != null && !tagOverrides.isEmpty()) {
      result = tagsList;
      Iterator iterator = tagsList.iterator();

      while(iterator.hasNext()) {
        tag = iterator.next();
        if (tagOverrides.contains(tag)) {
          iterator.remove();
        }
      }

      tagsList.addAll(tagOverrides);
    }
    else {
      result = tagsList;
    }

    return result;
  }
}
