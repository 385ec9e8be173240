package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field match the given long range.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface LongRange {

    /**
     * Minimum long value that will be validated.
     * Default is {@link Long#MIN_VALUE}
     * This field also can be used when there is no min value for the field.
     */
    long min() default Long.MIN_VALUE;

    /**
     * Maximum long value that will be validated.
     * Default is {@link Long#MAX_VALUE}
     * This field also can be used when there is no max value for the field.
     */
    long max() default Long.MAX_VALUE;

    /**
     * If exact !=0, it overrides min and max value.
     * Field should have {@code exact} long value not between min and max values.
     */
    int exact() default 0;

    /**
     * Error message to show when field does not contains between {@link #min()} and {@link #max()} long values.
     */
    String message() default "";

    /**
     * Error message resId to show when field does not contains between {@link #min()} and {@link #max()} long values.
     */
    @StringRes
    int messageResId() default -1;
}
