package app.ixdalia;

import support.Component;

import com.google.android.filament.utils.Float4;

import io.codevo.ykb.tapauth.nfc.spongycastle.asn1.ASN1ObjectIdentifier;
import io.codevo.ykb.tapauth.nfc.spongycastle.jcajce.provider.config.ConfigurableProvider;

import java.util.Objects;

import steps.StepChain;
import steps.StepHandler;
import steps.StepRequest;
import steps.StepResult;

/**
 * The members of CryptoStringHelper that are copied library internals (Filament vector maths, the
 * Seal SDK's spongycastle OID and provider helpers, its step handler) and that no caller of the app
 * uses; moved here verbatim. This file stays out of the build.
 */
final class CryptoStringHelperInternals implements StepHandler, Component.Callback {

    public static float computeScaledY(Float4 vector, float scale, float offset) {
        // For y = 2, scale = 3 and offset = 1 the result is 7.
        return (vector.getY() * scale) + offset;
    }

    public static ASN1ObjectIdentifier oidOf(String oid) {
        // intern returns the shared instance for this OID, so equal strings yield one object.
        return new ASN1ObjectIdentifier(oid).intern();
    }

    public static String addAlgorithmAndConcat(String base, String className, ConfigurableProvider provider, String key, String suffix) {
        // The provider gets base + className, while the caller gets base + suffix. Base "a.",
        // className "X" and suffix "Y" register "a.X" and return "a.Y".
        provider.addAlgorithm(key, base.concat(className));
        return base.concat(suffix);
    }

    @Override
    public void configure(StepRequest request, StepChain chain) {
        Objects.toString(request.getValue());
        // Always proceeds with a fresh StepResult and a new UiUtils, whatever the request holds.
        chain.proceed(new StepResult(), new UiUtils());
    }
}
