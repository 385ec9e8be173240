/*
 * Holds what is needed to return to a merchant after a flow ends: the callback URL, the merchant
 * name, the source code, and the result code and description.
 */
package app.installment;

import model4.VersionedModel;

public final class MerchantCallbackInfo extends VersionedModel {

    private String callbackUrl;
    private String merchantName;
    private String sourceCode;
    /**
     * The result code is a nullable Integer, and its values are not interpreted anywhere in this
     * class.
     */
    private Integer resultCode;
    private Boolean isLoyaltyApp;
    private String packageName;
    private String resultDescription;

    public final String getCallbackUrl() {
        return callbackUrl;
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final String getSourceCode() {
        return sourceCode;
    }

}
