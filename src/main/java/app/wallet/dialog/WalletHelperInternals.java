package app.wallet.dialog;

import com.google.android.filament.utils.Float3;

import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1ObjectIdentifier;
import io.codevo.ykb.tapauth.nfc.spongycastle.crypto.digests.RIPEMD320Digest;
import io.codevo.sealmfa.SealApi;
import io.codevo.sealmfa.SealResultHandler;

/**
 * Members of WalletHelper that are copied library internals (filament vector maths, spongycastle
 * digest and provider helpers) and that no app code calls. Kept out of the build.
 */
public final class WalletHelperInternals {

    /**
     * Example: y 2, scale 3, offset 1 gives 7.
     */
    public static float scaledYPlus(Float3 vector, float scale, float offset) {
        return (vector.getY() * scale) + offset;
    }

    /**
     * The first three arguments are summed, with int wrap, into g's first argument. The addend is
     * added to g's result.
     */
    public static int digestSumPlus(int first, int second, int third, int fourth, int addend) {
        return addend + RIPEMD320Digest.g(first + second + third, fourth);
    }

    /**
     * The builder is not cleared, so any text already in it prefixes the OID in the registered
     * key.
     */
    public static void appendOidAndAddAlgorithm(StringBuilder sb, ASN1ObjectIdentifier identifier,
            io.codevo.ykb.tapauth.nfc.spongycastle.jcajce.provider.config.ConfigurableProvider configurableProvider, String className) {
        sb.append(identifier);
        configurableProvider.addAlgorithm(sb.toString(), className);
    }

    /**
     * WalletHelper's SealApi.Callback: a Seal MFA SDK internal that no app code hands anywhere.
     */
    public static final class SealApiCallback implements SealApi.Callback {
    @Override // SealApi.Callback
    public void onResult(SealApi.Response response) {
        SealResultHandler.handle(response);
    }
    }
}
