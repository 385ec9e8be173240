/*
 * Checks that a Long does not exceed a limit read from a MaxValue annotation. initialize must run
 * first; until then the limit is zero and the message null.
 */
package app.validation4;

import annotations.packagevalues.KeyboardUtils;

import app.constraints.MaxValue;

import app.validation2.ConstraintValidator;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public final class LongMaxValidator implements ConstraintValidator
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
        final Long value = (Long) parameter;
        // Null always passes; otherwise a limit of 100 accepts 100 and rejects 101, comparing as
        // longs so no range clipping occurs.
        return (value == null) || value.compareTo(maxValue) <= 0;
    }
}
