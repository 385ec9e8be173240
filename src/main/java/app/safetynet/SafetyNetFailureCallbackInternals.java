package app.safetynet;

import io.codevo.sealmfa.NfcHolderParams;
import io.codevo.sealmfa.SealMfaClient;
import io.codevo.sealmfa.SealOutcome;
import io.codevo.sealmfa.SealResultConsumer;

import app.mfa.AuthParams;

/**
 * The Seal MFA NFC consumer that R8 merged into SafetyNetFailureCallback; nothing constructs it
 * with these fields (moved verbatim, stays out of the build).
 */
public final class SafetyNetFailureCallbackInternals implements SealResultConsumer {
    public final Object handler;
    public final Object attestor;
    public final Object callback;

    public SafetyNetFailureCallbackInternals(Object attestor,
                                    Object handler,
                                    Object callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void accept(SealOutcome outcome) {
        SealMfaClient client = (SealMfaClient) attestor;
        NfcHolderParams params = (NfcHolderParams) handler;
        AuthParams authParams = (AuthParams) callback;

        client.startNfcDetection(params, authParams, outcome);
    }
}
