package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is not null.
 * <p/> If field is null need to throw an exception
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NotNull {

    /**
     * Error message to show when field is null.
     */
    String message() default "Not null validation error.";

    /**
     * Error message to show when field is null.
     */
    @StringRes int messageResId() default -1;
}
