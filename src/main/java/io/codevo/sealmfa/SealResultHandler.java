package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;

import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Adapter that stores the arguments of one of two client operations and replays them to
 * SealMfaClient when a callback fires. Both constructors fill the same seven Object fields, and
 * the callbacks cast them back. So onPromptResult works only on an instance from the first
 * constructor and onResult only on one from the second; a mismatch ends in a ClassCastException
 * for any non-null argument.
 */
public final class SealResultHandler implements PromptResultCallback, BooleanCallback {
  public final SealMfaClient client;
  public final SealListener listener;
  public final Object requestData;
  public final Object params;
  public final Map headers;
  public final Object payload;
  public final Object gate;

  public SealResultHandler(SealMfaClient client,
                    SealListener listener,
                    SealMfaClient.AuthorizationData requestData,
                    TransactionAuthorizationParams params,
                    Map headers,
                    ExtensionHolder payload,
                    Semaphore gate) {
    this.client = client;
    this.listener = listener;
    this.requestData = requestData;
    this.params = params;
    this.headers = headers;
    this.payload = payload;
    this.gate = gate;
  }

  public SealResultHandler(SealMfaClient client, SealListener listener, String text, TransactionResult transactionResult, Throwable error, Map map, KeyManager.KeyRequest keyRequest) {
    this.client = client;
    this.listener = listener;
    // The second constructor reuses the fields: text goes to requestData, the result to params,
    // error to payload, map to headers and keyRequest to gate.
    this.requestData = text;
    this.params = transactionResult;
    this.payload = error;
    this.headers = map;
    this.gate = keyRequest;
  }

  @Override
  public void onPromptResult(PrompterWrapperResult result) {
    this.client.handleUpdateResult(this.listener, (SealMfaClient.AuthorizationData)this.requestData, (TransactionAuthorizationParams)this.params, this.headers, (ExtensionHolder)this.payload, (Semaphore)this.gate, result);
  }

  @Override
  public void onResult(boolean value) {
    this.client.notifyLoginFailure(this.listener, (String)this.requestData, (TransactionResult)this.params, (Throwable)this.payload, this.headers, (KeyManager.KeyRequest)this.gate, value);
  }
}
