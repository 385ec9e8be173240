/*
 * Tests the length of any reference-type array against the inclusive bounds of a SizeConstraint,
 * with null counted as valid. Primitive arrays fail the Object[] cast. initialize must be called
 * first.
 */
package app.validation.array;

import annotations.packagevalues.KeyboardUtils;

import app.validation2.ConstraintValidator;

import checks.ConstraintChecks;

import constraints.SizeConstraint;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public final class ObjectArrayValidator
implements ConstraintValidator
{
  public String message;
  /**
   * Until initialize runs, both are 0 and only a zero-length array passes.
   */
  public int minLength;
  public int maxLength;

  @Override
  public final void initialize(String property, Annotation annotation)
    throws KfsValidationException
  {
    // The cast throws ClassCastException for any annotation that is not a SizeConstraint.
    SizeConstraint constraint = (SizeConstraint) annotation;
    ConstraintChecks.checkSize(constraint);

    minLength = constraint.min();
    maxLength = constraint.max();
    message = KeyboardUtils.formatMessage(constraint, property);
  }

  @Override
  public final boolean isValid(Object value)
  {
    Object[] array = (Object[]) value;

    // With min 1 and max 2, a String[] of length 2 passes and one of length 3 fails; only the
    // length is checked, not the elements.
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
