/*
 * Compares a value with the Max annotation's bound as a double, inclusive or exclusive according
 * to the annotation's flag. Numbers are converted with doubleValue, and anything else is parsed
 * from its toString. Null and unparsable text are violations built by createViolation.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.Max;

public final class MaxValueValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Max max = (Max) annotation;

        if (value == null) {
            return createViolation(max);
        }

        if (value instanceof Number) {
            double doubleValue = ((Number) value).doubleValue();
            if (max.inclusive()) {
                // The test is negated so NaN, which fails every comparison, counts as a violation.
                // With a bound of 10, the value 10 passes when inclusive and fails when exclusive.
                if (!(doubleValue <= max.value())) {
                    return createViolation(max);
                }
            } else if (!(doubleValue < max.value())) {
                return createViolation(max);
            }
        } else {
            String strValue = value.toString();
            try {
                // Double.parseDouble ignores surrounding whitespace and accepts forms such as
                // "1e3", but "1,5" throws and becomes a violation.
                double parsedValue = Double.parseDouble(strValue);
                if (max.inclusive()) {
                    if (!(parsedValue <= max.value())) {
                        return createViolation(max);
                    }
                } else if (!(parsedValue < max.value())) {
                    return createViolation(max);
                }
            } catch (NumberFormatException e) {
                return createViolation(max);
            }
        }

        return null;
    }

    /**
     * Shared failure result: a BindingItem holding the annotation's message and resource id.
     */
    public static BindingItem createViolation(Max max) {
        BindingItem item = new BindingItem();
        item.text = max.message();
        item.resId = max.messageResId();

        return item;
    }
}
