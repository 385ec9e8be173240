/*
 * Rejects a null or zero-length String using TextUtils.isEmpty. The message is fixed in
 * initialize.
 */
package app.validation2;

public final class NotEmptyValidator implements ConstraintValidator<constraints.NotEmpty, java.lang.String> {
    public java.lang.String violationMessage;

    public NotEmptyValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    public void initialize(java.lang.String fieldName, constraints.NotEmpty annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        this.violationMessage = annotations.packagevalues.KeyboardUtils.messageOrDefault(annotation.message(), (fieldName + " can\'t be empty"));
        return;
    }

    /**
     * Unlike NotBlankValidator, null fails and "   " passes, because no trimming is done.
     */
    public boolean isValid(java.lang.String value) {
        return !android.text.TextUtils.isEmpty(value);
    }
}
