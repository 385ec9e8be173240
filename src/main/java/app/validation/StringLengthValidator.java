/*
 * Checks a string's length against a LongRange annotation's exact, min and max values in that
 * order, and reports the first rule that fails. Null, non-string and empty values fail. Each rule
 * passes its own fixed fallback id, and every failure carries min, max and exact placeholders.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import validation4.LongRange;

public final class StringLengthValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        LongRange longRange = (LongRange) annotation;

        if (value == null || !(value instanceof String)) {
            return createViolation(longRange, 2131822817);
        }

        String stringValue = (String) value;
        if (stringValue.isEmpty()) {
            return createViolation(longRange, 2131822817);
        }

        int length = stringValue.length();

        // An exact value of 0 turns this check off. Otherwise exact 11 rejects a 10-character
        // string before min and max are checked.
        if (longRange.exact() != 0 && longRange.exact() != length) {
            return createViolation(longRange, 2131822805);
        }

        // Both bounds are inclusive: min 3 and max 5 accept "abc" and "abcde".
        if (longRange.min() > length) {
            return createViolation(longRange, 2131822813);
        }

        if (longRange.max() < length) {
            return createViolation(longRange, 2131822810);
        }

        return null;
    }

    public static BindingItem createViolation(LongRange longRange, int fallbackResId) {
        Map<String, String> params = new HashMap<>();
        params.put("min", String.valueOf(longRange.min()));
        params.put("max", String.valueOf(longRange.max()));
        params.put("exact", String.valueOf(longRange.exact()));
        Map<String, String> unmodifiableParams = Collections.unmodifiableMap(params);
        BindingItem item = new BindingItem(unmodifiableParams);
        // The fallback id is used only when the message is null or empty and messageResId is -1;
        // otherwise the annotation's own id is kept.
        if (!(longRange.message() != null && !longRange.message().isEmpty()) && longRange.messageResId() == -1) {
            item.resId = fallbackResId;
        } else {
            item.resId = longRange.messageResId();
        }
        item.text = longRange.message();
        return item;
    }
}
