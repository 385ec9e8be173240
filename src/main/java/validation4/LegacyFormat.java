package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is date that matches with ("dd.MM.yyyy HH:mm") format.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface LegacyFormat {

    /**
     * Defines if the field required or not
     * Default is {@code true}
     * In date validation, if the field required, it does not even accept zero length String
     */
    boolean required() default true;

    /**
     * Defines if old format of date is required or not.
     * Default is {@code false}
     * Supported old date format is (yyyy.MM.dd HH:mm:ss).
     */
    boolean allowOldFormat() default false;

    /**
     * Error message to show when field is invalid.
     */
    String message() default "";

    /**
     * Error message resId to show when field is invalid.
     */
    @StringRes int messageResId() default -1;
}
