/*
 * Request implementation holding a request id and encrypted mobile keys; SelriVoProvisionRequest
 * takes it as the key request.
 */
package io.codevo.selrivo.manager;

import requests.Request;

import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;

public final class SelriVoRgkKeysRequest implements Request {
    public final String requestId;

    public final SelriVoRgkEncryptedMobileKeys encryptedKeys;

    public SelriVoRgkKeysRequest(String requestId, SelriVoRgkEncryptedMobileKeys encryptedKeys) {
        this.requestId = requestId;
        this.encryptedKeys = encryptedKeys;
    }
}
