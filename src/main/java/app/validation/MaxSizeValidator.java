/*
 * Checks the element count of a collection, map or array against the MaxSize annotation's value.
 * Null is a violation. A failure returns the annotation's message and resource id, and success
 * returns null.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import validation4.MaxSize;

public final class MaxSizeValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        MaxSize validData = (MaxSize) annotation;
        if(value == null) {
            BindingItem item = new BindingItem();
            item.text = validData.message();
            item.resId = validData.messageResId();

            return item;
        }

        int size;
        if (value instanceof Collection) {
            size = ((Collection) value).size();
        } else if (value instanceof Map) {
            size = ((Map) value).size();
        } else if (value.getClass().isArray()) {
            size = Array.getLength(value);
        } else {
            // -1 marks a value with no size, such as a String. The explicit test below then fails
            // it instead of comparing it.
            size = -1;
        }

        // Sizes up to and including the limit pass: a limit of 2 accepts two elements and rejects
        // three.
        if (size > validData.value() || size == -1) {
            BindingItem item = new BindingItem();
            item.text = validData.message();
            item.resId = validData.messageResId();

            return item;
        }

        return null;
    }
}
