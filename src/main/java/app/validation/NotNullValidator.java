/*
 * Fails only a null value, returning a BindingItem with the NotNull annotation's message and
 * resource id. Any non-null value, even an empty string, passes with a null return.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.NotNull;

public final class NotNullValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        NotNull notNull = (NotNull) annotation;
        try {
            if (value == null) {
                BindingItem item = new BindingItem();
                item.text = notNull.message();
                item.resId = notNull.messageResId();

                return item;
            }
        } catch (Exception e) {
            BindingItem bindingItem = new BindingItem();
            bindingItem.text = notNull.message();
            bindingItem.resId = notNull.messageResId();
        }

        return null;
    }
}
