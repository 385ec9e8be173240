/*
 * Checks a String's length against the annotation's inclusive min and max, recording a reason on
 * failure.
 */
package app.validation2;

public final class StringLengthValidator implements ConstraintValidator<constraints.StringLength, java.lang.String> {
    public int maxValue;
    public int minValue;
    public java.lang.String violationMessage;

    public StringLengthValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    public void initialize(java.lang.String fieldName, constraints.StringLength annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        this.minValue = annotation.min();
        this.maxValue = annotation.max();
        return;
    }

    /**
     * Length counts UTF-16 chars. With min 2 and max 5, "a" is too short, "abcdef" too long, and
     * "ab" and "abcde" pass. A null fails. Success leaves violationMessage unchanged.
     */
    public boolean isValid(java.lang.String value) {
        boolean valid = false;
        if (value != null) {
            if (value.length() < this.minValue) {
                this.violationMessage = "string length is too short";
            } else {
                if (value.length() > this.maxValue) {
                    this.violationMessage = "string length is too long";
                } else {
                    valid = true;
                }
            }
        } else {
            this.violationMessage = "string is null";
        }
        return valid;
    }
}
