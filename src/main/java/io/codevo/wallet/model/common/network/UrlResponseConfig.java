/*
 * Serializable, mutable settings for URL responses: a nullable flag that marks non-encrypted
 * responses, and a string key named xrlKey.
 */
package io.codevo.wallet.model.common.network;

import java.io.Serializable;

public class UrlResponseConfig implements Serializable {

    /**
     * This is a boxed Boolean, so it can be null, and the getter returns it as is.
     */
    Boolean isNonEncryptedUrlResponse;
    String xrlKey;

    public Boolean getNonEncryptedUrlResponse() {
        return isNonEncryptedUrlResponse;
    }

    public String getXrlKey() {
        return xrlKey;
    }

    public void setNonEncryptedUrlResponse(Boolean nonEncryptedUrlResponse) {
        isNonEncryptedUrlResponse = nonEncryptedUrlResponse;
    }

    public void setXrlKey(String xrlKey) {
        this.xrlKey = xrlKey;
    }
}
