/*
 * Rejects a null value or one whose toString is longer than the MaxLength annotation's value,
 * returning the annotation's message and resource id; anything else returns null.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.MaxLength;

public final class MaxLengthValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        MaxLength validData = (MaxLength) annotation;
        if(value == null) {
            BindingItem item = new BindingItem();
            item.text = validData.message();
            item.resId = validData.messageResId();

            return item;
        }

        String stringValue = value.toString();

        // The limit is inclusive: with value 3, "abc" passes and "abcd" fails. Non-string values
        // are measured by their text, so 1234 has length 4.
        if (stringValue.length() > validData.value()) {
            BindingItem item = new BindingItem();
            item.text = validData.message();
            item.resId = validData.messageResId();

            return item;
        }

        return null;
    }
}
