/*
 * Rejects text that is empty after trimming whitespace. The message is fixed once in initialize.
 */
package app.validation2;

public final class NotBlankValidator implements ConstraintValidator<constraints.NotBlank, java.lang.CharSequence> {
    public java.lang.String violationMessage;

    public NotBlankValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    public void initialize(java.lang.String fieldName, constraints.NotBlank annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        // The fallback text names the field, e.g. field "pin" gives "pin can't be blank".
        this.violationMessage = annotations.packagevalues.KeyboardUtils.messageOrDefault(annotation.message(), (fieldName + " can\'t be blank"));
        return;
    }

    /**
     * A null passes here; only non-null text such as "" or "   " fails. Pair with NotNullValidator
     * to reject null.
     */
    public boolean isValid(java.lang.CharSequence value) {
        if ((value != null) && (value.toString().trim().length() <= 0)) {
            return false;
        }
        return true;
    }
}
