package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates size of the annotated array either Integer or Long array
 * size is bigger than or equal to {@link #value()}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MinSize {

    /**
     * Min size value
     */
    int value();

    /**
     * Error message to show when array length is less than {@link #value()}
     */
    String message() default "Min size validation error.";

    /**
     * Error message resId to show when array length is less than {@link #value()}
     */
    @StringRes int messageResId() default -1;
}
