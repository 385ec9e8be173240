/*
 * Checks that the toString length of a value lies within the Length annotation's min and max, both
 * inclusive. Null is a violation. Both failure paths return the annotation's message and resource
 * id.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.Length;

public final class LengthRangeValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Length validData2 = (Length) annotation;
        if (value == null) {
            BindingItem item = new BindingItem();
            item.text = validData2.message();
            item.resId = validData2.messageResId();

            return item;
        }

        String stringValue = value.toString();
        int length = stringValue.length();

        // With min 2 and max 5, "ab" and "abcde" pass, while "a" and "abcdef" fail.
        if (length < validData2.min() || length > validData2.max()) {
            BindingItem item = new BindingItem();
            item.text = validData2.message();
            item.resId = validData2.messageResId();

            return item;
        }

        return null;
    }
}
