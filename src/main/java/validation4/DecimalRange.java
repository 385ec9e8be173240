package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field match the given decimal range.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DecimalRange {

    /**
     * Minimum allowed amount of the field that will be validated.
     * Default value is -{@link Double#MAX_VALUE}
     */
    double min() default -Double.MAX_VALUE;

    /**
     * Maximum allowed amount of the field that will be validated.
     * Default value is {@link Double#MAX_VALUE}<br/>
     * There is no amount bigger than {@link Double#MAX_VALUE}
     */
    double max() default Double.MAX_VALUE;

    /**
     * Defines if {@link #min()} is inclusive or not.
     * Default {@code true}
     * {@code false} means value must be greater than min value.
     */
    boolean inclusiveMin() default true;

    /**
     * Defines if {@link #max()} is inclusive or not.
     * Default {@code true}
     * {@code false} means value must be smaller than max value.
     */
    boolean inclusiveMax() default true;

    /**
     * Error message to show when field does not contains {@link #min()} and {@link #max()} decimal value.
     */
    String message() default "Value validation error.";


    /**
     * Error message resId to show when field does not contains {@link #min()} and {@link #max()} decimal value.
     */
    @StringRes int messageResId() default -1;
}
