/*
 * Checks that a map value is not empty. Null counts as valid, so only a map with no entries fails.
 * initialize stores the message resolved from the annotation, and getMessage returns it.
 */
package app.validation3;

import annotations.packagevalues.KeyboardUtils;

import constraints.ValidationAnnotation;

import app.validation2.ConstraintValidator;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class NotEmptyMapValidator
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
        Map map = (Map)object;
        // An argument that is not a Map fails the cast with ClassCastException instead of
        // returning false.
        return map == null || map.size() > 0;
    }
}
