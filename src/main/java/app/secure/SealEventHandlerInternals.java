package app.secure;

import io.codevo.ykb.tapauth.nfc.spongycastle.crypto.digests.RIPEMD320Digest;

import app.util3.ByteHelper;

/**
 * Two R8 outlines merged into SealEventHandler that no app code calls: the digest rotation of the
 * bundled crypto copy and a log helper (moved verbatim; stays out of the build).
 */
public final class SealEventHandlerInternals {

    public static int computeOffset(int i, int i2, int i3, int i4) {
        return RIPEMD320Digest.g(i + i2, i3) + i4;
    }

    public static void logAppended(int i, String str, StringBuilder sb) {
        sb.append(i);
        ByteHelper.logInfo(str, sb.toString());
    }
}
