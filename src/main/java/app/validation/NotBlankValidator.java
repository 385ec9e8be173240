/*
 * Fails a null value or one whose toString is empty, returning the NotBlank annotation's message
 * and resource id, and returns null otherwise.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.NotBlank;

public final class NotBlankValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        NotBlank notBlank = (NotBlank) annotation;
        // Only emptiness is tested, so whitespace-only text such as " " passes.
        if (value == null || value.toString().isEmpty()) {
            BindingItem item = new BindingItem();
            item.text = notBlank.message();
            item.resId = notBlank.messageResId();

            return item;
        }

        return null;

    }
}
