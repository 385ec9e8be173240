/*
 * Pairs a request id with its encrypted mobile keys in final fields; unlike SelriVoRgkKeysRequest,
 * it does not implement Request.
 */
package io.codevo.selrivo.manager;

import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;

public final class SelriVoRgkKeys {
    public final String requestId;

    public final SelriVoRgkEncryptedMobileKeys encryptedKeys;

    public SelriVoRgkKeys(String requestId, SelriVoRgkEncryptedMobileKeys encryptedKeys) {
        this.requestId = requestId;
        this.encryptedKeys = encryptedKeys;
    }
}
