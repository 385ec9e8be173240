/*
 * Compares a value with the Min annotation's lower bound as a double, inclusive or exclusive
 * according to the annotation's flag. Numbers use doubleValue, and other values are parsed from
 * their toString. Null and unparsable text are violations built by createViolation.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import validation4.Min;

public final class MinValueValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Min min = (Min) annotation;
        if (value == null) {
            return createViolation(min);
        }

        if (value instanceof Number) {
            double doubleValue = ((Number) value).doubleValue();
            if (min.inclusive()) {
                // The test is negated so NaN counts as a violation. With a bound of 5, the value 5
                // passes when inclusive and fails when exclusive, while 5.01 passes either way.
                if (!(doubleValue >= min.value())) {
                    return createViolation(min);
                }
            } else if (!(doubleValue > min.value())) {
                return createViolation(min);
            }
        } else {
            String strValue = value.toString();
            try {
                // Text such as " 7 " or "7.5" parses, while "seven" throws and is reported as a
                // violation.
                double parsedValue = Double.parseDouble(strValue);
                if (min.inclusive()) {
                    if (!(parsedValue >= min.value())) {
                        return createViolation(min);
                    }
                } else if (!(parsedValue > min.value())) {
                    return createViolation(min);
                }
            } catch (NumberFormatException e) {
                return createViolation(min);
            }
        }

        return null;
    }

    /**
     * Shared failure result: a BindingItem holding the annotation's message and resource id.
     */
    public static BindingItem createViolation(Min annotation) {
        BindingItem item = new BindingItem();
        item.text = annotation.message();
        item.resId = annotation.messageResId();

        return item;
    }
}
