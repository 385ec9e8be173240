/*
 * Validates a char array's length against the inclusive min and max of a SizeConstraint, with null
 * always passing. initialize must run first to load the bounds and message.
 */
package app.validation.array;

import annotations.packagevalues.KeyboardUtils;

import app.validation2.ConstraintValidator;

import checks.ConstraintChecks;

import constraints.SizeConstraint;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public final class CharArrayValidator
implements ConstraintValidator
{
  public String message;
  /**
   * Both are 0 until initialize runs, so before that only empty arrays pass.
   */
  public int minLength;
  public int maxLength;

  @Override
  public final void initialize(String property, Annotation annotation)
    throws KfsValidationException
  {
    // The annotation must be a SizeConstraint; otherwise this cast throws ClassCastException.
    SizeConstraint constraint = (SizeConstraint) annotation;
    ConstraintChecks.checkSize(constraint);

    minLength = constraint.min();
    maxLength = constraint.max();
    message = KeyboardUtils.formatMessage(constraint, property);
  }

  @Override
  public final boolean isValid(Object value)
  {
    char[] array = (char[]) value;

    // Both ends are inclusive: with min 0 and max 8, an 8-char array passes and a 9-char array
    // fails.
    if (array == null) {
      return true;
    } else if ((array.length >= minLength) && (array.length <= maxLength)) {
      return true;
    }

    return false;
  }

  @Override
  public final String getMessage()
  {
    return message;
  }
}
