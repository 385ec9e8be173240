/*
 * Checks that a collection, map or array has at least the MinSize annotation's number of elements.
 * Null values and values of any other type fail with the annotation's message and resource id. A
 * large enough size returns null.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import validation4.MinSize;

public final class MinSizeValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        MinSize minSize = (MinSize) annotation;
        if(value == null) {
            BindingItem nullViolation = new BindingItem();
            nullViolation.text = minSize.message();
            nullViolation.resId = minSize.messageResId();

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
            // -1 marks a type with no size. The explicit -1 test below makes it fail even when the
            // minimum is zero or negative.
            size = -1;
        }

        // With a minimum of 2, a two-element list passes and a one-element array fails.
        if (size < minSize.value() || size == -1) {
            BindingItem sizeViolation = new BindingItem();
            sizeViolation.text = minSize.message();
            sizeViolation.resId = minSize.messageResId();

            return sizeViolation;
        }

        return null;
    }
}
