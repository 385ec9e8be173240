/*
 * Rejects a null value or one whose toString is shorter than the MinLength annotation's value,
 * returning the annotation's message and resource id, and returns null otherwise.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.MinLength;

public final class MinLengthValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        MinLength validData2 = (MinLength) annotation;
        if(value == null) {
            BindingItem item = new BindingItem();
            item.text = validData2.message();
            item.resId = validData2.messageResId();

            return item;
        }

        String strValue = value.toString();
        // The bound is inclusive: with value 3, "abc" passes and "ab" fails. A value of 0 accepts
        // any non-null value, including "".
        if (strValue.length() < validData2.value()) {
            BindingItem item = new BindingItem();
            item.text = validData2.message();
            item.resId = validData2.messageResId();

            return item;
        }

        return null;
    }
}
