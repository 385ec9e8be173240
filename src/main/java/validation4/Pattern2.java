package validation4;

import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field with a regarding pattern
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Pattern2 {

    /**
     * regexp expression
     */
    String pattern();

    /**
     * Match flags, a bit mask that may include {@link java.util.regex.Pattern#CASE_INSENSITIVE},
     * {@link java.util.regex.Pattern#MULTILINE}, {@link java.util.regex.Pattern#DOTALL},
     * {@link java.util.regex.Pattern#UNICODE_CASE}, {@link java.util.regex.Pattern#CANON_EQ},
     * {@link java.util.regex.Pattern#UNIX_LINES}, {@link java.util.regex.Pattern#LITERAL},
     * {@link java.util.regex.Pattern#UNICODE_CHARACTER_CLASS} and
     * {@link java.util.regex.Pattern#COMMENTS}
     */
    int flag() default 0;

    /**
     * Matches while true, not matches while false
     */
    boolean matches() default true;

    /**
     * Error message to show when field does not satisfy the pattern.
     */
    String message() default "Pattern validation error.";

    /**
     * Error message resId to show when field does not satisfy the pattern.
     */
    @StringRes int messageResId() default -1;
}
