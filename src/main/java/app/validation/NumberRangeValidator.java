/*
 * Checks a numeric value against a range, and the constructor's kind picks one of two modes. Kind
 * 0 applies a CurrencyRange annotation, whose bounds come from the annotation or from other fields
 * of the same object. Every other kind applies a DecimalRange annotation with fixed bounds and
 * separately inclusive ends. Values are compared as doubles, taken from Number.doubleValue or
 * parsed text. Currency failures go through createDecimalViolation, which re-reads the bounds to
 * fill min, max and currency placeholders, while decimal failures use createViolation.
 */
package app.validation;

import app.binding2.BindingItem;
import app.binding2.ReflectionUtils;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import validation4.CurrencyRange;
import validation4.DecimalRange;

public final class NumberRangeValidator implements FieldValidator {
    /**
     * Only 0 selects the currency branch; every other value runs the decimal range branch.
     */
    public final int kind;

    public NumberRangeValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        switch (kind) {
            default:
                DecimalRange decimalRangeAnnotation = (DecimalRange) annotation;
                if (value == null) {
                    return createViolation(decimalRangeAnnotation);
                }
                if (value instanceof Number) {
                    double doubleValue = ((Number) value).doubleValue();
                    // Each end is a negated test so NaN falls outside the range. With min 1
                    // exclusive and max 10 inclusive, 1 fails, 10 passes and 10.5 fails.
                    boolean belowMin = !(decimalRangeAnnotation.inclusiveMin() ? doubleValue >= decimalRangeAnnotation.min() : doubleValue > decimalRangeAnnotation.min());
                    boolean aboveMax = !(decimalRangeAnnotation.inclusiveMax() ? doubleValue <= decimalRangeAnnotation.max() : doubleValue < decimalRangeAnnotation.max());
                    if (belowMin || aboveMax) {
                        return createViolation(decimalRangeAnnotation);
                    }
                    return null;
                }
                // Non-numbers are parsed from String.valueOf; "abc" throws and is reported as a
                // violation.
                String strValue = String.valueOf(value);
                try {
                    double parsedValue = Double.parseDouble(strValue);
                    boolean belowMin = !(decimalRangeAnnotation.inclusiveMin() ? parsedValue >= decimalRangeAnnotation.min() : parsedValue > decimalRangeAnnotation.min());
                    boolean aboveMax = !(decimalRangeAnnotation.inclusiveMax() ? parsedValue <= decimalRangeAnnotation.max() : parsedValue < decimalRangeAnnotation.max());
                    if (belowMin || aboveMax) {
                        return createViolation(decimalRangeAnnotation);
                    }
                    return null;
                } catch (NumberFormatException e) {
                    return createViolation(decimalRangeAnnotation);
                }
            case 0:
                CurrencyRange currencyRangeAnnotation = (CurrencyRange) annotation;
                if (value == null) {
                    // A missing value passes a fixed fallback id, which createDecimalViolation
                    // applies only when the annotation sets neither a message nor a resource id.
                    return createDecimalViolation(currencyRangeAnnotation, obj, 2131822815);
                }
                try {
                    double parsedValue2 = toDouble(value);
                    // When required is set, zero counts as missing, so 0 and "0.0" fail with the
                    // same fallback id as null.
                    if (currencyRangeAnnotation.required() && parsedValue2 == 0.0d) {
                        return createDecimalViolation(currencyRangeAnnotation, obj, 2131822815);
                    }
                    double minBaseVal = currencyRangeAnnotation.minValue();
                    if (!currencyRangeAnnotation.minValueFieldName().isEmpty()) {
                        minBaseVal = toDouble(ReflectionUtils.getFieldValue(obj, currencyRangeAnnotation.minValueFieldName()));
                    }
                    // One inclusive flag governs both ends: with bounds 100 and 500, the values
                    // 100 and 500 pass when inclusive and fail when exclusive.
                    boolean belowMin = !(currencyRangeAnnotation.inclusive() ? parsedValue2 >= minBaseVal : parsedValue2 > minBaseVal);
                    if (belowMin) {
                        // The annotation's minMessageResId is the fallback unless it is -1, in
                        // which case a fixed id is used. The fallback still only applies when the
                        // annotation has no message and its messageResId is -1.
                        return createDecimalViolation(currencyRangeAnnotation, obj, currencyRangeAnnotation.minMessageResId() != -1 ? currencyRangeAnnotation.minMessageResId() : 2131822811);
                    }
                    double maxBaseVal = currencyRangeAnnotation.maxValue();
                    if (!currencyRangeAnnotation.maxValueFieldName().isEmpty()) {
                        maxBaseVal = toDouble(ReflectionUtils.getFieldValue(obj, currencyRangeAnnotation.maxValueFieldName()));
                    }
                    boolean aboveMax = !(currencyRangeAnnotation.inclusive() ? parsedValue2 <= maxBaseVal : parsedValue2 < maxBaseVal);
                    if (aboveMax) {
                        return createDecimalViolation(currencyRangeAnnotation, obj, currencyRangeAnnotation.maxMessageResId() != -1 ? currencyRangeAnnotation.maxMessageResId() : 2131822808);
                    }
                    return null;
                } catch (Exception e2) {
                    // Parse errors and failed field lookups end here with the same fixed id as a
                    // missing value.
                    return createDecimalViolation(currencyRangeAnnotation, obj, 2131822815);
                }
        }
    }

    /**
     * Failure result for the decimal branch, carrying only the annotation's message and resource
     * id, with no parameters.
     */
    public static BindingItem createViolation(DecimalRange annotation) {
        BindingItem item = new BindingItem();
        item.text = annotation.message();
        item.resId = annotation.messageResId();
        return item;
    }

    /**
     * The min, max and currency parameters feed placeholders in the message. Bounds are re-read as
     * in validate, and a null or non-numeric referenced field falls back to the annotation's value.
     */
    public static BindingItem createDecimalViolation(CurrencyRange currencyRange, Object obj, int fallbackResId) {
        Map<String, String> params = new HashMap<>();
        double minValue = readBound(obj, currencyRange.minValueFieldName(), currencyRange.minValue());
        DecimalFormat minFormat = new DecimalFormat();
        // The grouping and decimal symbols come from the tr-TR locale, so the shown bound does not
        // depend on the default locale's symbols.
        minFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("tr", "TR")));
        params.put("min", minFormat.format(minValue));
        double maxValue = readBound(obj, currencyRange.maxValueFieldName(), currencyRange.maxValue());
        DecimalFormat maxFormat = new DecimalFormat();
        maxFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("tr", "TR")));
        params.put("max", maxFormat.format(maxValue));
        // The placeholder receives the enum constant's name.
        params.put("currency", currencyRange.currency().name());
        // The parameters are wrapped unmodifiable before BindingItem receives them.
        Map<String, String> unmodifiableParams = Collections.unmodifiableMap(params);
        BindingItem item = new BindingItem(unmodifiableParams);
        // A null or empty message together with messageResId -1 means the annotation supplies
        // nothing, so the caller's fallback id is used. Otherwise the annotation's messageResId is
        // kept, even -1 when only text is set.
        if ((currencyRange.message() == null || currencyRange.message().isEmpty()) && currencyRange.messageResId() == -1) {
            item.resId = fallbackResId;
        } else {
            item.resId = currencyRange.messageResId();
        }
        item.text = currencyRange.message();
        return item;
    }

    /**
     * A Number converts directly, and anything else is parsed from its toString. A null argument
     * therefore throws NullPointerException and "abc" throws NumberFormatException, and the
     * callers shown catch both.
     */
    public static double toDouble(Object o) throws NumberFormatException {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }

        return Double.parseDouble(o.toString());
    }

    /**
     * Follows the same field-or-fixed rule as validate, but on any failure it returns the
     * annotation's fixed bound so the message can still be filled.
     */
    private static double readBound(Object obj, String fieldName, double fixedValue) {
        if (fieldName.isEmpty()) {
            return fixedValue;
        }
        try {
            return toDouble(ReflectionUtils.getFieldValue(obj, fieldName));
        } catch (Exception e) {
            return fixedValue;
        }
    }
}
