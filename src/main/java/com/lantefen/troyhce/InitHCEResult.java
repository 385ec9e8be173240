/*
 * Same shape as the other plain results: a code and description, set directly or copied from
 * another result.
 */
package com.lantefen.troyhce;

public class InitHCEResult extends ProMobileResult {
    public InitHCEResult() {
    }

    public InitHCEResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public InitHCEResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
