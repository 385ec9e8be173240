/*
 * Validates an identifier string whose expected format depends on another field of the same
 * object, which is read by name through ReflectionUtils. "TCKN" mode requires the eleven-digit
 * pattern, and "TAX_NUMBER" mode requires exactly ten digits. Null, non-string and empty values, a
 * null mode and any other mode all pass.
 */
package app.validation;

import app.binding2.BindingItem;
import app.binding2.ReflectionUtils;
import app.validation.annotations.FieldValidator;
import app.validation.annotations.TaxAndTcknValidation;
import java.lang.annotation.Annotation;

public final class IdentityNumberValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        TaxAndTcknValidation taxAndTcknValidationAnnotation = (TaxAndTcknValidation) annotation;
        if (value == null || !(value instanceof String)) return null;
        String stringValue = (String) value;
        if (stringValue.isEmpty()) return null;

        try {
            // The annotation names the field of obj that holds the mode; its toString text is
            // compared below.
            Object validationType = ReflectionUtils.getFieldValue(obj, taxAndTcknValidationAnnotation.validationTypeField());
            if (validationType == null) return null;

            String mode = validationType.toString();
            BindingItem bindingItem = new BindingItem();
            if ("TCKN".equals(mode)) {
                // 11 digits: the first is non-zero, the last is even
                if (!stringValue.matches("^[1-9][0-9]{9}[02468]$")) {
                    bindingItem.resId = taxAndTcknValidationAnnotation.tcknMessageResId();
                    return bindingItem;
                }
            } else if ("TAX_NUMBER".equals(mode)) {
                if (!stringValue.matches("^[0-9]{10}$")) {
                    // Too-short input such as "12345" gets a fixed resource id. Longer or
                    // non-digit input, such as "12345678901", gets the annotation's tax number id.
                    if (stringValue.length() < 10) {
                        bindingItem.resId = 2131822820;
                        return bindingItem;
                    }
                    bindingItem.resId = taxAndTcknValidationAnnotation.taxNumberMessageResId();
                    return bindingItem;
                }
            }
            return null;
        } catch (Exception e) {
            // A failure in the reflective lookup is printed and treated as a pass.
            e.printStackTrace();
            return null;
        }
    }
}
