/*
 * One adapter class serves three SealMfaClient callbacks. Each constructor stores a different set
 * of typed arguments in shared untyped fields. Each callback casts those fields back and forwards
 * them, with its own arguments, to one client method. The first constructor pairs with
 * onActivation, the second with onResponse and the third with accept. Calling a callback on an
 * instance built by another constructor misreads the fields, and its casts can throw
 * ClassCastException; for example, onResponse casts input to ValueExtras, while the first
 * constructor stores an AuthorizationResult there.
 */
package io.codevo.sealmfa;

import app.mfa.extras.AuthExtrasRequest;
import app.mfa.extras.ValueExtras;
import flow.SealContextData;
import flow.SealRequest;
import flow.SealResponse;
import flow.SealStep;

import java.util.Map;
import java.util.concurrent.Semaphore;

public final class SealDispatcher implements SealStep, ResultCallback, SealCallback {
   /**
    * Fields are typed Object so all three constructors can share them. The meaning of input,
    * extra, context, session, holder and state depends on which constructor filled them.
    */
   public final SealMfaClient client;
   public final Object input;
   public final Object extra;
   public final Object context;
   public final SealListener listener;
   public final Object session;
   public final Object holder;
   public final Object state;
   public final Map values;

   /**
    * Fills the fields in the order that onActivation casts them back.
    */
   public SealDispatcher(
      SealMfaClient client,
      SealMfaClient.AuthorizationResult input,
      AuthExtrasRequest extra,
      SealContextData context,
      SealListener listener,
      SealSession session,
      String holder,
      TransactionResult state,
      Map values
   ) {
      this.client = client;
      this.input = input;
      this.extra = extra;
      this.context = context;
      this.listener = listener;
      this.session = session;
      this.holder = holder;
      this.state = state;
      this.values = values;
   }

   /**
    * Fills the fields in the order that onResponse casts them back.
    */
   public SealDispatcher(
      SealMfaClient client,
      ValueExtras input,
      Semaphore extra,
      Map values,
      TokenPayload context,
      SealMfaClient.ConfigResponse session,
      SealListener listener,
      Labeled holder,
      ExtendedNameStyle state
   ) {
      this.client = client;
      this.input = input;
      this.extra = extra;
      this.values = values;
      this.context = context;
      this.session = session;
      this.listener = listener;
      this.holder = holder;
      this.state = state;
   }

   /**
    * Fills the fields in the order that accept casts them back; state holds a Throwable here.
    */
   public SealDispatcher(
      SealMfaClient client,
      SealListener listener,
      Map values,
      AuthExtrasRequest input,
      AccountCredentials context,
      SealSession session,
      SealContextData holder,
      Semaphore extra,
      Throwable state
   ) {
      this.client = client;
      this.listener = listener;
      this.values = values;
      this.input = input;
      this.context = context;
      this.session = session;
      this.holder = holder;
      this.extra = extra;
      this.state = state;
   }

   @Override
   public void onResponse(SealResponse response, SealRequest request) {
      // Passes the nine stored values, then the response and request, to verifyForgotPin.
      this.client.verifyForgotPin(
         (ValueExtras)this.input, (Semaphore)this.extra, this.values, (TokenPayload)this.context, (SealMfaClient.ConfigResponse)this.session, this.listener, (Labeled)this.holder, (ExtendedNameStyle)this.state, response, request
      );
   }

   @Override
   public void onActivation(boolean success) {
      // Appends the success flag after the nine stored values.
      this.client.handleActivationResult(
         (SealMfaClient.AuthorizationResult)this.input,
         (AuthExtrasRequest)this.extra,
         (SealContextData)this.context,
         this.listener,
         (SealSession)this.session,
         (String)this.holder,
         (TransactionResult)this.state,
         this.values,
         success
      );
   }

   @Override
   public void accept(boolean success, Object configResponse, Object transactionResult) {
      // Also casts the two callback arguments to ConfigResponse and TransactionResult; a null
      // passes through, but any other type throws.
      this.client.handleConfigResult(
         this.listener,
         this.values,
         (AuthExtrasRequest)this.input,
         (AccountCredentials)this.context,
         (SealSession)this.session,
         (SealContextData)this.holder,
         (Semaphore)this.extra,
         (Throwable)this.state,
         success,
         (SealMfaClient.ConfigResponse)configResponse,
         (TransactionResult)transactionResult
      );
   }
}
