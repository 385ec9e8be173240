/*
 * Adds no state to ProMobileResult: instances get a code and description directly or copied from
 * an existing result.
 */
package com.lantefen.troyhce;

public class DeleteHCEResult extends ProMobileResult {
    public DeleteHCEResult() {
    }

    public DeleteHCEResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public DeleteHCEResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
