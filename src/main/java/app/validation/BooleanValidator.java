/*
 * Checks one field value against an annotation, and the kind given to the constructor picks the
 * rule. Kind 0 reads a Valid annotation and requires the unwrapped value to be true. Every other
 * kind reads a MessageResId annotation and requires a non-empty string to be exactly ten digits. A
 * null return means the value passed; otherwise the returned BindingItem carries the resource id,
 * plus text in the Valid case.
 */
package app.validation;

import app.binding2.BindingItem;
import app.binding2.ReflectionUtils;
import app.validation.annotations.FieldValidator;
import app.validation.annotations.MessageResId;
import java.lang.annotation.Annotation;
import validation4.Valid;

public final class BooleanValidator implements FieldValidator {
    /**
     * Only 0 is handled specially; every other number takes the default ten-digit rule.
     */
    public final int kind;

    public BooleanValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        switch (kind) {
            default:
                MessageResId messageResId = (MessageResId) annotation;
                // Null and non-string values pass here, so this branch only ever rejects strings.
                if (value == null || !(value instanceof String)) {
                    return null;
                }

                String stringValue = (String) value;

                // An empty string passes; "0123456789" passes, while "12345" and "12345678901"
                // fail.
                if (!stringValue.isEmpty() && !stringValue.matches("^[0-9]{10}$")) {
                    BindingItem violation = new BindingItem();
                    violation.resId = messageResId.messageResId();
                    return violation;
                }

                return null;

            case 0:
                Valid validAnnotation = (Valid) annotation;
                try {
                    // A false result from unwrapValue is a violation, and a true result falls
                    // through to the null return.
                    if (!(Boolean) ReflectionUtils.unwrapValue(value)) {
                        BindingItem item = new BindingItem();
                        item.text = validAnnotation.message();
                        // A messageResId of -1 means the annotation sets none, so a fixed fallback
                        // resource id is used instead.
                        if (validAnnotation.messageResId() == -1) {
                            item.resId = 2131822816;
                        } else {
                            item.resId = validAnnotation.messageResId();
                        }
                        return item;
                    }

                } catch (Exception exception) {
                    // Any exception while unwrapping or casting, such as a result that is not a
                    // Boolean, gives the same violation as a false value.
                    BindingItem item = new BindingItem();
                    item.text = validAnnotation.message();
                    if (validAnnotation.messageResId() == -1) {
                        item.resId = 2131822816;
                    } else {
                        item.resId = validAnnotation.messageResId();
                    }
                    return item;
                }
                return null;
        }
    }
}
