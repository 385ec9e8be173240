/*
 * Checks that an Integer does not exceed a limit read from a MaxValue annotation. initialize must
 * run first; until then the limit is zero and the message null.
 */
package app.validation4;

import annotations.packagevalues.KeyboardUtils;

import app.constraints.MaxValue;

import app.validation2.ConstraintValidator;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public final class IntegerMaxValidator implements ConstraintValidator
{
    public long maxValue;
    public String message;

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public void initialize(final String fieldName, final Annotation annotation) throws KfsValidationException
    {
        final MaxValue constraintAnnotation = (MaxValue) annotation;
        this.message = KeyboardUtils.resolveMessage(constraintAnnotation, fieldName);
        this.maxValue = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(final Object parameter)
    {
        final Integer value = (Integer) parameter;
        // Null always passes. A limit of Integer.MAX_VALUE or above passes every value. Otherwise
        // the limit is turned into text and parsed as an int, so a limit of 100 rejects 150. A
        // limit below Integer.MIN_VALUE makes parseInt throw NumberFormatException.
        return (value == null) || (maxValue >= Integer.MAX_VALUE) || value.compareTo(Integer.parseInt("" + maxValue)) <= 0;
    }
}
