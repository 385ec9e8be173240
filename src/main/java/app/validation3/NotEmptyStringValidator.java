/*
 * Checks that a character sequence is not empty. Null counts as valid, so only a zero-length value
 * fails. initialize stores the message resolved from the annotation, and getMessage returns it.
 */
package app.validation3;

import annotations.packagevalues.KeyboardUtils;

import constraints.ValidationAnnotation;

import app.validation2.ConstraintValidator;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public final class NotEmptyStringValidator
implements ConstraintValidator {

    public String value;

    @Override
    public final String getMessage() {
        return this.value;
    }

    @Override
    public final void initialize(String value, Annotation annotation) throws KfsValidationException {
        this.value = KeyboardUtils.resolveMessage((ValidationAnnotation)annotation, value);
    }

    @Override
    public final boolean isValid(Object object) {
        CharSequence charSequence = (CharSequence)object;
        // For example, "" fails, while null and "a" pass; a non-CharSequence argument throws
        // ClassCastException.
        return charSequence == null || charSequence.length() > 0;
    }
}
