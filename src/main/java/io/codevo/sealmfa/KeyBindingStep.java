/*
 * Signs data with a private key and checks a signature against a public key. The two nested
 * interfaces add no members of their own.
 */
package io.codevo.sealmfa;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyBindingStep {
    byte[] sign(PrivateKey privateKey, byte[] data);

    boolean verify(PublicKey publicKey, byte[] data, byte[] signature);

    public interface SignerExtension extends KeyBindingStep{}

    public interface VerifierExtension extends KeyBindingStep{}

}
