package app.telemetry;

import wallet.platform.ResultCallback;

/**
 * codeChallenge holds the raw string given to requestToken, and token holds the Base64 of its
 * signature.
 */
public final class TokenCallback implements ResultCallback {
    public final IntegrityChecker session;
    public final String codeChallenge;
    public final String token;

    public TokenCallback(IntegrityChecker integrityChecker, String str, String str2) {
        this.session = integrityChecker;
        this.codeChallenge = str;
        this.token = str2;
    }

    @Override
    public final void onResult(Object obj) {
        String str = (String) obj;
        IntegrityChecker integritySession = this.session;
        // Status becomes SUCCESS as soon as the provider returns a token, before the server has
        // verified it.
        IntegrityStatus intergrityStatus = IntegrityStatus.SUCCESS;
        integritySession.status = intergrityStatus;
        VerifyTokenBody body = new VerifyTokenBody();
        body.integrityToken = str;
        body.codeChallenge = this.codeChallenge;
        body.token = this.token;
        body.platform = integritySession.activeProvider.getPlatform().code;
        Request2 request = new Request2<>(VerifyTokenResponse.class);
        // Read and connect timeouts use the same value. The call is unauthenticated because it
        // runs before any session exists.
        request.readTimeout = request.connectTimeout = NetworkDefaults.TIMEOUT_MS;
        request.method = Request2.Method.POST;
        request.path = "/device/verifyIntegrityToken";
        request.authenticated = false;
        request.body = body;
        integritySession.client.enqueue(request);
    }
}
