/*
 * Contract for field validators: initialize with the field name and annotation, then call isValid
 * and read getMessage after a failure.
 */
package app.validation2;

public interface ConstraintValidator<A extends java.lang.annotation.Annotation, T> {
    public java.lang.String getMessage();
    public void initialize(java.lang.String fieldName, A annotation) throws com.huawei.wisesecurity.kfs.exception.KfsValidationException;
    public boolean isValid(T value);
}
