/*
 * Checks that a Long lies within the annotation's inclusive bounds, recording a reason text on
 * failure.
 */
package app.validation2;

public final class LongRangeValidator implements ConstraintValidator<constraints.LongRange, java.lang.Long> {
    public java.lang.Long maxValue;
    public java.lang.Long minValue;
    public java.lang.String violationMessage;

    public LongRangeValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    /**
     * Must run before isValid: the bounds start null, and unboxing them in isValid would throw
     * NullPointerException.
     */
    public void initialize(java.lang.String fieldName, constraints.LongRange annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        this.minValue = java.lang.Long.valueOf(annotation.min());
        this.maxValue = java.lang.Long.valueOf(annotation.max());
        return;
    }

    /**
     * With min 5 and max 9, 4 gives "too small", 10 gives "too large", and 5 through 9 pass. A
     * null fails. Success does not reset violationMessage.
     */
    public boolean isValid(java.lang.Long value) {
        boolean valid = false;
        if (value != null) {
            if (value.longValue() < this.minValue.longValue()) {
                this.violationMessage = "value is too small";
            } else {
                if (value.longValue() > this.maxValue.longValue()) {
                    this.violationMessage = "value is too large";
                } else {
                    valid = true;
                }
            }
        } else {
            this.violationMessage = "value is null";
        }
        return valid;
    }
}
