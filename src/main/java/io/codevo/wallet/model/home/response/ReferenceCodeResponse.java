/*
 * Holds a single reference code string returned through one getter.
 */
package io.codevo.wallet.model.home.response;

public final class ReferenceCodeResponse {
    private String referenceCode;

    public final String getReferenceCode() {
        return this.referenceCode;
    }
}
