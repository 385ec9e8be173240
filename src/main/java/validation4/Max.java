package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is not greater than {@link #value()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Max {

    /**
     * Max value of the field that will be validated
     */
    int value();

    /**
     * Defines if {@link #value()} is inclusive or not.
     * Default {@code true}
     * {@code false} means value must be smaller than max value.
     */
    boolean inclusive() default true;

    /**
     * Error message to show when field contains more than {@link #value()} value
     */
    String message() default "Max value validation error.";

    /**
     * Error message resId to show when field contains more than {@link #value()} value
     */
    @StringRes int messageResId() default -1;
}
