/*
 * Wraps one of two key-application calls as a single-argument Kotlin function, selected by kind
 * and bound to a fixed name and key target.
 */
package io.codevo.sealmfa;

import java.security.PrivateKey;

import kotlin.jvm.functions.Function1;

public final class KeyedFunction implements Function1 {
    public final int kind;
    public final String name;
    public final Object target;

    public KeyedFunction(int kind, String name, Object target) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 treats target as a JsonWebKey and the argument as a SealedToken. Any other kind
        // expects a PrivateKey and a JweCipher, and a type mismatch throws ClassCastException.
        switch (kind) {

            case 0:
                return CipherOps.applyKey(
                        name,
                        (JsonWebKey) this.target,
                        (SealedToken) p1
                );
            default:
                return SealMfaClient.PendingTransactionTask.applyPrivateKey(
                        name,
                        (PrivateKey) this.target,
                        (JweCipher) p1
                );
        }
    }
}
