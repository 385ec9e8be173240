/*
 * Declares RecoverableError, whose retryLimit and retryDelayMillis drive attestation retries.
 */
package io.codevo.attestation.client.common;

public interface SafetyNetAdapter {
    class RecoverableError extends Exception {
        public int retryLimit;

        public long retryDelayMillis;

    }
}
