/*
 * Holds a single dynamic link URL, read back through its one getter.
 */
package io.codevo.wallet.model.home.request;

public final class DynamicLinkRequest {
    private String dynamicLinkUrl;

    public final String getDynamicLinkUrl() {
        return this.dynamicLinkUrl;
    }
}
