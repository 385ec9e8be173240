/*
 * Response bean carrying a single token reference string, null until set and returned exactly as
 * stored.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class AddCardResponseDTO extends VersionedModel {
    private String tokenUniqueReference;

    public String getTokenUniqueReference() {
        return this.tokenUniqueReference;
    }

    public void setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
    }
}
