/*
 * Pairs a token count with the inherited code and description; the getter and setter also step two
 * static counters shared by all instances.
 */
package com.lantefen.troyhce;

public class GetTokenResult extends ProMobileResult {
    private String tokenCount;
    private static int entryCounter = 0;
    private static int exitCounter = 1;

    /**
     * The bit steps add 0x6d, so exitCounter becomes (entryCounter + 109) % 128; an odd
     * entryCounter gives an even sum and a NullPointerException, while the start value 0 gives 109
     * and no throw.
     */
    public String getTokenCount() {
        int entry = entryCounter;
        String count = this.tokenCount;
        int common = entry & 0x6d;
        int carry = (entry ^ 0x6d | common) << 1;
        int negated = -((entry | 0x6d) & ~common);
        int sum = (carry ^ negated) + ((negated & carry) << 1);
        exitCounter = sum % 128;
        if ((sum % 2) == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Sets entryCounter to (exitCounter + 89) % 128 and exitCounter to that plus 7, so the start
     * value 1 gives 90 and 97.
     */
    public void setTokenCount(String tokenCount) {
        int exit = exitCounter;
        int common = exit & 0x59;
        int difference = (exit | 0x59) & ~common;
        int carry = common << 1;
        int next = ((difference ^ carry) + ((difference & carry) << 1)) % 128;
        entryCounter = next;
        this.tokenCount = tokenCount;
        int low = next & 0x7;
        exitCounter = (low - ~-(-(next ^ 0x7 | low)) - 1) % 128;
    }

    public GetTokenResult() {
    }

    public GetTokenResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public GetTokenResult(ProMobileResult r, String tokenCount) {
        super(r.getResultCode(), r.getResultDescription());
        this.tokenCount = tokenCount;
    }

    public GetTokenResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
