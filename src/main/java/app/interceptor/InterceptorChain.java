/*
 * Sets up a SafetyNetClient whose payload sources start with a DeviceIdentityJson tied to this
 * instance, followed by the caller's sources in their given order.
 */
package app.interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import app.attestation.DeviceIdentityJson;
import app.attestation.JsonPayloadSource;
import app.attestation.SafetyNetClient;

import app.integrity.HuaweiIntegrityChecker;

import app.task2.PaymentSigner;

import integrity.PlayIntegrityAttestor;

import seal.ElapsedTimer;

public final class InterceptorChain extends SafetyNetClient {
    /**
     * Signers are fixed to PlayIntegrityAttestor, then HuaweiIntegrityChecker. The timer starts
     * with state -1, and both started and initialized start false.
     */
    public InterceptorChain(final JsonPayloadSource[] stateSources) {
        super();
        final PaymentSigner[] defaultSigners = {
                new PlayIntegrityAttestor(),
                new HuaweiIntegrityChecker()};
        started = new AtomicBoolean(false);
        new ArrayList<>();
        final ArrayList<JsonPayloadSource> sources = new ArrayList<>();
        payloadSources = sources;
        final ElapsedTimer elapsedTimer = new ElapsedTimer();
        elapsedTimer.state = -1;
        timer = elapsedTimer;
        sources.add(new DeviceIdentityJson(this));
        Collections.addAll(sources, stateSources);
        signers = Arrays.asList(defaultSigners);
        initialized = false;
    }
}
