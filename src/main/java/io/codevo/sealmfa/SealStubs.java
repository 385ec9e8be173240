/*
 * Supplies placeholder implementations of the storage, registry and client interfaces that do no
 * real work. Each client method calls its listener synchronously, before returning, and then
 * returns a Cancellable whose cancel does nothing. The listener gets either an empty result or an
 * error result whose message is decoded from ErrorMessages.generic. The storage and registry stubs
 * report that nothing is stored.
 */
package io.codevo.sealmfa;

import context.SealContextData;
import device.DeviceInfo2;
import extras.BalanceRequest;
import extras.CardRequest;
import app.mfa.extras.EmptyExtras;
import extras.KeyRequest;
import extras.PinRequest;
import extras.TransactionRequest;
import io.codevo.ykb.sealmfa.exception.SealActivationException;
import io.codevo.ykb.sealmfa.exception.SealAuthorizationException;
import io.codevo.ykb.sealmfa.exception.SealChangePinException;
import io.codevo.ykb.sealmfa.exception.SealForgotPinException;
import io.codevo.ykb.sealmfa.exception.SealLoginException;
import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;
import keys.KeyInfo2;
import results.AuthResult;
import results.ChallengeResult;
import results.ConfirmResult;
import results.EmptyResult;
import results.PinResult;
import results.SignResult;
import results.TransactionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class SealStubs {
    /**
     * Loads nothing, returning null for any map, and ignores every save and removal.
     */
    public static class NoOpStorage implements PushMessageHandler {
        @Override
        public SealEvent load(Map<String, String> param) {
            return null;
        }

        @Override
        public void save(String param, PushProvider settingStatus) {

        }

        @Override
        public void remove(String param) {

        }
    }

    /**
     * Behaves as a registry with no records: lookups give false or null, and list builds a new
     * empty ArrayList on each call.
     */
    public static class EmptyStatus implements Registry {
        @Override
        public boolean contains(String name) {
            return false;
        }

        @Override
        public List<CredentialRecord> list() {
            return new ArrayList<>();
        }

        @Override
        public CredentialRecord get(String name) {
            return null;
        }

        @Override
        public CredentialRecord getDefault() {
            return null;
        }

        @Override
        public String currentName() {
            return null;
        }

        @Override
        public boolean remove(CredentialRecord record) {
            return false;
        }
    }

    /**
     * Every listener-taking operation finishes before it returns, so a listener must be ready to
     * be called on the caller's thread from inside the call.
     */
    public static class StubSealClient implements SealService, CryptoProvider, SealOperations {
        @Override
        public Cancellable authenticate(EmptyExtras extras, SealListener<EmptyResult> listener) {
            listener.onComplete(new EmptyResult( false, new ArrayList<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Cancellable sealConfirm(KeyRequest activate, SealContextData internal, SealListener<SignResult> listener) {
            // Each failing operation decodes the same generic message and wraps it in an exception
            // class fixed for that method, with an empty map and an empty string beside it.
            EncodedString message = ErrorMessages.generic;
            listener.onComplete(new SignResult(new SealLoginException((String) StringDecoder.decode(message.data, message.key)), new HashMap<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Cancellable sealRequest(TransactionRequest request, SealContextData internal, SealListener<AuthResult> listener) {
            EncodedString message = ErrorMessages.generic;
            listener.onComplete(new AuthResult( new SealChangePinException((String) StringDecoder.decode(message.data, message.key)), new HashMap<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Cancellable sign(PinRequest request, SealContextData internal, SealListener<PinResult> listener) {
            EncodedString message = ErrorMessages.generic;
            listener.onComplete(new PinResult( new SealActivationException((String) StringDecoder.decode(message.data, message.key)), new HashMap<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Cancellable sealAuthorization(CardRequest card, SealContextData internal, SealListener<ChallengeResult> listener) {
            EncodedString message = ErrorMessages.generic;
            listener.onComplete(new ChallengeResult(new SealForgotPinException((String) StringDecoder.decode(message.data, message.key)), new HashMap<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Cancellable authorizeTransaction(TransactionAuthorizationParams params, SealContextData internal, DeviceInfo2 device, KeyInfo2 keyInfo, SealListener<TransactionResult> listener) {
            // Unlike the other failures, this result also carries the transaction id read from
            // params, so params must not be null.
            EncodedString message = ErrorMessages.generic;
            listener.onComplete(new TransactionResult(params.getTransactionId(), new SealAuthorizationException((String) StringDecoder.decode(message.data, message.key)), new HashMap<>(), ""));
            return new CancelledOperation();
        }

        @Override
        public Future<ItemGroup> listItems(BalanceRequest balance) {
            return new CompletedFuture<>(new ItemGroup( Collections.emptyList()));
        }

        /**
         * Returned by each Cancellable-returning method; cancel has nothing to stop because the
         * work finished before the return.
         */
        public static class CancelledOperation implements Cancellable {
            @Override
            public void cancel() {

            }
        }
    }
}
