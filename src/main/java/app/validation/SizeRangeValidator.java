/*
 * Checks that a collection, map or array has a size within the Size annotation's min and max, both
 * inclusive. Null values and values of other types fail with the annotation's message and resource
 * id.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import validation4.Size;

public final class SizeRangeValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Size validData = (Size) annotation;
        if (value == null) {
            BindingItem nullViolation = new BindingItem();
            nullViolation.text = validData.message();
            nullViolation.resId = validData.messageResId();
            return nullViolation;
        }

        int size;
        if (value instanceof Collection) {
            size = ((Collection) value).size();
        } else if (value instanceof Map) {
            size = ((Map) value).size();
        } else if (value.getClass().isArray()) {
            size = Array.getLength(value);
        } else {
            // -1 marks a value with no size. The explicit test below fails it even when min is
            // negative.
            size = -1;
        }

        // With min 1 and max 3, an empty list fails, a three-entry map passes and a four-element
        // array fails.
        if (size < validData.min() || size > validData.max() || size == -1) {
            BindingItem sizeViolation = new BindingItem();
            sizeViolation.text = validData.message();
            sizeViolation.resId = validData.messageResId();
            return sizeViolation;
        }

        return null;
    }
}
