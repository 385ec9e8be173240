package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field match the given character length.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Length {

    /**
     * Minimum char length of the field that will be validated.
     * Default is {@code 0}
     */
    int min() default 0;

    /**
     * Maximum char length of the field that will be validated.
     * Default is {@link Integer#MAX_VALUE}
     */
    int max() default Integer.MAX_VALUE;

    /**
     * Error message to show when field does not contains {@link #min()} and {@link #max()} char length.
     */
    String message() default "Length validation error.";

    /**
     * Error message resId to show when field does not contains {@link #min()} and {@link #max()} char length.
     */
    @StringRes
    int messageResId() default -1;
}
