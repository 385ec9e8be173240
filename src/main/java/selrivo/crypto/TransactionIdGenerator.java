/*
 * Derives a transaction identifier by appending the ATC and then the challenge to the cryptogram
 * bytes and passing the result to the crypto engine. When generation is disabled, or the engine
 * path throws a RuntimeException, an empty byte array is returned; only the failure case is
 * logged.
 */
package selrivo.crypto;

import app.util3.AppSettings;
import app.util3.ByteArray;
import app.network.CryptoService;

import cryptoengine.CryptoEngine;

import com.pelvinex.api.implementation.k_2;

/**
 * Generates transaction identifiers.
 */
public final class TransactionIdGenerator {
    public AppSettings config;
    public boolean enabled;

    public final ByteArray generateTransactionId(CryptoService engine, ByteArray tcBytes,
                                                 ByteArray atc, ByteArray challenge) {
        // A disabled generator and a crypto failure both give an empty array, so callers cannot
        // tell the two apart from the result.
        if (!enabled) {
            return ByteArray.ofSize(0);
        }
        try {
            // The order of the two appends fixes the engine input as cryptogram, ATC, challenge;
            // swapping them changes the identifier.
            tcBytes.append(atc.bytes);
            tcBytes.append(challenge.bytes);
            // If engine is not a k_2, or its field a is not a CryptoEngine, the ClassCastException
            // is a RuntimeException and is caught below.
            byte[] txId = ((CryptoEngine) ((k_2) engine).a).computeTransactionId(tcBytes.bytes);
            return ByteArray.wrap(txId);
        } catch (RuntimeException e) {
            config.log("Exception from crypto during transaction id generation.", new Object[]{});
        }
        return ByteArray.ofSize(0);
    }
}
