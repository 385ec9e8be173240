/*
 * Field annotation kept at run time with a required string value and a fromKotlin flag defaulting
 * to false.
 */
package app.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldValidation {
    String value();

    boolean fromKotlin() default false;
}
