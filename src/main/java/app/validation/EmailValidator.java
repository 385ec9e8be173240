package app.validation;

import android.util.Patterns;
import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.Email;

/**
 * Null fails. Otherwise the whole toString must be an e-mail address as Patterns.EMAIL_ADDRESS
 * reads it.
 */
public final class EmailValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Email validData = (Email) annotation;
        if (value == null || !Patterns.EMAIL_ADDRESS.matcher(value.toString()).matches()) {
            BindingItem item = new BindingItem();
            item.text = validData.message();
            item.resId = validData.messageResId();
            return item;
        }
        return null;
    }
}
