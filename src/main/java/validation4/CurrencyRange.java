package validation4;

import androidx.annotation.StringRes;

import app.validation.annotations.Currency2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that validates the annotated field is a valid decimal amount.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CurrencyRange {

    /**
     * Currency of the field that will be validated.
     * Default is {@link Currency2#TL}
     */
    Currency2 currency() default Currency2.TL;

    /**
     * Minimum allowed amount of the field that will be validated.
     * Default is {@link Long#MIN_VALUE}
     * This field also can be used when there is no min value for the field.
     */
    long minValue() default Long.MIN_VALUE;

    /**
     * Maximum allowed amount of the field that will be validated.
     * Default is {@link Long#MAX_VALUE}
     * This field also can be used when there is no max value for the field.
     */
    long maxValue() default Long.MAX_VALUE;

    /**
     * Defines if the amount is required or not.
     * Default {@code true}
     */
    boolean required() default true;

    /**
     * Defines if {@link #minValue()} is inclusive or not.
     * Default {@code true}
     * {@code false} means value must be greater than min value.
     */
    boolean inclusive() default true;

    /**
     * Name of the {@link android.widget.TextView}
     * which contains minimum allowed value.
     */
    String minValueFieldName() default "";

    /**
     * Name of the {@link android.widget.TextView}
     * which contains maximum allowed value.
     */
    String maxValueFieldName() default "";

    /**
     * Error message to show when field is invalid.
     */
    String message() default "";

    /**
     * Error message resId to show when field is invalid.
     */
    @StringRes int messageResId() default -1;

    /**
     * Error message resId to show when field contains less than {@link #minValue()} amount.
     */
    @StringRes int minMessageResId() default -1;

    /**
     * Error message resId to show when field contains more than {@link #maxValue()} amount.
     */
    @StringRes int maxMessageResId() default -1;

}
