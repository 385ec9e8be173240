/*
 * Stores six untyped values and later replays them as typed arguments. perform passes them, with
 * its flag, to SealMfaClient.reportAuthorizationFailure, and accept passes them to retryLogin on
 * owner.
 */
package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;
import io.codevo.ykb.sealmfa.context.SealContextData;
import io.codevo.ykb.sealmfa.keys.KeyRequest;

import java.util.Map;
import java.util.concurrent.Semaphore;

public final class SealCallTask implements ResultCallback, RequestAction {
    /**
     * Each field is cast to a different type on each path, so the values must fit the path that
     * runs, or a ClassCastException follows.
     */
    public final Object owner, ticket, channel, keys, params, listener;

    public SealCallTask(Object owner, Object ticket, Object channel, Object keys, Object params, Object listener) {
        this.owner = owner;
        this.ticket = ticket;
        this.channel = channel;
        this.keys = keys;
        this.params = params;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void perform(boolean allow) {
        SealMfaClient.reportAuthorizationFailure((String)  owner, (TransactionResult)  ticket, (SealMfaClient.AuthorizationData)  channel, (Map)  keys, (TransactionAuthorizationParams)  params, (SealOutcome)  listener, allow);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void  accept(boolean  vararg,Object arg3, Object arg4) {
        ((SealMfaClient)  owner).retryLogin((KeyRequest)  ticket, (DefaultBase)  channel, (SealContextData)  keys, (Semaphore)  params, (SealListener)  listener, vararg, (Void)  arg3, (TransactionResult)  arg4);
    }
}
