/*
 * Captures the arguments of a pending SealMfaClient operation and hands them back to the client
 * when a result arrives. The first constructor fills the fields for the authorization path, and
 * onResult passes them, together with its flag, to notifyAuthorizationError. The second
 * constructor fills them for signing, and accept passes them to completeSigning. The shared fields
 * are typed Object and cast back on use. Calling the method that does not match the constructor
 * used casts the fields to the wrong types and can throw ClassCastException.
 */
package io.codevo.sealmfa;

import context.SealContextData;
import app.mfa.extras.ValueSetExtras;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;

import java.util.Map;
import java.util.concurrent.Semaphore;

public final class SealCallback implements ResultHandler, ResultCallback {

    /**
     * Stays fixed for the callback's lifetime. Both paths report back through this client.
     */
    public final SealMfaClient owner;
    public final Object entry;
    public final Object key;
    public final Object result;
    public final Object attributes;
    public final Object options;
    public final SealListener listener;

    public SealCallback(final SealMfaClient owner,
                        final SealListener listener,
                        final SealMfaClient.AuthorizationData entry,
                        final String key,
                        final TransactionResult result,
                        final Map attributes,
                        final TransactionAuthorizationParams options) {
        this.owner = owner;
        this.listener = listener;
        this.entry = entry;
        this.key = key;
        this.result = result;
        this.attributes = attributes;
        this.options = options;
    }

    @Override
    public void onResult(boolean success) {
        final Map attributes = (Map) this.attributes;
        final TransactionAuthorizationParams options = (TransactionAuthorizationParams) this.options;

        this.owner.notifyAuthorizationError(listener,
                ((SealMfaClient.AuthorizationData) this.entry),
                ((String) this.key),
                ((TransactionResult) this.result),
                attributes,
                options,
                success);
    }

    /**
     * In this constructor, key holds the extras, result a DefaultBase, attributes the context data
     * and options a Semaphore. The listener comes last in this parameter order.
     */
    public SealCallback(final SealMfaClient owner,
                        final Labeled entry,
                        final ValueSetExtras key,
                        final DefaultBase result,
                        final SealContextData attributes,
                        final Semaphore options,
                        final SealListener listener) {
        this.owner = owner;
        this.entry = entry;
        this.key = key;
        this.result = result;
        this.attributes = attributes;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void accept(boolean success, Object value, Object transactionResult) {
        this.owner.completeSigning((Labeled) this.entry,
                ((ValueSetExtras) this.key),
                ((DefaultBase) this.result),
                ((SealContextData) this.attributes),
                ((Semaphore) this.options),
                this.listener,
                success,
                ((Void) value),
                ((TransactionResult) transactionResult));
    }
}
