/*
 * Pairs an automatic limit increase consent flag with a final message.
 */
package app.limit;

import lombok.Getter;

@Getter
public final class LimitIncreaseOutcome {
    private Boolean autoLimitIncreaseConsentTaken;
    private String finalMessage;
}
