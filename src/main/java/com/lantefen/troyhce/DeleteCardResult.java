/*
 * Carries only the inherited result code and description; the copy constructor reads both through
 * another result's getters.
 */
package com.lantefen.troyhce;

public class DeleteCardResult extends ProMobileResult {
    public DeleteCardResult() {
    }

    public DeleteCardResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public DeleteCardResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
