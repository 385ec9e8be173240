/*
 * Checks a non-empty string against the same eleven-digit pattern that IdentityNumberValidator
 * uses in "TCKN" mode. Null, non-string and empty values pass. A mismatch returns only the
 * annotation's resource id, with no text.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import app.validation.annotations.ResourceMessage;
import java.lang.annotation.Annotation;

public final class TcknValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        ResourceMessage resourceMessage = (ResourceMessage) annotation;

        if (value == null || !(value instanceof String)) return null;
        String stringValue = (String)value;
        if (stringValue.isEmpty()) return null;

        // "12345678902" passes, while "02345678902" (first digit zero) and "12345678901" (odd last
        // digit) fail.
        if (!stringValue.matches("^[1-9][0-9]{9}[02468]$")) {
            BindingItem item = new BindingItem();
            item.resId = resourceMessage.messageResId();

            return item;
        }

        return null;
    }
}
