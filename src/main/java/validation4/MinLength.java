package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field have at least {@link #value()} characters
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MinLength {

    /**
     * Min length of the field will be validated
     */
    int value();

    /**
     * Error message to show when field contains less character than {@link #value()}
     */
    String message() default "Min length validation error.";

    /**
     * Error message resId to show when field contains less character than {@link #value()}
     */
    @StringRes int messageResId() default -1;
}
