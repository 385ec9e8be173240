/*
 * Holds the outcome of a token refresh as a ProMobileResult. It can be empty, built from an error
 * and its description, or copied from another result's code and description.
 */
package com.lantefen.troyhce;

public class OnTokenRefreshResult extends ProMobileResult {
    public OnTokenRefreshResult() {
    }

    public OnTokenRefreshResult(String error, String errDescription) {
        super(error, errDescription);
    }

    public OnTokenRefreshResult(ProMobileResult result) {
        super(result.getResultCode(), result.getResultDescription());
    }
}
