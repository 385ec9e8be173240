package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that marks the annotated field to be validated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Valid {

    /**
     * Error message to show when field is invalid.
     */
    String message() default "";

    /**
     * Error message resId to show when field is invalid.
     */
    @StringRes int messageResId() default -1;
}
