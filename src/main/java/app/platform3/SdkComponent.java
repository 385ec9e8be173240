/*
 * Static helpers that set a key-generation attestation challenge and attach a consumer to a
 * CompletableFuture.
 */
package app.platform3;

import android.security.keystore.KeyGenParameterSpec;

import io.codevo.wallet.arlocation.models.ZAxisConsumer;

import java.util.concurrent.CompletableFuture;

public final class SdkComponent {

    /**
     * The challenge is placed in the attestation certificate of the key built from this builder.
     */
    public static void applyAttestationChallenge(
            KeyGenParameterSpec.Builder builder,
            byte[] challenge) {
        builder.setAttestationChallenge(challenge);
    }

    public static void thenAcceptLocationModel(
            CompletableFuture future,
            ZAxisConsumer
                    action) {

        future.thenAccept(action);
    }
}
