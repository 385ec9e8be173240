/*
 * Stores the activation context at construction. When accept fires, it forwards that context and
 * the result to SealMfaClient.handleActivationResponse.
 */
package io.codevo.sealmfa;

import app.mfa.extras.AuthExtrasRequest;
import flow.SealContextData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class SealResultHandler2 implements ResultCallback {
   public final SealMfaClient client;
   public final AuthExtrasRequest extras;
   public final Map values;
   public final SealListener listener;
   public final AccountCredentials credentials;
   public final SealContextData context;
   public final SealSession session;
   public final Semaphore semaphore;

   /**
    * The HashMap is stored by reference as a plain Map, so the client sees later changes the
    * caller makes to it.
    */
   public SealResultHandler2(SealMfaClient client, AuthExtrasRequest extras, HashMap values, SealListener listener, AccountCredentials credentials, SealContextData context, SealSession session, Semaphore semaphore) {
      this.client = client;
      this.extras = extras;
      this.values = values;
      this.listener = listener;
      this.credentials = credentials;
      this.context = context;
      this.session = session;
      this.semaphore = semaphore;
   }

   @Override
   public final void accept(boolean success, Object authorizationResult, Object transactionResult) {
      // Casts the two Object arguments to AuthorizationResult and TransactionResult; a null passes
      // through, but any other type throws ClassCastException.
      this.client.handleActivationResponse(
         this.extras,
         this.values,
         this.listener,
         this.credentials,
         this.context,
         this.session,
         this.semaphore,
         success,
         (SealMfaClient.AuthorizationResult)authorizationResult,
         (TransactionResult)transactionResult
      );
   }
}
