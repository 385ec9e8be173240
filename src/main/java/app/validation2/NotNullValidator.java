/*
 * Fails only a null value of any type; the message is fixed in initialize from the annotation or a
 * field-named fallback.
 */
package app.validation2;

public final class NotNullValidator implements ConstraintValidator<constraints.NotNull, java.lang.Object> {
    public java.lang.String violationMessage;

    public NotNullValidator() {
        super();
    }

    public java.lang.String getMessage() {
        return this.violationMessage;
    }

    public void initialize(java.lang.String fieldName, constraints.NotNull annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException {
        this.violationMessage = annotations.packagevalues.KeyboardUtils.messageOrDefault(annotation.message(), (fieldName + " can\'t be null"));
        return;
    }

    public boolean isValid(java.lang.Object value) {
        return value != null;
    }
}
