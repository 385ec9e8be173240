package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field match the given digit length.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Digits {

    /**
     * Minimum integer part length of the field that will be validated.
     * Default value is {@code 0}
     */
    int minInteger() default 0;

    /**
     * Maximum integer part length of the field that will be validated.
     * Default value is {@link Integer#MAX_VALUE}
     */
    int maxInteger() default Integer.MAX_VALUE;

    /**
     * Minimum fraction part length of the field that will be validated.
     * Default value is {@code 0}
     */
    int minFraction() default 0;

    /**
     * Maximum fraction part length of the field that will be validated.
     * Default value is {@link Integer#MAX_VALUE}
     */
    int maxFraction() default Integer.MAX_VALUE;

    /**
     * Error message to show when field contains more integer part digit than {@link #maxInteger()}
     * or more fraction part digit than {@link #maxFraction()}
     */
    String message() default "Digits validation error.";

    /**
     * Error message resId to show when field contains more integer part digit than {@link #maxInteger()}
     * or more fraction part digit than {@link #maxFraction()}
     */
    @StringRes int messageResId() default -1;
}
