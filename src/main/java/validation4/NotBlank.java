package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is not blank.
 * <p/> If field is empty need to throw an exception
 * <p/> If field is null nothing will happen on validation
 * <p/> If field is not null, this field can not contain a String empty ""
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NotBlank {

    /**
     * Error message to show when field is empty.
     */
    String message() default "Not blank validation error.";

    /**
     * Error message to show when field is empty.
     */
    @StringRes int messageResId() default -1;
}
