/*
 * Validates a plate-style string of two digits, then letters, then digits, after removing all
 * whitespace and upper-casing it. A blank value fails only when the annotation marks it required,
 * and passes otherwise. A second pattern is tried only when allowOldFormat is set and the first
 * pattern fails.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.util.Locale;
import validation4.LegacyFormat;

public final class PlateNumberValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        LegacyFormat legacyFormatAnnotation = (LegacyFormat) annotation;

        // Blank means null or only whitespace after trim.
        if (legacyFormatAnnotation.required() && (value == null || value.toString().trim().isEmpty())) {
            BindingItem bindingItem = new BindingItem();
            bindingItem.text = legacyFormatAnnotation.message();
            bindingItem.resId = legacyFormatAnnotation.messageResId();
            return bindingItem;
        }

        if (value == null || value.toString().trim().isEmpty()) {
            return null;
        }

        String inputStr = value.toString();
        boolean allowOldFormat = legacyFormatAnnotation.allowOldFormat();

        // Boşlukları kaldır ve büyük harfe çevir
        inputStr = inputStr.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);

        // Upper-casing with Locale.ROOT maps "i" to "I" on any default locale. For example, "34
        // abc 123" becomes "34ABC123": two digits, three letters and three digits, so it passes.
        boolean isValid = inputStr.matches("^[0-9]{2}[A-Z]{1,3}[0-9]{2,4}$"); // Yeni format her zaman geçerli

        // The second pattern runs only when the first has already failed and the annotation allows
        // it.
        if (!isValid && allowOldFormat) {
            // Eski format için regex: 2 harfli veya 1 harfli plakalar
            isValid = inputStr.matches("^[0-9]{2}[A-Z]{1,2}[0-9]{3,4}$");
        }

        if (!isValid) {
            BindingItem bindingItem = new BindingItem();
            bindingItem.text = legacyFormatAnnotation.message();
            bindingItem.resId = legacyFormatAnnotation.messageResId();
            return bindingItem;
        }

        return null;
    }
}
