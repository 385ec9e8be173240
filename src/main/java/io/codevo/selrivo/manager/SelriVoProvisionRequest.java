/*
 * Carries a provisioning request's token requestor id, card reference id, device id and key
 * request in final fields; the constructor takes a SelriVoRgkKeysRequest, which the field stores
 * as a Request.
 */
package io.codevo.selrivo.manager;

import provisioning.ProvisionRequest;
import requests.Request;

public final class SelriVoProvisionRequest implements ProvisionRequest {
    public final String tokenRequestorId;
    public final String cardReferenceId;

    public final Request keysRequest;

    public final String deviceId;

    public SelriVoProvisionRequest(String tokenRequestorId, String cardReferenceId, SelriVoRgkKeysRequest keys, String deviceId) {
        this.tokenRequestorId = tokenRequestorId;
        this.cardReferenceId = cardReferenceId;
        this.keysRequest = keys;
        this.deviceId = deviceId;
    }
}
