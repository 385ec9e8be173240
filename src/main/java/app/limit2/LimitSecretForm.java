/*
 * Collects a limit amount, a secret key string and selected day and option indices through
 * setters. None of them checks its value, so null is stored as given.
 */
package app.limit2;

import java.math.BigDecimal;

public final class LimitSecretForm {
    private BigDecimal limit;
    private String secretKey;
    private Integer selectedDayIndex;
    private Integer selectedOptionIndex;

    public final void setLimit(BigDecimal bigDecimal) {
        this.limit = bigDecimal;
    }

    public final void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public final void setSelectedDayIndex(Integer selectedDayIndex) {
        this.selectedDayIndex = selectedDayIndex;
    }

    public final void setSelectedOptionIndex(Integer selectedOptionIndex) {
        this.selectedOptionIndex = selectedOptionIndex;
    }
}
