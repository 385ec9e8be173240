/*
 * Counts the integer and fraction digits of a numeric value and checks both counts against the
 * Digits annotation's bounds. Boxed integral types are counted directly, and anything else goes
 * through BigDecimal, parsed from its text when it is not already one. Null and unparsable values
 * are violations. Every failure carries the annotation's message and resource id, and a value
 * within all four bounds returns null.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.BigInteger;
import validation4.Digits;

public final class DigitsValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Digits validData = (Digits) annotation;
        if (value == null) {
            BindingItem nullViolation = new BindingItem();
            nullViolation.text = validData.message();
            nullViolation.resId = validData.messageResId();
            return nullViolation;
        }

        // Zero keeps these defaults, so 0 counts as one integer digit. Integral types never get a
        // fraction count.
        int integerDigitCount = 1;
        int fractionalDigitCount = 0;
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            if (intValue != 0) {
                // floor(log10(|x|)) + 1 gives the digit count: 999 gives 2 + 1 = 3 and 1000 gives
                // 3 + 1 = 4, and abs drops the sign.
                integerDigitCount = 1 + (int) Math.log10(Math.abs((double) intValue));
            }
        } else if (value instanceof Long) {
            long longValue = (Long) value;
            if (longValue != 0L) {
                // A long is counted from its exact decimal text via BigInteger, not through a
                // double, so large values near the long range are counted exactly.
                integerDigitCount = BigInteger.valueOf(longValue).abs().toString().length();
            }
        } else if (value instanceof Short) {
            short shortValue = (Short) value;
            if (shortValue != 0) {
                integerDigitCount = 1 + (int) Math.log10(Math.abs((double) shortValue));
            }
        } else if (value instanceof Byte) {
            byte byteValue = (Byte) value;
            if (byteValue != 0) {
                integerDigitCount = 1 + (int) Math.log10(Math.abs((double) byteValue));
            }
        } else if (value instanceof BigInteger) {
            BigInteger bigInteger = (BigInteger) value;
            if (bigInteger.signum() != 0) {
                integerDigitCount = bigInteger.abs().toString().length();
            }
        } else {

            BigDecimal bigNumber;
            if (value instanceof BigDecimal) {
                bigNumber = (BigDecimal) value;
            } else {
                try {
                    // Other types, such as a Double or a String, are parsed from their text;
                    // "12.50" becomes a BigDecimal with scale 2.
                    bigNumber = new BigDecimal(value.toString());
                } catch (NumberFormatException e) {
                    // Text that BigDecimal cannot parse, such as "abc", fails validation.
                    BindingItem parseViolation = new BindingItem();
                    parseViolation.text = validData.message();
                    parseViolation.resId = validData.messageResId();
                    return parseViolation;
                }
            }

            // The scale includes trailing zeros, so "1.50" counts 2 fraction digits. A negative
            // scale, as in 1E+3, leaves the count at 0.
            int scale = bigNumber.scale();
            // toBigInteger drops the fraction, so 12.345 counts 2 integer digits and, from its scale,
            // 3 fraction digits.
            BigInteger bigNumberIntegerPart = bigNumber.toBigInteger().abs();
            if (bigNumberIntegerPart.signum() != 0) {
                integerDigitCount = bigNumberIntegerPart.toString().length();
            }

            if (scale > 0) {
                fractionalDigitCount = scale;
            }
        }

        // All four bounds are inclusive: maxInteger 3 and maxFraction 2 accept 123.45 but reject
        // 1234 and 1.234.
        if (integerDigitCount <= validData.maxInteger() && integerDigitCount >= validData.minInteger() && fractionalDigitCount <= validData.maxFraction() && fractionalDigitCount >= validData.minFraction()) {
            return null;
        } else {
            BindingItem bindResponse = new BindingItem();
            bindResponse.text = validData.message();
            bindResponse.resId = validData.messageResId();
            return bindResponse;
        }
    }
}
