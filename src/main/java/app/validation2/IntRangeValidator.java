/*
 * Checks that an Integer lies within the annotation's inclusive min and max, recording why a value
 * fails.
 */
package app.validation2;

public final class IntRangeValidator implements ConstraintValidator<constraints.IntRange, java.lang.Integer> {
    public int maxValue;
    public int minValue;
    public java.lang.String violationMessage;

    public IntRangeValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    public void initialize(java.lang.String fieldName, constraints.IntRange annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        this.minValue = annotation.min();
        this.maxValue = annotation.max();
        return;
    }

    /**
     * With min 1 and max 10, 0 is too small, 11 is too large, and 1 and 10 both pass. A null
     * fails. A passing call leaves violationMessage as it was, so read it only after false.
     */
    public boolean isValid(java.lang.Integer value) {
        boolean valid = false;
        if (value != null) {
            if (this.minValue <= value.intValue()) {
                if (this.maxValue < value.intValue()) {
                    this.violationMessage = "value is too large";
                } else {
                    valid = true;
                }
            } else {
                this.violationMessage = "value is too small";
            }
        } else {
            this.violationMessage = "value is null";
        }
        return valid;
    }
}
