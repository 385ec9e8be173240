package app.secure;

import io.codevo.ykb.tapauth.nfc.spongycastle.crypto.digests.RIPEMD320Digest;

import app.util3.ByteHelper;

import io.codevo.sealmfa.SealApi;
import io.codevo.sealmfa.SealMfaPushManager;

/**
 * Two R8 outlines merged into SealEventHandler that no app code calls: the digest rotation of the
 * bundled crypto copy and a log helper (moved verbatim; stays out of the build). Also the Seal MFA
 * SDK's response listener (SealApi.ResponseListener), which no app code calls.
 */
public final class SealEventHandlerInternals implements SealApi.ResponseListener {

    @Override
    public void onResponse(SealApi.Response response) {
        SealMfaPushManager.ignoreResponse(response);
    }

    public static int computeOffset(int i, int i2, int i3, int i4) {
        return RIPEMD320Digest.g(i + i2, i3) + i4;
    }

    public static void logAppended(int i, String str, StringBuilder sb) {
        sb.append(i);
        ByteHelper.logInfo(str, sb.toString());
    }
}
