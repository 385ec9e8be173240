package app.limit4;

import java.math.BigDecimal;

import app.viewmodel3.SmsViewModel;

/**
 * Holds two amounts that can be changed and has no logic of its own. Both start as null.
 */
public final class LimitDraft extends SmsViewModel {
    public BigDecimal limit;

    public BigDecimal requestedLimit;
}
