package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is a valid email.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Email {

    /**
     * Error message to show when field is not a valid email.
     */
    String message() default "Geçerli bir e-posta adresi giriniz.";

    /**
     * Error message resId to show when field is not a valid email.
     */
    @StringRes
    int messageResId() default -1;
}
