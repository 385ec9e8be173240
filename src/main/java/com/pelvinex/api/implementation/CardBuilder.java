/*
 * A mutable holder whose public fields are assigned one by one and then turned into a CardImpl by
 * build. No invariant is kept while fields are being set. build checks them all at once, so the
 * fields can be assigned in any order before it is called.
 */
package com.pelvinex.api.implementation;

import com.pelvinex.mpsdk.card.profile.DigitizedCardProfileJson;

import java.util.List;

import app.session.CardDataStore;
import model2.TokenProvider;
import app.network.KeyProvider;
import app.network.RequestFactory;
import app.network2.LogStatus;
import push.PushSessionManager;
import app.network2.ResponseListener;
import wallet.callback.CallbackAdapter;
import model2.ModelProvider;

public final class CardBuilder {

  public int appId;


  public PushSessionManager profileManager;


  public LogStatus eventSink;

  public KeyProvider keyProvider;

  public RequestFactory keyConfig;

  public ModelProvider dataHandler;

  public DigitizedCardProfileJson profileJson;


  public List lukList;


  public List sukList;


  public CardDataStore cardDatabase;


  public TokenProvider tokenProvider;

  public int walletId;

  public String cardIdentifier;


  public ResponseListener errorListener;


  public CallbackAdapter contextHolder;


  public DigitizationCallbackImpl cardManager;

  public final CardImpl build() {
    DigitizedCardProfileJson profile;
    CardDataStore database;
    TokenProvider tokens;
    DigitizationCallbackImpl manager;
    KeyProvider keys;
    RequestFactory requests;
    String cardId;
    LogStatus logStatus;
    PushSessionManager sessions;
    ResponseListener listener;
    CallbackAdapter context;
    ModelProvider model;
    // Both ids must be non-zero, and every reference except lukList and sukList must be non-null.
    // The two lists are passed on even when null. appId and walletId are checked here but never
    // passed to CardImpl.
    if (this.walletId != 0 && this.appId != 0 &&
        (profile = this.profileJson) != null &&
        (database = this.cardDatabase) != null &&
        (tokens = this.tokenProvider) != null &&
        (manager = this.cardManager) != null &&
        (keys = this.keyProvider) != null &&
        (requests = this.keyConfig) != null &&
        (cardId = this.cardIdentifier) != null &&
        (logStatus = this.eventSink) != null &&
        (sessions = this.profileManager) != null &&
        (listener = this.errorListener) != null &&
        (context = this.contextHolder) != null &&
        (model = this.dataHandler) != null) {
      return new CardImpl(cardId, manager, database, profile, tokens, sessions, listener, logStatus,
          requests, keys, this.lukList, this.sukList, model, context);
    }
    else {
      // Any single missing value gives the same message-less exception, so the field that failed
      // is not reported.
      throw new IllegalArgumentException();
    }
  }
}
