/*
 * Holds a result code and description via ProMobileResult; the third constructor copies both from
 * another ProMobileResult.
 */
package com.lantefen.troyhce;

public class CommandApduResult extends ProMobileResult {
    public CommandApduResult() {
    }

    public CommandApduResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public CommandApduResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
